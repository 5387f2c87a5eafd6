package oracle.cabo.image.cache;

import java.awt.Color;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.util.Tab;
import oracle.cabo.style.util.FontProxy;

/**
 * Describes a generated tab bar: one image holding all the tabs, side by
 * side, with a map area for each. Enabled, disabled and selected tabs each
 * have their own colours and font.
 */
public class TabBarKey implements ImageProviderRequest
{
  /**
   * @param context the ImageContext of the rendering
   * @param tabs the tabs, in order
   * @param selectedIndex the index of the selected tab, or -1
   * @param fore1 the text colour of enabled tabs
   * @param back1 the colour of enabled tabs
   * @param font1 the font of enabled tabs
   * @param fore2 the text colour of disabled tabs
   * @param back2 the colour of disabled tabs
   * @param font2 the font of disabled tabs
   * @param fore3 the text colour of the selected tab
   * @param back3 the colour of the selected tab
   * @param font3 the font of the selected tab
   * @param fore4 the colour of the tabs' outlines, or null for one darker
   *   than each tab
   * @param disabled whether the whole bar is disabled
   * @param textAntialiased whether the text is antialiased
   */
  public TabBarKey(
    ImageContext context,
    Tab[]        tabs,
    int          selectedIndex,
    Color        fore1,
    Color        back1,
    FontProxy    font1,
    Color        fore2,
    Color        back2,
    FontProxy    font2,
    Color        fore3,
    Color        back3,
    FontProxy    font3,
    Color        fore4,
    boolean      disabled,
    boolean      textAntialiased)
  {
    _tabs = tabs;
    _selectedIndex = selectedIndex;
    _foregrounds = new Color[] { fore1, fore2, fore3 };
    _backgrounds = new Color[] { back1, back2, back3 };
    _fonts = new FontProxy[] { font1, font2, font3 };
    _outline = fore4;
    _disabled = disabled;
    _textAntialiased = textAntialiased;
  }

  protected void setTabs(Tab[] tabs)
  {
    _tabs = tabs;
  }

  protected void setTextAntialiased(boolean textAntialiased)
  {
    _textAntialiased = textAntialiased;
  }

  Tab[] getTabs()
  {
    return _tabs;
  }

  int getSelectedIndex()
  {
    return _selectedIndex;
  }

  /**
   * Returns the text colour of a state: ENABLED, DISABLED or SELECTED.
   */
  Color getForeground(int state)
  {
    return _foregrounds[state];
  }

  Color getBackground(int state)
  {
    return _backgrounds[state];
  }

  FontProxy getFont(int state)
  {
    return _fonts[state];
  }

  Color getOutline()
  {
    return _outline;
  }

  boolean isDisabled()
  {
    return _disabled;
  }

  boolean isTextAntialiased()
  {
    return _textAntialiased;
  }

  // The states of a tab, indexing the colours and fonts
  static final int ENABLED  = 0;
  static final int DISABLED = 1;
  static final int SELECTED = 2;

  private Tab[]       _tabs;
  private int         _selectedIndex;
  private Color[]     _foregrounds;
  private Color[]     _backgrounds;
  private FontProxy[] _fonts;
  private Color       _outline;
  private boolean     _disabled;
  private boolean     _textAntialiased;
}
