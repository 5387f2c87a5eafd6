package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

/**
 * <p>
 * Renders the total row of a table.
 * </p>
 */
public class TotalRowRenderer extends BlafRenderer
                              implements RoledRenderer
{
  /**
   * Overridden method
   */
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode           node)
  {
    return TOTAL_ROW_ROLE;
  }


  /**
   * Overridden method
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // Get the rendering context
    TableRenderingContext tContext =
      TableRenderingContext.getTableRenderingContext(context);

    // OK, get the table.  If we can't find it, we're not getting rendered
    if (tContext == null)
      return;

    RenderStage stage = RenderStage.get(tContext, false);
    stage.setStage(RenderStage.TOTAL_ROW_STAGE);

    // Determine if we have an addTableRow ancestor, because of the
    // number of TDs we need to make room for
    int numExtraTableDataTags = 0;

    if(BaseLafUtils.getRenderedAncestorByName(context, node,
                                              "http://xmlns.oracle.com/uix/ui",
                                              "addTableRow") != null)
    {
      numExtraTableDataTags++;
    }

    _renderTotalRowContent(
    tContext,
    node,
    numExtraTableDataTags,
    this);
  }


  /**
   * Overridden method
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return null;  // We do our own content
  }

  //
  // Renders the content of the total row.
  //
  private static void _renderTotalRowContent(
    TableRenderingContext  context,
    UINode                 node,
    int                    addTableRowCount,
    TotalRowRenderer       renderer
    ) throws IOException
  {
    OutputMethod output = context.getOutputMethod();
    context.getTable();
    int numRendered = renderer.getVisibleIndexedChildCount(context, node);
    DataObjectList columnFormats = context.getColumnFormats();

    // OK, the first thing we do is render the TH with the total row
    // button.
    int colspan =
      context.getActualColumnCount() - addTableRowCount - numRendered;
    // Note: If, for some reason (like having NO columns), the above
    // number comes out as zero, we simply mod it to 1.  That makes
    // everything simple.
    if (colspan < 1)
      colspan = 1;

    // This leading header cell spans every column that no child fills. A colspan of 1 is left off,
    // since it is the HTML default.
    output.startElement("th");
    output.writeAttribute("class", "OraTableTotal");

    if (colspan > 1)
      output.writeAttribute("colspan", IntegerUtils.getInteger(colspan));

    // If the table is empty, don't show the button.  But, we can't
    // just null out the row button, because we still need to render
    // the default text.
    if(!context.isEmptyTable())
    {
      // In an empty table only the button is dropped; the spacer and the total row label below are
      // still written.
      _renderButton(context, node);
    }

    renderer.renderSpacer(context, 5 * 2, 1);

    // Output the total row text
    output.startElement("span");
    output.writeText(
          BaseLafRenderer.getTranslatedString(context, "TABLE_TOTAL_ROW_TEXT"));
    output.endElement("span");

    output.endElement("th");

    // OK, data looks OK, so let's render what we have
    int numTotalColumns = (columnFormats == null)
      ? 0
      : columnFormats.getLength();

    // hiddenColumns is indexed by the unreordered column index, so it must have at least
    // numColumns entries.
    int[] hiddenColumns = context.getHiddenColumns();
    int    numColumns      = context.getIndexedColumnCount();

    // For each column we need to print out a single TH
    // note: i is actual column, WITHOUT reordering
    int rendered = -(1 + addTableRowCount + colspan) + ((context.getSelection() != null) ? 1 : 0) +
      ((context.getDetail() != null) ? 1 : 0) + ((context.getRowHeaderStamp() != null) ? 1 : 0);

    // rendered starts at -(1 + addTableRowCount + colspan), plus one for each select, detail or
    // row-header column (colspan counts them, but this loop visits data columns only), and each
    // visible column adds one. With one addTableRow cell, colspan 2 and no such columns it starts
    // at -4, so the first three visible columns are skipped and the fourth reaches 0.
    for (int i = 0; i < numColumns; i++)
    {
      // make sure we aren't hidden
      if (hiddenColumns[i] != 0)
        continue;

      rendered++;
      // Visible columns already covered by the leading header cell and the addTableRow cell get no
      // header cell of their own.
      if (rendered < 0)
        continue;

      // Start out
      output.startElement("th");

      // Ok, add decorations
      if (!HtmlLafRenderer.isNetscape(context))
      {
        // The grid border is never written for Netscape. For other browsers it depends on the
        // unreordered index i.
        if (context.hasGrid(i, true) != TableRenderingContext.NO_GRID)
        {
          output.writeAttribute("style",
                                new StringBuffer().append("border-left: 1px solid ")
                                .append(context.getHeaderGridColor())
                                .toString());
        }
      }

      // add the class
      String styleClass = "OraTableTotalNumber";

      if (columnFormats != null)
      {
        // columnFormats may be shorter than the column count. Columns past its end keep the number
        // style.
        if (i < numTotalColumns)
        {
          DataObject format = columnFormats.getItem(i);

          if (format != null)
          {
            // Columns with a data format other than a number format
            // get the text style class
            Object dataType = format.selectValue(context, "columnDataFormat");

            // A missing format or a missing columnDataFormat keeps the number style. Only a
            // non-null value other than "numberFormat" switches to the text style.
            if ((dataType != null) &&
                (! "numberFormat".equals(dataType)))
            {
              styleClass = "OraTableTotalText";
            }
          }
        }
      }

      // Move on to the next child that actually gets rendered
      rendered = renderer.getNextRenderedChildIndex(context, node, rendered - 1);


      output.writeAttribute("class", styleClass);

      // rendered now holds a child index rather than a counter. The increment at the top of the
      // next pass moves past this child.
      renderer.renderIndexedChild(context, node, rendered);

      output.endElement("th");
    }
  }

  //
  // Determines how to render the TotalRow button, and then renders the
  // button.
  //
  private static void _renderButton(
    TableRenderingContext context,
    UINode node
    ) throws IOException
  {
    // Check to see if we should render the button.  If we are
    // read-only, don't actually render the button (which we share)
    Object readOnly = node.getAttributeValue(context,
                                             UIConstants.READ_ONLY_ATTR);

    // Returning here sets no context properties, so nothing needs clearing.
    if (Boolean.TRUE.equals(readOnly))
      return;

    UINode table = context.getTable();

    // OK, time to output the button!
    // We simply stash the properties on the context, and then re-use the
    // button all the time.

    // Get the action properties.  If they aren't set,
    // we have to manually construct them.
    String text = (String) node.getAttributeValue(context,
                                                  UIConstants.TEXT_ATTR);

    Character accessKey =
      (Character) node.getAttributeValue(context,
                                         UIConstants.ACCESS_KEY_ATTR);

    // If the text isn't set, then we have use the default text.
    // Note that we can't search for things right off, because we
    // need to know where in the string the mnemonic is.
    if (text == null)
    {
      text = BaseLafRenderer.getTranslatedString(context, "TABLE_TOTAL_ROW_BUTTON_TEXT");
      // Now, we need to search for the access key.
      int mnemonicIndex = StringUtils.getMnemonicIndex(text);

      // The mnemonic index points at the marker character, so the access key is the character
      // after it. An access key set on the node survives only when the default text has no
      // mnemonic.
      if (mnemonicIndex != -1)
        accessKey = new Character(text.charAt(mnemonicIndex + 1));

      // Always strip out the mnemonic.
      text = StringUtils.stripMnemonic(text);
    }

    // Stash the text and access key away on the properties for use
    // by the shared button node.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_TEXT_KEY,
                        text);
    // The shared button node reads these properties while it renders, so they must be set before
    // the render call below.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_ACCESS_KEY,
                        accessKey);

    // Destination, if it is set, we use, but if it is not set,
    // we add it in.
    String destination =
      (String) node.getAttributeValue(context,
                                      UIConstants.DESTINATION_ATTR);

    if (destination == null)
    {
      // With no table and no destination attribute, the destination stays null.
      if (table != null)
      {
        // What we do depends on whether there is a submitted form
        String tableName = context.getTableName();
        String submittedForm = context.getSubmittedFormName();
        URLEncoder encoder = context.getURLEncoder();

        // Get the encoded names of the event and source parameters.
        String eventParam = encoder.encodeParameter("event");
        String sourceParam = encoder.encodeParameter("source");
        // With a submitted form, the onclick script does the submit, so the real target is carried
        // by the script, not the URL.
        if (submittedForm != null)
        {
          // In order to submit in this context, we have to have a
          // js-compatible form to submit to.  Therefore, we add
          // the body level script if it hasn't been added already.
          _renderHiddenFields(context, submittedForm, eventParam, sourceParam);

          // Stash away a script to use the form (not the document)
          context.setProperty("http://xmlns.oracle.com/uix/ui",
                              _BUTTON_ON_CLICK_KEY,
                              _getFormDestinationSubmit(submittedForm, tableName));

          // The onclick script does the submit, so the destination
          // is just '#'
          destination = "#";
        }
        else
        {
          // In this case, we _always_ have a destination to substitute
          // on.  Use the properties.
          destination = context.getDestination();
          // A null context destination is treated as an empty base, and the arguments are appended
          // to it.
          if (destination == null)
            destination = "";

          // This adds event=update and source=tableName, using the encoded parameter names.
          String[] options = new String[]
          {
            eventParam,
            "update",
            sourceParam, tableName
          };

          destination = BaseLafRenderer.appendURLArguments(destination, options);
        }
      }
    }

    // Stash the destination
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_DESTINATION_KEY,
                        destination);

    // That's actually all that's different; we can just render
    // the shared button node.
    _getSharedButtonNode().render(context);

    // Clear the values
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_TEXT_KEY,
                        null);

    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_ACCESS_KEY,
                        null);


    // Every property must be cleared after the render. The onclick property in particular is set
    // only in the form branch, and leaving it would carry a form submit into a later total row
    // rendered without a form.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_DESTINATION_KEY,
                        null);

    // clear the overriding onclick branch, too
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _BUTTON_ON_CLICK_KEY,
                        null);
  }

  // Returns the 'ON_CLICK' attribute to submit the page back to itself,
  // using the specified formName/tableName
  private static String _getFormDestinationSubmit(
    String formName,
    String tableName)
  {
    // Exact capacity. For form "f" and table "t", 21 + 1 + 5 + 1 = 28, the length of "return
    // _totalSubmit('f','t')". Both names must be non-null.
    int length = ((_FORM_DESTINATION_START.length() + formName.length())
                   + 5)  // "','" and "')"
                   + tableName.length();

    StringBuffer submit = new StringBuffer(length);
    submit.append(_FORM_DESTINATION_START);
    submit.append(formName);
    submit.append("','");
    submit.append(tableName);
    submit.append("')");
    return(submit.toString());
  }

  //
  // Determines and possibly renders the hidden fields needed
  // to support pressing of a total row button.  This basically
  // involves rendering the body script function _totalSubmit(),
  // and adding two parameters to the form: "event" and "source."
  //
  private static void _renderHiddenFields(
    RenderingContext context,
    String           formName,
    String           eventParam,
    String           sourceParam
    ) throws IOException
  {
    // The script is written at most once per rendering context. The form values below are still
    // added on every call.
    if ((formName != null) &&
        (context.getProperty("http://xmlns.oracle.com/uix/ui",
                             _TOTAL_SUBMIT_JAVASCRIPT_RENDERED) == null))
    {
      // We need the _totalSubmit() function, so, start up a script
      // block and add some text.
      OutputMethod output = context.getOutputMethod();
      // The script element goes out inline at the current output position, inside the header cell.
      output.startElement("script");

      // Note raw text
      output.writeRawText(_getTotalSubmitScript(eventParam, sourceParam));

      output.endElement("script");

      // Set the property so we don't try to render this script again
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _TOTAL_SUBMIT_JAVASCRIPT_RENDERED,
                          Boolean.TRUE);
    }

    // add the fields
    FormValueRenderer.addNeededValue(context, formName,
                                     eventParam, sourceParam,
                                     null, null);
  }

  //
  // Return the shared button node, created on demand.
  //
  private static UINode _getSharedButtonNode()
  {
    // Creation is not synchronized. The node keeps no state of its own, because everything that
    // varies between rows comes from context properties.
    if (_sButtonNode == null)
      _sButtonNode = new TotalButtonNode();

    return _sButtonNode;
  }

  static class TotalButtonNode extends BaseUINode
  {
    TotalButtonNode()
    {
      super("http://xmlns.oracle.com/uix/ui", "button");
    }

    protected Object getAttributeValueImpl(
      RenderingContext context,
      AttributeKey    key,
      boolean         cacheable)
    {
      Object value;
      // Attribute keys are compared by identity.
      if (UIConstants.TEXT_ATTR == key)
      {
        value = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                    _BUTTON_TEXT_KEY);
      }
      else if (UIConstants.ACCESS_KEY_ATTR == key)
      {
        value = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                    _BUTTON_ACCESS_KEY);
      }
      else if (UIConstants.DESTINATION_ATTR == key)
      {
        value = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                    _BUTTON_DESTINATION_KEY);
      }
      else if (UIConstants.ON_CLICK_ATTR == key)
      {
        value = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                    _BUTTON_ON_CLICK_KEY);
      }
      else
      {
        value = super.getAttributeValueImpl(context, key, cacheable);
      }

      return value;
    }
  }

  // Builds the _totalSubmit() script
  private static String _getTotalSubmitScript(
    String eventParam,
    String sourceParam)
  {
    // Exact capacity: the summed length of the three fragments plus both parameter names.
    int length = _TOTAL_SUBMIT_SCRIPT_LENGTH +
                  eventParam.length() +
                  sourceParam.length();

    StringBuffer script = new StringBuffer(length);

    script.append(_TOTAL_SUBMIT_SCRIPT[0]);
    script.append(eventParam);
    script.append(_TOTAL_SUBMIT_SCRIPT[1]);
    script.append(sourceParam);
    script.append(_TOTAL_SUBMIT_SCRIPT[2]);

    return script.toString();
  }

  /**
   * The single TotalRow role
   */
  public static final NodeRole TOTAL_ROW_ROLE =
      new NodeRole("totalRow",
                   new NodeRole[]
                   {
                     XhtmlLafConstants.TABLE_FOOTER_ROLE,
                     UIConstants.STRUCTURAL_ROLE
                   });

  private static final String _BUTTON_TEXT_KEY =
    "TextTotalRowButton";

  private static final String _BUTTON_ACCESS_KEY =
    "AccessKeyTotalRowButton";

  private static final String _BUTTON_DESTINATION_KEY =
    "DestinationTotalRowButton";

  private static final String _BUTTON_ON_CLICK_KEY =
    "OnClickTotalRowButton";

  /**
   * This prefix must name the same function that _TOTAL_SUBMIT_SCRIPT defines.
   */
  private static final String _FORM_DESTINATION_START =
    "return _totalSubmit('";

  /**
   * These fragments are joined in order, with the event parameter name after the first and the
   * source parameter name after the second. With "event" and "source" the result contains
   * {event:'update',source:table}.
   */
  private static final String[] _TOTAL_SUBMIT_SCRIPT =
  {
    "function _totalSubmit(formName,table) "+
        "{submitForm(formName,1,{", // event parameter name goes here
    ":'update',", // source parameter name goes here
    ":table});return false;}"
  };


  private static final int _TOTAL_SUBMIT_SCRIPT_LENGTH =
    BaseLafUtils.getLength(_TOTAL_SUBMIT_SCRIPT);

  // Property marking the _totalSubmit() script as rendered
  private static final String _TOTAL_SUBMIT_JAVASCRIPT_RENDERED =
    "_TOTAL_SUBMIT_JAVASCRIPT_RENDERED";

  // Keep a single instance of a button node that is used over and over
  private static TotalButtonNode _sButtonNode;
}
