package oracle.cabo.servlet.xml;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.xml.ParseContextImpl;

/**
 * The ParseContext of a page file parsed for a controller request.  It
 * knows the request and the page being parsed, against whose name
 * relative page names in the file are resolved.
 */
public class BajaParseContext extends ParseContextImpl
{
  /**
   * @param context the request the page is parsed for
   * @param page the page being parsed; may be null
   * @param log the log that parse errors go to
   */
  public BajaParseContext(
    BajaContext context,
    Page        page,
    ErrorLog    log)
  {
    super(log);
    _context = context;
    _page = page;
  }

  /**
   * Returns the request the page is parsed for.
   */
  public BajaContext getBajaContext()
  {
    return _context;
  }

  /**
   * Returns the page being parsed, or null.
   */
  public Page getPage()
  {
    return _page;
  }

  private final BajaContext _context;
  private final Page        _page;
}
