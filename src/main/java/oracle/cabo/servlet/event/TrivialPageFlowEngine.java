package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * The default page flow engine: the page shown next is the page the
 * event result names, or the start page when there is no result or it
 * names no page. A forward set on that page with
 * BasePageFlowEngine.setForwardRequest is then followed.
 */
public class TrivialPageFlowEngine extends BasePageFlowEngine
{
  public TrivialPageFlowEngine()
  {
  }

  protected Page getPage(BajaContext   context,
                         Page          startPage,
                         PageEvent     event,
                         EventResult   result)
    throws PageEventException
  {
    Page page = (result == null) ? null : result.getResultPage();

    if (page == null)
      page = startPage;

    return processForwardRequest(context, page, page);
  }
}
