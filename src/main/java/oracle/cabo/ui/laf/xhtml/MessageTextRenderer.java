/*
 * Writes a node's message and tip as inline text, the message first, with a br between them when
 * both are set. An error message gets OraInlineErrorText and every other text gets
 * OraInlineInfoText. Styling is applied through a span when style attributes are supported,
 * through style elements when only text presentation is supported, and not at all otherwise. An
 * info message followed by a tip shares one styled run.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * MessageTextRenderer is responsible for rendering the message and the tip
 * properties as styled inline text.
 */
public class MessageTextRenderer extends XhtmlLafRenderer
{
  protected void renderContent(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();
    

    boolean renderedMessage = false;

    Object messageObj = node.getAttributeValue(arc, UIConstants.MESSAGE_ATTR);
    Object tipObj = node.getAttributeValue(arc, UIConstants.TIP_ATTR);

    boolean styleAttributesSupported = BaseLafRenderer.supportsStyleAttributes(arc);
    // Style elements are considered only when style attributes are unsupported, so at most one of
    // the two flags is true.
    boolean styleElementsSupported = !styleAttributesSupported
      && BaseLafRenderer.supportsTextPresentation(arc);


    if (messageObj != null)
    {
      boolean messageIsError = "error".equals(node.getAttributeValue(arc, UIConstants.MESSAGE_TYPE_ATTR));
      String styleClass = messageIsError
        ? "OraInlineErrorText"
        : "OraInlineInfoText";
      if (styleAttributesSupported)
      {
        om.startElement("span");
        om.writeAttribute("class", styleClass);
      }
      else if (styleElementsSupported)
      {
        startRenderingStyleElements(arc, null, styleClass);
      }

      om.writeText((String)messageObj);

      // an info message shares its styling with the following tip
      if (tipObj != null && !messageIsError)
      {
        // renderedMessage true leaves the info styling open; the tip then reuses it and closes it
        // after its own text.
        renderedMessage = true;
      }
      else
      {
        if (styleAttributesSupported)
        {
          om.endElement("span");
        }
        else if (styleElementsSupported)
        {
          XhtmlLafUtils.endRenderingStyleElements(arc);
        }
      }
    }

    // When the info styling is still open, the br falls inside the same span as the message and
    // the tip.
    if (messageObj != null && tipObj != null)
    {
      om.startElement("br");
      om.endElement("br");
    }

    if (tipObj != null)
    {
      if (!renderedMessage)
      {
        String styleClass = "OraInlineInfoText";
        if (styleAttributesSupported)
        {
          om.startElement("span");
          om.writeAttribute("class", styleClass);
        }
        else if (styleElementsSupported)
        {
          startRenderingStyleElements(arc, null, styleClass);
        }
      }
      om.writeText((String)tipObj);
      if (styleAttributesSupported)
      {
        om.endElement("span");
      }
      else if (styleElementsSupported)
      {
        XhtmlLafUtils.endRenderingStyleElements(arc);
      }
    }
  }

  protected String getElementName(
    RenderingContext arc,
    UINode       node)
  {
    // Returning null means no wrapper element is written around the text.
    return null  ;
  }

}
