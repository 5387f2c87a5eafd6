/*
 * Splits an XML qualified name into a namespace and a local name, resolving any prefix through the
 * ParseContext's declared prefixes.
 */
package oracle.cabo.share.xml;

public final class NamespaceURI {

  public NamespaceURI(String namespace, String name) {
    // Interning makes equal namespace strings share one instance; a null namespace throws
    // NullPointerException here.
    _ns = namespace.intern();
    _name = name;
  }

  public String getNamespace() {
    return _ns;
  }

  public String getName() {
    return _name;
  }

  public static NamespaceURI create(ParseContext ctx, String rawName,
                                    String defaultNamespace) {
    String name;
    String ns;
    
    // A prefixed name takes its namespace from the declared prefix;
    // otherwise the default namespace applies
    int colon = rawName.indexOf(':');
    // For "ui:form", the prefix is "ui" and the name is "form"; a leading colon (index 0) counts
    // as unprefixed, so the whole raw name is kept.
    if (colon > 0) {
      name = rawName.substring(colon + 1);
      String prefix = rawName.substring(0, colon);
      ns = ctx.getNamespaceURI(prefix);
      if (ns == null) {
        String errMsg = "Namespace prefix " + prefix + " not declared";
        errMsg = ParseErrorUtils.getErrorMessage(ctx, errMsg);
        ctx.getErrorLog().logMessage(errMsg);

        // An undeclared prefix is logged to the context's error log, and callers get null instead
        // of an exception.
        return null;
      }
    } else {
      name = rawName;
      ns = defaultNamespace;
    }
    return new NamespaceURI(ns, name);
  }

  private final String _ns;
  private final String _name;
}
