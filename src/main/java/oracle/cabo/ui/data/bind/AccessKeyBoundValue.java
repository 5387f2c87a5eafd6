package oracle.cabo.ui.data.bind;

import oracle.bali.share.nls.StringUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that converts a text value including an access key represented
 * by an underscore character before the access key to either the mnemonic character
 * or the text value without the underscore.
 *
 */

public class AccessKeyBoundValue implements BoundValue
{
 
   /**
    * Create an BoundVlaue that wraps textWithAccessKey and converts its string value
    * to either the mnemonic or a text value without the underscore.
    * @param textWithAccessKey The BoundValue representing the string value containing an underscore
    * @param returnAccessKey Whether the access key character or the text value should be returned.
    */
   public AccessKeyBoundValue(BoundValue textWithAccessKey, boolean returnAccessKey )
   {
       _textWithAccessKey = textWithAccessKey;
       _returnAccessKey = returnAccessKey;
   }
   
   public Object getValue(RenderingContext rc) 
   {
       // A non-String value fails this cast with a ClassCastException.
       String actualText = (String)_textWithAccessKey.getValue(rc);
       if (actualText == null)
           return null;
       if (_returnAccessKey)
       {
         // The access key is the character after the returned index, and -1 yields null rather
         // than a character.
         int mnemonicIndex = StringUtils.getMnemonicIndex(actualText);
         if (mnemonicIndex == -1)
           return null;
         // An index past the last character makes charAt throw.
         return new Character(actualText.charAt(mnemonicIndex+1));
       }
       else
         return StringUtils.stripMnemonic(actualText);
   }

   private BoundValue _textWithAccessKey;
   private boolean _returnAccessKey;
}
