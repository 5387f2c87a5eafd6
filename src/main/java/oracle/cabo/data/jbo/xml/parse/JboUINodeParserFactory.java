package oracle.cabo.data.jbo.xml.parse;

import java.util.Hashtable;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.data.jbo.JboConstants;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.xml.parse.AbstractUINodeParserFactory;
import oracle.cabo.ui.xml.parse.BaseUINodeType;
import oracle.cabo.ui.xml.parse.UINodeType;

/**
 * Parses the UINode elements of the bc4j namespace into the bc4j beans
 * (oracle.cabo.data.jbo.ui.beans).  A bean that binds a UIX component
 * (table, textInput, messageChoice, ...) takes the named children and
 * attributes of the UIX element of the same name (stackLayout for region),
 * plus its own: <code>attrName</code>, the table's
 * <code>columnStamp</code> and <code>keyStamp</code> children, the region's
 * <code>key</code> and <code>attrStamp</code> children, and
 * <code>automatic</code>.  The scope elements (rootAppModuleScope, ...,
 * attrDefScope) take a <code>name</code>.  As in the UIX namespace,
 * indexed children are written inside <code>&lt;contents&gt;</code>.
 */
class JboUINodeParserFactory extends AbstractUINodeParserFactory
  implements JboConstants
{
  JboUINodeParserFactory()
  {
    super(BC4J_NAMESPACE);
  }

  protected UINodeType getUINodeTypeImpl(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    synchronized (_types)
    {
      UINodeType type = (UINodeType) _types.get(localName);
      if (type != null)
        return type;

      Object[] bean = (Object[]) _BEANS.get(localName);
      if (bean == null)
        return null;

      // The type of the UIX element this bean binds, if any
      UINodeType parent = null;
      if (bean[1] != null)
        parent = AbstractUINodeParserFactory.getUINodeType(context,
                                                           UIConstants.MARLIN_NAMESPACE,
                                                           (String) bean[1]);

      type = new BeanUINodeType((String) bean[0], (String[]) bean[2], parent);
      _types.put(localName, type);
      return type;
    }
  }

  // A type creating a bean of a class
  private static class BeanUINodeType extends BaseUINodeType
  {
    public BeanUINodeType(
      String     className,
      String[]   namedChildren,
      UINodeType parent)
    {
      super(BC4J_NAMESPACE, namedChildren, _ATTRIBUTE_CLASSES, parent);
      _className = className;
    }

    public BaseMutableUINode createUINode(
      String namespaceURI,
      String localName) throws Exception
    {
      return (BaseMutableUINode)
        ClassLoaderUtils.loadClass(_className).getConstructor().newInstance();
    }

    private final String _className;
  }

  private static void _put(String localName, String className, String uixName)
  {
    _put(localName, className, uixName, null);
  }

  private static void _put(
    String   localName,
    String   className,
    String   uixName,
    String[] namedChildren)
  {
    _BEANS.put(localName, new Object[]{_PACKAGE + className, uixName, namedChildren});
  }

  // The bc4j attributes that are not text
  private static final Object[] _ATTRIBUTE_CLASSES = new Object[] {
    UIConstants.AUTOMATIC_ATTR, Boolean.class,
    UIConstants.READ_ONLY_ATTR, Boolean.class,
    AttributeKey.getAttributeKey("inlineMessage"), Boolean.class,
  };

  private static final String _PACKAGE = "oracle.cabo.data.jbo.ui.beans.";

  // Local name -> {bean class, UIX element bound or null, named children}
  private static final Hashtable _BEANS = new Hashtable();

  static
  {
    _put("table", "table.TableBean", "table",
         new String[]{"columnStamp", "keyStamp"});
    _put("column", "table.ColumnBean", "column");
    _put("sortableHeader", "table.SortableHeaderBean", "sortableHeader");
    _put("region", "RegionBean", "stackLayout", new String[]{"key", "attrStamp"});
    _put("styledText", "StyledTextBean", "styledText");
    _put("input", "form.InputBean", null);
    _put("checkBox", "form.CheckBoxBean", "checkBox");
    _put("choice", "form.ChoiceBean", "choice");
    _put("dateField", "form.DateFieldBean", "dateField");
    _put("list", "form.ListBean", "list");
    _put("lovField", "form.LovFieldBean", "lovField");
    _put("radioGroup", "form.RadioGroupBean", "radioGroup");
    _put("textInput", "form.TextInputBean", "textInput");
    _put("inlineMessage", "message.InlineMessageBean", "inlineMessage");
    _put("messageInput", "message.MessageInputBean", "inlineMessage");
    _put("messageCheckBox", "message.MessageCheckBoxBean", "messageCheckBox");
    _put("messageChoice", "message.MessageChoiceBean", "messageChoice");
    _put("messageDateField", "message.MessageDateFieldBean", "messageDateField");
    _put("messageList", "message.MessageListBean", "messageList");
    _put("messageLovField", "message.MessageLovFieldBean", "messageLovField");
    _put("messageRadioGroup", "message.MessageRadioGroupBean", "messageRadioGroup");
    _put("messageStyledText", "message.MessageStyledTextBean", "messageStyledText");
    _put("messageTextInput", "message.MessageTextInputBean", "messageTextInput");
    _put("rootAppModuleScope", "scope.RootAppModuleScopeBean", null);
    _put("appModuleScope", "scope.AppModuleScopeBean", null);
    _put("viewObjectScope", "scope.ViewObjectScopeBean", null);
    _put("rowSetScope", "scope.RowSetScopeBean", null);
    _put("rowSetIteratorScope", "scope.RowSetIteratorScopeBean", null);
    _put("rowScope", "scope.RowScopeBean", null);
    _put("attrScope", "scope.AttrScopeBean", null);
    _put("attrDefScope", "scope.AttrDefScopeBean", null);
  }

  // The types made so far, by local name
  private final Hashtable _types = new Hashtable();
}
