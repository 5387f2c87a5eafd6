package oracle.cabo.image;

import oracle.bali.share.collection.StringKey;

/**
 * An ImageType contains all of the semantic information about an image,
 * but without specifying implementation details.  The ImageType
 * will describe an image with properties, but it won't specify a size, and
 * color.
 * <p>The ImageType contains two classes of properties:</p>
 *
 * <ol>
 *   <li><b>Required properties</b>: Some properties are defined to be required.
 *   These typically specify the actual glyph being drawn, and include information
 *   such as glyph size, color, and decorations which depend on the interaction
 *   state.  These properties can be searched for using the
 *   {@link oracle.cabo.image.ImageInfoUtils ImageInfoUtils}.</li>
 *
 *   <li><b>Optional properties</b>: This release defines a number of properties
 *   which most look & feels should support.</li>
 * </ol>
 *
 * <p>An ImageType also has an XML name which can be used to uniquely identify
 * it across look & feels.</p>
 *
 * <p>The {@link ImageProvider ImageProvider} is responsible for locating
 * implementations for an ImageType.</p>
 */
public interface ImageType
{

    /**
     * Property which can be used to specify the preferred renderer key
     * to use for an image type.  The object associated with the
     * property is usually of type java.lang.String, although it
     * can be any Object.
     */
    public static final Object IMAGE_RENDERER_PROPERTY =
        new StringKey("renderer");

    /**
     * A property which contains an ImageXMLEncoder for the
     * given ImageType.  An ImageXMLEncoder can be used to
     * save and restore an image of this type.
     */
    public static final Object XML_ENCODER_PROPERTY =
        new StringKey("encoder");

    /**
     * A Boolean property which, if true, indicates that the given
     * ImageType supports localized versions.
     */
    public static final Object LOCALIZED_PROPERTY =
        new StringKey("localized");

    /**
     * The ImageRenderer name property is specifically used to determine
     * which ImageRenderer should be used to generate the image.
     * <p>The ImageRenderer Name is examined to determine which is the
     * preferred ImageRenderer for this skin.  If the property isn't
     * specified, then the Skin will be searched for Renderers which support
     * its ImageType.
     */
    public static final Object IMAGE_RENDERER_NAME_PROPERTY =
        new StringKey("rendererName");


    /**
     * Returns the XML namespaceURI of the ImageType.
     * <p>The value returned by this type is used to find the
     * default encoder and renderer for the ImageType.
     * <p>If the properties are subsequently modified for this type,
     * it's recommended that they use a different namespace to avoid
     * conflicts.  A new namespace for the properties can be generated
     * as <CODE>oracle.bali.share.util.UuidUtils.getNamespace(base, version)</CODE>
     * where base is the current namespace, and version is a simplistic
     * incremented counter.
     *
     * @see #getLocalName
     */
    public String getNamespaceURI();


    /**
     * Returns the XML local name of this ImageType.
     * <p>The ImageType is generally specified by the XML namespace and the
     * local name.
     *
     * @see #getNamespaceURI
     */
    public String getLocalName();


    /**
     * Retrieves the value of a type property for the given
     * key.  If the value has never been set, it returns
     * null.
     *
     * @param key the key of the property
     */
    public Object getProperty(Object key);


    /**
     * Stores the value of a type property for the
     * given key.
     *
     * @param key the key of the property
     * @param value new value
     */
    public void setProperty(Object key,
                            Object value);
}
