/*
 * Parses the contextProperty element into a bound value that reads a context property. The select
 * attribute is required and is resolved to a namespace and name, with NamespaceUtils supplying the
 * default namespace and alias handling; any other element name is logged as an error.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;

import org.xml.sax.Attributes;

//-----------------------------------------------------------------------
// Handles simple non-grouping value elements:
//   contextProperty
//-----------------------------------------------------------------------
class SimpleBoundValueParser extends LeafNodeParser
{
  public SimpleBoundValueParser()
  {
  }

  // LeafNodeParser API

  protected Object getNodeValue (ParseContext context,
                                 String       namespace, 
                                 String       localname,
                                 Attributes   attrs)
  {
    Object value = null;
    if ("contextProperty".equals(localname))
    {
      // A missing select is reported by getRequiredAttribute and leaves the result null.
      String attrVal = 
        getRequiredAttribute (context, attrs, "select");
      if (attrVal != null)
      {
        // Ensures namespace aliasing working correctly
        NamespaceURI ns = NamespaceUtils.createNamespaceURI(context, attrVal);
        // If the name cannot be resolved, no value is produced.
        if (ns != null)
          value = new ContextPropertyBoundValue(ns.getNamespace(), ns.getName());
      }
    }
    else
    {
      // Unknown element names are logged and yield null.
      ParseErrorUtils.log(context, 
        "No BoundValue parser found for " + localname, 
            null, 1);
    }
    return value;
  }
}
