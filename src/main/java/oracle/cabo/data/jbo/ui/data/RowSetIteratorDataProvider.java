package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;

/**
 * Data provider for a named row set iterator of the current row set.
 */
public class RowSetIteratorDataProvider extends BaseNamedObjectDataProvider implements JboUIConstants
{
  /**
   * Finds or optionally auto-creates the named iterator and applies the preferred range size. It
   * then pushes the definition, its data, the iterator and a data set bound to this iterator.
   */
  @Override
  public void init(RenderingContext context)
  {
    // Recover the row set definition and the row set
    RowSetDef rowSetDef = (RowSetDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetDef");
    RowSet rowSet = (RowSet)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSet");

    // Get the name of the iterator and its definition
    String name = getName(context);
    RowSetIteratorDef rowSetIteratorDef = rowSetDef.findRowSetIteratorDef(name);

    // Find the iterator
    RowIterator rowSetIterator = (rowSet == null) ? null : rowSet.findRowSetIterator(name);
    // Auto-creation happens only when the definition asks for it and no iterator of that name
    // exists.
    if ((rowSetIterator == null) && (rowSet != null) && rowSetIteratorDef.isAutoCreate())
      rowSetIterator = rowSet.createRowSetIterator(name);

    // If a range size is defined and differs from the iterator's,
    // try to apply it while keeping the current range start
    int preferredRangeSize = rowSetIteratorDef.getRangeSize();
    // A preferred size of zero or less leaves the iterator's range size untouched.
    int currentRangeSize = (rowSetIterator == null) ? 0 : rowSetIterator.getRangeSize();
    if ((rowSetIterator != null) && (preferredRangeSize > 0) &&
        (currentRangeSize != preferredRangeSize))
    {
      // For example, start 20 with size 10 and a preferred size of 50: if the resize moves the
      // start away from 20, the size goes back to 10 and the start back to 20.
      int currentRangeStart = rowSetIterator.getRangeStart();
      rowSetIterator.setRangeSize(preferredRangeSize);

      // Setting the range size may move the range start. If it did,
      // restore the old range size and range start
      if (currentRangeStart != rowSetIterator.getRangeStart())
      {
        rowSetIterator.setRangeSize(currentRangeSize);
        rowSetIterator.setRangeStart(currentRangeStart);
      }
    }

    // push the iterator definition, its data and the iterator as properties
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDef",
                                       _ROW_SET_ITERATOR_DEF_LOCAL_PROPERTY, rowSetIteratorDef);
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDefData",
                                       _ROW_SET_ITERATOR_DEF_DATA_LOCAL_PROPERTY, _CURRENT_ROW_SET_ITERATOR_DEF_DATA);
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIterator",
                                       _ROW_SET_ITERATOR_LOCAL_PROPERTY, rowSetIterator);
    
    // create the data set for the iterator
    RowSetIteratorDataSetImpl rowSetIteratorDataSet = 
      new RowSetIteratorDataSetImpl(new FixedBoundValue(rowSetIterator));
    
    // A fresh data set is made on every init and bound to this exact iterator, unlike the shared
    // definition data object.
    RenderingContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorData",
                                       _ROW_SET_ITERATOR_DATA_LOCAL_PROPERTY, rowSetIteratorDataSet);
  }

  @Override
  public void cleanup(RenderingContext context)
  {
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorData",
                                      _ROW_SET_ITERATOR_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIterator",
                                      _ROW_SET_ITERATOR_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDefData",
                                      _ROW_SET_ITERATOR_DEF_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDef",
                                      _ROW_SET_ITERATOR_DEF_LOCAL_PROPERTY);
  }

  /**
   * Returns whatever "rowSetIteratorData" holds now, which is the data set from the innermost
   * init.
   */
  @Override
  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    // returns the data object we've placed on the context
    return (DataObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorData");
  }

  private static final Object _ROW_SET_ITERATOR_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_SET_ITERATOR_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_SET_ITERATOR_DEF_LOCAL_PROPERTY = new Object();
  private static final Object _ROW_SET_ITERATOR_DEF_DATA_LOCAL_PROPERTY = new Object();

  /**
   * Shared by all instances. It resolves "rowSetIteratorDef" from the context on each read.
   */
  private static final DataObject _CURRENT_ROW_SET_ITERATOR_DEF_DATA = 
    new RowSetIteratorDefDataObjectImpl(new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                                                      "rowSetIteratorDef"));
}
