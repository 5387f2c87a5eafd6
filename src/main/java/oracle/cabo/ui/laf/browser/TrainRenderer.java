/*
 * Renders a train as a centered layout table of two rows: the first holds each child's station
 * icons, joins and spacers, and the second holds each child's text. renderContent stores the
 * selected index and a pass marker as rendering properties, then runs the superclass content
 * rendering twice. renderIndexedChild reads both properties to choose the pass and each station's
 * state (visited, active or next). The properties must be set before any child renders and are
 * cleared after the second pass.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.TextRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * <p>
 * Renders a Train.
 * </p>
 */
public class TrainRenderer extends BlafRenderer
{
  /**
   * Overridden method
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);

    // Render a simple, no-space, no-border layout table
    XhtmlLafRenderer.renderLayoutTableAttributes(context, "0", null);

    // The train is always centered
    context.getOutputMethod().writeAttribute("align", "center");
  }

  /**
   * Overridden method
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // With no selection, treat the first node as selected
    int selectedNodeNumber = getSelectedIndex(context, node);
    // -1 means nothing is selected; mapping it to 0 makes the first child active and leaves no
    // child visited.
    if(selectedNodeNumber == -1)
      selectedNodeNumber = 0;

    // renderIndexedChild unboxes this property directly, so it has to be set before either pass
    // runs.
    BaseLafRenderer.setRenderingProperty(context,
                                         _SELECTED_NODE_KEY,
                                         IntegerUtils.getInteger(selectedNodeNumber));
    // The first pass renders the row of icons and spacers, the second
    // pass renders the row of text.
    BaseLafRenderer.setRenderingProperty(context,
                                         _PASS_PROPERTY,
                                         _PASS_0);

    // Each pass produces one complete row, because renderIndexedChild opens a tr for the first
    // child and closes it after the last child.
    super.renderContent(context, node);

    BaseLafRenderer.setRenderingProperty(context,
                                         _PASS_PROPERTY,
                                         _PASS_1);

    super.renderContent(context, node);

    // Clearing both properties keeps them from reaching later renderings that share this context.
    BaseLafRenderer.setRenderingProperty(context, _PASS_PROPERTY, null);
    BaseLafRenderer.setRenderingProperty(context, _SELECTED_NODE_KEY, null);
  }

  /**
   * Overridden method
   */
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index,
    int              previousIndex,
    int              nextIndex,
    int              currentParentSet
    ) throws IOException
  {
    UINode childNode = node.getIndexedChild(context, index);
    // The text may be either a String or a char[].
    Object textObj = childNode.getAttributeValue(context,
                                                 UIConstants.TEXT_ATTR);
    String text;
    // A char[] is copied into a String, and a null text stays null.
    if (textObj instanceof char[])
    {
      text = new String((char[])textObj);
    }
    else
    {
      text = (String)textObj;
    }
    // push the child on the rendering stacks
    context.pushChild(childNode, null, index);
    context.pushRenderedChild(childNode);

    try
    {
      OutputMethod output = context.getOutputMethod();

      context.getLocaleContext();

      boolean rightToLeft = BaseLafRenderer.isRightToLeft(context);

      int selectedNodeNumber =
        ((Integer)BaseLafRenderer.getRenderingProperty(context, _SELECTED_NODE_KEY)).intValue();

      if(previousIndex == -1)
        output.startElement("tr");

      // Example with selection 2: indexes 0 and 1 are visited, 2 is active, and 3 onward are next.
      boolean isSelectedNode = index == selectedNodeNumber;
      boolean isVisitedNode =
        (index < selectedNodeNumber);
      String keyStr = isSelectedNode ? _ACTIVE_KEY :
        isVisitedNode ? _VISITED_KEY: _NEXT_KEY;
      String parameters[] = new String[]{ text };
      // The alt text is the translated pattern for the station's state, formatted with the child's
      // text.
      String altText = formatString(context, BaseLafRenderer.getTranslatedString(context, keyStr), parameters);

      // Render the arrow button and spacer
      if(_PASS_0.equals(BaseLafRenderer.getRenderingProperty(context, _PASS_PROPERTY)))
      {
        // Pass 0 emits a left cell, a right cell and a spacer cell for each child, plus an end
        // spacer before the first child, so three children give 1 + 3 × 3 = 10 cells.
        int leftSide = -1;
        if(previousIndex == -1)
        {
          _renderEndSpacer(context);
        }

        output.startElement("td");

        // Render the left hand side.  If no previous button then it's an end button.
        int leftIconId = isSelectedNode ? TRAIN_STATION_ACTIVE_START_ICON :
          isVisitedNode ? TRAIN_STATION_VISITED_START_ICON:
          TRAIN_STATION_START_ICON;

        // previousIndex is passed as both neighbours, so the result is -1 only for the first
        // child. Otherwise the join is visited when the previous station comes before the
        // selection.
        leftSide = _getJoinImage(context,
                                 selectedNodeNumber,
                                 previousIndex,
                                 previousIndex);

        if(leftSide != -1)
        {
          // The join image is repeated behind the start icon, which is aligned toward the
          // station's centre and flipped for right-to-left output.
          renderRepeatingColorizedImage(context,
                                        leftSide,
                                        leftIconId,
                                        rightToLeft ? "left": "right",
                                        altText);
        }
        else
        {
          // No previous button, render the end button
          output.writeAttribute("align", rightToLeft ? "left": "right");
          renderColorizedIcon(context, leftIconId, null, null, altText, null);
        }
        output.endElement("td");

        output.startElement("td");

        // rightSide is -1 only for the last child, which then gets a plain end icon.
        int rightSide = _getJoinImage(context,
                                      selectedNodeNumber,
                                      index,
                                      nextIndex);

        int rightIconId = isSelectedNode ? TRAIN_STATION_ACTIVE_END_ICON :
          isVisitedNode ? TRAIN_STATION_VISITED_END_ICON:
          TRAIN_STATION_END_ICON;

        if(rightSide != -1)
        {
          renderRepeatingColorizedImage(context,
                                        rightSide,
                                        rightIconId,
                                        rightToLeft ? "right": "left");
        }
        else
        {
          // No next button, render the end button
          output.writeAttribute("align", rightToLeft ? "right": "left");
          renderColorizedIcon(context, rightIconId);
        }
        output.endElement("td");

        // Between stations a 20-wide cell repeats the same join image as the right side, which is
        // never -1 here because nextIndex is set.
        if(nextIndex == -1)
        {
          _renderEndSpacer(context);
        }
        else
        {
          output.startElement("td");
          renderRepeatingColorizedImage(context, rightSide, _MIN_SPACER_WIDTH_INTEGER, _ONE);
          output.endElement("td");
        }
      }
      else   /* Pass 1 */
      {
        // Pass 1 matches pass 0 column for column: the empty cell sits under the leading end
        // spacer, the two-column text sits under the left and right cells, and the trailing empty
        // cell sits under the spacer.
        if(previousIndex == -1)
          _renderEmptyCell(output);
        output.startElement("td");
        output.writeAttribute("colspan", "2");
        output.writeAttribute("class", isSelectedNode ? "OraTrainActive":
                                       isVisitedNode ? "OraTrainVisited":
                                       "OraTrainUnvisited");
        TextRenderer.renderText(context, text);
        output.endElement("td");
        _renderEmptyCell(output);
      }
      if(nextIndex == -1)
        output.endElement("tr");
    }
    finally
    {
      // The pops run in the reverse order of the pushes.
      context.popRenderedChild();
      context.popChild();
    }
  }

  /**
   * Overridden method
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    // The train is laid out in a table
    return "table";
  }

  /**
   * Returns -1 when there is no right neighbour, so callers fall back to a plain end icon.
   * Otherwise it compares the left number with the selection to choose the visited or unvisited
   * join.
   */
  private static int _getJoinImage(
    RenderingContext context,
    int              selectedButtonNumber,
    int              leftButtonNumber,
    int              rightButtonNumber)
  {
    // Worked example: with selection 2, a left number of 1 gives the visited join, and a left number
    // of 2 or more gives the unvisited one.
    if(rightButtonNumber != -1)
    {
      return (leftButtonNumber < selectedButtonNumber) ? TRAIN_JOIN_VISITED_ICON:
              TRAIN_JOIN_ICON;
    }
    else
    {
      return -1;
    }
  }


  /**
   * The end spacer is a fixed-width cell holding only a placeholder, and it pads both ends of the
   * icon row.
   */
  private void _renderEndSpacer(RenderingContext context) throws IOException
  {
    OutputMethod output = context.getOutputMethod();
    output.startElement("td");
    output.writeAttribute("width", _MIN_SPACER_WIDTH_STRING);
    renderPlaceHolder(context);
    output.endElement("td");
  }

  /**
   * Used in the text row to fill the spacer positions of the icon row.
   */
  private static void _renderEmptyCell(OutputMethod output) throws IOException
  {
    output.startElement("td");
    output.endElement("td");
  }

  /**
   * Holds the selected index as an Integer for the duration of renderContent.
   */
  private static final String _SELECTED_NODE_KEY =
    "_SelectedNode";

  private static final String _ICON_HEIGHT =  "23";
  private static final String _LEFT_ICON_WIDTH =  "12";
  private static final String _RIGHT_ICON_WIDTH = "11";
  /**
   * Serves as the width of the end spacer cells and, once parsed, as the width of the repeated
   * image between stations.
   */
  private static final String _MIN_SPACER_WIDTH_STRING =  "20";
  private static final Integer _MIN_SPACER_WIDTH_INTEGER =
    new Integer(Integer.parseInt(_MIN_SPACER_WIDTH_STRING));

  // Constants
  private static final Integer _NO_SELECTED_VALUE =
    new Integer(-1);

  // The children are rendered in two passes: the first renders the
  // icons and spacers, the second renders the text.
  private static final String _PASS_PROPERTY = "Pass";
  /**
   * _PASS_1 is the same object as _ONE. The pass test compares only against _PASS_0, so any other
   * value selects the text pass.
   */
  private static final Integer _ONE = new Integer(1);
  private static final Integer _PASS_0 = new Integer(0);
  private static final Integer _PASS_1 = _ONE;

  // Translation keys for the icon alt text
  private static final String _VISITED_KEY =
   "TRAIN_VISITED_TEXT";
  private static final String _ACTIVE_KEY =
    "TRAIN_ACTIVE_TEXT";
  private static final String _NEXT_KEY =
    "TRAIN_NEXT_TEXT";
}
