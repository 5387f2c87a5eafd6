/*
 * Renders a link as a SimpleHref element. It writes the inherited attributes and then the target
 * attribute, and writes the inherited content and then the node's text attribute. Its
 * legal-children hash is built once from an empty list and then cached.
 */
package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renderer for link
 *
 */
public class LinkRenderer extends SimpleResultLafRenderer
{

  @Override
  protected String getElementName(
    RenderingContext arc, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  @Override
  protected String getSimpleElementName(
    RenderingContext arc, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  @Override
  protected Object getLegalChildrenHash(RenderingContext context,
                                        UINode node)
  {
    // Lazy initialization: the hash is built on the first call and reused after that. Because the
    // field is static, every instance of this renderer shares it.
    if (_LEGAL_CHILDREN_HASH == null)
    {
      _LEGAL_CHILDREN_HASH =
        SimpleResultLafRenderer.createLegalChildrenHash(_LEGAL_CHILDREN_LIST);
    }
    return _LEGAL_CHILDREN_HASH;
  }

  protected void renderAttributes(RenderingContext context,
                                  UINode node) throws IOException
  {
    super.renderAttributes(context, node);

    // The target attribute is written only after all inherited attributes.
    renderTargetAttribute(context, node, true);
  }

  protected void renderContent(RenderingContext context,
                               UINode node) throws IOException
  {
    super.renderContent(context, node);

    // The text attribute comes after any inherited content, so it follows whatever
    // super.renderContent wrote.
    BaseLafRenderer.renderText(context,
                               node.getAttributeValue(
                                 context, UIConstants.TEXT_ATTR));
  }

  private static final String[] _LEGAL_CHILDREN_LIST =
  {
  };
  private static Object _LEGAL_CHILDREN_HASH = null;

  private static final String _THIS_SIMPLE_ELEMENT =
                                "SimpleHref";
}
