package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.jbo.Key;

/**
 * A Binding giving a fixed Key, written in its string format as
 * <code>value</code> (e.g. "10", or "10,SALES" for a key of two
 * attributes).
 */
public class StringKeyBinding implements Binding
{
  public StringKeyBinding()
  {
  }

  public void setValue(String value)
  {
    _key = (value == null) ? null : Key.parseStringFormat(value);
  }

  public Object getValue(BindingContext context)
  {
    return _key;
  }

  private Key _key;
}
