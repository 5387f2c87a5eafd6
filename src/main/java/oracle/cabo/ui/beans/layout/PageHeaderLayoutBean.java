/*
 * Creates a node named "pageHeaderLayout" and keeps each part of a page header in its own named
 * child slot: tabs, page header, global buttons, large and medium advertisements, and the
 * corporate, co- and product branding areas. Every part has an instance getter and setter for this
 * bean and a static pair that works on any MutableUINode. Both pairs use the same private
 * child-name keys, so a part written through one pair can be read through the other. All of the
 * part state lives in the node's named children; the class keeps no fields of its own.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

public class PageHeaderLayoutBean extends MarlinBean
{
  public PageHeaderLayoutBean()
  {
    // The public constructor always uses the fixed layout name; only the protected constructor can
    // choose another.
    super(PAGE_HEADER_LAYOUT_NAME);
  }

  /**
   * Lets a subclass give its own node name to the superclass instead of the fixed layout name; the
   * subclass then inherits all the slot accessors below.
   */
  protected PageHeaderLayoutBean(
    boolean     flag,
    String      name)
  {
    super(name);
  }


  /**
   * Each instance getter in this class looks its slot up by key and passes null as the first
   * argument to getNamedChild; each setter stores its node under that same key.
   */
  public final UINode getTabs()
  {
    return getNamedChild(null, TABS_CHILD);
  }

  public final void setTabs(
    UINode     node)
  {
    // The key must match the one getTabs reads; the same holds for every getter and setter pair
    // below.
    setNamedChild(TABS_CHILD, node);
  }

  public final UINode getPageHeader()
  {
    return getNamedChild(null, PAGE_HEADER_CHILD);
  }

  public final void setPageHeader(
    UINode     node)
  {
    setNamedChild(PAGE_HEADER_CHILD, node);
  }

  public final UINode getGlobalButtons()
  {
    return getNamedChild(null, GLOBAL_BUTTONS_CHILD);
  }

  public final void setGlobalButtons(
    UINode     node)
  {
    setNamedChild(GLOBAL_BUTTONS_CHILD, node);
  }

  public final UINode getLargeAdvertisement()
  {
    return getNamedChild(null, LARGE_ADVERTISEMENT_CHILD);
  }

  public final void setLargeAdvertisement(
    UINode     node)
  {
    setNamedChild(LARGE_ADVERTISEMENT_CHILD, node);
  }

  public final UINode getMediumAdvertisement()
  {
    return getNamedChild(null, MEDIUM_ADVERTISEMENT_CHILD);
  }

  public final void setMediumAdvertisement(
    UINode     node)
  {
    setNamedChild(MEDIUM_ADVERTISEMENT_CHILD, node);
  }

  public final UINode getCorporateBranding()
  {
    return getNamedChild(null, CORPORATE_BRANDING_CHILD);
  }

  public final void setCorporateBranding(
    UINode     node)
  {
    setNamedChild(CORPORATE_BRANDING_CHILD, node);
  }

  public final UINode getCobranding()
  {
    return getNamedChild(null, COBRANDING_CHILD);
  }

  public final void setCobranding(
    UINode     node)
  {
    setNamedChild(COBRANDING_CHILD, node);
  }

  public final UINode getProductBranding()
  {
    return getNamedChild(null, PRODUCT_BRANDING_CHILD);
  }

  public final void setProductBranding(
    UINode     node)
  {
    setNamedChild(PRODUCT_BRANDING_CHILD, node);
  }


  /**
   * The static accessors take the parent node as an argument. This lets them fill or read the same
   * slots on any MutableUINode, not only on an instance of this class, with the same keys and the
   * same null first argument as the instance methods.
   */
  public static UINode getTabs(
    MutableUINode     node)
  {
    return node.getNamedChild(null, TABS_CHILD);
  }

  public static void setTabs(
    MutableUINode     parent,
    UINode     node)
  {
    // Writes to the node passed in, not to any bean instance, so the caller must pass the layout
    // node that will be rendered.
    parent.setNamedChild(TABS_CHILD, node);
  }

  public static UINode getPageHeader(
    MutableUINode     node)
  {
    return node.getNamedChild(null, PAGE_HEADER_CHILD);
  }

  public static void setPageHeader(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(PAGE_HEADER_CHILD, node);
  }

  public static UINode getGlobalButtons(
    MutableUINode     node)
  {
    return node.getNamedChild(null, GLOBAL_BUTTONS_CHILD);
  }

  public static void setGlobalButtons(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(GLOBAL_BUTTONS_CHILD, node);
  }

  public static UINode getLargeAdvertisement(
    MutableUINode     node)
  {
    return node.getNamedChild(null, LARGE_ADVERTISEMENT_CHILD);
  }

  public static void setLargeAdvertisement(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(LARGE_ADVERTISEMENT_CHILD, node);
  }

  public static UINode getMediumAdvertisement(
    MutableUINode     node)
  {
    return node.getNamedChild(null, MEDIUM_ADVERTISEMENT_CHILD);
  }

  public static void setMediumAdvertisement(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(MEDIUM_ADVERTISEMENT_CHILD, node);
  }

  public static UINode getCorporateBranding(
    MutableUINode     node)
  {
    return node.getNamedChild(null, CORPORATE_BRANDING_CHILD);
  }

  public static void setCorporateBranding(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(CORPORATE_BRANDING_CHILD, node);
  }

  public static UINode getCobranding(
    MutableUINode     node)
  {
    return node.getNamedChild(null, COBRANDING_CHILD);
  }

  public static void setCobranding(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(COBRANDING_CHILD, node);
  }

  public static UINode getProductBranding(
    MutableUINode     node)
  {
    return node.getNamedChild(null, PRODUCT_BRANDING_CHILD);
  }

  public static void setProductBranding(
    MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(PRODUCT_BRANDING_CHILD, node);
  }

  /**
   * Child-name keys shared by the instance and static accessors. Renaming one moves where both
   * pairs store that part. Nodes filled under the old key are then no longer found. PageLayoutBean
   * uses the same spellings for its matching slots.
   */
  private static final String MEDIUM_ADVERTISEMENT_CHILD =
    "mediumAdvertisement";

  private static final String LARGE_ADVERTISEMENT_CHILD =
    "largeAdvertisement";

  private static final String PAGE_HEADER_CHILD = "pageHeader";

  private static final String GLOBAL_BUTTONS_CHILD = "globalButtons";

  private static final String TABS_CHILD = "tabs";

  private static final String CORPORATE_BRANDING_CHILD = "corporateBranding";

  private static final String COBRANDING_CHILD = "cobranding";

  private static final String PRODUCT_BRANDING_CHILD = "productBranding";

  /**
   * Node name used by the public constructor.
   */
  private static final String PAGE_HEADER_LAYOUT_NAME = "pageHeaderLayout";


}
