package oracle.cabo.style.util;

import java.awt.Font;

/**
 * Describes a font by name, style and size, standing in for a java.awt.Font
 * until one is needed, so that image keys can be built and compared without
 * loading fonts.
 */
public class FontProxy
{
  /**
   * Creates a FontProxy.
   * @param name  the font family name, or null for the default font
   * @param style Font.PLAIN, Font.BOLD, Font.ITALIC or BOLD|ITALIC
   * @param size  the size in pixels (a java.awt.Font point drawn at 72
   *              dots an inch), or 0 or less for the default size
   */
  public FontProxy(String name, int style, int size)
  {
    _name = name;
    _style = style;
    _size = size;
  }

  /**
   * Returns the font family name, or null for the default font.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the style: Font.PLAIN, Font.BOLD, Font.ITALIC or BOLD|ITALIC.
   */
  public int getStyle()
  {
    return _style;
  }

  /**
   * Returns the size, or 0 or less when none was given.
   */
  public int getSize()
  {
    return _size;
  }

  /**
   * Returns the font: the default font is Font.DIALOG, the default size
   * DEFAULT_SIZE.
   */
  public Font getFont()
  {
    String name = (_name == null) ? Font.DIALOG : _name;
    int size = (_size > 0) ? _size : DEFAULT_SIZE;

    return new Font(name, _style, size);
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;

    if (!(o instanceof FontProxy))
      return false;

    FontProxy proxy = (FontProxy)o;
    return (_style == proxy._style) &&
           (_size == proxy._size) &&
           ((_name == null) ? (proxy._name == null) : _name.equals(proxy._name));
  }

  public int hashCode()
  {
    int hash = (_name == null) ? 0 : _name.hashCode();
    return (hash * 31 + _style) * 31 + _size;
  }

  public String toString()
  {
    return getClass().getName() + "[name=" + _name + ",style=" + _style +
           ",size=" + _size + "]";
  }

  /**
   * The size of fonts whose size is not given.
   */
  public static final int DEFAULT_SIZE = 12;

  String _name;
  private final int _style;
  private final int _size;
}
