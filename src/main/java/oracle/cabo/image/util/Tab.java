package oracle.cabo.image.util;

/**
 * One tab of a generated tab bar: its text, whether it is disabled, and
 * its access key ((char)-1 for none).
 */
public class Tab
{
  public Tab(
    String  text,
    boolean disabled,
    char    accessKey)
  {
    _text = text;
    _disabled = disabled;
    _accessKey = accessKey;
  }

  public String getText()
  {
    return _text;
  }

  public boolean isDisabled()
  {
    return _disabled;
  }

  /**
   * Returns the access key, or (char)-1 if the tab has none.
   */
  public char getAccessKey()
  {
    return _accessKey;
  }

  private String  _text;
  private boolean _disabled;
  private char    _accessKey;
}
