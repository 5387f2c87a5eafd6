package oracle.cabo.data.jbo.servlet.event;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.data.jbo.servlet.RootAppModuleRegistryImpl;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.jbo.Row;

/**
 * A BaseEventHandler, which handles the different layers of error processing, 
 * data providing, consuming of events and adding validation errors.
 *
 * Any event handlers which extend the BaseEventHandler should
 * implement the handleEventImpl instead of trying to override the 
 * handleEvent directly.  This will ensure proper data providing,
 * validation error processing and error handling.
 */
public abstract class BaseEventHandler  implements EventHandler, JboServletConstants
{

  /**
   * Handles an event from the page and return the result.
   */
  public final EventResult handleEvent
    (
      BajaContext context,
      Page page,
      PageEvent event
    ) throws Throwable
  {
    EventResult result = null;
    try
    {
      // The first handler to run when no root is recorded becomes the root. Nested handlers called
      // from it find another root and skip the setup and teardown below.
      checkRootHandler(context);
      // Establish the root handler
      if (isRootHandler(context))
      {
        // Put the page and the event context on the stack
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", PAGE_PROPERTY, page);
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", PAGE_EVENT_PROPERTY, event);       

        // The registry definition comes from the page description's "registryDef" property. One
        // registry is built each time a root handler runs.
        PageDescription description = 
          (PageDescription)context.getService(
            pageDescriptionClass==null ? pageDescriptionClass = classForName("oracle.cabo.servlet.PageDescription") : pageDescriptionClass, page);
        RootAppModuleRegistryDef def = 
          (RootAppModuleRegistryDef)description.getProperty("http://xmlns.oracle.com/uix/bc4j", "registryDef");
        RootAppModuleRegistryImpl registry = new RootAppModuleRegistryImpl(def);
        
        // save the def and the registry in the baja context
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "registryDef", def);        
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "registry", registry);
        // The binding context is stored under the BindingContext Class object as key. It reads
        // through to this BajaContext, so values pushed later are visible through it.
        BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", bindingContextClass==null?bindingContextClass=classForName("oracle.cabo.data.jbo.bind.BindingContext"):bindingContextClass, 
          new BajaBindingContext(context));

      }
    
      // Call prehandle
      if (!isConsumed(context, event))
      {
        // Once an event is consumed, for example after an error, later handlers for the same event
        // skip prehandle, handleEventImpl and posthandle. The root still runs its teardown below.
        prehandle(context, page, event);
      
        // Call main handler
        result= handleEventImpl(context, page, event);

        // Call posthandle
        posthandle(context, page, event);
      }
    }
    catch (ThreadDeath e)
    {
      // ThreadDeath is rethrown so stopping a thread is not turned into a page message.
      throw e;
    }
    catch (Throwable e)
    {
      // Any other failure becomes a page message when it has text. The event is consumed so outer
      // handlers skip it. The root's teardown below runs even when the root itself failed, so the
      // message reaches the returned result.
      String errorText = e.getMessage();
      MessageData messages = getMessageData(context, true);
      if (errorText != null)
      { 
        messages.setMessage(errorText); 
      }
      consume(context, event);
      e.printStackTrace();
    }
      
      // At the end of the root handler, add result providers
      if (isRootHandler(context))
      {
        // Teardown runs only after all handlers have run, so messages and validation data gathered
        // by nested handlers are included.
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "registryDef");        
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", PAGE_PROPERTY);
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", PAGE_EVENT_PROPERTY);
        
        // Add the validation data if it exists
        MessageData messages = getMessageData(context, false);
        DictionaryData  dict = getValidationData(context, false);
        
        if (messages != null)
        {
          // The table data provider is created only when there is message or validation data to
          // publish.
          getTableDataProvider(context, true).put("http://xmlns.oracle.com/uix/ui", "messageData", messages);
        }        
        if (dict != null)
        {
          getTableDataProvider(context, true).put("http://xmlns.oracle.com/uix/bc4j", "validationData", dict);
        }

        // If there is no result, and the provider has been touched, then return the result
        // on the way back
        if (result == null)
        {
          // When the handlers return no result, a provider created during the request is returned
          // wrapped in a UIEventResult. With no provider the result stays null.
          TableDataProvider provider = getTableDataProvider(context, false); 
          if (provider != null) 
          {
            UIEventResult uiResult = new UIEventResult();
            uiResult.setDataProvider(provider);
            result = uiResult;                 
          }
        }
      }
      
    return result;
   }


  /**
   * Execute prehandling logic for an event.
   * The default event handler does nothing in the prehandle.
   */
  protected void prehandle(BajaContext context, Page page, PageEvent event) throws Throwable
  { 
  }

  /**
   * Execute posthandling logic for an event.
   * The default event handler does nothing in the posthandle.
   */
  protected  void posthandle(BajaContext context, Page page, PageEvent event) throws Throwable
  { 
  }

  /**
   * A subclass of BaseEventHandler should override this handler
   * that performs actual event handling.
   * Subclasses should not override the handleEvent
   */
  protected abstract EventResult handleEventImpl(BajaContext context, Page page, PageEvent event) throws Throwable;

  /**
   * Return the message data for the page.
   */
  protected MessageData getMessageData(BajaContext context, boolean create)
  {
    MessageData data = 
      (MessageData)context.getProperty("http://xmlns.oracle.com/uix/ui", "messageData");
    if ((data == null) && create)
    {
      // Stored in the context so every handler in the request adds to one shared instance. With
      // create false, null means none exists yet.
      data = new MessageData();
      context.setProperty("http://xmlns.oracle.com/uix/ui", "messageData", data);
    }
    return data;
  }
  

  /**
   * Return the validation data for the page.
   */
  protected DictionaryData getValidationData(BajaContext context, boolean create)
  {
    DictionaryData data = 
      (DictionaryData)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "validationData");
    if ((data == null) && create)
    {
      data = new DictionaryData();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", "validationData", data);
    }
    return data;
  }

  /**
   * Return the TableDataProvider for the page.
   */
  protected TableDataProvider getTableDataProvider(BajaContext context, boolean create)
  {
    TableDataProvider provider = 
      (TableDataProvider)context.getProperty("http://xmlns.oracle.com/uix/bc4j", _TABLE_DATA_PROVIDER_KEY);
    if ((provider == null) && create)
    {
      provider = new TableDataProvider();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _TABLE_DATA_PROVIDER_KEY, provider);
    }
    return provider;
  }

  /**
   * Mark that an event has been consumed.
   */
  protected void consume(BajaContext context, PageEvent event)
  {
    // Only the last consumed event is remembered, so consuming another event replaces it.
    context.setProperty("http://xmlns.oracle.com/uix/bc4j", _CONSUMED_KEY, event);
  }

  /**
    * Check if the event has been consumed.
    */
  protected boolean isConsumed(BajaContext context, PageEvent event)
  {
    // Compared with equals. A null event is never consumed.
    return event != null && event.equals(context.getProperty("http://xmlns.oracle.com/uix/bc4j", _CONSUMED_KEY));
  }
  
  /**
    * Check if the event handler is the root event handler.
    */
  protected boolean isRootHandler(BajaContext context)
  {
    return this == context.getProperty("http://xmlns.oracle.com/uix/bc4j", _ROOT_HANDLER_KEY);
  }
  
  /**
    * Checks if there is a root handler, and marks this handler
    * the root handler if not.
    */
  protected void checkRootHandler(BajaContext context)
  {
    // if no one is the root handler, you are
    if (context.getProperty("http://xmlns.oracle.com/uix/bc4j", _ROOT_HANDLER_KEY) == null)
    {
      // The root is claimed only when none is recorded, so handlers that run later do not replace
      // it.
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",  _ROOT_HANDLER_KEY, this);
    }
  }

  /**
    * Adds an attribute of a row that should be validated, together
    * with its message key and invalid text.
    */
  
  protected void addValidationAttribute(BajaContext context, 
                                        Row row, 
                                        String attrName, 
                                        String messageKey,
                                        String invalidText)
  {
    // The row and attribute name become Hashtable keys, so neither may be null here.
    Dictionary map = _getAttributeInfoMap(context, row, true);
    map.put(attrName, new ValidationInfo(messageKey, invalidText));
  }
  
  /**
    * Checks to see if there were any validation errors in this request.
    */
 protected boolean hasValidationErrors(BajaContext context)
 {
   return (context.getProperty("http://xmlns.oracle.com/uix/bc4j", _HAS_VALIDATION_ERRORS_KEY) != null);
 }

  /**
    * Processes a validation error.
    */
  
  protected void processValidationError
    (
      BajaContext context,
      Row row,
      String attrName,
      String errorText
    )
  {
    // The message key comes from an addValidationAttribute registration for an equal row and this
    // attribute. Without one it is null.
    String key = _getMessageKey(context, row, attrName);
    getMessageData(context, true).addError(key, errorText, null, attrName, null);
    // The error is always added to the message data, but the invalid text is recorded only when a
    // message key was registered, and it is stored under that key.
    if (key != null)
    {
      String invalidText = _getInvalidText(context, row, attrName);
      getValidationData(context, true).put(key, invalidText);
    }
    // Sets the flag that hasValidationErrors tests.
    context.setProperty("http://xmlns.oracle.com/uix/bc4j", _HAS_VALIDATION_ERRORS_KEY, Boolean.TRUE);
  }

 
 // A private subclass wrapping the baja context
 // to provide a binding context
 private static class BajaBindingContext extends BindingContext
 {
   
   public BajaBindingContext(BajaContext context)
   {
     _context = context;
   }

   public Object getProperty(String ns, Object key)
   {
     return _context.getProperty(ns, key);
   }
     
   private BajaContext _context;
     
 }

  private Dictionary _getValidationAttrListMap(BajaContext context, boolean create)
  {
    Dictionary map = (Dictionary)context.getProperty("http://xmlns.oracle.com/uix/bc4j", _VALIDATION_ATTR_LISTS_KEY);
    if ((map == null) && create)
    {
      map = new Hashtable();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _VALIDATION_ATTR_LISTS_KEY, map);
    }
    return map;
  }


  private Dictionary _getAttributeInfoMap(BajaContext context, Row row, boolean create)
  {
    // With create false, a null row returns null before the Hashtable lookup, which would reject a
    // null key.
    if ((row == null) && !create) return null;
    Dictionary absMap = _getValidationAttrListMap(context, create);
    // no validation attributes registered yet
    if (absMap == null) return null;
    // Rows are keys in the outer table, each mapping to a table from attribute name to
    // ValidationInfo.
    Dictionary map = (Dictionary)absMap.get(row);
    if ((map == null) && create)
    {
      map = new Hashtable();
      absMap.put(row, map);
    }
    return map;
  }

  private String _getMessageKey(BajaContext context, Row row, String attrName)
  {
    String messageKey = null;
    Dictionary validationMap = _getAttributeInfoMap(context, row, false);
    if ((validationMap != null) && (attrName != null))
    {
      ValidationInfo info = (ValidationInfo)validationMap.get(attrName);
      if (info != null)
      {
        messageKey = info.messageKey;
      }
    }
    return messageKey;
  }
 

    private String _getInvalidText(BajaContext context, Row row, String attrName)
  {
    String invalidText = null;
    Dictionary validationMap = _getAttributeInfoMap(context, row, false);
    if ((validationMap != null) && (attrName != null))
    {
      ValidationInfo info = (ValidationInfo)validationMap.get(attrName);
      if (info != null)
      {
        invalidText = info.invalidText;
      }
    }
    return invalidText;
  }


 // A recorder class for validation info
 private class ValidationInfo
  {
    public ValidationInfo(String messageKey, String invalidText)
    { 
      this.messageKey = messageKey;
      this.invalidText = invalidText;
    }
    
    String messageKey;
    String invalidText;
  }
  
 // The different keys
  private static final Object _TABLE_DATA_PROVIDER_KEY = new Object();        
  /**
   * Private Object instances used as keys cannot collide with string keys or other classes' keys
   * in the same namespace.
   */
  private static final Object _CONSUMED_KEY            = new Object();
  private static final Object _ROOT_HANDLER_KEY        = new Object();
  private static final Object _VALIDATION_ATTR_LISTS_KEY    = new Object();        
  private static final Object _HAS_VALIDATION_ERRORS_KEY    = new Object();
  private static final Object _RENDERING_CONTEXT_KEY        = new Object();

  static Class pageDescriptionClass;
  static Class bindingContextClass;
  
  /**
   * ClassNotFoundException is turned into NoClassDefFoundError so the lazy lookups at the call
   * sites need no throws clause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e)
    {
      NoClassDefFoundError err = new NoClassDefFoundError(e.getMessage());
      throw err;
    }
  }
  

}
