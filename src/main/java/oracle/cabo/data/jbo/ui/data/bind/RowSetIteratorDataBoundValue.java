package oracle.cabo.data.jbo.ui.data.bind;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue which looks up the 'rowSetIteratorData' property
 * in the RenderingContext and returns it.
 */
public class RowSetIteratorDataBoundValue implements BoundValue, JboUIConstants
{
  /**
   * Gets the 'rowSetIteratorData' property in the RenderingContext
   */
  public Object getValue(RenderingContext context)
  {
    // Returns null when no enclosing provider has set 'rowSetIteratorData'.
    return context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                               "rowSetIteratorData");
  }
  
  /**
   * The class has no state, so this single instance can be shared instead of creating new ones.
   */
  public static RowSetIteratorDataBoundValue sharedInstance()
  {
    return _sInstance;
  }

  //
  // Data
  //  
  private static final RowSetIteratorDataBoundValue _sInstance = 
    new RowSetIteratorDataBoundValue();  
}
