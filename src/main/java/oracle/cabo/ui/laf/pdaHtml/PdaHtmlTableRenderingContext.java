package oracle.cabo.ui.laf.pdaHtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.NBSPDefaultingOutputMethod;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The TableRenderingContext of the pdaHtml table: a cell left empty gets a
 * non-breaking space, the same placeholder the table writes in the cells
 * of an empty table, rather than a line break, which would make the row
 * taller on a small screen.
 */
public final class PdaHtmlTableRenderingContext extends TableRenderingContext
{
  PdaHtmlTableRenderingContext(
    RenderingContext context,
    UINode           table)
  {
    super(context, table);
  }

  @Override
  protected OutputMethod createDefaultingOutputMethod(OutputMethod outputMethod)
  {
    return new NBSPDefaultingOutputMethod(outputMethod);
  }
}
