package oracle.cabo.ui.laf.html;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * The base of the renderers of HTML 4 browsers: the XHTML renderer plus
 * helpers for what older browsers (Netscape before version 5) need.
 */
public class HtmlLafRenderer extends XhtmlLafRenderer
{
  public HtmlLafRenderer()
  {
  }

  /**
   * Returns true if the agent is a Netscape browser before version 5,
   * which needs its own markup in places (no inline borders, explicit
   * table borders, content in empty cells...).
   */
  public static boolean isNetscape(RenderingContext context)
  {
    return (context.getAgent().getAgentApplication() ==
            Agent.APPLICATION_NETSCAPE);
  }

  /**
   * Writes the "align" attribute of the element just started. The
   * reading-direction values "start" and "end" become "left" or "right"
   * for the context's locale; any other value is written as it is, and
   * null writes nothing.
   */
  public static void renderHAlign(
    RenderingContext context,
    String           hAlign) throws IOException
  {
    if (hAlign != null)
      context.getOutputMethod().writeAttribute("align",
                                               getHAlign(context, hAlign));
  }

  /**
   * Returns the name of the form a node submits: its formName attribute,
   * or else the name of the form it is in; null if there is neither.
   */
  protected String getFormName(RenderingContext context, UINode node)
  {
    String formName = (String)node.getAttributeValue(
                                context, UIConstants.FORM_NAME_ATTR);
    if (formName == null)
      formName = BaseLafRenderer.getParentFormName(context, node);

    return formName;
  }

  /**
   * Writes the content of a table cell that has nothing else in it, so
   * that every browser gives the cell its height and background: a
   * transparent image of one pixel.
   */
  protected void renderPlaceHolder(RenderingContext context)
    throws IOException
  {
    renderSpacer(context, _ONE, _ONE);
  }

  /**
   * Renders the indexed children that are rendered, as BaseLafRenderer
   * does (with renderBetweenIndexedChildren before each but the first),
   * but through the renderIndexedChild that is told the child's rendered
   * neighbours and position.
   */
  @Override
  protected void renderIndexedChildren(
    RenderingContext context,
    UINode           node) throws IOException
  {
    int previousIndex = -1;
    int index = getNextRenderedChildIndex(context, node, -1);
    int renderedIndex = 0;

    while (index != -1)
    {
      int nextIndex = getNextRenderedChildIndex(context, node, index);

      if (previousIndex != -1)
        renderBetweenIndexedChildren(context, node, index);

      renderIndexedChild(context, node, index, previousIndex, nextIndex,
                         renderedIndex);

      previousIndex = index;
      index = nextIndex;
      renderedIndex++;
    }
  }

  /**
   * Renders the indexed child at index; renderIndexedChild(context, node,
   * index) by default.
   * @param previousIndex the index of the child rendered before it, or -1
   *   if it is the first
   * @param nextIndex the index of the child rendered after it, or -1 if it
   *   is the last
   * @param renderedIndex the number of children rendered before it
   */
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index,
    int              previousIndex,
    int              nextIndex,
    int              renderedIndex) throws IOException
  {
    renderIndexedChild(context, node, index);
  }

  private static final String _ONE = "1";
}
