package oracle.cabo.servlet;

import java.util.Dictionary;
import java.util.Enumeration;

import javax.servlet.http.HttpUtils;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.url.PageEncoder;

/**
 * Represents a Page handled by a broker and implemented by some PageDescription
 * 
 *
 */

public class Page implements Cloneable {

    /**
     * Creates a page with the given name and optional properties. A null name becomes "". A name
     * containing '$' anywhere is rejected, while property keys are checked only on their first
     * character.
     */
    public Page(String name,Dictionary properties) {

        if (name == null)
            name = "";
        
        if (name.indexOf('$') >= 0)
            throw new IllegalArgumentException("Names cannot contain '$'");

        _name = name;

        if (properties != null) {
            Enumeration en = properties.keys();
            while (en.hasMoreElements()) {
                String key = (String)en.nextElement();
                // Every key is checked before the map is built, so one bad key fails construction.
                // Keys must be Strings, or the cast throws ClassCastException.
                _checkKey(key);
            }
            _properties = new ArrayMap(properties);
        }

        // -1 marks the cached hash as not computed. Any change to the properties must reset it.
        _hashCode = -1;
    }

    /**
     * Create a new Page.
     * @param name name of the page
     */
    public Page(String name) {
        this(name,null);
    }

    /**
     * Construct a new page, given a base page and 
     * a relative path. The path, if specified, indicates how to move about
     * the base page's "directory" to arrive at the new page. 
     * For instance,
     * a path of "x" with a base page of "a/b" will result in the
     * new name "a/x". A path of "../x" with a base page of "a/b"
     * results in the new name "x". 
     * A path starting with "/" is taken from the top level, without
     * the leading "/" (so "/x" from "a/b" resolves to "x").
     * @param basePage the page on which to base this page
     * @param path a relative path specifying navigation to the new page
     * @param properties properties of the new page,
     *                   or null, if there are no properties
     */
    public Page(Page basePage, String path,Dictionary properties) {
        this(_sGetPath(basePage, path),properties);
    }

    /**
     * Convenience constructor, with no properties.
     * @see #Page(Page, String, Dictionary)
     */
    public Page(Page basePage, String path) {
        this(basePage, path, null);
    }

    /**
     * Returns the name.
     * @return the name supplied in the constructor
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns the state associated with this Page.
     * 
     * @return the State, or null if no state was provided.
     * 
     * @see State
     * @see #setState(State)
     */
    
    public State getState() {
        return _state;
    }

    /**
     * Sets the state associated with this Page.
     *
     * @param state the State, or null to clear the page state.
     *
     * @see State
     * @see #getState()
     */    
    
    public void setState(State state) {
        _state = state;
    }
    
    /**
     * Set a property.
     * 
     * @param key property key
     * @param value property value; if null, the property is cleared.
     * 
     * @exception IllegalArgumentException if key is null or begins with $ or ~
     */
    
    public void setProperty(String key,String value) {

        _checkKey(key);
        
        if (value == null) {
            if (_properties != null)
                _properties.remove(key);
        }
        else {
            if (_properties == null)
                _properties = new ArrayMap();
            _properties.put(key, value);
        }
        // Properties are part of equals and hashCode, so the cached hash is dropped. setState
        // leaves it alone because state is in neither.
        _hashCode = -1;
    }

    /**
     * Get a property.
     * 
     * @param key property key
     * @return property value, or null if not set
     */
    
    public String getProperty(String key) {
        return (String)(_properties != null ? _properties.get(key) : null);            
    }

    /**
     * Set a boolean property.
     * 
     * @param key boolean property key
     * @param value boolean property value
     */
    
    public void setBooleanProperty(String key,boolean value) {
        // Booleans are stored as "t" or "f", so they are carried like any other string property.
        setProperty(key, value ? "t" : "f");
    }

    /**
     * Get a boolean property.
     * 
     * @param key boolean property key
     * @param defValue value returned if the property is not set
     * @return property value, or defValue if not set
     */

    public boolean getBooleanProperty(String key,boolean defValue) {
        String str = getProperty(key);
        if (str == null)
            return defValue;
        // Any stored value other than "t" reads as false, including "true" or "1".
        return "t".equals(str);        
    }

    /**
     * Get all properties for this Page.
     * @return all properties defined for this Page, or null if no properties are defined.
     */
    public Dictionary getProperties() {
        if (_properties == null)
            return null;
        // Callers get a clone, so put/remove on the result goes to a separate map rather than this
        // page's own.
        return (Dictionary)_properties.clone();
    }
    
    public void setPropertyAsPage(String name, Page page,PageEncoder encoder) {
        setProperty(name, encoder.encodePage(page));
    }
    
    public void setPropertyAsEvent(String name, PageEvent event) {
        setProperty(name, ((event == null) ? null : event.toQueryString()));
    }

    public Page getPropertyAsPage(String name,PageDecoder decoder) {
        String url = getProperty(name);
        if (url == null)
            return null;
        else
            return decoder.decodePage(url);
    }

