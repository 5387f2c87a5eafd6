package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.include.IncludeContextMap;
import oracle.cabo.ui.beans.include.IncludeUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.FixedDelegatingContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.composite.InsertedUINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.bind.AccessKeyBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.RowMessageBoundValue;
import oracle.cabo.ui.debug.SampleDataProvider;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * A NodeParser for parsing UINode elements.
 *
 */
public class UINodeParser extends BaseNodeParser
{
  /**
   * Return the UINodeParser that is currently active.
   * The current parser is stored as a property of the ParseContext,
   * so helper methods can look up into the current UINodeParser.
   */
  static public UINodeParser getCurrentNodeParser(ParseContext context)
  {
    // The parser is kept in the ParseContext under the uix/ui namespace and a private key, so
    // nested UINodeParsers and helper code share one slot.
    return (UINodeParser) context.getProperty("http://xmlns.oracle.com/uix/ui",
                                              _PARSER_PROPERTY);
  }

  /**
   * This does not restore the previous parser. startElement and endElement keep a stack through
   * _parentNodeParser.
   */
  static public void setCurrentNodeParser(ParseContext context,
                                          UINodeParser parser)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _PARSER_PROPERTY,
                        parser);
  }

  /**
   * Creates a parser using the default UINodeType.
   */
  public UINodeParser()
  {
    this(null);
  }

  /**
   * Creates a parser for the specified UINodeType.
   * @param type the UINodeType, or null for the default type
   */
  public UINodeParser(UINodeType type)
  {
    setUINodeType(type);
    // -1 means no child element is in progress. The child handlers test for it.
    _currentChildType = -1;
  }

  /**
   * Process virtual attributes on the node. Called when
   * ending the node element. The default implementation
   * processes the virtual text/accessKey and prompt/accessKey
   * attributes.
   */
  public static void processVirtualAttributes(MutableUINode node)
  {
    // Special cases.
    _processAccessKeyAttr(node, _TEXT_AND_ACCESS_KEY_ATTR, UIConstants.TEXT_ATTR);
    _processAccessKeyAttr(node, _PROMPT_AND_ACCESS_KEY_ATTR, UIConstants.PROMPT_ATTR);
  }

  /**
   * XMLParserBase callback, called when node element starts.
   *
   */
  public void startElement(ParseContext context,
          String namespace,
          String localName,
          Attributes atts) throws SAXParseException
  {
    // Make sure to store the parent, so we can restore it at the end.
    _parentNodeParser = getCurrentNodeParser(context);
    // The parent must be read before this parser replaces it, or endElement could not restore it.
    setCurrentNodeParser(context, this);

    // This only logs a warning. A node is still created for the element.
    if ("contents".equals(localName))
      this.logWarning(context,"Creating node for <contents> element");
    
    // Normalize the namespace
    namespace = _fixNamespace(namespace);
    // Now try creating the node itself
    if (_type == null)
    {
      // This uses the normalized namespace, so elements in the old Marlin namespaces get the
      // uix/ui default type.
      _type = BaseUINodeType.createDefaultUINodeType(namespace);
    }

    _node = createUINode(context, namespace, localName);

    // Add the attributes
    if (_node != null)
      setUINodeAttributes(context, _node, _type, atts);
  }

  /**
   * XMLParserBase callback, called when a child element starts
   *
   */
  public NodeParser startChildElement(ParseContext context,
          String namespace,
          String localName,
          Attributes atts) 
  {
    // No node was made (createUINode logged why): the element's content is skipped
    if (_node == null)
      return BaseNodeParser.getIgnoreParser();

    // Normalize the namespace
    namespace = _fixNamespace(namespace);
    
    // While a child element is open, nested elements are parsed with the class chosen for that
    // child. For example, each node inside a named-child wrapper gets a UINode parser.
    if (getCurrentChildType() != -1)
    {
      return context.getParser(_currentChildClass,
                               namespace, 
                               localName);
    }
    
    // Elements such as <boundMessage> are handled directly here.
    if (_tryHardcodedTypes(context, namespace, localName, atts))
    {
      return this;
    }


    // -1 means the type does not know this child. Any other value indexes _TYPE_TO_CLASS, so child
    // types must lie in 0..9.
    int childType = _type.getChildType(namespace, localName);
    _currentChildType = childType;
    _currentChildName = localName;
    
    /* Certain types require us to do work at the end of the
       child element so it isn't really worth determining a parser
       here.  We'll just return myself instead. */
    if (childType != -1)
    {
      _currentChildClass = _TYPE_TO_CLASS[childType];
    }
    else
    {
      _currentChildClass = null;
    }
    
    switch (childType)
    {
      // This is a wrapper for indexed children. Returning this sends its nested elements to the
      // branch above.
      case 0:
      {
        String dataBinding = BoundValueUtils.getDataBoundAttribute(
          atts, UIConstants.CHILD_DATA_ATTR.getAttributeName());
       
        if (dataBinding != null)
        {
          BoundValue bv = BoundValueUtils.createBoundValue(context, dataBinding,
                                                           null); 
          if (bv != null)
          {
            bv = __addHint(context, bv, UIConstants.CHILD_DATA_ATTR);
            UINodeList indexedList = _node.getIndexedNodeList();
            // The new list wraps the one built so far, so the data-bound list sits on top of any
            // children already added.
            indexedList = new DataObjectListNodeList(indexedList, bv);
            _node.setIndexedNodeList(indexedList);
          }
        }
        return this;
      }
      
      // The element is itself an indexed child. Switching to 0 makes addCompletedChild and later
      // text go to the indexed list.
      case 1:
      {
        // The children are added to the indexed list.
        _currentChildType = 0;
        return context.getParser(_currentChildClass,
                                 namespace, 
                                 localName);
      }
      
      // These are wrappers whose nested elements are parsed through the branch above, with the
      // class from _TYPE_TO_CLASS.
      case 2:
      case 7:
      case 8:
      case 9:
      {
        return this;
      }
      case 3:
      {
        // The attribute class depends on the key, which is why the table holds null for types 3
        // and 4.
        AttributeKey key =
        AttributeKey.getAttributeKey(localName);        
        _currentChildClass = _type.getAttributeClass(context, key);
        return context.getParser(_currentChildClass,
                                namespace, 
                                localName);
      }
      
      case 4:
      {
        AttributeKey key =
        AttributeKey.getAttributeKey(localName);        
        _currentChildClass = _type.getAttributeClass(context, key);
        // With no known class the element is skipped. Otherwise its nested elements are parsed
        // with that class.
        if (_currentChildClass == null)
          return null; 
        return this;
      }

      case 5:
      {
        // The attribute name comes from the "name" attribute
        _currentChildName = atts.getValue("name");
        return this;
      }
      case 6:
      {
        // A new parser is made for each element, since each one produces its own value.
        return new DataProviderAttrParser();
      }
    }
    
    // No handler found, so the child is ignored entirely.
    return null;
  }

  /**
   * XMLParserBase callback, called when a child element ends
   *
   */
  public void endChildElement(ParseContext context,
          String namespace,
          String localName) 
  {
    // Erase the "current node type" info
    _currentChildName = null;
    // Clearing both fields sends later text and children back to the no-child path.
    _currentChildType = -1;
  }

  public void addCompletedChild(
          ParseContext context,
          String namespace,
          String localName,
          Object child)
  {
    // Based on the type known from startChildElement, do the right thing
    // with completedChild.
    int currentChildType = getCurrentChildType();
    String currentChildName = getCurrentChildName();
    
    switch (currentChildType)
    {
      case 0:
      case 1:
      {
        // I have a child.
        if (child instanceof UINode)
        {
          // Children that are not UINodes are dropped.
          addIndexedChild(_node, (UINode)child);
        }
        return;
      }
      case 2:
      {
        // I have a named child.  The name has been determined
        if (child instanceof UINode)
        {
          setNamedChild(context, _node, currentChildName, (UINode)child);
        }
        return;
      }
      case 3:
      case 4:
      case 6:
      {
        // I have an attribute; values of other types are ignored.
        if ((_currentChildClass != null && 
                _currentChildClass.isInstance(child)) ||
            (child instanceof BoundValue))
        {
          // The child's local name is used as the attribute key.
          AttributeKey key =
          AttributeKey.getAttributeKey(currentChildName);
          _node.setAttributeValue(key, child); 
        }
        // Resetting here means only the first completed value is kept. Later ones match no case
        // and are dropped.
        _currentChildName = null;
        _currentChildType = -1;
        return;
      }
      case 5:
      {
        // A bound attribute; any value already set acts as the default
        if (child instanceof BoundValue)
        {
          AttributeKey key =
            AttributeKey.getAttributeKey(currentChildName);
          // The node type converts the value before the sample-data hint is wrapped around it.
          BoundValue bv = __addHint(context,
                                    _type.convertBoundValue(context, key,
                                                            (BoundValue)child),
                                    key);
          // For example, a plain text="Save" set earlier becomes the fallback of the bound value.
          Object defaultValue = _node.getRawAttributeValue(null, key);
          if (defaultValue != null)
            bv = new DefaultingBoundValue(bv, defaultValue);
          _node.setAttributeValue(key, bv);
        }
        return;
      }
      // The completed list replaces the indexed list, so children added before this element are no
      // longer used.
      case 7:
      {
        // We get an object, and we have to set that as a 
        // contents attribute.
        if (child instanceof UINodeList)
          _node.setIndexedNodeList((UINodeList)child);
        _currentChildName = null;
        _currentChildType = -1;
        return;      
      }
      case 8:
      {
        if (child instanceof ContextMap)
        {
          // The existing map is wrapped rather than replaced, so it is still passed to the
          // delegating map.
          ContextMap childMap = _node.getNamedChildMap();
          _node.setNamedChildMap(new FixedDelegatingContextMap(childMap,
                  (ContextMap)child));
        }
        _currentChildName = null;
        _currentChildType = -1;
        return;
      }
      case 9:
      {
        if (child instanceof AttributeMap)
        {
          AttributeMap attrMap = _node.getAttributeMap();
          _node.setAttributeMap(
            new FixedDelegatingAttributeMap(attrMap,(AttributeMap)child));
        }
        _currentChildName = null;
        _currentChildType = -1;
        return;
      }
    }
  }

  /**
   * XMLParserBase callback, called to tell us a text element was seen
   *
   */
  public void addText(
          ParseContext context,
          char[] ch, 
          int start, 
          int length)
  {
    if (_node == null)
      return;

    // Try to figure out where the text will go.
    // Outside of any child element, text goes into the indexed
    // children if the type takes "text" as child contents.
    int currentChildType = getCurrentChildType();
    // Text outside any child element goes to the indexed list only when the type takes "text" as
    // type 1. The check always uses the uix/ui namespace, whatever the element's namespace.
    if ((currentChildType == -1) &&
            (_type.getChildType("http://xmlns.oracle.com/uix/ui",
                                "text") ==
            1))
    {
      currentChildType = 0;
    }

    if (currentChildType == -1)
    {
      this.logWarning(context, "Ignored text");
      return;
    }

    UINode lastChild;
    // Text is merged only into a named child that is exactly a TextNode, or into the last text
    // child of a mutable named child. Otherwise a new TextNode replaces the named child, and
    // setNamedChild warns about the replacement.
    if (currentChildType == 2)
    {
      lastChild = _node.getNamedChild(getCurrentChildName());
      // Adjacent text handling only applies when lastChild is a TextNode.
      if (lastChild != null)
      {
        // This is an exact class test, so subclasses of TextNode are not merged into.
        if (lastChild.getClass() == TextNode.class)
        {
          lastChild = _mergeTextNodes((TextNode) lastChild, ch, start, length);
          _node.setNamedChild(getCurrentChildName(), lastChild);
          return;
        }
        else if (lastChild instanceof MutableUINode)
        {
          /* If the last child is a MutableUINode, then try to append
             to its last text child */
          if (_tryMergingLastText((MutableUINode) lastChild, ch, start, length))
            return;
        }
      }
    }
    else if (currentChildType == 0)
    {
      /* If the most recent child is a TextNode, merge the text into it. */
      if (_tryMergingLastText(_node, ch, start, length))
        return;
    }
    else
    {
      this.logWarning(context, "Ignored text");
      return;
    }

    // Okay, there's no text node of which to speak.
    // The character array handed to us by the SAX driver
    // may be reused, so the text must be copied.
    char[] copy = new char[length];
    System.arraycopy(ch, start, copy, 0, length);
    TextNode value = new TextNode(copy);

    if (currentChildType == 0)
    {
     addIndexedChild(_node, value);
    }
    else
    {
      setNamedChild(context, _node, getCurrentChildName(), value);
    }
  }

  public void addWhitespace(
          ParseContext context,
          char[] ch, 
          int start, 
          int length)
  {
    // Whitespace is kept only inside indexed contents, and only when the type does not strip it.
    // Each run becomes the one shared single-space node.
    if (getCurrentChildType() == 0)
    {
      if (!_type.stripWhitespace())
      {
        // The shared node is never altered. Merging later text builds a new TextNode in its place.
        addCompletedChild(context, null, null, _sSpaceNode);
      }
    }
  }

  /**
   * XMLParserBase callback, called when node element ends
   *
   */
  public Object endElement(ParseContext context,
                         String namespace,
                         String localName)
  {
    // This runs before the parent parser is restored.
    if (_node != null)
      processVirtualAttributes(_node);

    // Pop ourself off the parent stack
    setCurrentNodeParser(context, _parentNodeParser);
    
    return _node;
  }

  // ------ INTERNAL PARSING APIs ---------------------------

  /**
   * Change the UINodeType for this parser.
   */
  protected void setUINodeType(UINodeType type)
  {
    // A null type always maps to the default, so _type is null only if a subclass overrides this.
    if (type == null)
      type = BaseUINodeType.getDefaultUINodeType();
    _type = type;
  }

  /**
   * Return the UINode being parsed by this parser.
   */
  final protected BaseMutableUINode getUINode()
  {
    return _node;
  }

  /**
   * Return the UINodeType
   */
  final protected UINodeType getUINodeType()
  {
    return _type;
  }

  /**
   * Determine the current child's name.  Use with care when
   * determining types!
   *
   */
  protected String getCurrentChildName()
  {
    return _currentChildName;
  }
  
  /**
   * Determine the current child's type. Use with care when
   * determining types!
   *
   */
  protected int getCurrentChildType()
  {
    return _currentChildType;
  }

  /**
   * Determine the current child's java class.
   * Use with care when determining class types!
   *
   */
  protected Class getCurrentChildClass()
  {
    return _currentChildClass;
  }

  // ---- Support for dealing with UINodeLists ----------

  /**
   * Adds a child to the indexed list.  This also makes sure that
   * namespace/include processing works correctly
   *
   */
  protected void addIndexedChild(BaseMutableUINode parent, UINode child)
  {
    // The list is wrapped once, before the first include child is added. Later includes find the
    // wrapper already in place.
    if (_isIncludeNode(child))
    {
      UINodeList list = parent.getIndexedNodeList();
      if (!(list instanceof IncludeUINodeList))
        parent.setIndexedNodeList(new IncludeUINodeList(list));
    }

    parent.addIndexedChild(child);
  }

  /**
   * Sets a named child  This also makes sure that
   * namespace/include processing works correctly
   *
   */
  protected void setNamedChild(
    ParseContext context,
    BaseMutableUINode parent,
    String            name,
    UINode            child)
  {
    // The warning does not stop the replacement.
    if (parent.getNamedChild(name) != null)
    {
      this.logWarning(context, 
          "Replacing named child: "+name+
          ";  you probably want to wrap these children inside of " +
          "a flowLayout plus a contents element.");
    }

    // This is the same single wrapping as in addIndexedChild, applied to the named child map.
    if (_isIncludeNode(child))
    {
      ContextMap map = parent.getNamedChildMap();
      if (!(map instanceof IncludeContextMap))
        parent.setNamedChildMap(new IncludeContextMap(map));
    }
    
    parent.setNamedChild(name, child);
  }

  /**
   * Creates a UINode with the specified namespace and
   * localname.
   */
  protected BaseMutableUINode createUINode(ParseContext context,
          String namespace,
          String localName) throws SAXParseException
  {
    try
    {
      // Any exception is logged and yields a null node.
      return _type.createUINode(namespace, localName);
    }
    catch (Exception e)
    {
      this.logError(context,null,e);
      return null;
    }    
  }

  /**
  * Add the attributes
  *
  */
  static protected void setUINodeAttributes(ParseContext context,
                                            BaseMutableUINode node, 
                                            UINodeType type, 
                                            Attributes atts)
  {
    // If there is a nodeID, set it on the node.
    String nodeID = atts.getValue("nodeID");
    // nodeID becomes the node ID and is never stored in the attribute map.
    if (nodeID != null)
      node.setNodeID(nodeID);

    // Loop through and create the attribute map.
    // The nodeID attribute is not stored in the map.
    AttributeMap attrMap = null;
    int attrCount = atts.getLength();
    String value;

    if (attrCount > 0)
    {
      // The size is an upper bound, since namespaced attributes are counted but never stored in
      // the first pass.
      attrMap = new FlaggedAttributeMap((nodeID == null) ? attrCount : attrCount-1);
      
      boolean seenDataBind = false;
      for (int i = 0; i < attrCount; i++)
      {
        /* Only attributes without a namespace are plain attributes;
           data-bound ones are handled in a second pass. */
        String namespace = atts.getURI(i);
        // Namespaced attributes that are not data-bound are dropped.
        if (!"".equals(namespace))
        {
          if (BoundValueUtils.isDataBoundAttribute(namespace))
            seenDataBind = true;
          continue;
        }        
        String localName = atts.getLocalName(i);
        // Get nodeID handled above
        if ("nodeID".equals(localName))
          continue;
        value = atts.getValue(i);
        AttributeKey key = AttributeKey.getAttributeKey(localName);
        // With no type, values are stored as the raw strings.
        if (type == null)
          attrMap.setAttribute(key, value);   
        else
          attrMap.setAttribute(key, type.convertAttributeValue(context,key, value));
      }
      // The second pass runs after all plain values are in the map, so each bound value gets the
      // literal of the same name as its default. For example, text="Save" plus a data-bound text
      // passes "Save" to createBoundValue.
      if (seenDataBind)
      {
        for (int i = 0; i < attrCount; i++)
        {
          String namespace = atts.getURI(i);
          if (!BoundValueUtils.isDataBoundAttribute(namespace))
            continue;
          
          String localName = atts.getLocalName(i);
          value = atts.getValue(i);
          
          AttributeKey key = AttributeKey.getAttributeKey(localName);
          
          BoundValue bv = BoundValueUtils.createBoundValue(context, 
            value, attrMap.getAttribute(null, key));

          // If no bound value is created, the plain value stays in place.
          if (bv != null)
          {
            bv = __addHint(context, bv, key);
            if (type == null)
              attrMap.setAttribute(key, bv);
            else
              attrMap.setAttribute(key, type.convertBoundValue(context, key, bv));
          }          
        }
      }
      // The map is set only when there is at least one attribute. A lone nodeID still gives an
      // empty map.
      node.setAttributeMap(attrMap);   
    }      
  }

  // DO NOT DOCUMENT; debugging non-public API
  static BoundValue __addHint(ParseContext context, BoundValue bv,
                              AttributeKey key)
  {
    // The value is wrapped only when hint parsing is enabled. Otherwise bv is returned unchanged.
    if (SampleDataProvider.isHintParsingEnabled(context))
    {
      bv = SampleDataProvider.createBoundValue(bv, key);
    }
    
    return bv;
  }

  // DO NOT DOCUMENT; debugging non-public API
  void __addNodeList(ParseContext context, UINodeList list)
  {
    int childType = getCurrentChildType();    
    // This is only allowed while inside indexed contents.
    if (childType != 0)
    {
      logWarning(context, "Illegal use of \"contents\" <rootChild>.");
      return;
    }

    InsertedUINodeList.addNodeList(_node,list);
  }

  private boolean _tryHardcodedTypes(
    ParseContext context, String namespace, String localName,
    Attributes atts)
  {        
    // Matching uses the normalized namespace, so the old Marlin namespaces match too.
    if (namespace.equals("http://xmlns.oracle.com/uix/ui") &&
        localName.equals("boundMessage")) 
    {  
      // boundMessage is consumed here in every case. If source does not resolve, nothing is bound.
      String source = atts.getValue("source");
    
      String ns = null;
      String name = null;
      
    
      // default values. Only bind is "select"
      if (source == null)
      {
        // Without source, the message comes from uix/ui messageData.
        ns = "http://xmlns.oracle.com/uix/ui";
        name = "messageData"; 
      }          
      else
      {
        // we resolve the qualified name to a namespace + name
        NamespaceURI nsURI = 
          NamespaceUtils.createNamespaceURI(context,source);
          
        if (nsURI != null)
        {
          ns = nsURI.getNamespace();
          name = nsURI.getName();
        }        
      }
        
      if (ns != null && name != null)
      {  
        String select = atts.getValue("select");
        // A literal select takes precedence over a data-bound one.
        if (select != null)
        {
          MessageData.bindNode(_node, select,ns,name);
        }
        else
        {
          select = BoundValueUtils.getDataBoundAttribute(atts, "select");
          if (select != null)
          {
            BoundValue bv = 
              BoundValueUtils.createBoundValue(context,
                                               select, 
                                               null);
            MessageData.bindNode(_node, new RowMessageBoundValue(bv,ns,name));
          }
          else
          {
            // When neither form is present, the missing select is passed to getRequiredAttribute.
            getRequiredAttribute(context, atts, "select");
          }
        }
      }        
      // nothing to do here! everything handled
      return true;
    }
    
    
    
    return false;
  }
    
  
  private static boolean _isIncludeNode(UINode child)
  {
    // This accepts null. Only the uix/ui include element counts.
    return (child != null &&
         "http://xmlns.oracle.com/uix/ui".equals(child.getNamespaceURI()) &&
         "include".equals(child.getLocalName()));
  }

  private static boolean _tryMergingLastText(MutableUINode node,
                     char[] ch, int start, int length)                     
  {
    // Only the last indexed child is considered, and only if it is exactly a TextNode.
    int numChildren = node.getIndexedChildCount(null);
    if (numChildren > 0)
    {
      UINode lastChild = node.getIndexedChild(null, numChildren - 1);
      if (lastChild.getClass() == TextNode.class)
      {
        lastChild = 
          _mergeTextNodes((TextNode) lastChild, ch, start, length);
        // The merged node replaces the old one in the list. The old TextNode is left unchanged.
        node.replaceIndexedChild(numChildren - 1, lastChild);
        return true;
      }
    }
    return false;
  }


  private static TextNode _mergeTextNodes( 
    TextNode lastChild, char[] ch, int start, int length)
  {
    // Null text counts as empty. For example, previous "ab" plus new "cd" gives the four-character
    // array "abcd".
    char[] chPrev = lastChild.getText(null);
    int lengthPrev = (chPrev == null) ? 0 : chPrev.length;                                           
    char[] chNew = new char[lengthPrev + length];
    if (chPrev != null)
      System.arraycopy(chPrev, 0, chNew, 0, lengthPrev);
    System.arraycopy(ch, start, chNew, lengthPrev, length);
    lastChild = new TextNode(chNew);    
    return lastChild;
  }                             
        

  /**
   * Implementation of the text/accessKey, prompt/accessKey
   * attributes.
   */
  private static void _processAccessKeyAttr(
    MutableUINode  node,
    AttributeKey   attr,
    AttributeKey   textAttr)
  {

    // Nothing happens when the virtual attribute is absent, so an existing text or prompt value
    // stays.
    Object value = node.getRawAttributeValue(null, attr);
    if (value == null)
      return;
      
    // The virtual attribute is removed so it does not stay alongside the split values.
    node.setAttributeValue(attr, null);
    
    if (value instanceof BoundValue)
    {
      BoundValue bv = (BoundValue) value;
      // Both values read the same source. The flag false gives the text part and true gives the
      // access key.
      node.setAttributeValue(textAttr, new AccessKeyBoundValue(bv, false));
      node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                              new AccessKeyBoundValue(bv, true));
    }
    else
    {
      // For immediate values, we can break out the text/accessKey
      // attributes right now
      NodeUtils.setTextAndAccessKey(node, value.toString(), textAttr);
    }
  }

  /**
   * Maps the old Marlin namespaces
   * http://bali.us.oracle.com/cabo/marlin and http://xmlns.oracle.com/cabo/marlin
   * onto the http://xmlns.oracle.com/uix/ui namespace.
   */
  private static String _fixNamespace(String namespace)
  {
    // A null namespace is fine here, because equals is called on the constants.
    return 
      (OLD_MARLIN_NAMESPACE.equals(namespace) || (OLD_MARLIN_NAMESPACE_2.equals(namespace))) ?
        "http://xmlns.oracle.com/uix/ui" : namespace;
  }  
  
  private UINodeParser _parentNodeParser;
  private BaseMutableUINode _node;
  private UINodeType   _type;
  private String       _currentChildName;
  private int          _currentChildType;
  private Class        _currentChildClass;

  /**
   * This node is shared by all parsers, and every whitespace run reuses it.
   */
  private final static UINode _sSpaceNode = new TextNode(" ");
  

  // Java class of the child for each child type
  private final static Class[] _TYPE_TO_CLASS =
  {
    UINode.class,
    UINode.class,
    UINode.class,
    null,
    null,
    BoundValue.class,
    DataProvider.class,
    UINodeList.class,
    ContextMap.class,
    AttributeMap.class,
  };

  static final String OLD_MARLIN_NAMESPACE = "http://bali.us.oracle.com/cabo/marlin";
  static final String OLD_MARLIN_NAMESPACE_2 = "http://xmlns.oracle.com/cabo/marlin";

  /**
   * Used together with the uix/ui namespace as the ParseContext property key.
   */
  private static final String _PARSER_PROPERTY = "__currentNodeParser";

  private static final AttributeKey _TEXT_AND_ACCESS_KEY_ATTR =
    AttributeKey.getAttributeKey("textAndAccessKey");
  private static final AttributeKey _PROMPT_AND_ACCESS_KEY_ATTR =
    AttributeKey.getAttributeKey("promptAndAccessKey");

}
