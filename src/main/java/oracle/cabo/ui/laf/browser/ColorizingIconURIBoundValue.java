package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * A BoundValue giving the URI of a colorized icon of the look and feel
 * (one of BlafRenderer's icon indexes), or null if the look and feel
 * provides no such icon.
 */
public class ColorizingIconURIBoundValue implements BoundValue
{
  public ColorizingIconURIBoundValue(int iconIndex)
  {
    _iconIndex = iconIndex;
  }

  public Object getValue(RenderingContext context)
  {
    return XhtmlLafRenderer.getColorizedIconURI(context, _iconIndex);
  }

  private final int _iconIndex;
}
