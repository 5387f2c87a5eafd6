// TableProxy: the select all and select none links of tables.

// Checks every selection check box of a table
function tableSelectAll(tableName)
{
  _tableSelect(tableName, true);
}

// Clears every selection check box of a table
function tableSelectNone(tableName)
{
  _tableSelect(tableName, false);
}

// Sets the selection check boxes of a table (named "<table>:selected" or
// "<table>:<row>:selected") and records the choice in the table's hidden
// "<table>:selectMode" field ("all" or "none")
function _tableSelect(tableName, checked)
{
  var prefix = tableName + ":";
  var suffix = ":selected";

  for (var i = 0; i < document.forms.length; i++)
  {
    var elements = document.forms[i].elements;

    for (var j = 0; j < elements.length; j++)
    {
      var element = elements[j];
      var name = element.name;

      if ((name == null) || (name.indexOf(prefix) != 0))
        continue;

      if ((element.type == "checkbox") && !element.disabled &&
          (name.length >= suffix.length) &&
          (name.substring(name.length - suffix.length) == suffix))
      {
        element.checked = checked;
      }
      else if (name == prefix + "selectMode")
      {
        element.value = checked ? "all" : "none";
      }
    }
  }
}
