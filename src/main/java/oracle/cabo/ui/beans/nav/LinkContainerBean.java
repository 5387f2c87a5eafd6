package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * The base of the beans whose indexed children are links: the global
 * header, tab bars, side navigation, bread crumbs and trains. Each
 * subclass names its own renderer type.
 */
public class LinkContainerBean extends MarlinBean
{
  // Constructor for subclasses, which pass their type; the boolean
  // argument is ignored.
  protected LinkContainerBean(boolean unused, String type)
  {
    super(type);
  }
}
