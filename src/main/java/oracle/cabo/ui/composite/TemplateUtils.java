package oracle.cabo.ui.composite;

import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.xml.UINodeUtils;
import oracle.cabo.ui.xml.parse.TemplateUINodeParserFactory;

/**
 * Utility class that helps <code>Template</code>s work.
 */
public class TemplateUtils
{

  /**
   * Lookup a {@link Template} that has been parsed previously.
   */
  public static Template getTemplate(
    ParseContext context,
    String       namespaceURI,
    String       localName
    )
  {
    // Returns null when this context has no templates registered yet.
    NamespaceMap map = _getTemplatesMap(context);
    if (map == null)
      return null;

    return (Template)map.get(namespaceURI, localName);
  }

  /**
   * Register a node that has been parsed as a template so that it
   * can easily be used by other nodes.
   */
  public static void registerTemplate(
    ParseContext context,
    Template     template
    )
  {
    NamespaceMap map = _getTemplatesMap(context);
    if (map == null)
    {
      map = new NamespaceMap();
      // The context is stored next to the map so that _getTemplatesMap only accepts a map that was
      // stored for this same context.
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _PARSED_TEMPLATES_KEY,
                          new Object[]{context, map});
    }

    String namespaceURI = template.getNamespaceURI();

    ParserManager manager = context.getParserManager();
    // The UINode class is loaded on first use and then reused from the static field.
    ParserFactory factory =
      manager.getFactory(
        (uiNodeClass == null) 
          ? (uiNodeClass = loadClass("oracle.cabo.ui.UINode"))
          : uiNodeClass, 
        namespaceURI);
    // If there isn't a parser registered by this namespace, register our own
    // to handle these nodes.
    if (factory == null)
    {
      // Only the first template in a namespace installs the factory; later templates in that
      // namespace find it already in place.
      manager.registerFactory(
        (uiNodeClass == null) 
          ? (uiNodeClass = loadClass("oracle.cabo.ui.UINode"))
          : uiNodeClass, 
        namespaceURI,
        new TemplateUINodeParserFactory(namespaceURI));
      UINodeUtils.registerInlineComplexAttributes(manager, namespaceURI);
    }
    // If there *is* a parser, but it's not one we registered, the
    // namespace is already taken.
    else if (!(factory instanceof TemplateUINodeParserFactory))
    {
      // The error is only logged, and the template is still stored below.
      ParseErrorUtils.log(context,
                          "The template could not be used because " +
                          "pre-registered node types already occupy " +
                          "that namespace;  please choose a new " +
                          "namespace for your template.",
                          null, // no token
                          1);
    }


    // Finally, actually store our template...
    map.put(template.getNamespaceURI(), template.getLocalName(), template);
  }

  /**
   * Registers an array of templates.
   */
  public static void registerTemplates(
    ParseContext context,
    Template[]   templates
    )
  {
    // A null array throws NullPointerException; an empty array registers nothing.
    int count = templates.length;
    for (int i = 0; i < count; i++)
      registerTemplate(context, templates[i]);
  }

  // Returns the template mapping for this context.
  private static NamespaceMap _getTemplatesMap(ParseContext context)
  {
    Object[] prop = (Object[])
      context.getProperty("http://xmlns.oracle.com/uix/ui", _PARSED_TEMPLATES_KEY);
    // A missing property, or one stored for a different context, counts as no map, so
    // registerTemplate creates a new one for this context.
    if ((prop == null) || (prop[0] != context))
      return null;

    return (NamespaceMap) prop[1];
  }

  
  /**
   * Loads a class by name, turning a missing class into a
   * <code>NoClassDefFoundError</code>.
   */
  static Class loadClass(String className)
  {
    Class klass;    
    try
    {
      klass = Class.forName(className);
    }
    catch (ClassNotFoundException cnfe)
    {
      // Turning the checked exception into an Error spares callers a throws clause.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
    return klass;
  }  
  
  
  private static final Object _PARSED_TEMPLATES_KEY = new Object();  
  static                Class  uiNodeClass;
  
}
