/*
 * Groups the templates of several TemplateLibraries by namespace and installs one renderer factory
 * per namespace in a look-and-feel's RendererManager, and one parser factory per namespace in a
 * ParserManager. Each registerSelf first builds a map from namespace URI to the object accumulated
 * so far. It hands that object back to the next library, so libraries sharing a namespace add to a
 * single factory or dictionary. Asking a library for its namespaces loads its templates. If a
 * namespace already has a factory, IllegalStateException is thrown, and namespaces registered
 * before it stay registered.
 */
package oracle.cabo.ui.composite;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.Iterator;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;

/**
 * A UIExtension that registers the renderers and parsers for the
 * Templates of one or more TemplateLibraries.
 */

public final class TemplateUIExtension
  implements UIExtension
{
  public TemplateUIExtension(
    TemplateLibrary library)
  {
    // A single library is wrapped in a one-element array.
    this(new TemplateLibrary[] { library });
  }

  public TemplateUIExtension(
    TemplateLibrary[] libraries)
  {
    if (libraries == null)
      throw new NullPointerException();

    // The array is kept as given, not copied, so later changes to it change what gets registered.
    _libraries = libraries;
  }

  /**
   * Registers self with a lookAndFeel
   */
  public void registerSelf(LookAndFeel lookAndFeel)
  {
    HashMap rndrLookup = new HashMap();
    for (int i=0;i<_libraries.length;i++)
    {
      TemplateLibrary library = _libraries[i];
      String[] namespaces = library.getNamespaceURIs();
      for(int j =0;j<namespaces.length;j++)
      {
        String namespaceURI = namespaces[j];
        // The map holds null the first time a namespace is seen, so getRenderers creates the
        // factory then and only appends afterwards; two libraries in namespace N end with one
        // factory holding both libraries' renderers.
        RendererFactoryImpl newRendererFactory = library.getRenderers(
           (RendererFactoryImpl)rndrLookup.get(namespaceURI), namespaceURI);
        rndrLookup.put(namespaceURI, newRendererFactory);
      }
    }
        
    // If no library reported a namespace, for example because all failed to parse, the manager is
    // left untouched.
    if (rndrLookup.isEmpty())
      return;

    RendererManager manager = lookAndFeel.getRendererManager();
    Iterator iterator = rndrLookup.keySet().iterator();
    while(iterator.hasNext())
    {
      String namespaceURI = (String)iterator.next();
      RendererFactoryImpl factory = (RendererFactoryImpl)rndrLookup.get(namespaceURI);
      
      if ( manager.getFactory(namespaceURI)== null)
      {
        manager.registerFactory( namespaceURI, factory);
      }
      else
      {
        // A RendererFactory is already registered at this namespace
        throw (new IllegalStateException(
               "RendererFactory already registered at "  + namespaceURI));
      }
    }    
  }

  /**
   * Registers self with a ParserManager
   */
  public void registerSelf(ParserManager manager)
  {
    HashMap uiNodelookup = new HashMap();
    for (int i=0;i<_libraries.length;i++)
    {
      TemplateLibrary library = _libraries[i];
      String[] namespaces = library.getNamespaceURIs();
      for(int j =0;j<namespaces.length;j++)
      {
        String namespaceURI = namespaces[j];
        // Same accumulation as for renderers, here building one local-name-to-UINodeType
        // dictionary per namespace.
        Dictionary newUINodeTypes = library.getUINodeTypes(
           (Dictionary)uiNodelookup.get(namespaceURI), namespaceURI);
        uiNodelookup.put(namespaceURI, newUINodeTypes);
      }
    }
    
    if (uiNodelookup.isEmpty())
      return;

    Iterator iterator = uiNodelookup.keySet().iterator();
    while(iterator.hasNext())
    {
      String namespaceURI = (String)iterator.next();
      // The UINode class is resolved on first use and cached in uiNodeClass; parser factories are
      // keyed by that class together with the namespace.
      if ( manager.getFactory((uiNodeClass == null ? (uiNodeClass = loadClass("oracle.cabo.ui.UINode")) : uiNodeClass),
                              namespaceURI)== null)
      {
        Dictionary uiNodes = (Dictionary)uiNodelookup.get(namespaceURI);
        UINodeParserFactory factory = new UINodeParserFactory(namespaceURI, 
                                                              null, 
                                                              uiNodes);
        manager.registerFactory( (uiNodeClass == null ? (uiNodeClass = loadClass("oracle.cabo.ui.UINode")) : uiNodeClass),
                                 namespaceURI, 
                                 factory);
        
      }
      else
      {
        throw (new IllegalStateException(
                             "ParserFactory already registered at "  + namespaceURI));
      }
    }
  }

  private final TemplateLibrary[] _libraries;

  static Class uiNodeClass;

  /**
   * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }
}
