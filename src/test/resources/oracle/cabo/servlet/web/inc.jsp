JSP part <%= 6 * 7 %>
