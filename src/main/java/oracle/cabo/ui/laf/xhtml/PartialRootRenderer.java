package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.NullOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.NullRenderer;

/**
 * Renderer that adds partial rendering support: when a partial render id is
 * set, only the node with that id is written to the output.
 */
public class PartialRootRenderer extends BaseRenderer
{
  /**
   * Property that indicates that partial rendering is being executed.
   */
  public static final Object PARTIAL_RENDER_PROPERTY = "partialRender";

  /**
   * Value of PARTIAL_RENDER_PROPERTY indicating that the partial node has
   * not been found yet.
   */
  public static final Object PARTIAL_RENDER_SEARCHING = new Object();

  /**
   * Value of PARTIAL_RENDER_PROPERTY indicating that we're rendering content.
   * Only set after the partial node has been found.
   */
  public static final Object PARTIAL_RENDER_RENDERING = new Object();

  /**
   * Value of PARTIAL_RENDER_PROPERTY indicating that we're done rendering. Once
   * the partial node is done rendering, we set this value; further content
   * is discarded.
   */
  public static final Object PARTIAL_RENDER_DONE = new Object();

  /**
   * Rendering property holding the id of the node to render partially.
   */
  public static final Object _PARTIAL_RENDER_ID_PROPERTY = "partialRenderId";

  /**
   * Renders through a proxy context when a partial render id is set and the configuration allows
   * it, so only the subtree whose id matches reaches the output. When partial rendering is not
   * supported, the id is cleared and the whole tree renders normally.
   */
  @Override
  public void render(
    RenderingContext context,
    UINode         node) throws IOException
  {
    PartialRenderingContext partialContext = null;

    // Check for partial rendering.
    String partialID = (String) BaseLafUtils.getRenderingProperty(context, _PARTIAL_RENDER_ID_PROPERTY);
    if (partialID != null)
    {
      // Check configuration to determine if partial rendering support should still be enabled.
      if (XhtmlLafRenderer.supportsPartialRendering(context))
      {
        // Install PartialRenderingContext and adjust context reference accordingly
        partialContext = new PartialRenderingContext(context, partialID);

        // Rendering control is expected to use presence of the setting of
        // PARTIAL_RENDER_PROPERTY to determine if it should render. To enable
        // that logic, initially set PARTIAL_RENDER_PROPERTY to
        // PARTIAL_RENDER_SEARCHING. The actual rendering renderers can then
        // expect the PartialRenderingContext to change PARTIAL_RENDER_PROPERTY
        // to PARTIAL_RENDER_RENDERING once PartialRenderingContext finds the
        // rendering node in the pushRenderedChild()/popRenderedChild() logic.
        BaseLafUtils.setRenderingProperty(partialContext, 
                                      PARTIAL_RENDER_PROPERTY,
                                      PARTIAL_RENDER_SEARCHING);

        // From here on, super.render and every descendant see the proxy instead of the caller's
        // context.
        context = partialContext;
      }
      else
      {
        // Clear the partialId.
        BaseLafUtils.setRenderingProperty(context, _PARTIAL_RENDER_ID_PROPERTY, (Object) null);
      }
    }

    super.render(context, node);

    if (partialContext != null)
    {  
      // A missing node is only logged. In that case all output of this render was discarded.
      if (!partialContext.foundNode())
        context.getErrorLog().logMessage("Node " + partialID + " not found for partial rendering");
    }
  }

  
  /**
   * Answers every component name with a NullRenderer and ignores registration, so nodes after the
   * partial subtree produce nothing.
   */
  private static class NullRendererManager extends RendererManager
  {
    @Override
    public RendererFactory getFactory(String componentName)
    {
      return NullRendererFactory.INSTANCE;
    }

    @Override
    public void registerFactory(String componentName, RendererFactory factory)
    {
    }

    @Override
    public void unregisterFactory(String componentName)
    {
    }

    public static final RendererManager INSTANCE = new NullRendererManager();


    private static class NullRendererFactory implements RendererFactory
    {
      public Renderer getRenderer(String localName)
      {
        return NullRenderer.getInstance();
      }

      public static final RendererFactory INSTANCE = new NullRendererFactory();
    }
  }


  /**
   * Proxy that sends output to a NullOutputMethod until the node with the partial id is pushed,
   * and again after that node is popped. Both constructor arguments must be non-null.
   */
  private static class PartialRenderingContext extends RenderingContextProxy
  {
    public PartialRenderingContext(
      RenderingContext renderingContext, 
      String           partialID) throws IOException
    {
      if (renderingContext == null)
        throw new IllegalArgumentException();

      if (partialID == null)
        throw new IllegalArgumentException();

      _context = renderingContext;
      _partialID = partialID;
      // The real output is captured once here, so getOutputMethod keeps returning it even if the
      // wrapped context's own output changes later.
      _output = renderingContext.getOutputMethod();
      _nullOutput = new NullOutputMethod(_output);
    }

