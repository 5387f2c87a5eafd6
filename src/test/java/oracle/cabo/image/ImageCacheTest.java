package oracle.cabo.image;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.cache.ButtonKey;
import oracle.cabo.image.cache.GlobalButtonKey;
import oracle.cabo.image.cache.TabBarKey;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.style.util.MutableFontProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.laf.xhtml.IconArrayLafIconProvider;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Buttons, tab bars, global buttons and colorized icons drawn into the
 * images cache, with the keys built as the browser renderers build them
 * (J21).
 */
public class ImageCacheTest
{
  @Test
  public void buttonsTabBarsAndGlobalButtonsAreDrawnIntoTheCache() throws Exception
  {
    TestRenderingContext context = _createContext(false);
    ImageProvider provider = _getProvider(context);
    File cache = new File(_webApp, "cabo/images/cache");

    // a button in the colours and font of BLAFServerButtonText
    ImageProviderResponse button = _getButton(context, provider, "Go", false);
    BufferedImage image = _read(cache, button);
    assertEquals(button.getWidth(), image.getWidth());
    assertEquals(button.getHeight(), image.getHeight());
    assertNull(button.getMapAreas());
    assertEquals(new Color(0xcc, 0xcc, 0xcc).getRGB(),
                 image.getRGB(image.getWidth() / 2, 2)); // the body
    // the same button again comes from the cache; another label or state is
    // another image
    assertSame(button, _getButton(context, provider, "Go", false));
    ImageProviderResponse longer = _getButton(context, provider, "Go further", false);
    assertTrue(longer.getWidth() > button.getWidth());
    assertNotEquals(button.getImageURI(),
                    _getButton(context, provider, "Go", true).getImageURI());

    // a tab bar: one image with an area for each tab, side by side
    ImageProviderResponse tabs = _getTabBar(context, provider);
    image = _read(cache, tabs);
    assertEquals(tabs.getWidth(), image.getWidth());
    ImmutableArray areas = tabs.getMapAreas();
    assertEquals(3, areas.size());
    int bottom = tabs.getHeight() - 1;
    String[] first = ((MapArea)areas.get(0)).getCoordinatesString().split(",");
    String[] last = ((MapArea)areas.get(2)).getCoordinatesString().split(",");
    assertEquals("0", first[0]);
    assertEquals("rect", ((MapArea)areas.get(0)).getShape());
    assertEquals(String.valueOf(bottom), first[3]);
    assertEquals(String.valueOf(tabs.getWidth() - 1), last[2]);
    assertSame(tabs, _getTabBar(context, provider));

    // a global button: the source icon on the button's colour, mirrored
    // for right to left; a source that can't be read gives no image
    File source = new File(_webApp, "icon.png");
    BufferedImage icon = new BufferedImage(10, 8, BufferedImage.TYPE_INT_ARGB);
    icon.setRGB(0, 0, Color.red.getRGB());
    ImageIO.write(icon, "png", source);
    String url = source.toURI().toString();
    ImageProviderResponse global = _getGlobalButton(context, provider, url, null);
    image = _read(cache, global);
    assertEquals(14, image.getWidth());
    assertEquals(12, image.getHeight());
    assertEquals(Color.red.getRGB(), image.getRGB(2, 2));
    ImageProviderResponse mirrored = _getGlobalButton(
      context, provider, url, Integer.valueOf(LocaleContext.RIGHT_TO_LEFT));
    assertEquals(Color.red.getRGB(), _read(cache, mirrored).getRGB(11, 2));
    assertNull(_getGlobalButton(context, provider, url + "-missing", null));
  }

  @Test
  public void colorizedIconsTakeTheColoursOfTheStyleSheet() throws Exception
  {
    // the web application's sheet changes the core and accent colours
    _webApp = Files.createTempDirectory("webapp").toFile();
    File sheet = new File(_webApp, "cabo/styles/blaf.xss");
    sheet.getParentFile().mkdirs();
    Files.write(sheet.toPath(), (
      "<styleSheet><import name='blaf.xss'/>" +
      "<style selector='.OraBGColorDark'>background-color: #993333</style>" +
      "<style selector='.OraBGAccentDark'>background-color: #669966</style>" +
      "</styleSheet>").getBytes(StandardCharsets.UTF_8));
    TestRenderingContext context = _createContext(true);

    // as the browser look and feel asks for its icons: date picker (core)
    // and a content container corner (accent), drawn in the reference colours
    IconArrayLafIconProvider icons = new IconArrayLafIconProvider(
      ImageCacheTest.class,
      new Object[] { "/oracle/cabo/ui/laf/browser/dp", Boolean.TRUE, null,
                     "/oracle/cabo/ui/laf/browser/ccltl", null, null });
    File cache = new File(_webApp, "cabo/images/cache");
    ImageProviderResponse core = icons.getColorizedIcon(context, 0);
    assertEquals(0x993333, _read(cache, core).getRGB(4, 4) & 0xffffff);
    ImageProviderResponse accent = icons.getColorizedIcon(context, 1);
    assertEquals(0x669966, _read(cache, accent).getRGB(4, 4) & 0xffffff);
    assertEquals("/cabo/images/cache/" + core.getImageURI(),
                 icons.getColorizedIconURI(context, 0));
    assertSame(core, icons.getColorizedIcon(context, 0));
  }

