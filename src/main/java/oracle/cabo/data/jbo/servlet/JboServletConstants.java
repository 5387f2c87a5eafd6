package oracle.cabo.data.jbo.servlet;

import oracle.cabo.data.jbo.JboConstants;

/**
 * Servlet version of <CODE>JboConstants</CODE> -- name keys
 * used in a <CODE>BajaContext</CODE>.
 *
 * @see JboConstants
 * @see oracle.cabo.servlet.BajaContext
 */
public interface JboServletConstants extends JboConstants
{
/**
 * Event name for apply parameter event.
 */
  public static final String APPLY_PARAMETER_NAME = "applyParameter";

/**
 * Event name for chaining event.
 */
  public static final String CHAINING_NAME = "chaining";
  
/**
 * Event name for create row event.
 */
  public static final String CREATE_ROW_NAME = "createRow";
  
/*
 * Event name for commit event.
 */
  public static final String COMMIT_NAME = "commit";

/*
 * Name for example attribute.
 */
  public static final String EXAMPLE_ATTRIBUTE_NAME = "exampleAttribute";
  
/*
 * Name for example row.
 */
  public static final String EXAMPLE_ROW_NAME = "exampleRow";
  
/*
 * Event name for execute query event.
 */
  public static final String EXECUTE_QUERY_NAME = "executeQuery";

/*
 * Event name for find application module event.
 */
  public static final String FIND_APP_MODULE_NAME = "findAppModule";

/*
 * Event name for find attribute definition event.
 */
  public static final String FIND_ATTR_DEF_NAME = "findAttrDef";

/*
 * Event name for find attribute event.
 */
  public static final String FIND_ATTRIBUTE_NAME = "findAttribute";

/*
 * Event name for find by example event.
 */
  public static final String FIND_BY_EXAMPLE_NAME = "findByExample";

/*
 * Event name for find root application module event.
 */
  public static final String FIND_ROOT_APP_MODULE_NAME = "findRootAppModule";

/*
 * Event name for find row event.
 */
  public static final String FIND_ROW_NAME = "findRow";
  
/*
 * Event name for find row by key event.
 */
  public static final String FIND_ROW_BY_KEY_NAME = "findRowByKey";
  
/*
 * Event name for find row set event.
 */
  public static final String FIND_ROW_SET_NAME = "findRowSet";  

/*
 * Event name for find row set iterator event.
 */
  public static final String FIND_ROW_SET_ITERATOR_NAME = "findRowSetIterator";    
  
/*
 * Event name for find view object event.
 */
  public static final String FIND_VIEW_OBJECT_NAME = "findViewObject";

/*
 * Event name for scroll first event.
 */
  public static final String FIRST_NAME = "first";

/*
 * Event name for goto event.
 */
  public static final String GOTO_NAME = "goto";
  
/*
 * Event name for insert row event.
 */
  public static final String INSERT_ROW_NAME = "insertRow";

/*
 * Event name for scroll last event.
 */
  public static final String LAST_NAME = "last";

/*
 * Event name for scroll next event.
 */
  public static final String NEXT_NAME = "next";

/*
 * Property name for parameter object.
 */
  public static final String PARAMETER_NAME = "parameter";
  
/*
 * Property name for parameter key object.
 */
  public static final String PARAMETER_KEY_NAME = "parameterKey";

/*
 * Event name for scroll previous event.
 */
  public static final String PREVIOUS_NAME = "previous";

/*
 * Property name for property key object.
 */
  public static final String PROPERTY_KEY_NAME = "propertyKey";
  
/*
 * Event name for remove row event.
 */
  public static final String REMOVE_ROW_NAME = "removeRow";  

/*
 * Event name for rollback event.
 */
  public static final String ROLLBACK_NAME = "rollback";
  
/*
 * Property name for selection key object.
 */
  public static final String SELECTION_KEY_NAME = "selectionKey";
  
/*
 * Event name for set attribute event.
 */
  public static final String SET_ATTRIBUTE_NAME = "setAttribute";

/*
 * Event name for set page property event.
 */
  public static final String SET_PAGE_PROPERTY_NAME = "setPageProperty";
  
/*
 * Event name for set region event.
 */
  public static final String SET_REGION_NAME = "setRegion";
  
/*
 * Event name for sort event.
 */
  public static final String SORT_NAME = "sort";
  
/*
 * Property name for string key object.
 */
  public static final String STRING_KEY_NAME = "stringKey";

/*
 * Name of page property on BajaContext
 */
  public static final String PAGE_PROPERTY = "page";
  
/*
 * Name of page event property on BajaContext
 */
  public static final String PAGE_EVENT_PROPERTY = "pageEvent";  
  
}
