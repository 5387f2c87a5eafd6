package oracle.cabo.ui.laf.simpleResult;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The TableRenderingContext of the simpleResult table: while the data
 * output method is in use, empty SimpleRows and SimpleCols get a
 * SimpleBreak (see SimpleBreakDefaultingOutputMethod) instead of the
 * HTML line break the xhtml table puts in empty cells.
 */
public class SimpleResultTableRenderingContext extends TableRenderingContext
{
  public SimpleResultTableRenderingContext(
    RenderingContext context,
    UINode           table)
  {
    super(context, table);
  }

  @Override
  protected OutputMethod createDefaultingOutputMethod(
    OutputMethod outputMethod)
  {
    return new SimpleBreakDefaultingOutputMethod(outputMethod);
  }
}
