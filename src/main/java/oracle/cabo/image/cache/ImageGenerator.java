package oracle.cabo.image.cache;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.style.util.FontProxy;

/**
 * Draws the images the keys describe, with Java2D. Each method returns
 * null where the image cannot be drawn as asked (a font family that this
 * machine lacks, a source that cannot be read), and lets the errors of a
 * graphics environment that can draw nothing go up.
 */
final class ImageGenerator
{
  private ImageGenerator()
  {
  }

  /**
   * Returns the font a FontProxy names, or null if this machine has no
   * such family. A null proxy or name is the default font.
   */
  static Font getFont(FontProxy proxy)
  {
    String name = null;
    int style = Font.PLAIN;
    int size = 0;
    if (proxy != null)
    {
      name = proxy.getName();
      style = proxy.getStyle();
      size = proxy.getSize();
    }

    String family = _getFamily(name);
    if (family == null)
      return null;

    if (size <= 0)
      size = FontProxy.DEFAULT_SIZE;

    return new Font(family, style & (Font.BOLD | Font.ITALIC), size);
  }

  /**
   * Draws a button: the label on a body with rounded or square ends.
   */
  static BufferedImage drawButton(ButtonKey key, Font font)
  {
    String label = key.getLabel();
    if (label == null)
      label = "";

    boolean antialiased = key.isTextAntialiased();
    FontMetrics metrics = _getMetrics(font, antialiased);
    int textHeight = metrics.getAscent() + metrics.getDescent();
    int height = textHeight + 2 * (_BUTTON_VERTICAL_PADDING + 1);
    int radius = height / 2;
    int startWidth = key.isStartRounded() ? radius : _BUTTON_SQUARE_END;
    int endWidth = key.isEndRounded() ? radius : _BUTTON_SQUARE_END;
    int width = startWidth + 2 * _BUTTON_HORIZONTAL_PADDING +
                metrics.stringWidth(label) + endWidth;

    Color background = _getColor(key.getBackground(), _BUTTON_BACKGROUND);
    Color outline = _getColor(key.getShadow(), background.darker());
    Color foreground = key.getForeground();
    if (foreground == null)
      foreground = key.isDisabled() ? Color.gray : Color.black;

    BufferedImage image = _createImage(width, height);
    Graphics2D g = _createGraphics(image, antialiased);
    try
    {
      // The outline is stroked on the middle of the edge pixels
      Shape body = _getButtonShape(width - 1, height - 1,
                                   key.isStartRounded(),
                                   key.isEndRounded());
      g.setColor(background);
      g.fill(body);
      g.setColor(outline);
      g.draw(body);

      g.setFont(font);
      g.setColor(foreground);
      _drawText(g, metrics, label,
                startWidth + _BUTTON_HORIZONTAL_PADDING,
                (height - textHeight) / 2 + metrics.getAscent(),
                key.getAccessKey());
    }
    finally
    {
      g.dispose();
    }

    return image;
  }

