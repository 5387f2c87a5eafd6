package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.TabBarKey;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.style.util.MutableFontProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders a tab bar either as an image with an image map or, when no image
 * is available, as alternate text content.
 */

public class TabBarRenderer extends TecateRenderer
{
  /**
   * Collects the rendered tabs and renders the tab bar image or the
   * alternate content.
   */
  protected void prerender(
    RenderingContext context,
    UINode         node
    ) throws IOException
  {
    // Children are visited by index. A child skipped below still counts in this total, so arrays
    // sized from it can end up partly empty.
    int childCount = node.getIndexedChildCount(context);

    // Don't render anything if no children are present.
    if (childCount == 0)
      return;

    // Gather the LinkBar items
    ListDataObjectList tabs = new ListDataObjectList(childCount);
    // This is the position of the selected tab among rendered tabs only, not among children; -1
    // means no tab is selected.
    int selectedIndex = -1;

    // Temporary tab and destination arrays
    Tab[]        tabArray = new Tab[childCount];
    String[] destinationArray = new String[childCount];

    // Retrive the selected index
    Object sel = node.getAttributeValue(context, UIConstants.SELECTED_INDEX_ATTR);
    // A SELECTED_INDEX_ATTR that is not an Integer, including null, is treated as no selection.
    int selIndex;
    if (sel instanceof Integer)
      selIndex = ((Integer) sel).intValue();
    else
      selIndex = -1;

    // Counts only tabs that end up rendered, and doubles as the next free slot in tabArray and
    // destinationArray.
    int actualTabCount = 0;
    for (int i = 0; i < childCount; i++)
    {
      UINode link = node.getIndexedChild(context, i);
      // Don't render the links at all if rendered is explicitly set to false
      if (Boolean.FALSE.equals(link.getAttributeValue(context, UIConstants.RENDERED_ATTR)))
      {
        continue;
      }

      String text        = getText(context, link);
      String destination = getDestination(context, link);
      char   accessKey   = _getAccessKey(context, link);

      // With no text of its own, the link takes its text, destination and access key from its
      // first indexed child that has text. If no child has text, the link is dropped.
      if (text == null)
      {
        // the link doesn't have text set on it, look for a child
        // that has text and take it from there
        int messageCount = link.getIndexedChildCount(context);

        for (int msgIndex = 0; msgIndex < messageCount; msgIndex++)
        {
          UINode message = link.getIndexedChild(context, msgIndex);

          // same as above, but for the child's text
          text = getText(context, message);

          if (text != null)
          {
            // Overwrites the link's own destination and access key, so all three values always
            // come from the same node.
            destination = getDestination(context, message);
            accessKey = _getAccessKey(context, message);
            break;
          }
        }
      }

      // Links that end up without text are skipped and do not advance actualTabCount.
      if (text != null)
      {
        // try to determine which to select
        if (Boolean.TRUE.equals(link.getAttributeValue(context, UIConstants.SELECTED_ATTR)))
        {
          // An explicit SELECTED_ATTR of true wins over the node's selected index, and a later
          // such link replaces an earlier one.
          selectedIndex = actualTabCount;
        }
        else if (selectedIndex < 0 && i == selIndex)
        {
          // selIndex counts all children, including skipped ones, and applies only while no tab
          // has been selected yet. For example, with selIndex 2 and child 1 not rendered, child 2
          // becomes rendered tab 1.
          selectedIndex = actualTabCount;
        }

        boolean isDisabled = isDisabled(context, link);

        // We have an officially rendereable link, add it to the array
        tabArray[actualTabCount]        = new Tab(text, isDisabled, accessKey);
        destinationArray[actualTabCount] = destination;

        actualTabCount++;
      }
    }

    // Built after all tabs are known, so the selected flag reflects the final selection.
    for (int j = 0; j < actualTabCount; j++)
    {
      tabs.addItem(new LinkDataObject(
                       tabArray[j].getText(), 
                       destinationArray[j], 
                       null, 
                       null, 
                       selectedIndex == j, 
                       tabArray[j].isDisabled()));
    }

    // Place the current list of tabs, temporarily, into context under the
    // __TABS_KEY property
    context.setProperty("http://xmlns.oracle.com/uix/ui", __TABS_KEY, tabs);

    // Don't render anything if there are no rendered links.
    if (actualTabCount == 0)
    {
      // The tab list has already been stored in the context above, so it is present even when
      // nothing is drawn.
      return;
    }

    // Only tabArray is trimmed. destinationArray keeps its child-count length, and later loops run
    // over tabs.length, so the extra slots are never read.
    if (actualTabCount < childCount)
    {
      // Copy existing array to a smaller array
      Tab[] shortenedTabs = new Tab[actualTabCount];
      System.arraycopy(tabArray, 0, shortenedTabs, 0, actualTabCount);
      tabArray = shortenedTabs;
    }

    // A null response, whether from no provider or from no image for any font, selects the text
    // version below.
    ImageProviderResponse response = _getImage(context, node, tabArray,
                                               selectedIndex);

    if (response != null)
    {
      // Computed once so that the image and the map share the same name.
      String mapName = _getMapName(context, node);
      // Render image
      renderImage(context, node, response, mapName);
      // Render the image map for the areas of the image
      _renderImageMap(context,  node, response, 
                      tabArray, destinationArray, 
                      selectedIndex, mapName);

    }
    else
    {
      _renderAltContent(
        context, node, tabArray, destinationArray, selectedIndex);
    }
  }

