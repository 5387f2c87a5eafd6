package oracle.cabo.share.xml.beans;

import java.lang.reflect.Array;
import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * Describes a Java bean that an element is parsed into.  The element's
 * attributes set the bean's properties of the same names.  A child element
 * named after a property sets that property from the elements inside it;
 * other child elements set the default property, if there is one.  An
 * array property takes all such elements, any other property the last one.
 * Elements inside are parsed by the parsers registered for the property's
 * type (for an array, its component type).
 */
public abstract class BeanDef
{
  protected BeanDef()
  {
  }

  /**
   * Creates a new bean for an element.
   */
  public abstract Object createBean(
    String namespaceURI,
    String localName) throws ReflectiveOperationException;

  /**
   * Returns the type of a writable property, or null if the bean has no
   * such property.
   */
  public abstract Class getPropertyType(String name);

  /**
   * Sets a property of a bean.
   */
  public abstract void setProperty(
    Object bean,
    String name,
    Object value) throws ReflectiveOperationException;

  /**
   * Returns the name of the property that child elements not named after
   * a property set, or null.
   */
  public abstract String getDefaultPropertyName();

  /**
   * Returns a parser that builds a bean from an element.
   */
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return new Parser(this);
  }

  /**
   * Converts an attribute into a property value.  This implementation
   * converts attributes in no namespace with {@link #convertString} and
   * skips those in other namespaces.
   * @return the value, or null to leave the property unset
   * @throws IllegalArgumentException if the value can't be converted
   */
  protected Object convertAttributeValue(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Class        type,
    String       value)
  {
    if (!"".equals(namespaceURI))
      return null;

    return convertString(type, value);
  }

  /**
   * Converts text into a String, a primitive or its wrapper.
   * @return the value, or null if the type is none of those
   * @throws IllegalArgumentException if the text doesn't fit the type
   */
  protected static Object convertString(Class type, String value)
  {
    if ((type == String.class) || (type == Object.class))
      return value;
    if ((type == Boolean.class) || (type == Boolean.TYPE))
    {
      String text = value.trim();
      if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text))
        throw new IllegalArgumentException("Not a boolean");
      return Boolean.valueOf(text);
    }
    if ((type == Integer.class) || (type == Integer.TYPE))
      return Integer.valueOf(value.trim());
    if ((type == Long.class) || (type == Long.TYPE))
      return Long.valueOf(value.trim());
    if ((type == Short.class) || (type == Short.TYPE))
      return Short.valueOf(value.trim());
    if ((type == Byte.class) || (type == Byte.TYPE))
      return Byte.valueOf(value.trim());
    if ((type == Double.class) || (type == Double.TYPE))
      return Double.valueOf(value.trim());
    if ((type == Float.class) || (type == Float.TYPE))
      return Float.valueOf(value.trim());
    if ((type == Character.class) || (type == Character.TYPE))
    {
      if (value.length() != 1)
        throw new IllegalArgumentException("Not a single character");
      return Character.valueOf(value.charAt(0));
    }

    return null;
  }

  // Builds one bean
  private static class Parser extends BaseNodeParser
  {
    public Parser(BeanDef def)
    {
      _def = def;
    }

    @Override
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      try
      {
        _bean = _def.createBean(namespaceURI, localName);
      }
      catch (ReflectiveOperationException e)
      {
        logError(context, "Could not create <" + localName + ">", e);
        return;
      }

      int count = attrs.getLength();
      for (int i = 0; i < count; i++)
      {
        String name = attrs.getLocalName(i);
        String attrNamespace = attrs.getURI(i);
        Class type = _def.getPropertyType(name);
        if (type == null)
        {
          if ("".equals(attrNamespace))
            logWarning(context, "Unknown attribute \"" + name + "\" ignored");
          continue;
        }

        Object value;
        try
        {
          value = _def.convertAttributeValue(context, attrNamespace, name,
                                             type, attrs.getValue(i));
        }
        catch (IllegalArgumentException e)
        {
          logWarning(context, "Illegal value \"" + attrs.getValue(i) +
                     "\" for attribute \"" + name + "\"");
          continue;
        }

        if (value != null)
          _setProperty(context, name, value);
        else if ("".equals(attrNamespace))
          logWarning(context, "Attribute \"" + name + "\" of type " +
                     type.getName() + " can't be set from text");
      }
    }

    @Override
    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // Inside a property element
      if (_childProperty != null)
      {
        return context.getParser(_getElementType(_childType),
                                 namespaceURI,
                                 localName);
      }

      String defaultName = _def.getDefaultPropertyName();
      Class type = _def.getPropertyType(localName);
      if ((type != null) && !localName.equals(defaultName))
      {
        _childProperty = localName;
        _childType = type;
        _childValues = new ArrayList();
        return this;
      }

      if (defaultName != null)
      {
        Class defaultType = _def.getPropertyType(defaultName);
        if (defaultType != null)
        {
          _inDefault = true;
          return context.getParser(_getElementType(defaultType),
                                   namespaceURI,
                                   localName);
        }
      }

      return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      if (_childProperty != null)
      {
        if (child != null)
          _childValues.add(child);
      }
      else if (_inDefault)
      {
        _inDefault = false;
        if (child != null)
        {
          if (_defaultValues == null)
            _defaultValues = new ArrayList();
          _defaultValues.add(child);
        }
      }
    }

    @Override
    public void endChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      _setValues(context, _childProperty, _childType, _childValues);
      _childProperty = null;
      _childType = null;
      _childValues = null;
    }

    @Override
    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      if (_defaultValues != null)
      {
        String defaultName = _def.getDefaultPropertyName();
        _setValues(context,
                   defaultName,
                   _def.getPropertyType(defaultName),
                   _defaultValues);
      }

      return _bean;
    }

    private void _setValues(
      ParseContext context,
      String       name,
      Class        type,
      ArrayList    values)
    {
      if (values.isEmpty())
        return;

      Object value;
      if (type.isArray())
      {
        int count = values.size();
        value = Array.newInstance(type.getComponentType(), count);
        try
        {
          for (int i = 0; i < count; i++)
            Array.set(value, i, values.get(i));
        }
        catch (IllegalArgumentException e)
        {
          logWarning(context, "Wrong type of value for \"" + name + "\"");
          return;
        }
      }
      else
      {
        if (values.size() > 1)
          logWarning(context, "\"" + name + "\" takes only one value; " +
                     "the last one is used");
        value = values.get(values.size() - 1);
      }

      _setProperty(context, name, value);
    }

    private void _setProperty(ParseContext context, String name, Object value)
    {
      if (_bean == null)
        return;

      try
      {
        _def.setProperty(_bean, name, value);
      }
      catch (ReflectiveOperationException e)
      {
        logError(context, "Could not set \"" + name + "\"", e);
      }
      catch (IllegalArgumentException e)
      {
        logWarning(context, "Wrong type of value for \"" + name + "\"");
      }
    }

    private static Class _getElementType(Class type)
    {
      return type.isArray() ? type.getComponentType() : type;
    }

    private final BeanDef _def;
    private Object        _bean;

    // The property element being parsed, its type and its values so far
    private String        _childProperty;
    private Class         _childType;
    private ArrayList     _childValues;

    // True while a child element for the default property is parsed
    private boolean       _inDefault;
    private ArrayList     _defaultValues;
  }
}
