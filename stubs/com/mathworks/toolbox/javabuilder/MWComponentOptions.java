// Stands in for the MATLAB Runtime's Java API: the options a component is created with.
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's archive is read from and extracted to.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /**
     * @param location Where the archive is extracted to.
     * @param source Where the archive is read from.
     */
    public MWComponentOptions(MWCtfExtractLocation location, MWCtfSource source)
    {
        fExtractLocation = location;
        fCtfSource = source;
    }

    /**
     * @param options The options to copy.
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fExtractLocation, options.fCtfSource);
    }

    /** @return Where the archive is extracted to. */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    /** @return Where the archive is read from. */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /** @param source Where the archive is read from. */
    public void setCtfSource(MWCtfSource source)
    {
        fCtfSource = source;
    }
}