  /**
   * Draws a tab bar and adds the map area of each tab, in order, to areas.
   * @param fonts the fonts of the states ENABLED, DISABLED and SELECTED
   */
  static BufferedImage drawTabBar(
    TabBarKey key,
    Font[]    fonts,
    List      areas)
  {
    Tab[] tabs = key.getTabs();
    boolean antialiased = key.isTextAntialiased();
    int count = tabs.length;
    int[] states = new int[count];
    int[] widths = new int[count];
    FontMetrics[] metrics = new FontMetrics[3];
    int textHeight = 0;
    for (int i = 0; i < 3; i++)
    {
      metrics[i] = _getMetrics(fonts[i], antialiased);
      textHeight = Math.max(textHeight,
                            metrics[i].getAscent() + metrics[i].getDescent());
    }

    int width = 0;
    for (int i = 0; i < count; i++)
    {
      states[i] = _getTabState(key, tabs[i], i);
      String text = tabs[i].getText();
      widths[i] = metrics[states[i]].stringWidth((text == null) ? "" : text) +
                  2 * _TAB_HORIZONTAL_PADDING;
      if (i > 0)
        width += _TAB_GAP;
      width += widths[i];
    }

    // Unselected tabs stand lower than the selected one
    int height = textHeight + 2 * _TAB_VERTICAL_PADDING + _TAB_RAISE + 1;

    BufferedImage image = _createImage(Math.max(width, 1), height);
    Graphics2D g = _createGraphics(image, antialiased);
    try
    {
      int x = 0;
      for (int i = 0; i < count; i++)
      {
        int state = states[i];
        int top = (state == TabBarKey.SELECTED) ? 0 : _TAB_RAISE;
        Color background = _getColor(key.getBackground(state),
                                     _TAB_BACKGROUNDS[state]);
        Color outline = _getColor(key.getOutline(), background.darker());
        Color foreground = _getColor(key.getForeground(state),
                                     _TAB_FOREGROUNDS[state]);

        // Rounded at the top only: the bottom corners are squared off by
        // running the rounded shape past the bottom edge
        Shape tabShape = new RoundRectangle2D.Float(
                               x, top, widths[i] - 1, height - top + _TAB_RADIUS,
                               2 * _TAB_RADIUS, 2 * _TAB_RADIUS);
        g.setColor(background);
        g.fill(tabShape);
        g.setColor(outline);
        g.draw(tabShape);

        Tab tab = tabs[i];
        String text = (tab.getText() == null) ? "" : tab.getText();
        FontMetrics tabMetrics = metrics[state];
        int tabTextHeight = tabMetrics.getAscent() + tabMetrics.getDescent();
        g.setFont(fonts[state]);
        g.setColor(foreground);
        _drawText(g, tabMetrics, text,
                  x + _TAB_HORIZONTAL_PADDING,
                  top + (height - top - tabTextHeight) / 2 +
                    tabMetrics.getAscent(),
                  tab.getAccessKey());

        areas.add(new MapArea(x, 0, x + widths[i] - 1, height - 1));
        x += widths[i] + _TAB_GAP;
      }
    }
    finally
    {
      g.dispose();
    }

    return image;
  }

  /**
   * Draws a global-button icon from its source image, or returns null if
   * the source cannot be read.
   * @param rightToLeft whether the icon is mirrored
   */
  static BufferedImage drawGlobalButton(
    GlobalButtonKey     key,
    InputStreamProvider source,
    boolean             rightToLeft) throws IOException
  {
    BufferedImage icon = readImage(source);
    if (icon == null)
      return null;

    if (key.isDisabled())
      icon = _getGrayed(icon);

    int iconWidth = icon.getWidth();
    int iconHeight = icon.getHeight();
    int width = iconWidth + 2 * _GLOBAL_BUTTON_PADDING;
    int height = iconHeight + 2 * _GLOBAL_BUTTON_PADDING;

    BufferedImage image = _createImage(width, height);
    Graphics2D g = _createGraphics(image, false);
    try
    {
      if (key.getBackground() != null)
      {
        g.setColor(key.getBackground());
        g.fillRect(0, 0, width, height);
      }

      if (rightToLeft)
        g.drawImage(icon, _GLOBAL_BUTTON_PADDING + iconWidth,
                    _GLOBAL_BUTTON_PADDING, -iconWidth, iconHeight, null);
      else
        g.drawImage(icon, _GLOBAL_BUTTON_PADDING, _GLOBAL_BUTTON_PADDING,
                    null);

      int inset = 0;
      if (key.getBorderColor() != null)
      {
        g.setColor(key.getBorderColor());
        g.drawRect(0, 0, width - 1, height - 1);
        inset = 1;
      }

      if (key.isSelected())
      {
        g.setColor(_getColor(key.getForeground(), Color.black));
        g.drawRect(inset, inset, width - 1 - 2 * inset, height - 1 - 2 * inset);
      }
    }
    finally
    {
      g.dispose();
    }

    return image;
  }

