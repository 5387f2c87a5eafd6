package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;

/**
 * Common functionality for converting namespaces
 */
final class NamespaceUtils
{
  /**
   * Creates a new NamespaceURI and performs namespace rewriting.
   * (Needed to handle namespace-aliasing for Marlin).
   */
  public static NamespaceURI createNamespaceURI(
    ParseContext context,
    String namespaceName)
  {
    // Every resolution in this package goes through here, so all of them share the same default
    // namespace.
    return NamespaceURI.create(context, namespaceName,
             _DEFAULT_NAMESPACE);
  }
  
  // Can't be instantiated
  private NamespaceUtils()
  {
  }
  
  private static final String _DEFAULT_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui/_data";
}
