package oracle.cabo.data.jbo.servlet.event;

import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.Formatter;
import oracle.cabo.ui.validate.ServerValidater;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Row;

/**
 * Sets a single or multi-valued attribute at the same
 * time.
 * <p>
 * The attribute that this handler applies to is the one
 * found by the parent <code>FindAttributeEventHandler</code>.
 * <p>
 * After the attribute has been found, the valid specified
 * properties are:
 * <ul>
 *   <li>{@link #setAutomatic automatic}</li>
 *   <li>{@link #setValidater validater}</li>
 *   <li>{@link #setHandlers handlers}</li>
 * </ul>
 * <p>
 * The automatic property determines if the Row is posted.
 * The validater is used to convert from a String to an
 * object (and to determine whether the String contains errors).
 * The event handlers are used to perform additional features
 * such as initiating information dialogs for settings the
 * attribute's value.
 */
public class SetAttributeEventHandler extends FindAttributeEventHandler
                                      implements JboServletConstants
{
  /**
   * Caches the BindingContext Class; filled on first use in _prehandleStruct and then used as the
   * context property key for the binding context.
   */
  static Class bindingContextClass;

  /**
   * The struct handler is the only direct child. It reads its automatic flag through
   * AutomaticBinding, which returns whatever _prehandleStruct pushed for the current struct.
   */
  public SetAttributeEventHandler()
  {

    _setStructHandler.setAutomaticBinding(new AutomaticBinding());
    // Calls super.setHandlers because this class's setHandlers forwards to _setStructHandler.
    // Handlers set by callers therefore run beneath the struct handler, never directly under this
    // one.
    super.setHandlers(new EventHandler[] { _setStructHandler });
  }

  /**
   * Returns whether or not this handler should causing the
   * current Row to be posted.
   */
  public boolean getAutomatic()
  {
    return _automatic;
  }

  /**
   * Sets whether or not this handler should causing the
   * current Row to be posted.
   */
  public void setAutomatic(boolean automatic)
  {
    _automatic = automatic;
  }

  /**
   * Sets the binding that determines whether or not this handler
   * should cause the current Row to be posted.
   */
  public void setAutomaticBinding(Binding b)
  {
     _automaticBinding = b;
  }
  /**
   * Returns the request parameter name that contains the string
   * value of the attribute.  If not set, the full attribute
   * path name will be used as the request parameter's name.
   */
  public String getParamName()
  {
    return _paramName;
  }

  /**
   * Sets the request parameter name that contains the string
   * value of the attribute.
   */
  public void setParamName(String paramName)
  {
    _paramName = paramName;
  }

  /**
   * Returns the validator used to convert the String
   * from the request parameter to an object to set
   * the attribute.  Currently must also be a Formatter
   * in order to use the context's current locale
   * when parsing the String to an object.
   */
  public ServerValidater getValidater()
  {
    return _validater;
  }

  /**
   * Sets the validater to use to convert and validate the
   * String value of the attribute.
   *
   * @see #getValidater
   */
  public void setValidater(ServerValidater validater)
  {
    _validater = validater;
  }

  /**
   * Sets the handlers that should be executed after this
   * handler has set the value of this handler's attribute.
   */
  public void setHandlers(EventHandler[] handlers)
  {
    _setStructHandler.setHandlers(handlers);
  }

  /**
   * Child handlers run only for STRUCT attributes. Scalars and arrays return null without calling
   * the superclass, so handlers set through setHandlers never run for them.
   */
  protected EventResult handleEventImpl(
    BajaContext       context,
    Page              page,
    PageEvent         event
    ) throws Throwable
  {
    EventResult result = null;

    AttributeDef attrDef =
      (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    switch (attrDef.getSQLType())
    {
      case Types.STRUCT:
        result = super.handleEventImpl(context, page, event);
      break;
    }

    return result;
  }

  /**
   * Push/pop pairs must balance with posthandleImpl: the parent list is pushed here
   * unconditionally and popped there unconditionally, in reverse order.
   */
  protected void prehandleImpl(
    BajaContext       context,
    Page              page,
    PageEvent         event,
    String            targetPath
    ) throws Throwable
  {
    AttributeList attrList =
      (AttributeList) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");

    // If the handlers for this handler (if any)
    // rely on the state of the parent structure, then
    // ensure that the new structure value (if different)
    // is set before executing those handlers.
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  _PARENT_ATTR_LIST_PROPERTY,
                                  attrList);

    // Pushed before the superclass step, so the property holds the enclosing list. The "attrList"
    // property is read again below because this step may replace it.
    super.prehandleImpl(context, page, event, targetPath);

    Row currentRow = (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    AttributeDef[] attrPath = (AttributeDef[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
    AttributeDef targetAttrDef = attrPath[0];

    attrList = (AttributeList) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef attrDef =
      (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    // Updateability is checked on the root attribute of the path, not on the nested attribute
    // being set.
    if (currentRow.isAttributeUpdateable(targetAttrDef.getIndex()))
    {
      switch (attrDef.getSQLType())
      {
        case Types.STRUCT:
          _prehandleStruct(context, page, event);
        break;
        case Types.ARRAY:
        break;
        default:
          _prehandleAttribute(context, page, event);
        break;
      }
    }
  }

  protected void posthandleImpl(
    BajaContext       context,
    Page              page,
    PageEvent         event
    ) throws Throwable
  {
    AttributeList attrList =
      (AttributeList) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef attrDef =
      (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    Row currentRow = (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    AttributeDef[] attrPath = (AttributeDef[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
    AttributeDef targetAttrDef = attrPath[0];

    if (currentRow.isAttributeUpdateable(targetAttrDef.getIndex()))
    {
      switch (attrDef.getSQLType())
      {
        case Types.STRUCT:
          _posthandleStruct(context, page, event);
        break;
        case Types.ARRAY:
        break;
        default:
          _posthandleAttribute(context, page, event);
        break;
      }
    }
    // Runs after the struct write-back and before the parent list is popped, so nested levels
    // still see their own parent.
    super.posthandleImpl(context, page, event);

    BajaContextUtils.popProperty(context,
                                 "http://xmlns.oracle.com/uix/bc4j",
                                 _PARENT_ATTR_LIST_PROPERTY);
  }

  /**
   * A non-null value from the binding overrides the fixed flag. A null binding value, or no
   * binding, falls back to _automatic.
   */
  protected boolean getAutomatic(BindingContext bctx)
  {
    Boolean b = null;
    if(_automaticBinding != null)
    {
      b = (Boolean)_automaticBinding.getValue(bctx);
    }
    if(b != null)
      return b.booleanValue();
    else
      return _automatic;
  }

  private void _prehandleAttribute(
    BajaContext       context,
    Page              page,
    PageEvent         event
    ) throws Throwable
  {
    AttributeList attrList =
      (AttributeList) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef attrDef =
      (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");


    Row currentRow = (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    AttributeDef[] attrPath = (AttributeDef[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
    AttributeDef targetAttrDef = attrPath[0];

    // With no explicit parameter name, the dotted attribute path is used, e.g. "Address.City".
    String targetPath = _getFullAttrDefName(context);

    String paramName   = getParamName();
    String attrName    = attrDef.getName();
    ServerValidater validater = getValidater();

    if (paramName == null)
      paramName = targetPath;

    String attrStrValue = event.getParameter(paramName);
    // Records the raw request string, before empty strings are turned into null.
    addValidationAttribute(context, currentRow, attrName, targetPath, attrStrValue);

    // An empty string clears the attribute by setting null.
    if ((attrStrValue != null) && (attrStrValue.length() == 0))
      attrStrValue = null;

    Object attrValue = attrStrValue;
    Object[] validationAttributes = null;

    // check to see if this was indeed a date;
    // if so, default to a date validater instead
    // of a plain string validater.
    try {
      // DATE, TIME and TIMESTAMP fall back to the shared date validater only when none is
      // configured. Other types keep the raw string.
      if (validater == null)
      {
        switch (attrDef.getSQLType())
        {
          case Types.DATE:
          case Types.TIME:
          case Types.TIMESTAMP:
            validater  = _DEFAULT_DATE_VALIDATER;
          break;
        }
      }

      // TODO:  Implement the rest of the framework for really displaying
      // validation exceptions
      if ((validationAttributes != null) && (validationAttributes.length > 0))
        throw (Throwable) validationAttributes[0];


      /*
       * attrValue will be a string that the validater
       * must know how to convert.
       */
      // for now, only support formatters - the formatter
      // is used to determine whether or not this is a valid string
      // and to determine how to convert the String should it
      // be valid.
      if ((validater instanceof Formatter) &&
          (attrStrValue != null))
      {
        Formatter f = (Formatter) validater;
        attrValue = f.parseString(attrStrValue, context.getLocaleContext());
      }

      // Any java.util.Date, including a Timestamp, is rewrapped as a Timestamp with the same
      // milliseconds.
      if (attrValue instanceof Date)
        attrValue = new Timestamp(((Date)attrValue).getTime());

      /* get attribute value */
      Object currValue = attrList.getAttribute(attrDef.getIndex());

      // JBO won't mark the row dirty if the old and
      // new values are the same.  But we have to mark the
      // root row dirty if we ever want to change the parent
      // structure.  Manually compare the new and old values
      // for difference and if they are different, explicitly
      // mark the row dirty before setting the attribute.
      //
      // NOTE: This is only relevant for structure attributes.  JBO
      // will correctly handle the need to mark a scalar dirty when
      // setting its value, whether or not the new value is the same
      // as the old value.
      if ((attrValue == null) ||
          (attrDef.isMandatory()) ||
          ((currValue != attrValue) &&
           ((currValue == null) ||
            (!currValue.toString().equals(attrValue.toString())))))
      {
        context.setProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY, Boolean.TRUE);
        attrList.setAttribute(attrDef.getIndex(), attrValue);
      }
    } catch (JboException e)
    {
      // JBO and parse failures become validation errors on this attribute; any other Throwable
      // propagates.
      String exceptionMesg = e.getLocalizedMessage(context.getLocaleContext().getLocale());
      processValidationError(context, currentRow, attrName, exceptionMesg);
    }
      catch (ParseException e)
    {
      processValidationError(context, currentRow, attrName, e.getLocalizedMessage());
    }
  }

  private void _posthandleAttribute(
    BajaContext       context,
    Page              page,
    PageEvent         event
    )
  {
  }

  /**
   * Opens a new struct level. Dirtiness starts FALSE here so that only sets beneath this struct
   * mark it.
   */
  private void _prehandleStruct(
    BajaContext       context,
    Page              page,
    PageEvent         event
    ) throws Throwable
  {
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  _MARKED_DIRTY_PROPERTY,
                                  Boolean.FALSE);

    // Resolves the automatic flag against the request's binding context and pushes it where
    // AutomaticBinding reads it.
    boolean automatic = getAutomatic((BindingContext)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                                 (bindingContextClass == null)?( bindingContextClass = SetAttributeEventHandler.classForName("oracle.cabo.data.jbo.bind.BindingContext")):bindingContextClass));

    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  _AUTOMATIC_PROPERTY,
                                  BooleanUtils.getBoolean(automatic));
  }

  /**
   * Pops in the reverse order of _prehandleStruct. The dirty flag must be read before it is
   * popped.
   */
  private void _posthandleStruct(
    BajaContext       context,
    Page              page,
    PageEvent         event
    )
  {
    AttributeList attrList =
      (AttributeList) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");

    AttributeDef attrDef =
      (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    BajaContextUtils.popProperty(context,
                                 "http://xmlns.oracle.com/uix/bc4j",
                                 _AUTOMATIC_PROPERTY);

    /**
     * If the property was set then we need to
     * properly post the changes to the attribute list.
     */
    Boolean oMarkedDirty = (Boolean)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY);

    BajaContextUtils.popProperty(context,
                                 "http://xmlns.oracle.com/uix/bc4j",
                                 _MARKED_DIRTY_PROPERTY);

    // Setting TRUE after the pop marks the enclosing level, so dirtiness cascades through every
    // nesting level up to the root row. The nested list is then written into its parent list.
    if (Boolean.TRUE.equals(oMarkedDirty))
    {
      AttributeList parentAttrList = (AttributeList)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", _PARENT_ATTR_LIST_PROPERTY);

      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY, Boolean.TRUE);

      parentAttrList.setAttribute(attrDef.getIndex(), attrList);
    }
  }

  /**
   * Joins attribute names with dots, e.g. {Address, City} gives "Address.City"; an empty array
   * gives "".
   */
  private String _getFullAttrDefName(BajaContext context)
  {
    AttributeDef[] attrDefs =
      (AttributeDef[]) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
    StringBuffer sb = new StringBuffer(32);

    for (int i = 0; i < attrDefs.length; i++)
    {
      if (i > 0)
        sb.append('.');

      sb.append(attrDefs[i].getName());
    }

    return sb.toString();
  }

  private String _paramName;
  private boolean _automatic;
  private Binding _automaticBinding;
  private ServerValidater _validater;
  private final SetRegionEventHandler _setStructHandler
    = new SetRegionEventHandler();

  private static final DateValidater _DEFAULT_DATE_VALIDATER =
    new DateValidater(-1, DateFormat.SHORT);

  /**
   * Private identity keys, so they cannot collide with string-named context properties.
   */
  private static final Object _PARENT_ATTR_LIST_PROPERTY = new Object();
  private static final Object _MARKED_DIRTY_PROPERTY = new Object();
  private static final Object _AUTOMATIC_PROPERTY = new Object();

  /*
   * Exposes the automatic flag pushed for the struct currently
   * being handled.
   */
  private static class AutomaticBinding implements Binding
  {
    public Object getValue(BindingContext bctx)
    {
      return bctx.getProperty("http://xmlns.oracle.com/uix/bc4j", _AUTOMATIC_PROPERTY);
    }
  }

  /**
   * Turns the checked lookup failure into an unchecked error.
   */
  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


}
