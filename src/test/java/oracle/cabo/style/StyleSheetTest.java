/*
 * Tests the style sheet in two ways. A served page must link to generated CSS in which a web
 * application's own blaf.xss has replaced the shipped one. A rendering context's StyleMap must
 * give the colours and fonts of named and class styles. It also checks that parsing a sheet whose
 * style includes an unknown style fails with an IOException that names the missing style. Both
 * tests write their input files into fresh temporary directories through the _write helper.
 */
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
import oracle.cabo.style.util.CSSUtils;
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
  public void webApplicationsSheetChangesTheLinkedStyleSheet() throws Exception
  {
    // webApp is the web application root given to the server, and pages is the directory that the
    // UIXPath parameter points to.
    File webApp = Files.createTempDirectory("webapp").toFile();
    File pages = Files.createTempDirectory("pages").toFile();
    _write(new File(pages, "styled.uix"),
          "<page xmlns='http://xmlns.oracle.com/uix/controller'" +
          " xmlns:ui='http://xmlns.oracle.com/uix/ui'>" +
          "<head><ui:head title='Styled'/></head>" +
          "<content><ui:styledText text='Hello' styleClass='OraBGAccentDark'/></content></page>");
    // a blaf.xss of the web application that imports the shipped one and
    // changes a style is read and written in its place
    _write(new File(webApp, "cabo/styles/blaf.xss"),
          "<styleSheet><import name='blaf.xss'/>" +
          "<style selector='.OraBGAccentDark'>background-color: #123456</style></styleSheet>");

    Map<String, String> params = new HashMap<>();
    params.put("oracle.cabo.servlet.pageBroker", "oracle.cabo.servlet.xml.UIXPageBroker");
    params.put("oracle.cabo.servlet.xml.UIXPath", pages.getPath());
    // deployed at the root, as "mvn jetty:run" does
    TestServer server = new TestServer("/", webApp, params, "*.uix");
    try
    {
      String page = server.get("/styled.uix");
      // The href is captured so the same server can be asked for the generated CSS, which must lie
      // under /cabo/styles/cache/ when the application is at the root context.
      Matcher link = Pattern.compile("<link rel=\"stylesheet\"[^>]* href=\"(/cabo/styles/cache/[^\"]+)\"")
                            .matcher(page);
      assertTrue(page, link.find());
      String css = server.get(link.group(1));
      // TestServer.get returns the status code, a newline, then the body, so a successful fetch
      // begins with 200 and a newline.
      assertTrue(css, css.startsWith("200\n"));
      // The overriding colour appears in compact form, with no space after the colon.
      assertTrue(css, css.contains(".OraBGAccentDark {background-color:#123456}"));
      // .OraBody comes from the shipped sheet, so its presence shows that the import was followed.
      assertTrue(css, css.contains(".OraBody {"));
    }
    finally
    {
      // Stopping the server in finally releases it even when an assertion fails.
      server.stop();
    }
  }

  @Test
  public void stylesGiveColoursAndFontsByNameAndClass() throws Exception
  {
    TestRenderingContext context = new TestRenderingContext(new BaseErrorLog(), null);
    context.setConfiguration(new ConfigurationImpl("styleTest"));
    // The context path is a new, empty temporary directory, so no web application sheet can be
    // found there.
    context.setProperty("http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY,
                        Files.createTempDirectory("webapp").toString());
    StyleMap map = (StyleMap)context.getProperty("http://xmlns.oracle.com/uix/style",
                                                 StyleConstants.STYLE_MAP_PROPERTY);
    StyleContext styleContext = context.getStyleContext();

    // BLAFServerButtonText includes DefaultFont and GrayMedium
    Style button = map.getStyleByName(styleContext, "BLAFServerButtonText");
    assertEquals(Color.black, button.getColor("color"));
    assertEquals(new Color(0xcc, 0xcc, 0xcc), button.getColor("background-color"));
    // read as the image renderers read them
    assertEquals("Arial", CSSUtils.parseFontFamilies(button.getProperty("font-family")).get(0));
    assertEquals(13, CSSUtils.parseFontSize(button.getProperty("font-size"))); // 10pt
    assertEquals(Font.PLAIN, CSSUtils.parseFontStyle(button.getProperty("font-style"),
                                                     button.getProperty("font-weight")));

    // the disabled style includes the button's and overrides its colour
    Style disabled = map.getStyleByName(styleContext, "BLAFServerButtonTextDisabled");
    assertEquals(new Color(0x99, 0x99, 0x99), disabled.getColor("color"));
    assertEquals(new Color(0xcc, 0xcc, 0xcc), disabled.getColor("background-color"));
    Style selected = map.getStyleByName(styleContext, "BLAFServerNav1Selected");
    assertEquals(Font.BOLD, CSSUtils.parseFontStyle(selected.getProperty("font-style"),
                                                    selected.getProperty("font-weight")));

    assertEquals(new Color(0x33, 0x66, 0x99), map.getStyleByClass(styleContext, "OraBGColorDark").
                                                getColor("background-color"));
    // A style known by name is not found by a class lookup, and an unknown name gives null rather
    // than an exception.
    assertNull(map.getStyleByClass(styleContext, "BLAFServerButtonText"));
    assertNull(map.getStyleByName(styleContext, "NoSuchStyle"));

    // a sheet including a style it lacks is refused
    File directory = Files.createTempDirectory("styles").toFile();
    _write(new File(directory, "bad.xss"),
          "<styleSheet><style selector='.A' includes='Missing'>color: red</style></styleSheet>");
    try
    {
      // parse must throw before it returns; reaching fail() means the missing include was not
      // reported.
      StyleSheetDocument.parse("bad.xss", directory);
      fail();
    }
    catch (IOException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("Missing"));
    }
  }

  private static void _write(File file, String content) throws IOException
  {
    // mkdirs creates nested directories such as cabo/styles for the override sheet; its result is
    // ignored because the directories may already exist.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
  }
}
