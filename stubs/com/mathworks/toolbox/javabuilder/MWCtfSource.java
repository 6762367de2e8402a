// Stands in for the MATLAB Runtime's Java API: where a component's archive is read from.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * A place a component archive (a zip of MATLAB function files) is read from.
 */
public interface MWCtfSource
{
    /**
     * Opens the archive with the given file name.
     * @param name The archive's file name, such as <code>PDS.ctf</code>.
     * @return The archive's content, or null where it is missing.
     * @throws IOException if the archive cannot be opened.
     */
    InputStream open(String name) throws IOException;
}
