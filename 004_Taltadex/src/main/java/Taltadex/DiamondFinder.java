package Taltadex;

/** The auto-miner: while on, it walks to the nearest ore block (oreId) within 8 blocks and digs its way there. */
public class DiamondFinder extends Module {
    /** Diamond ore. */
    public static int oreId = 56;

    public DiamondFinder() {
        super("DiamondFinder", new String[0], Category.MINERLEVEL, true, false);
    }

    @Override
    public void onUpdate() {
        if (!isEnabled() || BridgeAssist.instance != null) {
            return;
        }
        int px = (int) Math.floor(mc.y.m), py = (int) Math.floor(mc.y.n), pz = (int) Math.floor(mc.y.o);
        int[] best = null;
        for (int x = px - 8; x <= px + 8; x++) {
            for (int y = py - 8; y <= py + 8; y++) {
                for (int z = pz - 8; z <= pz + 8; z++) {
                    if (net.minecraft.ff.a(mc.t.a(x, y, z)) == oreId
                            && (best == null || distance(x, y, z) < distance(best[0], best[1], best[2]))) {
                        best = new int[] {x, y, z};
                    }
                }
            }
        }
        if (best != null) {
            new BridgeAssist((double) best[0], (double) best[1], (double) best[2]);
        }
    }

    @Override
    public void onDisable() {
        BridgeAssist.cancel();
    }

    private double distance(int x, int y, int z) {
        return Math.pow(x + 0.5 - mc.y.m, 2) + Math.pow(y - mc.y.n, 2) + Math.pow(z + 0.5 - mc.y.o, 2);
    }
}
