package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.cabo.ui.data.bind.ToBooleanBoundValue;
import oracle.cabo.ui.data.bind.ToCharacterBoundValue;
import oracle.cabo.ui.data.bind.ToIntegerBoundValue;

import org.xml.sax.Attributes;

//-----------------------------------------------------------------------
// Convenience methods for creating BoundValue
//-----------------------------------------------------------------------
public class BoundValueUtils
{
  /**
   * Returns true if the passed namespace is potentially a Marlin attribute namespace
   * @param namespace the namespace to check
   * @return true if the passed namespace is potentially a Marlin attribute namespace
   */
  public static boolean isDataBoundAttribute(String namespace)
  {
    return "http://xmlns.oracle.com/uix/ui".equals(namespace) ||
           "http://bali.us.oracle.com/cabo/marlin".equals(namespace) || 
           "http://xmlns.oracle.com/cabo/marlin".equals(namespace);
  }
  
  /**
   * Checks all known Marlin namespaces for the attribute and returns it if
   * found; returns null otherwise.
   */
  public static String getDataBoundAttribute(
    Attributes attrs,
    String     name
    )
  {
    // The namespaces are tried in a fixed order. If the same attribute appears under more than one
    // of them, the value from the first namespace checked wins.
    String attrVal = attrs.getValue("http://xmlns.oracle.com/uix/ui", name);
    if (attrVal != null)
      return attrVal;
    
    attrVal = attrs.getValue("http://bali.us.oracle.com/cabo/marlin", name);
    if (attrVal != null)
      return attrVal;
      
    return attrs.getValue("http://xmlns.oracle.com/cabo/marlin", name);
  }
  
  /** 
   * Creates a new BoundValue instance given a default value and
   * the bound value expression (which might be null)
   */
  public static BoundValue createBoundValue(
    ParseContext context,
    String value,
    Object default_value)
  {
    // An absent expression yields null with no default wrapping, so callers can pass a missing
    // attribute straight through.
    if (value == null) return null;
    BoundValue val = _sCreateBoundValue(context, value);
    if (default_value != null)
      val = new DefaultingBoundValue(val, default_value);
    return val;
  }

  /** 
   * Creates a new BoundValue instance given a set of XML attributes
   */
  public static BoundValue createBoundValue(
    ParseContext context,
    Attributes attrs
    ) 
  {
    // Here is the basic grammar for reference:
    //   attribute value   := select | source | root | select-source
    //   namespace-source  := namespace:source
    //   namespace-select  := namespace:select
    //   attribute         := query | context-prop | component-prop | field
    //   query             := [ namespace: ] query
    //   context-prop      := [ namespace: ] select 
    //   component-prop    := [ namespace: ] source 
    //   field             := [ namespace: ] root 
    //   select            := select-source
    //   select-source     := attribute 
    //                      | select-source '@' attribute 

    BoundValue value;
    String select, source, dflt;
    
    dflt = attrs.getValue("default");
    
    // First, special-case namespaced root attributes:
    BoundValue root = null;
    // A namespaced select is parsed into a root and then cleared. The source step below then nests
    // under that root instead of treating select as a plain name.
    select = getDataBoundAttribute(attrs, "select");
    if (select == null)
    {
      select = attrs.getValue("select");
    }
    else
    {
      root = _sCreateBoundValue(context, select);
      select = null;
    }
    source = getDataBoundAttribute(attrs, "source");
    if (source == null)
    {
      // No namespaced source:  we'll need to take the non-namespaced
      // source -- which might need to be pre-pended with the select...
      source = attrs.getValue("source");
      // select may be null here. With no source either, the result is a DataBoundValue built from
      // select alone.
      value = __sCreateBoundValue(context, select, source);
      if (root != null)
        value = new NestedBoundValue(root, value);
    }
    else
    {
      value = _sCreateBoundValue(context, source);

      // A namespaced root takes precedence. select is non-null here only when it came from the
      // plain "select" attribute.
      if (root != null)
        value = new NestedBoundValue(root, value);
      else if (select != null)
        value = new NestedBoundValue(select, value);
    }
    
    // value is null when namespace resolution or paren matching failed; no default is wrapped
    // around it then.
    if ((dflt != null) && (value != null))
      value = new DefaultingBoundValue(value, dflt);

    return value;
  }
  
  /** 
   * Converts a BoundValue instance to have a different datatype, if necessary
   * @return the original BoundValue, or a converted BoundValue
   */
  public static BoundValue convertBoundValue(
    BoundValue value,
    Class     type
    )
  {
    // Each Class object is looked up once and cached in a static field. The comparison is by
    // identity, so primitive classes such as int.class do not match. Any other type returns the
    // value unchanged.
    if (type == (_booleanClass == null ? (_booleanClass = classForName("java.lang.Boolean")) : _booleanClass))
      return new ToBooleanBoundValue(value);
    if (type == (_integerClass == null ? (_integerClass = classForName("java.lang.Integer")) : _integerClass))
      return new ToIntegerBoundValue(value);
    if (type == (_characterClass == null ? (_characterClass = classForName("java.lang.Character")) : _characterClass))
      return new ToCharacterBoundValue(value);

    return value;
  }

