/*
 * Keeps a tree's expand/collapse state in a string that travels with each request, and turns one
 * toggle request into the next state string. The constructor parses the submitted state and a
 * "node,children" toggle into _encodedState, the new compact form, and _decodedState, one '1' or
 * '0' per visible node in depth-first order. While the tree renders, getExpandable answers from
 * _decodedState. When no state was submitted, it instead records each node's default expansion in
 * _defaultNodeStateData, so doPostRender, which must run afterwards, can encode that. doPostRender
 * then writes the expandNode() script called by the expand and collapse links, which sends the
 * toggled index and the current state back.
 */
package oracle.cabo.ui.data.tree;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A tree data proxy that keeps the expand/collapse state of the tree on the
 * client.<p>
 *
 * The state is passed around as an encoded string: '(' opens an expanded
 * node, ')' closes the children of that node, and a number counts
 * consecutive nodes that are not expanded.  Nodes are visited in a
 * depth-first fashion.<p>
 *
 * Expanding or collapsing a node calls a generated expandNode() Javascript
 * function, which sends the source, state, event and node values either to
 * the submit URL or, when a form name is set, through submitForm().<p>
 *
 * When selection is enabled, the selected node is maintained client-side with
 * the setSelection() and getSelection() Javascript functions.
 */
public class ClientStateTreeDataProxy
  extends BaseTreeDataProxy
{
  /**
   * Create a ClientStateTreeDataProxy that does not support selection.
   */
  public ClientStateTreeDataProxy(String submitURL, String encodedState,
                                  String tweenSpecification)
  {
    _submitURL = submitURL;
    if (encodedState == null)
    {
      // With no submitted state, the tree's own "expandable" values decide expansion;
      // _decodedState stays null and _encodedState is rebuilt in doPostRender.
      _useDefault = true;
      _encodedState = "";
      return;
    }

    // The tween specification has the form "nodeIndex,childCount"
    int node = -1;
    int children = 0;
    // Without a tween specification node stays -1, which never falls in a token's range, so the
    // state is only re-encoded unchanged. A specification without a comma makes indexOf return -1,
    // and substring then throws; non-numeric parts make parseInt throw NumberFormatException.
    if (tweenSpecification != null)
    {
      int delimiter = tweenSpecification.indexOf(',');
      node = Integer.parseInt(tweenSpecification.substring(0, delimiter));
      children = Integer.parseInt(tweenSpecification.substring(delimiter+1));
    }
    // count is the number of nodes covered by the tokens read so far, so the current token spans
    // indices count to newCount-1; originalIdx is the read position in the encoded string.
    int decodedIndex = 0;
    int originalIdx = 0;
    int count = 0;
    // openState gets one character per node ('1' expanded, '0' not),
    // closeState the re-encoded state after toggling the tweened node
    StringBuffer openState = new StringBuffer();
    StringBuffer closeState = new StringBuffer();
    String encode = encodedState;
    int encodeLength = encode.length();
    while (originalIdx < encodeLength)
    {
      // Read the next token: a single parenthesis or a whole number
      char currentDigit = ' ';
      String currentDigitNumber = "";
      currentDigit = encode.charAt(originalIdx);
      if (currentDigit == '(' || currentDigit == ')')
      {
        currentDigitNumber += currentDigit;
        originalIdx++;
      }
      else
      {
        // A number runs until the next parenthesis; the end of the string is treated as '(' so the
        // loop stops there.
        while (currentDigit != '(' && currentDigit != ')')
        {
          currentDigitNumber += currentDigit;
          originalIdx++;
          if (originalIdx < encodeLength)
            currentDigit = encode.charAt(originalIdx);
          else
            currentDigit = '(';
        }
      }

      // An expanded node counts as one node, a number as that many nodes, and ')' as none.
      int newCount = count;
      if (currentDigitNumber.equals("("))
      {
        newCount++;
      }
      else if (!currentDigitNumber.equals(")"))
      {
        newCount += Integer.parseInt(currentDigitNumber);
      }

      // Only the token that contains the toggled index is rewritten; every other token is copied
      // unchanged.
      if (node >= count && node < newCount)
      {
        if (currentDigitNumber.equals("("))
        {
          // Collapse the expanded node: skip its children and merge the
          // surrounding counts of collapsed nodes
          openState.append('0');
          int currentValue = 0;
          String previousString = "";
          // Collect the digits at the end of closeState, which are the run of collapsed nodes just
          // before this one, so that run can be merged with this node.
          for (int w=closeState.length()-1; w>=0; w--)
          {
            char c = closeState.charAt(w);
            if (c == '(' || c == ')')
              break;
            previousString = (new StringBuffer()).append(c).append(previousString).toString();
          }
          int previousValueIndexLength = previousString.length();
          if (previousValueIndexLength > 0)
            currentValue = Integer.parseInt(previousString);
          // The '(' is already consumed, so depth starts at one and the loop ends just past the
          // matching ')'. The skipped children go to neither buffer, because a collapsed node's
          // children are no longer rendered.
          int parens = 1;
          while (parens > 0)
          {
            char c = encode.charAt(originalIdx);
            if (c == '(')
              parens++;
            else if (c == ')')
              parens--;

            originalIdx++;
          }

          // Read the run of collapsed siblings after the closing parenthesis so it joins the
          // merged count too.
          String numberString = "";
          char c = '(';
          if (originalIdx < encodeLength)
            c = encode.charAt(originalIdx);
          while (c != '(' && c != ')')
          {
            numberString = (new StringBuffer()).append(numberString).append(c).toString();
            originalIdx++;
            if (originalIdx < encodeLength)
              c = encode.charAt(originalIdx);
            else
              c = '(';
          }

          int numNodesLeft = (numberString.length() > 0) ? (Integer.parseInt(numberString)) : 0;

          for (int i=0; i<numNodesLeft; i++)
            openState.append('0');

          // Replace the preceding run with previous run + this node + following run; state "1(2)3"
          // with tween "1,2" gives 1+1+3, so the new state is "5" and the decoded string is
          // "00000".
          for (int i=0; i<previousValueIndexLength; i++)
            closeState.deleteCharAt(closeState.length()-1);
          closeState.append(currentValue+1+numNodesLeft);
        }
        else
        {
          // Expand the node inside a run of collapsed nodes
          int length = node - count;
          for (int i=0; i<length; i++)
            openState.append('0');

          if (length > 0)
            closeState.append(length);

          openState.append('1');
          for (int i=0; i<children; i++)
            openState.append('0');

          closeState.append('(');
          closeState.append(children);
          closeState.append(')');

          // With run 5, count 0 and node 2, this leaves 5-2-1 = 2 nodes after the toggled one, so
          // "5" becomes "2(3)2" and the decoded string becomes "00100000".
          int remaining = newCount-node-1;
          for (int i=0; i<remaining; i++)
            openState.append('0');
          if (remaining > 0)
            closeState.append(remaining);
        }
      }
      else
      {
        // Untouched tokens are copied to the new state and expanded into one decoded character per
        // node.
        closeState.append(currentDigitNumber);
        if (currentDigitNumber.equals("("))
        {
          openState.append('1');
        }
        else if (currentDigitNumber.equals(")"))
        {
          // A closing parenthesis has no node of its own
        }
        else
        {
          int digitValue = Integer.parseInt(currentDigitNumber);
          for (int i=0; i<digitValue; i++)
            openState.append('0');
        }
      }
      count = newCount;
    }

    _encodedState = closeState.toString();
    _decodedState = openState.toString();
  }

  /**
   * Create a ClientStateTreeDataProxy that supports selection.
   */
  public ClientStateTreeDataProxy(String submitURL, String encodedState,
                                  String tweenSpecification, String selectionState)
  {
    // Selection is enabled even when selectionState is null; isSelected then falls back to the
    // superclass.
    this(submitURL, encodedState, tweenSpecification);
    _selectionEnabled = true;
    _selection = selectionState;
  }

  /**
   * Renders the script with the expandNode() function, encoding the
   * default node state first if no state was given.
   */
  public void doPostRender(RenderingContext context,
                           UINode            node) throws IOException
  {
    // Default mode relies on getExpandable having already run for each rendered node, because
    // _defaultNodeStateData is filled there by index.
    if (_useDefault)
    {
      StringBuffer encodedStateStringBuffer = new StringBuffer();
      // Each stack entry is the number of children still to come for an open expanded node; when
      // an entry reaches zero, it is closed with ')'.
      Stack stack = new Stack();
      int i = 0;
      int numUnexpanded = 0;
      for (i=0; i<_defaultNodeStateData.size(); i++)
      {
        NodeStateDatum nodeStateDatum = (NodeStateDatum) _defaultNodeStateData.get(i);
        // Indices that getExpandable never set hold null and count as not expanded.
        if (nodeStateDatum != null && nodeStateDatum.getExpanded())
        {
          if (numUnexpanded != 0)
            encodedStateStringBuffer.append(numUnexpanded);
          encodedStateStringBuffer.append('(');
          numUnexpanded = 0;
          // An expanded node is itself a child of the enclosing open node, so that node's
          // remaining count drops by one before the new node's own child count is pushed.
          if (!stack.empty())
          {
            int prevInteger = ((Integer)stack.pop()).intValue();
            stack.push(new Integer(prevInteger-1));
          }
          stack.push(new Integer(nodeStateDatum.getNumChildren()));
        }
        else
        {
          numUnexpanded++;
          if (!stack.isEmpty())
          {
            int prevInteger = ((Integer)stack.pop()).intValue();
            stack.push(new Integer(prevInteger-1));
            // Example: an expanded node with two children, then its two collapsed children, then
            // one collapsed sibling, encodes as "(" then "2)" after the second child, then a final
            // "1", giving "(2)1".
            while (stack.isEmpty() == false && 
                   (((Integer)stack.peek()).intValue()) <= 0)
            {
              if (numUnexpanded > 0)
              {
                encodedStateStringBuffer.append(numUnexpanded);
                numUnexpanded = 0;
              }
              encodedStateStringBuffer.append(')');
              stack.pop();
            }
          }
        }
      }
      // A trailing run of collapsed nodes is written without a closing parenthesis.
      if (numUnexpanded > 0)
        encodedStateStringBuffer.append(numUnexpanded);
      _encodedState = encodedStateStringBuffer.toString();
    }
    OutputMethod output = context.getOutputMethod();
    URLEncoder encoder = context.getURLEncoder();

    // The parameter names come from the context's URL encoder and are embedded in both the
    // navigation URL and the submitForm object.
    String sourceParam = encoder.encodeParameter("source");
    String idString = (String) node.getAttributeValue(context, UIConstants.ID_ATTR);
    if (idString == null)
      idString = "";
    String eventParam = encoder.encodeParameter("event");
    String nodeParam = encoder.encodeParameter("node");
    String stateParam = encoder.encodeParameter("state");
    String selectionParam = encoder.encodeParameter("selection");
    String scriptString = "";
    // The selection lives in a page-level script variable, so other client script can change it
    // through setSelection before expandNode reads it.
    if (_selectionEnabled)
    {
      scriptString += "var sel = '" + _escapeJSString(_selection) + "';  " +
                      "function setSelection(s) { sel = s; }  " +
                      "function getSelection() { return sel; }  ";
    }
    // The event is always "expand" and the state is fixed at render time. The same function serves
    // collapse links, because the constructor tells from the state whether the node at the index
    // is currently expanded.
    scriptString += "function expandNode(index, children) {  "+
                    "var sourceValue = '"+idString+"';  "+
                    "var eventValue = '"+"expand"+"';  "+
                    "var nodeValue = index + ',' + children;  "+
                    "var stateValue = '"+_escapeJSString(_encodedState)+"';  " +
                    (_selectionEnabled ? "var selectionValue = getSelection();  " 
                                       : "");
    // Without a form name the browser navigates to the submit URL, adding '?' or '&' depending on
    // whether the URL already has a query string. With a form name, submitForm receives the values
    // as an object keyed by the parameter names.
    if (_formName == null)
    {
      String submitURL = context.getURLEncoder().encodeURL(_submitURL);
      scriptString += "var url = '" + submitURL + "';  " +
                      "if(url.indexOf('?') == -1) { url += '?'; } " +
                      "else { url += '&'; } " +
                      "document.location = url + " +
                        "'"+sourceParam+"=' + sourceValue + '&" +
                        stateParam+"=' + stateValue + " + 
                        (_selectionEnabled ? "'&"+selectionParam+"=' + selectionValue + " : "") +
                        "'&"+eventParam+"=' + eventValue +  " +
                        "'&"+nodeParam+"=' + nodeValue;  " +
                      "return true; "+
                      "}  " ;
    }
    else
    {
      scriptString += "submitForm('" + _formName + "', false, { " + 
                        eventParam+":eventValue, "+
                        nodeParam+":nodeValue, "+
                        sourceParam+":sourceValue, "+
                        stateParam+":stateValue"+
                        (_selectionEnabled? (", "+selectionParam+":selectionValue ") : "")+
                      "} );  " +
                      "}  ";
    }

    output.startElement("script");
    output.writeAttribute("language", "javascript");
    output.writeRawText(scriptString);
    output.endElement("script");
  }

  /**
   * @inheritDoc
   */
  public String getExpandDestination(RenderingContext context,
                                     DataObject       node,
                                     int              index)
  {
    // Nodes whose "nodes" value is missing or empty get no link. Otherwise the link passes the
    // node's index and child count, which become the two parts of the tween specification.
    DataObjectList childData = (DataObjectList) 
                               node.selectValue(context, "nodes");
    int childLength = (childData == null) ? 0 : childData.getLength();

    if (childLength == 0)
      return null;
    else
      return "javascript:expandNode("+index+", "+childLength+");";
  }

  /**
   * @inheritDoc
   */
  public String getCollapseDestination(RenderingContext context,
                                        DataObject       node,
                                        int              index)
  {
    // Collapse uses the same call as expand, because the toggle direction is decided from the
    // submitted state.
    DataObjectList childData = (DataObjectList) 
                               node.selectValue(context, "nodes");
    int childLength = (childData == null) ? 0 : childData.getLength();

    if (childLength == 0)
      return null;
    else
      return "javascript:expandNode("+index+", "+childLength+");";
  }

  /**
   * @inheritDoc
   */
  public String getExpandable(RenderingContext context,
                              DataObject       node,
                              int              index)
  {
    Object expandableValue = node.selectValue(context, "expandable");
    // In default mode the node's own "expandable" value is returned as is and recorded for
    // doPostRender; only the exact value "expanded" counts as expanded.
    if (_useDefault)
    {
      DataObjectList childData = (DataObjectList) 
                                 node.selectValue(context, "nodes");
      int childLength = (childData == null) ? 0 : childData.getLength();

      boolean expanded = expandableValue != null && 
                         expandableValue.equals("expanded");
      _defaultNodeStateData.set(index, new NodeStateDatum(expanded, childLength));
      return (expandableValue == null) ? null : (String) expandableValue; 
    }
    else
    {
      // Tree leaves
      if (expandableValue == null || expandableValue.equals("no"))
        return "no";

      char expandedCharacter = '0';
      if (index > (_decodedState.length()-1))
      {
        // Nodes beyond the submitted client state are treated as collapsed
        return "collapsed";
      }
      else
      {
        expandedCharacter = _decodedState.charAt(index);
      }
      // Only '1', written for each '(' in the state, means expanded; '0' means collapsed.
      return expandedCharacter == '1' ? "expanded"
                                      : "collapsed";
    }
  }

  /**
   * @inheritDoc
   */
  public boolean selectionEnabled(RenderingContext context)
  {
    return _selectionEnabled;
  }

  /**
   * Returns whether the node with the given path is the selected one.
   */
  public boolean isSelected(RenderingContext context,
                            DataObject       node,
                            String           path)
  {
    // Selection is a string match of the node's path against the stored selection path.
    if (_selection == null)
      return super.isSelected(context, node, path);
    else
      return _selection.equals(path);
  }

  /**
   * Set the name of the form that should be submitted in order to
   * transmit the tree state.
   */
  public void setFormName(RenderingContext context, String formName)
  {
    _formName = formName;
  }

  /**
   * Escapes a value for use inside a single-quoted Javascript string
   * literal within a script element.
   */
  private static String _escapeJSString(String value)
  {
    String text = String.valueOf(value);
    StringBuffer buffer = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c < 0x20 || c == '\\' || c == '\'' || c == '"' ||
          c == '<' || c == '>' || c == '&' ||
          c == '\u2028' || c == '\u2029')
      {
        String hex = Integer.toHexString(c);
        buffer.append("\\u");
        for (int j = hex.length(); j < 4; j++)
          buffer.append('0');
        buffer.append(hex);
      }
      else
      {
        buffer.append(c);
      }
    }
    return buffer.toString();
  }

  /**
   * Lets _defaultNodeStateData be filled by node index in any order: set first grows the list with
   * nulls up to the index rather than throwing.
   */
  private static class SparseArrayList
    extends ArrayList
  {
    private final ClientStateTreeDataProxy owner;

    public SparseArrayList(ClientStateTreeDataProxy sd) 
    {    
      super();  
      owner = sd;
    }
    
    // Pads the list with nulls so that any index can be set
    public Object set(int index, Object element)
    {      
      ensureCapacity(index+1);  
      if(index > size()-1)
      {      
        int addedElements = 0;      
        while (size()-1 < index)
        {        
          (this).add(null);
          addedElements++;      
        }    
      }    
      return super.set(index, element);
    }  
  }
  
  
  /**
   * Index i holds the NodeStateDatum recorded by getExpandable for the node at depth-first index
   * i; used only in default mode.
   */
  private SparseArrayList _defaultNodeStateData = new SparseArrayList( this );
  private boolean         _useDefault;

  private String          _submitURL;
  private String          _selection;
  /**
   * Holds the state after the toggle, or in default mode the state built by doPostRender; it is
   * what expandNode() sends back.
   */
  private String          _encodedState;
  /**
   * One '1' or '0' per visible node in depth-first order; null in default mode.
   */
  private String          _decodedState;
  private boolean         _selectionEnabled;
  private String          _formName;

  /**
   * Records one node's default expansion and child count, as captured by getExpandable.
   */
  private class NodeStateDatum
  {
    public NodeStateDatum(boolean expanded, int numChildren)
    {
      _expanded = expanded;
      _numChildren = numChildren;
    }

    public boolean getExpanded()
    {
      return _expanded;
    }

    public int getNumChildren()
    {
      return _numChildren;
    }

    private boolean _expanded;
    private int _numChildren;
  }
}
