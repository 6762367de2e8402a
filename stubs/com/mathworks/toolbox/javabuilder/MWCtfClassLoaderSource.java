// Stands in for the MATLAB Runtime's Java API: an archive read from the class path.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/**
 * Reads the archive as a resource beside a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    /**
     * @param cls The class whose package holds the archive.
     */
    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    /** {@inheritDoc} */
    public InputStream open(String name)
    {
        return fClass.getResourceAsStream(name);
    }
}
