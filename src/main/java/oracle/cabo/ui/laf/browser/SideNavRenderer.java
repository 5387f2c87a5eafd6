package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a framed table. It has a corner row, vertical border lines, an optional filter section,
 * each indexed child between margins, and a bottom corner row. The table has 11 columns: indent, 3
 * left lines, left margin, content, right margin, 3 right lines, indent.
 */
public class SideNavRenderer extends BlafRenderer
{
    @Override
  protected void renderAttributes(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    super.renderAttributes(arc, component);

    // do not set the color here, the header background
    // will be rendered with the darkBackground
    // and the nodes are rendered using AccentLight,AccentDark and GrayLight


    XhtmlLafRenderer.renderLayoutTableAttributes(arc,
                                     "0", // cell padding
                                     null); // cell spacing
    // should always have an width
    renderAttribute(arc, "width", BaseLafRenderer.getInteger(_MINIMUM_WIDTH));
  }

    @Override
  protected void prerender(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    // render the border around the sidenav category
    super.prerender(arc, component);

    // The header background and size set here are reset in postrender. They apply only while this
    // nav's content renders.
    HeaderRenderer.
      __setBackgroundColorValue(arc, "darkBackground");
    HeaderRenderer.__setHeaderSize(arc, _ONE);

    OutputMethod om = arc.getOutputMethod();
    int numberOfIndexedChildren = getVisibleIndexedChildCount(arc, component);
    // The spanned rows are n+1+(3n−1) = 4n for n>0 visible children: 3 rows per child, n−1 rows
    // between children, plus the second border row. A filter adds 4. For example, 3 children with
    // a filter give 16. With 0 children the value is 1, just the second border row.
    int rowSpan = numberOfIndexedChildren + 1; 
    if (numberOfIndexedChildren > 0)    	
      rowSpan += 3 * numberOfIndexedChildren -1;    	
    // now React to the filter!!!
    if (getNamedChild(arc, component, "filter") != null)
      rowSpan += _FILTER_ROWS.intValue();
    Integer rowSpanInteger = BaseLafRenderer.getInteger(rowSpan);
    
    // render the corner image and fill the inner corners
    // start a row to render the first row of border images
    om.startElement("tr");

    // The left indent spans the top border row, the rowSpan rows and the bottom border row, hence
    // +2.
    _renderSpacer(arc, null, _LEFT_INDENT, BaseLafRenderer.getInteger(rowSpan + 2));

    // the inner lines on the left/top/sides are colorized image
    // and will have the width and height dictated by this image tag
    // the rest of the area is rendered ACCENT_DARK
    
    om.startElement("td");
    // Top row colspans: indent 1 + 3 + 3 + 4 = 11 columns. The last 4 also cover the right indent
    // column, whose cell starts on the next row.
    om.writeAttribute("colspan", "3");

    BlafRenderer.renderColorizedIcon(arc, SIDE_NAV_TOP_START_ICON);
    om.endElement("td");
    
    om.startElement("td");
    // render the same color for border-bottom image
    // except the corner.
    om.writeAttribute("class", "OraBGAccentDark");
    om.writeAttribute("colspan", "3");    
    renderPlaceHolder(arc);
    om.endElement("td");

    om.startElement("td");
    om.writeAttribute("colspan", "4");
    BlafRenderer.renderColorizedIcon(arc, SIDE_NAV_TOP_END_ICON);
    om.endElement("td");
    om.endElement("tr");

    // start the second row of border images on all sides
    om.startElement("tr");
    // now render the vertical lines on the left
    
    _renderVertLineCell(arc, "OraBGAccentLight", rowSpanInteger);
    _renderVertLineCell(arc, "OraBGAccentMedium", rowSpanInteger);
    _renderVertLineCell(arc, "OraBGGrayLight", rowSpanInteger);
    // first render the region to the left of the margin
    _renderHSpacer(arc, "OraBGAccentDark", _LEFT_MARGIN);      

    // if we add color in first child cell,
    // add color in margin area.
    om.startElement("td");
    om.writeAttribute("class", "OraBGAccentDark");
    renderPlaceHolder(arc);
    om.endElement("td");

    _renderHSpacer(arc, "OraBGAccentDark", _RIGHT_MARGIN);      

    // now render the vertical lines on the right
    _renderVertLineCell(arc, "OraBGAccentVeryDark", rowSpanInteger);
    _renderVertLineCell(arc, "OraBGGrayMedium",     rowSpanInteger);
    _renderVertLineCell(arc, "OraBGGrayLight",      rowSpanInteger);
    // The right indent starts on the second row, so it needs only +1 to reach the bottom border
    // row.
    _renderSpacer(arc, null, _RIGHT_INDENT, BaseLafRenderer.getInteger(rowSpan + 1));                  
    om.endElement("tr");
  }

