/*
 * Provides the browser look and feel on top of the HTML one. Its renderer factory starts from the
 * HTML factory and adds renderers for each listed node name, built from this package's prefix. It
 * also names the style sheet, the default image type manager and an icon provider backed by
 * BlafRenderer's icon array. The factory and icon provider are created once in static fields and
 * handed to the base class through protected getters.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.html.HtmlLookAndFeel;
import oracle.cabo.ui.laf.xhtml.IconArrayLafIconProvider;

/**
 * Base class for Browser look and feels.
 */
public class BrowserLookAndFeel extends HtmlLookAndFeel
{
  /**
   * Create a RenderFactory.
   */
  public static RendererFactoryImpl createFactory()
  {
    // The factory starts with the HTML registrations, so any name not listed below keeps the
    // renderer the HTML look and feel gives it.
    RendererFactoryImpl factory = HtmlLookAndFeel.createFactory();

    // Builds one instantiator from the package prefix and each supported name, and registers all
    // of them in the same factory.
    factory.registerRenderers(BaseLookAndFeel.createInstantiators(_PREFIX,
                                                                  _SUPPORTED_NAMES));

    return factory;
  }

  public BrowserLookAndFeel()
  {
  }

  public ImageTypeManager getImageTypeManager()
  {
    return ImageTypeManager.getDefaultImageTypeManager();
  }
  
  public String getStyleSheetName()
  {
    // Style sheet read for this look and feel.
    return "blaf.xss";
  }

  protected RendererFactory getFactory()
  {
    // Returns the one shared factory instead of building a new one per call.
    return _FACTORY;
  }

  protected LafIconProvider getLafIconProvider()
  {
    return _ICON_PROVIDER;
  }

  // Names of the renderers provided by this look and feel
  private static final String _PREFIX = "oracle.cabo.ui.laf.browser.";
  /**
   * Node names that get a renderer from this package. A new renderer here is registered only once
   * its name is added to this list.
   */
  private static final String[] _SUPPORTED_NAMES =
                                   {
                                     "addTableRow",
                                     "applicationSwitcher",
                                     "breadCrumbs",
                                     "browseMenu",
                                     "bulletedList",
                                     "button",
                                     "calendar",
                                     "checkBox",
                                     "contentContainer",
                                     "contentFooter",
                                     "dateButton",
                                     "dateField",
                                     "detailSelector",
                                     "footer",
                                     "globalButton",
                                     "globalHeader",
                                     "header",
                                     "hGrid",
                                     "hideShow",
                                     "hideShowHeader",
                                     "link",
                                     "lovField",
                                     "messageBox",
                                     "multipleSelection",
                                     "navigationBar",
                                     "pageHeaderLayout",
                                     "pageLayout",
                                     "portlet",
                                     "radioOption",
                                     "resetButton",
                                     "quickLinks",
                                     "separator",
                                     "shuttle",
                                     "sideNav",
                                     "singleSelection",
                                     "sortableHeader",
                                     "submitButton",
                                     "subTabBar",
                                     "subTabLayout",
                                     "tabBar",
                                     "table",
                                     "tableLayout",
                                     "tip",
                                     "totalRow",
                                     "train",
                                     "tree",
                                     "quickSearchBL",
                                     "sortableStyledText",
                                   };

  /**
   * Static fields initialize in text order, so this runs after the name array is set. Moved above
   * that array, createFactory would see it still null.
   */
  private static final RendererFactory _FACTORY = createFactory();
  /**
   * Icons come from BlafRenderer's shared icon array, with this class passed to the provider.
   */
  private static IconArrayLafIconProvider _ICON_PROVIDER =
    new IconArrayLafIconProvider(BrowserLookAndFeel.class,
                                 BlafRenderer.__ICONS);
}
