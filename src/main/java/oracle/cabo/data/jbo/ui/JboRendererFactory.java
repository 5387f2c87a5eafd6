package oracle.cabo.data.jbo.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.data.jbo.ui.beans.RegionBean;
import oracle.cabo.data.jbo.ui.beans.StyledTextBean;
import oracle.cabo.data.jbo.ui.beans.message.MessageInputBean;
import oracle.cabo.data.jbo.ui.beans.table.TableBean;
import oracle.cabo.data.jbo.ui.data.AppModuleDataProvider;
import oracle.cabo.data.jbo.ui.data.AttrDataProvider;
import oracle.cabo.data.jbo.ui.data.AttrDefDataProvider;
import oracle.cabo.data.jbo.ui.data.BaseNamedObjectDataProvider;
import oracle.cabo.data.jbo.ui.data.RootAppModuleDataProvider;
import oracle.cabo.data.jbo.ui.data.RowDataProvider;
import oracle.cabo.data.jbo.ui.data.RowSetDataProvider;
import oracle.cabo.data.jbo.ui.data.RowSetIteratorDataProvider;
import oracle.cabo.data.jbo.ui.data.ViewObjectDataProvider;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.StructureDef;

/**
 * The Renderers of the bc4j beans (namespace
 * http://xmlns.oracle.com/uix/bc4j). Each bean is rendered by the look and
 * feel's Renderer of its base element in the ui namespace, seen through a
 * proxy that reports that element:
 * <ul>
 * <li>The scope beans (rootAppModuleScope ... attrDefScope) render as
 *   dataScope, with the matching named data provider (rootAppModule ...
 *   attrDef) named by their "name" attribute as the provider.</li>
 * <li>The beans with an "attrName" attribute render as the ui element of
 *   the same name. Inside a row (or, through its current row, an iterator)
 *   of a view object, attrName adds the attr data provider for that
 *   attribute, and the attributes left unset default to the attribute's:
 *   "name" to its dotted path (the setAttribute event handler's parameter),
 *   the value (text, value, selectedValue or checked, by element) to the
 *   text that last failed validation (in an input), else to the attribute's value, and
 *   "readOnly" to whether it is not updateable.</li>
 * <li>input renders as textInput, or styledText when read-only; messageInput
 *   as messageTextInput or messageStyledText; region as stackLayout; table,
 *   column and sortableHeader as themselves, the table's "tableData"
 *   defaulting to the current iterator's rows.</li>
 * <li>An automatic region or table without children of its own stamps the
 *   attributes of the structDef in scope: the region its "key" child, then
 *   one input per attribute (its "attrStamp", else a messageInput prompted
 *   with the name); the table a column per attribute, headed by the name,
 *   whose cells are its "columnStamp", else a styledText, after a column of
 *   its "keyStamp" if given. Each stamp gets the attribute as its attrName
 *   when it sets none.</li>
 * </ul>
 */
