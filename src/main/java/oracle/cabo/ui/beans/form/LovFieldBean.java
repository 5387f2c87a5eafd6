package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * A &lt;lovField&gt; element.
 */
public class LovFieldBean extends TextInputBean
{
    /**
     * Creates a new LovFieldBean with an underlying &lt;lovField&gt; element.
     */
    public LovFieldBean() 
    {
        // Uses TextInputBean's protected two-argument constructor so that the element tag is
        // lovField.
        super(false, "lovField");
    }

    /**
     * Creates a new LovFieldBean with an underlying &lt;lovField&gt; element, and sets the name.
     * @param name the name of the field
     */
    public LovFieldBean(String name) 
    {
        this();
        setName(name);
    }

    /**
     * Returns the proxy destination to which the form data will be submitted.
     * @return the proxy destination to which the form data will be submitted
     */
    final public String getDestination()
    {
        // Reads the same DESTINATION_ATTR key that FormBean uses for its destination.
        return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
    }

    /**
     * Sets the proxy destination to which the form data will be submitted.
     * @param destination the proxy destination to which the form data will be submitted
     */
    final public void setDestination(
                            String destination)
    {
        // The destination is stored as given, with no check on its form.
        setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
    }

    /**
     * Extracts and returns the proxy destination to which the form data will be submitted.
     * @param node the &lt;lovField&gt; element
     * @return the proxy destination to which the form data will be submitted
     */
    static public String getDestination(
                            MutableUINode node)
    {
        // The helper does not check that the node is a lovField. The first argument is passed as
        // null.
        return (String) node.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
    }

    /**
     * Sets the proxy destination to which the form data will be submitted.
     * @param node the &lt;lovField&gt; element
     * @param destination the proxy destination to which the form data will be submitted
     */
    static public void setDestination(
                            MutableUINode node,
                            String        destination)
    {
        node.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
    }

    /**
     * Protected constructor
     */
    protected LovFieldBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Lets a subclass give its own tag while keeping the same false flag as the public
        // constructor.
        super(false, tag);
    }

}
