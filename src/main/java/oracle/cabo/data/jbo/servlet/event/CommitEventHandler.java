package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;

/**
 * PageEvent handler committing the transaction of the application module in
 * context.  Nothing is committed when setting attributes in this request
 * gave validation errors; a failed commit comes back as a message.
 */
public class CommitEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  protected EventResult handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {
    // Changes that failed validation in this request are not committed
    if (hasValidationErrors(context))
      return null;

    ApplicationModule appModule = (ApplicationModule)
      context.getProperty(BC4J_NAMESPACE, APP_MODULE_PROPERTY);
    appModule.getTransaction().commit();
    return null;
  }
}
