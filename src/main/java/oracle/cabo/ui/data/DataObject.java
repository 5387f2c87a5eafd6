package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A source of data: values are selected from it with a key, usually the
 * name of the value.
 */
public interface DataObject
{
  /**
   * Returns the value selected by <code>select</code>, or null when there
   * is none.
   * @param context the current rendering context
   * @param select  the key of the value
   */
  public Object selectValue(RenderingContext context, Object select);
}
