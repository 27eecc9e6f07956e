package DorroNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class Part001JarPatcherTest {
    /** The delta maker (FileUtil) turns a new class into a delta against a jar we make, and the jar patcher turns the delta back into the new class. */
    @Test
    public void deltaMadeAgainstAJarPatchesItBack() throws Exception {
        byte[] old = "class B { int a = 1; String name = \"first version of the class\"; }".repeat(20).getBytes(StandardCharsets.UTF_8);
        byte[] changed = ("header " + new String(old, StandardCharsets.UTF_8).replace("first", "second")).getBytes(StandardCharsets.UTF_8);
        File jar = File.createTempFile("part001", ".jar");
        jar.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("a/B.class"));
            out.write(old);
            out.closeEntry();
        }
        Map<String, String> mappings = new LinkedHashMap<>();
        mappings.put("a/.*", "");
        Pattern[] patterns = JarPatcher.compilePatterns(mappings);
        try (ZipFile source = new ZipFile(jar)) {
            byte[] delta = FileUtil.transformEntry("a/B.class", changed, patterns, mappings, source);
            assertNotEquals(changed.length, delta.length);
            assertEquals('\u00d1', (char) (delta[0] & 0xFF));
            byte[] patched = JarPatcher.patchEntry("a/B.class", delta, patterns, mappings, new ZipResourceLoader(source));
            assertArrayEquals(changed, patched);
            assertEquals(null, JarPatcher.mapEntryName("c/D.class", patterns, mappings));
        }
    }

    /** The profile installer loads with its emptied string table; its install reads its template as text in a charset
     * whose name is hidden (empty), so it stops there, before it writes a file into the game folder. */
    @Test
    public void profileInstallerLoadsAndStopsAtItsTemplatesHiddenCharset() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("part001").toFile();
        try {
            ProfileInstaller.install(dir);
            org.junit.Assert.fail();
        } catch (java.io.UnsupportedEncodingException expected) {
            assertEquals(0, dir.list().length);
        }
    }
}
