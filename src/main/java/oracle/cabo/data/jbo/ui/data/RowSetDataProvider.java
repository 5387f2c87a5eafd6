/*
 * Resolves a named row set of the view object that an enclosing provider pushed. init finds the
 * row set by name and creates it when it is missing, if its definition allows auto-create. It then
 * applies forward-only mode, makes sure the row set has been executed, and pushes the definition,
 * the row set and a shared data object. cleanup pops those three in reverse order. getDataObject
 * returns whatever data object is on the context under "rowSetData".
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

/**
 * Data provider for a named row set of the current view object.
 */
public class RowSetDataProvider extends BaseNamedObjectDataProvider implements JboUIConstants
{
  @Override
  public void init(RenderingContext context)
  {
    // Recover the view object definition and the view object
    ViewObjectDef viewObjectDef = (ViewObjectDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObjectDef");
    ViewObject viewObject = (ViewObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObject");

    // Get the name of the row set and its definition
    String name = getName(context);
    // viewObjectDef is used without a null check, so the "viewObjectDef" property must be present;
    // a missing view object, by contrast, only leaves the row set null.
    RowSetDef rowSetDef = viewObjectDef.findRowSetDef(name);

    // Find the row set
    RowSet rowSet = (viewObject == null) ? null : viewObject.findRowSet(name);
    // rowSetDef is consulted here only when the lookup found nothing and a view object exists.
    if ((rowSet == null) && (viewObject != null) && rowSetDef.isAutoCreate())
      rowSet = viewObject.createRowSet(name);

    if ((rowSet != null) && rowSetDef.isForwardOnly())
      rowSet.setForwardOnly(true);

    // Make sure the row set has been executed
    if ((rowSet != null) && !rowSet.isExecuted())
      rowSet.first();

    // The definition and row set are pushed even when the row set is null.
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetDef",
                                       _ROW_SET_DEF_LOCAL_PROPERTY, rowSetDef);
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSet",
                                       _ROW_SET_LOCAL_PROPERTY, rowSet);
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetData",
                                       _ROW_SET_DATA_LOCAL_PROPERTY, _CURRENT_ROW_SET_DATA);
  }

  @Override
  public void cleanup(RenderingContext context)
  {
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetData",
                                      _ROW_SET_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSet",
                                      _ROW_SET_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetDef",
                                      _ROW_SET_DEF_LOCAL_PROPERTY);
  }

  @Override
  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    // returns the data object we've placed on the context
    return (DataObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetData");
  }

  private static final Object _ROW_SET_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_SET_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_SET_DEF_LOCAL_PROPERTY = new Object();

  /**
   * One instance serves every render; it reads the "rowSet" property at query time, so it follows
   * whichever row set is on the context when queried.
   */
  private static final DataObject _CURRENT_ROW_SET_DATA = 
    new RowSetDataObjectImpl(new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                                           "rowSet"));
}
