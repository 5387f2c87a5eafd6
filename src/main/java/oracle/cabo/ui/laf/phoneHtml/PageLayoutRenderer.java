package oracle.cabo.ui.laf.phoneHtml;

/**
 * Renders a pageLayout for the screen of a phone: as the PDA page, but
 * without the branding, the tabs and the location, leaving the global
 * buttons and the page header above the title.
 */
public class PageLayoutRenderer
  extends oracle.cabo.ui.laf.pdaHtml.PageLayoutRenderer
{
  @Override
  protected String[] getTopChildNames()
  {
    return _TOP_NAMES;
  }

  private static final String[] _TOP_NAMES =
  {
    "globalButtons",
    "pageHeader"
  };
}
