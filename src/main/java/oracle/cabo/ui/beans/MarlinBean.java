package oracle.cabo.ui.beans;

import oracle.cabo.ui.UIConstants;

/**
 * The base of the component beans: a node in the UI namespace
 * (<code>UIConstants.MARLIN_NAMESPACE</code>) whose local name selects its
 * renderer. A bean may also be created in another namespace, and a
 * subclass may override getNamespaceURI to move to another family of
 * renderers.
 */
public class MarlinBean extends BaseWebBean implements UIConstants
{
  /**
   * Creates a bean in the UI namespace.
   * @param localName the local name, which selects the renderer
   */
  public MarlinBean(String localName)
  {
    this(MARLIN_NAMESPACE, localName);
  }

  /**
   * Creates a bean in the given namespace; the arguments come in the
   * same order as BaseMutableUINode's.
   * @param namespaceURI the namespace of the element
   * @param localName the local name, which selects the renderer
   */
  public MarlinBean(String namespaceURI, String localName)
  {
    super(namespaceURI, localName);
  }
}