    public boolean foundNode()
    {
      return (_partialNode != null);
    }

    @Override
    protected RenderingContext getRenderingContext()
    {
      return _context;
    }

    @Override
    public OutputMethod getOutputMethod() throws IOException
    {
      // Output is real only between finding the partial node and finishing it. Writes before and
      // after are discarded.
      if (_useNullRendererManager || (_partialNode == null))
        return _nullOutput;

      return _output;
    }
    
    @Override
    public RendererManager getRendererManager()
    {
      if (_useNullRendererManager)
        return NullRendererManager.INSTANCE;
      return getRenderingContext().getRendererManager();
    }
   
    @Override
    public void pushRenderedChild(UINode node)
    {
      RenderingContext context = getRenderingContext();
      // Delegated first, so the wrapped context tracks the node before its id is checked.
      context.pushRenderedChild(node);

      // Check for partial rendering.
      Object id = node.getAttributeValue(context, UIConstants.ID_ATTR);
      if ((id != null) &&
          id.equals(_partialID))
      {
        _partialNode = node;

        // For the top-level node, clear properties that provide libs.
        BaseLafUtils.setRenderingProperty(this, "Locale", null);
        BaseLafUtils.setRenderingProperty(this, "LocaleInfoLib", null);
        BaseLafUtils.setRenderingProperty(this, "MarlinCore", null);
        BaseLafUtils.setRenderingProperty(this, "DateFormat", null);
        BaseLafUtils.setRenderingProperty(this, "TableProxy", null);
        BaseLafUtils.setRenderingProperty(this, "Shuttle", null);
        BaseLafUtils.setRenderingProperty(this, "_t.gif", null);

        // For the top-level node, a target node has been identified, so change
        // the partial rendering property to PARTIAL_RENDER_RENDERING. See
        // PARTIAL_RENDER_SEARCHING for a description.
        BaseLafUtils.setRenderingProperty(this, 
                                      PARTIAL_RENDER_PROPERTY,
                                      PARTIAL_RENDER_RENDERING);

        // pushRenderedChild cannot throw IOException, so a prologue failure is logged and
        // rendering goes on.
        try
        {
          _renderPartialPrologue(context);
        }
        catch (IOException e)
        {
          context.getErrorLog().log("IOException during partial prologue rendering", e, 1);
        }
      }
    }

    @Override
    public void popRenderedChild()
    {
      RenderingContext context = getRenderingContext();
      // Must be read before delegating the pop, because afterwards the partial node is no longer
      // at ancestor index 0.
      boolean partialParent = ((_partialNode != null) &&
                               (_partialNode == context.getRenderedAncestorNode(0)));

      context.popRenderedChild();

      if (partialParent)
      {
        // One-way switch: for the rest of this context, output and renderers are null.
        _useNullRendererManager = true;

        // The target node is done rendering, so change the partial rendering
        // property to PARTIAL_RENDER_DONE. See PARTIAL_RENDER_SEARCHING for
        // a description.
        BaseLafUtils.setRenderingProperty(this, 
                                      PARTIAL_RENDER_PROPERTY,
                                      PARTIAL_RENDER_DONE);

        try
        {
          // Closes the body and html elements that the prologue left open.
          _renderPartialEpilogue(context);
        }
        catch (IOException e)
        {
          context.getErrorLog().log("IOException during partial epilogue rendering", e, 1);
        }
      }
    }

    @Override
    public Object clone()
    {
      PartialRenderingContext context = (PartialRenderingContext) cloneHelper();
      // The wrapped context is cloned so push and pop calls on the copy go to its own wrapped
      // context, not the original's.
      context._context = (RenderingContext) _context.clone();
      return context;
    }

    /**
     * Opens html, then head with MarlinCore, then body. The body stays open until the epilogue.
     * The onload handler names the partial id, e.g. id "foo" gives _partialChange('foo').
     */
    private void _renderPartialPrologue(RenderingContext context) throws IOException
    {
      OutputMethod p = context.getOutputMethod();
      p.startElement("html");

      p.startElement("head");

      XhtmlLafUtils.addLib(context, "MarlinCore");

      p.endElement("head");

      p.startElement("body");

      // 16 characters for "_partialChange('" plus 2 for "')". For id "foo" the capacity is 21.
      StringBuffer buffer = new StringBuffer(16 + _partialID.length() + 2);
      buffer.append("_partialChange('");
      buffer.append(_partialID);
      buffer.append("')");
      p.writeAttribute("onload", buffer.toString());
    }

    private void _renderPartialEpilogue(RenderingContext context) throws IOException
    {
      OutputMethod p = context.getOutputMethod();

      p.endElement("body");
      p.endElement("html");
    }

    private RenderingContext _context;
    private String   _partialID;
    
    private transient UINode       _partialNode;
    private transient OutputMethod _output;
    private transient OutputMethod _nullOutput;
    private transient boolean      _useNullRendererManager;
  }
}