    /**
     * The property holds a query string, and the text before the first '=' becomes the event name.
     * For example, "delete=1&x=2" gives an event named "delete". A value with no '=' yields null.
     */
    public PageEvent getPropertyAsEvent(Page pg,String name) {
        String str = getProperty(name);
        if (str == null)
            return null;
        else {
            int eq = str.indexOf('=');
            if (eq < 0)
                return null;
            else {
                return new PageEventImpl(pg, HttpUtils.parseQueryString(str), str.substring(0,eq));
            }
        }
    }
    
    /**
     * Return the full page name, as produced by the given PageEncoder.
     * @param encoder the PageEncoder used when constructing the full page name in a representation
     * @return the full page name
     */
    public String getFullName(PageEncoder encoder) {
        return encoder.encodePage(this);
    }

    /**
     * The property map is cloned so the copy can change properties on its own. The State reference
     * and the cached hash are shared as they are.
     */
    public Object clone() {
        try {
            Page p = (Page) super.clone();
            if (_properties != null)
                p._properties = (ArrayMap) _properties.clone();
            return p;
        } catch (CloneNotSupportedException cnse) {
            throw new InternalError();
        }
    }

    /**
     * Two pages are equal when their names and properties match, and State is ignored. A page with
     * no map is never equal to one holding an empty map.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Page))
            return false;
        Page p = (Page) o;
        if (!p.getName().equals(getName()))
            return false;
        
        ArrayMap props1 = this._properties;
        ArrayMap props2 = p._properties;
        if (props1 == null)
            return props2 == null;
        return props1.equals(props2);
    }

    /**
     * The hash is computed lazily under double-checked locking. A computed value of exactly -1
     * looks unset, so it is recomputed on every call.
     */
    public int hashCode() {
        if (_hashCode == -1) {
            synchronized(this) {
                if (_hashCode == -1) {
                    int hc = _name.hashCode();
                    if (_properties != null)
                        hc += _properties.hashCode();
                    _hashCode = hc;
                }
            }
        }
        return _hashCode;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("Page[name=");
        buffer.append(_name);
        if (_state != null)
            buffer.append(",state="+_state.getID());
        if (_properties != null && !_properties.isEmpty()) {
            Enumeration properties = _properties.keys();
            while (properties.hasMoreElements()) {
                Object key = properties.nextElement();
                Object value = _properties.get(key);
                buffer.append(',');
                // Keys and values go through the non-ASCII escape so the output stays ASCII.
                buffer.append(PageBrokerHandler.__unicodeEscape(key.toString()));
                buffer.append('=');
                buffer.append(PageBrokerHandler.__unicodeEscape(value.toString()));
            }
        }
        buffer.append("]");
        return new String(buffer);
    }
    
    /**
     * Empty keys pass. Only a null key or a leading '$' or '~' is rejected.
     */
    static private void _checkKey(String key) {
        if (key == null)
            throw new IllegalArgumentException("Null key");
        if (key.length() > 0) {
            char ch = key.charAt(0);
            if (ch == '$' || ch == '~')
                throw new IllegalArgumentException("Key cannot start with '$' or '~'");
        }
    }
    
    /**
     * Resolves a path against the base page's "directory". For example, base "a/b/c" with "../x":
     * lastSlash goes 3 -> 1, giving "a/" + "x" = "a/x".
     */
    static private String _sGetPath(Page basePage,String path) {
        
        String       basePath = basePage.getName();

        // Treat null paths identically to no path.
        if (path == null) {
            // A null path gives the base page's own name.
            return basePath;
        }

        // Treat absolute paths as leading "/" only. Cannot "crawl" 
        // to an absolute path.
        if (path.startsWith("/")) {
            return path.substring(1);
        }

        // First, find the current "directory"
        int lastSlash = basePath.lastIndexOf('/');
        // A base name without '/' returns the path exactly as given, including any leading "../".
        if (lastSlash < 0) {
            // no "directory" in base page: any relative path is absolute
            return path;
        }

        // Crawl backwards up the page hierarchy...
        while (path.startsWith("../")) {
            // "../" segments beyond the top level stay in the result. For example, "../../x" from
            // "a/b" returns "../x".
            if (lastSlash < 0) {
                // nowhere further to crawl; path is now absolute at toplevel
                return path;
            }
            lastSlash = basePath.lastIndexOf('/', lastSlash-1);
            path = path.substring(3); 
        }
        
        // The capacity is the kept prefix plus the remaining path. For base "a/b", "x" gives 2 + 1
        // = 3.
        StringBuffer newPath = new StringBuffer(1 + lastSlash + path.length());
        newPath.append(basePath.substring(0,lastSlash+1));
        newPath.append(path);
        return newPath.toString();
    }
    
    private String _name;
    private ArrayMap _properties;
    private State _state;
    private int _hashCode;
}
