package oracle.cabo.ui.data.provider;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A stack of data providers.
 */
public class DataProviderStack implements Cloneable
{
  /**
   * Constructor that pre-allocates an inital size
   * for the number of providers.
   *
   * @param initialSize the initial size of the stack
   */
  public DataProviderStack(
    int initialSize
    )
  {
    // initialSize must be at least 1. Growth doubles the length, so a zero-length array would stay
    // empty and the first add would throw.
    _dataProviders = new DataProvider[initialSize];
    _dataProviderDepths = new int[initialSize];
  }

  /**
   * Override Object.
   */
  public Object clone()
  {
    DataProviderStack otherStack = null;
    try
    {
      otherStack = (DataProviderStack)super.clone();

      // The arrays are cloned so that pushing and popping on the copy never writes into this
      // stack's slots. The provider objects themselves are shared.
      otherStack._dataProviders = this._dataProviders.clone();
      otherStack._dataProviderDepths = this._dataProviderDepths.clone();
    }
    catch( CloneNotSupportedException e) { }
    return otherStack;
  }


  /**
   * Returns a DataObject from the providers on this stack.
   */
  public DataObject getDataObject(
    RenderingContext context,    
    String namespace,
    String localName
    )
  {
    // consult from most recent to least recent
    DataObject o = null;
    // The newest provider wins. The first non-null result stops the search, so later providers
    // shadow earlier ones for the same name.
    for (int i = _dataProviderCount - 1; i >= 0; --i)
    {
      o = _dataProviders[i].getDataObject(context, namespace, localName);
      if (o != null)
        break;
    }
    return o;
  }      


  /**
   * Clears all the DataProviders on this stack.  
   */
  public void reset(
    RenderingContext   rContext)
  {
    for (int i = 0; i < _dataProviderCount; ++i)
    {
      // Cleanup here runs oldest first, while popRenderedChild cleans up newest first.
      _dataProviders[i].cleanup(rContext);
      _dataProviders[i] = null;
    }

    _dataProviderCount = 0;
  }


  /**
   * Adds the specified DataProvider to this stack.
   */
  public void addDataProvider(
    RenderingContext rContext, 
    DataProvider provider)
  {
    if (provider == null)
      return;

    // The count is taken before the arrays grow, and both arrays always grow together so a
    // provider and its depth share an index.
    int index = (_dataProviderCount++);
    if (index >= _dataProviders.length)
    {
      DataProvider[] providers = new DataProvider[_dataProviders.length * 2];
      System.arraycopy(_dataProviders, 0, providers, 0, _dataProviders.length);

      int[] depths = new int[_dataProviderDepths.length * 2];
      System.arraycopy(_dataProviderDepths, 0, depths, 0, _dataProviderDepths.length);

      _dataProviders = providers;
      _dataProviderDepths = depths;
    }

    // The depth lets popRenderedChild drop this provider once rendering climbs back above the node
    // it was added on.
    int depth = rContext.getRenderedAncestorNodeCount();

    _dataProviders[index] = provider;
    _dataProviderDepths[index] = depth;

    // Providers added before any node is rendered are
    // initialized later in pushRenderedChild()
    if (depth > 0)
    {
      provider.init(rContext);
    }
  }


  /**
   * Invoked when a child node is about to be rendered. 
   */
  public void pushRenderedChild(
    RenderingContext rc)
  {
    // A count of 1 means the first node is being entered. This is where providers added at depth 0
    // get their deferred init.
    if (rc.getRenderedAncestorNodeCount() == 1)
    {
      for (int i = 0; i < _dataProviderCount; ++i)
      {
        _dataProviders[i].init(rc);
      }
    }    
  }


  /**
   * Invoked when a child node has been rendered.
   */
  public void popRenderedChild(
    RenderingContext rc)
  {
    int depth = rc.getRenderedAncestorNodeCount();
    // Only the top of the stack is popped: every provider registered at this depth or deeper.
    // Depths never decrease toward the top, so the loop can stop at the first shallower one.
    for (int i = _dataProviderCount - 1; 
         (i >= 0) && (_dataProviderDepths[i] >= depth);
         --i)
    {
      _dataProviderCount = i;
      _dataProviders[i].cleanup(rc);
      _dataProviders[i] = null;
    }

    // With no ancestors left, the depth-0 providers are cleared as well.
    if (rc.getAncestorNodeCount() == 0)
    {
      reset(rc);
    }
  }

  // Current providers
  private DataProvider[] _dataProviders;
  private int [] _dataProviderDepths;
  private int _dataProviderCount;
}
