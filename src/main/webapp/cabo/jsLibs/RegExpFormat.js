// RegExpFormat: checks that a whole value matches a regular expression.

function RegExpFormat(pattern)
{
  this._pattern = pattern;
}

// Returns true if the whole value matches; an empty value passes
RegExpFormat.prototype.validate = function(value)
{
  if ((value == null) || (value == ""))
    return true;

  return new RegExp("^(?:" + this._pattern + ")$").test(value);
};
