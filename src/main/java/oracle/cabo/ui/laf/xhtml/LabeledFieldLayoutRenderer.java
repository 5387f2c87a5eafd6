package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Component that renders components provided as locally indexed
 * children into a 3-column (label, spacer, field) layout.
 * This node can be useful in laying out forms which often require
 * data entry fields organized into a label column, and a field
 * column.
 */
public class LabeledFieldLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode node) throws IOException
  {
    // The width defaults to "100%" when WIDTH_ATTR is unset.
    super.renderAttributes(context, node);

    // we render as a table
    renderLayoutTableAttributes(context,
                                "0",
                                BaseLafRenderer.getAttributeValue(
                                  context,
                                  node,
                                  UIConstants.WIDTH_ATTR,
                                  "100%"));
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node) throws IOException
  {
    // if we have no children, return early
    if (node.getIndexedChildCount(context) <= 0)
      return;

    // compute the number of columns
    int columns = 0;
    // A non-Integer COLUMNS_ATTR is ignored, and zero or negative values fall to the minimum
    // below, so there is always at least one label/field pair.
    Object go = node.getAttributeValue(context, UIConstants.COLUMNS_ATTR);
    if (go instanceof Integer)
    {
      columns = ((Integer) go).intValue();

      // NOTE: each data column consists of a label and a field,
      // so we multiply the number of data columns by 2.
      // The spacers are added inside the loops.

      columns *= 2;
    }

    // if we have less than 1 data column, use 1
    if (columns < 2)
      columns = 2;


//////////////////////////////////////////
// sort out the widths

    Object labelWidth = node.getAttributeValue(context,
                                               UIConstants.LABEL_WIDTH_ATTR);
    Object fieldWidth = node.getAttributeValue(context,
                                               UIConstants.FIELD_WIDTH_ATTR);

    // if only the field width is set, treat it as the label width
    // for now, compute the other width, and swap them back below

    boolean swap = false;
    // If only the field width is set, it is treated as the label width so the remainder can be
    // computed, then swapped back. Example: field "30%" with one data column gives label "70%",
    // field "30%".
    if ((labelWidth == null) && (fieldWidth != null))
    {
      labelWidth = fieldWidth;
      fieldWidth = null;
      swap = true;
    }

    if (labelWidth instanceof Integer)
    {
      // need to deal with fieldWidth == null case

      if (fieldWidth == null)
      {
        // An Integer label width gets no remainder computed; the field gets the whole
        // per-data-column share, e.g. "50%" for two data columns.
        fieldWidth = _getPercentageWidth(columns / 2);
      }
    }
    else if (labelWidth instanceof String)
    {
      // need to deal with fieldWidth == null case

      if (fieldWidth == null)
      {
        String s = (String) labelWidth;

        // if the label width ends with a "%", attempt to
        // parse the integer width out and compute the remainder

        // this lets the labels be as narrow as possible while
        // the field cells expand to take up all remaining space.

        if (s.endsWith("%"))
        {
          try
          {
            int labelPercent =
              Integer.parseInt(s.substring(0, s.length() - 1));

            if (labelPercent > 0)
            {
              // Each data column gets an equal share of 100%, split between its label and field.
              // Example: COLUMNS_ATTR 2 gives columns 4 and maxPercent 50, so a "20%" label leaves
              // "30%" for the field.
              int maxPercent = 200 / columns;
              if (labelPercent < maxPercent)
              {
                int fieldPercent = maxPercent - labelPercent;
                fieldWidth = IntegerUtils.getString(fieldPercent) + "%";
              }
            }
          }
          catch (NumberFormatException nfe)
          {
          }
        }

        // The share is not split if the label percent is zero, negative, not smaller than
        // maxPercent, or not a number. In that case the field gets the whole per-data-column
        // share.
        if (fieldWidth == null)
          fieldWidth = _getPercentageWidth(columns/2);
      }
    }
    else
    {
      // auto computed widths.

      labelWidth = _getPercentageWidth(columns);
      // With no label width set, each label and field cell gets an equal share, e.g. "25%" each
      // for two data columns.
      fieldWidth = labelWidth;
    }

    // swap back if the field width was used as the label width
    if (swap)
    {
      Object o = labelWidth;
      labelWidth = fieldWidth;
      fieldWidth = o;
    }

//////////////////////////////////////////
// render the children

    // Inline messages render their prompt and contents in the
    // first row, and their message text in a second <tr> that
    // is written after the row that contains them.

    // move to the first child
    int labelIndex = getNextRenderedChildIndex(context, node, -1);
    while (labelIndex != -1)
    {
      int column = 0;
      // fieldIndex keeps the row's first child so the message-text row can walk the same children
      // again.
      int fieldIndex = labelIndex;
      boolean rowStarted = false;
      boolean inlineDataFound = false;

      _writeRowStart(context);

      do
      {
        // it is important to note that labelIndex is getting
        // incremented in the loop.

        if (labelIndex == -1)
        {
          // do nothing, but we still have to get to the end of
          // row handling below
        }
        else
        {
          // even columns hold labels, odd columns hold fields
          if ((column % 2) == 0)
          {
            // for the first column only, we should not
            // write the gap, but for each other column,
            // we will.

            if (column > 0)
              _writeGap(context);

            // A non-inline label consumes one child, and the next child becomes its field, because
            // labelIndex is advanced between the two.
            boolean inline = renderLabel(context,
                                         node,
                                         labelWidth,
                                         fieldWidth,
                                         labelIndex);
            if (inline)
            {
              inlineDataFound = true;

              // an inline message fills both the label and the
              // field column, so skip over the field column
              column++;
              column++;
            }
            else
              column++;
          }
          else
          {
            // Every field after the first column is preceded by a gap cell, so a row holds label,
            // gap, field, gap, label, and so on.
            _writeGap(context);

            // we'll only advance the label index if we really
            // render data, not a message strip

            boolean advanceLabel = renderField(context,
                                               node,
                                               fieldWidth,
                                               labelIndex);

            column++;
            
            // In a do-while, continue jumps straight to the loop condition and skips the advance
            // below. The inline message child therefore stays current and is drawn as the next
            // label, spanning both columns, or starts the next row if this blank field cell filled
            // the row.
            if (advanceLabel)
              continue;
          }
        }

        // move to the next guy in our map
        labelIndex = getNextRenderedChildIndex(context, node, labelIndex);
      }
      while ((labelIndex != -1) && (column < columns));

      _writeRowEnd(context);

      // if we rendered any inline messages in the row, then render
      // their message text in a row below.
      if (inlineDataFound)
      {
        _writeRowStart(context);

        // now, run through the same children, but render the
        // message text of the inline messages

        int secondRowIndex = fieldIndex;
        // endIndex is the first child of the next row, so the second row only revisits children
        // from the row just written.
        int endIndex = labelIndex;

        // the number of cells to cover with a blank cell before
        // the next message text
        int spacersAdded = 0;
        int lastColumn = 0;

        // spacersAdded tracks the first-row cells between the previous inline message's contents
        // and the next one's prompt. A label/field pair adds 4 cells (label, gap, field, gap).
        // After an inline message it restarts at 1, for the gap that follows its contents.
        // Example: inline, then one pair, then inline gives 1 + 4 = 5, so the blank cell spans 2 +
        // 5 = 7.
        do
        {
          if (secondRowIndex == -1)
          {
            // nothing left to render
          }
          else
          {
            if (renderSecondRow(context,
                                node,
                                spacersAdded,
                                secondRowIndex))
            {
                // The extra cell is the gap written before the next label after an inline
                // message's contents.
                spacersAdded = 1;
                lastColumn = 0;
            }
            else
            {
                // add a spacer column here
                if (lastColumn == 0)
                {
                    // avoid accumulating spacers, once every other
                    // will do
                    spacersAdded += 4;
                    // lastColumn alternates per non-inline child, so only the label of each pair
                    // adds the 4 cells and its field child adds nothing.
                    lastColumn = 1;
                }
                else
                {
                    lastColumn = 0;
                }
            }

            // move to the next guy in our map
            secondRowIndex = getNextRenderedChildIndex(context,
                                                       node,
                                                       secondRowIndex);
          }
        }
        // This bound assumes getNextRenderedChildIndex returns increasing indices. endIndex == -1
        // means the first row used up the remaining children.
        while (((secondRowIndex < endIndex) || (endIndex == -1)) &&
               (secondRowIndex != -1));

        _writeRowEnd(context);
      }
    }
  }

  /**
   * Renders the label at the given index.
   * <p>In the default implementation of this method, a label is
   * rendered within a table column with the specified width.
   * Inline messages render their prompt and their contents,
   * separated by a gap.
   * Subclasses wishing to provide alternative label rendering
   * behavior should override this method.
   * <p>Implementations of this method are expected to have
   * applied the alignment to the label cell
   * if they wish for the label's contents to be placed using
   * a particular alignment within the label cell.  For instance,
   * a label in a right-to-left locale should be right aligned
   * within the cell.
   * @param context the current rendering context
   * @param node the node
   * @param labelWidth Either a <CODE>String</CODE> or
   * <CODE>Integer</CODE> object, this is the desired width
   * of the label column.
   * @param fieldWidth Either a <CODE>String</CODE> or
   * <CODE>Integer</CODE> object, this is the desired width
   * of the field column.
   * @param labelIndex the index of the label to be rendered
   * @return true if the child was an inline message, which has
   * filled both the label and the field column; false otherwise.
   */
  protected boolean renderLabel(RenderingContext context,
                                UINode node,
                                Object labelWidth,
                                Object fieldWidth,
                                int labelIndex) throws IOException
  {
    UINode child = node.getIndexedChild(context, labelIndex);
    if (child != null)
    {
      OutputMethod out = context.getOutputMethod();

      // inline messages don't render their message text here,
      // only their prompt and their contents

      if (child.getNodeRole(context).satisfiesRole(
            XhtmlLafConstants.INLINE_MESSAGE_ROLE))
      {
        context.pushChild(child, null, labelIndex);
        context.pushRenderedChild(child);
        try
        {
          // render only the prompt in the label column

          InlineMessageRenderer.__setPassPrompt(context);

          // The prompt pass takes the label width and the contents pass below takes the field
          // width, so the two parts line up with ordinary label and field cells.
          InlineMessageRenderer.__setWidth(context, labelWidth);
          renderChild(context, child);

          _writeGap(context);

          // render only the contents in the field column

          InlineMessageRenderer.__setPassContents(context);

          InlineMessageRenderer.__setWidth(context, fieldWidth);
          renderChild(context, child);

          // set it back
          InlineMessageRenderer.__clearProperties(context);
        }
        finally
        {
          context.popChild();
          context.popRenderedChild();
        }

        return true;
      }
      else
      {
        _writeFirstColumnStart(context,
                               labelWidth,
                               BaseLafRenderer.isRightToLeft(context));

        context.pushChild(child, null, labelIndex);
        context.pushRenderedChild(child);
        try
        {
          renderChild(context, child);
        }
        finally
        {
          context.popRenderedChild();
          context.popChild();

          _writeFirstColumnEnd(context);
        }
      }
    }

    return false;
  }

  /**
   * Renders the field at the given index.
   * <p>In the default implementation of this method, a field is
   * rendered within a table column with the specified width.
   * Subclasses wishing to provide alternative field rendering
   * behavior should override this method.
   * <p>Implementations of this method are expected to have
   * applied the alignment to the field cell
   * if they wish for the fields's contents
   * to be placed using a particular alignment within the field cell.  For instance,
   * most fields in a right-to-left locale should be left aligned
   * within the cell.
   * @param context the current rendering context
   * @param node the node
   * @param width Either a <CODE>String</CODE> or
   * <CODE>Integer</CODE> object, this is the desired width
   * of the field column.
   * @param fieldIndex the index of the field to be rendered
   * @return true if the child was an inline message, for which a
   * blank cell was written and which was not rendered; false otherwise.
   */
  protected boolean renderField(RenderingContext context,
                                UINode node,
                                Object width,
                                int fieldIndex) throws IOException
  {
    UINode child = node.getIndexedChild(context, fieldIndex);
    if (child != null)
    {
      // An inline message is not rendered here; its blank cell holds the field slot, and the
      // message is drawn by renderLabel on the next pass.
      OutputMethod out = context.getOutputMethod();
      if (child.getNodeRole(context).satisfiesRole(
            XhtmlLafConstants.INLINE_MESSAGE_ROLE))
      {
        // write a blank field, as the inline message for this
        // data is displayed on the next row.
        _writeBlankCell(out, 1);
        return true;
      }

      _writeSecondColumnStart(out,
                               width,
                               BaseLafRenderer.isRightToLeft(context));

      context.pushChild(child, null, fieldIndex);
      context.pushRenderedChild(child);
      try
      {
        renderChild(context, child);
      }
      finally
      {
        context.popRenderedChild();
        context.popChild();

        _writeSecondColumnEnd(out);
      }
    }

    return false;
  }

  /**
   * This method is called for inline messages to be rendered a
   * "second time", in the row below.  Before the message text,
   * a blank cell is written to cover the columns in the first row
   * that precede it.
   * <p>Subclasses wishing to provide alternative rendering
   * behavior should override this method.
   * @param context the current rendering context
   * @param node the node
   * @param tdWritten the number of cells, in addition to the
   * label and field cells, that the blank cell should span
   * @param labelIndex the index of the child to be rendered
   * @return true if the child was an inline message and its message
   * text was rendered; false otherwise.
   */
  protected boolean renderSecondRow(RenderingContext context,
                                    UINode node,
                                    int tdWritten,
                                    int labelIndex) throws IOException
  {
    UINode child = node.getIndexedChild(context, labelIndex);

    if ((child != null) &&
        (child.getNodeRole(context).satisfiesRole(
             XhtmlLafConstants.INLINE_MESSAGE_ROLE)))
    {
      // The blank cell covers the prompt and its gap (the 2) plus the cells counted by the caller,
      // so the message text sits under the contents cell. The message text is rendered with no
      // width.
      OutputMethod out = context.getOutputMethod();

      // write a blank spot for the first row's TD's
      _writeBlankCell(out, 2 + tdWritten);

      // this is an inline message.  But now we have to render
      // the message text.
      context.pushChild(child, null, labelIndex);
      context.pushRenderedChild(child);
      try
      {
        InlineMessageRenderer.__setPassMessageText(context);

        InlineMessageRenderer.__setWidth(context, null);
        renderChild(context, child);

        // set it back
        InlineMessageRenderer.__clearProperties(context);
      }
      finally
      {
        context.popRenderedChild();
        context.popChild();
      }

      return true;
    }

    return false;
  }

  /**
   * Returns the width of the spacers rendered between the columns.
   * Subclasses wishing to change the width of the spacers can
   * do so by overriding this method.
   * <BR>If no spacer is desired, override this to return
   * null
   */
  protected String getColumnGap()
  {
    return _COLUMN_GAP;
  }

