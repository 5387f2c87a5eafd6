package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * An implicit form value that the browser client will send to the proxy.
 */
public class FormValueBean extends MarlinBean
{
    /**
     * Creates a new FormValueBean with an underlying &lt;formValue&gt; element. 
     */
    public FormValueBean() 
    {
        // Every other public constructor chains here, so all of them build a formValue element.
        super ("formValue");
    }

    /**
     * Creates a new FormValueBean with an underlying &lt;formValue&gt; element, 
     * and sets the name.
     * @param name the name of the field
     */
    public FormValueBean(String name) 
    {
        this();
        // The one-argument form leaves the value unset.
        setName(name);
    }

    /**
     * Creates a new FormValueBean with an underlying &lt;formValue&gt; element, 
     * and sets the name and value.
     * @param name the name of the field
     * @param value the value of the field
     */
    public FormValueBean(String name, String value) 
    {
        this();
        setName(name);
        // Name and value use separate keys, so the order of these setters does not matter.
        setValue(value);
    }

    /**
     * Returns the name of the field.
     * @return the name of the field.
     */
    final public String getName()
    {
        return (String) getAttributeValue(UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name of the field.
     * @param name the name of the field
     */
    final public void setName(
                            String name)
    {
        setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Returns the value of the field.
     * @return the field value as a String
     */
    final public String getValue()
    {
        // The cast expects a String under VALUE_ATTR. If a binding stored by setValueBinding comes
        // back unconverted, it throws ClassCastException.
        return (String) getAttributeValue(UIConstants.VALUE_ATTR);
    }

    /**
     * Sets the value of the field.
     * @param value the field value as a String
     */
    final public void setValue(
                            String value)
    {
        setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * Binds the value of this form value to a BoundValue.
     * @param value the BoundValue to bind to this element
     */
    final public void setValueBinding(
                            BoundValue value)
    {
        // Uses the same VALUE_ATTR key as setValue, so a literal value and a binding are
        // alternatives for one attribute.
        setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method.
     * @param value the runtime value in the data context that is to bound to the value attribute
     */
    final public void setValueBinding(
                            Object value)
    {
        // A String argument resolves to this overload and not to setValue, so it is wrapped as a
        // data key instead of being used as the literal value. A bare null picks the BoundValue
        // overload instead.
        setValueBinding(new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method
     * from a data source.
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    final public void setValueBinding(
							String namespace,
							String name,
							Object select)
    {
        // The three arguments go into the DataBoundValue without any check.
        setValueBinding(new DataBoundValue(namespace, name, select));
    }

    /**
     * Extracts and returns the name off an underlying &lt;formValue&gt; element.
     * @param node the &lt;formValue&gt; element
     * @return the name of the field
     */
    static public String getName(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name off an underlying &lt;formValue&gt; element.
     * @param node the &lt;formValue&gt; element
     * @param name the name of the field
     */
    static public void setName(
                            MutableUINode node,
                            String        name)
    {
        node.setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Extracts and returns the value from an &lt;formValue&gt; element.
     * @param node the &lt;formValue&gt; element
     * @return the value of the field
     */
    static public String getValue(
                            MutableUINode node)
    {
        // The first argument to getAttributeValue is passed as null. The cast throws if the stored
        // value is not a String.
        return (String) node.getAttributeValue(null, UIConstants.VALUE_ATTR);
    }

    /**
     * Sets the value of an underyling &lt;formValue&gt; element.
     * @param node the &lt;formValue&gt; element
     * @param value the value of the field as a String
     */
    static public void setValue(
                            MutableUINode node,
                            String        value)
    {
        node.setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * Binds the value of an underlying &lt;formValue&gt; element to a BoundValue.
     * @param node the &lt;formValue&gt; element
     * @param value the BoundValue to bind to this field
     */
    static public void setValueBinding(
                            MutableUINode node,
                            BoundValue    value)
    {
        // Shares VALUE_ATTR with setValue(node, value).
        node.setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method.
     * @param node the form value element
     * @param value the runtime value in the data context that is to bound to the value attribute
     */
    static public void setValueBinding(
                            MutableUINode node,
                            Object        value)
    {
        // Overload rule: a String argument lands here and is wrapped as a DataBoundValue, not
        // stored as the value itself.
        setValueBinding(node, new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method.
     * @param node the form value element
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    static public void setValueBinding(
                            MutableUINode node,
							String namespace,
							String name,
							Object select)
    {
        setValueBinding(node, new DataBoundValue(namespace, name, select));
    }


    /**
     * Protected constructor
     */
    protected FormValueBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Lets a subclass supply its own tag. Neither name nor value is set.
        super(tag);
    }

}
