package net;

import static org.junit.Assert.assertArrayEquals;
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

    /** 001's sky layers load on the game's resource reload with their emptied name table; no pack holds a file under
     * the bare numbers left of the names, so no dimension has a layer. */
    @Test(timeout = 60000)
    public void skyLayersLoadOnTheResourceReload() {
        StartTest.start();
        K.N().reloadResources();
        assertFalse(OverlayRenderer.isActive(new uQ()));
    }
}