  /**
   * Nothing to close here, because prerender writes all output.
   */
  protected void postrender(
    RenderingContext context,
    UINode         node
    ) throws IOException
  {
  }


  /**
   * Overridden to return true so name gets picked up.
   */
  protected boolean usesName()
  {
    return true;
  }

  /**
   * No content to render
   */
  protected void renderContent(
    RenderingContext context,
    UINode         node
    )
  {
  }

  /**
   * Returns the style that should be applied to the image.
   */
  protected String getImageStyle(
    RenderingContext context,
    UINode         node
    )
  {
    // An explicitly specified image style always takes precedence over the page header offset
    // below.
    String imageStyle = super.getImageStyle(context, node);
    // If there's an explicitly specified image style, return that
    if (imageStyle != null)
    {
      return imageStyle;
    }

    // Ok, we don't know of an image style.  See if we're in a page header
    // layout on a browser other than Netscape.
    if (!HtmlLafRenderer.isNetscape(context) && 
        BaseLafRenderer.isEqualMarlinName(NodeRoleUtils.getStructuralAncestor(context),
                                          "pageHeaderLayout"))
    {
      // Offset the image relative to its position
      return "position:relative; top:1";
    }
    return null;
  }

  /**
   * Retrieve the image for the node.
   */
  private ImageProviderResponse _getImage(
    RenderingContext context,
    UINode         node,
    Tab[]          tabs,
    int            selectedIndex
    )
  {
    // Without an image provider there is no image, and the caller renders the text version
    // instead.
    ImageProvider provider = (ImageProvider)
                               context.getProperty(
                                 "http://xmlns.oracle.com/uix/image",
                                 ImageConstants.IMAGE_PROVIDER_PROPERTY);
    if (provider == null)
    {
      return null;
    }

    // For Netscape the images are requested with tabs that have no
    // access keys.
    Tab[] noAccessKeys = tabs;
    // On Netscape the image is requested with tabs that have no access keys; _renderImageMap
    // likewise renders no access keys there.
    if (HtmlLafRenderer.isNetscape(context))
    {
      tabs = _getNoAccessKeyTabs(tabs);
    }

    boolean isDisabled = isDisabled(context, node);

    // Use getImageName to look for custom URI.
    getImageName(context, node);

    // Pull out TabBarRenderer keys specifically -- we'll render
    // text if we need to.
    Style inlineStyle = getInlineStyle(context, node);

    StyleMap styleMap = (StyleMap)context.getProperty(
      "http://xmlns.oracle.com/uix/style", StyleConstants.STYLE_MAP_PROPERTY);
    
    // Get the three styles to check for text
    String enabledBaseStyle  = _SERVER_ENABLED_STYLE_NAME;
    String disabledBaseStyle = _SERVER_DISABLED_STYLE_NAME;
    String selectedBaseStyle = _SERVER_SELECTED_STYLE_NAME;
    StyleContext styleContext = context.getStyleContext();
    // Find the required styles
    Style enabledStyle = null;
    Style disabledStyle = null;
    Style selectedStyle = null;
    // Without a style map, all three styles stay null and the getters below receive null styles.
    if (styleMap != null)
    {
      enabledStyle = styleMap.getStyleByName(styleContext, enabledBaseStyle);
      disabledStyle = styleMap.getStyleByName(styleContext, disabledBaseStyle);
      selectedStyle = styleMap.getStyleByName(styleContext, selectedBaseStyle);
    }

    // Do the inline style overrides here
    Color enabledForeground =
      getForeground(context, node, enabledStyle, inlineStyle, enabledBaseStyle);
    Color enabledBackground =
      getBackground(context, node, enabledStyle, inlineStyle, enabledBaseStyle);
    int enabledFontSize =
      getFontSize(context, node, enabledStyle, inlineStyle, enabledBaseStyle);
    int enabledFontStyle =
      getFontStyle(context, node, enabledStyle, inlineStyle, enabledBaseStyle);

    Color disabledForeground =
      getForeground(context, node, disabledStyle, inlineStyle, disabledBaseStyle);
    Color disabledBackground =
      getBackground(context, node, disabledStyle, inlineStyle, disabledBaseStyle);
    int disabledFontSize =
      getFontSize(context, node, disabledStyle, inlineStyle, disabledBaseStyle);
    int disabledFontStyle =
      getFontStyle(context, node, disabledStyle, inlineStyle, disabledBaseStyle);

    Color selectedForeground =
      getForeground(context, node, selectedStyle, inlineStyle, selectedBaseStyle);
    Color selectedBackground =
      getBackground(context, node, selectedStyle, inlineStyle, selectedBaseStyle);
    int selectedFontSize =
      getFontSize(context, node, selectedStyle, inlineStyle, selectedBaseStyle);
    int selectedFontStyle =
      getFontStyle(context, node, selectedStyle, inlineStyle, selectedBaseStyle);

    ImmutableArray fontFamilies = getFontFamilies(context, node,
      enabledStyle, enabledBaseStyle);
    ImmutableArray inlineFontFamilies = getFontFamilies(context, node,
      inlineStyle, null);
    // The font names are left null here; _getImage sets them on each attempt.
    MutableFontProxy enabledFontProxy = new MutableFontProxy(null,
                                                             enabledFontStyle,
                                                             enabledFontSize);
    MutableFontProxy disabledFontProxy = new MutableFontProxy(
                                                          null,
                                                          disabledFontStyle,
                                                          disabledFontSize);
    MutableFontProxy selectedFontProxy = new MutableFontProxy(
                                                          null,
                                                          selectedFontStyle,
                                                          selectedFontSize);

    boolean textAntialiased = isTextAntialiased(context, node,
      enabledStyle, inlineStyle);

    // The fourth foreground is always passed as null.
    Key key = new Key(context.getImageContext(),
                                    tabs, selectedIndex,
                                    enabledForeground, enabledBackground,
                                    enabledFontProxy, disabledForeground, 
                                    disabledBackground, disabledFontProxy, 
                                    selectedForeground, selectedBackground, 
                                    selectedFontProxy, null, isDisabled,
                                    textAntialiased);
    return _getImage(context, provider, key, tabs,
                     enabledFontProxy, disabledFontProxy,
                     selectedFontProxy, fontFamilies, inlineFontFamilies,
                     textAntialiased);
  }

