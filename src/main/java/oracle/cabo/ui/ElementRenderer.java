package oracle.cabo.ui;

import java.io.IOException;

/**
 * A BaseRenderer that wraps the content in one element: prerender starts
 * the element named by getElementName and writes its attributes with
 * renderAttributes; postrender ends it. When getElementName returns null,
 * no element is written, only the content.
 */
public class ElementRenderer extends BaseRenderer
{
  public ElementRenderer()
  {
  }

  /**
   * Starts the element and writes its attributes.
   */
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    String name = getElementName(context, node);

    if (name != null)
    {
      context.getOutputMethod().startElement(name);
      renderAttributes(context, node);
    }
  }

  /**
   * Ends the element.
   */
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    String name = getElementName(context, node);

    if (name != null)
      context.getOutputMethod().endElement(name);
  }

  /**
   * Returns the name of the element to write, or null for none; the
   * node's local name by default.
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return node.getLocalName();
  }

  /**
   * Writes the attributes of the element; none by default.
   */
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Writes an attribute; a null value writes nothing.
   */
  protected void renderAttribute(
    RenderingContext context,
    String           name,
    Object           value
    ) throws IOException
  {
    if (value != null)
      context.getOutputMethod().writeAttribute(name, value);
  }

  /**
   * Writes an attribute with the value of a node attribute; nothing if the
   * node attribute is not set.
   */
  protected void renderAttribute(
    RenderingContext context,
    UINode           node,
    String           name,
    AttributeKey     key
    ) throws IOException
  {
    renderAttribute(context, name, node.getAttributeValue(context, key));
  }

  /**
   * Writes an attribute with the value of a node attribute, or with
   * defaultValue if the node attribute is not set.
   */
  protected void renderAttribute(
    RenderingContext context,
    UINode           node,
    String           name,
    AttributeKey     key,
    Object           defaultValue
    ) throws IOException
  {
    Object value = node.getAttributeValue(context, key);
    if (value == null)
      value = defaultValue;

    renderAttribute(context, name, value);
  }
}
