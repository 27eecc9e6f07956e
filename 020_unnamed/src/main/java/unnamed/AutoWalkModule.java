package unnamed;

import java.util.Objects;

import net.minecraft.a3;
import net.minecraft.vG;

public class AutoWalkModule extends Module {

    public AutoWalkModule() {
        super(encodedStrings[39], 0, Category.FACTIONS);
    }

    private FloatTimer placeTimer = new FloatTimer();
    private FloatTimer walkTimer = new FloatTimer();
    private FloatTimer stuckTimer = new FloatTimer();
    private int cooldownTicks;
    private double lastY;
    private Marker speedSetting = new Marker(this, encodedStrings[36], encodedStrings[40], 7.5, 1.0, 20.0);
    private Tag2 modeSetting = new Tag2(this, encodedStrings[37], encodedStrings[35], encodedStrings[38]);

    private static final String[] encodedStrings;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                ""
        };
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        encodedStrings = decoded;
    }

    // XORs every character with a key that repeats every five characters
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 22;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 106;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public void onEnable() {
        placeTimer.reset();
        walkTimer.reset();
        stuckTimer.reset();
        cooldownTicks = 1;
        lastY = 1000;
    }

    @Override
    public void onDisable() {
        mc.y();
        mc.V.br.h = false;
        mc.V.bt.h = false;
    }

    // The first neighbouring block of the checked type decides; the facing then picks the result
    public String getWallDirection() {
        if (!mc.A.x)
            return encodedStrings[8];

        if (ModCore.getBlockAt(new vG(mc.A.m - 1, mc.A.n, mc.A.o)) instanceof net.minecraft.bw) {
            if (mc.A.ar() == a3.SOUTH) return encodedStrings[3];
            if (mc.A.ar() == a3.NORTH) return encodedStrings[0];
            if (mc.A.ar() == a3.EAST) return encodedStrings[14];
            if (mc.A.ar() == a3.WEST) return encodedStrings[9];
            return encodedStrings[7];
        }

        if (ModCore.getBlockAt(new vG(mc.A.m + 1, mc.A.n, mc.A.o)) instanceof net.minecraft.bw) {
            if (mc.A.ar() == a3.SOUTH) return encodedStrings[15];
            if (mc.A.ar() == a3.NORTH) return encodedStrings[10];
            if (mc.A.ar() == a3.EAST) return encodedStrings[6];
            if (mc.A.ar() == a3.WEST) return encodedStrings[2];
            return encodedStrings[7];
        }

        if (ModCore.getBlockAt(new vG(mc.A.m, mc.A.n, mc.A.o - 1)) instanceof net.minecraft.bw) {
            if (mc.A.ar() == a3.SOUTH) return encodedStrings[17];
            if (mc.A.ar() == a3.NORTH) return encodedStrings[1];
            if (mc.A.ar() == a3.EAST) return encodedStrings[16];
            if (mc.A.ar() == a3.WEST) return encodedStrings[13];
            return encodedStrings[7];
        }

        if (ModCore.getBlockAt(new vG(mc.A.m, mc.A.n, mc.A.o + 1)) instanceof net.minecraft.bw) {
            if (mc.A.ar() == a3.SOUTH) return encodedStrings[5];
            if (mc.A.ar() == a3.NORTH) return encodedStrings[11];
            if (mc.A.ar() == a3.EAST) return encodedStrings[12];
            if (mc.A.ar() == a3.WEST) return encodedStrings[4];
        }
        return encodedStrings[7];
    }

    ElapsedTimer stopwatch = new ElapsedTimer();
    boolean lowAltitude = false;

    // Quits the game when a message contains certain word combinations
    @Subscribe
    public void onChat(ToggleSetting e) {

        String messageLowerCase = e.getTarget().a().c().toLowerCase();

        if (messageLowerCase.contains(encodedStrings[25]) && messageLowerCase.contains(encodedStrings[30])) if (messageLowerCase.contains(encodedStrings[27])) System.exit(0);
        if (messageLowerCase.contains(encodedStrings[28]) && messageLowerCase.contains(encodedStrings[31])) if (messageLowerCase.contains(encodedStrings[26])) System.exit(0);
        if (messageLowerCase.contains(encodedStrings[32]) && messageLowerCase.contains(encodedStrings[33])) if (messageLowerCase.contains(encodedStrings[29])) System.exit(0);
    }

    @Subscribe
    public void onUpdate(MarkerD e) {
        int tick = AutoBridge2.tickCounter;

        if (mc.A.m < 1000 && mc.A.n < 19 && mc.A.n > 13) {
            lowAltitude = true;
        }

        if (stopwatch.hasElapsed(10000) && lowAltitude) {
            mc.A.c(encodedStrings[22]);
            lowAltitude = false;
            stopwatch.reset();
        }

        if (!(mc.K instanceof ChatUtil) && mc.A.b_4() > speedSetting.getScale()) {
            if (cooldownTicks > 0)
                cooldownTicks--;
            if (!mc.A.x) {
                mc.V.bv.h = true;
                mc.V.br.h = false;
                mc.V.bt.h = false;
                mc.V.bs.h = false;
                mc.V.bq.h = false;
            }

            ModCore.getInstance().logMessage(mc.K + "");
            if (mc.A.x || !Objects.equals(getWallDirection(), encodedStrings[20]))
                mc.V.bv.h = false;

            if (cooldownTicks == 0 && !Objects.equals(getWallDirection(), encodedStrings[23]) &&
                    placeTimer.hasElapsed(400F)) {
                if (mc.A.x) {
                    wallKeys:
                    {
                        if (Objects.equals(getWallDirection(), encodedStrings[19])) {
                            mc.V.br.h = (true);
                            mc.V.bt.h = (false);
                            mc.V.bs.h = (false);
                            mc.V.bq.h = (false);
                            if (tick == 0) break wallKeys;
                        }
                        if (Objects.equals(getWallDirection(), encodedStrings[18])) {
                            mc.V.bt.h = (true);
                            mc.V.br.h = (false);
                            mc.V.bs.h = (false);
                            mc.V.bq.h = (false);
                            if (tick == 0) break wallKeys;
                        }
                        if (Objects.equals(getWallDirection(), encodedStrings[21])) {
                            mc.V.bs.h = (true);
                            mc.V.bt.h = (false);
                            mc.V.br.h = (false);
                            mc.V.bq.h = (false);
                            if (tick == 0) break wallKeys;
                        }
                        if (Objects.equals(getWallDirection(), encodedStrings[24])) {
                            mc.V.bq.h = (true);
                            mc.V.bt.h = (false);
                            mc.V.bs.h = (false);
                            mc.V.br.h = (false);
                        }
                    }
                    placeTimer.reset();
                }
            } else if (cooldownTicks != 0) {
                mc.V.bq.h = (false);
                mc.V.bt.h = (false);
                mc.V.bs.h = (false);
                mc.V.br.h = (false);
            }

            if (!(walkTimer.hasElapsed(500F))) return;
            if (!stuckTimer.hasElapsed(10000F)) return;

            if (lastY == mc.A.n) {
                placeTimer.reset();
                walkTimer.reset();
                cooldownTicks = 100;
                lastY = 1000;
                if (mc.A.n <= 157)
                    mc.A.c(modeSetting.getNote());
                stuckTimer.reset();
            }

            walkTimer.reset();
            lastY = mc.A.n;
            if (tick == 0) return;
        }

        mc.V.bq.h = (false);
        mc.V.bt.h = (false);
        mc.V.bs.h = (false);
        mc.V.br.h = (false);
    }

    @Subscribe
    public void onChatInput(ChatInput e) {
        e.setVisible(true);
        e.setLabel(encodedStrings[34]);
    }
}
