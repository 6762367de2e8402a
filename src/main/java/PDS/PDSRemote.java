package PDS;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>PDSRemote</code> class provides a Java remote interface for the
 * generated Java class <code>PDS_2</code> and
 * enables the developer to pool instances of this
 * component when it is deployed.
 * @see PDS_2
 */

public interface PDSRemote
    extends Poolable
{
    
    /**
     * Provides the interface for calling the <code>pds_ZJ</code> MATLAB function
     * where the first argument is the number of outputs and the second argument is 
     * an array of <code>Object</code> where each element in the array contains
     * an input argument.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs specified as an array of <code>Object</code>.
     * @return An array of length "nargout" containing the function return value(s).
     *
     * @exception RemoteException An error has occurred during the function call or
     * the data could not be converted to a valid format for returning to the caller.
     */
    public Object[] pds_ZJ(int nargout, Object... rhs)
        throws RemoteException;
    
    /**
     * Frees native resources associated with this remote object.
     * 
     * @exception RemoteException An error has occurred during disposing of this remote
     * object.
     */
    public void dispose()
        throws RemoteException;
    
}
