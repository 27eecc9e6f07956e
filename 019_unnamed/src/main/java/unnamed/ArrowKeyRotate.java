package unnamed;

import com.google.common.collect.ImmutableSet;

import java.awt.Color;
import java.util.Objects;
import java.util.Set;

import net.minecraft.client.aF;
import net.minecraft.client.f3;
import net.minecraft.client.f5;
import net.minecraft.client.fC;
import net.minecraft.client.fN;
import net.minecraft.client.fO;
import net.minecraft.client.fU;
import net.minecraft.client.fX;
import net.minecraft.client.fj;
import net.minecraft.client.gg;
import net.minecraft.client.iN;
import net.minecraft.client.ji;
import net.minecraft.rU;

import org.lwjgl.input.Keyboard;

public class ArrowKeyRotate extends Module {
    private BooleanOption setting;
    private final Set<Class<? extends fU>> blockedScreens;
    private ji[] keyBindings;
    private static final String[] strings;
    
    public ArrowKeyRotate() {
        super(ArrowKeyRotate.strings[0], Category.PLAYER, new Color(154, 168, 255, 255).getRGB(), 0, false);
        this.setting = new BooleanOption(ArrowKeyRotate.strings[1], false);
        this.blockedScreens = ImmutableSet.of((Class<? extends fU>) (Class<?>) fX.class, fj.class, f3.class, gg.class, (Class<? extends fU>) (Class<?>) fN.class, fO.class, f5.class);
        this.addSettings(new Setting[] { this.setting });
        final aF mine = mc.y;
        this.keyBindings = new ji[] { mine.m, mine.ak, mine.v, mine.Z, mine.J, mine.bb };
        if (rU.af() == null) {
            StringUtils.setState("");
        }
    }
    
    @EventSubscribe
    public void onTick(final ConfigValue configValue) {
        final ji[] keys = { mc.y.ak, mc.y.Z, mc.y.v, mc.y.m, mc.y.J, mc.y.bb };
        if (mc.aE instanceof fU && !(mc.aE instanceof fC) && !(mc.aE instanceof fX) && !this.blockedScreens.contains(mc.aE.getClass())) {
            // Movement keys keep working while this screen is open
            for (int i = 0; i < keys.length; ++i) {
                final ji bind = keys[i];
                bind.c = Keyboard.isKeyDown(bind.g());
            }
            if (!this.setting.isEnabled()) {
                return;
            }
            // Right arrow
            if (Keyboard.isKeyDown(205)) {
                mc.w.w += 4.0f;
                return;
            }
            // Left arrow
            if (Keyboard.isKeyDown(203)) {
                mc.w.w -= 4.0f;
                return;
            }
            // Up arrow
            if (Keyboard.isKeyDown(200)) {
                if (mc.w.ac_2 - 4.0f > -90.0f) {
                    mc.w.ac_2 -= 4.0f;
                    return;
                }
            }
            // Down arrow
            if (!Keyboard.isKeyDown(208)) {
                return;
            }
            final iN player = mc.w;
            if (!(player.ac_2 + 4.0f < 90.0f)) {
                return;
            }
            player.ac_2 += 4.0f;
            return;
        }
        if (Objects.isNull(mc.aE)) {
            // Releases movement keys that are no longer held
            for (int i = 0; i < keys.length; ++i) {
                final ji bind = keys[i];
                if (!Keyboard.isKeyDown(bind.g())) {
                    ji.a(bind.g(), false);
                }
            }
        }
    }
    
    static {
        // Decodes the obfuscated string table
        final String[] array = new String[2];
        java.util.Arrays.fill(array, ""); // the table is emptied: its strings stay ""
        int index = 0;
        final String packed = "";
        final int packedLength = "".length();
        char partLength = '\u0007';
        int offset = -1;
        while (true) {
            ++offset;
            final char[] charArray = packed.substring(offset, Math.min(offset + partLength, packed.length())).toCharArray();
            final int key = 112;
            for (int i = 0; i < charArray.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 114;
                        break;
                    }
                    case 1: {
                        mask = 89;
                        break;
                    }
                    case 2: {
                        mask = 86;
                        break;
                    }
                    case 3: {
                        mask = 57;
                        break;
                    }
                    case 4: {
                        mask = 90;
                        break;
                    }
                    case 5: {
                        mask = 52;
                        break;
                    }
                    default: {
                        mask = 79;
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
    }
}
