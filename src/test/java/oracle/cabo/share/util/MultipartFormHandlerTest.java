package oracle.cabo.share.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.TestServer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A multipart POST split into its items and handed to the broker's upload hook. */
public class MultipartFormHandlerTest
{
  public static class UploadBroker extends AbstractPageBroker
  {
    public UploadBroker()
    {
      EventHandler keep = new EventHandler()
      {
        public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
        {
          context.setProperty("test", "event", event);
          return null;
        }
      };
      PageRenderer show = new PageRenderer()
      {
        public void renderPage(BajaContext context, Page page) throws IOException
        {
          PageEvent event = (PageEvent)context.getProperty("test", "event");
          context.getServletResponse().setContentType("text/plain; charset=UTF-8");
          context.getServletResponse().getWriter().print(
            event.getName() + "|" + event.getParameter("title") + "|" +
            event.getParameter("doc") + "|" + event.getParameter("empty"));
        }
      };
      registerPageDescription("up", show, keep);
    }

    protected String doUploadFile(BajaContext context, Page page, MultipartFormItem item)
      throws IOException
    {
      InputStream in = item.getInputStream();
      return item.getFilename() + ":" + item.getContentType() + ":" +
             new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void partsBecomeEventParameters() throws Exception
  {
    TestServer server = new TestServer(
      Collections.singletonMap("oracle.cabo.servlet.pageBroker", UploadBroker.class.getName()),
      "/app/*");
    try
    {
      String b = "XyZ";
      String body =
        "preamble\r\n" +
        "--" + b + "\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\nupload\r\n" +
        "--" + b + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\nHello \u00fc\r\n" +
        "--" + b + "\r\nContent-Disposition: form-data; name=\"doc\"; filename=\"a.txt\"\r\n" +
        "Content-Type: text/plain\r\n\r\nline1\r\n--line2\r\n" +
        "--" + b + "\r\nContent-Disposition: form-data; name=\"empty\"; filename=\"\"\r\n\r\n\r\n" +
        "--" + b + "--\r\n";
      assertEquals("200\nupload|Hello \u00fc|a.txt:text/plain:line1\r\n--line2|null",
                   server.request("POST", "/ctx/app/up", "multipart/form-data; boundary=" + b,
                                  body.getBytes(StandardCharsets.UTF_8)));
    }
    finally
    {
      server.stop();
    }
  }
}
