package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A value computed each time it is asked for, from the rendering context.
 * A BoundValue stored as an attribute value is evaluated when the
 * attribute is read.
 */
public interface BoundValue
{
  /**
   * Returns the value for the given rendering context.
   */
  public Object getValue(RenderingContext context);
}