  /**
   * Colorizes a source image: its coloured pixels are moved from the
   * reference colour to the dark colour (keeping how much lighter or
   * darker than the reference each one is), its grey pixels are kept, and
   * partly transparent pixels are flattened onto the container colour.
   * @param reference the colour the source is drawn in
   * @param dark the colour to colorize with, or null to keep the colours
   * @param container the colour the icon is drawn on, or null
   */
  static BufferedImage colorize(
    BufferedImage source,
    Color         reference,
    Color         dark,
    Color         container)
  {
    int width = source.getWidth();
    int height = source.getHeight();
    BufferedImage image = _createImage(width, height);

    float[] referenceHSB = _getHSB(reference);
    float[] darkHSB = (dark == null) ? null : _getHSB(dark);
    float saturationScale = (darkHSB == null) ? 1f :
                            _getScale(darkHSB[1], referenceHSB[1]);
    float brightnessScale = (darkHSB == null) ? 1f :
                            _getScale(darkHSB[2], referenceHSB[2]);

    float[] hsb = new float[3];
    for (int y = 0; y < height; y++)
    {
      for (int x = 0; x < width; x++)
      {
        int argb = source.getRGB(x, y);
        int alpha = argb >>> 24;
        if (alpha == 0)
          continue;

        int red = (argb >> 16) & 0xff;
        int green = (argb >> 8) & 0xff;
        int blue = argb & 0xff;
        if (darkHSB != null)
        {
          Color.RGBtoHSB(red, green, blue, hsb);
          if (hsb[1] >= _NEUTRAL_SATURATION)
          {
            int rgb = Color.HSBtoRGB(darkHSB[0],
                                     _clamp(hsb[1] * saturationScale),
                                     _clamp(hsb[2] * brightnessScale));
            red = (rgb >> 16) & 0xff;
            green = (rgb >> 8) & 0xff;
            blue = rgb & 0xff;
          }
        }

        if ((container != null) && (alpha < 255))
        {
          red = _blend(red, container.getRed(), alpha);
          green = _blend(green, container.getGreen(), alpha);
          blue = _blend(blue, container.getBlue(), alpha);
          alpha = 255;
        }

        image.setRGB(x, y,
                     (alpha << 24) | (red << 16) | (green << 8) | blue);
      }
    }

    return image;
  }

  /**
   * Reads an image from a provider, or returns null if there is none or
   * it is no image.
   */
  static BufferedImage readImage(InputStreamProvider provider)
    throws IOException
  {
    if (provider == null)
      return null;

    InputStream in = provider.openInputStream();
    try
    {
      return ImageIO.read(in);
    }
    finally
    {
      in.close();
    }
  }

  private static int _getTabState(TabBarKey key, Tab tab, int index)
  {
    if (index == key.getSelectedIndex())
      return TabBarKey.SELECTED;

    if (key.isDisabled() || tab.isDisabled())
      return TabBarKey.DISABLED;

    return TabBarKey.ENABLED;
  }

  // A body with a half circle at each rounded end
  private static Shape _getButtonShape(
    int     width,
    int     height,
    boolean startRounded,
    boolean endRounded)
  {
    float radius = height / 2f;
    float left = startRounded ? radius : 0f;
    float right = endRounded ? (width - radius) : width;
    Area body = new Area(new Rectangle2D.Float(left, 0f, right - left, height));
    if (startRounded)
      body.add(new Area(new Ellipse2D.Float(0f, 0f, height, height)));
    if (endRounded)
      body.add(new Area(new Ellipse2D.Float(width - height, 0f,
                                            height, height)));
    return body;
  }

  // Draws text, underlining the first occurrence of the access key (in
  // either case)
  private static void _drawText(
    Graphics2D  g,
    FontMetrics metrics,
    String      text,
    int         x,
    int         baseline,
    char        accessKey)
  {
    g.drawString(text, x, baseline);

    int index = _getAccessKeyIndex(text, accessKey);
    if (index >= 0)
    {
      int start = x + metrics.stringWidth(text.substring(0, index));
      int charWidth = metrics.charWidth(text.charAt(index));
      g.fillRect(start, baseline + 1, Math.max(charWidth, 1), 1);
    }
  }

  private static int _getAccessKeyIndex(String text, char accessKey)
  {
    if (accessKey == _NO_ACCESS_KEY)
      return -1;

    int index = text.indexOf(accessKey);
    if (index < 0)
    {
      char other = Character.toLowerCase(accessKey);
      if (other == accessKey)
        other = Character.toUpperCase(accessKey);
      index = text.indexOf(other);
    }

    return index;
  }

