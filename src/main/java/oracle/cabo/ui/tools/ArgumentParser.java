package oracle.cabo.ui.tools;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses the options of a command line. An argument "-name" is an option:
 * when <code>name</code> is one of the flags it is stored as
 * <code>name</code> to Boolean.TRUE, otherwise the next argument is its
 * value, stored as <code>name</code> to that String. The other arguments
 * are returned, in order.
 */
public class ArgumentParser
{
  /**
   * @param args    the command line
   * @param options receives the options found
   * @param flags   the names of the options that take no value
   * @return the arguments that are not options
   * @throws IllegalArgumentException when an option that needs a value is
   *   the last argument
   */
  public static String[] parse(
    String[]  args,
    Hashtable options,
    String[]  flags)
  {
    Vector rest = new Vector(args.length);

    for (int i = 0; i < args.length; i++)
    {
      String arg = args[i];
      if ((arg.length() > 1) && (arg.charAt(0) == '-'))
      {
        String name = arg.substring(1);
        if (_isFlag(name, flags))
        {
          options.put(name, Boolean.TRUE);
        }
        else
        {
          if (i + 1 >= args.length)
            throw new IllegalArgumentException("Option " + arg +
                                               " needs a value.");
          options.put(name, args[++i]);
        }
      }
      else
      {
        rest.addElement(arg);
      }
    }

    String[] result = new String[rest.size()];
    rest.copyInto(result);
    return result;
  }

  private static boolean _isFlag(String name, String[] flags)
  {
    if (flags != null)
    {
      for (int i = 0; i < flags.length; i++)
      {
        if (name.equals(flags[i]))
          return true;
      }
    }

    return false;
  }

  private ArgumentParser()
  {
  }
}
