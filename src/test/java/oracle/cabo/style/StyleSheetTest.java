package oracle.cabo.style;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cabo.servlet.TestServer;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.style.util.StyleSheetDocument;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TestRenderingContext;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The look and feel's style sheet: the CSS a page links to, and its named styles (J22). */
public class StyleSheetTest
{
  @Test
  public void servedPageLinksTheGeneratedStyleSheet() throws Exception
  {
    File webApp = Files.createTempDirectory("webapp").toFile();
    File pages = Files.createTempDirectory("pages").toFile();
    _write(new File(pages, "styled.uix"),
          "<page xmlns='http://xmlns.oracle.com/uix/controller'" +
          " xmlns:ui='http://xmlns.oracle.com/uix/ui'>" +
          "<head><ui:head title='Styled'/></head>" +
          "<content><ui:styledText text='Hello' styleClass='OraBGAccentDark'/></content></page>");

    Map<String, String> params = new HashMap<>();
    params.put("oracle.cabo.servlet.pageBroker", "oracle.cabo.servlet.xml.UIXPageBroker");
    params.put("oracle.cabo.servlet.xml.UIXPath", pages.getPath());
    // deployed at the root, as "mvn jetty:run" does
    TestServer server = new TestServer("/", webApp, params, "*.uix");
    try
    {
      // the shipped blaf.xss, written into the web application's styles cache
      String css = _getLinkedStyleSheet(server);
      assertTrue(css, css.contains(".OraBody {") && css.contains("color:#000000"));
      assertTrue(css, css.contains(".OraBGAccentDark {background-color:#cccc99}"));
      assertTrue(new File(webApp, "cabo/styles/cache/blaf.css").isFile());

      // a blaf.xss of the web application that imports the shipped one and
      // changes a style is read and written in its place
      _write(new File(webApp, "cabo/styles/blaf.xss"),
            "<styleSheet><import name='blaf.xss'/>" +
            "<style selector='.OraBGAccentDark'>background-color: #123456</style></styleSheet>");
      css = _getLinkedStyleSheet(server);
      assertTrue(css, css.contains(".OraBGAccentDark {background-color:#123456}"));
      assertTrue(css, css.contains(".OraBody {"));
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  public void stylesGiveColoursAndFontsByNameAndClass() throws Exception
  {
    TestRenderingContext context = new TestRenderingContext(new BaseErrorLog(), null);
    context.setConfiguration(new ConfigurationImpl("styleTest"));
    context.setProperty("http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY,
                        Files.createTempDirectory("webapp").toString());
    StyleMap map = (StyleMap)context.getProperty("http://xmlns.oracle.com/uix/style",
                                                 StyleConstants.STYLE_MAP_PROPERTY);
    StyleContext styleContext = context.getStyleContext();

    // BLAFServerButtonText includes DefaultFont and GrayMedium
    Style button = map.getStyleByName(styleContext, "BLAFServerButtonText");
    assertEquals(Color.black, button.getColor("color"));
    assertEquals(new Color(0xcc, 0xcc, 0xcc), button.getColor("background-color"));
    FontProxy font = button.getFontProxy();
    assertEquals("Arial", font.getName());
    assertEquals(13, font.getSize()); // 10pt
    assertEquals(Font.PLAIN, font.getStyle());

    // the disabled style includes the button's and overrides its colour
    Style disabled = map.getStyleByName(styleContext, "BLAFServerButtonTextDisabled");
    assertEquals(new Color(0x99, 0x99, 0x99), disabled.getColor("color"));
    assertEquals(new Color(0xcc, 0xcc, 0xcc), disabled.getColor("background-color"));
    assertEquals(Font.BOLD, map.getStyleByName(styleContext, "BLAFServerNav1Selected").
                              getFontProxy().getStyle());

    assertEquals(new Color(0x33, 0x66, 0x99), map.getStyleByClass(styleContext, "OraBGColorDark").
                                                getColor("background-color"));
    assertNull(map.getStyleByClass(styleContext, "BLAFServerButtonText"));
    assertNull(map.getStyleByName(styleContext, "NoSuchStyle"));

    // a sheet including a style it lacks is refused
    File directory = Files.createTempDirectory("styles").toFile();
    _write(new File(directory, "bad.xss"),
          "<styleSheet><style selector='.A' includes='Missing'>color: red</style></styleSheet>");
    try
    {
      StyleSheetDocument.parse("bad.xss", directory);
      fail();
    }
    catch (IOException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("Missing"));
    }
  }

  /** GETs the page, follows its style sheet link and returns the CSS. */
  private static String _getLinkedStyleSheet(TestServer server) throws Exception
  {
    String page = server.get("/styled.uix");
    Matcher link = Pattern.compile("<link rel=\"stylesheet\"[^>]* href=\"([^\"]+)\"").matcher(page);
    assertTrue(page, link.find());
    String css = server.get(link.group(1));
    assertTrue(css, css.startsWith("200\n"));
    return css;
  }

  private static void _write(File file, String content) throws IOException
  {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
  }
}
