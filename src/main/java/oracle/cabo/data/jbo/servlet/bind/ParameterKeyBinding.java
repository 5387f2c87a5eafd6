package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.jbo.Key;

/**
 * A Binding giving the Key whose string format (see
 * <code>Key.toStringFormat(true)</code>) is the value of the request
 * parameter <code>name</code>; null when the parameter was not sent.
 */
public class ParameterKeyBinding extends ParameterBinding
{
  public ParameterKeyBinding()
  {
  }

  public Object getValue(BindingContext context)
  {
    String text = (String) super.getValue(context);
    return (text == null) ? null : Key.parseStringFormat(text);
  }
}
