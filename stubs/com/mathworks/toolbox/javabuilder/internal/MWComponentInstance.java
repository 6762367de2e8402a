// Stands in for the MATLAB Runtime's Java API: the base of a component class.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWException;

/**
 * A component instance that runs its functions on its own runtime instance.
 * @param <T> The component class.
 */
public abstract class MWComponentInstance<T> implements Disposable
{
    /** The runtime instance this component runs on. */
    protected final MWMCR fMCR;

    /**
     * @param mcr The runtime instance this component runs on.
     * @throws MWException if the runtime instance cannot be used.
     */
    protected MWComponentInstance(MWMCR mcr) throws MWException
    {
        fMCR = mcr;
    }

    /** Frees the runtime instance. */
    public void dispose()
    {
        fMCR.dispose();
    }
}
