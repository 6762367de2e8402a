// Stands in for the MATLAB Runtime's Java API: a component that can be pooled remotely.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * The remote interface that pooled components extend.
 */
public interface Poolable extends Remote
{
}
