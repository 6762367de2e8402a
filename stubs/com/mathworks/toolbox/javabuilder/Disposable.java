// Stands in for the MATLAB Runtime's Java API: an object holding runtime resources.
package com.mathworks.toolbox.javabuilder;

/**
 * An object whose runtime resources are freed by {@link #dispose()}.
 */
public interface Disposable
{
    /**
     * Frees the resources held by this object.
     */
    void dispose();
}
