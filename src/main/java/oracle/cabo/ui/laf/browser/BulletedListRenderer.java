package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * <code>BulletedListRenderer</code> outputs a bulleted list of the
 * visible indexed children. When there are more children than the
 * rows attribute allows in one column (10 by default), the list is
 * split over up to three columns.
 */
public class BulletedListRenderer extends BlafRenderer
{
  /**
   * No wrapping element is written. The content writes its own ul or table.
   */
  protected String getElementName(
    RenderingContext context,
    UINode node
    )
  {
    return null;
  }

  protected void renderContent(
    RenderingContext context,
    UINode        uiNode
    )
    throws IOException
  {
    int childCount = getVisibleIndexedChildCount(context, uiNode);
    // Writes nothing at all, not even an empty list, when no child is visible.
    if (childCount <= 0)
      return;

    // We need to figure out how many columns we'll have.  This
    // is based on the user's specified number of rows per column
    Integer rows = (Integer)uiNode.getAttributeValue(context, UIConstants.ROWS_ATTR);
    int rowsPerColumn = _SPLIT;

    if (rows != null)
      rowsPerColumn = rows.intValue();

    // A single column needs no layout table, only one plain ul.
    if (rowsPerColumn >= childCount)
    { 
      // There is only 1 column (don't use a table)
      _renderNoColumns(context, uiNode, 0, childCount);
    }
    else
    {
      _renderColumns(context, uiNode, rowsPerColumn, childCount);
    }
  }
  
  /**
   * Renders up to maxChildren rendered children, starting at
   * startIndex, as a list.
   *
   * @return the index after the last child examined
   */
  private int _renderNoColumns(
    RenderingContext context,
    UINode uiNode,
    int startIndex,
    int maxChildren
    ) throws IOException
  {
    int numRendered = 0;
    OutputMethod outputMethod = context.getOutputMethod();
    int childCount = uiNode.getIndexedChildCount(context);
    int i = startIndex;
    
    // Start the list
    outputMethod.startElement("ul");
    
    // Only rendered children count toward maxChildren. Hidden or null children are skipped but
    // still advance i, so the returned index is where the next column resumes.
    while ((numRendered < maxChildren) && (i < childCount))
    {
      UINode child = uiNode.getIndexedChild(context, i);

      // If the child should be rendered and is not null, output it
      if (child != null)
      {
        Object renderedValue = 
          child.getAttributeValue(context, UIConstants.RENDERED_ATTR);

        // A child without RENDERED_ATTR counts as rendered. Only an explicit false hides it.
        if (!Boolean.FALSE.equals(renderedValue))
        {
          outputMethod.startElement("li");
          renderIndexedChild(context, uiNode, i);
          outputMethod.endElement("li");
          numRendered++;
        }
      }
      i++;
    }
    // Close the list tag
    outputMethod.endElement("ul");
    return i; // return the index into which iterator stopped.
  }

  
  private void _renderColumns(
    RenderingContext context,
    UINode uiNode,
    int rowsPerColumn,
    int numRows
    ) throws IOException
  {
    OutputMethod outputMethod = context.getOutputMethod();
    
    // Start the outer table
    outputMethod.startElement("table");

    // Set the width of the table to be 100%
    XhtmlLafRenderer.renderLayoutTableAttributes(context, "0", "100%");

    // A single row holds all columns
    outputMethod.startElement("tr");

    int startIndex = 0;
    
    // Total number of columns need, rounding up
    int numCols = (int)Math.ceil((double)numRows / (double)rowsPerColumn);

    // We want at most three columns; if we need more than that,
    // render them in three columns.

    if (numCols > _MAX_COLS)
    {
      numCols = _MAX_COLS;
    }
    
    // Number of items per column (rounded up)
    int itemsPerCol;

    if (numCols > 1)
    {
      // Rebalances across the chosen columns. For example, 25 items over 3 columns gives 9 per
      // column (9, 9, 7) rather than 10, 10, 5. With 45 items capped at 3 columns it gives 15
      // each, which exceeds the rows attribute.
      itemsPerCol = (int)Math.ceil((double)numRows / (double)numCols);
    }
    else
    {
      itemsPerCol = numRows;
    }

    // the width is 100 / numCols
    String columnWidthText = IntegerUtils.getString(100 / numCols);
    String columnWidth = new StringBuffer().
                                 append(columnWidthText).
                                 append("%").toString();

    
    
    // For each column
    for (int colNumber = 0; colNumber < numCols; colNumber++)
    {
      // Open the td cell, set its width, and valign attributes
      outputMethod.startElement("td");

      // Set the width of this td to be columnWidth
      outputMethod.writeAttribute("width", columnWidth);
      
      outputMethod.writeAttribute("valign", "top");

      // Render the entire column
      startIndex = _renderNoColumns(context, uiNode, startIndex, itemsPerCol);
      
      // Close off the td
      outputMethod.endElement("td");

      // Stops writing further cells once all visible items are written. startIndex counts hidden
      // children too, so the items written so far (itemsPerCol per column) are compared instead.
      if ((colNumber + 1) * itemsPerCol >= numRows)
        break;
    }
    
    outputMethod.endElement("tr");
    outputMethod.endElement("table");
  }


  // The maximum number of cols to use
  private static final int _MAX_COLS = 3;

  // Default number of rows per column
  private static final int _SPLIT = 10;
}
