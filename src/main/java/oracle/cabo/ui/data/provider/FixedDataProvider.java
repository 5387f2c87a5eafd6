/*
 * Answers getDataObject with the single DataObject given at construction, but only for the exact
 * namespace and name it was given, where a null part matches only null; init and cleanup do
 * nothing.
 */
package oracle.cabo.ui.data.provider;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * DataProvider that gives one DataObject under one namespace and name.
 */
public class FixedDataProvider implements DataProvider
{
  public FixedDataProvider(
    String     namespace,
    String     name,
    DataObject data)
  {
    _namespace = namespace;
    _name = name;
    _data = data;
  }

  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           name)
  {
    // Built with ("ns", "a"), a request for ("ns", "b") fails the second test and gets null.
    if (_equals(_namespace, namespace) && _equals(_name, name))
      return _data;

    return null;
  }

  public void init(RenderingContext context)
  {
  }

  public void cleanup(RenderingContext context)
  {
  }

  private static boolean _equals(String a, String b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

  private final String     _namespace;
  private final String     _name;
  private final DataObject _data;
}
