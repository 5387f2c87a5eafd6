package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A &lt;option&gt; element
 *<P>
 * An option that can be included in a list created with &lt;list&gt; elements.
 * This element uses an underlying &lt;option&gt; element.
 * </P>
 */
public class OptionBean extends MarlinBean
{
    /**
     * Creates a new OptionBean with an underlying &lt;option&gt; element.
     */
    public OptionBean()
    {
        // Every other public constructor chains here, so each one builds an option element.
        super("option");
    }

    /**
     * Creates a new OptionBean with an underlying &lt;option&gt; element, and sets the text
     * appearing in the &lt;option&gt; element.
     * @param text the text appearing in the &lt;option&gt; element.
     */
    public OptionBean(String text)
    {
        this();
        // Only the text is set. The value and selection state are left unset.
        setText(text);
    }

    /**
     * Creates a new OptionBean with an underlying &lt;option&gt; element, and sets the text
     * appearing in the &lt;option&gt; element, and sets the text value returned when this option
     * is selected.
     * @param text the text appearing in the &lt;option&gt; element.
     * @param value the text value returned when this option is selected
     */
    public OptionBean(String text, String value)
    {
        this();
        setText(text);
        // Text and value use separate keys, so the order of these setters does not matter.
        setValue(value);
    }

    /**
     * Creates a new OptionBean with an underlying &lt;option&gt; element, 
     * sets the text appearing in the &lt;option&gt; element, sets the text value 
     * returned when this option is selected, and sets whether this option is selected.
     * @param text the text appearing in the &lt;option&gt; element.
     * @param value the text value returned when this option is selected
     * @param selected a flag, indicating the selection state of this option
     */
    public OptionBean(String text, String value, boolean selected)
    {
        this();
        setText(text);
        setValue(value);
        // The selected flag is written last but is independent of text and value.
        setSelected(selected);
    }

    /**
     * Returns the text displayed in the HTML &lt;option&gt; tag
     * @return the text displayed in the HTML &lt;option&gt; tag
     */
    final public String getText()
    {
        // The cast expects a String. A binding stored by setTextBinding that comes back
        // unconverted makes it throw ClassCastException.
        return (String) getAttributeValue(UIConstants.TEXT_ATTR);
    }

    /**
     * Sets the text displayed in the HTML &lt;option&gt; tag
     * @param text the text displayed in the HTML &lt;option&gt; tag
     */
    final public void setText(
                            String text)
    {
        setAttributeValue(UIConstants.TEXT_ATTR, text);
    }

