/*
 * Keeps a row definition's settings in plain fields set by setters; getKey picks between the key
 * binding and the fixed key.
 */
package oracle.cabo.data.jbo.def;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.jbo.Key;

/**
 * Row Definition Implementation. The key comes from the key binding when
 * it yields non-null, else from the fixed key.
 */
public class RowDefImpl extends NamedObjectDefImpl
  implements RowDef
{
  public boolean isAutoCreate()
  {
    return _autoCreate;
  }

  public void setAutoCreate(boolean autoCreate)
  {
    _autoCreate = autoCreate;
  }

  public boolean getUsesCurrency()
  {
    return _usesCurrency;
  }

  public void setUsesCurrency(boolean usesCurrency)
  {
    _usesCurrency = usesCurrency;
  }

  public void setKey(Key key)
  {
    _key = key;
  }

  public void setKeyBinding(Binding binding)
  {
    _keyBinding = binding;
  }

  public Key getKey(BindingContext context)
  {
    Key key = null;
    // The binding's value is cast to Key, so a binding giving another type throws
    // ClassCastException.
    if (_keyBinding != null)
      key = (Key)_keyBinding.getValue(context);

    // For example, a ParameterKeyBinding whose parameter was not sent gives null, so the setKey
    // key is used; with neither set, null results.
    if (key == null)
      key = _key;

    return key;
  }

  private boolean _autoCreate;
  private boolean _usesCurrency;
  private Key     _key;
  private Binding _keyBinding;
}
