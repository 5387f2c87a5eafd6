// LocaleInfoLib: the names and separators of the page's locale. The page
// writes them, after this file, as the object _locale; without it the
// English ones are used.

var _DEFAULT_LOCALE =
{
  decimalSeparator: ".",
  groupingSeparator: ",",
  minusSign: "-",
  months: ["January", "February", "March", "April", "May", "June", "July",
           "August", "September", "October", "November", "December"],
  shortMonths: ["Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
                "Sep", "Oct", "Nov", "Dec"],
  weekdays: ["", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday",
             "Friday", "Saturday"],
  shortWeekdays: ["", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"],
  ampm: ["AM", "PM"],
  eras: ["BC", "AD"]
};

// Returns the symbols of the page's locale
function _getLocaleSymbols()
{
  if (typeof _locale != "undefined")
    return _locale;

  return _DEFAULT_LOCALE;
}
