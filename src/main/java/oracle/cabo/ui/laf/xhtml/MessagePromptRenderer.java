/*
 * Renders a form field's prompt: an optional message-type icon, an optional required-field icon
 * and then the prompt text, in that order. renderContent picks each icon's image and alt-text key
 * and passes them to renderImage, which wraps the img in a link when a long description URL, click
 * handler or anchor is given. The prompt is registered with FormRenderer as the label of the
 * labeled node even when it is not drawn. _showPrompt hides the visible prompt and drops the
 * wrapping span during a table's data and total-row stages, and _useSpan decides whether that span
 * is written.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.table.RenderStage;

public class MessagePromptRenderer extends XhtmlLafRenderer
{
  /**
   * Renders the message type icon, the required icon and the prompt label.
   */
  protected void renderContent(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();

    Object msgTypeValue = node.getAttributeValue(arc,
                                                 UIConstants.MESSAGE_TYPE_ATTR);
    Object vAlignObj = node.getAttributeValue(arc,
                                              UIConstants.V_ALIGN_ATTR);

    // A null or "none" message type draws no icon, and any value other than error, info or warning
    // leaves imageName null, so nothing is drawn for it either.
    if (msgTypeValue != null  && !"none".equals(msgTypeValue))
    {
      Object longDescUrl = node.getAttributeValue(arc,
                                                  UIConstants.LONG_DESC_URL_ATTR);
      String imageName = null;
      String altTextKey = null;
      String anchor = (String)node.getAttributeValue(arc,
                                                     UIConstants.ANCHOR_ATTR);

      if ("error".equals(msgTypeValue))
      {
        // The "A" image variant is used whenever a long description URL exists, because
        // renderImage then wraps the icon in a link to that URL.
        imageName = (longDescUrl != null) ? "errorA.gif" : "error.gif";
        altTextKey = "ERROR_ICON_TEXT";
      }
      else if ("info".equals(msgTypeValue))
      {
        imageName = (longDescUrl != null) ? "infoA.gif" : "info.gif";
        altTextKey = "INFO_ICON_TEXT";
      }
      else if ("warning".equals(msgTypeValue))
      {
        imageName = (longDescUrl != null) ? "warningA.gif" : "warning.gif";
        altTextKey = "WARNING_ICON_TEXT";
      }

      if (imageName != null)
      {
        renderImage(arc,
                    node,
                    imageName,
                    altTextKey,
                    longDescUrl,
                    anchor,
                    null,
                    vAlignObj);
      }
    }

    Object reqObj = node.getAttributeValue(arc, UIConstants.REQUIRED_ATTR);

    // Both "yes" and "uiOnly" draw the required icon; null and every other value draw none.
    if ("yes".equals(reqObj) || "uiOnly".equals(reqObj))
    {
      // render the required image
      renderImage(arc,
                  node,
                  "required.gif",
                  "REQUIRED_ICON_TEXT",
                  null,
                  null,
                  null,
                  vAlignObj);
    }

    Object promptObj = node.getAttributeValue(arc, UIConstants.PROMPT_ATTR);

    if (promptObj != null)
    {
      String forId =
        (String) node.getAttributeValue(arc, UIConstants.LABELED_NODE_ID_ATTR);
      // The label mapping is recorded before the _showPrompt check, so it is registered even in
      // table stages where no prompt text is written.
      if (forId != null)
      {
        FormRenderer.addLabelMapping(arc, forId, (String) promptObj);
      }
      if (_showPrompt(arc))
      {
        String promptText = (String)promptObj;
        // The non-breaking space separating the prompt from the icons is written even when no icon
        // was drawn.
        om.writeText(BaseLafConstants.NBSP_STRING);
        int accessKeyIndex = XhtmlLafRenderer.getAccessKeyIndex(arc, node, promptText);

        boolean supportsAccessKeys = BaseLafRenderer.supportsAccessKeys(arc);
        if (supportsAccessKeys)
        {
          om.startElement("label");
          // An index of -1 means no access key; a prompt "Name" with index 0 gives accesskey "N".
          String accessKey = (accessKeyIndex != -1)
                             ? String.valueOf(promptText.charAt(accessKeyIndex))
                             : null;
          if (accessKey != null)
          {
            om.writeAttribute("accesskey", accessKey);
          }

          if (forId != null)
          {
            om.writeAttribute("for", forId);
          }
        }

        renderAccessKeyText(arc, promptText, accessKeyIndex, "u");

        // The label is closed under the same flag that opened it, so when access keys are
        // unsupported the prompt text is written with no label element.
        if (supportsAccessKeys)
        {
          om.endElement("label");
        }
      }
    }
  }


  protected void renderImage(
    RenderingContext arc,
    UINode           node,
    String           imageName,
    String           altTextKey,
    Object           longDescUrl,
    String           anchor,
    Object           onClick,
    Object           align) throws IOException
  {
    // A null image name writes nothing, not even the link.
    if (imageName != null)
    {
      OutputMethod om = arc.getOutputMethod();

      boolean linkElementCreated = false;

      // we need to make an anchor if we have a long desc url, an onclick
      // handler and/or an anchor
      if ((longDescUrl != null) || (onClick != null) || (anchor != null))
      {
        om.startElement("a");

        renderEncodedURIAttribute(arc, "href", longDescUrl);

        om.writeAttribute("onclick", onClick);

        renderAttribute(arc, node, "target", UIConstants.TARGET_FRAME_ATTR);

        if (anchor != null)
        {
          om.writeAttribute("name", anchor);
        }

        linkElementCreated = true;
      }

      String imageURI = BaseLafRenderer.getAbsoluteImageURI(arc, imageName);
      // A null key yields empty alt text; otherwise the key is looked up as a translated string.
      String altText = (altTextKey == null)
                       ? ""
                       : BaseLafRenderer.getTranslatedString( arc, altTextKey);

      om.startElement("img");
      om.writeAttribute("alt", altText);
      // A null alignment falls back to getDefaultImageAlignment, which subclasses can override.
      if (align == null)
        align = this.getDefaultImageAlignment(arc);
      om.writeAttribute("align", align);
      om.writeAttribute("src", imageURI);
      om.writeAttribute("border", "0");
      om.endElement("img");

      if (linkElementCreated)
      {
        om.endElement("a");
      }
    }
  }

  protected String getDefaultImageAlignment(final RenderingContext arc)
  {
    return "middle";
  }


  protected String getElementName(
    RenderingContext arc,
    UINode           node)
  {
    // When _useSpan is false, null is returned in place of an element name.
    return (_useSpan(arc, node)) ? "span" : null;
  }

  protected String getStyleClass(
    RenderingContext arc,
    UINode           node)
  {
    String styleClass = super.getStyleClass(arc, node);

    // OraPromptText is used only when the superclass supplies no style class.
    return (styleClass == null) ? "OraPromptText" : styleClass;
  }


  private boolean _useSpan(RenderingContext context, UINode node)
  {
    if (!_showPrompt(context))
    {
      return false;
    }
    Object contentObj = node.getAttributeValue(context,
                                               UIConstants.MESSAGE_TYPE_ATTR);
    // Only a prompt or a message type other than "none" calls for the span; a required icon alone
    // does not.
    return ((node.getAttributeValue(context, UIConstants.PROMPT_ATTR) != null) ||
            ((contentObj != null) && (!"none".equals(contentObj))));
  }

  private boolean _showPrompt(RenderingContext context)
  {
    RenderStage stage = RenderStage.get(context, false);

    // With no render stage the prompt is always shown.
    if (stage != null)
    {
      // the prompt is hidden in these table rendering stages
      int s = stage.getStage();
      if (s == RenderStage.DATA_STAGE || s == RenderStage.TOTAL_ROW_STAGE)
      {
        return false;
      }
    }
    return true;
  }
}
