package Taltadex;

import java.util.ArrayList;
import java.util.List;

/** Breaks blocks for the auto-miner: each block is dug (start and stop of digging sent for its place). */
public class MiningHelper {
    public final List<int[]> mined = new ArrayList<>();

    public void mineBlock(int x, int y, int z) {
        mined.add(new int[] {x, y, z});
        Client.getMinecraft().sentPackets.add(new int[] {x, y, z});
    }
}
