// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.nls;

/**
 * Handles text that marks its mnemonic (access key) with an underscore
 * written just before the mnemonic character, as in "_Save". A doubled
 * underscore stands for a plain underscore.
 */
public final class StringUtils
{
  /**
   * Returns the index of the underscore that marks the mnemonic, so the
   * mnemonic is the character at the index plus one, or -1 if the text has
   * no mnemonic.
   */
  public static int getMnemonicIndex(String text)
  {
    int length = text.length();
    int i = 0;
    while (i < length - 1)
    {
      if (text.charAt(i) == _MNEMONIC_INDICATOR)
      {
        if (text.charAt(i + 1) != _MNEMONIC_INDICATOR)
          return i;

        // doubled underscore: a plain underscore, skip both
        i += 2;
      }
      else
      {
        i++;
      }
    }

    return -1;
  }

  /**
   * Returns the text without its mnemonic underscore, and with each doubled
   * underscore turned into a single one.
   */
  public static String stripMnemonic(String text)
  {
    if (text.indexOf(_MNEMONIC_INDICATOR) < 0)
      return text;

    int mnemonicIndex = getMnemonicIndex(text);
    int length = text.length();
    StringBuffer buffer = new StringBuffer(length);
    int i = 0;
    while (i < length)
    {
      char c = text.charAt(i);
      if (c == _MNEMONIC_INDICATOR)
      {
        if (i == mnemonicIndex)
        {
          i++;
          continue;
        }

        if ((i + 1 < length) && (text.charAt(i + 1) == _MNEMONIC_INDICATOR))
          i++;
      }

      buffer.append(c);
      i++;
    }

    return buffer.toString();
  }

  private StringUtils()
  {
  }

  private static final char _MNEMONIC_INDICATOR = '_';
}
