package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;

/**
 * Navigation bar for the browser look and feel. It supplies its own icon indexes, squares off one
 * corner of single-item buttons, spaces items 5 pixels apart and asks for a bar-wide form on
 * Netscape.
 */
public class NavigationBarRenderer extends oracle.cabo.ui.laf.xhtml.NavigationBarRenderer
{
    // Returns the icon index for the previous icon.
    @Override
	protected int getPrevIconIndex(RenderingContext context)
    {
        // The previous, next and disabled icon indexes are fixed constants and do not depend on
        // the context.
        return BlafRenderer.NAVIGATION_BAR_PREV;
    }

    // Returns the icon index for the next icon.
    @Override
	protected int getNextIconIndex(RenderingContext context)
    {
        return BlafRenderer.NAVIGATION_BAR_NEXT;
    }

    // Returns the disabled icon index for the previous icon.
    @Override
	protected int getDisabledPrevIconIndex(RenderingContext context)
    {
        return BlafRenderer.NAVIGATION_BAR_PREV_DISABLED;
    }

    // Returns the disabled icon index for the next icon.
    @Override
	protected int getDisabledNextIconIndex(RenderingContext context)
    {
        return BlafRenderer.NAVIGATION_BAR_NEXT_DISABLED;
    }

    // Turns off the rounded corner on the end given by endRounded.
    @Override
	protected MutableUINode createSingleItemURLButton(
        RenderingContext context,
        boolean          endRounded,
        String           destination,
        String           targetFrame)
    {
        MutableUINode button = super.createSingleItemURLButton(context, endRounded,
                                              destination, targetFrame);

            // Only one of the two keys is set to false. The other keeps whatever value the
            // superclass button has.
            if (endRounded)
              button.setAttributeValue(_END_ROUNDED_ATTR, Boolean.FALSE);
            else
              button.setAttributeValue(_START_ROUNDED_ATTR, Boolean.FALSE);

        return button;
    }

    // Turns off the rounded corner on the end given by endRounded.
    @Override
    protected MutableUINode createSingleItemSubmitButton(
        RenderingContext context,
        boolean          endRounded,
        String           name,
        String           value)
    {
        MutableUINode button = super.createSingleItemSubmitButton(context, endRounded,
                                                name, value);
            // Same corner rule as the URL button, so both button kinds look alike.
            if (endRounded)
              button.setAttributeValue(_END_ROUNDED_ATTR, Boolean.FALSE);
            else
              button.setAttributeValue(_START_ROUNDED_ATTR, Boolean.FALSE);
        return button;
    }

    @Override
    protected void renderItemSpacer(
        RenderingContext context) throws IOException
    {
        // small spacing between items
            renderSpacer(context, 5, 1);
    }

    // On Netscape, navigation bars should have one form definition
    // around the whole bar.
    @Override
    protected boolean requiresForm(
        RenderingContext context)
    {
        // Every other browser gets false here, so no bar-wide form is requested.
        return HtmlLafRenderer.isNetscape(context);
    }

    // Keys for storing rounding state for rendering a single button.
    private static final AttributeKey _END_ROUNDED_ATTR   =
        BaseLafRenderer.getAttributeKey("_endRounded");

    private static final AttributeKey _START_ROUNDED_ATTR =
        BaseLafRenderer.getAttributeKey("_startRounded");
}
