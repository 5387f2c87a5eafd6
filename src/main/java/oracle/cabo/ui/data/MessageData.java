package oracle.cabo.ui.data;

import java.util.Hashtable;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.cabo.ui.data.bind.RowMessageBoundValue;

/**
 * The messages of a request, as an automatic messageBox reads them (by
 * default from the data object "messageData" in the ui namespace):
 * <ul>
 * <li>"messageDataMessage": the message text, set with setMessage;</li>
 * <li>"messageDataType": "error" once a message or an error is held,
 *   otherwise null;</li>
 * <li>"messageDataMessages": the list of errors added with addError, or
 *   null when there are none. Each error answers "text", "anchor" and
 *   "shortDesc" (the keys of the messageBox links), and "message" and
 *   "messageType".</li>
 * </ul>
 * Any other key selects the error added under that key, so that a node
 * bound with bindNode shows the message of its own row (field).
 */
public class MessageData implements DataObject
{
  public MessageData()
  {
  }

  /**
   * Sets the message text. A later call replaces it.
   */
  public void setMessage(String message)
  {
    _message = message;
  }

  /**
   * Adds an error.
   * @param key       the key of the row (field) the error is about, which
   *   bindNode selects; null for none. A later error with the same key
   *   replaces the earlier one as the row's message.
   * @param message   the error text
   * @param text      the text of the error's link in a messageBox; with
   *   null, the error text is shown
   * @param anchor    the anchor the link goes to, or null
   * @param shortDesc a description shown beside the link, or null
   */
  public void addError(
    String key,
    String message,
    String text,
    String anchor,
    String shortDesc)
  {
    DictionaryData error = new DictionaryData();
    error.put(UIConstants.MESSAGE_ATTR.getAttributeName(), message);
    error.put(UIConstants.MESSAGE_TYPE_ATTR.getAttributeName(), _ERROR_TYPE);
    error.put(UIConstants.TEXT_ATTR.getAttributeName(),
              (text == null) ? message : text);
    error.put(UIConstants.ANCHOR_ATTR.getAttributeName(), anchor);
    error.put(UIConstants.SHORT_DESC_ATTR.getAttributeName(), shortDesc);

    if (_errors == null)
      _errors = new ListDataObjectList();
    _errors.addItem(error);

    if (key != null)
      _errorsByKey.put(key, error);
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (select == null)
      return null;

    if (_MESSAGE_KEY.equals(select))
      return _message;

    if (_TYPE_KEY.equals(select))
      return ((_message == null) && (_errors == null)) ? null : _ERROR_TYPE;

    if (_MESSAGES_KEY.equals(select))
      return _errors;

    return _errorsByKey.get(select);
  }

  /**
   * Binds the node's message and messageType attributes to the message of
   * the row <code>select</code> in the data object
   * <code>namespace</code>/<code>name</code>.
   */
  public static void bindNode(
    MutableUINode node,
    String        select,
    String        namespace,
    String        name)
  {
    bindNode(node, new RowMessageBoundValue(new FixedBoundValue(select),
                                            namespace, name));
  }

  /**
   * Binds the node's message and messageType attributes to the "message"
   * and "messageType" values of the DataObject that <code>rowMessage</code>
   * gives (usually a RowMessageBoundValue). When it gives null, both
   * attributes are null.
   */
  public static void bindNode(
    MutableUINode node,
    BoundValue    rowMessage)
  {
    _bind(node, UIConstants.MESSAGE_ATTR, rowMessage);
    _bind(node, UIConstants.MESSAGE_TYPE_ATTR, rowMessage);
  }

  private static void _bind(
    MutableUINode node,
    AttributeKey  key,
    BoundValue    rowMessage)
  {
    node.setAttributeValue(key,
                           new NestedBoundValue(key.getAttributeName(),
                                                rowMessage));
  }

  private static final String _MESSAGE_KEY  = "messageDataMessage";
  private static final String _TYPE_KEY     = "messageDataType";
  private static final String _MESSAGES_KEY = "messageDataMessages";
  private static final String _ERROR_TYPE   = "error";

  private String             _message;
  private ListDataObjectList _errors;
  private final Hashtable    _errorsByKey = new Hashtable(11);
}
