package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Base class for all HTML FORM elements
 *
 *<P>
 * The name of the element acts as the field name of the data sent to the proxy.
 * </P>
 *
 * @see DataBoundValue
 * @see oracle.cabo.ui.data.BoundValue
 */
public class FormElementBean extends MarlinBean
{
    /**
     * Creates a new element with the given tag.
     * @param tag the tag to use for this element
     */
    public FormElementBean(String tag)
    {
        // There is no default tag, so the caller or subclass always names the element.
        super(tag);
    }

    /**
     * Creates a new element with the given tag in the given namespace.
     * 
     * @param tag the tag to use for this element
     * @param namespace the namespace for the element
     */
    public FormElementBean(String tag, String namespace)
    {
        // MarlinBean, like BaseMutableUINode, takes the namespace first and the tag second.
        super(namespace, tag);
    }

    /**
     * Returns the name of the element.
     * 
     * @return the name of the element
     */
    final public String getName()
    {
        // The cast expects a String. If a binding stored under NAME_ATTR comes back unconverted,
        // it throws ClassCastException.
        return (String) getAttributeValue(UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name of the element.
     * 
     * @param name the name of the element
     */
    final public void setName(
                            String name)
    {
        setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Sets the data-bound value for the name attribute of this element.
     * @param value the BoundValue value to bind to this element's name
     */
    final public void setNameBinding(
							BoundValue value)
    {
        // Uses NAME_ATTR, the same key as setName, so a literal name and a binding are
        // alternatives for a single attribute.
        setAttributeValue(UIConstants.NAME_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setNameBinding} method.
     * @param value the runtime value in the data context that is to bound to the name attribute
     */
    final public void setNameBinding(
                            Object value)
    {
        // Overload rule: a String argument resolves here and not to setName, so it is wrapped as a
        // DataBoundValue rather than used as a literal name. A bare null literal picks the more
        // specific BoundValue overload instead and is stored unwrapped.
        setNameBinding(new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setNameBinding} method
     * from a data source.
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    final public void setNameBinding(
							String namespace,
							String name,
							Object select)
    {
        // The namespace, name and select are passed into the DataBoundValue unchecked.
        setNameBinding(new DataBoundValue(namespace, name, select));
    }

    /**
     * Returns a flag indicating whether the element can be modified (read-only) or not.
     * 
     * @return a flag indicating whether the element can be modified (read-only) or not
     */
    final public boolean isReadOnly()
    {
        // The cast needs the Boolean that setReadOnly stores. resolveBoolean decides the result
        // when nothing is set.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.READ_ONLY_ATTR));
    }

    /**
     * Specifies whether the element has read-only access or not.
     * 
     * @param readOnly set to true to make the element read-only
     */
    final public void setReadOnly(
                            boolean readOnly)
    {
        // This takes a primitive, so the flag can be set true or false but never removed. The
        // wrapped Boolean matches the cast in isReadOnly.
        setAttributeValue(UIConstants.READ_ONLY_ATTR, BooleanUtils.getBoolean(readOnly));
    }

    /**
     * Returns a flag indicating whether the element is disabled or not.
     * 
     * @return a flag indicating whether the element is disabled or not
     */
    final public boolean isDisabled()
    {
        // Disabled is kept under its own key, separate from read-only. Both flags can be true at
        // the same time.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.DISABLED_ATTR));
    }

    /**
     * Specifies whether the element is disabled or not.
     * 
     * @param disabled set to true to disable the element
     */
    final public void setDisabled(
                            boolean disabled)
    {
        // BooleanUtils.getBoolean stores a Boolean object, which is the type isDisabled casts to.
        setAttributeValue(UIConstants.DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
    }

    /**
     * Returns the JavaScript to run when the element gains focus.
     * 
     * @return the JavaScript to run when the element gains focus
     */
    final public String getOnFocus()
    {
        // The script text is stored and returned as given. This class never parses it.
        return (String) getAttributeValue(UIConstants.ON_FOCUS_ATTR);
    }

    /**
     * Sets the JavaScript to run when the element gains focus.
     * 
     * @param onFocus the JavaScript to run when the element gains focus
     */
    final public void setOnFocus(
                            String onFocus)
    {
        setAttributeValue(UIConstants.ON_FOCUS_ATTR, onFocus);
    }

    /**
     * Returns the JavaScript to run when the element loses focus.
     * 
     * @return the JavaScript to run when the element loses focus
     */
    final public String getOnBlur()
    {
        return (String) getAttributeValue(UIConstants.ON_BLUR_ATTR);
    }

    /**
     * Sets the JavaScript to run when the element loses focus.
     * 
     * @param onBlur the JavaScript to run when the element loses focus
     */
    final public void setOnBlur(
                            String onBlur)
    {
        setAttributeValue(UIConstants.ON_BLUR_ATTR, onBlur);
    }

    /**
     * Extracts and returns the name off an underlying element.
     * 
     * @param node the form element
     * @return the name of the field
     */
    static public String getName(
                            MutableUINode node)
    {
        // The helper does not check the node's tag. The first argument to getAttributeValue is
        // passed as null.
        return (String) node.getAttributeValue(null, UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name off an underlying element.
     * 
     * @param node the form element
     * @param name the name of the field
     */
    static public void setName(
                            MutableUINode node,
                            String        name)
    {
        node.setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Sets a data-bound value for the name of an underlying element.
     * @param node the form element
     * @param value the BoundValue value to bind to this element's name
     */
    static public void setNameBinding(
                            MutableUINode node,
                            BoundValue    value)
    {
        // Shares NAME_ATTR with setName(node, name), so the two replace one another's purpose on
        // the node.
        node.setAttributeValue(UIConstants.NAME_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setNameBinding} method.
     * @param node the form element
     * @param value the runtime value in the data context that is to bound to the name attribute
     */
    static public void setNameBinding(
                            MutableUINode node,
                            Object        value)
    {
        // The same overload rule as the instance form applies: a String argument lands here and is
        // wrapped as a DataBoundValue, not treated as a literal name.
        setNameBinding(node, new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setNameBinding} method.
     * @param node the form element
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    static public void setNameBinding(
                            MutableUINode node,
							String namespace,
							String name,
							Object select)
    {
        setNameBinding(node, new DataBoundValue(namespace, name, select));
    }


    /**
     * Returns a flag indicating whether the field can be modified or not.
     * 
     * @param node the form element
     * @return a flag indicating whether the field can be modified or not
     */
    static public boolean isReadOnly(
                            MutableUINode node)
    {
        // A value of any type other than Boolean under READ_ONLY_ATTR makes the cast throw.
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.READ_ONLY_ATTR));
    }

    /**
     * Makes the field able to be modified or not.
     * 
     * @param node the form element
     * @param readOnly set to true to make the field read only
     */
    static public void setReadOnly(
                            MutableUINode node,
                            boolean       readOnly)
    {
        // With a primitive argument this helper can only write true or false, never clear the
        // flag.
        node.setAttributeValue(UIConstants.READ_ONLY_ATTR, BooleanUtils.getBoolean(readOnly));
    }

    /**
     * Returns a flag indicating whether the field is disabled or not.
     * 
     * @param node the form element
     * @return a flag indicating whether the field is disabled or not
     */
    static public boolean isDisabled(
                            MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.DISABLED_ATTR));
    }

    /**
     * Makes the field disabled or not.
     * 
     * @param node the form element
     * @param disabled set to true to disable the field
     */
    static public void setDisabled(
                            MutableUINode node,
                            boolean       disabled)
    {
        // The stored Boolean matches the cast in isDisabled(node).
        node.setAttributeValue(UIConstants.DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
    }

    /**
     * Returns the JavaScript to run when the element gains focus.
     * 
     * @param node the form element
     * @return the JavaScript to run when the element gains focus
     */
    static public String getOnFocus(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.ON_FOCUS_ATTR);
    }

    /**
     * Sets the JavaScript to run when the element gains focus.
     * 
     * @param node the form element
     * @param onFocus the JavaScript to run when the element gains focus
     */
    static public void setOnFocus(
                            MutableUINode node,
                            String        onFocus)
    {
        node.setAttributeValue(UIConstants.ON_FOCUS_ATTR, onFocus);
    }

    /**
     * Returns the JavaScript to run when the element loses focus.
     * 
     * @param node the form element
     * @return the JavaScript to run when the element loses focus
     */
    static public String getOnBlur(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.ON_BLUR_ATTR);
    }

    /**
     * Sets the JavaScript to run when the element loses focus.
     * 
     * @param node the form element
     * @param onBlur the JavaScript to run when the element loses focus
     */
    static public void setOnBlur(
                            MutableUINode node,
                            String        onBlur)
    {
        node.setAttributeValue(UIConstants.ON_BLUR_ATTR, onBlur);
    }

    /**
     * Protected constructor
     */
    protected FormElementBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Unlike the sibling beans, this goes through this(tag), which still reaches the
        // one-argument MarlinBean constructor.
        this(tag);
    }

}