  private ImageProviderResponse _getImage(
    RenderingContext context,
    ImageProvider    provider,
    Key              key,
    Tab[]            noAccessKeys,
    MutableFontProxy enabledFontProxy,
    MutableFontProxy disabledFontProxy,
    MutableFontProxy selectedFontProxy,
    ImmutableArray fontFamilies,
    ImmutableArray inlineFontFamilies,
    boolean textAntialiased
    )
  {
    ImageContext imageContext = context.getImageContext();
    ImageProviderResponse response = null;

    key.setTabs(noAccessKeys);
    key.setTextAntialiased(textAntialiased);

    // Font families from the inline style are tried first, then those from the style sheet, then
    // no font name at all; the first non-null response wins. For example, an inline "Arial,
    // Tahoma" and a sheet "Verdana" give up to four requests: Arial, Tahoma, Verdana, then none.
    if (inlineFontFamilies != null)
    {
      // For each item, try to get an image
      for (int i = 0; i < inlineFontFamilies.size(); i++)
      {
        // Each request reuses the same key; between attempts only the names on the three font
        // proxies it was built with change.
        String fontName = (String) inlineFontFamilies.get(i);
        // Sequentially set the fontName on each Mutable FontProxy.
        enabledFontProxy.setName(fontName);
        disabledFontProxy.setName(fontName);
        selectedFontProxy.setName(fontName);

        response = provider.getImage(imageContext, key);

        // check the response for non-null
        if (response != null)
          return response;
      }
    }

    // the following is a alternative set of font-families if
    // the style is in the style sheet as opposed to inline style
    if (fontFamilies != null)
    {
      // For each item, try to get an image
      for (int i = 0; i < fontFamilies.size(); i++)
      {
        String fontName = (String) fontFamilies.get(i);
        // Sequentially set the fontName on each Mutable FontProxy.
        enabledFontProxy.setName(fontName);
        disabledFontProxy.setName(fontName);
        selectedFontProxy.setName(fontName);

        response = provider.getImage(imageContext, key);

        // check the response for non-null
        if (response != null)
          return response;
      }
    }

    // Fall back to an image without a font name
    enabledFontProxy.setName(null);
    // Cleared on all three proxies so the last font name tried above is not left in the key.
    disabledFontProxy.setName(null);
    selectedFontProxy.setName(null);

    response = provider.getImage(imageContext, key);

    return response;
  }

