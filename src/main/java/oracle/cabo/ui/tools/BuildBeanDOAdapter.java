/*
 * Generates Java source for a class that implements BeanDOAdapter around a named bean class. main
 * loads the bean by reflection and collects its public get/is methods and public fields into the
 * static _sBeanProperties map, using _createBeanProperty and _addProperty. It then writes a file
 * whose selectValue maps a select key to a read of one property. Without -fast, the key is
 * compared with each property name in turn. With -fast, _findHashArray picks a table size where
 * the name hash codes don't collide, and the key's hash selects a switch case; _printReturn emits
 * each read.
 */
package oracle.cabo.ui.tools;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Command-line tool for building the boilerplate for a DataObject that
 * wraps a JavaBean. <br>
 *
 *  Usage:  java oracle.cabo.ui.tools.BuildBeanDOAdapter BeanName [DoName]
 */
public class BuildBeanDOAdapter
{
  // Special option - generates faster but more rigid source
  static private final String _FAST = "fast";

  public static void main(String[] args) throws Exception
  {
    // With no arguments at all, usage is printed before any option parsing happens.
    if (args.length == 0)
    {
      _printUsage();
      return;
    }

    // Allocate general options
    Hashtable options = new Hashtable();

    // Parse arguments down to a small number
    args = ArgumentParser.parse(args, options, new String[]{_FAST});

    // args now holds what the parser returned, and the -d and -fast settings are read back from
    // options later. Only one name or two are accepted.
    if (args.length == 0)
    {
      System.out.println("Class name not specified.");
      _printUsage();
      return;
    }
    else if (args.length > 2)
    {
      System.out.println("Unsupported arguments used.");
      _printUsage();
      return;
    }

    // The default adapter name is built before the package is split off, so it lands in the bean's
    // package: "com.x.Foo" gives "com.x.FooDataObject", which becomes package com.x and class
    // FooDataObject.
    String beanClassName = args[0];
    String doClassName = (
      (args.length == 1) ? (beanClassName + "DataObject") : args[1]);

    // A class missing from the classpath throws out of main before any file is written.
    Class beanClass = Class.forName(beanClassName);

    // Grab all the properties of this class
    Method[] methods = beanClass.getMethods();
    // Methods are added before fields. Since _addProperty replaces an entry only on a strictly
    // higher score, a field that shares a name with an accessor wins only when its score is
    // higher.
    for (int i = 0; i < methods.length; i++)
      _addProperty(_createBeanProperty(methods[i]));
    Field[] fields = beanClass.getFields();
    for (int i = 0; i < fields.length; i++)
      _addProperty(_createBeanProperty(fields[i]));

    String doPackage;
    // The name is split at its last dot; a name without a dot gets no package line in the output.
    int lastDot = doClassName.lastIndexOf('.');
    if (lastDot < 0)
      doPackage = null;
    else
    {
      doPackage = doClassName.substring(0, lastDot);
      doClassName = doClassName.substring(lastDot + 1);
    }

    String beanPackage;
    lastDot = beanClassName.lastIndexOf('.');
    if (lastDot < 0)
      beanPackage = null;
    else
    {
      beanPackage = beanClassName.substring(0, lastDot);
      beanClassName = beanClassName.substring(lastDot + 1);
    }
    
    // Create the file, assuming a relative package
    // Delete the file if it already exists
    File file;

    // The file goes straight into the -d directory, or into the current directory, and never into
    // package subdirectories.
    String destDir = (String)options.get("d");
    if (destDir == null)
      file = new File(doClassName + ".java");
    else
    {
      File destDirFile = new File(destDir);
      destDirFile.mkdirs();
      file = new File(destDirFile, doClassName + ".java");
    }

    // Deleting and recreating the file means the output always replaces an earlier one.
    if (file.exists())
      file.delete();
    file.createNewFile();
    PrintWriter pw = new PrintWriter(new FileWriter(file));

    // Package and imports
    if (doPackage != null)
    {
      pw.println("package " + doPackage + ";");
    }
    pw.println();
    // The bean is imported only when its name had a package part.
    if (beanPackage != null)
    {
      pw.println("import " + beanPackage + "." + beanClassName + ";");
    }
    pw.println("import oracle.cabo.ui.RenderingContext;");
    pw.println("import oracle.cabo.ui.data.DataObject;");
    pw.println("import oracle.cabo.ui.data.bean.BeanAdapterUtils;");
    pw.println("import oracle.cabo.ui.data.bean.BeanDOAdapter;");
    pw.println("import oracle.bali.share.util.BooleanUtils;");
    pw.println("import oracle.bali.share.util.IntegerUtils;");
    pw.println();

    pw.println("/**");
    pw.println(" * DataObject wrapper for " + beanClassName);
    pw.println(" * @author (Automatically Generated)");
    pw.println(" */");
    pw.println("public class " + doClassName + 
               " implements BeanDOAdapter");
    pw.println("{");

    pw.println("  /**");
    pw.println("   * Creates a " + doClassName);
    pw.println("   */");
    pw.println("  public " + doClassName + "()");
    pw.println("  {");
    pw.println("  }");
    pw.println();

    // 1-arg constructor
    pw.println("  /**");
    pw.println("   * Creates a " + doClassName);
    pw.println("   */");    
    pw.println("  public " +
               doClassName + "(" + beanClassName + " instance)");
    pw.println("  {");
    pw.println("    this();");
    pw.println("    _instance = instance;");
    pw.println("  }");
    pw.println();

    // Static method that registers the adapter class
    pw.println("  /**");
    pw.println("   * Registers the adapter class for automatic use by");
    pw.println("   * BeanDataProvider and the UIX <bean> element.");
    pw.println("   */");
    pw.println("  static public void registerAdapter()");
    pw.println("  {");
    pw.println("    BeanAdapterUtils.registerAdapterClass(");
    pw.println("      " + beanClassName + ".class, " +
               doClassName + ".class);");
    pw.println("  }");
    pw.println();

    // setInstance()
    pw.println("  /**");
    pw.println("   * Attaches an instance to this adapter.");
    pw.println("   */");    
    pw.println("  public void setInstance(Object instance)");
    pw.println("  {");
    // The generated setInstance casts, so passing an instance of another type throws
    // ClassCastException there.
    pw.println("    _instance = (" + beanClassName + ") instance;");
    pw.println("  }");
    pw.println();

    // select()-related code
    pw.println("  public Object selectValue(RenderingContext context, " +
               "Object select)");
    pw.println("  {");
    // The generated code reads the field once into a local and returns null when no instance is
    // attached.
    pw.println("    " + beanClassName + " instance = _instance;");
    pw.println("    if (instance == null)");
    pw.println("      return null;");
    pw.println();
    pw.println("    try");
    pw.println("    {");

    // if fast implementation, use a hash value
    if (Boolean.TRUE.equals(options.get(_FAST)))
    {
      BeanProperty[] bprops = _findHashArray();
      int arraySize = bprops.length;
      
      // This mirrors _findHashArray: the remainder by arraySize, negated when negative, equals
      // Math.abs of that remainder, so each property name maps to the slot it was placed in.
      pw.println("      int hash = ((String) select).hashCode() % " +
                 arraySize + ";");
      pw.println("      if (hash < 0) hash = -hash;");
      pw.println("      switch (hash)");
      pw.println("      {");
      for (int i = 0; i < arraySize; i++)
      {
        BeanProperty bprop = bprops[i];
        // Empty slots get no case; a key whose hash lands there reaches default, which logs and
        // breaks out to the final return null.
        if (bprop != null)
        {
          pw.println("        case " + i + ":");
          pw.print("          ");
          _printReturn(pw, bprop);
        }
      }
      pw.println("        default:");
      pw.println("          context.getErrorLog().logMessage(");
      pw.println("            \"Unknown key:\" + select);");
      pw.println("          break;");
      pw.println("      }");
    }
    else
    {
      // HashMap iteration order is unspecified, so the order of the emitted if tests may vary
      // between runs. A key that matches no name falls through to return null.
      Collection props = _sBeanProperties.values();
      for (Iterator i = props.iterator(); i.hasNext(); )
      {
        BeanProperty bprop = (BeanProperty) i.next();
        pw.println("      if (select.equals(\"" + 
                   bprop.getName() + "\"))");
        pw.print("        ");
        _printReturn(pw, bprop);
      }
    }

    pw.println("    }");
    // Any exception from reading the bean is logged, and the generated method then returns null.
    pw.println("    catch (Exception e)");
    pw.println("    {");
    pw.println("      context.getErrorLog().logError(e);");
    pw.println("    }");
    pw.println("    return null;");
    pw.println("  }");
    pw.println();
    pw.println("  private " + beanClassName + " _instance;");
    pw.println("}");

    pw.close();
  }

