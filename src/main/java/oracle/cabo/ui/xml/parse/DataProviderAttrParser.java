package oracle.cabo.ui.xml.parse;

import java.util.ArrayList;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.BundleDataProvider;
import oracle.cabo.ui.data.provider.MethodDataProvider;

import org.xml.sax.Attributes;

/**
 * Parses an element (such as <code>provider</code>) that declares the data
 * of a page into one DataProvider.  Its children are:
 * <ul>
 * <li><code>data name="prefix:name"</code> with one child giving the data
 *   object of that name (the prefix is optional; the default namespace is
 *   the one of data-binding expressions):
 *   <ul>
 *   <li><code>inline</code>: a DataObject written inline, whose attributes
 *     are its values and whose child elements are lists of DataObjects,
 *   <li><code>bundle class="..."</code>: the ResourceBundle of that name,
 *     for the rendering locale,
 *   <li><code>method class="..." method="..."</code>: the data object the
 *     public static method
 *     <code>DataObject m(RenderingContext, String namespace, String name)</code>
 *     returns,
 *   <li>any element parsed as a DataObject or else as a DataProvider (which
 *     is asked for the name);
 *   </ul>
 * <li>any other element, parsed as a DataProvider that is asked for every
 *   name.
 * </ul>
 * Earlier children are asked first.
 */
public class DataProviderAttrParser extends BaseNodeParser
{
  public DataProviderAttrParser()
  {
    _entries = new ArrayList();
  }

  @Override
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs)
  {
    boolean uix = UIConstants.MARLIN_NAMESPACE.equals(namespaceURI);

    if (_inData)
    {
      if (uix)
      {
        if ("inline".equals(localName))
          return new InlineDataParserFactory.InlineDataParser(false);
        if ("bundle".equals(localName))
          return new BundleParser();
        if ("method".equals(localName))
          return new MethodParser();
      }

      NodeParser parser = context.getParser(DataObject.class,
                                            namespaceURI,
                                            localName);
      if (parser == null)
        parser = context.getParser(DataProvider.class, namespaceURI, localName);

      return parser;
    }

    if (uix && "data".equals(localName))
    {
      _inData = true;
      _dataValue = null;
      _dataName = null;

      String name = getRequiredAttribute(context, attrs, "name");
      if (name != null)
        _dataName = NamespaceUtils.createNamespaceURI(context, name);

      return this;
    }

    return context.getParser(DataProvider.class, namespaceURI, localName);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child)
  {
    if (_inData)
    {
      if ((child instanceof DataObject) || (child instanceof DataProvider))
      {
        if (_dataValue != null)
          logWarning(context, "<data> takes only one child; the last one is used");
        _dataValue = child;
      }
    }
    else if (child instanceof DataProvider)
    {
      _entries.add(new Entry(null, null, child));
    }
  }

  /**
   * Called when a <code>data</code> element ends.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void endChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if (_dataName != null)
    {
      if (_dataValue == null)
        logWarning(context, "No data given for \"" + _dataName.getName() + "\"");
      else
        _entries.add(new Entry(_dataName.getNamespace(),
                               _dataName.getName(),
                               _dataValue));
    }

    _inData = false;
    _dataName = null;
    _dataValue = null;
  }

  @Override
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if (_entries.isEmpty())
      return null;

    Entry[] entries = new Entry[_entries.size()];
    _entries.toArray(entries);
    return new Provider(entries);
  }

  /**
   * Parses <code>bundle class="..."</code>.
   */
  private static final class BundleParser extends LeafNodeParser
  {
    @Override
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      String bundleName = getRequiredAttribute(context, attrs, "class");
      if (bundleName == null)
        return null;

      return BundleDataProvider.getDataProvider(bundleName);
    }
  }

  /**
   * Parses <code>method class="..." method="..."</code>.
   */
  private static final class MethodParser extends LeafNodeParser
  {
    @Override
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      String className = getRequiredAttribute(context, attrs, "class");
      String methodName = getRequiredAttribute(context, attrs, "method");
      if ((className == null) || (methodName == null))
        return null;

      try
      {
        return new MethodDataProvider(ClassLoaderUtils.loadClass(className),
                                      methodName);
      }
      catch (ClassNotFoundException e)
      {
        logError(context, "No class " + className, e);
      }
      catch (NoSuchMethodException e)
      {
        logError(context, "No method \"" + methodName + "\" in " + className +
                 " of the form: public static DataObject " + methodName +
                 "(RenderingContext, String, String)", e);
      }

      return null;
    }
  }

  /**
   * A DataObject or DataProvider, for one namespace and name, or a
   * DataProvider for all (null namespace and name).
   */
  private static final class Entry
  {
    public Entry(String namespaceURI, String name, Object data)
    {
      this.namespaceURI = namespaceURI;
      this.name = name;
      this.data = data;
    }

    public final String namespaceURI;
    public final String name;
    public final Object data;
  }

  /**
   * The DataProvider of the declared data.
   */
  private static final class Provider implements DataProvider
  {
    public Provider(Entry[] entries)
    {
      _entries = entries;
    }

    public DataObject getDataObject(
      RenderingContext context,
      String           namespaceURI,
      String           name)
    {
      for (int i = 0; i < _entries.length; i++)
      {
        Entry entry = _entries[i];
        if ((entry.name != null) &&
            !(entry.name.equals(name) &&
              entry.namespaceURI.equals(namespaceURI)))
          continue;

        DataObject data;
        if (entry.data instanceof DataProvider)
          data = ((DataProvider) entry.data).getDataObject(context,
                                                           namespaceURI,
                                                           name);
        else
          data = (DataObject) entry.data;

        if (data != null)
          return data;
      }

      return null;
    }

    public void init(RenderingContext context)
    {
      for (int i = 0; i < _entries.length; i++)
      {
        if (_entries[i].data instanceof DataProvider)
          ((DataProvider) _entries[i].data).init(context);
      }
    }

    public void cleanup(RenderingContext context)
    {
      for (int i = 0; i < _entries.length; i++)
      {
        if (_entries[i].data instanceof DataProvider)
          ((DataProvider) _entries[i].data).cleanup(context);
      }
    }

    private final Entry[] _entries;
  }

  // The DataObjects and DataProviders declared so far
  private final ArrayList _entries;

  // The data element being parsed: its name and its value
  private boolean      _inData;
  private NamespaceURI _dataName;
  private Object       _dataValue;
}
