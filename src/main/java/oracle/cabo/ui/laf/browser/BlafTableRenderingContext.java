/*
 * Table rendering context for the browser look and feel: hasGrid reports 0 whenever the context is
 * recognized as Netscape, and otherwise defers to the inherited grid logic; only classes in this
 * package can construct it.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

public final class BlafTableRenderingContext
    extends TableRenderingContext
{
  BlafTableRenderingContext(
    RenderingContext con,
    UINode       table
    )
  {
    super(con, table);
  }
  
  /**
   * @see TableRenderingContext#hasGrid
   */
  @Override
  public int hasGrid(int rowIndex, boolean includeNested)
  {
    if (HtmlLafRenderer.isNetscape(this))
      return 0;
   return super.hasGrid(rowIndex, includeNested);

  }
}
