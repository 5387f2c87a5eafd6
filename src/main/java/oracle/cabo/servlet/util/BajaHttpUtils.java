package oracle.cabo.servlet.util;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;

/**
 * Sends HTTP errors through the response of a BajaContext.
 */
public class BajaHttpUtils
{
  /**
   * Sends a 404 (not found) error.
   */
  public static void sendNotFoundError(BajaContext context)
    throws IOException
  {
    context.getServletResponse().sendError(HttpServletResponse.SC_NOT_FOUND);
  }

  /**
   * Sends a 500 (internal server error) error for a throwable, with the
   * throwable's message when it has one.
   */
  public static void sendHttpError(BajaContext context, Throwable error)
    throws IOException
  {
    HttpServletResponse response = context.getServletResponse();
    String message = (error == null) ? null : error.getMessage();

    if (message == null)
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    else
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
  }

  private BajaHttpUtils()
  {
  }
}
