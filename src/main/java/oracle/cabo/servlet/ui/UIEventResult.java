package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.ui.data.DataProvider;

/**
 * An EventResult that also carries data for the page rendered next:
 * its DataProvider is asked for data before the controller's own
 * (see BajaDataProvider).
 */
public class UIEventResult extends EventResult
{
  /**
   * Creates a result that stays on the same page.
   */
  public UIEventResult()
  {
    this(null);
  }

  /**
   * Creates a result naming the page to show next.
   * @param resultPage the page, or null for the same page
   */
  public UIEventResult(Page resultPage)
  {
    super(resultPage);
  }

  /**
   * Returns the provider of the data for the page rendered next, or null.
   */
  public DataProvider getDataProvider()
  {
    return _provider;
  }

  /**
   * Sets the provider of the data for the page rendered next.
   */
  public void setDataProvider(DataProvider provider)
  {
    _provider = provider;
  }

  private DataProvider _provider;
}