    /**
     * Binds the text of this option to a BoundValue.
     * @param value the BoundValue to bind to this element
     */
    final public void setTextBinding(
							BoundValue value)
    {
        // Uses TEXT_ATTR, the same key as setText, so a literal text and a binding are
        // alternatives for one attribute.
        setAttributeValue(UIConstants.TEXT_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setTextBinding} method.
     * @param value the runtime value in the data context that is to bound to the text attribute
     */
    final public void setTextBinding(
                            Object value)
    {
        // A String argument resolves here, not to setText, so it is wrapped as a DataBoundValue
        // instead of being shown as literal text. A bare null literal selects the BoundValue
        // overload instead.
        setTextBinding(new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setTextBinding} method
     * from a data source.
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    final public void setTextBinding(
							String namespace,
							String name,
							Object select)
    {
        // The namespace, name and select are passed to DataBoundValue unchecked.
        setTextBinding(new DataBoundValue(namespace, name, select));
    }

    /**
     * Returns a flag, indicating the selection state of this option.
     * @return a flag, indicating the selection state of this option
     */
    final public boolean isSelected()
    {
        // The cast needs the Boolean that setSelected stores. resolveBoolean decides what an unset
        // attribute yields.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.SELECTED_ATTR));
    }

    /**
     * Sets a flag, indicating the selection state of this option.
     * @param selected true if (and only if) this option is selected
     */
    final public void setSelected(
                            boolean selected)
    {
        // This takes a primitive, so selection can be turned on or off but not removed. Nothing
        // here clears other options in the same list.
        setAttributeValue(UIConstants.SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    /**
     * Returns the value specified when creating the option.
     * @return the option value as a String
     */
    final public String getValue()
    {
        // The cast expects a String under VALUE_ATTR. It throws ClassCastException if a binding
        // comes back unconverted.
        return (String) getAttributeValue(UIConstants.VALUE_ATTR);
    }

    /**
     * Sets the returned value when this option is selected.
     * @param value the option value or attribute name as a String represents a value of a selection element
     */
    final public void setValue(
                            String value)
    {
        // Shares VALUE_ATTR with setValueBinding, so the last of the two calls decides what this
        // attribute holds.
        setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * Binds the value of this option to a BoundValue.
     * @param value the BoundValue to bind to this element
     */
    final public void setValueBinding(
							BoundValue value)
    {
        setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method.
     * @param value the runtime value in the data context that is to bound to the value attribute
     */
    final public void setValueBinding(
                            Object value)
    {
        // Overload rule: a String argument lands here, not in setValue, and is wrapped as a data
        // key. A bare null picks the BoundValue overload.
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
        setValueBinding(new DataBoundValue(namespace, name, select));
    }

    /**
     * Returns the long text description of the option.
     * @return the long text description of the option as a String
     */
    final public String getLongDesc()
    {
        // The cast expects a String under LONG_DESC_ATTR. A value of another type there throws
        // ClassCastException.
        return (String) getAttributeValue(UIConstants.LONG_DESC_ATTR);
    }

    /**
     * Sets the long descriptive text of the option.
     * @param longDesc the long descriptive text of the option
     */
    final public void setLongDesc(
                            String longDesc)
    {
        setAttributeValue(UIConstants.LONG_DESC_ATTR, longDesc);
    }

    /**
     * Binds the long descriptive text of the option to a BoundValue.
     * @param value the BoundValue to bind to this element
     */
    final public void setLongDescBinding(
							BoundValue value)
    {
        // Shares LONG_DESC_ATTR with setLongDesc, so a literal and a binding are alternatives for
        // one attribute.
        setAttributeValue(UIConstants.LONG_DESC_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setLongDescBinding} 
     * method.
     * @param value the runtime value in the data context that is to bound to the longDesc attribute
     */
    final public void setLongDescBinding(
                            Object value)
    {
        // A String argument resolves to this overload and is wrapped as a DataBoundValue, not
        // stored as the description itself.
        setLongDescBinding(new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setLongDescBinding} 
     * method from a data source.
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    final public void setLongDescBinding(
							String namespace,
							String name,
							Object select)
    {
        setLongDescBinding(new DataBoundValue(namespace, name, select));
    }

    /**
     * Extracts and returns the text appearing in the &lt;option&gt; element.
     * @param node the &lt;option&gt; element
     * @return the text appearing in the &lt;option&gt; element.
     */
    static public String getText(
                            MutableUINode node)
    {
        // The helper does not check that the node is an option. The first argument to
        // getAttributeValue is passed as null.
        return (String) node.getAttributeValue(null, UIConstants.TEXT_ATTR);
    }

    /**
     * Sets the text appearing in the &lt;option&gt; element.
     * @param node the &lt;option&gt; element
     * @param text the text appearing in the &lt;option&gt; element.
     */
    static public void setText(
                            MutableUINode node,
                            String        text)
    {
        node.setAttributeValue(UIConstants.TEXT_ATTR, text);
    }

    /**
     * Binds the text of an underlying &lt;option&gt; element to a BoundValue.
     * @param node the &lt;option&gt; element
     * @param value the BoundValue to bind to the text attribute
     */
    static public void setTextBinding(
                            MutableUINode node,
                            BoundValue    value)
    {
        node.setAttributeValue(UIConstants.TEXT_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setTextBinding} method.
     * @param node the &lt;option&gt; element
     * @param value the runtime value in the data context that is to bound to the text attribute
     */
    static public void setTextBinding(
                            MutableUINode node,
                            Object value)
    {
        // The same overload rule applies: a String argument lands here and is wrapped rather than
        // used as literal text.
        setTextBinding(node, new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setTextBinding} method.
     * @param node the &lt;option&gt; element
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    static public void setTextBinding(
                            MutableUINode node,
							String namespace,
							String name,
							Object select)
    {
        setTextBinding(node, new DataBoundValue(namespace, name, select));
    }


    /**
     * Extracts and returns a flag, indicating the selection state of this option.
     * @param node the &lt;option&gt; element
     * @return a flag, indicating the selection state of this option
     */
    static public boolean isSelected(
                            MutableUINode node)
    {
        // A value of any type other than Boolean under SELECTED_ATTR makes the cast throw.
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.SELECTED_ATTR));
    }

    /**
     * Sets a flag, indicating the selection state of this option.
     * @param node the &lt;option&gt; element
     * @param selected true if (and only if) this option is selected
     */
    static public void setSelected(
                            MutableUINode node,
                            boolean       selected)
    {
        // The stored Boolean matches the cast in isSelected(node). Other options on the same list
        // are not touched.
        node.setAttributeValue(UIConstants.SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    /**
     * Extracts and returns the value specified when creating the option.
     * @param node the &lt;option&gt; element
     * @return the option value as a String
     */
    static public String getValue(
                            MutableUINode node)
    {
        // The cast throws if the value stored on the node is not a String.
        return (String) node.getAttributeValue(null, UIConstants.VALUE_ATTR);
    }

    /**
     * Sets the value of an underyling &lt;option&gt; element.
     * @param node the &lt;option&gt; element
     * @param value the option value or attribute name as a String represents a value of a selection element
     */
    static public void setValue(
                            MutableUINode node,
                            String        value)
    {
        node.setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * Binds the value of an underlying &lt;option&gt; element to a BoundValue.
     * @param node the &lt;option&gt; element
     * @param value the BoundValue to bind to the value attribute
     */
    static public void setValueBinding(
                            MutableUINode node,
                            BoundValue    value)
    {
        node.setAttributeValue(UIConstants.VALUE_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method.
     * @param node the &lt;option&gt; element
     * @param value the runtime value in the data context that is to bound to the value attribute
     */
    static public void setValueBinding(
                            MutableUINode node,
                            Object value)
    {
        // A String argument resolves here and is wrapped as a DataBoundValue, not stored as the
        // option value.
        setValueBinding(node, new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setValueBinding} method.
     * @param node the &lt;option&gt; element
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
     * Extracts and returns the long text description of the option.
     * @param node the &lt;option&gt; element
     * @return the long text description of the option as a String
     */
    static public String getLongDesc(
                            MutableUINode node)
    {
        // The cast throws if the description stored on the node is not a String.
        return (String) node.getAttributeValue(null, UIConstants.LONG_DESC_ATTR);
    }

    /**
     * Sets the long descriptive text of the option.
     * @param node the &lt;option&gt; element
     * @param longDesc the long descriptive text of the option
     */
    static public void setLongDesc(
                            MutableUINode node,
                            String        longDesc)
    {
        node.setAttributeValue(UIConstants.LONG_DESC_ATTR, longDesc);
    }

    /**
     * Binds the long descriptive text of an underlying &lt;option&gt; element to a BoundValue.
     * @param node the &lt;option&gt; element
     * @param value the BoundValue to bind to the longDesc attribute
     */
    static public void setLongDescBinding(
                            MutableUINode node,
                            BoundValue    value)
    {
        node.setAttributeValue(UIConstants.LONG_DESC_ATTR, value);
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setLongDescBinding} method.
     * @param node the &lt;option&gt; element
     * @param value the runtime value in the data context that is to bound to the longDesc attribute
     */
    static public void setLongDescBinding(
                            MutableUINode node,
                            Object value)
    {
        // A String argument lands here and is wrapped, not stored as the literal description.
        setLongDescBinding(node, new DataBoundValue(value));
    }

    /**
     * This is a convenience method to set up a BoundValue for the {@link #setLongDescBinding} method.
     * @param node the &lt;option&gt; element
     * @param namespace the namespace of the DataObject to select from
     * @param name the name of the DataObject to select from, or null for the current one
     * @param select the key to select from the DataObject
     */
    static public void setLongDescBinding(
                            MutableUINode node,
							String namespace,
							String name,
							Object select)
    {
        setLongDescBinding(node, new DataBoundValue(namespace, name, select));
    }


    /**
     * Protected constructor
     */
    protected OptionBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Lets a subclass supply its own tag. No text, value or selection is set on this path.
        super(tag);
    }

}
