package oracle.cabo.ui.laf.pqa;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.DateValidater;

/**
 * Renders a dateField for the Palm web clipping browser, which runs no
 * scripts, so has neither the date picker nor the client checks of the
 * date: the text field of the xhtml date field, followed by an example
 * date in the expected format, in parentheses, e.g. "(12/31/99)". The
 * example is 31 December 1999, written by the field's date validater
 * (its onSubmitValidater, when that is a DateValidater), or else in the
 * short date format of the locale.
 */
public class DateFieldRenderer extends oracle.cabo.ui.laf.xhtml.DateFieldRenderer
{
  @Override
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.render(context, node);

    Object validater = node.getAttributeValue(
                         context, UIConstants.ON_SUBMIT_VALIDATER_ATTR);
    DateValidater dateValidater = (validater instanceof DateValidater)
                                    ? (DateValidater)validater
                                    : _SHORT_DATE_VALIDATER;

    Calendar example = new GregorianCalendar(1999, Calendar.DECEMBER, 31);
    String text = dateValidater.formatObject(example.getTime(),
                                             context.getLocaleContext());

    OutputMethod out = context.getOutputMethod();
    out.writeText(" (");
    out.writeText(text);
    out.writeText(")");
  }

  private static final DateValidater _SHORT_DATE_VALIDATER =
    new DateValidater(-1, DateFormat.SHORT);
}
