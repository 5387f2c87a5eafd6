package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * An element for defining parameter names associated with form input fields.
 */
public class FormParameterBean extends MarlinBean
{
    /**
     * Constructor that creates an underlying &lt;formParameter&gt; element.
     */
    public FormParameterBean() 
    {
        // The other public constructor reaches this through this(), so it also builds a
        // formParameter element.
        super ("formParameter");
    }

    /**
     * Constructor that creates an underlying &lt;formParameter&gt; element and sets the name.
     * @param name the name attribute for this formParamterBean
     */
    public FormParameterBean(String name) 
    {
        this();
        // The name is written only after the tag has been fixed by this().
        setName(name);
    }

    /**
     * Returns the name of the parameter.
     * @return the name of the parameter
     */
    final public String getName()
    {
        return (String) getAttributeValue(UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name of the parameter.
     * @param name the name of the parameter
     */
    final public void setName(
                            String name)
    {
        setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Extracts and returns the name off an underlying &lt;formParameter&gt; element.
     * @param node the &lt;formParameter&gt; element
     * @return the name of the parameter
     */
    static public String getName(
                            MutableUINode node)
    {
        // The helper reads NAME_ATTR from any node without checking that it is a formParameter.
        // The first argument is passed as null.
        return (String) node.getAttributeValue(null, UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name off an underlying &lt;formParameter&gt; element.
     * @param node the &lt;formParameter&gt; element
     * @param name the name of the parameter
     */
    static public void setName(
                            MutableUINode node,
                            String        name)
    {
        node.setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Protected constructor
     */
    protected FormParameterBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Lets a subclass choose its own tag. No name is set on this path.
        super(tag);
    }

}
