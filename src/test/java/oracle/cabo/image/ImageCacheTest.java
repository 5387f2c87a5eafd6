/*
 * Checks two paths of image generation against a temporary web application directory whose path
 * becomes the rendering context's context path. The first test writes an overriding style sheet,
 * asks an IconArrayLafIconProvider for colorized icons, and reads the cached files back to sample
 * a pixel. The second marks the configuration headless, renders a parsed form, and confirms that
 * text was written, nothing was logged and no cache directory was created. Both tests build their
 * context with _createContext, which reads _webApp, so each test must assign _webApp first.
 */
package oracle.cabo.image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.xml.OracleXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.browser.BrowserLookAndFeel;
import oracle.cabo.ui.laf.xhtml.IconArrayLafIconProvider;
import oracle.cabo.ui.xml.UINodeUtils;

import org.junit.Test;
import org.xml.sax.InputSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Colorized icons drawn into the images cache in the colours of the style
 * sheet, and the text the browser renderers write where no image can be
 * made (J21).
 */
public class ImageCacheTest
{
  @Test
  public void colorizedIconsTakeTheColoursOfTheStyleSheet() throws Exception
  {
    // the web application's sheet changes the core and accent colours
    _webApp = Files.createTempDirectory("webapp").toFile();
    // The sheet imports the stock blaf.xss and overrides only two selectors, so the icons are
    // expected to take 0x993333 as the core colour and 0x669966 as the accent colour. mkdirs
    // creates cabo/styles first because the temporary directory starts empty.
    File sheet = new File(_webApp, "cabo/styles/blaf.xss");
    sheet.getParentFile().mkdirs();
    Files.write(sheet.toPath(), (
      "<styleSheet><import name='blaf.xss'/>" +
      "<style selector='.OraBGColorDark'>background-color: #993333</style>" +
      "<style selector='.OraBGAccentDark'>background-color: #669966</style>" +
      "</styleSheet>").getBytes(StandardCharsets.UTF_8));
    // A null renderer manager is enough here, since this test only requests icons and renders no
    // component tree.
    TestRenderingContext context = _createContext(null);

    // as the browser look and feel asks for its icons: date picker (core)
    // and a content container corner (accent), drawn in the reference colours
    IconArrayLafIconProvider icons = new IconArrayLafIconProvider(
      ImageCacheTest.class,
      new Object[] { "/oracle/cabo/ui/laf/browser/dp", Boolean.TRUE, null,
                     "/oracle/cabo/ui/laf/browser/ccltl", null, null });
    // The icon array holds three entries per icon, so index 0 is the date picker and index 1 the
    // corner. Generated images are written under cabo/images/cache, and each response's image URI
    // is a name relative to that directory, which _read resolves against it.
    File cache = new File(_webApp, "cabo/images/cache");
    ImageProviderResponse core = icons.getColorizedIcon(context, 0);
    // getRGB returns alpha in the top eight bits, and masking with 0xffffff drops it, so
    // 0xff993333 compares equal to 0x993333; the test expects pixel (4, 4) to carry the sheet's
    // colour.
    assertEquals(0x993333, _read(cache, core).getRGB(4, 4) & 0xffffff);
    ImageProviderResponse accent = icons.getColorizedIcon(context, 1);
    assertEquals(0x669966, _read(cache, accent).getRGB(4, 4) & 0xffffff);
    // The URI form is /cabo/images/cache/ followed by the same name the response gave for that
    // index.
    assertEquals("/cabo/images/cache/" + core.getImageURI(),
                 icons.getColorizedIconURI(context, 0));
    // A second request for index 0 must return the identical response object, not an equal copy.
    assertSame(core, icons.getColorizedIcon(context, 0));
  }

  /**
   * Headless mode is switched on after the context is built, by casting its configuration to
   * ConfigurationImpl; the cast works because _createContext always installs one.
   */
  @Test
  public void headlessGivesTextInsteadOfImages() throws Exception
  {
    _webApp = Files.createTempDirectory("webapp").toFile();
    // This context needs the browser look and feel's renderer manager because this test renders a
    // real component tree.
    TestRenderingContext context = _createContext(new BrowserLookAndFeel().getRendererManager());
    ((ConfigurationImpl)context.getConfiguration()).putProperty(Configuration.HEADLESS,
                                                                Boolean.TRUE);
    // The cast holds because _createContext wraps a BaseErrorLog in a RecordingErrorLog, and the
    // same log is handed to the parser, so parse and render problems both land in it.
    RecordingErrorLog log = (RecordingErrorLog)context.getErrorLog();
    UINode root = (UINode)new TreeBuilder(UINodeUtils.createDefaultManager(), UINode.class).parse(
      new OracleXMLProvider(),
      new InputSource(new StringReader(
        "<ui:form name='f' xmlns:ui='http://xmlns.oracle.com/uix/ui'><ui:contents>" +
        "<ui:submitButton text='Go'/>" +
        "<ui:tabBar selectedIndex='0'><ui:contents><ui:link text='Home' destination='h.html'/>" +
        "<ui:link text='Orders' destination='o.html'/></ui:contents></ui:tabBar>" +
        "</ui:contents></ui:form>")),
      new ParseContextImpl(log));

    // the renderers write text where no image can be made
    root.render(context);
    String html = context.getOutput();
    // An empty log shows that headless rendering wrote text without reporting an error; passing
    // the HTML as the assertion message makes a failure show what was written.
    assertEquals(html, 0, log.getLogEntries().length);
    assertTrue(html, html.contains("Go") && html.contains("Home") && html.contains("Orders"));
    assertTrue(html, !html.contains("images/cache"));
    // On the same headless context the provider returns no URI for the date picker icon, and the
    // next check shows that nothing was written to disk either.
    IconArrayLafIconProvider icons = new IconArrayLafIconProvider(
      ImageCacheTest.class, new Object[] { "/oracle/cabo/ui/laf/browser/dp", Boolean.TRUE, null });
    assertNull(icons.getColorizedIconURI(context, 0));
    assertTrue(!new File(_webApp, "cabo/images/cache").exists());
  }

  /**
   * Builds a context whose configuration name takes the next value of the static counter, so each
   * context gets a distinct configuration name; _webApp must already be set, because its path
   * becomes the context path property.
   */
  private TestRenderingContext _createContext(RendererManager manager) throws Exception
  {
    TestRenderingContext context =
      new TestRenderingContext(new RecordingErrorLog(new BaseErrorLog()), manager);
    context.setConfiguration(new ConfigurationImpl("imageTest" + (_configurations++)));
    context.setProperty("http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY,
                        _webApp.getPath());
    return context;
  }

  /**
   * Asserts that the response exists and that its file is in the cache directory before decoding
   * it, so a missing image fails here with the file path as the message.
   */
  private static BufferedImage _read(File cache, ImageProviderResponse response) throws Exception
  {
    assertNotNull(response);
    File file = new File(cache, response.getImageURI());
    assertTrue(file.getPath(), file.isFile());
    return ImageIO.read(file);
  }

  /**
   * Set at the start of each test; JUnit 4 creates a new instance for each test method, so the
   * value is not carried over between tests.
   */
  private File _webApp;
  /**
   * Static, so the count keeps rising across test instances and every configuration in the run
   * gets its own name.
   */
  private static int _configurations;
}