  // Helper method for creating a specified or non-specified BoundValue
  // element and attribute
  static BoundValue __sCreateBoundValue(
    ParseContext context,
    Object      select,
    String      source)
  {
    if (source != null)
    {
      String ns = null;
      NamespaceURI nsObj = NamespaceUtils.createNamespaceURI(context, source);
      // An unresolvable source gives null rather than an unbound value.
      if (nsObj == null) return null; 
      // For rootAttr in a data-bound namespace, a String select is turned into an AttributeKey so
      // the lookup is keyed by attribute rather than by plain name.
      if (isDataBoundAttribute(nsObj.getNamespace()) &&
          "rootAttr".equals(nsObj.getName()) &&
          (select instanceof String))
      {
        return new DataBoundValue(
                                nsObj.getNamespace(),
                                nsObj.getName(),
                                AttributeKey.getAttributeKey((String)select));
      }
      return new DataBoundValue(nsObj.getNamespace(), 
                                nsObj.getName(),
                                select);
    }
    else
    {
      return new DataBoundValue(select);
    }
  }
    
  // Helper method for creating a specified BoundValue
  // (an attribute with a namespace-prefix)
  private static BoundValue _sCreateBoundValue(
    ParseContext context,
    String      value)
  {
    Object first;
    String last;
    int index;
    BoundValue subBV;
    // value must be non-empty, because charAt(0) below throws on "". Example: "a@b@c" gives first
    // "a"; the rest "b@c" recurses into first "b", last "c"; the result nests "a" over that single
    // step.
    int valueLen = value.length();
    
    // First, find first attribute (root or select):
    // "(select-source)source"
    if (value.charAt(0) == '(')
    {
      // Extract root-select/root-source
      index = _sFindOuterClosingParen(value, 1);
      if (index < 0)
      {
        _sLogError(context, "mismatched parens");
        return null;
      }
      first = _sCreateBoundValue(context, value.substring(1, index));
      // Skips the closing paren and the '@' after it. For "(x)@y", index moves from 2 to 4, which
      // points at "y".
      index += 2;
    }
    else
    {
      // Extract '@'
      index = value.indexOf('@');
      if (index < 0)
      {
        first = (Object)value;
        // With no '@', the whole string is first. After the increment below, index is past the
        // end, so no rest is parsed.
        index = valueLen;
      }
      else if (index == 0)
      {
        // A leading '@' leaves first null, and the increment below skips the '@'.
        first = null;
      }
      else
      {
        first = (Object)value.substring(0, index);
      }
      
      index++;
    }
    
    // Rest of the value? Do some heavy-weight parsing...
    if (index < valueLen)
    {
      last = value.substring(index);
      
      // If the rest contains a '@', we need to continue our parsing
      // recursively.  Otherwise, we can create a single-step BoundValue
      if ((last.indexOf('@') >= 0) || (last.charAt(0) == '('))
      {
        subBV = _sCreateBoundValue(context, last);
      }
      else if (!(first instanceof BoundValue))
      {
        // first could be null here -- that's OK:
        // the BoundValue stuff knows how to deal with this...
        subBV = __sCreateBoundValue(context, first, last);
        // Returned without a NestedBoundValue wrapper because this single step already carries
        // first as its select.
        return subBV;
      }
      else
      {
        subBV = __sCreateBoundValue(context, null, last);
      }
    }
    else
    {
      subBV = null;
    }
    
    // When nothing follows first, subBV is null and first is nested with no child.
    return new NestedBoundValue(first, subBV);
  }
    
  // Finds the next top-level right paren, starting inside one open paren
  private static int _sFindOuterClosingParen(String str, int startIndex)
  {
    // Starts at depth 1 because the caller has already passed the opening paren. For "(a(b))c"
    // from index 1, the inner pair balances and 5 is returned.
    int parenDepth = 1;
    int index;
    int len = str.length();
    
    for (index = startIndex;
         index < len; index++)
    {
      char ch = str.charAt(index);
      if (ch == ')')
      {
        if (--parenDepth == 0)
          return index;
      }
      else if (ch == '(')
      {
        parenDepth++;
      }
    }
    
    // -1 means the parens never balanced.
    return -1;
  }

  private static void _sLogError(ParseContext context, String msg)
  {
    ParseErrorUtils.log(context, msg, null, 0); 
  }

  private BoundValueUtils()
  {
  }

  static Class  _booleanClass;
  static Class  _integerClass;
  static Class  _characterClass;

  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException cnfe)
    {
      // A failed lookup surfaces as an Error rather than a checked exception, so callers need no
      // try block.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
