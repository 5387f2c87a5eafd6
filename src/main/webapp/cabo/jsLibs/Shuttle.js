// Shuttle: moves the options of a shuttle between its two lists (named
// NAME:leading and NAME:trailing in their form), reorders the trailing
// list, shows the description (title) of the chosen option, and keeps the
// hidden fields NAME:leading:items and NAME:trailing:items holding the
// values of each list, in order, separated by ";".

// Returns the element of the form formName called name, or null
function _shuttleElement(formName, name)
{
  var form = document.forms[formName];
  if (form == null)
    return null;

  return form.elements[name];
}

// Moves the chosen options (all of them when all is true) from the leading
// list to the trailing one (or back when toTrailing is false)
function _shuttleMove(formName, name, toTrailing, all)
{
  var from = _shuttleElement(formName, name + (toTrailing ? ":leading" : ":trailing"));
  var to = _shuttleElement(formName, name + (toTrailing ? ":trailing" : ":leading"));
  if ((from == null) || (to == null))
    return false;

  for (var i = 0; i < from.options.length; )
  {
    var option = from.options[i];
    if (all || option.selected)
    {
      from.remove(i);
      to.add(option);
    }
    else
    {
      i++;
    }
  }

  _shuttleUpdate(formName, name);
  return false;
}

// Moves the chosen options of the trailing list to its top (where 0), up
// one (1), down one (2) or to its bottom (3)
function _shuttleReorder(formName, name, where)
{
  var list = _shuttleElement(formName, name + ":trailing");
  if (list == null)
    return false;

  var options = list.options;
  var chosen = [];
  for (var i = 0; i < options.length; i++)
  {
    if (options[i].selected)
      chosen.push(options[i]);
  }

  if (where == 0)
  {
    for (var j = chosen.length - 1; j >= 0; j--)
      list.insertBefore(chosen[j], list.options[0]);
  }
  else if (where == 1)
  {
    for (var k = 1; k < options.length; k++)
    {
      if (options[k].selected && !options[k - 1].selected)
        list.insertBefore(options[k], options[k - 1]);
    }
  }
  else if (where == 2)
  {
    for (var m = options.length - 2; m >= 0; m--)
    {
      if (options[m].selected && !options[m + 1].selected)
        list.insertBefore(options[m + 1], options[m]);
    }
  }
  else
  {
    for (var n = 0; n < chosen.length; n++)
      list.appendChild(chosen[n]);
  }

  _shuttleUpdate(formName, name);
  return false;
}

// Puts the values of each list, in order, in its hidden items field
function _shuttleUpdate(formName, name)
{
  var sides = [":leading", ":trailing"];
  for (var s = 0; s < sides.length; s++)
  {
    var list = _shuttleElement(formName, name + sides[s]);
    var items = _shuttleElement(formName, name + sides[s] + ":items");
    if ((list == null) || (items == null))
      continue;

    var values = [];
    for (var i = 0; i < list.options.length; i++)
      values.push(list.options[i].value);

    items.value = values.join(";");
  }
}

// Shows the description (title) of the last chosen option of a list in
// the text area whose id is descId
function _shuttleDesc(list, descId)
{
  var area = document.getElementById(descId);
  if (area == null)
    return;

  var text = "";
  for (var i = 0; i < list.options.length; i++)
  {
    if (list.options[i].selected && list.options[i].title)
      text = list.options[i].title;
  }

  area.value = text;
}
