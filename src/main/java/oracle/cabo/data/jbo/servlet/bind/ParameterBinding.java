package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.servlet.event.PageEvent;

/**
 * A Binding giving the value (a String) of the request parameter
 * <code>name</code>, read from the PageEvent in the binding context; null
 * when there is no event or no such parameter.
 */
public class ParameterBinding implements Binding
{
  public ParameterBinding()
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
    PageEvent event = ServletBindingUtils.getPageEvent(context);
    if ((event == null) || (_name == null))
      return null;

    return event.getParameter(_name);
  }

  private String _name;
}
