// Stands in for the MATLAB Runtime's Java API: the signature of a MATLAB function.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Names a MATLAB function and the count of its inputs and outputs.
 */
public class MWFunctionSignature
{
    final String fName;

    /**
     * @param maxOutputs The most outputs the function gives.
     * @param hasVarargout Whether the function has varargout.
     * @param name The function's name.
     * @param maxInputs The most inputs the function takes.
     * @param hasVarargin Whether the function has varargin.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin)
    {
        fName = name;
    }
}
