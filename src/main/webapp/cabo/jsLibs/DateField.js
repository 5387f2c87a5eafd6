// DateField: the date picker of date fields. _ldp opens the calendar page
// in a dialog window; the calendar page hands the chosen date back with
// window.opener._ldpReturn(text), which puts the text in the field.

// The field the open date picker fills
var _ldpField = null;

// Opens the date picker for the field nameInForm of the form formName.
// minValue and maxValue (milliseconds, or undefined) bound the dates to
// choose from; destination is the URL of the calendar page, by default
// "calendar.jsp" in the JSP directory (_jspDir).
function _ldp(formName, nameInForm, minValue, maxValue, destination)
{
  var form = document.forms[formName];
  if (form == null)
    return false;

  _ldpField = form.elements[nameInForm];

  var url = destination;
  if (url == null)
    url = ((typeof _jspDir != "undefined") ? _jspDir : "") + "calendar.jsp";

  var params = [];
  if (_ldpField && _ldpField.value)
    params.push("value=" + encodeURIComponent(_ldpField.value));
  if (minValue != null)
    params.push("minValue=" + minValue);
  if (maxValue != null)
    params.push("maxValue=" + maxValue);
  if (typeof _enc != "undefined")
    params.push("enc=" + encodeURIComponent(_enc));
  if (typeof _configName != "undefined")
    params.push("configName=" + encodeURIComponent(_configName));

  if (params.length > 0)
    url += ((url.indexOf("?") < 0) ? "?" : "&") + params.join("&");

  _dialogWindow = window.open(url, "_ldpDialog",
                              "width=350,height=300,resizable=yes");
  return false;
}

// Puts the date the calendar page chose in the field, and closes the
// calendar
function _ldpReturn(text)
{
  if (_ldpField != null)
  {
    _ldpField.value = text;
    if (_ldpField.onchange)
      _ldpField.onchange();
  }

  if ((_dialogWindow != null) && !_dialogWindow.closed)
    _dialogWindow.close();

  _dialogWindow = null;
  _ldpField = null;
}
