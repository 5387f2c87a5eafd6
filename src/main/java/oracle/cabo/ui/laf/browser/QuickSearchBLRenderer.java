package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.BorderLayoutRenderer;

/**
 * A border layout that falls back to a plain span with width:100% when none of the side children
 * checked in _hasSideNodes is present.
 */
public class QuickSearchBLRenderer extends BorderLayoutRenderer 
{
  @Override
  protected void renderAttributes(
    RenderingContext arc, 
    UINode           component
    ) throws IOException
  {
    // can't use border-layout if we don't have any
    // side nodes
    // use a simpler lightweight component
    if (_hasSideNodes(arc, component))
    {
      super.renderAttributes(arc, component);
    }
    else
    {
      OutputMethod om = arc.getOutputMethod();
      om.writeAttribute("style", _SPAN_STYLE);
    }
  }

  @Override
  protected String getElementName(
    RenderingContext arc, 
    UINode           component)
  {
    // can't use border-layout if we don't have any
    // side nodes
    // use a simpler lightweight component
    if (_hasSideNodes(arc, component))    
      return super.getElementName(arc, component);
    else
      return "span";
  }  

    @Override
  protected void renderContent(
    RenderingContext arc, 
    UINode           component
    ) throws IOException
  {
    // renderAttributes, getElementName and renderContent all make the same _hasSideNodes decision,
    // so the element, its attributes and its content always agree.
    if (_hasSideNodes(arc, component))
    {
      super.renderContent(arc, component);
    }
    else
    { 
      OutputMethod om = arc.getOutputMethod();
      // In span mode the named children are written top to bottom. Indexed children sit between
      // innerTop and innerBottom.
      renderNamedChild(arc, component, "top");
      renderNamedChild(arc, component, "innerTop");
      renderIndexedChildren(arc, component);
      renderNamedChild(arc, component, "innerBottom");
      renderNamedChild(arc, component, "bottom");
    }
  }

  /**
   * Margins are never rendered in either mode.
   */
  @Override
  protected void renderMargin(
    RenderingContext arc, 
    UINode           component, 
    Integer          rowSpan
    ) throws IOException
  {
    // we don't render margins
    return;
  }

  @Override
  protected void renderLeftSideNode(
    RenderingContext arc, 
    UINode           component, 
    String           constraint, 
    UINode           node, 
    Integer          columnIndex, 
    Integer          rowSpan
    ) throws IOException
  {
    // make the quick search extend over the margin area
    UINode quickSearch = 
      getNamedChild(arc, component, "quickSearch");
    // without a quickSearch child use the default rendering
    if (quickSearch == null)
    {
      super.renderLeftSideNode(arc, component, constraint, node, 
                               columnIndex, rowSpan);
      return;
    }
    
    // in this case we have a left node so 
    // it is rendered before the quickSearch
    if (node != null)
    {
      // we increment the columnIndex because the first 
      // column will contain the left side node
      super.renderLeftSideNode(arc, component, constraint, node, 
                               BaseLafRenderer.getInteger(columnIndex.intValue() + 1), rowSpan);
      // we only need one less column to render
      rowSpan = BaseLafRenderer.getInteger(rowSpan.intValue() - 1);
    }
    
    // render the quickSearch
    OutputMethod om = arc.getOutputMethod();
    // When a left node was rendered first, the span written here is one less than the value passed
    // in. For example, 3 becomes 2.
    om.startElement("td");
    //render the colSpan to go through the 
    //side nodes height
    om.writeAttribute("valign", "top");
    om.writeAttribute("colspan", rowSpan);

    // quickSearch is not a themed child so render it directly    
    renderNamedChild(arc, component, quickSearch, 
                     "quickSearch");
    om.endElement("td");
    
    // The current row is closed and a new one opened, so whatever is rendered after this method
    // lands in the following row.
    om.endElement("tr");
    om.startElement("tr");
  }

  /**
   * A quickSearch child on its own is enough to switch to the full border layout.
   */
  private boolean _hasSideNodes(
    RenderingContext arc, 
    UINode           component
    )
  {
    // can't use border-layout if we don't have any
    // side nodes
    // use a simpler lightweight component
    return (hasNamedChild(arc, component, "left") ||
            hasNamedChild(arc, component, "right") ||
            hasNamedChild(arc, component, "start") ||
            hasNamedChild(arc, component, "end") ||

            // we should consider the quickSearch as a side node
            hasNamedChild(arc, component, "quickSearch") ||
            hasNamedChild(arc, component, "innerLeft") ||
            hasNamedChild(arc, component, "innerRight") ||
            hasNamedChild(arc, component, "innerStart") ||
            hasNamedChild(arc, component, "innerEnd"));
  }
  private static final String  _SPAN_STYLE =
    "width:100%;";

}
