package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.path.Path;

public class FooterRenderer extends BlafRenderer
{
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode node)
  {
    return "table";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);

    // We always want to be at 100% width
    XhtmlLafRenderer.renderLayoutTableAttributes(
      context,
      "0", 
      "100%");
  }
  
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node) throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    
    boolean hasPrivacy = _hasPrivacy(context, node);

    // With no indexed children the link row is skipped entirely, though the privacy table may
    // still be written.
    int childCount = node.getIndexedChildCount(context);
    if (childCount > 0)
    {
      // START <tr>
      om.startElement("tr");

      om.writeAttribute("align", "center");

      // START <td>
      om.startElement("td");

      renderPlaceHolder(context);

      // END   </td>
      om.endElement("td");


      // START <td>
      om.startElement("td");
      // The links cell spans two columns, so the link row is four columns wide with its two
      // placeholder cells.
      om.writeAttribute("colspan", "2");

      // Fill in the links
      boolean hasVisibleLinks = false;

      int chunk;
      boolean rightToLeft = BaseLafRenderer.isRightToLeft(context);
      // Example: with 3 children, right-to-left visits 2, 1, 0 and left-to-right visits 0, 1, 2;
      // the loop stops once chunk leaves the range 0 to childCount-1.
      if (rightToLeft)
        chunk = (childCount - 1);
      else
        chunk = 0;

      while ((chunk >= 0) && (chunk < childCount))
      {
        UINode linkNode = node.getIndexedChild(context, chunk);

        Object renderedVal = linkNode.getAttributeValue(
                                          context, 
                                          UIConstants.RENDERED_ATTR);

        // Only an explicit Boolean.FALSE hides a link; a null rendered value counts as shown.
        if (!Boolean.FALSE.equals(renderedVal))
        {
          String linkText = _getLinkText(context, linkNode);

          // Children whose subtree yields no text are skipped with no separator, so separators
          // only fall between links actually written.
          if (linkText != null)
          {
            // The separator goes before every visible link except the first, so it never appears
            // at either end.
            if (hasVisibleLinks)
            {
              // Output the separator
              om.startElement("span");
              om.writeAttribute("class", "OraFieldText");
              om.writeText(_SEPARATOR);
              om.endElement("span");
            }
            else
              hasVisibleLinks = true;

            // If this component is disabled (e.g., the current view), render
            // it as text
            if (isDisabled(context, linkNode))
            {
              om.startElement("span");
              om.writeAttribute("class", "OraFieldTextDisabled");
              om.writeText(linkText);
              om.endElement("span");
            }
            // If this component is selected (e.g., the current view), render
            // it as text
            else if (BaseLafRenderer.isSelected(context, linkNode))
            {
              om.startElement("span");
              om.writeAttribute("class", "OraDataText");
              om.writeText(linkText);
              om.endElement("span");
            }
            else
            {
              String onClickJS =  getOnClick(context, linkNode);              
              
              // START <a href="#">
              om.startElement("a");

              String uri = (String)linkNode.getAttributeValue(
                                              context, 
                                              UIConstants.DESTINATION_ATTR);

              // A link that has only an onclick handler still gets an href of "#"; with neither,
              // the null uri is passed on as is.
              if ((uri == null) &&
                  (onClickJS != null) )
              {
                uri = "#";
              }

              renderEncodedURIAttribute(context, 
                                        "href", 
                                        uri);

              om.writeAttribute("class", "OraLinkText");

              renderAttribute(context, 
                              linkNode, 
                              "target", 
                              UIConstants.TARGET_FRAME_ATTR);

              renderAttribute(context, 
                              "onclick",
                              onClickJS);

              // Render the contents of the anchor
              om.writeText(linkText);

              // END   </a>
              om.endElement("a");
            }
          }
        }

        if (rightToLeft)
          chunk--;
        else
          chunk++;
      }

      // END   </td>
      om.endElement("td");

      // START <td>
      om.startElement("td");

      renderPlaceHolder(context);

      // END   </td>
      om.endElement("td");

      // END   </tr>
      om.endElement("tr");
    }


    if (hasPrivacy)
    {
      // The current table is closed and a new one opened, so the privacy row sits in its own
      // table, and the end tag written after this content closes that second table.
      om.endElement("table");
      om.startElement("table");
      XhtmlLafRenderer.renderLayoutTableAttributes(
        context,
        "0", // cellSpacing
        "100%");

      // START <tr>
      om.startElement("tr");

      // START <td> - copyright
      om.startElement("td");
      om.writeAttribute("class", "OraCopyright");

      renderNamedChild(context, node, "copyright");

      // END   </td>
      om.endElement("td");


      // START <td> - privacy
      om.startElement("td");
      om.writeAttribute("class", "OraPrivacy");

      renderNamedChild(context, node, "privacy");

      // END   </td>
      om.endElement("td");

      // END   </tr>
      om.endElement("tr");
    }
  }
  
  static String __getStyleName(RenderingContext context, UINode node)
  {
    Path path = context.getPath();

    // Only a named last path element is checked; an indexed child or any other name gets no style.
    if (path.isElementNamed(-1))
    {
      String name = path.getElementName(-1);

      if ("privacy".equals(name))
        return "OraPrivacy";

      if ("copyright".equals(name))
        return "OraCopyright";
    }

    return null;
  }

  private boolean _hasPrivacy(RenderingContext context, UINode node)
  {
    return (hasNamedChild(context, node, "privacy") ||
            hasNamedChild(context, node, "copyright"));
  }

  private String _getLinkText(RenderingContext context,
                              UINode                    node)
  {
    // The text comes from a preorder search of the link's subtree, so a wrapper node can supply
    // text held by a descendant.
    Object text = NodeUtils.getPreorderDescendentAttributeValue(
                                      context,
                                      node,
                                      UIConstants.TEXT_ATTR);

    // A char[] value is converted to a String; anything else is cast to String, and null passes
    // through as no text.
    if (text instanceof char[])
      return new String((char[]) text);

    return (String) text;
  }

  /**
   * The no-break spaces keep the bar from wrapping apart from the neighbouring links.
   */
  private static final String _SEPARATOR = "\u00A0\u00A0|\u00A0\u00A0";
}
