/*
 * Tests the PDS_2 component class against pds_ZJ.m. Before any test runs, the script is zipped
 * into an archive in two places: beside the script as PDS/PDS.ctf, and in a fresh temporary
 * folder. The tests then create instances from the class path, from that folder and from options,
 * call the function in each calling form, and check that disposed instances fail.
 */
package PDS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each job of PDS on the test function pds_ZJ.m, which returns the product of its inputs.
 */
public class PDS_2Test
{
    /**
     * The input matrix; sDoubled below is this matrix times 2, the result expected from pds_ZJ(1,
     * sMatrix, 2).
     */
    private static final double[][] sMatrix = {{1, 2}, {3, 4}};
    private static final double[][] sDoubled = {{2, 4}, {6, 8}};

    /**
     * Set once by makeArchives; the folder holding the second copy of PDS.ctf, used by the folder
     * constructor.
     */
    private static String sDir;

    // Zips pds_ZJ.m into PDS/PDS.ctf on the test class path and into a folder of its own.
    @BeforeClass
    public static void makeArchives() throws Exception
    {
        // The leading slash makes the lookup absolute, and toURI only yields a File when the
        // resource is a file on disk, not inside a jar.
        File script = new File(PDS_2Test.class.getResource("/pds_ZJ.m").toURI());
        sDir = Files.createTempDirectory("pds").toString();
        // The first target sits under the class path root in package folder PDS.
        for (File ctf : new File[] {new File(script.getParent(), "PDS/PDS.ctf"),
                                    new File(sDir, "PDS.ctf")}) {
            ctf.getParentFile().mkdirs();
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ctf))) {
                // A bare entry name extracts pds_ZJ.m straight into the extract folder, which is
                // what MWMCR adds to the Octave path.
                zip.putNextEntry(new ZipEntry("pds_ZJ.m"));
                zip.write(Files.readAllBytes(script.toPath()));
            }
        }
    }

    /**
     * With 2.0 and 3.0 a live instance would return 6, so a thrown MWException can only come from
     * disposal.
     */
    private static void assertFails(PDS_2 pds) throws Exception
    {
        try {
            pds.pds_ZJ(1, 2.0, 3.0);
            fail("the call did not fail");
        } catch (MWException e) {
            // expected
        }
    }

    @Test
    public void mainPrintsWhatTheFunctionPrints()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The old stream is restored in finally, so a failing main does not keep capturing output.
        System.setOut(new PrintStream(printed, true));
        try {
            PDS_2.main(new String[] {"3", "4"});
        } finally {
            System.setOut(out);
        }
        assertEquals("12", printed.toString().trim());
    }

    @Test
    public void createsFromClassPathFolderAndOptions() throws Exception
    {
        MWComponentOptions options = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        for (PDS_2 pds : new PDS_2[] {new PDS_2(), new PDS_2(sDir), new PDS_2(options)}) {
            assertEquals(6.0, pds.pds_ZJ(1, 2, 3)[0]);
            pds.dispose();
        }
        // The source is still null afterwards, so the constructor must not set a source on the
        // caller's options.
        assertNull(options.getCtfSource());
        try {
            // The empty folder has no PDS.ctf, so reading it fails, and the message must name the
            // archive.
            new PDS_2(Files.createTempDirectory("empty").toString());
            fail("a missing archive did not fail");
        } catch (MWException e) {
            assertTrue(e.getMessage().contains("PDS.ctf"));
        }
    }

    @Test
    public void callsEachForm() throws Exception
    {
        PDS_2 pds = new PDS_2();
        assertArrayEquals(sDoubled, (double[][]) pds.pds_ZJ(1, sMatrix, 2)[0]);
        Object[] lhs = new Object[1];
        pds.pds_ZJ(lhs, new Object[] {2, sMatrix});
        assertArrayEquals(sDoubled, (double[][]) lhs[0]);
        List<Object> list = new ArrayList<Object>(Arrays.asList((Object) null));
        // The int matrix and 2.0 become Octave literals; the output comes back as a double[][].
        pds.pds_ZJ(list, Arrays.asList(new int[][] {{1, 2}, {3, 4}}, 2.0));
        assertArrayEquals(sDoubled, (double[][]) list.get(0));
        try {
            pds.pds_ZJ(1, 1, 2, 3);
            fail("too many inputs did not fail");
        } catch (MWException e) {
            assertTrue(e.getMessage().contains("too many inputs"));
        }
        pds.dispose();
    }

    @Test
    public void disposesOneAndAll() throws Exception
    {
        PDS_2 one = new PDS_2();
        one.dispose();
        assertFails(one);
        PDS_2 first = new PDS_2();
        PDS_2 second = new PDS_2();
        PDS_2.disposeAllInstances();
        assertFails(first);
        assertFails(second);
    }
}
