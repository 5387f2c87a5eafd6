/*
 * Reads servlet init parameters, matching their names without regard to case.
 * getBooleanInitParameter looks the name up through getInitParameterIgnoreCase, accepts only true
 * or false in any letter case, and otherwise returns the caller's default.
 */
package oracle.cabo.servlet.util;

import java.util.Enumeration;

import javax.servlet.ServletConfig;

/**
 * Utilities for reading servlet init parameters.
 */
public class ConfigUtils
{

  /**
   * Gets a boolean init parameter.
   */
  public static boolean getBooleanInitParameter(
    ServletConfig config,
    String paramName,
    boolean defaultValue)
  {
    String paramValStr =
      getInitParameterIgnoreCase(config, paramName);

    if(paramValStr == null)
    {
      return defaultValue;
    }

    if("false".equalsIgnoreCase(paramValStr))
    {
      return false;
    }
    else if("true".equalsIgnoreCase(paramValStr))
    {
      return true;
    }

    // Otherwise invalid parameter value. Log a warning
    config.getServletContext().log(
      "Invalid value for " + paramName + ": " +
      paramValStr + ".  Value must be true or false");

    // Any other value, such as "yes" or "1", is logged to the servlet context and falls back to
    // the default.
    return defaultValue;
  }

  public static String getInitParameterIgnoreCase(
    ServletConfig config,
    String name)
  {
    Enumeration names = config.getInitParameterNames();

    if(names == null)
    {
      return null;
    }

    while(names.hasMoreElements())
    {
      String key = (String)names.nextElement();

      // If several names differ only in case, the first one in enumeration order wins.
      if(key.equalsIgnoreCase(name))
      {
        return config.getInitParameter(key);
      }
    }

    return null;
  }


}
