package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * A &lt;form&gt; element
 * <P>
 * Defines a &lt;form&gt; element, whose contents the browser submits to a web server
 * via an HTTP request message.
 */
public class FormBean extends MarlinBean
{
    /**
     * Creates a new FormBean with an underlying &lt;form&gt; element.
     */
    public FormBean()
    {
        // Every other public constructor reaches this one through this(), so they all build a form
        // element.
        super("form");
    }

    /**
     * Creates a new FormBean with an underlying &lt;form&gt; element and sets the name.
     * @param name the name of the form
     */
    public FormBean(String name)
    {
        // Chaining to this() fixes the form tag before the name is written.
        this();
        setName(name);
    }

    /**
     * Creates a new FormBean with an underlying &lt;form&gt; element, sets the name,
     * and where the form data is to be submitted
     * @param name the name of the form
     * @param destination the proxy URL to which the client will send the data
     */
    public FormBean(String name, String destination)
    {
        // Name and destination are stored under separate keys, so the order of these two setters
        // does not matter.
        this();
        setName(name);
        setDestination(destination);
    }

    /**
     * Returns the name of the form
     * @return the name of the form
     */
    final public String getName()
    {
        // The cast expects a String under NAME_ATTR. Any other stored type makes it throw
        // ClassCastException.
        return (String) getAttributeValue(UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name of the form
     * @param name the name of the form
     */
    final public void setName(
                            String name)
    {
        setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Returns the proxy destination to which the form data will be submitted
     * @return the proxy destination to which the form data will be submitted
     */
    final public String getDestination()
    {
        // Reads the same DESTINATION_ATTR key that LovFieldBean uses for its own destination.
        return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
    }

    /**
     * Sets the proxy destination to which the form data will be submitted
     * @param destination the proxy destination to which the form data will be submitted
     */
    final public void setDestination(
                            String destination)
    {
        setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
    }

    /**
     * Returns the HTTP/HTTPS method use to submit form data
     * @return the HTTP/HTTPS method use to submit form data
     */
    final public String getMethod()
    {
        // The method is kept as a plain String. Nothing in this class limits it to particular
        // values.
        return (String) getAttributeValue(UIConstants.METHOD_ATTR);
    }

    /**
     * Sets the HTTP/HTTPS method use to submit form data
     * @param method the HTTP/HTTPS method use to submit form data
     */
    final public void setMethod(
                            String method)
    {
        setAttributeValue(UIConstants.METHOD_ATTR, method);
    }

    /**
     * Returns the frame to use to receive the result
     * @return the frame to use to receive the result
     */
    final public String getTargetFrame()
    {
        // The cast expects a String. A value of another type under TARGET_FRAME_ATTR throws
        // ClassCastException.
        return (String) getAttributeValue(UIConstants.TARGET_FRAME_ATTR);
    }

    /**
     * Sets the frame to use to receive the result
     * @param targetFrame the frame to use to receive the result
     */
    final public void setTargetFrame(
                            String targetFrame)
    {
        setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
    }

    /**
     * Returns true if the form uses post and a file upload is required
     * @return true if uploads are supported by the form
     */
    final public boolean isUsesUpload()
    {
        // The cast needs the Boolean form that setUsesUpload stores. resolveBoolean decides what
        // an unset attribute yields.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.USES_UPLOAD_ATTR));
    }

    /**
     * Specifies if the form uses post and a file upload is required.
     * @param usesUpload true to indicate that a file upload is required
     */
    final public void setUsesUpload(
                            boolean usesUpload)
    {
        // This takes a primitive, so it can switch the flag but cannot remove it.
        // BooleanUtils.getBoolean wraps the value as the Boolean that isUsesUpload casts to.
        setAttributeValue(UIConstants.USES_UPLOAD_ATTR, BooleanUtils.getBoolean(usesUpload));
    }

    /**
     * Returns the JavaScript expression to be evaluated before the form is submitted
     * @return the JavaScript expression to be evaluated before the form is submitted
     */
    final public String getOnSubmit()
    {
        // The script text is returned exactly as it was stored. This class neither builds nor
        // checks it.
        return (String) getAttributeValue(UIConstants.ON_SUBMIT_ATTR);
    }

    /**
     * Sets the JavaScript expression to be evaluated before the form is submitted
     * @param onSubmit the JavaScript expression to be evaluated before the form is submitted
     */
    final public void setOnSubmit(
                            String onSubmit)
    {
        setAttributeValue(UIConstants.ON_SUBMIT_ATTR, onSubmit);
    }

    /**
     * Extracts and returns the name off an underlying &lt;form&gt; element
     * @param node the &lt;form&gt; element
     * @return the name of the form
     */
    static public String getName(
                            MutableUINode node)
    {
        // The static helpers accept any MutableUINode and never check that it is a form. The first
        // argument to getAttributeValue is passed as null.
        return (String) node.getAttributeValue(null, UIConstants.NAME_ATTR);
    }

    /**
     * Sets the name of an underlying &lt;form&gt; element
     * @param node the &lt;form&gt; element
     * @param name the name of the form
     */
    static public void setName(
                            MutableUINode node,
                            String        name)
    {
        // Writes the same NAME_ATTR key as the instance setter.
        node.setAttributeValue(UIConstants.NAME_ATTR, name);
    }

    /**
     * Extracts and returns the proxy destination to which the form data will be submitted
     * @param node the &lt;form&gt; element
     * @return the proxy destination to which the form data will be submitted
     */
    static public String getDestination(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
    }

    /**
     * Sets the proxy destination to which the form data will be submitted
     * @param node the &lt;form&gt; element
     * @param destination the proxy destination to which the form data will be submitted
     */
    static public void setDestination(
                            MutableUINode node,
                            String        destination)
    {
        node.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
    }

    /**
     * Extracts and returns the HTTP/HTTPS method use to submit form data
     * @param node the &lt;form&gt; element
     * @return the HTTP/HTTPS method use to submit form data
     */
    static public String getMethod(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.METHOD_ATTR);
    }

    /**
     * Sets the HTTP/HTTPS method use to submit form data
     * @param node the &lt;form&gt; element
     * @param method the HTTP/HTTPS method use to submit form data
     */
    static public void setMethod(
                            MutableUINode node,
                            String        method)
    {
        node.setAttributeValue(UIConstants.METHOD_ATTR, method);
    }

    /**
     * Extacts and returns the frame to use to receive the result
     * @param node the &lt;form&gt; element
     * @return the frame to use to receive the result
     */
    static public String getTargetFrame(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.TARGET_FRAME_ATTR);
    }

    /**
     * Sets the frame to use to receive the result
     * @param node the &lt;form&gt; element
     * @param targetFrame the frame to use to receive the result
     */
    static public void setTargetFrame(
                            MutableUINode node,
                            String        targetFrame)
    {
        node.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
    }

    /**
     * Returns true if the form uses post and a file upload is required
     * @param node the &lt;form&gt; element
     * @return true if the form uses post and a file upload is required
     */
    static public boolean isUsesUpload(
                            MutableUINode node)
    {
        // As in the instance getter, a non-Boolean value under USES_UPLOAD_ATTR makes the cast
        // throw.
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.USES_UPLOAD_ATTR));
    }

    /**
     * Specifies if the form uses post and a file upload is required
     * @param node the &lt;form&gt; element
     * @param usesUpload true to indicate that a file upload is required
     */
    static public void setUsesUpload(
                            MutableUINode node,
                            boolean       usesUpload)
    {
        // A primitive argument means this helper cannot clear the flag on the node, only set it
        // true or false.
        node.setAttributeValue(UIConstants.USES_UPLOAD_ATTR, BooleanUtils.getBoolean(usesUpload));
    }

    /**
     * Returns the JavaScript expression to be evaluated before the form is submitted
     * @param node the &lt;form&gt; element
     * @return the JavaScript expression to be evaluated before the form is submitted
     */
    static public String getOnSubmit(
                            MutableUINode node)
    {
        return (String) node.getAttributeValue(null, UIConstants.ON_SUBMIT_ATTR);
    }

    /**
     * Sets the JavaScript expression to be evaluated before the form is submitted
     * @param node the &lt;form&gt; element
     * @param onSubmit the JavaScript expression to be evaluated before the form is submitted
     */
    static public void setOnSubmit(
                            MutableUINode node,
                            String        onSubmit)
    {
        node.setAttributeValue(UIConstants.ON_SUBMIT_ATTR, onSubmit);
    }

    /**
     * Protected constructor
     */
    protected FormBean(
                            boolean bypassFactory,
                            String  tag)
    {
        // Lets a subclass supply its own tag. The tag goes straight to MarlinBean, so no name or
        // destination is set and the form tag is not used.
        super(tag);
    }

}
