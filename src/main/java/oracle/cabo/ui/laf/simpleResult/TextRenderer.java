/*
 * Renders a node as a "SimpleText" element whose content is the node's TEXT_ATTR value, written
 * through BaseLafRenderer.renderText. The element's allowed children are "SimpleHelp" and
 * "SimpleTextItem"; their hash is built from a static list on first request and then shared by all
 * instances.
 */
package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

public class 
  TextRenderer
extends SimpleResultLafRenderer
implements SimpleResultLafConstants
{
  protected void 
  renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("SimpleText");

    // The value is passed on as an Object without a cast, so renderText decides how a non-String
    // or null value is written.
    Object text = node.getAttributeValue(context, UIConstants.TEXT_ATTR);
    BaseLafRenderer.renderText(context, text);
    
    out.endElement("SimpleText");
  }

  protected String 
  getSimpleElementName(RenderingContext context, UINode node)
  {
    return _THIS_SIMPLE_ELEMENT;
  }

  protected Object 
  getLegalChildrenHash(RenderingContext context, UINode node)
  {
    if (_LEGAL_CHILDREN_HASH == null)
      _LEGAL_CHILDREN_HASH = 
        createLegalChildrenHash(_LEGAL_CHILDREN_LIST);

    return _LEGAL_CHILDREN_HASH;
  }

  private static final String[] _LEGAL_CHILDREN_LIST =
    { "SimpleHelp",
      "SimpleTextItem" };
  private static Object _LEGAL_CHILDREN_HASH = null;

  private static final String _THIS_SIMPLE_ELEMENT = "SimpleText";
}
