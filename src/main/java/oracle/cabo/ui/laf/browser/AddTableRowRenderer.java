/*
 * Renders the footer cell of a table that holds a button for adding rows, and writes nothing
 * unless a table rendering context is active. The button text comes from the text attribute, or
 * else from a translated single-row or multi-row string whose mnemonic becomes the access key. Its
 * destination is either a javascript submit of the table's form or the table destination with
 * addRows event arguments. One static button node reads its text, access key, destination and
 * onclick from context properties, so renderContent sets those properties just before rendering it
 * and clears them right after. A child with the total-row role, if there is one, is rendered after
 * the cell.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;

/**
 * Add Row control for a Table.  This is a footer that spans all columns in the
 * table and contains a button to add more rows to the table.
 * 
 * @todo Externalize AddRowsText strings
 */
public class AddTableRowRenderer extends BlafRenderer
                                 implements RoledRenderer
{
  /**
   * Returns the NodeRole for this renderer.
   */
  public NodeRole getNodeRole(RenderingContext context, 
                              UINode node)
  {
    // The shared role satisfies both the table footer role and the structural role, so this node
    // can be found as a structural footer of the table.
    return _ADD_TABLE_ROW_ROLE;
  }

  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // see if we are being rendered in a table
    TableRenderingContext table =
      TableRenderingContext.getTableRenderingContext(context);

    // Outside a table there is no column count or form to work with, so nothing is written, not
    // even the th.
    if(table == null)
      return;

    OutputMethod out = context.getOutputMethod();
    int rows;

    // get the table node - it may be null.
    UINode tableNode = table.getTable();

    int actualColspan = table.getActualColumnCount();
    String submittedFormName = table.getSubmittedFormName();

    Integer integerRows =
      (Integer)node.getAttributeValue(context, UIConstants.ROWS_ATTR);
	  
    // A missing rows attribute defaults to 1; only a value above 1 selects the multi-row text.
    if (integerRows != null)
      rows = integerRows.intValue();
    else
      rows = 1;

    String text = (String)node.getAttributeValue(context, UIConstants.TEXT_ATTR);

    Character accessKey = (Character)node.getAttributeValue(context, UIConstants.ACCESS_KEY_ATTR);

    if (text == null)
    {
      // For example, rows = 3 formats the TABLE_ADD_ROW_MULTI_TEXT pattern with "3"; if that
      // yields null, the single-row text is used below.
      if (rows > 1)
      {
        String argumentPattern = BaseLafRenderer.getTranslatedString(context, "TABLE_ADD_ROW_MULTI_TEXT");

        text = formatString(context, argumentPattern, new String[]{IntegerUtils.getString(rows)});
      }

      if (text == null)
      {
        // cover the case where we don't have this key defined.
        text = BaseLafRenderer.getTranslatedString(context, "TABLE_ADD_ROW_SINGLE_TEXT");
      }

      // This runs only for translated text, so an explicit text attribute is kept as given along
      // with the access key attribute. For translated text, a mnemonic found in it replaces any
      // access key attribute with the character that follows the mnemonic marker.
      int mnemonicIndex = StringUtils.getMnemonicIndex(text);
      if (mnemonicIndex != -1)
      {
        // found an accesskey, so pull out the character and strip out the mnemonic
        accessKey = new Character(text.charAt(mnemonicIndex + 1));
      }
      text = StringUtils.stripMnemonic(text);
    }
	  
    String destination =
      (String)node.getAttributeValue(context, UIConstants.DESTINATION_ATTR);
	  
    // A destination attribute is used as given. When there is no destination and no table node,
    // the button is rendered with a null destination.
    if(destination == null && tableNode != null)
    {
      // URL Encoder
      URLEncoder encoder = context.getURLEncoder();
      String eventKey = encoder.encodeParameter("event");
      String sourceKey = encoder.encodeParameter("source");
      String sizeKey = encoder.encodeParameter("size");
      String name = table.getTableName();
      if(submittedFormName != null)
      {
        // add the 'addRows' event and arguments as hidden fields.
        _renderHiddenFields(context, submittedFormName, 
                            eventKey, sourceKey, sizeKey); 
	    
        // add the onclick to call the javascript submit function.
        context.setProperty("http://xmlns.oracle.com/uix/ui", 
                            _BUTTON_ON_CLICK_KEY,
                            _getFormDestinationSubmit(submittedFormName, name, rows));
        // The onclick submits the form and ends with "return false", so this "#" link is not
        // followed.
        destination = "#";
      }
      else
      {
        // If there is no form, we use the destination of the table and pass
        // in eventKey=addRows&sourceKey=name&sizeKey=rows

        // @Todo: should the Destination Url be a UrlValue that we use its 
        // getFullUrl here?
        destination = table.getDestination();
        // A null table destination becomes an empty string, so the event arguments are appended to
        // an empty URL.
        if(destination == null)
          destination = "";
	    
        // apply the arguments for the event
        destination =
          BaseLafRenderer.appendURLArguments(destination,
                             new String[]
                             {
                               eventKey,
                               "addRows",
                               sourceKey,
                               name,
                               sizeKey,
                               IntegerUtils.getString(rows)
                             });
      }
    }

    // find a possible TotalRow...
    UINode totalRowNode = null;
    // Only the first child with the total-row role is used, and its index is kept so that
    // pushChild can place it correctly.
    int childToRender = 0;
    int childCount = node.getIndexedChildCount(context);
    for(int i = 0; i < childCount; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      NodeRole role = NodeRoleUtils.getStructuralRole(context, child);
      if(role != null && role.satisfiesRole(TotalRowRenderer.TOTAL_ROW_ROLE))
      {
        totalRowNode = child;
        childToRender = i;
        break;
      }
    }

    // render the button inside a single th.
    out.startElement("th");
    // With a total row, the th holds only the button and the total row supplies the remaining
    // cells, so colspan is written only when there is no total row.
    out.writeAttribute("class",
                   totalRowNode == null
                   ? "OraTableColumnFooter"
                   : "OraTableAddTotal");
    if(totalRowNode == null)
    {
      out.writeAttribute("colspan",
                     IntegerUtils.getInteger(actualColspan));
    }

    // render a spacer before the button
    renderSpacer(context, 5, 1);
    // The static button node reads these values through ContextPropertyBoundValue. Each one is set
    // to null after rendering so that the next add-row footer rendered with the same context does
    // not pick up stale values. The onclick, which is set only in the form case, is also cleared
    // here in every case.
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_TEXT_KEY,
                        text);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_ACCESS_KEY,
                        accessKey);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_DESTINATION_KEY,
                        destination);
    _sButtonNode.render(context);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_TEXT_KEY,
                        null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_ACCESS_KEY,
                        null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_DESTINATION_KEY,
                        null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _BUTTON_ON_CLICK_KEY,
                        null);

    out.endElement("th");
    if(totalRowNode != null)
    {
      // The child is pushed before rendering and popped in reverse order in the finally block, so
      // the context stack stays balanced even if rendering throws.
      context.pushChild(totalRowNode, null, childToRender);
      context.pushRenderedChild(totalRowNode);
      try
      {
        renderChild(context, totalRowNode);
      }
      finally
      {
        context.popRenderedChild();
        context.popChild();
      }
    }
  }

  protected String getElementName(
    RenderingContext context,
    UINode           node
    )
  {
    // No wrapper element is written; renderContent itself writes the th.
    return null;
  }

  /**
   * Javascript to use for the button link.
   */
  private String _getFormDestinationSubmit(String formName, 
                                           String tableName, int rows)
  { 
    // The 23 is the two "', '" separators (4 characters each) plus "');return false" (15
    // characters). For example, form "f", table "t" and rows 2 give javascript:_addRowSubmit('f',
    // 't', '2');return false.
    String rowsString = IntegerUtils.getString(rows);
    int length = _FORM_DESTINATION_START.length() + formName.length()
      + 23 + tableName.length() + rowsString.length();
    StringBuffer buffer = new StringBuffer(length);
    buffer.append(_FORM_DESTINATION_START);
    buffer.append(formName);
    buffer.append("', '");
    buffer.append(tableName);
    buffer.append("', '");
    buffer.append(rowsString);
    buffer.append("');return false");
    return buffer.toString();
  }

  /**
   * Renders the add-row submit script once per page and registers the
   * values needed to submit the form.
   */
  private void _renderHiddenFields(RenderingContext context, 
                                   String formName,
                                   String eventKey, 
                                   String sourceKey, 
                                   String sizeKey) 
    throws IOException
  {
    if(formName != null) 
    {
      Object value = context.getProperty("http://xmlns.oracle.com/uix/ui",                                                  
				_ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED);
      // The context property acts as a flag, so the script element is written at most once per
      // context; later calls only register the form values.
      if(value == null) 
      {
	OutputMethod out = context.getOutputMethod();
        
        String javascript = _getAddRowSubmitScript(eventKey, sourceKey,
                                                      sizeKey);
        out.startElement("script");
        out.writeRawText(javascript);
        out.endElement("script");
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED,
                       Boolean.TRUE);
      }
    }
    // Registers the event, source and size keys as values the form must carry, so that submitForm
    // in the script can fill them in.
    FormValueRenderer.addNeededValue(context, formName, eventKey, 
                                   sourceKey, sizeKey, null);
  }

  /**
   * Javascript function that submits the form with the add-row event.
   */
  private String _getAddRowSubmitScript(String eventKey, String sourceKey,
                                 String sizeKey)
  {
    // The buffer is sized from the fixed script pieces plus the three keys. If the keys encode as
    // event, source and size, the result is function _addRowSubmit(formName, table, sze)
    // {submitForm(formName,1,{event:'addRows',source:table,size:sze});}
    int length = _ADD_ROW_SUBMIT_SCRIPT_LENGTH
                 + eventKey.length() + sourceKey.length() + sizeKey.length();
    StringBuffer buffer = new StringBuffer(length);
    buffer.append(_ADD_ROW_SUBMIT_SCRIPT[0]);
    buffer.append(eventKey);
    buffer.append(_ADD_ROW_SUBMIT_SCRIPT[1]);
    buffer.append(sourceKey);
    buffer.append(_ADD_ROW_SUBMIT_SCRIPT[2]);
    buffer.append(sizeKey);
    buffer.append(_ADD_ROW_SUBMIT_SCRIPT[3]);
    return buffer.toString();
  }
	
  /**
   * Built once in the static block and shared by every render; this is why the per-render values
   * pass through context properties.
   */
  private static UINode _sButtonNode;

  // keys for the add buttons attributes
  private static final String _BUTTON_TEXT_KEY = "TextAddTableRowButton";
  private static final String _BUTTON_ACCESS_KEY = "AccessKeyAddTableRowButton";
  private static final String _BUTTON_DESTINATION_KEY = "DestinationAddTableRowButton";
  private static final String _BUTTON_ON_CLICK_KEY = "OnClickAddTableRowButton";
  // The onclick script begins with "javascript:"
  private static final String _FORM_DESTINATION_START =
    "javascript:_addRowSubmit('";
  // The script that submits the form.
  private static final String[] _ADD_ROW_SUBMIT_SCRIPT = new String[]
                     {"function _addRowSubmit(formName, table, sze) {submitForm(formName,1,{",
		      ":'addRows',",
		      ":table,",
		      ":sze});}"};
  private static final int _ADD_ROW_SUBMIT_SCRIPT_LENGTH =
    BaseLafUtils.getLength(_ADD_ROW_SUBMIT_SCRIPT);
  private static final String _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED =
    "_ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED";

  /**
   * Each button attribute is bound to a context property instead of a fixed value, so one node
   * serves every table.
   */
  static
  {
    // create the button for the footer
    BaseMutableUINode buttonNode = new BaseMutableUINode( "http://xmlns.oracle.com/uix/ui",
                                                          "button" );

    // set the properties
    buttonNode.setAttributeValue( UIConstants.TEXT_ATTR,
                                  new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _BUTTON_TEXT_KEY) );
    buttonNode.setAttributeValue( UIConstants.ACCESS_KEY_ATTR,
                                  new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _BUTTON_ACCESS_KEY) );
    buttonNode.setAttributeValue( UIConstants.DESTINATION_ATTR,
                                  new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _BUTTON_DESTINATION_KEY) );
    buttonNode.setAttributeValue( UIConstants.ON_CLICK_ATTR,
                                  new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _BUTTON_ON_CLICK_KEY) );
	
    _sButtonNode = buttonNode;
  }

  private static final NodeRole _ADD_TABLE_ROW_ROLE =
    new NodeRole("addTableRow", 
                 new NodeRole[]
                 {
                   XhtmlLafConstants.TABLE_FOOTER_ROLE,
                   UIConstants.STRUCTURAL_ROLE
                 });
}
