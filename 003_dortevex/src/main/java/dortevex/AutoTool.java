package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.dO;
import net.minecraft.m7;
import net.minecraft.mX;
import net.minecraft.os;
import net.minecraft.vV;

import org.lwjgl.input.Mouse;

@ModuleName("Auto Tool")
@ModuleAliases({"autotool", "autosword"})
public final class AutoTool extends Module {
    private final KeyTrigger keyTrigger;
    private final KeyTrigger altKeyTrigger;
    private TargetingModule service;

    private static final String[] strings;
    private static String[] encryptedStrings;
    private static String[] encryptedData;
    private static int[] constants;

    static {
        // Order matters: every other step indexes into constants, and decryptAll reads the
        // encryptedData that initArrays fills.
        initConstants();
        String[] decrypted = new String[constants[2]];
        try {
        initArrays();
        decryptAll();
        // Unpacks the length-prefixed, XOR-encoded entries of the decrypted blob.
        int index = constants[1];
        String packed = encryptedStrings[constants[1]];
        int length = packed.length();
        int ch = constants[5];
        int i = constants[3];
        // Each entry is preceded by one character holding its length. The first length comes from
        // constants instead, and i is advanced past the length character before each substring.
        while (true) {
            int key = constants[6];
            i++;

            String encrypted = packed.substring(i, i + ch);
            char[] decryptedChars = encrypted.toCharArray();
            for (int j = constants[1]; j < decryptedChars.length; j++) {
                char toDecrypt = decryptedChars[j];
                int magic;
                switch (j % constants[7]) {
                    case 0:
                        magic = constants[8];
                        break;
                    case 1:
                        magic = constants[8];
                        break;
                    case 2:
                        magic = constants[9];
                        break;
                    case 3:
                        magic = constants[9];
                        break;
                    case 4:
                        magic = constants[10];
                        break;
                    case 5:
                        magic = constants[11];
                        break;
                    default:
                        magic = constants[12];
                }
                // The XOR mask depends on the character's position within its entry, so the same
                // input character can decode differently.
                decryptedChars[j] = (char) (toDecrypt ^ (key ^ magic));
            }
            String toIntern = new String(decryptedChars).intern();
            decrypted[index++] = toIntern;
            i += ch;
            // The loop stops once the index reaches the end of the packed string, so the string
            // must end exactly after the last entry.
            if (i >= length) break;
            ch = packed.charAt(i);
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        strings = decrypted;
    }

    public AutoTool() {
        String[] $ = AutoTool.strings;

        keyTrigger = new KeyTrigger($[constants[0]], constants[0] != 0);
        altKeyTrigger = new KeyTrigger($[constants[1]], constants[0] != 0);

        Setting[] settings = new Setting[constants[2]];
        settings[constants[1]] = keyTrigger;
        settings[constants[0]] = altKeyTrigger;

        this.addSettings(settings);
    }

    @Override
    public void onEnable() {
        // The targeting module is looked up only on the first enable and then reused.
        if (this.service == null) {
            this.service = (TargetingModule) Client.instance.moduleManager.get(TargetingModule.class);
        }
    }

    @EventHandler(MotionEvent.class)
    public void onMotionEvent(MotionEvent motionEvent) {
        boolean flag = ServerMode2.isActive();
        boolean toolActive = motionEvent.isPre();
        if (!flag) {
            if (!toolActive) {
                return;
            }
            toolActive = this.altKeyTrigger.getValue();
        }

        if (toolActive && mc.ae == null && Mouse.isButtonDown(constants[1]) && (flag || mc.G != null)) {
            dO objectMouseOver = mc.G;
            m7 blockPos = objectMouseOver.a();
            if (blockPos != null) {
                vV block = mc.aa.a_4(blockPos).a_5();
                // Starting at 1.0 means only a stack scoring above that ever replaces the sentinel
                // slot. If none does, the held slot is left unchanged.
                float bestScore = 1.0F;
                int x = constants[3];

                for (int slotId = constants[1]; slotId < constants[4]; ++slotId) {
                    mX itemStack = mc.aq.b1.a_9(slotId);
                    // with the flag set the loop ends before any slot is picked
                    if (flag) {
                        break;
                    }

                    if (itemStack != null && itemStack.a(block) > bestScore) {
                        bestScore = itemStack.a(block);
                        x = slotId;
                    }
                }

                if (x != constants[3]) {
                    mc.aq.b1.f = x;
                }
            }
        }

        // Weapon selection runs only while the targeting module has a target, unless the flag is
        // set.
        if (!flag && this.service.getTarget() == null) {
            return;
        }
        boolean swordActive = this.service.isEnabled();
        if (!flag) {
            if (!swordActive) {
                return;
            }
            swordActive = this.keyTrigger.getValue();
        }
        if (swordActive) {
            float bestScore = 1.0F;
            int bestSlot = constants[3];

            for (int i = constants[1]; i < constants[4]; ++i) {
                mX itemStack2 = mc.aq.b1.a_9(i);
                if (flag) {
                    return;
                }

                if (itemStack2 != null && itemStack2.a() instanceof os) {
                    float score = ItemSpeed.getScore(itemStack2);
                    // A strict comparison keeps the lowest slot among equal scores.
                    if (compareFloats(score, bestScore) > 0) {
                        bestScore = score;
                        bestSlot = i;
                    }
                }
            }

            if (bestSlot != constants[3]) {
                mc.aq.b1.f = bestSlot;
            }
        }
    }

    private static int compareFloats(float score, float bestScore) {
        // A NaN score returns -1, so it never counts as better.
        return score > bestScore ? 1 : (score == bestScore ? 0 : -1);
    }

    private static String decrypt(String encryptedString, final String seed) {
        try {
            // The key is the MD5 digest of the seed's UTF-8 bytes, so it is always 16 bytes,
            // whatever the seed's length.
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(seed
                    .getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher ciper = Cipher.getInstance("Blowfish");
            ciper.init(constants[2], key);
            return new String(ciper.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any cipher or Base64 failure yields null, and the unpacking loop then throws on
            // packed.length() during class initialization.
            return null;
        }
    }


    private static void decryptAll() {
        encryptedStrings = new String[constants[0]];
        encryptedStrings[constants[1]] = decrypt(encryptedData[constants[1]],
                encryptedData[constants[0]]);
        // The raw data is dropped after its single use, so decryptAll cannot run a second time.
        encryptedData = null;
    }

    private static void initArrays() {
        // The encrypted data and its key are stored in the source file name.
        StackTraceElement[] ste = new Exception().getStackTrace();
        // The encrypted blob and its seed are read from the file name recorded in this method's
        // stack frame. They sit between the first and last marker characters and are split on the
        // separator. If either marker is missing, substring throws and class initialization fails.
        encryptedData = ste[constants[1]].getFileName()
                .substring(ste[constants[1]].getFileName()
                        .indexOf("\u00e4") + constants[0], ste[constants[1]]
                        .getFileName().lastIndexOf("\u00fc")).split("\u00f6");
    }



    private static void initConstants() {
        constants = new int[13];
        constants[0] = (" "
                .length());
        constants[1] = ((0 ^ 0x25) & ~(0x71 ^ 0x54));
        constants[2] = (" ".length() << " ".length());
        constants[3] = (-" ".length());
        constants[4] = (0x16 ^ 0x1f);
        constants[5] = (0x18 ^ 0x1d ^ (0x51 ^ 0x32) & ~(0x74 ^ 0x17));
        constants[6] = ((0x13 ^ 0xc) << " ".length() ^ (0x47 ^ 0x70)) << " "
                .length();
        constants[7] = (0x89 ^ 0x8e);
        constants[8] = (0x87 ^ 0xbc);
        constants[9] = (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
        constants[10] = ((0x4b ^ 0x70) << " ".length());
        constants[11] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[12] = (0x97 ^ 0xb0);
    }
}
