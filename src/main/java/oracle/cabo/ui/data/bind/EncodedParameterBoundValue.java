package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that returns a URL parameter name as the rendering context's
 * URLEncoder encodes it.
 */
public class EncodedParameterBoundValue implements BoundValue
{
  public EncodedParameterBoundValue(String parameterName)
  {
    _parameterName = parameterName;
  }

  public Object getValue(RenderingContext context)
  {
    return context.getURLEncoder().encodeParameter(_parameterName);
  }

  private final String _parameterName;
}
