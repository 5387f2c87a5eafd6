package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.MarlinBean;

public class PageLayoutBean extends MarlinBean
{
  /**
   * The public constructor always uses the fixed page-layout name.
   */
  public PageLayoutBean()
  {
    super(PAGE_LAYOUT_NAME);
  }

  /**
   * Lets a subclass supply its own node name to the superclass; all slot and attribute accessors
   * still apply to it.
   */
  protected PageLayoutBean(
    boolean     flag,
    String      name)
  {
    super(name);
  }

  /**
   * Wraps the source and alternate text in a new ImageBean and stores it in the cobranding slot
   * via setCobranding. A later setCobranding call with any other node writes to the same slot.
   */
  public void setCobrandingImage(
    String          source,
    String          alt)
  {
    setCobranding(new ImageBean(source,alt));
  }

  /**
   * Same pattern as setCobrandingImage, but it targets the corporate branding slot.
   */
  public void setCorporateBrandingImage(
    String          source,
    String          alt)
  {
    setCorporateBranding(new ImageBean(source,alt));
  }

    /**
     * Same pattern as setCobrandingImage, but it targets the product branding slot.
     */
    public void setProductBrandingImage(
    String          source,
    String          alt)
  {
    setProductBranding(new ImageBean(source,alt));
  }

  public void setFooterCopyright(String copyright)
  {
    setCopyright(new TextNode(copyright));
  }

  /**
   * Instance getters pass null as the first argument to getNamedChild; each setter writes its node
   * under the same key that its getter reads.
   */
  public final UINode getContextSwitcher()
  {
    return getNamedChild(null, CONTEXT_SWITCHER_CHILD);
  }

  public final void setContextSwitcher(
    UINode     node)
  {
    setNamedChild(CONTEXT_SWITCHER_CHILD, node);
  }

  public final UINode getMessages()
  {
    return getNamedChild(null, MESSAGES_CHILD);
  }

  public final void setMessages(
    UINode     node)
  {
    setNamedChild(MESSAGES_CHILD, node);
  }

  public final UINode getTabs()
  {
    return getNamedChild(null, TABS_CHILD);
  }

