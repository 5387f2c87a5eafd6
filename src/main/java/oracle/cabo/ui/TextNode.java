package oracle.cabo.ui;

/**
 * TextNode represents a node of text that
 * can be directly assigned at construction time.
 */
public class TextNode extends AbstractTextNode
{

  public TextNode(String text)
  {
    this(text, null);
  }

  public TextNode(char[] text)
  {
    this(text, null);
  }
  
  public TextNode(String text, String namespaceUri)
  {
    // A null string gives a null array; otherwise the text is copied into a new array.
    this((text != null) ? text.toCharArray() : null, namespaceUri);
  }
  
  public TextNode(char[] text, String namespaceUri)
  {
    super(namespaceUri);
    // The array is kept as given, so later changes by the caller show in the rendered text.
    _text = text;
  }
  
  protected Object getTextObject(RenderingContext context)
  {
    return _text;
  }
  
  private char[] _text;
}
