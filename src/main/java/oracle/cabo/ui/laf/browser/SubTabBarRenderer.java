package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renderer for the sub-tab bar.
 */
public class SubTabBarRenderer extends BlafRenderer
{
  /**
   * {@inheritDoc}
   */
  @Override
  protected String getElementName(RenderingContext context, UINode uiNode)
  {
    return "table";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void renderAttributes(RenderingContext context, UINode uiNode) throws IOException
  {
    super.renderAttributes(context, uiNode);

    context.getOutputMethod();
    // Zero cell spacing and full width let the border cells of the three rows meet without gaps
    // and stretch across the page.
    XhtmlLafRenderer.renderLayoutTableAttributes(
      context,
      "0", // cellSpacing
      "100%");
  }

  @Override
  protected void renderContent(RenderingContext context,
                               UINode           node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    //
    // Figure out which sub-tab is the selected one
    //
    int selectedIndex = getSelectedIndex(context, node);
    // Stored as a local property so that each renderIndexedChild call can compare its own index
    // against it. Readers fall back to ZERO, which selects the first tab if this is absent.
    context.setLocalProperty(_SELECTED_NODE_KEY,
                             IntegerUtils.getInteger(selectedIndex));

    //
    // See what the orientation is
    // Default orientation is "top", and we ignore any other orientation
    // but "bottom"
    String orientation = (String) node.getAttributeValue(
      context, UIConstants.ORIENTATION_ATTR);
    // A missing or "default" orientation falls back to the orientation set on the context under
    // the UIX namespace.
    if ((orientation == null) || "default".equals(orientation))
    {
      orientation = (String) context.getProperty("http://xmlns.oracle.com/uix/ui",
                                                 __ORIENTATION_KEY);
    }
    // Only "bottom" sets the flag; any other value, including null, renders as "top".
    if ("bottom".equals(orientation))
    {
      context.setLocalProperty(_IS_BOTTOM_KEY, Boolean.TRUE);
    }
   
    //
    // Outputs three rows - the top border row, content row, and the bottom
    // border row.  We iterate through our children three times, once for
    // each row.
    //

    // Top border row
    out.startElement("tr");
    // super.renderContent calls renderIndexedChild once per child. This sentinel tells each call
    // which row it is filling. All three rows must emit the same cells per tab: an optional left
    // curve, the tab, an optional right curve, and a filler after the last tab. Otherwise the
    // columns would not line up.
    context.setLocalProperty(_PASS_NUMBER_KEY, _PASS_0);
    super.renderContent(context, node);
    out.endElement("tr");

    // Main content row
    out.startElement("tr");
    context.setLocalProperty(_PASS_NUMBER_KEY, _PASS_1);
    super.renderContent(context, node);
    out.endElement("tr");

    // Bottom border row
    out.startElement("tr");
    context.setLocalProperty(_PASS_NUMBER_KEY, _PASS_2);
    super.renderContent(context, node);
    out.endElement("tr");
  }

  @Override
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           tabBar,
    int              index,
    int              prevIndex,
    int              nextIndex,
    int              unused) throws IOException
  {
    UINode tab = tabBar.getIndexedChild(context, index);

    OutputMethod out = context.getOutputMethod();
    // A tab is selected only when its own index equals the stored selected index.
    boolean inSelectedRegion = (index == (((Integer)
      context.getLocalProperty(0, _SELECTED_NODE_KEY, BaseLafConstants.ZERO)).intValue()));
    // An identity check is enough because renderContent only ever stores Boolean.TRUE under this
    // key.
    boolean isBottom = (context.getLocalProperty(0, _IS_BOTTOM_KEY, null) == Boolean.TRUE);
    Object passNumber = context.getLocalProperty(0, _PASS_NUMBER_KEY, null);

    // The pass markers are private sentinels, so comparing them with == is exact.
    if (_PASS_0 == passNumber)
    {
      // On the first pass, render the top border
      _renderTopAndBottomRows(context,
                              isBottom,
                              inSelectedRegion,
                              prevIndex,
                              nextIndex);
    }
    else if (_PASS_1 == passNumber)
    {
      try
      {
        // Make sure that active UINodes ask the right parent for information
        context.pushChild(tab, null, index);
        context.pushRenderedChild(tab);
  
        // Render the sides-border, if necessary.  This only needs to be done
        // before a selected tab
        if ((prevIndex != -1) && inSelectedRegion)
        {
          _renderCurveCell(context, true, isBottom);
        }
  
        // No border - just the cell with the correct background
        out.startElement("td");
        out.writeAttribute("nowrap", Boolean.TRUE);
  
        // Render the appropriated style, based upon the selected state
        if (inSelectedRegion)
          out.writeAttribute("class", "OraSubTabSelected");
        else
          out.writeAttribute("class", "OraSubTab");
  
        // A number of spacers to provide a buffer around the content
        renderSpacer(context, 5, 1);
        tab.render(context);
        renderSpacer(context, 5, 1);
        out.endElement("td");
  
        if (inSelectedRegion)
        {
          _renderCurveCell(context, false, isBottom);
        }
  
        // If this is the last child, render a filler
        if (nextIndex == -1)
        {
          // The 100% filler soaks up the width the tabs leave unused.
          _renderCell(context, "100%", "OraSubTab");
        }
      }
      finally
      {
        context.popRenderedChild();
        context.popChild();
      }
    }
    else
    {
      // On the last pass, render the bottom border
      _renderTopAndBottomRows(context,
                              !isBottom,
                              inSelectedRegion,
                              prevIndex,
                              nextIndex);
    }
  }


