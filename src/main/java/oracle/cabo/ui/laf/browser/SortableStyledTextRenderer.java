package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * Renderer for the sortableStyledText component.
 * 
 *  @see oracle.cabo.ui.laf.browser.SortableHeaderRenderer
 */
public class SortableStyledTextRenderer extends oracle.cabo.ui.laf.xhtml.SortableStyledTextRenderer

{
  /**
   * Render any scripts associated with the sortable styled text.
   *
   *  @param uiNode The sortableStyledText UINode
   */
  protected void renderScripts(
                         RenderingContext arc, 
                         UINode           uiNode
                         )
    throws IOException
  {
    // Don't assume a destination...if the user specified a destination
    // then they want a specific target
    String destination = (String) uiNode.getAttributeValue(arc, UIConstants.DESTINATION_ATTR);
    // Hidden fields and the submit script are needed only for the form route. An explicit
    // destination, no table, or no parent form name skips them.
    if (destination == null)
    {
      TableRenderingContext tableContext = 
        TableRenderingContext.getTableRenderingContext(arc);

      if (tableContext == null)
        return;

      // If no table, or the table does not refer to a form name, 
      // then there is no need to render the scripts
      UINode tableNode = tableContext.getTable();
      if (tableNode == null)
        return;

      String formName = _getFormName(tableContext, tableNode);
      if (formName == null)
        return;

      // Render the hidden fields required
      _renderHiddenFields(arc, formName);
    }
  }

  protected String getDestination(
                     RenderingContext arc, 
                     UINode uiNode)
  {
    return __getDestination(arc, uiNode, null);
  }
  
  // Returns destination for anchor target.
  static String __getDestination(
                     RenderingContext arc, 
                     UINode           uiNode,
                     UINode           tableNode)
  {
    // There are three outcomes. An explicit destination is returned unchanged. A table without a
    // form gets a sort URL. A table in a form gets "#", and the click is handled by __getOnClick.
    // Outside a table, or with no table node, null is returned.
    String formName = null;
    String destination = (String) uiNode.getAttributeValue(arc, UIConstants.DESTINATION_ATTR);
    if (destination == null)
    {
      // No destination was specified.
      // Use the table href and add Params to 
      // add the column index and sorting (ascending
      // or descending)
      TableRenderingContext tableContext = 
        TableRenderingContext.getTableRenderingContext(arc);
      if (tableContext != null)
      {
        if (tableNode == null)
          tableNode = tableContext.getTable();

        if (tableNode != null)
        {
          // If it has a form associated with it, do the
          // javascript route.  Otherwise...
          // Just add parameters to the url of the table.
          String tableName = tableContext.getTableName();

          formName = _getFormName(tableContext, tableNode);
          String[] queryStrings = null;

          if (formName == null)
          {
            Object sortableStyleObj = uiNode.getAttributeValue(arc, UIConstants.SORTABLE_ATTR);

            String sortableStyle;
            // Any other non-null value still adds the state parameter, with an empty value.
            if ("ascending".equals(sortableStyleObj)
                || "descending".equals(sortableStyleObj))
              sortableStyle = sortableStyleObj.toString();
            else
              sortableStyle = "";

            String value = (String) uiNode.getAttributeValue(arc, UIConstants.VALUE_ATTR);
            // Falls back to the current column index, which is null when that property is unset.
            if (value == null)
              value = _getCurrentHeaderColumnIndex(arc);
            
            destination = tableContext.getDestination();
            // With no table destination, the arguments are appended to an empty string.
            if (destination == null)
              destination = "";

            _Encoding encoding = new _Encoding(arc);
              
            if (sortableStyleObj != null)
            {
              // Alternating key and value pairs. For example, table "t", column "2" and
              // "ascending" give event=sort, source=t, value=2 and state=ascending under the
              // encoded key names.
              queryStrings = new String[] {
                encoding.eventKey, "sort",
                encoding.sourceKey, tableName,
                encoding.valueKey, value,
                encoding.stateKey, sortableStyle};
            }
            else
            {
              queryStrings = new String[] {
                encoding.eventKey, "sort",
                encoding.sourceKey, tableName,
                encoding.valueKey, value};
            }

            destination = BaseLafRenderer.appendURLArguments(destination, 
                                                             queryStrings);
          }
          else
          {
            // Return an empty link so that the page will remain
            destination = "#";
          }
        }
      }
    }
    return destination;
  }

