/*
 * Parses a page's XML into a UINodePageDescription while messages go to a fresh RecordingErrorLog
 * kept in the BajaContext under the property __parsingLog. Each new recording log wraps the one
 * already stored there, so a parse started inside another parse records into its own log, and the
 * enclosing log is put back when it finishes. If the log's highest level is 1 or below, the parsed
 * description is replaced by one built from the class resource error.uix. In that description, the
 * recorded entries are wrapped as data objects and published to rendering through a fixed data
 * provider.
 */
package oracle.cabo.servlet.debug;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.ui.DefaultUINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.xml.BajaParseContext;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.LogEntry;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.provider.FixedDataProvider;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A UINodePageDescription that displays the errors recorded while parsing a page.
 *
 */

public class ParseErrorsPageDescription extends DefaultUINodePageDescription 
{
      // Registers the data provider holding the recorded errors, if any.
    public void renderStarted(BajaContext   context,
                              Page          page,
                              RenderingContext renderContext)
    {
      // _provider stays null unless _setLogEntries received entries, so otherwise no provider is
      // added.
      if (_provider != null)
        renderContext.addDataProvider(_provider);
    }

    // Returns a new PageDescription representing this Page, or one displaying
    // the parse errors. When constructing the page's UI tree, use the
    // NameResolver to find children.
    public static PageDescription createPageDescriptionOrErrors(BajaContext bajaContext,
                                                                Page page,
                                                                NameResolver resolver,
                                                                InputStreamProvider provider,
                                                                ParserManager parserManager)
      throws IOException
    {
      bajaContext.getErrorLog();

      // Always use a RecordingErrorLog.
      ErrorLog errorLog = _getRecordingErrorLog(bajaContext);
      UINodePageDescription pd = null;
      try
      { 
        // The XMLProvider class is looked up once and cached. A missing provider throws
        // NullPointerException, which is not caught here, so it reaches the caller after the
        // finally block restores the previous parsing log.
        XMLProvider xmlProvider = (XMLProvider)bajaContext.getService(_xmlProviderClass == null ? (_xmlProviderClass = classForName("oracle.cabo.share.xml.XMLProvider")) : _xmlProviderClass, null);

        if (xmlProvider == null)
        {
          throw new NullPointerException("No XMLProvider found");
        }

        {
          BajaParseContext parseContext = new BajaParseContext(bajaContext, page, errorLog);

          // The stream is opened before the inner try, so once it is open it is closed whatever
          // parsing does.
          InputSource input = new InputSource(provider.openInputStream());
          try
          {
            // The display name becomes the SAX system id, so parse messages can name their source.
            input.setSystemId(provider.getDisplayName());

            // Set the resolver on the parseContext so that anything that might need
            // it can get to it
            XMLUtils.setResolver(parseContext, resolver);
 
            pd = PageDescriptionUtils.createPageDescription(parseContext, xmlProvider, input, parserManager);
          }
          finally
          {
            // Close the stream opened for the InputSource
            input.getByteStream().close();
          }
        }
      }
      catch (SAXException e)
      {
        // Only SAXException is caught. An IOException propagates to the caller after the parsing
        // log is restored.
        errorLog.logMessage("Failed to parse " + page);
      }
      finally
      {
        // Restores the enclosing parsing log even when parsing throws, so a failed nested parse
        // does not leave its log installed for later parses.
        _finishedWithLog(bajaContext, errorLog);
      }

      // The cast holds because _getRecordingErrorLog returns a RecordingErrorLog. A highest level
      // above 1 returns pd, which is null when a SAXException was caught. Level 1 or below, which
      // EntryDO shows as warning or error, switches to the error page.
      RecordingErrorLog log = (RecordingErrorLog)errorLog;

      // if there are no errors, then return the
      // (possibly null) pd we got.
      if (log.getHighestLevel() > 1)
        return pd;

      // We had an error, return a PageDescription that will allow us to
      // display the error.
      return _createErrorPageDescription(bajaContext, page, log.getLogEntries());
    }

    private static RecordingErrorLog _getRecordingErrorLog(BajaContext bajaContext)
    {
      // A log stored by an enclosing parse becomes the base, and otherwise the context's own error
      // log is used. The new log then replaces the property, so nested parses stack and
      // _finishedWithLog removes one level.
      Object o = bajaContext.getProperty(ServletConstants.BAJA_NAMESPACE, "__parsingLog");
      ErrorLog baseLog;
      if (o instanceof ErrorLog)
        baseLog = (ErrorLog)o;
      else
        baseLog = bajaContext.getErrorLog();

      RecordingErrorLog log = new RecordingErrorLog(baseLog);
      bajaContext.setProperty(ServletConstants.BAJA_NAMESPACE, "__parsingLog", log);
      return log;
    }
    