  private char _getAccessKey(RenderingContext context, UINode node)
  {
    char val = BaseLafUtils.getCharacterAttr(context, 
                                         node, 
                                         UIConstants.ACCESS_KEY_ATTR);

    // An undefined access key is represented as (char)-1.
    return (val == BaseLafUtils.CHAR_UNDEFINED) ? (char)(-1) : val;
  }

  /**
   * Get a map name -- use the id if there is one
   */
  private String _getMapName(RenderingContext context, UINode node)
  {
    String map = null;

    // use the id, if available, otherwise use name
    String id = (String)node.getAttributeValue(context, UIConstants.ID_ATTR);

    // An empty id is treated like a missing one, and the name attribute is used instead.
    if (id != null && id.length() > 0)
    {
      map = id;
    }
    else
    {
      map = (String)node.getAttributeValue(context, UIConstants.NAME_ATTR);
    }

    // if a name or id wasn't available, then create one
    if (map == null)
    {
      // The counter lives in a rendering property, so unnamed tab bars in one render get distinct
      // names: the first gets "tab0-map", the next "tab1-map".
      Integer countInteger = 
        (Integer)BaseLafRenderer.getRenderingProperty(context, _TABBAR_COUNT_PROPERTY);
      int count = 0;
      if (countInteger == null)
      {
        countInteger = IntegerUtils.getInteger(0);
      }

      count = countInteger.intValue();
      map = "tab" + IntegerUtils.getString(count);
      BaseLafRenderer.setRenderingProperty(
        context, 
        _TABBAR_COUNT_PROPERTY, 
        IntegerUtils.getInteger(count+1));
    }

    // The suffix is always appended, so an id of "nav" yields the map name "nav-map".
    return map + "-map";
  }


