package oracle.cabo.servlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.jsp.JettyJspServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Test helper: an embedded Jetty on a free loopback port serving BajaServlet
 * under the context path "/ctx", and a small HTTP client.
 */
public class TestServer
{
  public TestServer(Map<String, String> initParams, String... mappings)
    throws Exception
  {
    this("/ctx", null, initParams, mappings);
  }

  /**
   * A server whose web application has a context path and, if given, a
   * directory as its root, whose files (JSPs compiled) are served where
   * BajaServlet is not mapped.
   */
  public TestServer(String contextPath, File resourceBase,
                    Map<String, String> initParams, String... mappings)
    throws Exception
  {
    _server = new Server();
    ServerConnector connector = new ServerConnector(_server);
    connector.setHost("127.0.0.1");
    connector.setPort(0);
    _server.addConnector(connector);

    ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
    handler.setContextPath(contextPath);
    if (resourceBase != null)
    {
      handler.setResourceBase(resourceBase.getPath());
      handler.addServlet(DefaultServlet.class, "/");
      // JSPs under the root are compiled by Jasper into a scratch directory
      handler.setAttribute("javax.servlet.context.tempdir",
                           Files.createTempDirectory("jsp").toFile());
      handler.setClassLoader(new URLClassLoader(new URL[0], getClass().getClassLoader()));
      handler.addBean(new ServletContextHandler.Initializer(handler, new JettyJasperInitializer()), true);
      handler.addServlet(JettyJspServlet.class, "*.jsp");
    }
    ServletHolder holder = new ServletHolder(new BajaServlet());
    holder.setInitParameters(initParams);
    for (String mapping : mappings)
      handler.addServlet(holder, mapping);
    _server.setHandler(handler);
    _server.start();
    _base = "http://127.0.0.1:" + connector.getLocalPort();
  }

  public void stop() throws Exception
  {
    _server.stop();
  }

  /** Returns "http://127.0.0.1:port", the start of every URL of the server. */
  public String getBaseURL()
  {
    return _base;
  }

  /** GETs a path (or a full URL) and returns "status\nbody". */
  public String get(String path) throws Exception
  {
    return request("GET", path, null, null);
  }

  public String request(String method, String path, String contentType, byte[] body)
    throws Exception
  {
    URL url = new URL(path.startsWith("http") ? path : _base + path);
    HttpURLConnection connection = (HttpURLConnection)url.openConnection();
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod(method);
    if (body != null)
    {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", contentType);
      try (OutputStream out = connection.getOutputStream())
      {
        out.write(body);
      }
    }
    int status = connection.getResponseCode();
    InputStream in = (status < 400) ? connection.getInputStream()
                                    : connection.getErrorStream();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (in != null)
    {
      in.transferTo(bytes);
      in.close();
    }
    return status + "\n" + bytes.toString("UTF-8");
  }

  private final Server _server;
  private final String _base;
}
