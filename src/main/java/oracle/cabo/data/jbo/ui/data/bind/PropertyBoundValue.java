package oracle.cabo.data.jbo.ui.data.bind;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * Base of the bound values that give one property (by name, e.g.
 * "rowCount") of the business component object in scope: the property is
 * selected from the data object an enclosing provider or scope put on the
 * rendering context (bc4j namespace) under the data property name the
 * subclass gives, e.g. "rowSetData".
 */
public abstract class PropertyBoundValue implements BoundValue, JboUIConstants
{
  protected PropertyBoundValue(String dataProperty)
  {
    _dataProperty = dataProperty;
  }

  /**
   * Returns the name of the property.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name of the property.
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Returns the property, or null when no such object is in scope.
   */
  public Object getValue(RenderingContext context)
  {
    DataObject data = (DataObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", _dataProperty);

    return (data != null) ? data.selectValue(context, _name) : null;
  }

  private final String _dataProperty;
  private String       _name;
}
