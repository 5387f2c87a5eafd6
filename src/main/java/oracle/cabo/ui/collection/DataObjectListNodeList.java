package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * UINodeList which wraps another UINodeList, delivering DataObjects to the 
 * wrapped children according to a DataObjectList.
 */
public class DataObjectListNodeList extends UINodeListProxy
{
  public DataObjectListNodeList(DataObjectList list)
  {
    // The base list starts empty, so size is 0 (length × 0) until nodes are added.
    this(new ArrayUINodeList(), list);
  }

  public DataObjectListNodeList(BoundValue list)
  {
    this(new ArrayUINodeList(), list);
  }
  
  public DataObjectListNodeList(UINode base, DataObjectList list)
  {
    this(_createSingleNodeList(base), list);
  }

  public DataObjectListNodeList(UINodeList base, DataObjectList list)
  {
    // Exactly one of _childData and _boundData is set, depending on which constructor ran.
    if ((base == null) || (list == null))
      throw new IllegalArgumentException();

    _baseNodes = base;
    _childData = list;
  }


  public DataObjectListNodeList(UINode base, BoundValue list)
  {
    this(_createSingleNodeList(base), list);
  }

  
  public DataObjectListNodeList(UINodeList base, BoundValue list)
  {
    if ((base == null) || (list == null))
      throw  new IllegalArgumentException();

    _baseNodes = base;
    _boundData = list;
  }


  public int size(RenderingContext context)
  {
    DataObjectList objectsToUse = getDataObjectList(context);

    // A null data list makes the list empty. Otherwise the base nodes repeat once per data object:
    // 3 objects × 2 nodes = 6.
    if (objectsToUse == null)
      return 0;
    else
      return (objectsToUse.getLength() * super.size(context));
  }

  /**
   * Gets the node at the specified index, wrapped with the DataObject
   * for its repetition of the base node list.
   * <p>
   * @param context This is passed along directly to the base node list
   * @param index the index of the node requested
   * @return the node at the index
   * @throws IndexOutOfBoundsException if the specified index is not valid
   */
  public UINode getUINode(
    RenderingContext context,
    int        index)
  {
    DataObjectList objectsToUse = getDataObjectList(context);

    if (objectsToUse == null)
      throw new IndexOutOfBoundsException();

    int   baseSize = super.size(context);
    
    // An empty base list makes the limit 0, so every index throws here before the division below
    // can divide by zero.
    if ((index < 0) || (index >= (objectsToUse.getLength() * baseSize)))
      throw new IndexOutOfBoundsException();

    // index/baseSize selects the data object and index%baseSize selects the base node. For
    // example, with baseSize 2, index 5 gives item 2, node 1.
    DataObject dataObject = objectsToUse.getItem(index/baseSize);
    UINode     origNode   = super.getUINode(context, index%baseSize);

    // Check if the dataObject exists, no dataObject, no wrapping
    return (dataObject == null) ? origNode :
      DataObjectUINodeProxy.createWrappedNode(origNode,
                                              dataObject,
                                              _getCurrentDataObject(context));
  }
  
  public Object clone()
  {
    // Only the base list is copied. The data list and the binding stay shared with the original.
    DataObjectListNodeList o = (DataObjectListNodeList)super.clone();
    
    o._baseNodes = (UINodeList)_baseNodes.clone();
    
    return o;
  }
  
  /**
   * Retrieve the DataObjectList from this object's state,
   * and return it.
   */
  protected DataObjectList getDataObjectList(RenderingContext context)
  {
    DataObjectList dataObjectList = null;
    
    if (_boundData != null)
    {
      // The value is cached per context under this list. The sentinel tells "not yet evaluated"
      // apart from a binding that evaluated to null, so a null result is cached too. A binding
      // needs a non-null context here.
      Object cachedObject = context.getLocalProperty(0, this, _sNOT_SET_OBJECT);
      
      if (cachedObject != _sNOT_SET_OBJECT)
        dataObjectList = (DataObjectList)cachedObject;
      else
      {
        dataObjectList = (DataObjectList)_boundData.getValue(context);
        
        // Cache the bound list in the rendering context
        context.setLocalProperty(this, dataObjectList);
      }
    }
    else
      dataObjectList = _childData;    

    return dataObjectList;
  }
  
  /**
   * Return the UINodeList
   */
  protected UINodeList getUINodeList(RenderingContext context)
  {
    // The same base list is returned whatever the context.
    return _baseNodes;
  }
  
  //
  // HELPER FUNCTIONS
  //
  
  private static UINodeList _createSingleNodeList(UINode base)
  {
    UINodeList list = new ArrayUINodeList(1);
    list.addUINode(base);
    
    return list;
  }
  
  
  private static DataObject _getCurrentDataObject(RenderingContext context)
  {
    // A null context yields no current DataObject to pass to the wrapper.
    return (context == null) ? null : context.getCurrentDataObject();
  }
  
  //
  // MEMBERS
  //
  
  private UINodeList  _baseNodes;
  private DataObjectList _childData;
  private BoundValue  _boundData;

  private static final Object _sNOT_SET_OBJECT = new Object();
}
