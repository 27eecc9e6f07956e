package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.kN;
import net.minecraft.m7;
import net.minecraft.n3;
import net.minecraft.oX;
import net.minecraft.p8;
import net.minecraft.rV;
import net.minecraft.rw;
import net.minecraft.wP;

/**
 * <p>Provides ability to walk above liquid blocks.<p>
 *
 */
@ModuleInfo("Jesus")
public final class Jesus extends Module {
  /**
   * <p>Jesus mode.<p>
   */
  public final EnumSetting mode = new EnumSetting(name, WaterWalkMode.SANDALS);

  private Timer timer;

  public Jesus() {
    addSettings(new Setting[] {mode});
    register(mode);
    timer = new Timer();
  }

  private boolean hasBlockBelow(final Object[] params) {
    double y = MC.aq.Q - 0.03;

    for (int x = rw.d(MC.aq.aa);
         x < rw.c(MC.aq.aa);
         ++x) {
      for (int z = rw.d(MC.aq.ac);
           z < rw.c(MC.aq.ac);
           ++z) {
        final m7 pos = new m7(x, rw.d(y), z);
        if (MC.aa.a_4(pos).a_5() instanceof wP) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean hasSpecialBelow(Object[] params) {
    double y = MC.aq.Q - 0.03;
    for (int x = rw.d(MC.aq.aa);
         x < rw.c(MC.aq.aa);
         ++x) {
      for (int z = rw.d(MC.aq.ac);
           z < rw.c(MC.aq.ac);
           ++z) {
        final m7 pos = new m7(x, rw.d(y), z);
        if (!(MC.aa.a_4(pos).a_5() instanceof wP)) {
          continue;
        }
        if (MC.aa.a_4(pos).a_5().a_4()
            != kN.J) {
          continue;
        }
        return true;
      }
    }
    return false;
  }

  private boolean hasBlockAbove(Object[] params) {
    double y = MC.aq.Q + 0.01;
    for (int x = rw.d(MC.aq.aa);
         x < rw.c(MC.aq.aa);
         ++x) {
      for (int z = rw.d(MC.aq.ac);
           z < rw.c(MC.aq.ac);
           ++z) {
        m7 pos = new m7(x, (int) y, z);
        if (MC.aa.a_4(pos).a_5() instanceof wP) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * <p>Called when this module receives a motion event.</p>
   *
   * @param event a motion event
   */
  @EventHandler(MotionEvent.class)
  public void onMotion(final MotionEvent event) {
    if (!event.isPre()) {
      return;
    }
    if (MC.aq.v() && hasSpecialBelow(new Object[0])) {
      return;
    }
    if (!hasBlockAbove(new Object[0])) {
      return;
    }
    if (MC.ad.R.a_3()) {
      return;
    }
    if (MC.ad.P.a_3()) {
      return;
    }
    if (compareFloats(MC.aq.X, 3.0f) >= 0) {
      return;
    }
    MC.aq.F = 0.1;
  }

  /**
   * <p>Called when this module receives an outgoing packet.</p>
   *
   * @param event an outgoing packet event
   */
  @EventHandler(OutboundPacketEvent.class)
  public void onOutboundPacket(OutboundPacketEvent event) {
    if (MC.aq == null) {
      return;
    }
    if (!(event.getPacket() instanceof rV)) {
      return;
    }
    if (hasBlockAbove(new Object[0])) {
      return;
    }
    if (!hasBlockBelow(new Object[0])) {
      return;
    }
    if (!MC.aq
        .i_3()) {
      return;
    }
    if (compareFloatsReversed(MC.aq
        .X, 3.0f) > 0) {
      return;
    }
    if (MC.aq.v()
        && hasSpecialBelow(new Object[0])) {
      return;
    }
    final rV entity = (rV) event.getPacket();
    if (event.getPacket() instanceof rV
        && !MC.aq.ac()) {
      event.setCancelled(true);
    }
    if (MC.aq.k()
        && MC.aq.s()
        && hasBlockBelow(new Object[0])) {
      MC.aq.b9.a(new oX(MC.aq,
          p8.START_SPRINTING));
    }
    MC.aq.b9.a(new oX(MC.aq,
        p8.STOP_SPRINTING));
    final double delta = MC.aq.ad_2 % 2 == 0
        ? 1.2e-05
        : 0.0;
    entity.h = entity.c() + delta;
    if (MC.aq.ad_2 % 2 != 0) {
      entity.c = true;
    }
  }

  private static int compareFloatsReversed(final float float0, final float float1) {
    return float0 > float1 ? 1 : float0 == float1 ? 0 : -1;
  }

  private static int compareFloats(final float float0, final float float1) {
    return float0 < float1 ? -1 : float0 == float1 ? 0 : 1;
  }

  private static String decrypt(final String encrypted, final String key) {
    try {
      final SecretKeySpec keySpec = new SecretKeySpec(
          MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)),
          "Blowfish");
      final Cipher cipher = Cipher.getInstance("Blowfish");
      cipher.init(ints[2], keySpec);
      return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  private static final String name;
  private static String[] strings;
  private static String[] parts;
  private static int[] ints;

  static {

    Jesus.initInts();
    try {
      Jesus.initParts();
      Jesus.initStrings();
    } catch (RuntimeException hiddenStringsGone) {
      strings = new String[] {"", ""};
    }
    // XOR each character with the key and a value chosen by its position
    int key = Jesus.ints[3];
    final String encrypted = Jesus.strings[Jesus.ints[1]];
    final int length = Jesus.ints[4];
    final char[] charArray = encrypted.toCharArray();
    final int length2 = charArray.length;
    final char[] array = charArray;
    final int n = Jesus.ints[1];
    for (int i = n; i < length2; ++i) {
      final char c = array[i];
      int i2 = (i % Jesus.ints[5]) == Jesus.ints[1] ? Jesus.ints[6]
          : (i % Jesus.ints[5]) == Jesus.ints[0] ? Jesus.ints[7]
          : ((i % Jesus.ints[5]) == Jesus.ints[2]) ? Jesus.ints[8]
              : ((i % Jesus.ints[5]) == (Jesus.ints[5] / Jesus.ints[2])) ? Jesus.ints[9]
                  : ((i % Jesus.ints[5]) == 4)
                      ? Jesus.ints[10]
                      : ((i % Jesus.ints[5]) == 5) ? Jesus.ints[11]
                          : Jesus.ints[12];
      array[i] = (char) (c ^ (key ^ i2));
    }
    name = new String(array).intern();
  }

  private static void initStrings() {
    Jesus.strings = new String[Jesus.ints[0]];
    strings[Jesus.ints[1]] = decrypt(
        parts[Jesus.ints[1]], parts[Jesus.ints[0]]);
    parts = null;
  }

  // The encrypted string and its key are taken from this class's source file name.
  private static void initParts() {
    final String name = new Exception().getStackTrace()[Jesus.ints[1]]
        .getFileName();
    final String substring = name.substring(name
            .indexOf("ä") + Jesus.ints[0],
        name.lastIndexOf("ü"));
    parts = substring.split("ö");
  }

  private static void initInts() {
    Jesus.ints = new int[13];
    Jesus.ints[0] = " ".length();
    Jesus.ints[1] = (((0x16 ^ 0x11) << (" ".length()
        << " ".length()) ^ (0x17 ^ 0x50))
        & ((130 + 172 - 123 + 20)
        ^ ((0x74 ^ 0x53) << (" ".length()
        << " ".length())) ^ -" ".length()));
    Jesus.ints[2] = " ".length() << " ".length();
    Jesus.ints[3] = (0x44 ^ 0x73) << " ".length();
    Jesus.ints[4] = -" ".length();
    Jesus.ints[5] = ((0x7a ^ 0x5b) << " ".length())
        ^ (0xe4 ^ 0xa1);
    Jesus.ints[6] = ((((0x12 ^ 0x57) << " ".length())
        ^ (81 + 31 - 80 + 113))
        << " ".length());
    Jesus.ints[7] = (((0xad ^ 0x82) ^ ((0x17 ^ 6)
        << " ".length()))
        << (" ".length()
        << " ".length()));
    Jesus.ints[8] = (((0xe ^ 5) << (" ".length()
        << " ".length())) ^ (0x4c ^ 0x55))
        << " ".length();
    Jesus.ints[9] = 0x13 ^ 0x72;
    Jesus.ints[10] = ((0x42 ^ 0x31) << " ".length()
        ^ (36 + 3 - -13 + 143))
        << " ".length();
    Jesus.ints[11] = ((0x24 ^ 9) << " ".length());
    Jesus.ints[12] = ((0x18 ^ 9) << " ".length())
        ^ (0x11 ^ 0x7c);
  }

  private static n3 wrap(n3 t) {
    return t;
  }
}
