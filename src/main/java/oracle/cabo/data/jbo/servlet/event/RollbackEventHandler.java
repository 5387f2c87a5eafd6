/*
 * Rolls back the transaction of the application module in context and returns null as its event
 * result.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;

/**
 * PageEvent handler rolling back the transaction of the application module
 * in context.
 */
public class RollbackEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    // An enclosing handler must have put the module in context; if it is absent, the call below
    // throws NullPointerException.
    ApplicationModule appModule = (ApplicationModule)
      context.getProperty(BC4J_NAMESPACE, APP_MODULE_PROPERTY);
    appModule.getTransaction().rollback();
    return null;
  }
}
