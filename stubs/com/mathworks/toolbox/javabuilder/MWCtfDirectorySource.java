// Stands in for the MATLAB Runtime's Java API: an archive read from a folder.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the archive from a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fDir;

    /**
     * @param dir The folder that holds the archive.
     */
    public MWCtfDirectorySource(String dir)
    {
        fDir = dir;
    }

    /** {@inheritDoc} */
    public InputStream open(String name) throws IOException
    {
        return new FileInputStream(new File(fDir, name));
    }
}
