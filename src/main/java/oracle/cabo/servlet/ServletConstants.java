package oracle.cabo.servlet;

/**
 * Constants which identify the names of elements and attributes parsed out of
 * page description files.
 */

public interface ServletConstants 
{
    // namespace for things in the baja tree
    public static final String BAJA_NAMESPACE             = "http://xmlns.oracle.com/uix/controller";

    /**
     * A dotted key rather than an element name. It does not live in BAJA_NAMESPACE like the names
     * below.
     */
    public static final String PAGE_BROKER_KEY  = "oracle.cabo.servlet.pageBroker";
    
    // elements
    public static final String CONTENT_NAME      = "content";
    public static final String EVENT_NAME        = "event";
    public static final String HANDLERS_NAME     = "handlers";
    public static final String HEAD_NAME         = "head";
    public static final String INSTANCE_NAME     = "instance";
    public static final String METHOD_NAME       = "method";
    /**
     * The element name "null" is a literal string, not Java null.
     */
    public static final String NULL_NAME         = "null";
    public static final String PAGE_NAME         = "page";  
    public static final String JAVA_CLASS_NAME   = "javaClass";
    public static final String PROPERTY_NAME     = "property";
    
    // mostly pebbles
    public static final String GO_NAME          = "go";
    public static final String NAVIGATE_NAME    = "navigate";
    public static final String PARAMETER_NAME   = "parameter";
    public static final String SELECTION_NAME   = "selection";
    public static final String WHEN_NAME        = "when";
}
