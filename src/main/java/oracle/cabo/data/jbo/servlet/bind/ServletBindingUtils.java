package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/**
 * A set of utility methods for data binding in the servlet layer
 */
public class ServletBindingUtils
{
  /**
   * A private constructor to prevent creation
   */
  private ServletBindingUtils()
  {
  }
  
  /**
   * Get the Page in the binding context
   */
  public static Page getPage(BindingContext context)
  {
    // The namespace and the "page" and "pageEvent" literals must match PAGE_PROPERTY and
    // PAGE_EVENT_PROPERTY, under which the root BaseEventHandler pushes these values.
    return (Page)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "page");
  }
  
  /**
   * Get the PageEvent in the binding context
   */
  public static PageEvent getPageEvent(BindingContext context)
  {
    return (PageEvent)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "pageEvent");
  }

  /**
   * Get the ViewObject in the binding context
   */
  public static ViewObject getViewObject(BindingContext context)
  {
    // The cast fails if a value of another type is stored under this key.
    return (ViewObject)context.getProperty(
        "http://xmlns.oracle.com/uix/bc4j", "viewObject");    
  }

  /**
   * Get the Row in the binding context
   */
  public static Row getRow(BindingContext context)
  {
    return (Row)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");    
  }
  
}
