package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.client.K;
import net.minecraft.client.R9;
import net.minecraft.uQ;
import org.junit.Test;
import program.StartTest;

public class Part013TextureTest {
    /** From the program's start, 013's texture helper loads with its emptied tables: the blank texture is one opaque
     * white pixel, and a frame sliced out of a level of frames keeps its colour, normal and specular layers. */
    @Test(timeout = 60000)
    public void theTextureHelperMakesTheBlankTextureAndSlicesAFrame() {
        StartTest.start();
        assertArrayEquals(new int[] {-1}, ((R9) TextureUtil.createBlankImage()).K());
        // two frames of 1x1: colours 1 and 2, normals 3 and 4, speculars 5 and 6
        assertArrayEquals(new int[] {2, 4, 6}, TextureUtil.sliceMipmaps(new int[][] {{1, 2, 3, 4, 5, 6}}, 1, 1, 1)[0]);
    }

    /** A mipmap level of an atlas wider than tall keeps the atlas's shape: a 4x2 level gives a 2x1 one. */
    @Test(timeout = 60000)
    public void theMipmapChainOfAnAtlasWiderThanTallHalvesBothSides() {
        assertEquals(2, TextureUtil.buildMipmapChain(1, 4, new int[][] {new int[8], null})[1].length);
    }

    /** 001's sky layers load on the game's resource reload with their emptied name table: dimension 0's first layer is
     * the bare numbers left of its name, "01", which the sky loader reads from a selected pack and names; its times are
     * read under hidden keys, so it gives no layer. */
    @Test(timeout = 60000)
    public void skyLayersLoadOnTheResourceReload() throws Exception {
        StartTest.start();
        java.io.File pack = java.nio.file.Files.createTempDirectory("pack").toFile();
        new java.io.File(pack, "assets/minecraft").mkdirs();
        java.nio.file.Files.write(new java.io.File(pack, "assets/minecraft/01").toPath(), "=1\n".getBytes());
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed));
        try {
            K.N().af().a(java.util.Collections.singletonList(new net.minecraft.client.js(pack)));
            K.N().reloadResources();
        } finally {
            System.setOut(out);
            K.N().af().a(java.util.Collections.emptyList());
            K.N().reloadResources();
        }
        assertEquals(1, java.util.Arrays.stream(printed.toString().split("\\R")).filter("[Config] 01"::equals).count());
        assertFalse(OverlayRenderer.isActive(new uQ()));
    }
}
