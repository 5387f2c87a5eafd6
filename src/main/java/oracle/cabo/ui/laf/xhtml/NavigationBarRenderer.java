package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.base.LafIconProvider;

/**
 * Renders a navigationBar, which moves through a set of records blockSize
 * at a time. value is the first record shown, minValue the first record
 * (1 by default) and maxValue the last (unknown when not set).
 * <p>
 * With a block size of one, the bar is a "Back" and a "Next" button (made
 * by createSingleItemURLButton or createSingleItemSubmitButton) followed by
 * "Step n of m". Otherwise it is a "Previous n" link, the records shown
 * ("11-20 of 45", as a choice of all the record sets when the total is
 * known and the agent runs scripts), and a "Next n" link, each link
 * beside a colorized icon when the look and feel has one. A link or
 * button with nowhere to go is disabled; when there is nowhere to go at
 * all, nothing is rendered.
 * <p>
 * Going to another set sends the "goto" event with the source (the name
 * attribute), the value (the new first record) and the size (the block
 * size): added to the destination URL, or, when formSubmitted is set,
 * submitted with the form (formName, or else the enclosing form), through
 * submitForm when the agent runs scripts and by submit buttons when it does
 * not.
 */
public class NavigationBarRenderer extends XhtmlLafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    _Bar bar = new _Bar(context, node);

    // Everything fits in one set: there is nowhere to go
    if (!bar.hasPrevious && !bar.hasNext)
      return;

    OutputMethod out = context.getOutputMethod();

    boolean isSingle = (bar.blockSize == 1);
    boolean hasChoice = !isSingle &&
                        bar.hasMax &&
                        !bar.usesSubmitButtons &&
                        BaseLafRenderer.supportsScripting(context);

    // A choice outside of any form may need a form of its own
    boolean ownForm = hasChoice && (bar.formName == null) &&
                      requiresForm(context);
    if (ownForm)
      out.startElement("form");

    // The parameters submitForm sets must be fields of the form
    if ((bar.formName != null) && !bar.usesSubmitButtons)
      FormValueRenderer.addNeededValue(context,
                                       bar.formName,
                                       bar.eventKey,
                                       bar.sourceKey,
                                       bar.valueKey,
                                       bar.sizeKey);

    out.startElement("table");
    XhtmlLafRenderer.renderLayoutTableAttributes(context, "0", null);
    out.startElement("tr");

    if (isSingle)
      _renderSingleItemBar(context, node, bar);
    else
      _renderMultipleItemBar(context, node, bar, hasChoice);

    out.endElement("tr");
    out.endElement("table");

    if (ownForm)
      out.endElement("form");
  }

  /**
   * Returns the index of the colorized icon beside the "Previous" link,
   * or -1 for none.
   */
  protected int getPrevIconIndex(RenderingContext context)
  {
    return -1;
  }

  /**
   * Returns the index of the colorized icon beside the "Next" link, or -1
   * for none.
   */
  protected int getNextIconIndex(RenderingContext context)
  {
    return -1;
  }

  /**
   * Returns the index of the colorized icon beside a disabled "Previous"
   * link, or -1 for none.
   */
  protected int getDisabledPrevIconIndex(RenderingContext context)
  {
    return -1;
  }

  /**
   * Returns the index of the colorized icon beside a disabled "Next" link,
   * or -1 for none.
   */
  protected int getDisabledNextIconIndex(RenderingContext context)
  {
    return -1;
  }

  /**
   * Creates a button of a bar with a block size of one that goes to a URL.
   * The caller sets its text, and disables it when there is nowhere to go.
   * @param endRounded true for the "Back" button, whose end meets the
   *   "Next" button; false for the "Next" button, whose start meets the
   *   "Back" button
   * @param destination the URL
   * @param targetFrame the frame the URL is shown in, or null
   */
  protected MutableUINode createSingleItemURLButton(
    RenderingContext context,
    boolean          endRounded,
    String           destination,
    String           targetFrame)
  {
    ButtonBean button = new ButtonBean();
    button.setDestination(destination);
    button.setTargetFrame(targetFrame);
    return button;
  }

  /**
   * Creates a button of a bar with a block size of one that submits the
   * form, sending name=value. The caller sets its text and form, and
   * disables it when there is nowhere to go.
   * @param endRounded as for createSingleItemURLButton
   * @param name the name the button submits
   * @param value the value the button submits
   */
  protected MutableUINode createSingleItemSubmitButton(
    RenderingContext context,
    boolean          endRounded,
    String           name,
    String           value)
  {
    SubmitButtonBean button = new SubmitButtonBean();
    button.setName(name);
    button.setValue(value);
    return button;
  }

  /**
   * Writes the gap between two items of the bar.
   */
  protected void renderItemSpacer(
    RenderingContext context) throws IOException
  {
    renderSpacer(context, _ITEM_GAP, 1);
  }

  /**
   * Returns true if a bar that is not in a form needs a form of its own
   * around it (for its choice); false here.
   */
  protected boolean requiresForm(
    RenderingContext context)
  {
    return false;
  }

  //
  // A block size of one: Back and Next buttons, then "Step n of m"
  //
  private void _renderSingleItemBar(
    RenderingContext context,
    UINode           node,
    _Bar             bar) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    _renderButton(context, bar, true,
                  BaseLafRenderer.getTranslatedString(context,
                                                      "NAVBAR_SINGLE_BACK_TEXT"));
    out.endElement("td");

    out.startElement("td");
    _renderButton(context, bar, false,
                  BaseLafRenderer.getTranslatedString(context,
                                                      "NAVBAR_SINGLE_NEXT_TEXT"));
    out.endElement("td");

    out.startElement("td");
    renderItemSpacer(context);
    out.endElement("td");

    out.startElement("td");
    out.writeAttribute("nowrap", Boolean.TRUE);
    _renderRangeText(context, node, bar, true);
    out.endElement("td");
  }

  // Renders the button going back (isBack) or on, with a text
  private void _renderButton(
    RenderingContext context,
    _Bar             bar,
    boolean          isBack,
    String           text) throws IOException
  {
    boolean enabled = isBack ? bar.hasPrevious : bar.hasNext;
    long    start   = isBack ? bar.previousStart : bar.nextStart;

    MutableUINode button;
    if (bar.usesSubmitButtons)
    {
      button = createSingleItemSubmitButton(context,
                                            isBack,
                                            bar.valueKey,
                                            String.valueOf(start));
      button.setAttributeValue(UIConstants.FORM_NAME_ATTR, bar.formName);
      if (!bar.validate)
        button.setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.TRUE);
    }
    else
    {
      // In a form, the click submits the form instead
      String destination = (bar.formName != null)
                           ? "#"
                           : bar.getDestination(start);
      button = createSingleItemURLButton(context,
                                         isBack,
                                         destination,
                                         bar.targetFrame);
      if (bar.formName != null)
        button.setAttributeValue(UIConstants.ON_CLICK_ATTR,
                                 bar.getSubmitScript(String.valueOf(start)));
    }

    button.setAttributeValue(UIConstants.TEXT_ATTR, text);
    if (!enabled)
      button.setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.TRUE);

    renderChild(context, button);
  }

  //
  // A larger block size: Previous link, the sets, Next link
  //
  private void _renderMultipleItemBar(
    RenderingContext context,
    UINode           node,
    _Bar             bar,
    boolean          hasChoice) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    _renderItem(context, bar, true);

    out.startElement("td");
    renderItemSpacer(context);
    out.endElement("td");

    out.startElement("td");
    out.writeAttribute("nowrap", Boolean.TRUE);
    if (hasChoice)
      _renderChoice(context, bar);
    else
      _renderRangeText(context, node, bar, false);
    out.endElement("td");

    out.startElement("td");
    renderItemSpacer(context);
    out.endElement("td");

    _renderItem(context, bar, false);
  }

  // Renders the cells of the Previous (icon, then link) or Next (link,
  // then icon) item
  private void _renderItem(
    RenderingContext context,
    _Bar             bar,
    boolean          isPrevious) throws IOException
  {
    boolean enabled = isPrevious ? bar.hasPrevious : bar.hasNext;
    long    start   = isPrevious ? bar.previousStart : bar.nextStart;

    // The size of the set the link goes to (a full block when there is none past the last record)
    long size = bar.blockSize;
    if (isPrevious && enabled)
      size = bar.value - start;
    else if (bar.hasMax && enabled)
      size = Math.min(size, bar.maxValue - start + 1);

    String text = BaseLafRenderer.formatString(
                    context,
                    BaseLafRenderer.getTranslatedString(
                      context,
                      isPrevious ? "NAVBAR_MULTI_BACK_TEXT"
                                 : "NAVBAR_MULTI_NEXT_TEXT"),
                    new String[]{String.valueOf(size)});

    String altKey;
    int iconIndex;
    if (isPrevious)
    {
      altKey = enabled ? "NAVBAR_PREVIOUS_TEXT"
                       : "NAVBAR_PREVIOUS_DISABLED_TEXT";
      iconIndex = enabled ? getPrevIconIndex(context)
                          : getDisabledPrevIconIndex(context);
    }
    else
    {
      altKey = enabled ? "NAVBAR_NEXT_TEXT" : "NAVBAR_NEXT_DISABLED_TEXT";
      iconIndex = enabled ? getNextIconIndex(context)
                          : getDisabledNextIconIndex(context);
    }

    OutputMethod out = context.getOutputMethod();

    // Without scripts, only a submit button can send the form
    if (bar.usesSubmitButtons)
    {
      out.startElement("td");
      _renderButton(context, bar, isPrevious, text);
      out.endElement("td");
      return;
    }

    if (isPrevious)
      _renderIconCell(context, bar, iconIndex, altKey, enabled, start);

    out.startElement("td");
    out.writeAttribute("nowrap", Boolean.TRUE);
    if (enabled)
    {
      _startLink(context, bar, start);
      out.writeAttribute("class", _ACTIVE_LINK_STYLE_CLASS);
      out.writeText(text);
      out.endElement("a");
    }
    else
    {
      out.startElement("span");
      out.writeAttribute("class", _INACTIVE_LINK_STYLE_CLASS);
      out.writeText(text);
      out.endElement("span");
    }
    out.endElement("td");

    if (!isPrevious)
      _renderIconCell(context, bar, iconIndex, altKey, enabled, start);
  }

  // Renders the cell of a colorized icon, a link when enabled; nothing if
  // the look and feel has no such icon
  private void _renderIconCell(
    RenderingContext context,
    _Bar             bar,
    int              iconIndex,
    String           altKey,
    boolean          enabled,
    long             start) throws IOException
  {
    if (iconIndex < 0)
      return;

    LookAndFeel laf = context.getLookAndFeel();
    if (!(laf instanceof BaseLookAndFeel))
      return;

    ImageProviderResponse icon =
      ((BaseLookAndFeel)laf).getColorizedIcon(context, iconIndex);
    if (icon == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("valign", "middle");

    if (enabled)
      _startLink(context, bar, start);

    out.startElement("img");
    out.writeURIAttribute("src",
                          LafIconProvider.getCacheImageURI(context) +
                          icon.getImageURI());
    String alt = BaseLafRenderer.getTranslatedString(context, altKey);
    out.writeAttribute("alt", alt);
    out.writeAttribute("title", alt);
    if (icon.getWidth() != -1)
      out.writeAttribute("width", BaseLafRenderer.getInteger(icon.getWidth()));
    if (icon.getHeight() != -1)
      out.writeAttribute("height",
                         BaseLafRenderer.getInteger(icon.getHeight()));
    out.writeAttribute("border", "0");
    out.endElement("img");

    if (enabled)
      out.endElement("a");

    out.endElement("td");
  }

  // Starts an anchor going to the set starting at start
  private void _startLink(
    RenderingContext context,
    _Bar             bar,
    long             start) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("a");

    if (bar.formName != null)
    {
      renderEncodedURIAttribute(context, "href", "#");
      if (BaseLafRenderer.supportsScripting(context))
        out.writeAttribute("onclick",
                           bar.getSubmitScript(String.valueOf(start)));
    }
    else
    {
      renderEncodedURIAttribute(context, "href", bar.getDestination(start));
      if ((bar.targetFrame != null) && BaseLafRenderer.supportsTarget(context))
        out.writeAttribute("target", bar.targetFrame);
    }
  }

  // Renders the choice of the record sets; the current one is selected
  private void _renderChoice(
    RenderingContext context,
    _Bar             bar) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String of = BaseLafRenderer.getTranslatedString(context, "NAVBAR_OF_TEXT");
    String total = String.valueOf(bar.maxValue);

    out.startElement("select");
    out.writeAttribute("title",
                       BaseLafRenderer.getTranslatedString(context,
                                                           "NAVBAR_CHOICE_TEXT"));
    String selectedValue = "this.options[this.selectedIndex].value";
    if (bar.formName != null)
      out.writeAttribute("onchange", bar.getSubmitScript(selectedValue, true));
    else
      out.writeAttribute("onchange",
                         "window.location.href='" +
                         XhtmlLafUtils.escapeJS(bar.getDestinationPrefix()) +
                         "'+" + selectedValue);

    // The sets line up with the one shown; an earlier part set comes first
    long first = bar.value -
                 ((bar.value - bar.minValue) / bar.blockSize) * bar.blockSize;
    if (first > bar.minValue)
      _renderOption(context, bar, bar.minValue, first - 1, of, total);

    for (long start = first; start <= bar.maxValue; start += bar.blockSize)
    {
      _renderOption(context, bar, start,
                    Math.min(start + bar.blockSize - 1, bar.maxValue),
                    of, total);
    }

    out.endElement("select");
  }

  private void _renderOption(
    RenderingContext context,
    _Bar             bar,
    long             start,
    long             end,
    String           of,
    String           total) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("option");
    out.writeAttribute("value", String.valueOf(start));
    if (start == bar.value)
      out.writeAttribute("selected", Boolean.TRUE);
    out.writeText(_formatRange(context, start, end, of, total));
    out.endElement("option");
  }

  // Renders the records shown as text: "Step n of m" for a block size of
  // one, "n-m of t" otherwise ("of t" only when the total is known)
  private void _renderRangeText(
    RenderingContext context,
    UINode           node,
    _Bar             bar,
    boolean          isSingle) throws IOException
  {
    String of    = "";
    String total = "";
    if (bar.hasMax)
    {
      of = BaseLafRenderer.getTranslatedString(context, "NAVBAR_OF_TEXT");
      total = String.valueOf(bar.maxValue);
    }

    String text;
    if (isSingle)
    {
      Object typeText = node.getAttributeValue(context,
                                               UIConstants.TYPE_TEXT_ATTR);
      String prefix = (typeText != null)
                      ? typeText.toString() + " "
                      : BaseLafRenderer.getTranslatedString(context,
                                                            "NAVBAR_STEP_TEXT");
      text = BaseLafRenderer.formatString(
               context,
               BaseLafRenderer.getTranslatedString(context,
                                                   "NAVBAR_SINGLE_FORMAT"),
               new String[]{prefix, String.valueOf(bar.value), of, total});
    }
    else
    {
      long end = bar.value + bar.blockSize - 1;
      if (bar.hasMax)
        end = Math.min(end, bar.maxValue);

      text = _formatRange(context, bar.value, end, of, total);
    }

    if (text == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    out.writeAttribute("class", _VIEW_ONLY_STYLE_CLASS);
    out.writeText(text);
    out.endElement("span");
  }

  private static String _formatRange(
    RenderingContext context,
    long             start,
    long             end,
    String           of,
    String           total)
  {
    return BaseLafRenderer.formatString(
             context,
             BaseLafRenderer.getTranslatedString(context,
                                                 "NAVBAR_MULTI_FORMAT"),
             new String[]{String.valueOf(start), String.valueOf(end),
                          of, total});
  }

  // Returns an attribute holding a number as a long, or dflt
  private static long _getLong(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    long             dflt)
  {
    Object value = node.getAttributeValue(context, key);
    if (value instanceof Number)
      return ((Number)value).longValue();

    if (value != null)
    {
      try
      {
        return Long.parseLong(value.toString().trim());
      }
      catch (NumberFormatException e)
      {
        ;
      }
    }

    return dflt;
  }

  /**
   * The state of one bar being rendered.
   */
  private static final class _Bar
  {
    public _Bar(RenderingContext context, UINode node)
    {
      _context = context;

      long size = _getLong(context, node, UIConstants.BLOCK_SIZE_ATTR,
                           _DEFAULT_BLOCK_SIZE);
      blockSize = (size < 1) ? _DEFAULT_BLOCK_SIZE : size;
      minValue  = _getLong(context, node, UIConstants.MIN_VALUE_ATTR, 1);
      maxValue  = _getLong(context, node, UIConstants.MAX_VALUE_ATTR, -1);
      hasMax    = (maxValue >= minValue) || (maxValue >= 0);

      long current = _getLong(context, node, UIConstants.VALUE_ATTR, minValue);
      if (current < minValue)
        current = minValue;
      if (hasMax && (current > maxValue))
        current = maxValue;
      value = current;

      hasPrevious   = (value > minValue);
      previousStart = Math.max(value - blockSize, minValue);
      nextStart     = value + blockSize;
      hasNext       = !hasMax || (nextStart <= maxValue);

      Object name = node.getAttributeValue(context, UIConstants.NAME_ATTR);
      source = (name == null) ? "" : name.toString();

      Object destination = node.getAttributeValue(context,
                                                  UIConstants.DESTINATION_ATTR);
      _destination = (destination == null) ? "" : destination.toString();

      Object target = node.getAttributeValue(context,
                                             UIConstants.TARGET_FRAME_ATTR);
      targetFrame = (target == null) ? null : target.toString();

      String form = null;
      if (Boolean.TRUE.equals(
            node.getAttributeValue(context, UIConstants.FORM_SUBMITTED_ATTR)))
      {
        Object formNameAttr = node.getAttributeValue(context,
                                                     UIConstants.FORM_NAME_ATTR);
        form = (formNameAttr != null)
               ? formNameAttr.toString()
               : BaseLafRenderer.getParentFormName(context, node);
      }
      formName = form;

      validate = !Boolean.TRUE.equals(
                   node.getAttributeValue(context, UIConstants.UNVALIDATED_ATTR));

      usesSubmitButtons = (formName != null) &&
                          !BaseLafRenderer.supportsScripting(context);

      URLEncoder encoder = context.getURLEncoder();
      eventKey  = encoder.encodeParameter("event");
      sourceKey = encoder.encodeParameter("source");
      valueKey  = encoder.encodeParameter("value");
      sizeKey   = encoder.encodeParameter("size");
    }

    /**
     * Returns the URL that goes to the set starting at start.
     */
    public String getDestination(long start)
    {
      return BaseLafRenderer.appendURLArguments(
               _destination,
               new String[]{eventKey, _GOTO_EVENT,
                            sourceKey, source,
                            valueKey, String.valueOf(start),
                            sizeKey, String.valueOf(blockSize)});
    }

    /**
     * Returns the encoded URL of the sets, less the value of the first
     * record: the value is added at its end.
     */
    public String getDestinationPrefix()
    {
      String url = BaseLafRenderer.appendURLArguments(
                     _destination,
                     new String[]{eventKey, _GOTO_EVENT,
                                  sourceKey, source,
                                  sizeKey, String.valueOf(blockSize),
                                  valueKey, ""});
      return BaseLafRenderer.encodeURL(_context, url);
    }

    /**
     * Returns the script submitting the form to go to the set starting at
     * start.
     */
    public String getSubmitScript(String start)
    {
      return getSubmitScript(start, false);
    }

    /**
     * Returns the script submitting the form to go to a set.
     * @param value the first record of the set, or a script expression
     *   giving it when isExpression is true
     */
    public String getSubmitScript(String value, boolean isExpression)
    {
      StringBuffer script = new StringBuffer(100);
      script.append("submitForm('");
      script.append(XhtmlLafUtils.escapeJS(formName));
      script.append("',");
      script.append(validate ? '1' : '0');
      script.append(",{'");
      script.append(XhtmlLafUtils.escapeJS(eventKey));
      script.append("':'");
      script.append(_GOTO_EVENT);
      script.append("','");
      script.append(XhtmlLafUtils.escapeJS(sourceKey));
      script.append("':'");
      script.append(XhtmlLafUtils.escapeJS(source));
      script.append("','");
      script.append(XhtmlLafUtils.escapeJS(sizeKey));
      script.append("':'");
      script.append(blockSize);
      script.append("','");
      script.append(XhtmlLafUtils.escapeJS(valueKey));
      script.append("':");
      if (isExpression)
      {
        script.append(value);
      }
      else
      {
        script.append('\'');
        script.append(XhtmlLafUtils.escapeJS(value));
        script.append('\'');
      }
      script.append("});");

      // A link's click must not follow its href
      if (!isExpression)
        script.append("return false;");

      return script.toString();
    }

    public final long    blockSize;
    public final long    minValue;
    public final long    maxValue;
    public final boolean hasMax;
    public final long    value;
    public final boolean hasPrevious;
    public final long    previousStart;
    public final boolean hasNext;
    public final long    nextStart;
    public final String  source;
    public final String  targetFrame;
    public final String  formName;
    public final boolean validate;
    public final boolean usesSubmitButtons;
    public final String  eventKey;
    public final String  sourceKey;
    public final String  valueKey;
    public final String  sizeKey;

    private final RenderingContext _context;
    private final String           _destination;
  }

  private static final String _GOTO_EVENT = "goto";

  private static final long _DEFAULT_BLOCK_SIZE = 10;

  private static final int _ITEM_GAP = 10;

  private static final String _ACTIVE_LINK_STYLE_CLASS = "OraNavBarActiveLink";
  private static final String _INACTIVE_LINK_STYLE_CLASS =
    "OraNavBarInactiveLink";
  private static final String _VIEW_ONLY_STYLE_CLASS = "OraNavBarViewOnly";
}