  private static String _getFamily(String name)
  {
    if (name == null)
      return Font.DIALOG;

    String family = name.trim();
    if ((family.length() > 1) &&
        ((family.charAt(0) == '"') || (family.charAt(0) == '\'')))
      family = family.substring(1, family.length() - 1).trim();

    String lower = family.toLowerCase();
    if ("sans-serif".equals(lower) || "sansserif".equals(lower))
      return Font.SANS_SERIF;
    if ("serif".equals(lower))
      return Font.SERIF;
    if ("monospace".equals(lower) || "monospaced".equals(lower))
      return Font.MONOSPACED;
    if ("dialog".equals(lower))
      return Font.DIALOG;
    if ("dialoginput".equals(lower))
      return Font.DIALOG_INPUT;

    return (String)_getFamilies().get(lower);
  }

  // The font families of this machine, by lower-case name
  private static synchronized HashMap _getFamilies()
  {
    if (_sFamilies == null)
    {
      String[] names = GraphicsEnvironment.getLocalGraphicsEnvironment().
                         getAvailableFontFamilyNames();
      HashMap families = new HashMap(names.length * 2);
      for (int i = 0; i < names.length; i++)
        families.put(names[i].toLowerCase(), names[i]);
      _sFamilies = families;
    }

    return _sFamilies;
  }

  private static FontMetrics _getMetrics(Font font, boolean antialiased)
  {
    BufferedImage scratch = _createImage(1, 1);
    Graphics2D g = _createGraphics(scratch, antialiased);
    try
    {
      return g.getFontMetrics(font);
    }
    finally
    {
      g.dispose();
    }
  }

  private static BufferedImage _createImage(int width, int height)
  {
    return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
  }

  private static Graphics2D _createGraphics(
    BufferedImage image,
    boolean       antialiasedText)
  {
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                       antialiasedText
                         ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON
                         : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                       RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
    return g;
  }

  // A lighter grey copy of an image, for disabled icons
  private static BufferedImage _getGrayed(BufferedImage source)
  {
    int width = source.getWidth();
    int height = source.getHeight();
    BufferedImage image = _createImage(width, height);
    for (int y = 0; y < height; y++)
    {
      for (int x = 0; x < width; x++)
      {
        int argb = source.getRGB(x, y);
        int gray = (((argb >> 16) & 0xff) * 30 +
                    ((argb >> 8) & 0xff) * 59 +
                    (argb & 0xff) * 11) / 100;
        gray = (gray + 255) / 2;
        image.setRGB(x, y, (argb & 0xff000000) |
                           (gray << 16) | (gray << 8) | gray);
      }
    }

    return image;
  }

  private static Color _getColor(Color color, Color defaultColor)
  {
    return (color != null) ? color : defaultColor;
  }

  private static float[] _getHSB(Color color)
  {
    return Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(),
                          null);
  }

  private static float _getScale(float target, float reference)
  {
    return (reference > 0f) ? (target / reference) : 1f;
  }

  private static float _clamp(float value)
  {
    return Math.max(0f, Math.min(1f, value));
  }

  // A colour component over another, with the alpha of the first
  private static int _blend(int over, int under, int alpha)
  {
    return (over * alpha + under * (255 - alpha) + 127) / 255;
  }

  // The character that says "no access key" ((char)-1)
  private static final char _NO_ACCESS_KEY = '\uffff';

  private static final int _BUTTON_VERTICAL_PADDING = 2;
  private static final int _BUTTON_HORIZONTAL_PADDING = 3;
  private static final int _BUTTON_SQUARE_END = 2;
  private static final Color _BUTTON_BACKGROUND = new Color(0xcc, 0xcc, 0x99);

  private static final int _TAB_HORIZONTAL_PADDING = 10;
  private static final int _TAB_VERTICAL_PADDING = 3;
  private static final int _TAB_RAISE = 2;
  private static final int _TAB_RADIUS = 5;
  private static final int _TAB_GAP = 1;
  // By state: ENABLED, DISABLED, SELECTED
  private static final Color[] _TAB_BACKGROUNDS = {
    new Color(0x33, 0x66, 0x99),
    new Color(0x99, 0x99, 0x99),
    new Color(0xcc, 0xcc, 0x99)
  };
  private static final Color[] _TAB_FOREGROUNDS = {
    Color.white,
    new Color(0xcc, 0xcc, 0xcc),
    Color.black
  };

  private static final int _GLOBAL_BUTTON_PADDING = 2;

  // Pixels less saturated than this are greys, kept by colorize()
  private static final float _NEUTRAL_SATURATION = 0.05f;

  private static HashMap _sFamilies;
}