  //
  // RENDERING HELPER METHODS
  //

  /**
   * Render a row of the outside border.
   */
  private void _renderTopAndBottomRows(
    RenderingContext context,
    boolean          isBottom,
    boolean          inSelectedRegion,
    int              prevIndex,
    int              nextIndex) throws IOException
  {
    // Left border
    if ((prevIndex != -1) && inSelectedRegion)
    {
      if (isBottom)
        _renderBorder(context, "3");
      else
        _renderDarkBorder(context, "3");
    }

    // Top border - just a filler
    if (inSelectedRegion && isBottom)
      _renderBorder(context, null);
    else
      _renderDarkBorder(context, null);

    // Right border
    if (inSelectedRegion)
    {
      if (isBottom)
        _renderBorder(context, "3");
      else
        _renderDarkBorder(context, "3");
    }

    // Last tab gets a filler at the end of the row
    if (nextIndex == -1)
    {
      _renderDarkBorder(context, "100%");
    }
  }


  /**
   * Render the curve cell.
   */
  private void _renderCurveCell(
    RenderingContext context,
    boolean          isLeft,
    boolean          isBottom) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");

    if (!isLeft)
      out.writeAttribute("align", "right");

    // The width of 3 matches the 1-pixel border plus the 2-pixel image cell in the image row.
    out.writeAttribute("width", "3");

    out.startElement("table");
    out.writeAttribute("cellspacing", "0");
    out.writeAttribute("cellpadding", "0");
    out.writeAttribute("border", "0");
    out.writeAttribute("height", "100%");

    out.startElement("tr");

    // The image row sits on the outer edge: first for bottom tabs and second for top tabs.
    if (isBottom)
      _renderCurveImageRow(context, isLeft, isBottom);
    else
      _renderCurveFillerRow(context, isLeft);

    out.endElement("tr");
    out.startElement("tr");

    if (isBottom)
      _renderCurveFillerRow(context, isLeft);
    else
      _renderCurveImageRow(context, isLeft, isBottom);

    out.endElement("tr");
    out.endElement("table");
    out.endElement("td");
  }


  /**
   * Render the row of the curve border with the curve image
   */
  private void _renderCurveImageRow(
    RenderingContext context,
    boolean          isLeft,
    boolean          isBottom) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // The border goes on the outside of the curve: before the image on the right and after it on
    // the left.
    if (!isLeft)
      _renderBorder(context, "1");

    out.startElement("td");
    out.writeAttribute("width", "2");
    out.writeAttribute("class", "OraBGAccentLight");

    // Render the top-right, top-left, bottom-right, or bottom-left
    // based upon the isLeft/isBottom parameters...
    if (isLeft && isBottom)
      BlafRenderer.renderColorizedIcon(context, SUB_TAB_LEFT_LOWER_ICON);
    else if (isBottom)
      BlafRenderer.renderColorizedIcon(context, SUB_TAB_RIGHT_LOWER_ICON);
    else if (isLeft)
      BlafRenderer.renderColorizedIcon(context, SUB_TAB_LEFT_UPPER_ICON);
    else
      BlafRenderer.renderColorizedIcon(context, SUB_TAB_RIGHT_UPPER_ICON);

    out.endElement("td");

    if (isLeft)
      _renderBorder(context, "1");
  }


  /**
   * Render the row of the curve border with the rectangular filler
   */
  private void _renderCurveFillerRow(
    RenderingContext context,
    boolean          isLeft) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    if (!isLeft)
      _renderDarkBorder(context, null);

    out.startElement("td");
    out.writeAttribute("class", "OraBGAccentLight");

    // The line break gives the filler cell some content.
    out.startElement("br");
    out.endElement("br");

    out.endElement("td");

    if (isLeft)
      _renderDarkBorder(context, null);
  }


  /**
   * Render a rectangle filled with OraBGAccentVeryDark
   */
  private void _renderDarkBorder(
    RenderingContext context,
    String           columnWidth) throws IOException
  {
    _renderCell(context, columnWidth, "OraBGAccentVeryDark");
  }


  /**
   * Render a cell without a style class
   */
  private void _renderBorder(
    RenderingContext context,
    String           columnWidth) throws IOException
  {
    _renderCell(context, columnWidth, null);
  }


  /**
   * Render a simple cell with a spacer.
   */
  private void _renderCell(
    RenderingContext context,
    String           columnWidth,
    String           styleClass) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    out.writeAttribute("width", columnWidth);
    out.writeAttribute("class", styleClass);
    // The 1x1 spacer is the cell's only content; width and class alone determine its look.
    renderSpacer(context, 1, 1);
    out.endElement("td");
  }


  /**
   * Private identity objects used as keys and markers. They cannot collide with keys from other
   * renderers.
   */
  private static final Object _PASS_NUMBER_KEY =
    new Object();

  private static final Object _PASS_0 =
    new Object();

  private static final Object _PASS_1 =
    new Object();

  private static final Object _PASS_2 =
    new Object();

  private static final Object _IS_BOTTOM_KEY =
    new Object();

  private static final Object _SELECTED_NODE_KEY =
    new Object();

  /**
   * This key is package-visible and is read under the UIX namespace when no explicit orientation
   * is given.
   */
  static final Object __ORIENTATION_KEY = new Object();
}
