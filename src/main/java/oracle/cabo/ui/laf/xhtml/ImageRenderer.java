package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * XHTML Renderer for an Image element
 */
public class ImageRenderer extends XhtmlLafRenderer
{
  /**
   * Returns the image source.
   */
  protected String getSource(
    RenderingContext context, 
    UINode           node)
  {
    return (String)node.getAttributeValue(context, UIConstants.SOURCE_ATTR);
  }

  /**
   * Returns the short description, used as the alternate text.
   */
  protected String getShortDesc(
    RenderingContext context, 
    UINode           node)
  {
    return (String)node.getAttributeValue(context, UIConstants.SHORT_DESC_ATTR);
  }

  /**
   * Returns the URL of the long description.
   */
  protected String getLongDesc(
    RenderingContext context, 
    UINode           node)
  {
    return (String)node.getAttributeValue(context, UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Returns the text rendered when there is no image source.
   */
  protected String getText(
    RenderingContext context, 
    UINode           node)
  {
    return (String)node.getAttributeValue(context, UIConstants.TEXT_ATTR);
  }

  protected String getDestination(
    RenderingContext context,
    UINode node)
  {
    // Use "#" as the destination when there is no destination but
    // an onclick handler can run
    String destination = getDestinationAttr(context, node);
    // The "#" placeholder is used only when scripting is available and an onclick exists.
    // Otherwise a null destination means no link is rendered.
    if ((destination == null) &&
        BaseLafRenderer.supportsScripting(context) && (getOnClick(context, node) != null))
    {
      destination = "#";
    }

    return destination;
  }

  protected String getOnFocus(
    RenderingContext context,
    UINode           node)
  {
    return (String)node.getAttributeValue(context, UIConstants.ON_FOCUS_ATTR);
  }

  protected String getDestinationAttr(
    RenderingContext context,
    UINode node)
  {
    return (String)node.getAttributeValue(context, UIConstants.DESTINATION_ATTR);
  }

  /**
   * Prerender method; may be overridden by subclasses to
   * inject some work before the start element.
   */
  @Override
  protected void prerender(
    RenderingContext context,
    UINode node) throws IOException
  {
    // Do nothing
  }

  @Override
  protected final void postrender(
    RenderingContext context,
    UINode node) throws IOException
  {
    // Don't do anything
  }

  /**
   * Hook for rendering a short description; does nothing by default.
   */
  protected void renderShortDesc(
    RenderingContext context,
    UINode node)
  {
  }

  /**
   * Renders the attributes of the img element.
   */
  protected void renderImageAttributes(
    RenderingContext context,
    UINode node) throws IOException
  {
    // First, get the attributes that are document order-independent,
    // and then render the "align" attribute.
    renderURIAttribute(context, "src", getSource(context, node));
    renderAttribute(context, "alt", getShortDesc(context, node));
    renderAttribute(context, node, "width", UIConstants.WIDTH_ATTR);
    renderAttribute(context, node, "height", UIConstants.HEIGHT_ATTR);
    renderAttribute(context, node, "border", UIConstants.BORDER_WIDTH_ATTR, "0");
    // Long description URI
    renderAttribute(context, "longdesc", getLongDesc(context, node));
    
    // Render the hAlign attribute
    renderHAlign(context, node);
  }

  @Override
  protected final void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    String    source = getSource(context, node);
    String    dest   = getDestination(context, node);
    boolean   hasImage = (source != null);
    // A disabled node never gets an anchor, even when it has a destination.
    boolean   hasLink  = ((dest != null) && !isDisabled(context, node));

    OutputMethod out = context.getOutputMethod();

    // A link becomes "a" with the img nested inside it, an image alone becomes "img", and with
    // neither the text is written in a "span".
    String elemName = (hasLink ?
                         "a" :
                           (hasImage ? "img" : "span"));

    out.startElement(elemName);
    // These common attributes go on the outer element, so on a link they land on the anchor, not
    // on the img.
    renderAttributes(context, node);

    if (hasLink)
    {
      renderEncodedURIAttribute(context, "href", dest);

      // If this element supports the "target" attributes, render them.
      if (BaseLafRenderer.supportsTarget(context))
      {
        renderAttribute(context, node, "target", UIConstants.TARGET_FRAME_ATTR);
      }

      if (BaseLafRenderer.supportsScripting(context))
      {
        renderAttribute(context, node, "onblur",  UIConstants.ON_BLUR_ATTR);
        renderAttribute(context, "onfocus",  getOnFocus(context, node));
      }

      // The anchor's own attributes must all be written before this, because opening the img
      // starts a new element and later attributes belong to it.
      if (hasImage)
      {
        out.startElement("img");
      }
    }

    if (hasImage)
    {
      renderImageAttributes(context, node);
    }
    else
    {
      // Without a source, the text goes inside the anchor or span. If the text is null, the
      // element is empty.
      String text = getText(context, node);

      if (text != null)
      {
        out.writeText(text);
      }
    }

    // This mirrors the nested img opened above. A plain img is closed by the final endElement
    // instead.
    if (hasLink && hasImage)
    {
      out.endElement("img");
    }

    out.endElement(elemName);
  }


}