  /**
   * Remove all access keys from a Tab array
   */
  private Tab[] _getNoAccessKeyTabs(Tab[] tabs)
  {
    // Stays null until a tab with an access key is found, so an array with no access keys is
    // returned unchanged.
    Tab[] noAccessKeys = null;
    for (int i=0; i<tabs.length; i++)
    {
      Tab tab = tabs[i];
      if (tab.getAccessKey() != (char)-1)
      {
        tab = new Tab(tab.getText(), tab.isDisabled(), 
                               (char)-1);
        // Until at least one tab actually gets access keys removed from it,
        // we don't go through the effort to create a new array
        if (noAccessKeys == null)
        {
          noAccessKeys = new Tab[tabs.length];
          // Tabs before i had no access key, so they are copied as they are. For example, with
          // keys {none, 'x', none} the copy is made at i=1: slot 0 is copied, slot 1 gets the
          // stripped tab, and slot 2 keeps the original.
          System.arraycopy(tabs, 0, noAccessKeys, 0, i);
        }
      }

      if (noAccessKeys != null)
      {
        noAccessKeys[i] = tab;
      }
    }

    return (noAccessKeys != null) 
            ? noAccessKeys 
            : tabs;
  }


  /**
   * Render alternate text version of Tabbed Strip
   */
  private void _renderAltContent(
    RenderingContext context,
    UINode         node,
    Tab[]          tabs,
    String[]       destinations,
    int            selectedIndex
    ) throws IOException
  {
    if ((tabs == null) || (tabs.length == 0))
    {
      return;
    }

    boolean isRTL = context.getLocaleContext().getReadingDirection() == LocaleContext.RIGHT_TO_LEFT;

    OutputMethod out = context.getOutputMethod();

    // ------------------------------------------------- 
    // open the layout table 
    // ------------------------------------------------- 
    XhtmlLafRenderer.renderLayoutTableHeader(context, /*cellspacing */ "0",
       /*width*/ null);
    out.startElement("tr");

    // destinations may be longer than tabs; only the first tabs.length entries are read.
    for (int i=0; i<tabs.length; i++)
    {
      Tab     tab = tabs[i];
      String url = destinations[i];
      boolean isSelected = (i == selectedIndex);
      boolean isDisabled = tab.isDisabled();
      boolean hasLink    = !isDisabled && (url != null);

      // Here disabled takes precedence over selected, whereas the image map alt text gives
      // selected the precedence.
      String styleClass = isDisabled
                            ? "OraNav1Disabled"
                            : (isSelected
                                ? "OraNav1Selected"
                                : "OraNav1Enabled");
      String leftImage = null;
      String rightImage = null;

      // Right-to-left uses mirrored edge images, and the selected tab uses its own pair in both
      // directions.
      if (isRTL)
      {
        leftImage  = isSelected ? "tbssr.gif"  : "tbsr.gif";
        rightImage = isSelected ? "tbser.gif" : "tber.gif";
      }
      else
      {
        leftImage  = isSelected ? "tbss.gif"  : "tbs.gif";
        rightImage = isSelected ? "tbse.gif" : "tbe.gif";
      }

      // render left image 
      out.startElement("td");
      // Each tab is three cells: a 15 by 21 left edge, the text cell, and a 12 by 21 right edge.
      renderIcon(context, leftImage, "15", "21");
      out.endElement("td");

      // start <td> with style 
      out.startElement("td");
      renderAttribute(context, "class", styleClass);
      out.writeAttribute("nowrap", Boolean.TRUE);

      // start <a> with <url> 
      if (hasLink)
      {
        // Disabled tabs and tabs without a destination render as plain text, with no anchor and no
        // accessKey attribute.
        out.startElement("a");
        renderEncodedURIAttribute(context, "href", url);
        if (tab.getAccessKey() != (char)-1)
        {
          out.writeAttribute("accessKey", new char[]{tab.getAccessKey()});
        }
      }
      
      // start <span> with <style>
      out.startElement("span");
      renderAttribute(context, "class", styleClass);

      // render the text with access key
      renderAccessKeyText(context, tab.getText(), 
        _getAccessKeyIndex(tab), "u");

      // end <span>
      out.endElement("span");
      // end <a>
      if (hasLink)
      {
        out.endElement("a");
      }
      // end <td>
      out.endElement("td");

      // render right image 
      out.startElement("td");
      renderIcon(context, rightImage, "12", "21");
      out.endElement("td");
    }
    out.endElement("tr");
    // ---------------------------------- 
    // close the layout table 
    // ---------------------------------- 
    out.endElement("table");
  }

