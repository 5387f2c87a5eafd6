package oracle.cabo.data.jbo.servlet.event;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;

import oracle.cabo.data.jbo.CriteriaAttribute;
import oracle.cabo.data.jbo.CriteriaRow;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.Formatter;
import oracle.cabo.ui.validate.ServerValidater;
import oracle.jbo.AttributeDef;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewObject;

/**
 * PageEvent handler for finding the database records for a ViewObject
 * which match a supplied CriteriaRow.
 */
public class FindByExampleEventHandler extends BaseEventHandler
  implements JboServletConstants
{

  /**
   * Returns the criteria rows.
   */
  public CriteriaRow[] getCriteriaRows()
  {
    return _criteriaRows;
  }

  /**
   * Sets the criteria rows.
   */
  public void setCriteriaRows(
    CriteriaRow[] criteriaRows)
  {
    _criteriaRows = criteriaRows;
  }
  
  /**
   * Builds one ViewCriteriaRow per CriteriaRow and applies them all to the ViewObject in context.
   * Always returns null.
   */
  protected EventResult 
  handleEventImpl(
    BajaContext context,
    Page        page,
    PageEvent   event
    ) throws Throwable
  {

    EventResult result = null;

    ViewObject viewObject = (ViewObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObject");

    BindingContext bindingContext = (BindingContext)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
                          (bindingContextClass == null) ? (bindingContextClass =
                          classForName("oracle.cabo.data.jbo.bind.BindingContext")) : bindingContextClass
                          );
      
    // An empty criteria row array still applies a criteria with no rows.
    ViewCriteria viewCriteria = viewObject.createViewCriteria();
    ViewCriteriaRow vcRow;
    Object value;
    CriteriaRow[] cRows = getCriteriaRows();
      
    for(int k=0; k<cRows.length; k++)
    {
      vcRow = viewCriteria.createViewCriteriaRow();
      // Column upper-casing matches the upper-casing of string values below when ignoreCase is
      // set.
      vcRow.setUpperColumns(cRows[k].getIgnoreCase());

      CriteriaAttribute[] criteriaAttributes = cRows[k].getAttributes();
      
      for (int i=0; i<criteriaAttributes.length; i++)
      {
        // Retrieve the current name, and if a value was input,
        // set it in.  We'll associate the attributes with
        // the current view criteria row.
        String name = criteriaAttributes[i].getName(bindingContext);
          
        value = criteriaAttributes[i].getValue(bindingContext);
        // Empty strings become null. Other strings are upper-cased only for case-insensitive rows.
        if (value instanceof String)
        {
          String strValue = (String) value;
          // Treat empty strings as nulls
          if (strValue.length() == 0)
            value = null;
          else if (cRows[k].getIgnoreCase() )
             value = strValue.toUpperCase();
        }

        // Look up the attribute definition for the type conversion
        AttributeDef userAttributeDef =
          viewObject.findAttributeDef(name);

        try
        {
          ServerValidater converter = criteriaAttributes[i].getValidater();

          // If no validator was provided we will provide a default
          // DateValidater, to convert from a generic String type.
          int sqlType=userAttributeDef.getSQLType();
          // Date, time and timestamp attributes without their own validater get the shared
          // short-format date validater.
          if(sqlType == Types.DATE ||
             sqlType == Types.TIME ||
             sqlType == Types.TIMESTAMP)
            if (converter == null)
              converter = _DEFAULT_DATE_VALIDATER;

          // Only string values are parsed. Values already converted by a binding pass through
          // unchanged.
          if (converter instanceof Formatter &&
              value instanceof String)
            value = ((Formatter)converter).parseString((String)value,
                                                       context.getLocaleContext());

          //
          // Convert from a general java.util.Date type to a
          // java.sql.Timestamp, since it has to map to Domains.
          //
          if (value instanceof java.util.Date)
          {
            value = new java.sql.Timestamp(((java.util.Date)value).getTime());
          }

          // Now check if the attribute's class is derived from JBO Domain, _and_
          // if the value has a constructor for that domain.  In that case, we will
          // instantiate the domain directly with the value.
          Class userAttributeClass = userAttributeDef.getJavaType();
          // The DomainInterface class is resolved once and cached in a static field.
          Class domainInterfaceClass = (FindByExampleEventHandler.domainInterfaceClass == null) ?
                                       (FindByExampleEventHandler.domainInterfaceClass =
                              classForName("oracle.jbo.domain.DomainInterface")) : FindByExampleEventHandler.domainInterfaceClass;
          if (domainInterfaceClass.isAssignableFrom(userAttributeClass) &&
              (value != null))
          {
            // Check if the Domain defines a singularly argumented constructor
            // appropriate to the value.
            Constructor ctor = userAttributeClass.getConstructor(value.getClass());
            if (ctor != null)
              value = ctor.newInstance(value);
          }
        }
        // If we caught an exception on parsing the date, or on finding or
        // invoking the constructor, just assign the original value to the
        // attribute and see what happens.
        catch (ParseException pe)
        {
         // Ok.
        }
        catch (InvocationTargetException ite)
        {
          // Ok. Just assign the value in input.
        }
        catch (NoSuchMethodException nsme)
        {
          // Ok. getConstructor throws (never returns null) when the domain has no constructor for
          // the value's class, e.g. a value already of the domain type; assign the value as is.
        }

        // After a caught parse or constructor failure, value holds whatever it was converted to
        // before the failure.
        vcRow.setAttribute(name, value);
      }
      viewCriteria.insertRow(vcRow);
    }
    viewObject.applyViewCriteria(viewCriteria);

    return result;
  }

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

  /**
   * A single static instance is shared by all handlers and requests.
   */
  private static final DateValidater _DEFAULT_DATE_VALIDATER =
    new DateValidater(-1,
                      DateFormat.SHORT);

  private CriteriaRow[] _criteriaRows;
  static Class bindingContextClass;
  static Class domainInterfaceClass;
}
