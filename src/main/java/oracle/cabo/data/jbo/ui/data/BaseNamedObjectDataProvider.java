package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataProvider;

/**
 * Base of the data providers that expose one named business component
 * object (a module, view object, row set, iterator, row or attribute) to
 * the nodes they enclose. The name may be bound, so it is read from the
 * rendering context.
 */
public abstract class BaseNamedObjectDataProvider implements DataProvider
{
  /**
   * Sets the name of the object; a parsed page sets a plain name as a
   * fixed value.
   */
  public void setName(BoundValue name)
  {
    _name = name;
  }

  /**
   * Returns the name in the context, or null when none is set or it is not
   * a String.
   */
  public String getName(RenderingContext context)
  {
    if (_name == null)
      return null;

    Object name = _name.getValue(context);
    return (name instanceof String) ? (String)name : null;
  }

  private BoundValue _name;
}
