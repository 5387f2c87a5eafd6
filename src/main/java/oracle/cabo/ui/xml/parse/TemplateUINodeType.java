package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.RootAttributeDataObject;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.UINodeRenderer;

/**
 * The UINodeType of the elements that use a Template.  Their nodes
 * render with the renderer the look and feel has for them (templates of
 * a TemplateLibrary), or else through their Template: its content is
 * rendered in a composite context where the node's attributes and
 * children are the root's.
 */
public class TemplateUINodeType extends BaseUINodeType
{
  /**
   * @param namespaceURI the namespace of the template
   * @param namedChildren the template's named children, or null
   * @param attributeClasses pairs of an AttributeKey and its Class, or null
   * @param parent the type of the template's base, or null
   */
  public TemplateUINodeType(
    String     namespaceURI,
    String[]   namedChildren,
    Object[]   attributeClasses,
    UINodeType parent)
  {
    super(namespaceURI, namedChildren, attributeClasses, parent);
  }

  /**
   * Sets the Template the elements of this type use.
   */
  public void setTemplate(Template template)
  {
    _template = template;
  }

  /**
   * Returns the Template the elements of this type use.
   */
  public Template getTemplate()
  {
    return _template;
  }

  @Override
  public BaseMutableUINode createUINode(
    String namespaceURI,
    String localName)
  {
    return new TemplateNode(namespaceURI, localName, this);
  }

  /**
   * A node that uses a Template.
   */
  private static final class TemplateNode extends BaseMutableUINode
  {
    public TemplateNode(
      String             namespaceURI,
      String             localName,
      TemplateUINodeType type)
    {
      super(namespaceURI, localName);
      _type = type;
    }

    @Override
    protected Renderer getRenderer(RenderingContext context)
    {
      Renderer renderer = super.getRenderer(context);
      if (renderer != null)
        return renderer;

      Template template = _type.getTemplate();
      return (template == null) ? null : new TemplateNodeRenderer(template);
    }

    private final TemplateUINodeType _type;
  }

  /**
   * Renders a node through its Template.
   */
  private static final class TemplateNodeRenderer
    extends UINodeRenderer implements RoledRenderer
  {
    public TemplateNodeRenderer(Template template)
    {
      _template = template;
    }

    public NodeRole getNodeRole(
      RenderingContext context,
      UINode           node)
    {
      return _template.getNodeRole(context);
    }

    @Override
    protected void prerender(
      RenderingContext context,
      UINode           node)
    {
      // Lets "rootAttr" data bindings in the content reach the node
      context.addDataProvider(RootAttributeDataObject.getDataProvider());
    }

    @Override
    protected UINode getRenderingUINode(
      RenderingContext context,
      UINode           node)
    {
      return _template.getUINode(context);
    }

    private final Template _template;
  }

  private Template _template;
}
