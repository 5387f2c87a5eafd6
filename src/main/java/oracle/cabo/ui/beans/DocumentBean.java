package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

/**
 * The root of a page: its indexed children are the page content (usually
 * a body), and its <code>metaContainer</code> named child holds what goes
 * in the page head.
 */
public class DocumentBean extends MarlinBean
{
  public DocumentBean()
  {
    super(DOCUMENT_NAME);
  }

  /**
   * Returns the <code>metaContainer</code> named child.
   */
  public final UINode getMetaContainer()
  {
    return getNamedChild(null, META_CONTAINER_CHILD);
  }

  /**
   * Sets the <code>metaContainer</code> named child, the content of the
   * page head.
   */
  public final void setMetaContainer(UINode metaContainer)
  {
    setNamedChild(META_CONTAINER_CHILD, metaContainer);
  }

  public static UINode getMetaContainer(MutableUINode node)
  {
    return node.getNamedChild(null, META_CONTAINER_CHILD);
  }

  public static void setMetaContainer(MutableUINode node, UINode metaContainer)
  {
    node.setNamedChild(META_CONTAINER_CHILD, metaContainer);
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected DocumentBean(boolean unused, String name)
  {
    super(name);
  }

  private static final String DOCUMENT_NAME = "document";
  private static final String META_CONTAINER_CHILD = "metaContainer";
}