  private int _getAccessKeyIndex(Tab tab)
  {
    char accessKey   = tab.getAccessKey();
    if (accessKey == (char)-1)
    {
      return -1;
    }

    String text = tab.getText();
    // An exact match is tried first, so with key 'F' and text "File" the index is 0.
    int index = text.indexOf(accessKey);

    if (index != -1)
    {
      // the desired access key was matched, return the index
      return index;
    }

    // look for the opposite case
    char accessKeyOpposite = Character.toLowerCase(accessKey);
    // If lowering changes nothing, the key is lowercase or has no case, so the uppercase form is
    // tried. For key 'f' in "File" this finds index 0.
    if (accessKeyOpposite == accessKey)
      accessKeyOpposite = Character.toUpperCase(accessKey);

    index = text.indexOf(accessKeyOpposite);

    // returns -1 if not found, or the index
    return index;
  }


  /**
   * Render an image map of the areas of the Tabbed Strip
   */
  private void _renderImageMap(
    RenderingContext       context,
    UINode                 node,
    ImageProviderResponse response,
    Tab[]                 tabs,
    String[]               destinations,
    int                    selectedIndex,
    String                 mapName
    ) throws IOException
  {
    OutputMethod out         = context.getOutputMethod();
    ImmutableArray mapAreaArray = response.getMapAreas();

    // Don't render the image map if the map data cannot be extracted,
    // or if there are no tabs or destinations
    if (mapAreaArray == null 
        || tabs == null || destinations == null)
    {
      // Cannot render image map since there isn't any data
      return;
    }

    // ------------------------------------------------- 
    // Start rendering the MAP using the mapAreaArray.
    // The i-th MapArea is taken to belong to the i-th Tab.
    // -------------------------------------------------
    out.startElement("map");
    renderAttribute(context, "name", mapName);
   
    // Access keys are only rendered on the areas for browsers
    // other than Netscape.
    boolean useAccessKeys = !HtmlLafRenderer.isNetscape(context);
    
    // The i-th map area is taken for the i-th tab, so the response is expected to hold at least
    // tabs.length areas.
    for (int i=0; i<tabs.length; i++)
    {
      Tab     tab    = tabs[i];
      MapArea area   = (MapArea)mapAreaArray.get(i);
      String  url    = destinations[i];
      String  altkey = _ENABLED_KEY;

      // For the alt text, selected takes precedence over disabled.
      if (i == selectedIndex)
      {
        altkey = _ACTIVE_KEY;
      }
      else if (tab.isDisabled())
      { 
        altkey = _DISABLED_KEY;
      }

      // Render <area> tag -------------------------------
      out.startElement("area");
      //  - shape  <MapArea>
      renderAttribute(context, "shape", area.getShape());
      //  - coords <MapArea>
      renderAttribute(context, "coords", area.getCoordinatesString());
      //  - alt    <altKey + Tab>
      renderAttribute(context, "alt", _getTranslated(context, altkey, tab));
      //  -- href or nohref
      if ((url != null) && !tab.isDisabled())
      {
        // We have an href and the tab is not disabled
        // Render as such.
        renderEncodedURIAttribute(context, "href", url);

        char accessKey = tab.getAccessKey();
        // Access keys go on areas only for browsers other than Netscape, matching the image
        // requested without access keys there.
        if (useAccessKeys)
        {
          if (accessKey != (char)-1)
          {
            renderAttribute(context, "accessKey", _getCharString(accessKey));
          }
        }
        else
        {
          // Netscape: don't render the access key
          
        }
      }
      else
      {
        // Disabled tabs and tabs without a destination get nohref, so the area is not a link.
        renderAttribute(context, "nohref", Boolean.TRUE);
      }
      // Done with <area> tag -------------------------------
      out.endElement("area");
    }
    out.endElement("map");
  }

