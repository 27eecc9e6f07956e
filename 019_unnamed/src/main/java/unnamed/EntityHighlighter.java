package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.jH;
import net.minecraft.jV;
import net.minecraft.jn;
import net.minecraft.k0;
import net.minecraft.k8;
import net.minecraft.kW;
import net.minecraft.qR;
import net.minecraft.rA;

public class EntityHighlighter extends Module {
    /** The game as 019 reads it (Module's mc is typed K, whose ad, ag and l mean other things). */
    private static final net.minecraft.client.O mc = net.minecraft.client.O.b_3();
    public static ArrayList<rA> enemies;
    public static ArrayList<rA> friends;
    private static final String[] strings;
    
    public EntityHighlighter() {
        super(EntityHighlighter.strings[1], Category.MISC, new Color(255, 255, 0, 255).getRGB(), 0, false);
    }
    
    @Override
    public void onDisable() {
        EntityHighlighter.enemies.clear();
        EntityHighlighter.friends.clear();
    }
    
    @EventSubscribe
    public void onTick(final ConfigValue configValue) {
        if (mc.v() == null || mc.ad == null) {
            return;
        }
        for (final Object next : mc.ad.D) {
            if (!(next instanceof rA)) {
                continue;
            }
            final rA entity = (rA)next;
            if (EntityHighlighter.enemies.contains(entity) && !entity.r()) {
                EntityHighlighter.enemies.remove(entity);
            }
            if (EntityHighlighter.friends.contains(entity) && !entity.r()) {
                EntityHighlighter.friends.remove(entity);
            }
            if (entity == mc.w || entity.C) {
                continue;
            }
            // Holding none of the listed items marks the entity as an enemy
            if (!EntityHighlighter.enemies.contains(entity) && entity.ae() != null
                    && !(entity.ae().t() instanceof kW)
                    && !(entity.ae().t() instanceof jV)
                    && !(entity.ae().t() instanceof jn)
                    && entity.ae().t() != qR.bC
                    && entity.ae().t() != qR.bl
                    && entity.ae().t() != qR.b6
                    && !(entity.ae().t() instanceof k0)
                    && !(entity.ae().t() instanceof jH)) {
                ChatNotifier.sendMessage(k8.RED + entity.e() + EntityHighlighter.strings[2]);
                EntityHighlighter.enemies.add(entity);
            }
            if (!EntityHighlighter.friends.contains(entity) && entity.ae() != null && entity.ae().t() instanceof jV) {
                ChatNotifier.sendMessage(k8.BLUE + entity.e() + EntityHighlighter.strings[0]);
                EntityHighlighter.friends.add(entity);
            }
        }
    }
    
    static {
        // Decodes the obfuscated string table
        final String[] array = new String[3];
        java.util.Arrays.fill(array, ""); // the table is emptied: its strings stay ""
        int index = 0;
        final String packed = "";
        final int packedLength = "".length();
        char partLength = '\u000f';
        int offset = -1;
        while (true) {
            ++offset;
            final char[] charArray = packed.substring(offset, Math.min(offset + partLength, packed.length())).toCharArray();
            final int key = 50;
            for (int i = 0; i < charArray.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 117;
                        break;
                    }
                    case 1: {
                        mask = 57;
                        break;
                    }
                    case 2: {
                        mask = 17;
                        break;
                    }
                    case 3: {
                        mask = 11;
                        break;
                    }
                    case 4: {
                        mask = 47;
                        break;
                    }
                    case 5: {
                        mask = 59;
                        break;
                    }
                    default: {
                        mask = 55;
                        break;
                    }
                }
                charArray[i] = (char)(charArray[i] ^ (key ^ mask));
            }
            array[index++] = new String(charArray).intern();
            if ((offset += partLength) >= packedLength) {
                break;
            }
            partLength = packed.charAt(offset);
        }
        strings = array;
        EntityHighlighter.enemies = new ArrayList<rA>();
        EntityHighlighter.friends = new ArrayList<rA>();
    }
}
