package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that automatically resolves itself to the URL
 * of a specified page.
 */

public class PageURLBoundValue implements BoundValue
{
  /**
   * Create a URL-bound value for the specified page.
   * @exception NullPointerException if <TT>page</TT> is
   * <TT>null</TT>
   */
  public PageURLBoundValue(Page page)
  {
    // Rejecting null here means getValue never has to check the page.
    if (page == null)
      throw new NullPointerException();

    _page = page;
  }


  public Object getValue(RenderingContext rc)
  {
    BajaContext context = BajaRenderingContext.getBajaContext(rc);
    // When the rendering context has no BajaContext, no URL can be encoded and the value is null.
    if (context != null)
    {
      return context.getPageEncoder().encodePageURL(_page);
    }
    return null;

  }

  // PRIVATE FIELDS

  private final Page _page;
}