////////// HELPER METHODS /////////////////////////////////

  private void _writeBlankCell(
    OutputMethod out,
    int columnCount) throws IOException
  {
    out.startElement("td");

    // colspan is left out for a single cell, since that is the default span.
    if (columnCount > 1)
      out.writeAttribute("colspan", IntegerUtils.getInteger(columnCount));

    out.endElement("td");
  }

  private void _writeRowStart(
    RenderingContext context) throws IOException
  {
    context.getOutputMethod().startElement("tr");
  }

  private void _writeRowEnd(
    RenderingContext context) throws IOException
  {
    context.getOutputMethod().endElement("tr");
  }

  private void _writeGap(RenderingContext context) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");

    // The td is written even when the gap is null. This keeps the cell count per row equal to what
    // the spacer counting in renderContent expects.
    String s = getColumnGap();
    if (s != null)
      renderSpacer(context, s, null);

    out.endElement("td");
  }

  private void _writeFirstColumnStart(
    RenderingContext context,
    Object           width,
    boolean rightToLeft
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    out.writeAttribute("width", width);

    // Labels align toward their field: right in left-to-right pages, left in right-to-left ones.
    out.writeAttribute("align", (rightToLeft) ? "left" : "right");

    if (BaseLafRenderer.supportsStyleAttributes(context))
    {
      // set the style class using the HTML 4.0 class attribute
      out.writeAttribute("class", "OraPromptText");
    }
    else if (BaseLafRenderer.supportsTextPresentation(context))
    {
      startRenderingStyleElements(context, null, "OraPromptText");
    }
  }

  /**
   * This must close whatever style elements _writeFirstColumnStart opened before ending the td.
   */
  private void _writeFirstColumnEnd(RenderingContext context) throws IOException
  {
    // terminate text styles if required
    if (renderStyleElements(context))
    {
      XhtmlLafUtils.endRenderingStyleElements(context);
    }

    context.getOutputMethod().endElement("td");
  }

  private void _writeSecondColumnEnd(OutputMethod out) throws IOException
  {
    out.endElement("td");
  }

  private void _writeSecondColumnStart(
    OutputMethod     out,
    Object           width,
    boolean          rightToLeft
    ) throws IOException
  {
    // Fields align toward their label, the mirror of the label cell.
    out.startElement("td");
    out.writeAttribute("width", width);

    // if r-to-l, align right
    out.writeAttribute("align", (rightToLeft) ? "right" : "left");
  }

  protected String getElementName(
    RenderingContext context,
    UINode node)
  {
    return "table";
  }


  private  static String _getPercentageWidth(int columns)
  {
    // Callers pass at least 1; 0 would index -1. Each cached entry n-1 equals 100/n truncated,
    // e.g. 7 gives "14%", so the cache and the fallback agree.
    if (columns <= _CACHED_WIDTHS.length)
      return _CACHED_WIDTHS[columns -1];

    return IntegerUtils.getString(100 / columns) + "%";
  }

  // cached widths.

  private static final String[] _CACHED_WIDTHS =
    new String[]{
      "100%", "50%", "33%", "25%", "20%", "16%", "14%", "12%"};

  private static final String _COLUMN_GAP = "12";
  
}