  // If a new score is higher, replace the old property
  static private void _addProperty(BeanProperty property)
  {
    // Null, which marks a rejected method, is skipped. On equal scores the entry stored first is
    // kept.
    if (property != null)
    {
      String name = property.getName();
      BeanProperty oldProp = (BeanProperty) _sBeanProperties.get(name);
      if ((oldProp == null) ||
          (oldProp.getScore() < property.getScore()))
      {
        _sBeanProperties.put(name, property);
      }
    }
  }  

  // Returns null if we can't use this as a JavaBean property
  static private BeanProperty _createBeanProperty(Method method)
  {
    String name = method.getName();

    // Only name with "get" and "is"
    if (!name.startsWith("get") && !name.startsWith("is"))
      return null;

    // Skip "getClass()"
    if (name.equals("getClass"))
      return null;

    // Only accept public methods
    if (!Modifier.isPublic(method.getModifiers()))
      return null;

    // Only accept methods with the correct types
    Class[] types = method.getParameterTypes();
    // The score depends only on the parameter types; a negative score means the method can't be
    // used as a property.
    int score = BeanProperty.getScore(types);
    if (score >= 0)
      return new BeanProperty(method, types, score);

    // No go..
    return null;
  }

  // Every public field is used as a property
  static private BeanProperty _createBeanProperty(Field field)
  {
    return new BeanProperty(field);
  }

