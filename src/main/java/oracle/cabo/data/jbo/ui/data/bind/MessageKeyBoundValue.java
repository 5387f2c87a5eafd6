/*
 * Supplies a message key for the attribute being rendered: the full name taken from the current
 * attribute definition data, or null when the context has no attribute definition. It keeps no
 * state of its own, so one shared instance serves every caller.
 */
package oracle.cabo.data.jbo.ui.data.bind;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.Row;

public class MessageKeyBoundValue implements BoundValue, JboUIConstants
{
  public Object getValue(RenderingContext context)
  { 
    Row row = (Row)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                       "row");

    AttributeDef attrDef = (AttributeDef)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                             "attrDef");

    if (attrDef == null)
      return null;

    return (String)_FULL_ATTR_DEF_NAME.getValue(context);
  }

  public static final BoundValue sharedInstance()
  {
    return _sInstance;
  }
  
  private static final BoundValue _sInstance    = new MessageKeyBoundValue();

  /**
   * Reads the 'fullName' value of whatever 'attrDefData' property the context holds when it is
   * evaluated.
   */
  private static final BoundValue _FULL_ATTR_DEF_NAME = 
           new NestedBoundValue("fullName",
                                new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                                              "attrDefData"));
}
