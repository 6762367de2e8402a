package PDS;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>PDS_2</code> class provides a Java interface to deploy
 * MATLAB function <code>pds_ZJ</code>.
 * <p>
 * MATLAB Compiler SDK generated Java interface.
 * 
 */
public class PDS_2
    extends MWComponentInstance<PDS_2>
{
    /**
     * Tracks all instances of this class so that
     * {@link #disposeAllInstances()} can dispose them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>pds_ZJ</code> MATLAB function.
     */
    private static final MWFunctionSignature sPds_ZJSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "pds_ZJ",
                                /* max inputs = */ 7,
                                /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     * @throws MWException An error has occurred during the 
     * function call.
     */
    private PDS_2 (final MWMCR mcr) throws MWException
    {
        // If the superclass constructor throws, the instance is never registered in sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(PDS_2.class) {
            // Guarded by the class lock, the same one dispose and disposeAllInstances hold.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>PDS</code> component.
     * @throws MWException An error has occurred during the 
     * function call.
     */
    public PDS_2() throws MWException {
        // Uses the factory's default options, which load the archive through the class loader.
        this(PDSMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // One path serves as both the extraction target and the directory the archive is read
        // from.
        return new MWComponentOptions(
            new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }
    
    /**
     * @param pathToComponentCTFArchive
     * Path used both as the extract location and as the directory source
     * of the component archive
     *
     * @throws MWException An error has occurred during the 
     * function call.
     */
    public PDS_2(final String pathToComponentCTFArchive) throws MWException {
        this(PDSMCRFactory.newInstance(getPathToComponentOptions(pathToComponentCTFArchive)));
    }
    
    /**
     * @param componentOptions
     * Component options indicating path to CTF Archive
     *
     * @throws MWException An error has occurred during the 
     * function call.
     */
    public PDS_2(final MWComponentOptions componentOptions) throws MWException {
        this(PDSMCRFactory.newInstance(componentOptions));
    }
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            // Runs in finally, so the instance leaves sInstances even when super.dispose throws.
            synchronized(PDS_2.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Invokes the component's main function.
     */
    public static void main(final String[] args) {
        try {
            MWMCR mcr = PDSMCRFactory.newInstance();
            // If runMain throws, mcr.dispose below is skipped. The catch only prints the trace,
            // and main returns normally.
            mcr.runMain( sPds_ZJSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Disposes all PDS_2 instances.
     */
    public static void disposeAllInstances()
    {
        // The lock stays held while each instance disposes. Dispose takes the same lock again,
        // which Java's reentrant monitors allow on this thread.
        synchronized(PDS_2.class) {
            for (Disposable t : sInstances.toArray(new Disposable[0]))
                t.dispose();
            sInstances.clear();
        }
    }
    /**
     * Provides the interface for calling the <code>pds_ZJ</code> MATLAB function where 
     * the first argument is a <code>List</code> of output arguments and the second 
     * argument is a <code>List</code> of input arguments.
     * 
     * @param lhs List in which to place output values.
     * @param rhs List of input arguments.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public void pds_ZJ(List lhs, List rhs) throws MWException {
        fMCR.invoke(lhs, rhs, sPds_ZJSignature);
    }

    /**
     * Provides the interface for calling the <code>pds_ZJ</code> MATLAB function where 
     * the first argument is an array of <code>Object</code> where each element
     * in the array will contain a requested return value. The second argument is 
     * an array of <code>Object</code> where each element in the array contains
     * an input argument.
     * 
     * @param lhs Array in which to place output values.
     * @param rhs Array of input arguments.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public void pds_ZJ(Object[] lhs, Object[] rhs) throws MWException {
        // Arrays.asList gives fixed-size views backed by the arrays, so outputs written to the
        // list land in lhs, and lhs.length bounds how many can be written.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sPds_ZJSignature);
    }

    /**
     * Provides the interface for calling the <code>pds_ZJ</code> MATLAB function
     * where the first argument is the number of outputs, the second argument is 
     * an array of <code>Object</code> where each element in the array contains
     * an input argument.
     * @param nargout Number of outputs to return.
     * @param rhs Array of input arguments.
     * @return Array of length "nargout" containing the function return value(s).
     *
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] pds_ZJ(int nargout, Object... rhs)
        throws MWException
    {
        // A negative nargout throws NegativeArraySizeException here. A nargout of 1 gives a
        // one-element array for invoke to fill, and the signature allows at most one output.
        Object[] lhs = new Object[nargout];
        // Only this overload passes inputs through getRhsCompat. The other overloads hand rhs to
        // invoke as given.
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sPds_ZJSignature), 
                    sPds_ZJSignature);
        return lhs;
    }
}
