// MarlinCore: the functions the generated pages call to submit forms,
// check their values, and replace parts of a page (partial rendering).

// The window opened by a dialog (such as the date picker), closed when
// the page unloads
var _dialogWindow = null;

// Returns the element with an id, or null
function _getElementById(doc, id)
{
  if (doc.getElementById)
    return doc.getElementById(id);

  if (doc.all)
    return doc.all[id];

  return null;
}

// Returns a form given as a form or by its name, or null
function _getForm(form)
{
  if (typeof form == "string")
    return document.forms[form];

  return form;
}

// Returns the value a form element submits: the selected option of a
// select, the value of a checked check box or radio button (null when
// none is checked), the value of other fields. A group of elements of one
// name gives the value of its first checked or selected member.
function _getValue(element)
{
  if (element == null)
    return null;

  var type = element.type;

  if ((type == null) && (element.length != null))
  {
    for (var i = 0; i < element.length; i++)
    {
      var value = _getValue(element[i]);
      if (value != null)
        return value;
    }

    return null;
  }

  if ((type == "select-one") || (type == "select-multiple"))
  {
    for (var j = 0; j < element.options.length; j++)
    {
      var option = element.options[j];
      if (option.selected)
        return option.value ? option.value : option.text;
    }

    return null;
  }

  if ((type == "checkbox") || (type == "radio"))
    return element.checked ? element.value : null;

  return element.value;
}

// Sets the value a form submits under a name: in the form's hidden or
// text field of that name, or else in a hidden field added to the form
function _setFormValue(form, name, value)
{
  var element = form.elements[name];

  if ((element != null) && (element.type == null) && (element.length != null))
  {
    for (var i = 0; i < element.length; i++)
    {
      if (element[i].type == "hidden")
      {
        element[i].value = value;
        return;
      }
    }

    element = null;
  }

  if ((element != null) &&
      ((element.type == "hidden") || (element.type == "text") ||
       (element.type == "textarea") || (element.type == "password")))
  {
    element.value = value;
    return;
  }

  var input = document.createElement("input");
  input.type = "hidden";
  input.name = name;
  input.value = value;
  form.appendChild(input);
}

// Submits a form (a form or its name). With doValidate set, the form's
// validations (_<form>Validater) must pass first. The form's onSubmit
// script (_<form>_Submit) runs before the submission and stops it by
// returning false. Each name of params is set to its value first.
// Returns false, so that a link or button calling it does nothing more.
function submitForm(form, doValidate, params)
{
  form = _getForm(form);
  if (form == null)
    return false;

  var formID = form.id ? form.id : form.name;

  if (doValidate && (doValidate != "0"))
  {
    var validater = window["_" + formID + "Validater"];
    if (validater && !validater(form))
      return false;
  }

  var onSubmit = window["_" + formID + "_Submit"];
  if (onSubmit)
  {
    var handler = new Function("event", onSubmit);
    if (handler.call(form, null) == false)
      return false;
  }

  if (params)
  {
    for (var name in params)
      _setFormValue(form, name, params[name]);
  }

  form.submit();
  return false;
}

// Runs when the page unloads: closes an open dialog window
function _checkUnload(event)
{
  if ((_dialogWindow != null) && !_dialogWindow.closed)
    _dialogWindow.close();

  _dialogWindow = null;
}

// Returns true if a value passes a validation, a script expression in
// which %value% stands for the value
function _isValid(validation, value)
{
  var check = new Function("_value",
                           "return (" +
                           validation.split("%value%").join("_value") +
                           ");");
  return check(value) ? true : false;
}

// Returns a validation error message: the format with %value% and
// %label% filled in
function _formatMessage(format, value, label)
{
  if (format == null)
    return "";

  return format.split("%value%").join((value == null) ? "" : value)
               .split("%label%").join((label == null) ? "" : label);
}

// Checks the values of a form. list holds four entries for each check:
// the index of the validation in _<form>_Validations, the name of the
// element, the index of the error message format in _<form>_Formats, and
// 1 if a value is required (else 0). An empty value passes a check that
// does not require one, unless the validation itself requires a value.
// Returns the error messages, each on its own line, or "" when all pass.
function _multiValidate(form, list)
{
  var formID = form.id ? form.id : form.name;
  var validations = window["_" + formID + "_Validations"];
  var nameToID = window["_" + formID + "_NameToID"];
  var formats = window["_" + form.name + "_Formats"];
  var labels = window["_" + form.name + "_Labels"];

  var failures = "";

  for (var i = 0; i + 3 < list.length; i += 4)
  {
    var name = list[i + 1];
    var element = form.elements[name];
    if (element == null)
      continue;

    var value = _getValue(element);
    var empty = ((value == null) || (value == ""));

    var valid;
    if (empty && (list[i + 3] == 1))
      valid = false;
    else
      valid = ((validations == null) ||
               _isValid(validations[list[i]], value));

    if (!valid)
    {
      var id = element.id;
      if (!id && nameToID)
        id = nameToID[name];

      var label = (labels && id) ? labels[id] : null;
      if (label == null)
        label = name;

      var format = formats ? formats[list[i + 2]] : null;
      failures += "\n" + _formatMessage(format, value, label);
    }
  }

  return failures;
}

// Checks the value of a field when it loses the focus, and tells the
// user if it fails. An empty field is not checked.
function _validateInput(input, validation, format, label)
{
  var value = _getValue(input);
  if ((value == null) || (value == ""))
    return true;

  if (!_isValid(validation, value))
    alert(_formatMessage(format, value, label));

  return true;
}

// Returns the hidden frame partial pages are loaded in
function _getPartialFrame()
{
  var frame = _getElementById(document, "_pprIFrame");
  if (frame == null)
  {
    frame = document.createElement("iframe");
    frame.id = "_pprIFrame";
    frame.name = "_pprIFrame";
    frame.style.display = "none";
    document.body.appendChild(frame);
  }

  return frame;
}

// Asks for the part of a page with the id partialID, from url, to replace
// the element of that id in this page (see _partialChange). The id is
// sent as the request parameter "partialRenderId".
function _firePartialChange(url, partialID)
{
  var separator = (url.indexOf("?") < 0) ? "?" : "&";
  _getPartialFrame().src = url + separator + "partialRenderId=" +
                           encodeURIComponent(partialID);
}

// A detail disclosure in a master table: renders the detail part
// (partialID) anew from the destination
function _firePCUpdateMaster(element, tableName, destination, partialID)
{
  _firePartialChange(destination, partialID);
  return false;
}

// Runs when a partial page has loaded in the hidden frame: replaces the
// element with the id in the page that asked for it by the one of the
// partial page
function _partialChange(partialID)
{
  var target = window.parent;
  if ((target == null) || (target == window))
    return;

  var source = _getElementById(document, partialID);
  var old = _getElementById(target.document, partialID);
  if ((source == null) || (old == null))
    return;

  var copy = target.document.importNode
               ? target.document.importNode(source, true)
               : source.cloneNode(true);
  old.parentNode.replaceChild(copy, old);
}