  protected String getOnClick(
                     RenderingContext arc, 
                     UINode uiNode)
  {
    // Non-anchors, such as headers of empty tables, get no onClick.
    return isAnchor(arc, uiNode) ? __getOnClick(arc, uiNode, null, false) : null;
  }

  /**
   * This link is a command link if it is sortable.
   */
  protected boolean isAnchor(
                       RenderingContext arc, 
                       UINode           uiNode
                     )
  {
    TableRenderingContext tableContext =
      TableRenderingContext.getTableRenderingContext(arc);

    // Headers of an empty table are never links.
    if ((tableContext != null) && tableContext.isEmptyTable())
    {
      return false;
    }

    Object sortableObj = uiNode.getAttributeValue(arc, UIConstants.SORTABLE_ATTR);
    return (sortableObj != null) && !"no".equals(sortableObj);
  }

  // Gets the style that appropriate for this link
  protected String getInheritedStyleClass(
                                       RenderingContext arc, 
                                       UINode           uiNode)
  {
    String style = getStyleClass(arc, uiNode);
    // Fall back to the element default, which is the link style
    if (style == null)
    {
      // A sortableHeader node with no style of its own gets the sortable or plain header link
      // style.
      if (BaseLafRenderer.isEqualMarlinName(uiNode, "sortableHeader"))
        return SortableHeaderRenderer.__getStyleName(arc, uiNode);
    }
    
    return (style != null) ? style.toString() : null;
  }

  // Returns the string value of the current header column index
  private static String _getCurrentHeaderColumnIndex(
                       RenderingContext arc)
  {
    Object indexObj = arc.getProperty("http://xmlns.oracle.com/uix/ui",
                                      __CURRENT_HEADER_COLUMN_INDEX);
    // The property must hold an Integer when set. When unset the result is null.
    return (indexObj != null) ? IntegerUtils.getString(((Integer)indexObj).intValue()) : null;
  }

  /**
   * Figures out the destination attribute for a sortableStyledText element.
   *  @param uiNode The anchor UINode
   *  @return Destination
   */
  public static String getDestination(
                         RenderingContext arc, 
                         UINode           uiNode,
                         UINode           tableNode)
  {
    return __getDestination(arc, uiNode, tableNode);
  }

  /**
   * Returns the onClick attribute based upon whether or not the sortable text
   * would have a destination.
   *  @param uiNode The anchor UINode
   */
  public static String getOnClick(
                         RenderingContext arc, 
                         UINode           uiNode,
                         UINode           tableNode,
                         boolean          isLink)
  {
    return __getOnClick(arc, uiNode, tableNode, isLink);
  }
  
  static String __getOnClick(
                         RenderingContext arc, 
                         UINode           uiNode,
                         UINode           tableNode,
                         boolean          isLink)
  {
    // If a destination exists then return.
    String destination = (String) uiNode.getAttributeValue(arc, UIConstants.DESTINATION_ATTR);
    // An explicit destination is followed by the link itself, so there is no script.
    if (destination != null)
      return null;

    // For IEXPLORER and MOZILLA, non-link callers get only "return false;", which cancels the
    // click.
    if (!isLink)
    {
      int agentApp = arc.getAgent().getAgentApplication();
      if (agentApp == Agent.APPLICATION_IEXPLORER ||
          agentApp == Agent.APPLICATION_MOZILLA)
      {
        return "return false;";
      }
    }

    // Do we need to add the results to a form or 
    // can we create the destination all at once
    TableRenderingContext tableContext = 
      TableRenderingContext.getTableRenderingContext(arc);
    if (tableContext != null)
    {
      if (tableNode == null)
        tableNode = tableContext.getTable();

      if (tableNode != null)
      {
        String formName = _getFormName(tableContext, tableNode);
        // Without a form, the link uses the URL built by __getDestination.
        if (formName == null)
          return null;

        String tableName = tableContext.getTableName();
        
        Object sortableStyleObj = uiNode.getAttributeValue(arc, UIConstants.SORTABLE_ATTR);
        String sortableStyle;
        if ("ascending".equals(sortableStyleObj)
            || "descending".equals(sortableStyleObj))
          sortableStyle = sortableStyleObj.toString();
        else
          sortableStyle = "";
        
        String col = (String) uiNode.getAttributeValue(arc, UIConstants.VALUE_ATTR);
        if (col == null)
          col = _getCurrentHeaderColumnIndex(arc);
        
        // Add to the form
        if (formName != null)
        {
          // 27 is three "', '" separators of 4 characters each plus "');return false" of 15. col
          // must be non-null here: either the value attribute or the column index property has to
          // be set.
          StringBuffer jsText = new StringBuffer(
            (_FORM_DESTINATION_START.length() +  
             formName.length() + 
             27 + // separators and trailing text
             tableName.length() + 
             col.length() + 
             sortableStyle.length())
          );
          // For example, form "f", table "t", column "2" and "ascending" give
          // _tableSortSubmit('f', 't', '2', 'ascending');return false
          jsText.append(_FORM_DESTINATION_START);
          jsText.append(formName);
          jsText.append("', '");
          jsText.append(tableName);
          jsText.append("', '");
          jsText.append(col);
          jsText.append("', '");
          jsText.append(sortableStyle);
          jsText.append("');return false");
          return jsText.toString();
        }
      }
    }

    return null;
  }

