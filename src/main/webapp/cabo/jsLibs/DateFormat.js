// DateFormat: reads dates with the patterns of java.text.SimpleDateFormat,
// strictly (a day must exist in its month, an hour must be in its range).
// The names of months, days and so on come from LocaleInfoLib.

function SimpleDateFormat(pattern)
{
  this._pattern = pattern;
}

// Returns true if the value is a date in the pattern; an empty value
// passes
SimpleDateFormat.prototype.validate = function(value)
{
  if ((value == null) || (value == ""))
    return true;

  return (this.parse(value) != null);
};

// Returns the Date a text holds, or null if it does not fit the pattern
SimpleDateFormat.prototype.parse = function(text)
{
  var tokens = _sdfTokenize(this._pattern);
  var symbols = _getLocaleSymbols();

  var fields = {};
  var pos = 0;

  for (var i = 0; i < tokens.length; i++)
  {
    var token = tokens[i];

    if (token.literal != null)
    {
      if (text.substring(pos, pos + token.literal.length) != token.literal)
        return null;

      pos += token.literal.length;
      continue;
    }

    var letter = token.letter;
    var count = token.count;

    if ((letter == "M") && (count >= 3))
    {
      var month = _sdfMatchName(text, pos, symbols.months, symbols.shortMonths);
      if (month == null)
        return null;

      fields.M = month.index + 1;
      pos = month.end;
    }
    else if (letter == "E")
    {
      var day = _sdfMatchName(text, pos, symbols.weekdays,
                              symbols.shortWeekdays);
      if (day == null)
        return null;

      pos = day.end;
    }
    else if (letter == "a")
    {
      var ampm = _sdfMatchName(text, pos, symbols.ampm, null);
      if (ampm == null)
        return null;

      fields.a = ampm.index;
      pos = ampm.end;
    }
    else if (letter == "G")
    {
      var era = _sdfMatchName(text, pos, symbols.eras, null);
      if (era == null)
        return null;

      pos = era.end;
    }
    else if ((letter == "z") || (letter == "Z") || (letter == "X"))
    {
      var zone = /^[A-Za-z0-9:+\-]+/.exec(text.substring(pos));
      if (zone == null)
        return null;

      pos += zone[0].length;
    }
    else if ("yMdHhKkmsSDwWFu".indexOf(letter) >= 0)
    {
      // A number next to another number field has the width of its
      // pattern letters; else it takes all the digits there are
      var next = tokens[i + 1];
      var abutting = (next != null) && (next.letter != null) &&
                     (("yMdHhKkmsSDwWFu".indexOf(next.letter) >= 0) &&
                      !((next.letter == "M") && (next.count >= 3)));

      var end = pos;
      while ((end < text.length) &&
             (text.charAt(end) >= "0") && (text.charAt(end) <= "9") &&
             (!abutting || (end - pos < count)))
        end++;

      if (end == pos)
        return null;

      var number = parseInt(text.substring(pos, end), 10);

      // A two-letter year of two digits is within 80 years before and 20
      // after today
      if ((letter == "y") && (count == 2) && (end - pos == 2))
      {
        var thisYear = new Date().getFullYear();
        var century = Math.floor((thisYear - 80) / 100) * 100;
        number += century;
        if (number < thisYear - 80)
          number += 100;
      }

      fields[letter] = number;
      pos = end;
    }
    else
    {
      return null;
    }
  }

  if (pos != text.length)
    return null;

  return _sdfMakeDate(fields);
};

// Splits a pattern into runs of one letter and literal text
function _sdfTokenize(pattern)
{
  var tokens = [];
  var i = 0;

  while (i < pattern.length)
  {
    var c = pattern.charAt(i);

    if (c == "'")
    {
      var end = pattern.indexOf("'", i + 1);
      if (end == i + 1)
      {
        tokens.push({literal: "'"});
        i += 2;
      }
      else
      {
        if (end < 0)
          end = pattern.length;

        tokens.push({literal: pattern.substring(i + 1, end)});
        i = end + 1;
      }
    }
    else if (((c >= "a") && (c <= "z")) || ((c >= "A") && (c <= "Z")))
    {
      var j = i;
      while ((j < pattern.length) && (pattern.charAt(j) == c))
        j++;

      tokens.push({letter: c, count: j - i});
      i = j;
    }
    else
    {
      tokens.push({literal: c});
      i++;
    }
  }

  return tokens;
}

// Finds the longest of some names (without regard to case) at pos of
// text; returns its index and where it ends, or null
function _sdfMatchName(text, pos, names, shortNames)
{
  var best = null;
  var lists = [names, shortNames];

  for (var l = 0; l < lists.length; l++)
  {
    var list = lists[l];
    if (list == null)
      continue;

    for (var i = 0; i < list.length; i++)
    {
      var name = list[i];
      if (!name)
        continue;

      var part = text.substring(pos, pos + name.length);
      if ((part.toLowerCase() == name.toLowerCase()) &&
          ((best == null) || (pos + name.length > best.end)))
        best = {index: i, end: pos + name.length};
    }
  }

  return best;
}

// Makes the Date of the fields read, or null if they do not make one
function _sdfMakeDate(fields)
{
  var year = (fields.y != null) ? fields.y : 1970;
  var month = (fields.M != null) ? fields.M : 1;
  var day = (fields.d != null) ? fields.d : 1;

  if ((month < 1) || (month > 12) || (day < 1))
    return null;

  var hour = 0;
  if (fields.H != null)
  {
    if (fields.H > 23)
      return null;
    hour = fields.H;
  }
  else if (fields.k != null)
  {
    if ((fields.k < 1) || (fields.k > 24))
      return null;
    hour = fields.k % 24;
  }
  else if (fields.h != null)
  {
    if ((fields.h < 1) || (fields.h > 12))
      return null;
    hour = (fields.h % 12) + ((fields.a == 1) ? 12 : 0);
  }
  else if (fields.K != null)
  {
    if (fields.K > 11)
      return null;
    hour = fields.K + ((fields.a == 1) ? 12 : 0);
  }

  var minute = (fields.m != null) ? fields.m : 0;
  var second = (fields.s != null) ? fields.s : 0;
  if ((minute > 59) || (second > 59))
    return null;

  var date = new Date(year, month - 1, day, hour, minute, second,
                      (fields.S != null) ? fields.S : 0);
  date.setFullYear(year);

  // A day past the end of its month moves the date into the next month
  if ((date.getMonth() != month - 1) || (date.getDate() != day))
    return null;

  return date;
}
