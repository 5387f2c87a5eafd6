// WMLPatternFormat: checks a value against a WML input mask. Each letter
// stands for one character: A any but a digit or lower case letter, a any
// but a digit or upper case letter, N a digit, X any but a lower case
// letter, x any but an upper case letter, M and m any character. A digit n
// before a letter allows up to n such characters, a '*' any number, and a
// '\' makes the next character one the value must hold as it is.

function WMLPatternFormat(pattern)
{
  this._pattern = pattern;
}

// Returns true if the value fits the mask; an empty value passes
WMLPatternFormat.prototype.validate = function(value)
{
  if ((value == null) || (value == ""))
    return true;

  var format = this._pattern;
  var escaped = false;
  var matchCount = 1;
  var maxMatchCount = 1;
  var valIndex = 0;

  for (var formatIndex = 0; formatIndex < format.length; formatIndex++)
  {
    var formatChar = format.charAt(formatIndex);

    if (formatChar == "\\")
    {
      escaped = true;
    }
    else if (escaped)
    {
      if ((valIndex >= value.length) || (value.charAt(valIndex) != formatChar))
        return false;

      escaped = false;
      matchCount = 1;
      maxMatchCount = 1;
      valIndex++;
    }
    else if (formatChar == "*")
    {
      matchCount = 0;
      maxMatchCount = Number.MAX_VALUE;
    }
    else if ((formatChar >= "0") && (formatChar <= "9"))
    {
      matchCount = 0;
      maxMatchCount = formatChar - "0";
    }
    else
    {
      var endMatchCount = valIndex + matchCount;
      if (endMatchCount > value.length)
        return false;

      for (; valIndex < endMatchCount; valIndex++)
      {
        if (!_wmlCharMatches(formatChar, value.charAt(valIndex)))
          return false;
      }

      var maxIndex = Math.min(value.length,
                              endMatchCount + (maxMatchCount - matchCount));
      for (; valIndex < maxIndex; valIndex++)
      {
        if (!_wmlCharMatches(formatChar, value.charAt(valIndex)))
          return false;
      }

      matchCount = 1;
      maxMatchCount = 1;
    }
  }

  return (valIndex == value.length);
};

// Returns true if a character fits a mask letter
function _wmlCharMatches(formatChar, c)
{
  var isDigit = ((c >= "0") && (c <= "9"));
  var isLower = (c.toUpperCase() != c);
  var isUpper = (c.toLowerCase() != c);

  switch (formatChar)
  {
    case "M":
    case "m":
      return true;
    case "A":
      return !isDigit && !isLower;
    case "a":
      return !isDigit && !isUpper;
    case "N":
      return isDigit;
    case "X":
      return !isLower;
    case "x":
      return !isUpper;
  }

  return false;
}
