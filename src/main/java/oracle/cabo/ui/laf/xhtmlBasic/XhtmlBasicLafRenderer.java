/*
 * Writes a node's styling only as a class attribute holding its style class.
 */
package oracle.cabo.ui.laf.xhtmlBasic;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

public class XhtmlBasicLafRenderer extends XhtmlLafRenderer 
  implements XhtmlBasicLafConstants
{
  protected void 
    renderStyleAttrs(
      RenderingContext arc, 
      UINode node)
    throws IOException 
  {
    // Only a class attribute is written; no other style attribute.
    renderAttribute(arc, "class", getStyleClass(arc, node));
  }  
}
