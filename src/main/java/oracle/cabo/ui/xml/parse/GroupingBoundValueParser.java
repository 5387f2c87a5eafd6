package oracle.cabo.ui.xml.parse;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;

import org.xml.sax.Attributes;

/**
 * Parses an element whose child elements are BoundValues that make up
 * one BoundValue (for example, the pieces of a concatenation).
 */
public abstract class GroupingBoundValueParser extends BaseNodeParser
{
  protected GroupingBoundValueParser()
  {
  }

  @Override
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs)
  {
    _children = new ArrayList();
  }

  /**
   * Child elements are parsed as BoundValues.
   */
  @Override
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs)
  {
    return context.getParser(BoundValue.class, namespaceURI, localName);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child)
  {
    if (child instanceof BoundValue)
      _children.add(child);
  }

  @Override
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    BoundValue[] children = new BoundValue[_children.size()];
    _children.toArray(children);
    return createBoundValue(context, namespaceURI, localName, children);
  }

  /**
   * Builds the element's BoundValue from its children.
   * @param children the BoundValues of the child elements, in order
   * @return the BoundValue, or null
   */
  protected abstract Object createBoundValue(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    BoundValue[] children);

  private ArrayList _children;
}
