package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Key;

/**
 * PageEvent handler setting a property of the page: the property
 * <code>name</code> gets the value of the value binding (a child element,
 * such as <code>&lt;bc4j:parameter name="..."/&gt;</code>), or else the
 * fixed <code>value</code>.  A Key is stored in its string format (so
 * propertyKey reads it back); a null value leaves the property unchanged.
 */
public class SetPagePropertyEventHandler extends BaseEventHandler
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

  public void setValue(String value)
  {
    _value = value;
  }

  public void setValueBinding(Binding binding)
  {
    _valueBinding = binding;
  }

  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    Object value = null;
    if (_valueBinding != null)
      value = _valueBinding.getValue((BindingContext)
                context.getProperty(BC4J_NAMESPACE, BindingContext.class));
    if (value == null)
      value = _value;

    if (value instanceof Key)
      value = ((Key) value).toStringFormat(true);

    if (value != null)
      page.setProperty(_name, value.toString());
    return null;
  }

  private String _name;
  private String _value;
  private Binding _valueBinding;
}