  private static void _renderHiddenFields(
    RenderingContext arc, String formName)
    throws IOException
  {
    _Encoding encoding = new _Encoding(arc);

    // Script for saying we know what table to render
    if ((formName != null) &&
        (arc.getProperty("http://xmlns.oracle.com/uix/ui", _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED) == null))
    {
      OutputMethod method = arc.getOutputMethod();
      method.startElement("script");
      method.writeRawText(_sGetTableSortSubmitScript(encoding));
      method.endElement("script");
      arc.setProperty("http://xmlns.oracle.com/uix/ui", _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED, Boolean.TRUE);
    }
    
    // Hidden fields for the event, source, value and state parameters
    FormValueRenderer.addNeededValue(arc,
                                     formName,
                                     encoding.eventKey,
                                     encoding.sourceKey,
                                     encoding.valueKey,
                                     encoding.stateKey);
  }
  
  private static String _getFormName(
                          TableRenderingContext tableContext,
                          UINode tableNode)
  {
    String formName = null;
    // A form name is found only when the table submits through a form. It is the name attribute of
    // the table's parent form.
    if (tableContext.isFormSubmitted())
    {
      tableNode = BaseLafRenderer.getParentForm(tableContext, tableNode);
      if (tableNode != null)
      {
        formName = (String) tableNode.getAttributeValue(tableContext, UIConstants.NAME_ATTR);
      }
    }

    return formName;
  }

  /**
   * Parameter names passed through the context's URL encoder, so the URL, the hidden fields and
   * the script all use the same keys.
   */
  private static final class _Encoding
  {
    public _Encoding(RenderingContext arc)
    {
      URLEncoder encoder = arc.getURLEncoder(); 
      eventKey = encoder.encodeParameter("event");
      sourceKey = encoder.encodeParameter("source");
      valueKey = encoder.encodeParameter("value");
      stateKey = encoder.encodeParameter("state");
    }

    public final String eventKey;
    public final String sourceKey;
    public final String valueKey;
    public final String stateKey;
  }
  
  /**
   * Fragments that alternate with the encoded event, source, value and state keys in
   * _sGetTableSortSubmitScript. With unchanged keys the object becomes
   * {event:'sort',source:table,value:val,state:stat}.
   */
  private static final String[] _TABLE_SORT_SUBMIT_SCRIPT = 
  {
    "function _tableSortSubmit(formName, table, val, stat) {submitForm(formName,1,{", 
    ":'sort',", 
    ":table,", 
    ":val,", 
    ":stat});}"
  };

  private static final int _TABLE_SORT_SUBMIT_SCRIPT_LENGTH =
    BaseLafUtils.getLength(_TABLE_SORT_SUBMIT_SCRIPT);

  // Script to help form submission
  private static String _sGetTableSortSubmitScript(_Encoding encoding)
  {
    // The exact final length: the fragment total plus the four keys.
    int length = (_TABLE_SORT_SUBMIT_SCRIPT_LENGTH  +
                  encoding.eventKey.length() + 
                  encoding.sourceKey.length() + 
                  encoding.valueKey.length() + 
                  encoding.stateKey.length());

    StringBuffer script = new StringBuffer(length);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[0]);
    script.append(encoding.eventKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[1]);
    script.append(encoding.sourceKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[2]);
    script.append(encoding.valueKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[3]);
    script.append(encoding.stateKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[4]);

    return script.toString();
  }


  /**
   * Property name also read by SortableHeaderRenderer for the current column index.
   */
  static final String __CURRENT_HEADER_COLUMN_INDEX = "currentHeaderColumnIndex";

  private static final String _FORM_DESTINATION_START = "_tableSortSubmit('";
  
  private static final String _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED = 
    "_TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED";
}
