package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;

/**
 * A UINode of text: it has no local name, attributes or children, and
 * renders by writing its text, escaped, to the OutputMethod. Subclasses
 * give the text with getTextObject.
 */
public abstract class AbstractTextNode extends BaseUINode
{
  /**
   * Creates a text node in a namespace (may be null).
   */
  public AbstractTextNode(String namespaceUri)
  {
    super(namespaceUri, null);
  }

  /**
   * Returns the text: a char[], or an Object written as its toString()
   * value, or null for no text.
   */
  protected abstract Object getTextObject(RenderingContext context);

  /**
   * Returns the text as characters, or null.
   */
  public char[] getText(RenderingContext context)
  {
    Object text = getTextObject(context);

    if (text == null)
      return null;

    if (text instanceof char[])
      return (char[])text;

    return text.toString().toCharArray();
  }

  /**
   * Returns UNKNOWN_ROLE: text has no Renderer to ask.
   */
  @Override
  public NodeRole getNodeRole(RenderingContext context)
  {
    return UIConstants.UNKNOWN_ROLE;
  }

  /**
   * Writes the text.
   */
  @Override
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object text = getTextObject(context);

    if (text == null)
      return;

    OutputMethod out = context.getOutputMethod();

    if (text instanceof char[])
    {
      char[] chars = (char[])text;
      out.writeText(chars, 0, chars.length);
    }
    else
    {
      out.writeText(text.toString());
    }
  }
}
