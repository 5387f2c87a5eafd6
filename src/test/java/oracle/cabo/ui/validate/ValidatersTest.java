package oracle.cabo.ui.validate;

import java.text.ParseException;
import java.util.Locale;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameAndAgentScorer;
import oracle.cabo.ui.laf.xhtml.XhtmlLookAndFeel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The validaters checking values on the server, with the messages they give (J10). */
public class ValidatersTest
{
  private static TestRenderingContext _createContext()
  {
    LookAndFeelManager manager = new LookAndFeelManager();
    manager.registerLookAndFeel(new NameAndAgentScorer("xhtml", null, null, null, null),
                                new XhtmlLookAndFeel());
    ConfigurationImpl config = new ConfigurationImpl("validatersTest");
    config.putProperty(Configuration.LOOK_AND_FEEL_MANAGER, manager);
    TestRenderingContext context = new TestRenderingContext(new BaseErrorLog(), null)
    {
      // English texts and number symbols whatever the machine's locale
      protected Locale getDefaultLocale()
      {
        return Locale.US;
      }
    };
    context.setConfiguration(config);
    return context;
  }

  /** Returns the message of the one error the value gives. */
  private static String _error(ServerValidater validater, TestRenderingContext context, String value)
  {
    ParseException[] errors = validater.validate(context, value);
    assertNotNull(value, errors);
    assertEquals(1, errors.length);
    return errors[0].getMessage();
  }

  @Test
  public void validatersRejectBadValuesWithTheirMessages()
  {
    TestRenderingContext context = _createContext();

    DecimalValidater decimal = new DecimalValidater();
    assertNull(decimal.validate(context, "-1.5e3"));
    _error(decimal, context, "1,5");
    assertEquals("Value \"%value%\" in \"%label%\" is not a number.",
                 decimal.getValidationFormat(context, null));

    // the whole value must match
    RegExpValidater regExp = new RegExpValidater("[a-z]+");
    assertNull(regExp.validate(context, "abc"));
    assertEquals("No match", _error(regExp, context, "abc1"));
    assertEquals("Invalid Format", _error(new RegExpValidater("[a-"), context, "a"));
    assertEquals("Invalid value:\"%value%\" in \"%label%\".", regExp.getValidationFormat(context, null));

    // not lenient, and nothing may follow the date
    DateValidater date = new DateValidater("yyyy-MM-dd");
    assertNull(date.validate(context, "2024-02-29"));
    assertEquals("Invalid date", _error(date, context, "2023-02-29"));
    assertEquals("Invalid date", _error(date, context, "2024-01-05x"));
    assertEquals("Value \"%value%\" in \"%label%\" is not a date.", date.getValidationFormat(context, null));
    assertEquals("Value \"%value%\" in \"%label%\" is not a time.",
                 new DateValidater("HH:mm").getValidationFormat(context, null));
  }

  @Test
  public void wmlPatternFollowsTheWmlFormatCodes() throws Exception
  {
    TestRenderingContext context = _createContext();
    // two digits, a literal '-' (not copied), then up to three of anything but lower case
    WMLPatternValidater wml = new WMLPatternValidater("NN\\-3X");
    assertEquals("12AB", wml.parseString("12-AB", context.getLocaleContext()));
    // X takes digits and punctuation as well as upper case
    assertEquals("124.", wml.parseString("12-4.", context.getLocaleContext()));
    _error(wml, context, "12-aB");
    _error(wml, context, "1-AB");
    _error(wml, context, "12-ABCD");
    assertEquals("aBC", new WMLPatternValidater("m*M").parseString("Abc", context.getLocaleContext()));

    // an escaped literal at the end of the format needs its character in the value
    WMLPatternValidater literalLast = new WMLPatternValidater("NN\\%");
    assertNull(literalLast.validate(context, "12%"));
    _error(literalLast, context, "12");
  }
}
