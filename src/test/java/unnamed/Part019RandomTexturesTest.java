package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.O;
import net.minecraft.client.hw;
import net.minecraft.client.main.Boot019;
import net.minecraft.client.main.GameHooks;
import net.minecraft.lA;
import net.minecraft.nZ;
import net.minecraft.rP;
import org.junit.Test;

/** Random entity textures (ClassTransformer) after 019's start, as the patched entity renderer asks for a texture. */
public class Part019RandomTexturesTest {
    @Test
    public void anEntityInARulesBiomeAndHeightGetsTheTextureItsRandomIdWeighs() throws Exception {
        System.setProperty("client019.dir", Files.createTempDirectory("client019").toString());
        List<GameHooks> games = new ArrayList<>();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(new java.io.ByteArrayOutputStream(), true));
        try {
            Boot019.start(games);
        } finally {
            System.setOut(out);
        }
        O game = (O) games.get(0);
        // the properties' names and keys are hidden (empty), so a texture is its own properties file, and rule 1's
        // textures, weights, biomes and heights are all read from the key "1": textures 1 and 2 weighed 1 and 2
        File pack = Files.createTempDirectory("textures019").toFile();
        File folder = new File(pack, "assets/minecraft/textures");
        Files.createDirectories(folder.toPath());
        Files.writeString(new File(folder, "cow.png").toPath(), "1=1 2\n");
        Files.writeString(new File(folder, "cow2.png").toPath(), "");
        game.packs.add(new hw(pack));
        rP cow = new rP();
        cow.bH = new nZ(1);
        cow.z = 1.5;
        game.renderGlobal.au = cow;
        lA texture = new lA("textures/cow.png");
        cow.bB = 0;
        assertEquals("textures/cow.png", ClassTransformer.transformClass(texture).b());
        cow.bB = 2;
        assertEquals("textures/cow2.png", ClassTransformer.transformClass(texture).b());
        cow.bH = new nZ(3);
        assertEquals("textures/cow.png", ClassTransformer.transformClass(texture).b());
    }
}
