/*
 * Registers a new BrowserLookAndFeel with a LookAndFeelManager, matched through one shared
 * NameAndAgentScorer built for the name "blaf" with the remaining arguments 0 and null; the
 * private constructor prevents instances.
 */
package oracle.cabo.ui.laf.browser;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameAndAgentScorer;
import oracle.cabo.ui.laf.html.HtmlLafUtils;

public class BlafUtils extends HtmlLafUtils
  implements BlafConstants
{
  public static void registerLookAndFeel(LookAndFeelManager lafManager)
  {
    lafManager.registerLookAndFeel(_SCORER, new BrowserLookAndFeel());
  }

  private BlafUtils()
  {
  }

  private static final NameAndAgentScorer _SCORER =
    new NameAndAgentScorer(
      "blaf", IntegerUtils.getInteger(0), null, null, null);
}
