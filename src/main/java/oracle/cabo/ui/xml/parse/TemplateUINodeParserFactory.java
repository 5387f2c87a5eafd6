/*
 * Resolves node types in one namespace by looking up templates already registered in the parse
 * context; a name with no registered template yields null.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateUtils;

/**
 * UINodeParserFactory implementation for custom UINodeTypes for
 * templates.
 */
public class TemplateUINodeParserFactory extends AbstractUINodeParserFactory
{
  /**
   * Creates a UINodeParserFactory for the specified UINodeType namespace.
   */
  public TemplateUINodeParserFactory(String namespace)
  {
    super(namespace);
  }

  @Override
  protected UINodeType getUINodeTypeImpl(ParseContext pContext,
                                         String namespace,
                                         String name)
  {
    // Templates registered through TemplateUtils in this context, such as nested ones, are found
    // here.
    Template result = TemplateUtils.getTemplate(pContext, namespace, name);
    if (result != null)
      return result.getUINodeType();
    else
      return null;
  }

}
