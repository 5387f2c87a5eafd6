package oracle.cabo.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;

import oracle.cabo.ui.io.OutputMethod;

/**
 * A UINode of text: it has no local name, attributes or children, and
 * renders by writing its text, escaped, to the OutputMethod. Subclasses
 * give the text with getTextObject.
 */
public abstract class AbstractTextNode implements UINode
{
  /**
   * Creates a text node in a namespace (may be null).
   */
  public AbstractTextNode(String namespaceUri)
  {
    _namespaceURI = namespaceUri;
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

  public String getNamespaceURI()
  {
    return _namespaceURI;
  }

  /**
   * Returns null: text has no local name.
   */
  public String getLocalName()
  {
    return null;
  }

  public String getNodeID()
  {
    return null;
  }

  public NodeRole getNodeRole(RenderingContext context)
  {
    return UIConstants.UNKNOWN_ROLE;
  }

  public void render(RenderingContext context) throws IOException
  {
    render(context, this);
  }

  /**
   * Writes the text.
   */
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

  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    return null;
  }

  public Object getRawAttributeValue(RenderingContext context, AttributeKey key)
  {
    return null;
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    return Collections.emptyEnumeration();
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    return Collections.emptyEnumeration();
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    return 0;
  }

  public UINode getIndexedChild(RenderingContext context, int index)
  {
    throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    return null;
  }

  private final String _namespaceURI;
}
