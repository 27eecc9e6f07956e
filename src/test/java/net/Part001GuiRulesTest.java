package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import net.minecraft.client.K;
import net.minecraft.client.js;
import net.minecraft.t3;
import org.junit.Test;
import program.StartTest;

public class Part001GuiRulesTest {
    /** The game's resource reload runs the custom GUI loader: it reads each file of a selected pack (its folder and file
     * type are hidden, empty) and names it twice (read, and not found under the name it then asks for), as other loaders
     * of the reload name it: eight lines in all. The file holds no rule (the rules' keys are hidden too), so a texture stays. */
    @Test(timeout = 60000)
    public void reloadRunsTheGuiRulesLoader() throws Exception {
        StartTest.start("");
        File pack = Files.createTempDirectory("pack").toFile();
        Files.write(new File(pack, "gui.properties").toPath(), new byte[0]);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            K.N().af().a(Collections.singletonList(new js(pack)));
            K.N().reloadResources();
        } finally {
            System.setOut(out);
            K.N().af().a(Collections.emptyList());
            K.N().reloadResources();
        }
        assertEquals(8, Arrays.stream(printed.toString().split("\\R")).filter("[Config] gui.properties"::equals).count());
        t3 texture = new t3("", "container");
        assertSame(texture, ScreenHookRegistry.applyToScreen(texture));
    }
}