  public final void setTabs(
    UINode     node)
  {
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
   * Quick search, location, start and end follow the same key-per-slot pattern as the branding
   * slots above.
   */
  public final UINode getQuickSearch()
  {
    return getNamedChild(null, QUICK_SEARCH_CHILD);
  }

  public final void setQuickSearch(
    UINode     node)
  {
    setNamedChild(QUICK_SEARCH_CHILD, node);
  }

  public final UINode getLocation()
  {
    return getNamedChild(null, LOCATION_CHILD);
  }

  public final void setLocation(
    UINode     node)
  {
    setNamedChild(LOCATION_CHILD, node);
  }

  public final UINode getStart()
  {
    return getNamedChild(null, START_CHILD);
  }

  public final void setStart(
    UINode     node)
  {
    setNamedChild(START_CHILD, node);
  }

  public final UINode getEnd()
  {
    return getNamedChild(null, END_CHILD);
  }

  public final void setEnd(
    UINode     node)
  {
    setNamedChild(END_CHILD, node);
  }

  /**
   * Unlike the other slot accessors, the content footer pair is not final, so a subclass may
   * override it. The static getContentFooter and setContentFooter still go straight to the named
   * child and bypass any such override.
   */
  public UINode getContentFooter()
  {
    return getNamedChild(null, CONTENT_FOOTER_CHILD);
  }

  public void setContentFooter(
    UINode     node)
  {
    setNamedChild(CONTENT_FOOTER_CHILD, node);
  }

  public final UINode getCopyright()
  {
    return getNamedChild(null, COPYRIGHT_CHILD);
  }

  public final void setCopyright(
    UINode     node)
  {
    setNamedChild(COPYRIGHT_CHILD, node);
  }

  public final UINode getPrivacy()
  {
    return getNamedChild(null, PRIVACY_CHILD);
  }

  public final void setPrivacy(
    UINode     node)
  {
    setNamedChild(PRIVACY_CHILD, node);
  }

  /**
   * The title is an attribute, not a child. It is read back with a cast to String, so it must have
   * been stored as a String.
   */
  public final String getTitle()
  {
    return (String)getAttributeValue(UIConstants.TITLE_ATTR);
  }

  public final void setTitle(
    String     title)
  {
    setAttributeValue(UIConstants.TITLE_ATTR, title);
  }

  /**
   * The attribute holds a Boolean object; resolveBoolean turns it into the primitive that this
   * method returns.
   */
  public final boolean isQuickLinksShown()
  {
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.QUICK_LINKS_SHOWN_ATTR));
  }

  /**
   * BooleanUtils.getBoolean boxes the primitive into the Boolean object that the getter's cast
   * expects.
   */
  public final void setQuickLinksShown(boolean isShown)
  {
    setAttributeValue(UIConstants.QUICK_LINKS_SHOWN_ATTR, BooleanUtils.getBoolean(isShown));
  }

  /**
   * The static accessors mirror the instance ones for any MutableUINode, using identical child
   * keys and a null first argument when reading.
   */
  public static UINode getContextSwitcher( MutableUINode     node)
  {
    return node.getNamedChild(null, CONTEXT_SWITCHER_CHILD);
  }
  public static void setContextSwitcher( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(CONTEXT_SWITCHER_CHILD, node);
  }

  public static UINode getMessages( MutableUINode     node)
  {
    return node.getNamedChild(null, MESSAGES_CHILD);
  }
  public static void setMessages( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(MESSAGES_CHILD, node);
  }

  public static UINode getTabs( MutableUINode     node)
  {
    return node.getNamedChild(null, TABS_CHILD);
  }
  public static void setTabs( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(TABS_CHILD, node);
  }

  public static UINode getPageHeader( MutableUINode     node)
  {
    return node.getNamedChild(null, PAGE_HEADER_CHILD);
  }
  public static void setPageHeader( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(PAGE_HEADER_CHILD, node);
  }

  public static UINode getGlobalButtons( MutableUINode     node)
  {
    return node.getNamedChild(null, GLOBAL_BUTTONS_CHILD);
  }
  public static void setGlobalButtons( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(GLOBAL_BUTTONS_CHILD, node);
  }

  public static UINode getLargeAdvertisement( MutableUINode     node)
  {
    return node.getNamedChild(null, LARGE_ADVERTISEMENT_CHILD);
  }
  public static void setLargeAdvertisement( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(LARGE_ADVERTISEMENT_CHILD, node);
  }

  public static UINode getMediumAdvertisement( MutableUINode     node)
  {
    return node.getNamedChild(null, MEDIUM_ADVERTISEMENT_CHILD);
  }
  public static void setMediumAdvertisement( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(MEDIUM_ADVERTISEMENT_CHILD, node);
  }

  public static UINode getCorporateBranding( MutableUINode     node)
  {
    return node.getNamedChild(null, CORPORATE_BRANDING_CHILD);
  }
  public static void setCorporateBranding( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(CORPORATE_BRANDING_CHILD, node);
  }

  public static UINode getCobranding( MutableUINode     node)
  {
    return node.getNamedChild(null, COBRANDING_CHILD);
  }
  public static void setCobranding( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(COBRANDING_CHILD, node);
  }

  public static UINode getProductBranding( MutableUINode     node)
  {
    return node.getNamedChild(null, PRODUCT_BRANDING_CHILD);
  }
  public static void setProductBranding( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(PRODUCT_BRANDING_CHILD, node);
  }

  public static UINode getQuickSearch( MutableUINode     node)
  {
    return node.getNamedChild(null, QUICK_SEARCH_CHILD);
  }
  public static void setQuickSearch( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(QUICK_SEARCH_CHILD, node);
  }

  public static UINode getLocation( MutableUINode     node)
  {
    return node.getNamedChild(null, LOCATION_CHILD);
  }
  public static void setLocation( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(LOCATION_CHILD, node);
  }

  public static UINode getStart( MutableUINode     node)
  {
    return node.getNamedChild(null, START_CHILD);
  }
  public static void setStart( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(START_CHILD, node);
  }

  public static UINode getEnd( MutableUINode     node)
  {
    return node.getNamedChild(null, END_CHILD);
  }
  public static void setEnd( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(END_CHILD, node);
  }

  public static UINode getContentFooter( MutableUINode     node)
  {
    return node.getNamedChild(null, CONTENT_FOOTER_CHILD);
  }

  public static void setContentFooter( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(CONTENT_FOOTER_CHILD, node);
  }

  public static UINode getCopyright( MutableUINode     node)
  {
    return node.getNamedChild(null, COPYRIGHT_CHILD);
  }
  public static void setCopyright( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(COPYRIGHT_CHILD, node);
  }

  public static UINode getPrivacy( MutableUINode     node)
  {
    return node.getNamedChild(null, PRIVACY_CHILD);
  }
  public static void setPrivacy( MutableUINode     parent,
    UINode     node)
  {
    parent.setNamedChild(PRIVACY_CHILD, node);
  }

  /**
   * Reads the title through the two-argument getAttributeValue with a null first argument, while
   * the instance getter uses the one-argument form; both use the same TITLE_ATTR key.
   */
  public static String getTitle(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.TITLE_ATTR);
  }
  public static void setTitle(
    MutableUINode     node,
    String     title)
  {
    node.setAttributeValue(UIConstants.TITLE_ATTR, title);
  }

  /**
   * Same conversion as the instance isQuickLinksShown: it casts to Boolean, then resolves to a
   * primitive.
   */
  public static boolean isQuickLinksShown(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean((Boolean)node.getAttributeValue(
      null, UIConstants.QUICK_LINKS_SHOWN_ATTR));
  }
  public static void setQuickLinksShown(
    MutableUINode     node,
    boolean     isShown)
  {
    // Stores the flag as a Boolean so that isQuickLinksShown can cast it back.
    node.setAttributeValue(UIConstants.QUICK_LINKS_SHOWN_ATTR, 
      BooleanUtils.getBoolean(isShown));
  }

  /**
   * Child-name keys for every page region. Renaming one moves where both the instance and static
   * accessors store that region. The branding, advertisement, tabs, page header and global buttons
   * keys are spelled the same as in PageHeaderLayoutBean.
   */
  private static final String CONTEXT_SWITCHER_CHILD = "contextSwitcher";

  private static final String MESSAGES_CHILD = "messages";

  private static final String MEDIUM_ADVERTISEMENT_CHILD =
    "mediumAdvertisement";

  private static final String LARGE_ADVERTISEMENT_CHILD =
    "largeAdvertisement";

  private static final String CORPORATE_BRANDING_CHILD =
    "corporateBranding";

  private static final String  COBRANDING_CHILD =
    "cobranding";

  private static final String PRODUCT_BRANDING_CHILD =
    "productBranding";

  private static final String TABS_CHILD = "tabs";

  private static final String PAGE_HEADER_CHILD =
    "pageHeader";

  private static final String GLOBAL_BUTTONS_CHILD =
    "globalButtons";

  private static final String QUICK_SEARCH_CHILD =
    "quickSearch";

  private static final String LOCATION_CHILD = "location";

  private static final String START_CHILD = "start";

  private static final String END_CHILD = "end";

  private static final String COPYRIGHT_CHILD =
    "copyright";

  private static final String PRIVACY_CHILD = "privacy";

  private static final String CONTENT_FOOTER_CHILD =
    "contentFooter";

  /**
   * Node name used by the public constructor.
   */
  private static final String PAGE_LAYOUT_NAME = "pageLayout";

}