public class JboRendererFactory extends RendererFactoryImpl
  implements JboUIConstants
{
  /**
   * Registers the bc4j Renderers in the look and feel.
   */
  public static void registerSelf(LookAndFeel lookAndFeel)
  {
    lookAndFeel.getRendererManager().registerFactory(BC4J_NAMESPACE,
                                                     sharedInstance());
  }

  /**
   * Returns the shared factory.
   */
  public static JboRendererFactory sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Creates a factory holding a Renderer for every bc4j bean.
   */
  public JboRendererFactory()
  {
    _registerScope(ROOT_APP_MODULE_SCOPE_NAME, RootAppModuleDataProvider.class);
    _registerScope(APP_MODULE_SCOPE_NAME, AppModuleDataProvider.class);
    _registerScope(VIEW_OBJECT_SCOPE_NAME, ViewObjectDataProvider.class);
    _registerScope(ROW_SET_SCOPE_NAME, RowSetDataProvider.class);
    _registerScope(ROW_SET_ITERATOR_SCOPE_NAME, RowSetIteratorDataProvider.class);
    _registerScope(ROW_SCOPE_NAME, RowDataProvider.class);
    _registerScope(ATTR_SCOPE_NAME, AttrDataProvider.class);
    _registerScope(ATTR_DEF_SCOPE_NAME, AttrDefDataProvider.class);

    _registerAttr("textInput", UIConstants.TEXT_ATTR);
    _registerAttr("messageTextInput", UIConstants.TEXT_ATTR);
    _registerAttr("lovField", UIConstants.TEXT_ATTR);
    _registerAttr("messageLovField", UIConstants.TEXT_ATTR);
    _registerAttr("styledText", UIConstants.TEXT_ATTR);
    _registerAttr("messageStyledText", UIConstants.TEXT_ATTR);
    _registerAttr("dateField", UIConstants.VALUE_ATTR);
    _registerAttr("messageDateField", UIConstants.VALUE_ATTR);
    _registerAttr("choice", UIConstants.SELECTED_VALUE_ATTR);
    _registerAttr("messageChoice", UIConstants.SELECTED_VALUE_ATTR);
    _registerAttr("list", UIConstants.SELECTED_VALUE_ATTR);
    _registerAttr("messageList", UIConstants.SELECTED_VALUE_ATTR);
    _registerAttr("radioGroup", UIConstants.SELECTED_VALUE_ATTR);
    _registerAttr("messageRadioGroup", UIConstants.SELECTED_VALUE_ATTR);
    _registerAttr("checkBox", UIConstants.CHECKED_ATTR);
    _registerAttr("messageCheckBox", UIConstants.CHECKED_ATTR);
    _registerAttr("inlineMessage", null);
    registerRenderer("input", new AttrRenderer(null, UIConstants.TEXT_ATTR));
    registerRenderer("messageInput",
                     new AttrRenderer("message", UIConstants.TEXT_ATTR));

    registerRenderer("region", new RegionRenderer());
    registerRenderer("column", new DelegatingRenderer("column"));
    registerRenderer("sortableHeader", new DelegatingRenderer("sortableHeader"));
    registerRenderer("table", new TableRenderer());
  }

  private void _registerScope(String scopeName, Class providerClass)
  {
    registerRenderer(scopeName, new ScopeRenderer(providerClass));
  }

  private void _registerAttr(String name, AttributeKey valueKey)
  {
    registerRenderer(name, new AttrRenderer(name, valueKey));
  }

  /**
   * Renders a bc4j node with the ui Renderer of its base element.
   */
  private static class DelegatingRenderer implements RoledRenderer
  {
    public DelegatingRenderer(String baseName)
    {
      _baseName = baseName;
    }

    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      boolean bound = prepare(context, node);
      String baseName = getBaseName(context, node, bound);
      Renderer renderer = _getBaseRenderer(context, baseName);
      if (renderer == null)
      {
        context.getErrorLog().logMessage("No renderer for the node " +
                                         UIConstants.MARLIN_NAMESPACE + ":" +
                                         baseName);
        return;
      }

      // The proxy is an ancestor of its own, so that Renderers reading
      // their node from the ancestors (composite ones do) see it
      UINode baseNode = new BaseNode(this, node, baseName, bound);
      context.pushChild(baseNode, null, -1);
      context.pushRenderedChild(baseNode);
      try
      {
        renderer.render(context, baseNode);
      }
      finally
      {
        context.popChild();
        context.popRenderedChild();
      }
    }

    public NodeRole getNodeRole(RenderingContext context, UINode node)
    {
      Renderer renderer = _getBaseRenderer(context,
                                           getBaseName(context, node, false));
      return (renderer instanceof RoledRenderer) ?
        ((RoledRenderer)renderer).getNodeRole(context, node) : null;
    }

    /**
     * Returns the local name of the ui element the node renders as.
     */
    protected String getBaseName(
      RenderingContext context,
      UINode           node,
      boolean          bound)
    {
      return _baseName;
    }

    /**
     * Called before the node renders; nothing by default.
     * @return whether the node is bound to a business component attribute
     */
    protected boolean prepare(RenderingContext context, UINode node)
    {
      return false;
    }

    /**
     * Returns the value of an attribute the node leaves unset, or null.
     */
    protected Object getDefaultValue(
      RenderingContext context,
      UINode           node,
      AttributeKey     key,
      boolean          bound)
    {
      if ((key == UIConstants.TABLE_DATA_ATTR) && "table".equals(_baseName))
        return context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_DATA_PROPERTY);

      return null;
    }

    private static Renderer _getBaseRenderer(
      RenderingContext context,
      String           baseName)
    {
      if (context.getRendererManager() == null)
        return null;

      return context.getRendererManager().getRenderer(UIConstants.MARLIN_NAMESPACE,
                                                      baseName);
    }

    private final String _baseName;
  }

  /**
   * Renders a table.  Its rows are read by making each one current in turn
   * (RowSetIteratorDataSetImpl), so the iterator's current row is put back
   * afterwards: showing the rows does not move currency.
   */
  private static class TableRenderer extends DelegatingRenderer
  {
    public TableRenderer()
    {
      super("table");
    }

    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      RowIterator iterator = (RowIterator)
        context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY);
      Row current = (iterator == null) ? null : iterator.getCurrentRow();
      try
      {
        super.render(context, _stampColumns(context, node));
      }
      finally
      {
        if (iterator != null)
          iterator.setCurrentRow(current);
      }
    }

    // An automatic table without columns gets one per attribute; any other
    // table is rendered as it is
    private static UINode _stampColumns(RenderingContext context, UINode node)
    {
      AttributeDef[] attrDefs = _getAutomaticAttrDefs(context, node);
      if (attrDefs == null)
        return node;

      List<UINode> columns = new ArrayList<UINode>();
      UINode keyStamp = node.getNamedChild(context, TableBean.KEY_STAMP_CHILD);
      if (keyStamp != null)
        columns.add(keyStamp);

      UINode stamp = node.getNamedChild(context, TableBean.COLUMN_STAMP_CHILD);
      if (stamp == null)
        stamp = new StyledTextBean();
      for (int i = 0; i < attrDefs.length; i++)
      {
        ColumnBean column = new ColumnBean();
        column.setColumnHeader(
          new oracle.cabo.ui.beans.StyledTextBean(attrDefs[i].getName(), null));
        column.addIndexedChild(new AttrStampNode(stamp, attrDefs[i].getName()));
        columns.add(column);
      }

      return new StampedNode(node, columns);
    }
  }

  /**
   * Renders a region as stackLayout, stamping one input per attribute when
   * it is automatic and has no children.
   */
  private static class RegionRenderer extends DelegatingRenderer
  {
    public RegionRenderer()
    {
      super("stackLayout");
    }

    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      AttributeDef[] attrDefs = _getAutomaticAttrDefs(context, node);
      if (attrDefs == null)
      {
        super.render(context, node);
        return;
      }

      List<UINode> inputs = new ArrayList<UINode>();
      UINode key = node.getNamedChild(context, RegionBean.KEY_CHILD);
      if (key != null)
        inputs.add(key);

      UINode stamp = node.getNamedChild(context, RegionBean.ATTR_STAMP_CHILD);
      for (int i = 0; i < attrDefs.length; i++)
      {
        UINode input = stamp;
        if (input == null)
        {
          MessageInputBean messageInput = new MessageInputBean();
          messageInput.setAttributeValue(UIConstants.PROMPT_ATTR, attrDefs[i].getName());
          input = messageInput;
        }
        inputs.add(new AttrStampNode(input, attrDefs[i].getName()));
      }

      super.render(context, new StampedNode(node, inputs));
    }
  }

  /**
   * A node whose indexed children are stamped for it.
   */
  private static class StampedNode extends UINodeProxy
  {
    public StampedNode(UINode node, List<UINode> children)
    {
      _node = node;
      _children = children;
    }

    public int getIndexedChildCount(RenderingContext context)
    {
      return _children.size();
    }

    public UINode getIndexedChild(RenderingContext context, int index)
    {
      return _children.get(index);
    }

    protected UINode getUINode()
    {
      return _node;
    }

    private final UINode       _node;
    private final List<UINode> _children;
  }

  /**
   * A stamp whose attrName, when it sets none, is an attribute's name.
   */
  private static class AttrStampNode extends UINodeProxy
  {
    public AttrStampNode(UINode stamp, String attrName)
    {
      _stamp = stamp;
      _attrName = attrName;
    }

    public Object getAttributeValue(RenderingContext context, AttributeKey key)
    {
      Object value = _stamp.getAttributeValue(context, key);
      return ((value == null) && (key == _ATTR_NAME_ATTR)) ? _attrName : value;
    }

    protected UINode getUINode()
    {
      return _stamp;
    }

    private final UINode _stamp;
    private final String _attrName;
  }

  // The attributes an automatic node without children of its own stamps,
  // or null
  private static AttributeDef[] _getAutomaticAttrDefs(
    RenderingContext context,
    UINode           node)
  {
    StructureDef structDef = (StructureDef)
      context.getProperty(BC4J_NAMESPACE, STRUCT_DEF_PROPERTY);
    if ((structDef == null) || (node.getIndexedChildCount(context) > 0) ||
        !Boolean.TRUE.equals(node.getAttributeValue(context, UIConstants.AUTOMATIC_ATTR)))
      return null;

    return structDef.getAttributeDefs();
  }

  /**
   * Renders a scope bean as dataScope, with the named data provider.
   */
  private static class ScopeRenderer extends DelegatingRenderer
  {
    public ScopeRenderer(Class providerClass)
    {
      super("dataScope");
      _providerClass = providerClass;
    }

    protected Object getDefaultValue(
      RenderingContext context,
      UINode           node,
      AttributeKey     key,
      boolean          bound)
    {
      if (key != UIConstants.PROVIDER_ATTR)
        return null;

      BaseNamedObjectDataProvider provider;
      try
      {
        provider = (BaseNamedObjectDataProvider)
          _providerClass.getConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }

      provider.setName(new FixedBoundValue(
        node.getAttributeValue(context, UIConstants.NAME_ATTR)));
      return provider;
    }

    private final Class _providerClass;
  }

  /**
   * Renders a bean with an "attrName" attribute, bound to that attribute.
   */
  private static class AttrRenderer extends DelegatingRenderer
  {
    /**
     * @param baseName the ui element, or for input and messageInput null
     *   and "message", which pick a text input or a styled text
     * @param valueKey the attribute that shows the value, or null
     */
    public AttrRenderer(String baseName, AttributeKey valueKey)
    {
      super(baseName);
      _valueKey = valueKey;
    }

    protected String getBaseName(
      RenderingContext context,
      UINode           node,
      boolean          bound)
    {
      String baseName = super.getBaseName(context, node, bound);
      if ((baseName != null) && !"message".equals(baseName))
        return baseName;

      boolean readOnly = Boolean.TRUE.equals(
        _getValue(context, node, UIConstants.READ_ONLY_ATTR, this, bound));
      if (baseName == null)
        return readOnly ? "styledText" : "textInput";

      return readOnly ? "messageStyledText" : "messageTextInput";
    }

    /**
     * Adds the data providers of the attribute, when the node names one and
     * a row's attributes are in scope.
     */
    protected boolean prepare(RenderingContext context, UINode node)
    {
      if (_getAttrName(context, node) == null)
        return false;

      if (context.getProperty(BC4J_NAMESPACE, STRUCT_DEF_PROPERTY) == null)
        return false;

      // An iterator's current row stands in where no row scope gives a row
      if ((context.getProperty(BC4J_NAMESPACE, ROW_DATA_PROPERTY) == null) &&
          (context.getProperty(BC4J_NAMESPACE, ROW_SET_ITERATOR_PROPERTY) != null))
        context.addDataProvider(new RowDataProvider());

      if (context.getProperty(BC4J_NAMESPACE, ATTR_LIST_PROPERTY) == null)
        return false;

      AttrDataProvider provider = new AttrDataProvider();
      provider.setName(new FixedBoundValue(_getAttrName(context, node)));
      context.addDataProvider(provider);
      return true;
    }

    protected Object getDefaultValue(
      RenderingContext context,
      UINode           node,
      AttributeKey     key,
      boolean          bound)
    {
      if (!bound)
        return null;

      DataObject attrData = (DataObject)
        context.getProperty(BC4J_NAMESPACE, ATTR_DATA_PROPERTY);
      DataObject attrDefData = (DataObject)
        context.getProperty(BC4J_NAMESPACE, ATTR_DEF_DATA_PROPERTY);
      if ((attrData == null) || (attrDefData == null))
        return null;

      if (key == UIConstants.NAME_ATTR)
        return attrDefData.selectValue(context, FULL_NAME_KEY);

      if (key == UIConstants.READ_ONLY_ATTR)
      {
        Object updateable = attrData.selectValue(context, UPDATEABLE_KEY);
        return (updateable == null) ? null :
          Boolean.valueOf(!Boolean.TRUE.equals(updateable));
      }

      if ((key == _valueKey) && (key != null))
      {
        Object value = null;
        // An input shows the text that failed, which the event handlers
        // leave as a property
        BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
        DataObject validationData = (bajaContext == null) ? null : (DataObject)
          bajaContext.getProperty(BC4J_NAMESPACE, VALIDATION_DATA_OBJECT_NAME);
        if ((validationData != null) &&
            !getBaseName(context, node, bound).toLowerCase().endsWith("styledtext"))
          value = validationData.selectValue(
                    context, attrDefData.selectValue(context, FULL_NAME_KEY));
        if (value == null)
          value = attrData.selectValue(context, VALUE_KEY);

        if ((value == null) || (key == UIConstants.VALUE_ATTR))
          return value;
        if (key == UIConstants.CHECKED_ATTR)
          return (value instanceof Boolean) ?
            value : Boolean.valueOf(value.toString());
        return value.toString();
      }

      return null;
    }

    private static String _getAttrName(RenderingContext context, UINode node)
    {
      return (String)node.getAttributeValue(context, _ATTR_NAME_ATTR);
    }

    private final AttributeKey _valueKey;
  }

  /**
   * The bc4j node as its ui base element, with the Renderer's defaults for
   * the attributes it leaves unset.
   */
  private static class BaseNode extends UINodeProxy
  {
    public BaseNode(
      DelegatingRenderer renderer,
      UINode             node,
      String             baseName,
      boolean            bound)
    {
      _renderer = renderer;
      _node = node;
      _baseName = baseName;
      _bound = bound;
    }

    public String getNamespaceURI()
    {
      return UIConstants.MARLIN_NAMESPACE;
    }

    public String getLocalName()
    {
      return _baseName;
    }

    public Object getAttributeValue(RenderingContext context, AttributeKey key)
    {
      return _getValue(context, _node, key, _renderer, _bound);
    }

    protected UINode getUINode()
    {
      return _node;
    }

    private final DelegatingRenderer _renderer;
    private final UINode             _node;
    private final String             _baseName;
    private final boolean            _bound;
  }

  // The node's own value, else the Renderer's default
  private static Object _getValue(
    RenderingContext   context,
    UINode             node,
    AttributeKey       key,
    DelegatingRenderer renderer,
    boolean            bound)
  {
    Object value = node.getAttributeValue(context, key);
    if (value == null)
      value = renderer.getDefaultValue(context, node, key, bound);
    return value;
  }

  private static final AttributeKey _ATTR_NAME_ATTR =
    AttributeKey.getAttributeKey("attrName");

  private static final JboRendererFactory _sInstance = new JboRendererFactory();
}
