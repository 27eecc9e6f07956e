package unnamed;

import net.minecraft.bv;
import net.minecraft.client.ak;
import net.minecraft.client.i;
import net.minecraft.vG;
import net.minecraft.vr;

public class BlockScanner extends Module {
    private static final String[] STRINGS;

    // string table, decoded once when the class is loaded
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        STRINGS = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            STRINGS[index] = decode(encoded[index]);
        }
    }

    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 23;
                    break;
                case 1:
                    key = 75;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 109;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private BlockList<BlockHit> foundBlocks = new BlockList<>();
    private BooleanSetting cobbleRule = new BooleanSetting(this, STRINGS[9], STRINGS[20], true);
    private BooleanSetting slabRule = new BooleanSetting(this, STRINGS[10], STRINGS[18], true);
    private BooleanSetting sandRule = new BooleanSetting(this, STRINGS[14], STRINGS[19], true);
    private BooleanSetting gravelRule = new BooleanSetting(this, STRINGS[12], STRINGS[17], true);
    private DoubleSetting xMargin = new DoubleSetting(this, STRINGS[15], STRINGS[11], 100.0, 1.0, 500.0);
    private DoubleSetting zMargin = new DoubleSetting(this, STRINGS[8], STRINGS[13], 100.0, 1.0, 500.0);

    private final FloatTimer scanTimer = new FloatTimer();

    private double sandCount = 0;
    private double cobbleCount = 0;
    private double slabCount = 0;
    private double prevSandCount = -1;
    private double prevCobbleCount = -1;
    private double prevSlabCount = -1;

    public static final BlockList<Integer> pendingIds = new BlockList<>();
    private boolean found = false;

    public BlockScanner() {
        super(STRINGS[21], 0, Category.NONE, STRINGS[16], true);
    }

    @Override
    public void onEnable() {
        if(cobbleRule.isEnabled())
            pendingIds.add(4);
        if(slabRule.isEnabled())
            pendingIds.add(44);
        if(sandRule.isEnabled()) {
            pendingIds.add(12); // sand
            pendingIds.add(13); // gravel
        }

        found = false;
        sandCount = 0;
        cobbleCount = 0;
        slabCount = 0;
        prevSandCount = -1;
        prevCobbleCount = -1;
        prevSlabCount = -1;
    }
    @Override
    public void onDisable() {
        pendingIds.clear();
        found = false;
    }

    @Subscribe
    public void scanSurroundings(MarkerD event) {
        if(found) {
            mc.ah().a(i.BLOCKS, 1e9f);
            mc.ah().a(ak.a(new vr(STRINGS[4]), 1f));
            return;
        }
        if(!scanTimer.hasElapsed(10000f) || pendingIds.isEmpty()) return;

        ModCore.getInstance().logMessage(STRINGS[1]);

        int radius = 175;
        BlockList<BlockHit> foundBlocks = new BlockList<>();
        int blocksFound = 0;

        for (int y = (int)mc.A.n - 50; y < mc.A.n + 50; y++) {
            for (int x = 0; x < radius; x++) {
                for (int z = 0; z < radius; z++) {
                    int blockId = bv.a(ModCore.getBlockAt(new vG((int)mc.A.m - radius / 2 + x, y, (int)mc.A.o - radius / 2 + z)));

                    boolean containsBlock = pendingIds.contains(blockId);
                    boolean isChest = blockId == 54 || blockId == 146 || blockId == 130;

                    if (containsBlock) {
                        blocksFound++;
                        if(blockId == 4) cobbleCount++;
                        if(blockId == 44) slabCount++;
                        // 12 is sand; 13 is gravel
                        if(blockId == 12 || blockId == 13) sandCount++;
                        foundBlocks.add(new BlockHit(this, bv.a(ModCore.getBlockAt(new vG((int)mc.A.m - radius / 2 + x, y, (int)mc.A.o - radius / 2 + z))), (int)mc.A.m - radius / 2 + x, y, (int)mc.A.o - radius / 2 + z));
                    }
                }
            }
        }

        this.foundBlocks = foundBlocks;
        scanTimer.reset();
        if(prevSandCount != -1 && prevCobbleCount != -1 && prevSlabCount != -1) {

            System.out.println(STRINGS[3] + prevCobbleCount + "" + prevSandCount + "" + prevSlabCount);
            System.out.println(STRINGS[5] + cobbleCount + "" + sandCount + "" + slabCount);
            boolean cobbleRuleChanged = cobbleRule.isEnabled();
            if(cobbleRuleChanged & (cobbleCount < prevCobbleCount-xMargin.getValue() && (prevCobbleCount != 0 || cobbleCount != 0))) {
                found = true;
                System.out.println(STRINGS[6]);

            }
            boolean sandRuleChanged = sandRule.isEnabled();
            if (sandRuleChanged & (sandCount > this.prevSandCount + zMargin.getValue() && (this.prevSandCount != 0 || sandCount != 0))) {
                found = true;
                System.out.println(STRINGS[0]);
            }
            if(gravelRule.isEnabled() && sandCount < this.prevSandCount - xMargin.getValue() && (this.prevSandCount != 0 || sandCount != 0)) {
                found = true;
                System.out.println(STRINGS[7]);
            }
            if(slabRule.isEnabled() && slabCount < prevSlabCount-xMargin.getValue() && (prevSlabCount != 0 || slabCount != 0)) {
                found = true;
                System.out.println(STRINGS[2]);
            }
        } else {
            // the first scan becomes the baseline the later scans are compared with
            this.prevSandCount = sandCount;
            prevCobbleCount = cobbleCount;
            prevSlabCount = slabCount;
        }
        sandCount = 0;
        cobbleCount = 0;
        slabCount = 0;
    }
}
