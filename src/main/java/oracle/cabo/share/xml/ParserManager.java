package oracle.cabo.share.xml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The registry a parse looks parsers up in: ParserFactories by the Java
 * type an element must produce and by namespace, namespace aliases, and
 * ParserExtensions by namespace.
 */
public class ParserManager implements Cloneable
{
  public ParserManager()
  {
    _factories = new HashMap();
    _aliases = new HashMap();
    _extensions = new HashMap();
  }

  /**
   * Registers the factory for elements of a namespace that must produce
   * objects of the expected type.  A null factory removes the registration.
   */
  @SuppressWarnings("unchecked")
  public synchronized void registerFactory(
    Class         expectedType,
    String        namespace,
    ParserFactory factory)
  {
    namespace = resolveNamespaceAlias(namespace);
    Map byNamespace = (Map) _factories.get(expectedType);
    if (factory == null)
    {
      if (byNamespace != null)
        byNamespace.remove(namespace);
      return;
    }

    if (byNamespace == null)
    {
      byNamespace = new HashMap();
      _factories.put(expectedType, byNamespace);
    }

    byNamespace.put(namespace, factory);
  }

  /**
   * Returns the factory registered for exactly this type and namespace,
   * or null.
   */
  public synchronized ParserFactory getFactory(
    Class  expectedType,
    String namespace)
  {
    Map byNamespace = (Map) _factories.get(expectedType);
    if (byNamespace == null)
      return null;

    return (ParserFactory) byNamespace.get(resolveNamespaceAlias(namespace));
  }

  /**
   * Makes <code>alias</code> stand for <code>namespace</code>: elements,
   * attributes and prefixes in the alias namespace are parsed as if they
   * were in <code>namespace</code>.
   */
  @SuppressWarnings("unchecked")
  public synchronized void registerNamespaceAlias(
    String namespace,
    String alias)
  {
    _aliases.put(alias, namespace);
  }

  /**
   * Returns the namespace an alias stands for, or the namespace itself if
   * it is no alias.  Null is taken as the empty namespace.
   */
  public synchronized String resolveNamespaceAlias(String namespace)
  {
    if (namespace == null)
      namespace = "";

    String target = (String) _aliases.get(namespace);
    return (target == null) ? namespace : target;
  }

  /**
   * Registers the extension for attributes of a namespace.  A null
   * extension removes the registration.
   */
  @SuppressWarnings("unchecked")
  public synchronized void registerExtension(
    String          namespace,
    ParserExtension extension)
  {
    namespace = resolveNamespaceAlias(namespace);
    if (extension == null)
      _extensions.remove(namespace);
    else
      _extensions.put(namespace, extension);
  }

  /**
   * Returns the extension registered for a namespace, or null.
   */
  public synchronized ParserExtension getExtension(String namespace)
  {
    return (ParserExtension) _extensions.get(resolveNamespaceAlias(namespace));
  }

  /**
   * Returns a copy whose registrations can be changed without changing
   * this manager.
   */
  @SuppressWarnings("unchecked")
  @Override
  public synchronized Object clone()
  {
    ParserManager copy;
    try
    {
      copy = (ParserManager) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Can't happen: this class is Cloneable
      throw new IllegalStateException(e.toString());
    }

    copy._factories = new HashMap();
    Iterator entries = _factories.entrySet().iterator();
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry) entries.next();
      copy._factories.put(entry.getKey(), new HashMap((Map) entry.getValue()));
    }

    copy._aliases = new HashMap(_aliases);
    copy._extensions = new HashMap(_extensions);
    return copy;
  }

  // Class -> (namespace -> ParserFactory)
  private HashMap _factories;
  // alias -> namespace
  private HashMap _aliases;
  // namespace -> ParserExtension
  private HashMap _extensions;
}
