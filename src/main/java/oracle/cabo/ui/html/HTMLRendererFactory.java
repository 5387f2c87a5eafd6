package oracle.cabo.ui.html;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The RendererFactory of the HTML 4 namespace
 * (<code>http://www.w3.org/TR/REC-html40</code>). Every element of that
 * namespace is rendered as itself: an element named by the node's local
 * name, with every attribute of the node, then the node's indexed
 * children. Attributes holding a URI (href, src, action...) are written
 * with writeURIAttribute, so the OutputMethod encodes them as URIs.
 */
public class HTMLRendererFactory implements RendererFactory
{
  /**
   * Registers the shared factory for the HTML 4 namespace with a
   * RendererManager.
   */
  public static void registerSelf(RendererManager manager)
  {
    manager.registerFactory(_HTML_NAMESPACE, _sInstance);
  }

  /**
   * Returns the one Renderer that renders every HTML element; null for a
   * null name.
   */
  public Renderer getRenderer(String localName)
  {
    if (localName == null)
      return null;

    return _RENDERER;
  }

  private HTMLRendererFactory()
  {
  }

  /**
   * Writes the element with all of the node's attributes; the content is
   * the node's indexed children (BaseRenderer).
   */
  private static class HTMLElementRenderer extends ElementRenderer
  {
    @Override
    protected void renderAttributes(RenderingContext context, UINode node)
      throws IOException
    {
      OutputMethod out = context.getOutputMethod();
      Enumeration keys = node.getAttributeNames(context);

      while (keys.hasMoreElements())
      {
        AttributeKey key = (AttributeKey)keys.nextElement();
        Object value = node.getAttributeValue(context, key);
        if (value == null)
          continue;

        String name = key.getAttributeName();
        if (_isURIAttribute(name))
          out.writeURIAttribute(name, value);
        else
          out.writeAttribute(name, value);
      }
    }
  }

  /**
   * Returns true for the names of the HTML 4 attributes whose values are
   * URIs; case is ignored, as HTML does.
   */
  private static boolean _isURIAttribute(String name)
  {
    for (int i = 0; i < _URI_ATTRIBUTES.length; i++)
    {
      if (_URI_ATTRIBUTES[i].equalsIgnoreCase(name))
        return true;
    }

    return false;
  }

  private static final String _HTML_NAMESPACE =
    "http://www.w3.org/TR/REC-html40";

  // The attributes of type %URI; in HTML 4
  private static final String[] _URI_ATTRIBUTES =
  {
    "href",
    "src",
    "action",
    "background",
    "longdesc",
    "usemap",
    "cite",
    "classid",
    "codebase",
    "data",
    "profile"
  };

  private static final Renderer _RENDERER = new HTMLElementRenderer();

  private static final HTMLRendererFactory _sInstance =
    new HTMLRendererFactory();
}
