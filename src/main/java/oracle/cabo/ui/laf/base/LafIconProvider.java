package oracle.cabo.ui.laf.base;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;

/*
 * Provides colorized icons for a look and feel, and the URIs under which
 * the cached images can be referenced.
 */

public abstract class LafIconProvider
{

    /**
     * Get the base URI to reference a cache image.
     * Checks for a property called cacheImageURI in the 
     * property bag of the RenderingContext.
     * Otherwise obtains the configured URL for IMAGES_CACHE_DIRECTORY
     * and stores it in that property.
     * @param context a RenderingContext
     * @return the base URI of the image cache
     * @see Configuration#IMAGES_CACHE_DIRECTORY
     */
    public static String getCacheImageURI( final RenderingContext context)
    {
        // The resolved URI is cached in the context's property bag, so the configuration lookup
        // runs once per context. A null result is stored as null and therefore looked up again on
        // the next call.
        String cacheImageURI = (String)context.getProperty("http://xmlns.oracle.com/uix/ui",
                                                           _CACHE_IMAGE_URI_PROPERTY);
        if (cacheImageURI == null)
        {
            cacheImageURI = BaseLafUtils.getConfiguredURL(context, Configuration.IMAGES_CACHE_DIRECTORY);
            context.setProperty("http://xmlns.oracle.com/uix/ui",
                                _CACHE_IMAGE_URI_PROPERTY,
                                cacheImageURI);
        }
        return cacheImageURI;
    }
    
    /**
     * Get the colorized icon
     * @param context The rendering context
     * @param color The color to use to generate the icon
     * @return An image provider response containing all information
     * for accessing the colorized icon.
     * @see oracle.cabo.image.ImageProviderResponse
     */
    public abstract ImageProviderResponse getColorizedIcon(final RenderingContext context, final int color);
    /**
     * Get the colorized icon URI.
     * @param context The rendering context
     * @param color The color to use to generate the icon
     * @return the cache image URI followed by the icon's image URI,
     * or null if there is no colorized icon
     * @see LafIconProvider#getCacheImageURI(RenderingContext)
     */
    public String getColorizedIconURI(final RenderingContext context, final int color)
    {
        final ImageProviderResponse response = getColorizedIcon(context, color);
        String cacheImageURI = null;
        // A null response means there is no icon for this color, so null is returned and the cache
        // URI is never resolved.
        if (response != null)
        {
            cacheImageURI = getCacheImageURI(context);
            // The base and the image URI are joined with no separator, so any needed slash must
            // already be in one of them.
            cacheImageURI = new StringBuffer().append(cacheImageURI)
                .append(response.getImageURI()).toString();
        }
        return cacheImageURI;
    }

    /**
     * This is the key under the UIX UI namespace, shared by the read and the write in
     * getCacheImageURI.
     */
    private static final String _CACHE_IMAGE_URI_PROPERTY = "cacheImageURI";
}
