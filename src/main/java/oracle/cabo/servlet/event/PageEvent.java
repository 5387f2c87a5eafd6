package oracle.cabo.servlet.event;

import java.util.Enumeration;

/**
 * An event sent by a page: a name and its parameters.
 * @see PageEventImpl
 */
public interface PageEvent
{
  /**
   * Returns the name of the event, or null if the request names none.
   */
  public String getName();

  /**
   * Returns the (first) value of a parameter, or null.
   */
  public String getParameter(String name);

  /**
   * Returns all the values of a parameter.
   */
  public String[] getParameterValues(String name);

  /**
   * Returns the names of the parameters, without the one holding the
   * event name.
   */
  public Enumeration getParameterNames();

  /**
   * Returns the event as a query string.
   */
  public String toQueryString();
}
