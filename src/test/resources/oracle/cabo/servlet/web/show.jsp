<%@ page import="oracle.cabo.servlet.BajaContext, oracle.cabo.servlet.Page, oracle.cabo.servlet.url.JspPageEncoder, oracle.cabo.servlet.util.JspPageDescription, oracle.cabo.ui.ServletRenderingContext, oracle.cabo.ui.laf.base.JspIncluder" %><%
  // A JSP that a JspPageDescription forwards to: it finds the BajaContext,
  // writes a page URL through a JspPageEncoder and includes a file through
  // the JSP includer.
  BajaContext bajaContext = JspPageDescription.getBajaContext(request);
  Page next = new Page("home");
  next.setProperty("k", "v w");
%>JSP for <%= bajaContext.getPageDecoder().decodeRequestedPage().getName() %>
<%= new JspPageEncoder(bajaContext, request.getContextPath() + "/show.jsp").encodePageURL(next) %>
[<% new JspIncluder().includeByPath(new ServletRenderingContext(pageContext), "/part.html"); %>]
