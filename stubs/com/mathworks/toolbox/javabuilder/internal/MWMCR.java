// Stands in for the MATLAB Runtime's Java API: a runtime instance, which runs the component's
// MATLAB function files with GNU Octave (octave-cli), one process per call.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A runtime instance holding one component's extracted archive.
 */
public class MWMCR
{
    private static final String sExitNoise =
        "error: ignoring const execution_exception& while preparing to exit";

    // The folder the archive was extracted into; null once disposed.
    private Path fDir;

    private MWMCR(Path dir)
    {
        fDir = dir;
    }

    /**
     * Reads the archive <code>componentName.ctf</code> from the options' source and extracts it.
     * @param options Where the archive is read from and extracted to.
     * @param cls The component's class.
     * @param componentName The component's name.
     * @param componentId The component's id, which names its folder in the cache.
     * @param version The runtime version the component was built for.
     * @return The new runtime instance.
     * @throws MWException if the archive cannot be found or read.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String componentName,
                                    String componentId, int[] version)
        throws MWException
    {
        String archive = componentName + ".ctf";
        String path = options.getExtractLocation().getPath();
        Path dir = path != null ? Path.of(path)
            : Path.of(System.getProperty("java.io.tmpdir"), componentId);
        try (InputStream in = options.getCtfSource().open(archive)) {
            if (in == null) {
                throw new FileNotFoundException("not found");
            }
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path target = dir.resolve(e.getName());
                Files.createDirectories(e.isDirectory() ? target : target.getParent());
                if (!e.isDirectory()) {
                    Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot read the archive " + archive + ": " + e.getMessage());
        }
        return new MWMCR(dir);
    }

    /**
     * @param rhs The inputs.
     * @param signature The function's signature.
     * @return The inputs as a list, in order.
     */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Runs the function with the inputs in <code>rhs</code> and sets as many outputs as
     * <code>lhs</code> holds into it, by index.
     * @param lhs The list the outputs are set into.
     * @param rhs The inputs.
     * @param signature The function's signature.
     * @throws MWException if this instance is disposed or the function fails.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDir == null) {
            throw new MWException("The runtime instance is disposed");
        }
        StringBuilder args = new StringBuilder();
        for (Object o : rhs) {
            args.append(args.length() == 0 ? "" : ",").append(literal(o));
        }
        File result = null;
        File err = null;
        try {
            result = File.createTempFile("mcr", ".out");
            err = File.createTempFile("mcr", ".err");
            String call = signature.fName + "(" + args + ");";
            String code = "addpath(" + literal(fDir.toString()) + ");" + (lhs.isEmpty() ? call
                : "[o{1:" + lhs.size() + "}]=" + call + "f=fopen(" + literal(result.getPath())
                + ",'w');for x=o,x=x{1};fprintf(f,'%d %d %d ',ischar(x),size(x));"
                + "fprintf(f,'%.17g ',double(x).');end;fclose(f);");
            Process p = new ProcessBuilder("octave-cli", "-qf", "--eval", code)
                .redirectError(err).start();
            p.getInputStream().transferTo(System.out);
            if (p.waitFor() != 0) {
                throw new MWException(
                    Files.readString(err.toPath()).replace(sExitNoise, "").trim());
            }
            Scanner s = new Scanner(result);
            for (int i = 0; i < lhs.size(); i++) {
                boolean text = s.nextInt() == 1;
                double[][] m = new double[s.nextInt()][s.nextInt()];
                StringBuilder chars = new StringBuilder();
                for (double[] row : m) {
                    for (int j = 0; j < row.length; j++) {
                        row[j] = Double.parseDouble(s.next());
                        chars.append((char) row[j]);
                    }
                }
                lhs.set(i, text ? chars.toString() : m.length == 1 && m[0].length == 1 ? m[0][0] : m);
            }
            s.close();
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run " + signature.fName + ": " + e.getMessage());
        } finally {
            for (File f : new File[] {result, err}) {
                if (f != null) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Runs the function once with the command-line words as its inputs and no outputs.
     * @param signature The function's signature.
     * @param args The command-line words.
     * @throws MWException if this instance is disposed or the function fails.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList((Object[]) args), signature);
    }

    /**
     * Frees this instance: later calls fail.
     */
    public void dispose()
    {
        fDir = null;
    }

    // Writes a Java value as an Octave literal: text as a char array, arrays as matrices.
    private static String literal(Object o)
    {
        if (o instanceof String) {
            return "'" + ((String) o).replace("'", "''") + "'";
        }
        if (o == null || !o.getClass().isArray()) {
            return String.valueOf(o);
        }
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < Array.getLength(o); i++) {
            Object e = Array.get(o, i);
            b.append(i == 0 ? "" : e.getClass().isArray() ? ";" : ",").append(literal(e));
        }
        return b.append("]").toString();
    }
}
