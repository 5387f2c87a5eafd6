package oracle.cabo.ui.xml.parse;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.composite.Template;

import org.xml.sax.Attributes;

/**
 * Parses Templates in the UIX namespace: <code>template</code>
 * (see {@link TemplateDefinitionParser}) gives one Template, and
 * <code>templates</code>, a list of Template elements, gives a
 * <code>Template[]</code>.  A template library is a document whose root
 * is either.
 */
public class TemplateParserFactory implements ParserFactory
{
  public static TemplateParserFactory sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Registers the factory for Templates in the UIX namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(Template.class,
                            UIConstants.MARLIN_NAMESPACE,
                            this);
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if ("template".equals(localName))
      return new TemplateDefinitionParser();
    if ("templates".equals(localName))
      return new TemplatesParser();

    return null;
  }

  private TemplateParserFactory()
  {
  }

  /**
   * Parses a list of Template elements into a Template[].
   */
  private static final class TemplatesParser extends BaseNodeParser
  {
    @Override
    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      return context.getParser(Template.class, namespaceURI, localName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      if (child instanceof Template)
      {
        _templates.add(child);
      }
      else if (child instanceof Template[])
      {
        Template[] templates = (Template[]) child;
        for (int i = 0; i < templates.length; i++)
          _templates.add(templates[i]);
      }
    }

    @Override
    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      Template[] templates = new Template[_templates.size()];
      _templates.toArray(templates);
      return templates;
    }

    private final ArrayList _templates = new ArrayList();
  }

  private static final TemplateParserFactory _sInstance =
    new TemplateParserFactory();
}