  private String _getTranslated(
    RenderingContext context,
    String           key,
    Tab           tab
    )
  {
    String strBase = BaseLafRenderer.getTranslatedString(context, key);

    return formatString(context, strBase, new String[]{tab.getText()});    
  }

  private static String _getCharString(char c)
  {
    // Characters from 256 upward are not cached and get a new string each time.
    if (c >= _NUM_CACHED || c < 0)
      return String.valueOf(c);

    // Filled on first use; the array is static and shared across all renderers.
    if (_sCachedStrings[c] == null)
      _sCachedStrings[c] = String.valueOf(c);

    return _sCachedStrings[c];
  }


  /**
   * Adds setTabs and setTextAntialiased so one key can be adjusted before the provider requests in
   * _getImage.
   */
  private static class Key extends TabBarKey
  {
    public Key(
      ImageContext context,
      Tab[] tabs,
      int selectedIndex,
      Color fore1,
      Color back1,
      FontProxy font1,
      Color fore2,
      Color back2,
      FontProxy font2,
      Color fore3,
      Color back3,
      FontProxy font3,
      Color fore4,
      boolean disabled, 
      boolean textAntialiased
      )
    {
      super(context, tabs, selectedIndex, fore1, back1, font1,
            fore2, back2, font2, fore3, back3, font3, fore4, disabled, 
            textAntialiased);
    }

    public void setTabs(Tab[] tabs)
    {
      super.setTabs(tabs);
    }

    public void setTextAntialiased(boolean textAntialiased)
    {
      super.setTextAntialiased(textAntialiased);
    }    
  }

  /**
   * Rendering property holding the count of generated map names.
   */
  private static final String _TABBAR_COUNT_PROPERTY = "_TabBarCount";
  
  private static final int      _NUM_CACHED    = 256;

  private static final String[] _sCachedStrings = new String[_NUM_CACHED];

  private static final String _DIALOG = "dialog";// NOTUSED_STRING
  private static final String _SERVER_ENABLED_STYLE_NAME 
    = "BLAFServerNav1Enabled";
  private static final String _SERVER_DISABLED_STYLE_NAME 
    = "BLAFServerNav1Disabled";
  private static final String _SERVER_SELECTED_STYLE_NAME 
    = "BLAFServerNav1Selected";
  
  /**
   * Translation keys for the area alt text; _getTranslated formats each one with the tab's text as
   * its argument.
   */
  private final static String _ACTIVE_KEY   = "TAB_ACTIVE_TEXT";
  private final static String _ENABLED_KEY  = "TAB_ENABLED_TEXT";
  private final static String _DISABLED_KEY = "TAB_DISABLED_TEXT";

  // Set at prerender
  static final Object __TABS_KEY = new Object();

}
