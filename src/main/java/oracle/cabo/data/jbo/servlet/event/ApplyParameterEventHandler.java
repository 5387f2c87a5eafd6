package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

/**
 * PageEvent handler applying a request parameter to the page: the parameter
 * <code>name</code>, when sent, becomes the page property of the same name,
 * so it stays with the page's later URLs (and propertyKey bindings read it).
 */
public class ApplyParameterEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    String value = event.getParameter(_name);
    if (value != null)
      page.setProperty(_name, value);
    return null;
  }

  private String _name;
}
