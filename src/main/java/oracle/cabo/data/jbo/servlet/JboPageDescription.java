package oracle.cabo.data.jbo.servlet;

import java.util.Enumeration;

import javax.servlet.ServletException;

import oracle.cabo.data.jbo.RootAppModuleRegistry;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.ui.UIFactory;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A page description with a registry of root application modules: it wraps
 * the description parsed from a page with a <code>&lt;bc4j:registryDef&gt;</code>
 * child, and
 * <ul>
 * <li>gives the registry definition as its (bc4j, "registryDef") property,
 *   which the root event handler reads (see BaseEventHandler);</li>
 * <li>when rendering starts, puts the definition and a registry (the one the
 *   root event handler left in the BajaContext if it holds every root
 *   module of the definition, else a new RootAppModuleRegistryImpl with all
 *   of them in use) on the rendering context as (bc4j, "registryDef") and
 *   (bc4j, "registry"), where the rootAppModule data provider reads them,
 *   together with the page and the request's event as (bc4j, "page") and
 *   (bc4j, "pageEvent") for the bindings.</li>
 * </ul>
 * Everything else is the wrapped description's.
 */
public class JboPageDescription implements UINodePageDescription,
                                           JboServletConstants
{
  public JboPageDescription(
    UINodePageDescription    description,
    RootAppModuleRegistryDef registryDef)
  {
    _description = description;
    _registryDef = registryDef;
  }

  public EventHandler getEventHandler(BajaContext context)
  {
    return _description.getEventHandler(context);
  }

  public PageRenderer getPageRenderer(BajaContext context)
  {
    UIFactory uiFactory = (UIFactory) context.getService(UIFactory.class, null);
    return uiFactory.createPageRenderer(context, this);
  }

  public Object getProperty(String namespace, Object key)
  {
    if (BC4J_NAMESPACE.equals(namespace) && REGISTRY_DEF_PROPERTY.equals(key))
      return _registryDef;

    return _description.getProperty(namespace, key);
  }

  public UINode getRootUINode()
  {
    return _description.getRootUINode();
  }

  public UINode getHTMLHeadUINode()
  {
    return _description.getHTMLHeadUINode();
  }

  public void renderStarted(BajaContext context, Page page, RenderingContext rc)
    throws ServletException
  {
    _description.renderStarted(context, page, rc);

    RootAppModuleRegistry registry = (RootAppModuleRegistry)
      context.getProperty(BC4J_NAMESPACE, REGISTRY_PROPERTY);
    if (!_holdsAll(registry))
    {
      registry = new RootAppModuleRegistryImpl(_registryDef);
      registry.useAll(context);
    }

    rc.setProperty(BC4J_NAMESPACE, REGISTRY_DEF_PROPERTY, _registryDef);
    rc.setProperty(BC4J_NAMESPACE, REGISTRY_PROPERTY, registry);
    rc.setProperty(BC4J_NAMESPACE, PAGE_PROPERTY, page);
    rc.setProperty(BC4J_NAMESPACE, PAGE_EVENT_PROPERTY,
                   context.getPageDecoder().decodeRequestedPageEvent());
  }

  public void renderEnded(BajaContext context, Page page, RenderingContext rc)
    throws ServletException
  {
    _description.renderEnded(context, page, rc);
  }

  // Whether the registry has every root module of the definition in use
  private boolean _holdsAll(RootAppModuleRegistry registry)
  {
    if (registry == null)
      return false;

    Enumeration names = _registryDef.getRootAppModuleDefNames();
    while (names.hasMoreElements())
    {
      if (registry.findRootAppModule((String) names.nextElement()) == null)
        return false;
    }
    return true;
  }

  private final UINodePageDescription    _description;
  private final RootAppModuleRegistryDef _registryDef;
}