    @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    // render FILTER here
    _renderFilterChild(arc, component);
    super.renderContent(arc, component);
  }

  private void _renderFilterChild(
    RenderingContext arc,
    UINode           component 
  ) throws IOException
  {
    UINode filter = getNamedChild(arc, component, "filter");
    if (filter == null)
      return;

    OutputMethod om = arc.getOutputMethod();
    // the inner lines are rendered in AccentDark
    om.startElement("tr");  
    // render the margin first on both sides in the middle
    _renderSpacer(arc, "OraBGAccentDark", _LEFT_MARGIN, _FILTER_ROWS);

    om.startElement("td");
    om.writeAttribute("width","100%");
    // make sure that the cell is render
    // in the same color as the margin        
    om.writeAttribute("class", "OraBGAccentDark");    
    renderNamedChild(arc, component, filter,
                     "filter");    
    om.endElement("td");

    // render the right margin in the middle - this should be 17px
    _renderSpacer(arc, "OraBGAccentDark", _RIGHT_MARGIN, _FILTER_ROWS);
    om.endElement("tr");

    // now render a short line here:
    // AccentDark (height 2)
    // ColorDark (height 1)
    // AccentDark (height 2)
    
    // render the separatorSpacing between the filter and
    // the line, rendered in Accent dark
    _renderSeparatorSpacing(arc); 
    // render one row in the line color
    _renderSeparatorLine(arc, "OraBGColorDark", "1");
    // render the separatorSpacing between the line and
    // the first child, rendered in Accent dark
    _renderSeparatorSpacing(arc); 
  } 

  private void _renderSeparatorSpacing(
    RenderingContext arc
  ) throws IOException
  {
    // render two pixels around the line color
    _renderSeparatorLine(arc, "OraBGAccentDark", "2");
  }
      
  private void _renderSeparatorLine(
    RenderingContext arc,
    String  styleClass,
    String  height 
  ) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();
    om.startElement("tr");        
    om.startElement("td");
    om.writeAttribute("class", styleClass);
    om.writeAttribute("width","100%");
    om.writeAttribute("height", height);
    renderPlaceHolder(arc);
    om.endElement("td");
    om.endElement("tr");
  }

    @Override
  protected void postrender(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    // render the bar 

    OutputMethod om = arc.getOutputMethod();
    // render the bottom border
    om.startElement("tr");
      
    // render cell with the lower left corner
    om.startElement("td");
    // Bottom row: 4 columns on the left, 1 content column, 4 on the right. Together with the two
    // indent cells spanning from above, this makes 11.
    om.writeAttribute("colspan", "4");        
    BlafRenderer.renderColorizedIcon(arc, SIDE_NAV_BOTTOM_START_ICON);
    om.endElement("td");

    // render the bottom line between the corners
    om.startElement("td");    
    renderRepeatingColorizedImage(arc, SIDE_NAV_BOTTOM_ICON); 
    om.endElement("td");

    
    // render cell with the lower right corner
    om.startElement("td");
    
    om.writeAttribute("colspan", "4");
    BlafRenderer.renderColorizedIcon(arc, SIDE_NAV_BOTTOM_END_ICON);
    om.endElement("td");
    // end of the separator row
    om.endElement("tr");

    HeaderRenderer.__resetBackgroundColorValue(arc);
    HeaderRenderer.__resetHeaderSize(arc);

    super.postrender(arc, component);
  }

    @Override
  protected void renderIndexedChild(
    RenderingContext arc,
    UINode           component,
    int              index
    ) throws IOException
  {
    UINode indexedChild = component.getIndexedChild(arc, index);
    if(indexedChild == null)
      return;

    // take care to have margin up and down
    // render the margin 
    // then the child
    // then the margin
    arc.pushChild(indexedChild, null, index);
    arc.pushRenderedChild(indexedChild);

    String marginStyleClass =  
      (BaseLafRenderer.isSelected(arc, indexedChild)) ? 
          "OraBGColorDark": "OraBGAccentDark";
    _renderVerticalSpacing(arc, marginStyleClass);
    OutputMethod om = arc.getOutputMethod();
    
    om.startElement("tr");

    // render the margin before
    _renderHSpacer(arc, marginStyleClass, _LEFT_MARGIN);
    
    om.startElement("td");
      
    om.writeAttribute("class", __getStyleName(arc, indexedChild));
    // The finally block keeps the pushChild/popChild calls balanced and closes the cell and row
    // even if the child throws.
    try
    {
      super.renderChild(arc, indexedChild);
    }
    finally
    {
      arc.popRenderedChild();
      arc.popChild();
      
      om.endElement("td");

      // render the margin after
      _renderHSpacer(arc, marginStyleClass, _RIGHT_MARGIN);
      om.endElement("tr");
      
      _renderVerticalSpacing(arc, marginStyleClass);
    }
  }

  static String __getStyleName(RenderingContext arc, UINode item)
  {
    boolean isDisabled = 
      BaseLafRenderer.getBooleanAttributeValue(arc, item, UIConstants.DISABLED_ATTR, Boolean.FALSE);
    
    String style = "OraNav3Enabled";
        
    // Disabled takes precedence over selected.
    if (isDisabled)
      style = "OraNav3Disabled";
    else if (BaseLafRenderer.isSelected(arc, item))
      style = "OraNav3Selected";      
    
    return style;
  }
  
  private void _renderVerticalSpacing(
    RenderingContext arc,
    String           styleClass  
    
  ) throws IOException
  {
    OutputMethod om = arc.getOutputMethod(); 
    om.startElement("tr");
    om.startElement("td"); 
    // The colspan of 3 covers margin, content and margin. The vertical line cells are already
    // spanning these rows.
    om.writeAttribute("colspan", BaseLafRenderer.getInteger(3));
    om.writeAttribute("class", styleClass);
    renderSpacer(arc, -1, _VERTICAL_SPACING);
    
    om.endElement("td");
    om.endElement("tr");
  } 
  
    @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    OutputMethod om = arc.getOutputMethod(); 
    om.startElement("tr");
    om.startElement("td"); 
    om.writeAttribute("class", "OraBGAccentDark");
    om.writeAttribute("colspan", "3");
    // A 10-pixel gap row between consecutive children, counted in the n−1 term of rowSpan.
    renderSpacer(arc, -1, 10);
    om.endElement("td");
    om.endElement("tr");
  }

    @Override
  protected String getElementName(
    RenderingContext rContext,
    UINode component
    )
  {
    return "table";
  }
  private void  _renderSpacer(
    RenderingContext arc,    
    String           styleClass,    
    Integer          width,
    Object           rowSpan  
  ) throws IOException
  {
    // render a spacer cell with the given width,
    // style class and row span
    OutputMethod om = arc.getOutputMethod();    
    om.startElement("td");
    om.writeAttribute("rowspan", rowSpan);
    om.writeAttribute("class", styleClass);
    om.writeAttribute("width", width);
    // width is unboxed here, so it must never be null.
    renderSpacer(arc, width.intValue(), 1);
    om.endElement("td");      
  }
         
  private void  _renderHSpacer(    
    RenderingContext arc,    
    String           styleClass,    
    Integer          width  
  ) throws IOException
  {
    // use of null because this is one line only spacer
    // (rowSpan = 1)    
    _renderSpacer(arc, styleClass, width, null);
  }

  private void  _renderVertLineCell(    
    RenderingContext arc,      
    String           styleClass,
    Integer          rowSpan
  ) throws IOException
  {
    // the margin is used to render ONE vertical line 
    _renderSpacer(arc, styleClass, _ONE, rowSpan);


  }

  private static final Integer _ONE = new Integer(1);;  
  private static final Integer _LEFT_INDENT = new Integer(22);
  private static final Integer _LEFT_MARGIN = new Integer(9);
  private static final Integer _RIGHT_MARGIN = new Integer(17);
  private static final Integer _RIGHT_INDENT = new Integer(7);  
  private static final Integer _FILTER_ROWS = new Integer(4);
  // minimum width when side nav are rendered
  private static final int     _MINIMUM_WIDTH = 160;
  
  private static final int    _VERTICAL_SPACING = 4;
}
