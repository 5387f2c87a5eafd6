// DecimalFormat: checks numbers as the server reads them (a decimal point,
// an optional sign and exponent, space around).

function DecimalFormat()
{
}

// Returns true if the value is a number; an empty value passes
DecimalFormat.prototype.validate = function(value)
{
  if ((value == null) || (value == ""))
    return true;

  return /^\s*[+-]?(\d+\.?\d*|\.\d+)([eE][+-]?\d+)?[fFdD]?\s*$/.test(value) ||
         /^\s*[+-]?(NaN|Infinity)\s*$/.test(value);
};
