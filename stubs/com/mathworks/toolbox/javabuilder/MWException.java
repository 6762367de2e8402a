// Stands in for the MATLAB Runtime's Java API: an error of the runtime or of the MATLAB code.
package com.mathworks.toolbox.javabuilder;

/**
 * Thrown when the runtime cannot load a component or a MATLAB function fails.
 */
public class MWException extends Exception
{
    /**
     * @param message What went wrong.
     */
    public MWException(String message)
    {
        super(message);
    }
}
