// Stands in for the MATLAB Runtime's Java API: where a component's archive is extracted to.
package com.mathworks.toolbox.javabuilder;

/**
 * The folder an archive is extracted into.
 */
public class MWCtfExtractLocation
{
    /** Extracts into the runtime's cache, one folder per component. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path The folder to extract into.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * @return The folder to extract into, or null for the cache.
     */
    public String getPath()
    {
        return fPath;
    }
}
