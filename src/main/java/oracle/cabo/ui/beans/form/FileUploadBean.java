package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * 
 * FileUpload represents a field in which a file may be entered.  
 * <p>
 * Renderers of this bean must encapsulate their 
 * MIME body contents with a form that has either an ENCTYPE
 * of "multipart/form-data" or a URL that they post that
 * has a query parameter named "content-type" with the value
 * "multipart/form-data"
 * See RFC 1521 for more information about MIME, Section 7.
 * <p>
 * <p>Attributes:<br>
 * name - String identifying this FileUpload. Required for form submission.
 * columns - Approximate size of the input - may be an estimate as alternate fonts may be used.
 *            If not listed, let the renderer choose the default.
 * </p>
 */
public class FileUploadBean extends MarlinBean
{
  /**
   * Default constructor.
   */
  public FileUploadBean()
  {
    // FileUpload extends MarlinBean directly, not FormElementBean, so the name accessors are
    // defined in this class.
    super("fileUpload");
  }

  /**
   * Convenience constructor.
   * Generates a bean of this type with the given name.
   * 
   * @param name The name for this FileUpload.
   * 
   */
  public FileUploadBean(String name)
  {
    this();
    // The name is the key for the uploaded file on the server, so it has to be set before the bean
    // is used in a form.
    setName(name);
  }


  /** 
   * Returns the attribute name.
   * If no name is set, null is returned. 
   */
  public final String getName()
  {
    return (String) getAttributeValue(UIConstants.NAME_ATTR);
  }



  /** 
   * Sets the attribute name.
   * @param name The name for this FileUpload. Required for form submission.
   * Must be unique on the page as this is the key on the server.
   */
  public final void setName(String name)
  {
    // A name repeated on the page would give two uploads the same server key.
    setAttributeValue(UIConstants.NAME_ATTR, name);
  }



  /** Returns the attribute columns. */
  public final int getColumns()
  {
    // The cast needs an Integer. resolveInteger turns it into the primitive this method returns.
    return BaseWebBean.resolveInteger((Integer) getAttributeValue(UIConstants.COLUMNS_ATTR));
  }



  /** 
   * Sets the attribute columns. This is the number of characters
   * that can be displayed at one time.  This number is only an
   * approximation, as the stylesheets can shrink or grow the field.
   * A value of zero indicates that the URI is to be displayed at
   * its natural size.
   */
  public final void setColumns(int columns)
  {
    // Boxed by IntegerUtils.getInteger to match the Integer cast in getColumns. Zero means natural
    // size.
    setAttributeValue(UIConstants.COLUMNS_ATTR, IntegerUtils.getInteger(columns));
  }


  /** Returns the attribute name.. */
  public static String getName(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.NAME_ATTR);
  }



  /** 
   * Sets the attribute name.
   * @param name The name for this FileUpload. Required for form submission.
   * Must be unique on the page as this is the key on the server.
   */
  public static void setName(MutableUINode node,
                             String name)
  {
    node.setAttributeValue(UIConstants.NAME_ATTR, name);
  }



  /** Returns the attribute columns. */
  public static int getColumns(MutableUINode node)
  {
    // Static twin of getColumns. It needs an Integer under COLUMNS_ATTR.
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue(null, UIConstants.COLUMNS_ATTR));
  }



  /** 
   * Sets the attribute columns. This is the number of characters
   * that can be displayed at one time.  This number is only an
   * approximation, as the stylesheets can shrink or grow the field.
   * A value of zero indicates that the URI is to be displayed at
   * its natural size.
   */
  public static void setColumns(MutableUINode node,
                                int columns)
  {
    node.setAttributeValue(UIConstants.COLUMNS_ATTR, IntegerUtils.getInteger(columns));
  }


  /**
   * For subclasses with their own tag. The boolean is ignored and only tagName reaches MarlinBean.
   */
  protected FileUploadBean(boolean baseConstructor, String tagName)
  {
    super (tagName);
  }
}
