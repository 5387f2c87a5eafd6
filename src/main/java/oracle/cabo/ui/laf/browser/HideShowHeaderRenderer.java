package oracle.cabo.ui.laf.browser;

/**
 * Renders a hideShowHeader: a header with a hide/show control before its text, whose children
 * are rendered only while it is disclosed (see HeaderRenderer).
 */
public class HideShowHeaderRenderer extends HeaderRenderer
{
  @Override
  protected boolean isHideShow()
  {
    return true;
  }
}
