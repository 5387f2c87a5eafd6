package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.path.Path;

/**
 * Bean of type "quickLinks". Its container can be identified by an ancestor Path, an ancestor ID,
 * or both; each is stored under its own attribute.
 */
public class QuickLinksBean extends oracle.cabo.ui.beans.MarlinBean
{
  public QuickLinksBean()
  {
    super("quickLinks");
  }

  public QuickLinksBean(Path ancestorPath)
  {
    // this() sets the type before the path is stored.
    this();
    setAncestorPath(ancestorPath);
  }

  /**
   * A path to the ancestor of the container to which this QuickLinks
   * should be associated.
   */  
  public final Path getAncestorPath()
  {
    // Returns null when no path has been set.
    return (Path) getAttributeValue(ANCESTOR_PATH_ATTR);
  }

  /**
   * A path to the ancestor of the container to which this QuickLinks
   * should be associated.
   *
   * @see #getAncestorPath
   */
  public final void setAncestorPath(Path path)
  {
    setAttributeValue(ANCESTOR_PATH_ATTR, path);
  }

  /**
   * The ID of the ancestor of the container to which this QuickLinks
   * should be associated.
   */
  public final String getAncestorID()
  {
    // Stored separately from the ancestor path. Setting one does not clear the other.
    return (String) getAttributeValue(ANCESTOR_ID_ATTR);
  }

  /**
   * The ID of the ancestor of the container to which this QuickLinks
   * should be associated.
   */
  public final void setAncestorID(String id)
  {
    setAttributeValue(ANCESTOR_ID_ATTR, id);
  }

  /**
   * A path to the ancestor of the container to which this QuickLinks
   * should be associated.
   */  
  public static Path getAncestorPath(MutableUINode node)
  {
    // Static form with a null first argument, reading the same key as the instance getter.
    return (Path) node.getAttributeValue(null, ANCESTOR_PATH_ATTR);
  }

  /**
   * A path to the ancestor of the container to which this QuickLinks
   * should be associated.
   *
   * @see #getAncestorPath
   */
  public static void setAncestorPath(MutableUINode node, Path path)
  {
    node.setAttributeValue(ANCESTOR_PATH_ATTR, path);
  }

  /**
   * The ID of the ancestor of the container to which this QuickLinks
   * should be associated.
   */
  public static String getAncestorID(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, ANCESTOR_ID_ATTR);
  }

  /**
   * The ID of the ancestor of the container to which this QuickLinks
   * should be associated.
   */
  public static void setAncestorID(MutableUINode node, String id)
  {
    node.setAttributeValue(ANCESTOR_ID_ATTR, id);
  }

  /**
   * Constructor used by subclass; the subclass passes its own type.
   */
  protected QuickLinksBean(boolean unused,String type)
  {
    // The boolean is ignored. Subclasses supply their own type in place of "quickLinks".
    super(type);
  }
}
