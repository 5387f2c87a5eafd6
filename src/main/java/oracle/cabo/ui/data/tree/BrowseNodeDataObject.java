/*
 * Turns a tree of DataObjects, whose children sit under "nodes", into the data a browse menu shows
 * for one position in that tree. The position is a comma-separated path of child indices such as
 * "0,2,1,". The first index picks the root from a list or array, and later indices descend through
 * "nodes". The first selectValue call walks the path and caches the current node, flags, items and
 * default destination. The location trail and category lists are rebuilt on each call, each entry
 * wrapped with a "destination" link to another path.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.laf.base.BaseLafUtils;

public class BrowseNodeDataObject implements DataObject, UIConstants
{
  /**
   * Keys answered by selectValue itself; any other key is looked up on the current node.
   */
  public static final String CATEGORIES_DATA_KEY   = "categoriesData";
  public static final String ITEMS_DATA_KEY        = "itemsData";
  public static final String LOCATION_DATA_KEY     = "locationData";
  public static final String RENDER_ITEMS_KEY      = "renderItems";
  public static final String RENDER_CATEGORIES_KEY = "renderCategories";
  public static final String RENDER_CONTENT_LINK_KEY = "renderContentLink";
  public static final String RENDER_LOCATION_KEY   = "renderLocation";
  public static final String CURRENT_STATE_KEY     = "currentState"; 

  /**
   * The node is used as the root directly, so the first path index picks nothing here, though
   * backtrack links still carry it.
   */
  public BrowseNodeDataObject(DataObject node, String location, String dest)
  {
    _setCurrentLocation(location);
    _setDestination(dest);

    _treeRoot = node;   
  }

  public BrowseNodeDataObject(DataObjectList nodeList, String location, String dest)
  {
    _setCurrentLocation(location);
    _setDestination(dest);

    // The first path segment chooses the root: with location "1,0," the item at index 1 becomes
    // the root, and index 0 is then followed under its "nodes".
    _treeRoot = nodeList.getItem(_getChildIndex(1, _currentLocation));
  }

  public BrowseNodeDataObject(DataObject[] nodeArray, String location, String dest)
  {
    _setCurrentLocation(location);
    _setDestination(dest);

    // Same root choice as the list form, by array index; a null location becomes "0,", so the
    // first element is used.
    _treeRoot = nodeArray[_getChildIndex(1, _currentLocation)];
  }

  public BrowseNodeDataObject(DataObject boundedNodeData, String location)
  {
    // Without a destination, _setStaticData later falls back to the context's default URL followed
    // by "?".
    this(boundedNodeData,location, null);
  }

  public BrowseNodeDataObject(DataObjectList nodeList, String location)
  {
    this(nodeList,location, null);
  }

  public BrowseNodeDataObject(DataObject[] nodeArray, String location)
  {
    this(nodeArray,location, null);
  }

  private final void _setCurrentLocation(String location)
  {
    // A null location means the first root with no descent below it.
    if (location == null)
    {
      _currentLocation = "0,";
    }
    else if (location.charAt(location.length() - 1) != ',')
    {
      _currentLocation = location + ",";
    }
    else
    {
      _currentLocation = location;
    }
  }

  /**
   * Makes the URL ready for appended parameters. "page" becomes "page?", "page?a=1" becomes
   * "page?a=1&", and "page?" and "page?a=1&" stay as they are.
   */
  private final void _setDestination(String destURL)
  {
    if (destURL == null)
    {
      _destination = null;
    }
    else
    {
      int href = destURL.indexOf('?');
      if ( href == -1)
      {
        _destination = destURL + "?";
      } 
      else if ( (href != (destURL.length() - 1)) &&
                (destURL.charAt(destURL.length() - 1) != '&')
              )
      {
        _destination = destURL + "&";
      }
      else
      {
        _destination = destURL;
      }
    }
  }

  /**
   * Children are whatever the node returns for "nodes"; null when it returns nothing.
   */
  private final static DataObjectList _getChildren(RenderingContext context,
                                                   DataObject node)
  {
    return (DataObjectList)node.selectValue(context, "nodes");
  }

  private final static String _getParentFormName(
    RenderingContext  context,
    UINode            source)
  {
    UINode              formNode;

    // Only a form element in the UIX ui namespace among the rendered ancestors counts.
    formNode = BaseLafUtils.getRenderedAncestorByName(context, source, 
                 "http://xmlns.oracle.com/uix/ui", "form");

    if(formNode != null)
    {
      return(String)formNode.getAttributeValue(context, UIConstants.NAME_ATTR);
    }
    return null;
  }

  private final static UINode _getBrowseMenu(
    RenderingContext  context)
  {
    // Returns the first ancestor, in index order, whose local name is browseMenu, whatever its
    // namespace. Returns null when the context is null or no such ancestor exists.
    UINode returnValue = null;
    if (context != null)
    {
      int count = context.getAncestorNodeCount();
      for ( int i = 0; i < count; i++)
      {
        UINode node = context.getAncestorNode(i);
        if (node != null)
        {
          if ("browseMenu".equals(node.getLocalName()))
          {
            returnValue = node;
            break;
          }
        }
      }
    }
    return returnValue;
  }

  private final String _getFormName(RenderingContext  context, UINode source)
  {
    if(source != null)
    {
      // A form name is produced only when the menu's form-submitted attribute is Boolean.TRUE.
      // Otherwise the result is null, and callers build plain URLs instead of script calls.
      Object isSubmittedAsAForm = source.getAttributeValue(context, UIConstants.FORM_SUBMITTED_ATTR);
      if(Boolean.TRUE.equals(isSubmittedAsAForm))
      {
        String formName = (String)source.getAttributeValue(context, UIConstants.FORM_NAME_ATTR);
        // An explicit form name wins over the enclosing form's name.
        return (formName!= null ? formName: _getParentFormName(context, source));
      }
     }
     return null;
  }

  private final static String _getFormDrillDownDestination(
    RenderingContext context,
    String           formName,
    String           source,
    String           location,
    int              selectValue)
  {
    // Example: form f, source m, location "0,2," and index 3 give
    // javascript:_submitBrowseMenu('f','m','0,2,3'). The index is appended after escaping, and no
    // trailing comma follows it.
    return  "javascript:_submitBrowseMenu('" +
            formName    + "','" +
            source+"','" +
            _escapeScriptString(location) + selectValue +"');";
  }

  private final static String _escapeScriptString(String value)
  {
    // Letters, digits and commas are kept. Every other char is written as a backslash-u escape
    // with four hex digits, so a quote or backslash cannot end the script string literal. '-' (hex
    // 2d) is padded to 002d, and since a char never needs more than four hex digits the padding
    // always yields a complete escape.
    StringBuffer buffer = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (((c >= '0') && (c <= '9')) ||
          ((c >= 'a') && (c <= 'z')) ||
          ((c >= 'A') && (c <= 'Z')) ||
          (c == ','))
      {
        buffer.append(c);
      }
      else
      {
        String hex = Integer.toHexString(c);
        buffer.append("\\u");
        for (int j = hex.length(); j < 4; j++)
          buffer.append('0');
        buffer.append(hex);
      }
    }
    return buffer.toString();
  }

  private final static String _encodeParameterValue(String value)
  {
    try
    {
      // UTF-8 is a charset every Java platform provides, so the catch only converts the checked
      // exception.
      return java.net.URLEncoder.encode(value, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  private final static String _getDrillDownDestination(
    RenderingContext  context,
    String            destination,
    String            source,        
    String            location,
    int               selectValue)
  {
    StringBuffer appendEvent;
    StringBuffer appendLocation;
    StringBuffer appendSource;
    if (context != null)
    {
      URLEncoder encoder = context.getURLEncoder();
      // Builds destination plus event=browse&source=<id>&location=<value>, with parameter names
      // passed through the context's URLEncoder. For location "0,2," and index 3, the value is the
      // URL-encoded "0%2C2%2C" followed by "3,", so the child's path again ends in a comma.
      appendEvent = new StringBuffer().append(
        encoder.encodeParameter("event"))
        .append("=")
        .append("browse");
      appendSource = new StringBuffer().append(
        encoder.encodeParameter("source"))
        .append("=")
        .append(source);
      appendLocation = new StringBuffer().append(
        encoder.encodeParameter("location"))
        .append("=")
        .append(_encodeParameterValue(location))
        .append(selectValue)
        .append(",");
      return  destination +  
          appendEvent     + 
          "&" + 
          appendSource    + 
          "&" +
          appendLocation;
   }
    // Without a context no link can be built, and the destination is empty.
    return "";
  }

  private final static String _getFormBackTrackDestination(
    RenderingContext context,
    String           formName,
    String           source,
    String           location,
    int              depth)
  {
    // Cutting the path to depth makes the link select the ancestor at that depth: depth 2 of
    // "0,2,1," gives "0,2,".
    location = _getPathToDepth(depth, location);
    
    return "javascript:_submitBrowseMenu('" +
         formName + "','"    +
         source + "','"   +
         _escapeScriptString(location) + "');";
  }

  private final static String _getBackTrackDestination(
    RenderingContext  context,
    String            destination,
    String            source,        
    String            location,
    int               depth)
  {
    StringBuffer appendEvent;
    StringBuffer      appendLocation;
    StringBuffer      appendSource;
    if (context != null)
    {
      URLEncoder encoder = context.getURLEncoder();
      appendEvent = new StringBuffer().append(
        encoder.encodeParameter("event"))
                    .append("=")
                    .append("browse");
      appendSource = new StringBuffer().append(
        encoder.encodeParameter("source"))
        .append("=")
        .append(source);
      // The location value here is the cut path, fully URL-encoded, so its trailing comma is
      // encoded as well.
      location = _getPathToDepth(depth, location);
      appendLocation = new StringBuffer().append(
         encoder.encodeParameter("location"))
        .append("=")
        .append(_encodeParameterValue(location));
      return  destination + 
                appendEvent +
                "&" +
                appendSource + 
                "&" + 
                appendLocation;
    }
    return "";
  }

  private final static String _getPathToDepth(int depth, String location)
  {
    // Walks to the depth-th comma and keeps everything up to and including it. Depth 1 of "0,2,1,"
    // gives "0,", and depth 0 gives an empty string.
    int lastCommaIndex = -1;
    for ( int i = 0; i < depth;  i++)
    {
      lastCommaIndex = location.indexOf(',',lastCommaIndex+1);
    }
    return location.substring(0,lastCommaIndex+1);
  }

  private final static int _getChildIndex(int pathDepth, String location)
  {
    // Returns the number between the (pathDepth-1)-th and pathDepth-th commas, or -1 when the path
    // has fewer segments. For "0,2,1," depth 1 gives 0, depth 3 gives 1 and depth 4 gives -1.
    int openIndex = 0;
    int closeIndex = -1;
    for ( int i = 0; i < pathDepth; i++)  
    {
      openIndex  = closeIndex + 1;
      closeIndex = location.indexOf(',',openIndex);
    }
    
    if ( closeIndex == -1)
      return -1;
    return Integer.parseInt(location.substring(openIndex,closeIndex));
  }

  private final static DataObject _getDataAtPathDepth(RenderingContext context,
                                                      DataObject node,
                                                      String location,
                                                      int depth)

  {
    DataObjectList childList;
    DataObject returnData;
    int closeIndex;
    // Depth 1 is the root itself, and each later depth descends one "nodes" level by the index at
    // that depth. Past the end of the path the result is null: for "0,2,1," depth 3 gives child 1
    // of the root's child 2, and depth 4 gives null.
    int locationDepth = 2;

    returnData = node;      
    closeIndex = _getChildIndex(locationDepth, location);
    childList  = _getChildren(context, returnData);
    while ( locationDepth <= depth)
    {
      if (closeIndex == -1)
      {
        returnData = null;
      }
      else
      {
        returnData = childList.getItem(closeIndex);
        childList  = _getChildren(context, returnData);
      }
      locationDepth++;
      closeIndex =  _getChildIndex(locationDepth, location);
    }  
    return returnData;
  }

  private final DataObject _setCurrentData(RenderingContext   context,
                                           DataObject        node)

  {
    DataObjectList childList;
    DataObject returnData;
    int closeIndex;
    // Follows every index after the first until the path runs out, so the last node on the path
    // becomes the current one.
    int depth = 2;

    returnData = node;      
    closeIndex = _getChildIndex(depth, _currentLocation);
    childList  = _getChildren(context, returnData);
    while ( closeIndex != -1)
    {
      returnData = childList.getItem(closeIndex);
      childList  = _getChildren(context, returnData);
      depth++;
      closeIndex =  _getChildIndex(depth, _currentLocation);
    }

    // A depth above 2 means at least one step below the root, so a location trail is shown. "0,"
    // leaves the root current and sets the flag to false.
    if (depth > 2)
      _renderLocation = Boolean.TRUE;
    else
      _renderLocation = Boolean.FALSE;

    return returnData;
   }

  private final static boolean _isCategory(RenderingContext   context,
                                           DataObject        node)
  {
    DataObjectList childList;
    // Any non-null "nodes" value, even an empty list, makes the node a category.
    childList = (DataObjectList)node.selectValue(context, "nodes");
    if ( childList != null)
      return true;
    return false;
  }

  private final void _setCategoriesAndItemsStaticData(RenderingContext   context,
                                                      DataObject          currentNode)
  {
    DataObjectList childList;
    childList = (DataObjectList)currentNode.selectValue(context, "nodes");
    ListDataObjectList returnList = null;
    // Both flags start false, so a current node without children shows neither list, and
    // _itemsData then stays null.
    _renderCategories = Boolean.FALSE;
    _renderItems      = Boolean.FALSE;
    if(childList == null)
      return;

    int childLength = childList.getLength();
    if ( childLength > 0)
    {
      // Only non-category children are kept as items; categories are just flagged here and turned
      // into links in _getWrappedCategoriesData. If every child is a category, _itemsData is an
      // empty list rather than null.
      returnList = new ListDataObjectList(childLength);
      for(int i=0; i < childLength; i++)
      {
        DataObject node = childList.getItem(i);
        if( _isCategory(context, node))
        {
          _renderCategories = Boolean.TRUE;
        }
        else
        {
          returnList.addItem(node);
          _renderItems = Boolean.TRUE;
        }
      }
    }
    _itemsData = returnList;
  }

  private final DataObjectList _getWrappedLocationData(RenderingContext   context,
                                                       DataObject         boundNode)
  {
    DataObject currentNodeData;
    String     backTrackDestination = null;
    String     source = null;
    String     formName = null;


    UINode     browseMenuNode = _getBrowseMenu(context);
    if(browseMenuNode != null)
    {
      source = (String)browseMenuNode.getAttributeValue(context, UIConstants.ID_ATTR);
      formName = _getFormName(context,browseMenuNode);
    }

    // Builds the trail from the root down to the current node, one entry per path depth, each
    // linking back to its own depth. The loop ends when _getDataAtPathDepth returns null, so
    // "0,2,1," yields three entries.
    int currentDepth = 1;
    ListDataObjectList returnList = new ListDataObjectList();
    currentNodeData = boundNode;
    while ( currentNodeData != null)
    {
      ProxySingleAttributeDataObject newNode = null;

 
      
      // Without a form, links are URLs built on _destination, which _setStaticData has already
      // filled in.
      if(formName == null)
      {
        backTrackDestination = _getBackTrackDestination( context,
                                                        _destination,
                                                        source,
                                                        _currentLocation,
                                                        currentDepth);
 
      }
      else
      {
        backTrackDestination = _getFormBackTrackDestination( context,
                                                             formName,
                                                             source,
                                                            _currentLocation,
                                                             currentDepth);
 
      }
      newNode = new ProxySingleAttributeDataObject(currentNodeData,
                                                   "destination",
                                                   backTrackDestination);
      returnList.addItem(newNode);
      currentDepth++;
      currentNodeData = _getDataAtPathDepth(context, boundNode, _currentLocation, currentDepth);
    }
    return returnList;                                            
  }


  private final void _setStaticData(RenderingContext  context)
  {
    // Runs once, from the first selectValue. After it, _currData is non-null and marks these
    // cached values as set, so later calls reuse what the first context produced.
    _currData = _setCurrentData(context, _treeRoot);  

    String ContentLinkContent = (String)_currData.selectValue(context, 
        "destinationText");
    // The content link is shown only for a non-blank destinationText.
    if ( (ContentLinkContent != null) &&
         (!ContentLinkContent.trim().equals("")))
        _renderContentLink = Boolean.TRUE;
    else
        _renderContentLink = Boolean.FALSE;    
    _setCategoriesAndItemsStaticData(context, _currData);
    // The default destination is the encoder's default URL plus "?", ready for the parameters the
    // link builders append.
    if (_destination == null)
      _destination = context.getURLEncoder().getDefaultURL() + "?";
   }

 
 private final DataObjectList _getWrappedCategoriesData(RenderingContext  context,
                                                       DataObject currentNode)
  {
   // Needed to render categories and items in seperate headed lists
    int                length, i;
    String             drillDownDestination = null;
    String             source               = null;
    String             formName             = null;

    UINode browseMenuNode = _getBrowseMenu(context);
    if(browseMenuNode != null)
    {
      source   = (String)browseMenuNode.getAttributeValue(context, UIConstants.ID_ATTR);      
      formName = _getFormName(context,browseMenuNode);
    }

    DataObjectList childList = (DataObjectList)currentNode.selectValue(context, "nodes");
    ListDataObjectList returnList = null;
    // Returns null when the current node has no "nodes" value; an empty list also leaves
    // returnList null.
    if(childList == null)
      return null;
    length = childList.getLength();
    if ( length > 0)
    {
      returnList = new ListDataObjectList(length);
      for(i = 0; i < length; i++)
      {
        ProxySingleAttributeDataObject newNode = null;
        DataObject node = childList.getItem(i);
        if( _isCategory(context, node))
        {

          if(formName == null)
          {
               // The index passed is i in the full child list, items included, so the drilled path
               // matches the "nodes" positions that _setCurrentData follows.
               drillDownDestination = _getDrillDownDestination( context,
                                                                _destination,
                                                                source,
                                                               _currentLocation,
                                                               i);
          }
          else
          {
              drillDownDestination = _getFormDrillDownDestination( context,
                                                                   formName,
                                                                   source,
                                                                   _currentLocation,
                                                                   i);
          }


          newNode = new BrowseNodeDataObject.ProxySingleAttributeDataObject(
                                                      node,
                                                      "destination",
                                                      drillDownDestination);
          returnList.addItem(newNode);
        }
      }
    }
    return returnList;
  }

  public Object selectValue(
    RenderingContext  context,
    Object key)
  {
    // Initialization waits for the first access because the tree walk needs a RenderingContext.
    if(_currData == null)
      _setStaticData(context);

    if (key.equals(LOCATION_DATA_KEY))
    {
      // The trail and category lists are rebuilt on every call with the current context, unlike
      // the flags and the item list.
      return _getWrappedLocationData(context, _treeRoot);
    }
    else if (key.equals(CATEGORIES_DATA_KEY))
    {
      return  _getWrappedCategoriesData(context, _currData);
    }
    else if (key.equals(ITEMS_DATA_KEY))
    {
      return  _itemsData;
    }
    else if(key.equals(CURRENT_STATE_KEY))
    {
      return _currentLocation;
    }
    else if (key.equals(RENDER_LOCATION_KEY))
    {
      return _renderLocation;
    }
    else if (key.equals(RENDER_CONTENT_LINK_KEY))
    {
      return _renderContentLink;
    }
    else if (key.equals(RENDER_CATEGORIES_KEY))
    {
      return _renderCategories;
    }
    else if (key.equals(RENDER_ITEMS_KEY))
    {
      return _renderItems;
    }
    // Any other key falls through to the current node.
    return _currData.selectValue(context, key);
  }

  /**
   * Answers one fixed key with a fixed value and passes every other key to the wrapped object.
   * This attaches a "destination" link to tree nodes without changing them.
   */
  private static class ProxySingleAttributeDataObject implements  DataObject
  {
    ProxySingleAttributeDataObject(
                         DataObject dataObject,
                         Object selectKey,
                         Object selectValue)
    {
      _dataObject    = dataObject;
      _selectKey     = selectKey;
      _selectValue   = selectValue;
    }

    public Object selectValue(RenderingContext context, Object key)
    {
      if ( _selectKey.equals(key))
        return _selectValue;
      else
        return _dataObject.selectValue(context, key);

    }
    private Object     _selectValue;
    private Object     _selectKey;
    private DataObject _dataObject;
  }

  /**
   * Always ends with a comma once set by _setCurrentLocation.
   */
  private String                 _currentLocation;
  private DataObject             _treeRoot;
  private String                 _destination;
  /**
   * Null until _setStaticData runs, which is how selectValue knows initialization is still needed.
   */
  private DataObject             _currData;
  private Boolean                _renderLocation;
  private Boolean                _renderContentLink;
  private Boolean                _renderCategories;
  private Boolean                _renderItems;
  private DataObjectList         _itemsData;

}