  /**
   * Tries table sizes 1, 2, 3 and so on, and returns the first one where no two property names
   * share a slot. Example: "a" (hash 97) and "b" (hash 98) collide at size 1, but at size 2 they
   * land in slots 1 and 0. With no properties, size 1 is returned holding one null.
   */
  static private BeanProperty[] _findHashArray()
  {
    // iterate over all possible array lengths, stop if there are no collisions
    for (int arraySize = 1; ; arraySize++)
    {
      BeanProperty[] bprop = new BeanProperty[arraySize];
      boolean collision = false;

      for (Iterator i = _sBeanProperties.values().iterator(); i.hasNext(); )
      {
        BeanProperty prop = (BeanProperty) i.next();
        // Math.abs of the remainder is below arraySize, so it is always a valid index.
        int index = Math.abs(prop.getName().hashCode() % arraySize);

        if (bprop[index] != null)
        {
          collision = true;
          break;
        }
        else
          bprop[index] = prop;
      }

      if (!collision)
        return bprop;
    }
  }

  static private void _printReturn(
    PrintWriter pw,
    BeanProperty prop)
  {
    pw.print("return ");
    Class returnType = prop.getReturnType();

    if (returnType.isPrimitive())
    {
      // Primitive results are wrapped in an object. boolean uses BooleanUtils, while char, double,
      // float and long use their wrapper constructors. Every other primitive is cast to int and
      // passed to IntegerUtils, for example "return IntegerUtils.getInteger((int)
      // instance.getCount());".
      if (returnType == boolean.class)
        pw.print("BooleanUtils.getBoolean(");
      else if (returnType == char.class)
        pw.print("new Character(");
      else if (returnType == double.class)
        pw.print("new Double(");
      else if (returnType == float.class)
        pw.print("new Float(");
      else if (returnType == long.class)
        pw.print("new Long(");
      else
        pw.print("IntegerUtils.getInteger((int) ");
    }

    pw.print("instance.");

    // A field is read directly; a method is called with the argument text supplied by the
    // property.
    if (prop.isField())
    {
      pw.print(prop.getName());
    }
    else
    {
      pw.print(prop.getMethodName());
      pw.print("(");
      pw.print(prop.getParameterCall());
      pw.print(")");
    }

    // Closes the wrapper call opened above, only for primitive types.
    if (returnType.isPrimitive())
      pw.print(")");

    pw.println(";");
  }

  static private void _printUsage()
  {
    System.out.println("Usage: java oracle.cabo.ui.tools.BuildBeanDOAdapter");
    System.out.println("          [-options] BeanClassName [OutClassName]");
    System.out.println("where options include:");
    System.out.println("  -d <path>  Specify where to place generated source");
    System.out.println("  -fast      Creates a faster implementation, but one that");
    System.out.println("             cannot be directly edited if the underlying");
    System.out.println("             bean changes - it must be regenerated.");
  }

  /**
   * Shared state is keyed by property name. main fills it before any output is generated, and both
   * generation paths read it.
   */
  static private HashMap _sBeanProperties = new HashMap();
}
