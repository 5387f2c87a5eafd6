package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.share.data.DataSet;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObjectList10Adapter;
import oracle.cabo.ui.data.tree.TreeDataProxy;

/**
 * Bean used for hierarchical navigation. The nodes may be nested
 * and each node is rendered with the node stamp.
 */

public class TreeBean extends oracle.cabo.ui.beans.MarlinBean
{

  /**
   *  Creates a tree bean.
   */
  public TreeBean()
  {
    // Bean of type "tree". Nodes can be given as either the ui or the share DataObjectList. Share
    // lists are stored in adapted form.
    super("tree");
  }

  public TreeBean(String id)
  {
    this();
    // this() sets the type before the ID is stored.
    setID(id);
  }

  public final void setNodes(oracle.cabo.share.data.DataSet list)
  {
    // The cast picks the share DataObjectList overload, which adapts the list. An argument that is
    // not a DataObjectList throws ClassCastException here.
    this.setNodes((oracle.cabo.share.data.DataObjectList) list);
  }

  /**
   * The node stamp, rendered for each of the tree's nodes.
   */

  public final UINode getNodeStamp()
  {
    // The stamp is a named child, not an attribute. The instance and static forms must both use
    // the "nodeStamp" name.
    return getNamedChild(null, "nodeStamp");
  }

  /**
   * The node stamp, rendered for each of the tree's nodes.
   *
   * @see #getNodeStamp
   */
  public final void setNodeStamp(UINode nodeStamp)
  {
    setNamedChild("nodeStamp", nodeStamp);
  }

  /**
   * The nodes of the tree.
   */
  public final oracle.cabo.ui.data.DataObjectList getNodes()
  {
    // Returns whatever is stored under NODES_ATTR. For a share list, that is the result of
    // DataObjectList10Adapter.adapt, not the list passed in.
    return (oracle.cabo.ui.data.DataObjectList) getAttributeValue(NODES_ATTR);
  }

  /**
   * The nodes of the tree.
   *
   * @see #getNodes
   */
  public final void setNodes(oracle.cabo.ui.data.DataObjectList nodes)
  {
    // Stored as given, with no adaptation.
    setAttributeValue(NODES_ATTR, nodes);
  }

  public final void setNodes(oracle.cabo.share.data.DataObjectList nodes)
  {
    // Wrapped so that getNodes can cast the stored value to the ui DataObjectList type.
    setAttributeValue(NODES_ATTR, oracle.cabo.ui.data.DataObjectList10Adapter.adapt(nodes));
  }

  /**
   * The proxy for the tree data.
   */
  public final TreeDataProxy getProxy()
  {
    // Returns null when no proxy has been set.
    return (TreeDataProxy) getAttributeValue(PROXY_ATTR);
  }

  /**
   * The proxy for the tree data.
   *
   * @see #getProxy
   */
  public final void setProxy(TreeDataProxy proxy)
  {
    setAttributeValue(PROXY_ATTR, proxy);
  }

  /**
   *  Returns the formSubmitted.
   *
   *  @see #setFormSubmitted
   */
  public final boolean isFormSubmitted()
  {
    // An unset flag falls back to resolveBoolean's default.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(FORM_SUBMITTED_ATTR));
  }

  /**
   *  Sets the formSubmitted.
   *
   *  @see #isFormSubmitted
   */
  public final void setFormSubmitted(boolean formSubmitted)
  {
    setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   *  Returns the <code>formName</code>.
   *
   *  @see #setFormName
   */
  public final String getFormName()
  {
    return (String) getAttributeValue(FORM_NAME_ATTR);
  }

  /**
   *  Sets the formName.
   *
   *  @see #getFormName
   */
  public final void setFormName(String formName)
  {
    setAttributeValue(FORM_NAME_ATTR, formName);
  }

  /**
   * The node stamp, rendered for each of the tree's nodes.
   */
  public static UINode getNodeStamp(MutableUINode node)
  {
    return node.getNamedChild(null, "nodeStamp");
  }

  /**
   * The node stamp, rendered for each of the tree's nodes.
   *
   * @see #getNodeStamp
   */
  public static void setNodeStamp(MutableUINode node, UINode nodeStamp)
  {
    node.setNamedChild("nodeStamp", nodeStamp);
  }

  /**
   * The nodes of the tree.
   */
  public static oracle.cabo.ui.data.DataObjectList getNodes(MutableUINode node)
  {
    // Static form with a null first argument. It returns the adapted value when a share list was
    // set.
    return (oracle.cabo.ui.data.DataObjectList) node.getAttributeValue(null,NODES_ATTR);
  }

  /**
   * The nodes of the tree.
   *
   * @see #getNodes
   */
  public static void setNodes(MutableUINode node, oracle.cabo.ui.data.DataObjectList nodes)
  {
    node.setAttributeValue(NODES_ATTR, nodes);
  }

  public static void setNodes(MutableUINode node, oracle.cabo.share.data.DataObjectList nodes)
  {
    // Same adaptation as the instance overload, so both forms store the same kind of value.
    node.setAttributeValue(NODES_ATTR,oracle.cabo.ui.data.DataObjectList10Adapter.adapt(nodes));
  }

  /**
   * The proxy for the tree data.
   */
  public static TreeDataProxy getProxy(MutableUINode node)
  {
    return (TreeDataProxy) node.getAttributeValue(null, PROXY_ATTR);
  }

  /**
   * The proxy for the tree data.
   *
   * @see #getProxy
   */
  public static void setProxy(MutableUINode node, TreeDataProxy proxy)
  {
    node.setAttributeValue(PROXY_ATTR, proxy);
  }

  /**
   *  Returns the formSubmitted.
   *
   *  @see #setFormSubmitted
   */
  public static boolean isFormSubmitted(MutableUINode node)
  {
    // Null first argument, as in the other static getters.
    return BaseWebBean.resolveBoolean((Boolean)node.getAttributeValue(null,FORM_SUBMITTED_ATTR));
  }

  /**
   *  Sets the formSubmitted.
   *
   *  @see #isFormSubmitted
   */
  public static void setFormSubmitted(MutableUINode node, boolean formSubmitted)
  {
    node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   *  Returns the <code>formName</code>.
   *
   *  @see #setFormName
   */
  public static String getFormName(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, FORM_NAME_ATTR);
  }

  /**
   *  Sets the formName.
   *
   *  @see #getFormName
   */
  public static void setFormName(MutableUINode node, String formName)
  {
    node.setAttributeValue(FORM_NAME_ATTR, formName);
  }

  
  /**
   * Constructor used by subclass; the subclass passes its own type.
   */
  protected TreeBean(boolean unused,String type)
  {
    // The boolean is ignored. Subclasses supply their own type in place of "tree".
    super(type);
  }
}
