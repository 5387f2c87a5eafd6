package oracle.cabo.style.util;

/**
 * A FontProxy whose name can be changed, so that one image key can be
 * tried with one font family after another.
 * <p>
 * Its hashCode and equals follow the name, so a key holding one must be
 * copied (with a new FontProxy) before it is stored in a hash table.
 */
public class MutableFontProxy extends FontProxy
{
  public MutableFontProxy(String name, int style, int size)
  {
    super(name, style, size);
  }

  /**
   * Sets the font family name; null means the default font.
   */
  public void setName(String name)
  {
    _name = name;
  }
}