  @Test
  public void headlessGivesNoImages() throws Exception
  {
    TestRenderingContext context = _createContext(false);
    ((ConfigurationImpl)context.getConfiguration()).putProperty(Configuration.HEADLESS,
                                                                Boolean.TRUE);
    ImageProvider provider = _getProvider(context);
    // the renderers then write text instead
    assertNull(_getButton(context, provider, "Go", false));
    assertNull(_getTabBar(context, provider));
    IconArrayLafIconProvider icons = new IconArrayLafIconProvider(
      ImageCacheTest.class, new Object[] { "/oracle/cabo/ui/laf/browser/dp", Boolean.TRUE, null });
    assertNull(icons.getColorizedIconURI(context, 0));
    assertTrue(!new File(_webApp, "cabo/images/cache").exists());
  }

  private TestRenderingContext _createContext(boolean keepWebApp) throws Exception
  {
    if (!keepWebApp)
      _webApp = Files.createTempDirectory("webapp").toFile();
    TestRenderingContext context = new TestRenderingContext(new BaseErrorLog(), null);
    context.setConfiguration(new ConfigurationImpl("imageTest" + (_configurations++)));
    context.setProperty("http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY,
                        _webApp.getPath());
    return context;
  }

  private static ImageProvider _getProvider(RenderingContext context)
  {
    ImageProvider provider = (ImageProvider)context.getProperty(
      "http://xmlns.oracle.com/uix/image", ImageConstants.IMAGE_PROVIDER_PROPERTY);
    assertNotNull(provider);
    return provider;
  }

  private static Style _getStyle(RenderingContext context, String name)
  {
    StyleMap map = (StyleMap)context.getProperty("http://xmlns.oracle.com/uix/style",
                                                 StyleConstants.STYLE_MAP_PROPERTY);
    return map.getStyleByName(context.getStyleContext(), name);
  }

  /** As ButtonRenderer: the sheet's font families in turn, then the default font. */
  private static ImageProviderResponse _getButton(
    RenderingContext context, ImageProvider provider, String label, boolean disabled)
  {
    Style style = _getStyle(context, disabled ? "BLAFServerButtonTextDisabled"
                                              : "BLAFServerButtonText");
    FontProxy font = style.getFontProxy();
    MutableFontProxy proxy = new MutableFontProxy(null, font.getStyle(), font.getSize());
    ButtonKey key = new ButtonKey(context.getImageContext(), null, label,
                                  style.getColor("color"), style.getColor("background-color"),
                                  null, proxy, disabled, true, true, true, 'G');
    return _request(context, provider, key, style, new MutableFontProxy[] { proxy });
  }

  /** As TabBarRenderer: the BLAFServerNav1 styles, the middle tab selected. */
  private static ImageProviderResponse _getTabBar(
    RenderingContext context, ImageProvider provider)
  {
    Style[] styles = { _getStyle(context, "BLAFServerNav1Enabled"),
                       _getStyle(context, "BLAFServerNav1Disabled"),
                       _getStyle(context, "BLAFServerNav1Selected") };
    MutableFontProxy[] proxies = new MutableFontProxy[3];
    for (int i = 0; i < 3; i++)
    {
      FontProxy font = styles[i].getFontProxy();
      proxies[i] = new MutableFontProxy(null, font.getStyle(), font.getSize());
    }
    Tab[] tabs = { new Tab("Home", false, 'H'), new Tab("Orders", false, (char)-1),
                   new Tab("Reports", true, (char)-1) };
    TabBarKey key = new TabBarKey(
      context.getImageContext(), tabs, 1,
      styles[0].getColor("color"), styles[0].getColor("background-color"), proxies[0],
      styles[1].getColor("color"), styles[1].getColor("background-color"), proxies[1],
      styles[2].getColor("color"), styles[2].getColor("background-color"), proxies[2],
      null, false, true);
    return _request(context, provider, key, styles[0], proxies);
  }

  /** As GlobalButtonRenderer, with the key resolving an absolute source URL. */
  private static ImageProviderResponse _getGlobalButton(
    RenderingContext context, ImageProvider provider, String url, Integer direction)
  {
    Style style = _getStyle(context, "BLAFServerGlobalButtonIconEnabled");
    GlobalButtonKey key = new GlobalButtonKey(context.getImageContext(), url,
                                              style.getColor("color"),
                                              style.getColor("background-color"),
                                              null, false, false, direction);
    return provider.getImage(context.getImageContext(), key);
  }

  private static ImageProviderResponse _request(
    RenderingContext context, ImageProvider provider, ImageProviderRequest key,
    Style style, MutableFontProxy[] proxies)
  {
    ImmutableArray families = CSSUtils.parseFontFamilies(style.getProperty("font-family"));
    for (int i = 0; i <= families.size(); i++)
    {
      String family = (i < families.size()) ? (String)families.get(i) : null;
      for (int j = 0; j < proxies.length; j++)
        proxies[j].setName(family);
      ImageProviderResponse response = provider.getImage(context.getImageContext(), key);
      if (response != null)
        return response;
    }
    return null;
  }

  private static BufferedImage _read(File cache, ImageProviderResponse response) throws Exception
  {
    assertNotNull(response);
    File file = new File(cache, response.getImageURI());
    assertTrue(file.getPath(), file.isFile());
    return ImageIO.read(file);
  }

  private File _webApp;
  private static int _configurations;
}
