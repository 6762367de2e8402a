package PDS;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * This class makes new instances of {@link MWMCR} available to
 * instances of {@link com.mathworks.toolbox.javabuilder.internal.MWComponentInstance}.
 */
public class PDSMCRFactory
{
  
  // PDSMCRFactory cannot be instantiated.
  private PDSMCRFactory(){}
  
  // Component name.
  private static final String sComponentName;
  // Component's GUID.
  private static final String sComponentId;
  // Component-specific options used when creating a new instance.
  private static final MWComponentOptions sDefaultComponentOptions;
  
  static {
    sComponentName = "PDS";
    sComponentId = "PDS_E7D34E1F040765479A65E22C36A98144";
    // Default options extract the archive to the cache and load it through this class's class
    // loader. Every call without explicit options shares this one instance.
    sDefaultComponentOptions = new MWComponentOptions(
      MWCtfExtractLocation.EXTRACT_TO_CACHE, 
      new MWCtfClassLoaderSource(PDSMCRFactory.class)
    );
  }
  
  /**
   * Creates a new instance of {@link MWMCR} that can
   * associate itself with the owner of the given <code>options</code>.
   * @param options Component-specific options.
   * @throws MWException if there is an error creating a compatible
   * {@link MWMCR} instance
   */
  public static MWMCR newInstance(MWComponentOptions options)
    throws MWException
  {
    // Without a CTF source, copy the options and fall back to the default source.
    if (null == options.getCtfSource()) {
      // A new options object receives the default source, so setCtfSource is never called on the
      // caller's instance.
      options = new MWComponentOptions(options);
      options.setCtfSource(
        sDefaultComponentOptions.getCtfSource()
      );
    }
    return MWMCR.newInstance(
      options, PDSMCRFactory.class, sComponentName, sComponentId,
      new int[]{9,0,0}
    );
  }
  
  /**
   * @see #newInstance(MWComponentOptions)
   * @throws MWException if there is an error creating a compatible
   * {@link MWMCR} instance
   */
  public static MWMCR newInstance()
    throws MWException
  {
    // Passes the shared defaults themselves; the branch above replaces their source only when it
    // is null.
    return newInstance(sDefaultComponentOptions);
  }
  
}
