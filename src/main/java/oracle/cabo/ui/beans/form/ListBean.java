package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * An &lt;list&gt; element
 * <P>
 * A container whose children are &lt;option&gt; or &lt;optionGroup&gt; elements. 
 * A selection element is similar to an HTML select. Since it is an
 * OptionContainerBean, it is capable of containing Options and OptionGroups.
 * </P>
 */
public class ListBean extends OptionContainerBean
{
    /**
     * Creates a new ListBean with an underlying &lt;list&gt; element.
     */
    public ListBean()
    {
        // Uses OptionContainerBean's two-argument constructor so that the element tag is list.
        super(false, "list");
    }

    /**
     * Creates a new ListBean with an underlying &lt;list&gt; element, and sets the name of the field.
     * @param name the name of the field.
     */
    public ListBean(String name)
    {
        this();
        // The name comes from FormElementBean-style accessors inherited through
        // OptionContainerBean and is set after the tag.
        setName(name);
    }

    /**
     * Extracts and returns a flag, indicating whether the user can select multiple selections.
     * @return a flag, indicating whether the user can select multiple selections
     */
    final public boolean isMultiple()
    {
        // The cast needs the Boolean that setMultiple stores. resolveBoolean decides what an unset
        // attribute yields.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.MULTIPLE_ATTR));
    }

    /**
     * Sets the user's ability to make more than one selection.
     * @param multiple true if (and only if) the user is to be allowed to select multiple items
     */
    final public void setMultiple(
                            boolean multiple)
    {
        // This takes a primitive, so the flag can be set but not removed through this setter.
        setAttributeValue(UIConstants.MULTIPLE_ATTR, BooleanUtils.getBoolean(multiple));
    }

    /**
     * Returns the number of choices visible in the drop-down menu.
     * @return the number of choices visible in the drop-down menu.
     */
    final public int getSize()
    {
        // The cast needs the Integer that setSize stores. Any other type under SIZE_ATTR throws
        // ClassCastException, and resolveInteger decides what an unset value yields.
        return BaseWebBean.resolveInteger((Integer) getAttributeValue(UIConstants.SIZE_ATTR));
    }

    /**
     * Sets the number of choices visible in the drop-down menu.
     * @param size number of choices to display at a time
     */
    final public void setSize(
                            int size)
    {
        // IntegerUtils.getInteger wraps the int as an Integer. There is no range check, so zero or
        // negative sizes are stored as given.
        setAttributeValue(UIConstants.SIZE_ATTR, IntegerUtils.getInteger(size));
    }

    /**
     * Extracts and returns a flag, indicating whether the user can select multiple selections.
     * @param node the &lt;list&gt; element
     * @return a flag, indicating whether the user can select multiple selections
     */
    static public boolean isMultiple(
                            MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.MULTIPLE_ATTR));
    }

    /**
     * Sets the user's ability to make more than one selection.
     * @param node the &lt;list&gt; element
     * @param multiple true if (and only if) the user is to be allowed to select multiple items
     */
    static public void setMultiple(
                            MutableUINode node,
                            boolean       multiple)
    {
        node.setAttributeValue(UIConstants.MULTIPLE_ATTR, BooleanUtils.getBoolean(multiple));
    }

    /**
     * Extracts and returns number of choices visible in the drop-down menu.
     * @param node the &lt;list&gt; element
     * @return the number of choices visible in the drop-down menu.
     */
    static public int getSize(
                            MutableUINode node)
    {
        return BaseWebBean.resolveInteger((Integer) node.getAttributeValue(null, UIConstants.SIZE_ATTR));
    }

    /**
     * Sets the number of choices visible in the drop-down menu.
     * @param node the &lt;list&gt; element
     * @param size number of choices to display at a time
     */
    static public void setSize(
                            MutableUINode node,
                            int           size)
    {
        // As in the instance setter, the size is stored without a range check.
        node.setAttributeValue(UIConstants.SIZE_ATTR, IntegerUtils.getInteger(size));
    }

    /**
     * Protected constructor
     */
    protected ListBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Passes the same false flag as the public constructor, but with the subclass's tag.
        super(false, tag);
    }

}
