/*
 * Holds one criteria entry as a name and a value, each of which can come from a Binding read
 * against a BindingContext or from a fixed fallback, plus a ServerValidater that is only stored
 * and returned.
 */
package oracle.cabo.data.jbo;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.ui.validate.ServerValidater;

public class CriteriaAttribute
{
  public void setName(String name)
  {
    _name = name;
  }

  public void setNameBinding(Binding binding)
  {
    _nameBinding = binding;
  }

  public void setValue(String value)
  {
    _value = value;
  }

  public void setValueBinding(Binding binding)
  {
    _valueBinding = binding;
  }

  public ServerValidater getValidater()
  {
    return _validater;
  }

  public void setValidater(ServerValidater validater)
  {
    _validater = validater;
  }

  /**
   * A non-null binding result wins; otherwise the fixed name is used, so with neither set the
   * result is null. A bound value that is not a String throws ClassCastException.
   */
  public String getName(BindingContext context)
  {
    String name = null;
    if (_nameBinding != null)
    {
      name = (String)_nameBinding.getValue(context);
    }

    if (name == null)
    {
      name = _name;
    }

    return name;
  }

  /**
   * Same fallback as getName, but the bound value is returned uncast, so it may be any type.
   */
  public Object getValue(BindingContext context)
  {
    Object  value = null;
    if (_valueBinding != null)
    {
      value = _valueBinding.getValue(context);
    }

    if (value == null)
    {
      value = _value;
    }

    return value;
  }

  private String           _name;
  private Object           _value;
  private ServerValidater  _validater;
  private Binding          _nameBinding;
  private Binding          _valueBinding;
}
