<%@ page contentType="text/html" session="false"
         import="java.text.DateFormat,
                 java.text.ParseException,
                 java.util.Date,
                 oracle.cabo.share.config.Configuration,
                 oracle.cabo.ui.ServletRenderingContext,
                 oracle.cabo.ui.UIConstants,
                 oracle.cabo.ui.beans.BodyBean,
                 oracle.cabo.ui.beans.DocumentBean,
                 oracle.cabo.ui.beans.HeadBean,
                 oracle.cabo.ui.beans.MarlinBean,
                 oracle.cabo.ui.beans.nav.ButtonBean,
                 oracle.cabo.ui.laf.base.BaseLafRenderer,
                 oracle.cabo.ui.validate.DateValidater"
%><%--
  The date picker's page, opened by the date button of a date field
  (_ldp in DateField.js) with the parameters:
    value      the text of the date field (in the locale's short date
               format), or the milliseconds of a date
    minValue   the milliseconds of the first date that may be picked
    maxValue   the milliseconds of the last date that may be picked
    enc        the character encoding of the page of the field
    configName the name of the Configuration of that page
  and by the calendar's month links, which add scrolledValue (the
  milliseconds of a day of the month shown). It renders the "calendar"
  node of the look and feel; a day picked hands its text back to the
  field through window.opener._ldpReturn(text).
--%><%
  String enc = request.getParameter("enc");
  response.setCharacterEncoding((enc != null) ? enc : "UTF-8");

  ServletRenderingContext context = new ServletRenderingContext(pageContext);

  String configName = request.getParameter("configName");
  if (configName != null)
  {
    Configuration configuration = Configuration.getConfiguration(configName);
    if (configuration != null)
      context.setConfiguration(configuration);
  }

  Date selected = null;
  String value = request.getParameter("value");
  if ((value != null) && (value.trim().length() > 0))
  {
    try
    {
      selected = new Date(Long.parseLong(value.trim()));
    }
    catch (NumberFormatException e)
    {
      try
      {
        selected = (Date)new DateValidater(-1, DateFormat.SHORT).parseString(
                           value.trim(), context.getLocaleContext());
      }
      catch (ParseException pe)
      {
        // Not a date: none is selected
        selected = null;
      }
    }
  }

  MarlinBean calendar = new MarlinBean("calendar");
  calendar.setAttributeValue(UIConstants.VALUE_ATTR, selected);
  calendar.setAttributeValue(UIConstants.MIN_VALUE_ATTR,
                             request.getParameter("minValue"));
  calendar.setAttributeValue(UIConstants.MAX_VALUE_ATTR,
                             request.getParameter("maxValue"));
  calendar.setAttributeValue(BaseLafRenderer.getAttributeKey("scrolledValue"),
                             request.getParameter("scrolledValue"));

  ButtonBean cancel = new ButtonBean(
    BaseLafRenderer.getTranslatedString(context, "CANCEL_BUTTON_LABEL"), null);
  cancel.setAttributeValue(UIConstants.ON_CLICK_ATTR,
                           "window.close(); return false");

  HeadBean head = new HeadBean();
  head.setTitle(BaseLafRenderer.getTranslatedString(context,
                                                    "CALENDAR_DIALOG_TITLE"));

  BodyBean body = new BodyBean();
  body.addIndexedChild(calendar);
  body.addIndexedChild(cancel);

  DocumentBean document = new DocumentBean();
  document.setMetaContainer(head);
  document.addIndexedChild(body);

  document.render(context);
  context.getOutputMethod().flush();
%>