    private static void _finishedWithLog(BajaContext bajaContext, ErrorLog previousLog)
    {
      // Reads the log installed by the matching _getRecordingErrorLog, so calls must pair up in
      // order. The wrapped log is put back only if it is another recording log; at the outermost
      // level the property is cleared to null.
      RecordingErrorLog log = (RecordingErrorLog)bajaContext.getProperty(ServletConstants.BAJA_NAMESPACE, "__parsingLog");
      ErrorLog localErrorLog = log.getErrorLog();

      // put the enclosing recording log (or null) back into the context's properties
      bajaContext.setProperty(ServletConstants.BAJA_NAMESPACE, "__parsingLog", (localErrorLog instanceof RecordingErrorLog)
                              ? localErrorLog : null);
    }

    private static final String _ERROR_FILE_NAME = "error.uix";

    private static PageDescription _createErrorPageDescription(BajaContext bajaContext,
                                                               Page page,
                                                               LogEntry[] entries)
    {
      // The resolver finds error.uix as a resource next to this class, whose class object is
      // cached after the first lookup.
      NameResolver nr = new ClassResourceNameResolver(_parseErrorsPageDescriptionClass == null ? (_parseErrorsPageDescriptionClass = classForName("oracle.cabo.servlet.debug.ParseErrorsPageDescription")) : _parseErrorsPageDescriptionClass);
      UINodePageDescription pd = null;
      try
      {
        // The description built from error.uix must be a ParseErrorsPageDescription for this cast
        // to succeed. An IOException or SAXException is logged to the context's error log and null
        // is returned.
        pd = PageDescriptionUtils.createPageDescription(bajaContext, page, nr, nr.getProvider(_ERROR_FILE_NAME));
        ((ParseErrorsPageDescription)pd)._setLogEntries(entries);
      }
      catch (IOException e)
      {
        bajaContext.getErrorLog().logError(e);
      }
      catch (SAXException e)
      {
        bajaContext.getErrorLog().logError(e);
      }
      return pd;
    }

    private void _setLogEntries(LogEntry[] entries)
    {
      if (entries != null)
      {
        // Each log entry becomes one EntryDO in the same order, so three entries give a three-item
        // list exposed as the errors value of a DictionaryData.
        ListDataObjectList data = new ListDataObjectList(entries.length);

        for (int i = 0; i < entries.length; i++)
          data.addItem(new EntryDO(entries[i]));
          
        DictionaryData errors = new DictionaryData("errors", data);
        // Rendered pages read the list by the name errors in the Baja namespace once renderStarted
        // registers this provider.
        _provider = new FixedDataProvider(ServletConstants.BAJA_NAMESPACE, "errors", errors);
      }
      else
      {
        _provider = null;
      }
    }

    private static class EntryDO implements DataObject
    {
      private LogEntry _entry;
    
      public EntryDO(LogEntry entry)
      {
        _entry = entry;
      }
    
      public Object selectValue(RenderingContext context, Object key)
      {
        Object value = null;
        if ("message".equals(key))
          value = _entry.getMessage();
        else if ("messageType".equals(key))
        {
          // Levels 2 and 3 map to info and level 1 to warning. Any other level, including 0 or a
          // negative one, maps to error.
          switch (_entry.getLevel())
          {
            case 2:
            case 3:
            {
              value = "info";
              break;
            }
    
            case 1:
            {
              value = "warning";
              break;
            }
            
            default:
            {
              value = "error";
              break;
            }
          }
        }
        else if ("exception".equals(key))
        {
          Throwable t = _entry.getThrowable();
          
          // Gives the class name and message, for example java.io.IOException: closed, or null
          // when the entry has no throwable. Keys other than message, messageType and exception
          // also give null.
          if (t != null)
            value = t.getClass().getName() + ": " + t.getMessage();
          else
            value = null;
        }
        
        return value;
      }    
    }
    
    private DataProvider _provider;

    static Class _xmlProviderClass;
    static Class _parseErrorsPageDescriptionClass;

  static Class classForName(String className)
  {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
