package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.servlet.Page;
import oracle.jbo.Key;

/**
 * A Binding giving the Key whose string format is the value of the page
 * property <code>name</code> (see setPageProperty and applyParameter); null
 * when there is no page or the property is not set.
 */
public class PropertyKeyBinding implements Binding
{
  public PropertyKeyBinding()
  {
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public Object getValue(BindingContext context)
  {
    Page page = ServletBindingUtils.getPage(context);
    if ((page == null) || (_name == null))
      return null;

    String text = page.getProperty(_name);
    return (text == null) ? null : Key.parseStringFormat(text);
  }

  private String _name;
}
