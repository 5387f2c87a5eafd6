/*
 * Parses a date-formatting element whose single child bound value is wrapped so that its value is
 * formatted with a DateValidater. The validater is built from the element's attributes in
 * startElement, before the children are parsed, and is then used when the grouping base class
 * hands over the children.
 */
package oracle.cabo.ui.xml.parse;

import java.text.DateFormat;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;
import oracle.cabo.ui.validate.DateValidater;

import org.xml.sax.Attributes;

//-----------------------------------------------------------------------
// Class that parses a date-formatting element
//-----------------------------------------------------------------------
class DateFormatBoundValueParser extends GroupingBoundValueParser
{
  public DateFormatBoundValueParser()
  {
  }

  // + GroupingBoundValueParser APIs

  @Override
  public void startElement(
    ParseContext context,
    String      namespace,
    String      localName,
    Attributes  attributes)
  {
    // The base class must see the start of the element too, before the validater is built.
    super.startElement(context, namespace, localName, attributes);

    // The fallbacks are no time style and SHORT date style, so a bare element formats dates only,
    // in SHORT style.
    _validater = ClientValidaterFactory.__getDateValidater(
                    context, attributes, -1, DateFormat.SHORT);
  }

  @Override
  protected Object createBoundValue(
    ParseContext context,
    String      namespace,
    String      localName,
    BoundValue[]     children)
  {
    // No child means there is nothing to format, so no value is produced.
    if ((children == null) || (children.length == 0))
      return null;
    if (children.length > 1)
      logWarning(context, "<" + localName + "> element only supports one child");

    // Extra children are ignored after the warning; only the first is formatted.
    return new FormattingBoundValue(children[0], _validater);
  }

  private DateValidater _validater;
}
