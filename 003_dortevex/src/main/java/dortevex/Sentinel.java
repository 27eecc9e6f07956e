package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A command whose labels and messages are decoded in the static block. Every index and character
 * code is read from constants, so initConstants must run before anything else here.
 */
public final class Sentinel extends Check {

  private final List characterList;
  private static final String[] strings;
  private static String[] decodedStrings;
  private static String[] encodedParts;

  private static int[] constants;

  static {
    // The order is fixed: the constants come first, then readEncodedParts, then decryptParts,
    // which sets encodedParts to null once it has used it.
    initConstants();
    // constants[15] is 7, so the table has seven slots and an eighth segment would overflow it.
    String[] decrypted = new String[constants[17 - 2]];
    try {
    readEncodedParts();
    decryptParts();

    int index = constants[4];

    String encoded = decodedStrings[constants[2]];
    int length = encoded.length();
    int keyLength = constants[21];
    // keyOffset starts at -1 and is incremented at the top of each pass. The first segment is
    // therefore chars 0..9, since constants[21] is 10. The char at 10 gives the next length, and
    // the ++ skips past it, so the next segment starts at 11.
    int keyOffset = constants[45], key = constants[42];
    int mode = constants[45];
    decode:
    while (true) {
      keyOffset++;

      char[] keyPart = encoded.substring(keyOffset, keyOffset + keyLength).toCharArray();

      for (int i = constants[4]; i < keyPart.length; ++i) {
        char character = keyPart[i];
        int keyChar;

        // i % 7 yields 0..6; case 6 falls to default and uses the same value as case 4.
        switch (i % constants[15]) {
          case 4:
            keyChar = constants[0];
            break;
          case 2:
            keyChar = constants[49];
            break;
          case 0:
            keyChar = constants[47];
            break;
          case 1:
            keyChar = constants[48];
            break;
          case 3:
            keyChar = constants[1];
            break;
          case 5:
            keyChar = constants[50];
            break;
          default:
            keyChar = constants[0];
            break;
        }

        // XOR with the same key ^ keyChar undoes itself, so this step both encodes and decodes.
        keyPart[i] = (char) (character ^ (key ^ keyChar));
      }

      // Mode -1 reads the first part and then switches to the second part with key constants[46]
      // and mode 0. Mode 0 ends the loop when its part runs out.
      switch (mode) {
        case 0:
          decrypted[index++] = new String(keyPart).intern();
          keyOffset += keyLength;

          if (keyOffset < length) {
            keyLength = encoded.charAt(keyOffset);
            continue;
          }
          break decode;
        default:
          decrypted[index++] = new String(keyPart).intern();
          keyOffset += keyLength;

          if (keyOffset < length) {
            keyLength = encoded.charAt(keyOffset);
            continue;
          }

          // the second part is read the same way with another key
          encoded = decodedStrings[constants[6]];
          keyOffset = constants[45];
          length = encoded.length();
          keyLength = constants[21];
          key = constants[46];
          mode = constants[4];
      }
    }
    } catch (RuntimeException hiddenStringsGone) {
      java.util.Arrays.fill(decodedStrings = decrypted, "");
    }
    strings = decrypted;
  }

  public Sentinel() {
    super(strings[constants[0]], strings[constants[1]], strings[constants[2]],
      new String[]{
        strings[constants[4]],
              strings[constants[5]],
              strings[constants[6]]
      });

    // The array has 21 slots, and each index 0..20 is filled exactly once. Arrays.asList returns a
    // fixed-size list backed by this array.
    Character[] characters = new Character[constants[7]];
    characters[constants[4]] = (char) constants[8];
    characters[constants[2]] = (char) constants[9];
    characters[constants[6]] = (char) constants[10];
    characters[constants[3]] = (char) constants[11];
    characters[constants[1]] = (char) constants[12];
    characters[constants[0]] = (char) constants[13];
    characters[constants[5]] = (char) constants[14];
    characters[constants[15]] = (char) constants[16];
    characters[constants[17]] = (char) constants[18];
    characters[constants[19]] = (char) constants[20];
    characters[constants[21]] = (char) constants[22];
    characters[constants[23]] = (char) constants[24];
    characters[constants[25]] = (char) constants[26];
    characters[constants[27]] = (char) constants[28];
    characters[constants[29]] = (char) constants[30];
    characters[constants[31]] = (char) constants[32];
    characters[constants[33]] = (char) constants[34];
    characters[constants[35]] = (char) constants[36];
    characters[constants[37]] = (char) constants[38];
    characters[constants[39]] = (char) constants[40];
    characters[constants[41]] = (char) constants[42];
    characterList = Arrays.asList(characters);
  }

  /**
   * Joins the arguments after the first one, turning '&' into the section sign,
   * and stores the result.
   */
  @Override
  public void execute(final String[] args) {
    final String[] token = Checker.getToken();
    // At least two arguments are required. args[0] is never joined because the loop starts at 1.
    if (args.length < constants[6]) {
      printUsage();
      return;
    }

    StringBuilder command = new StringBuilder();
    for (int i = constants[2]; i < args.length; ++i) {
      String part = args[i];
      part = part.replace((char) constants[43],
                          (char) constants[44]);

      command.append(part).append(decodedStrings[constants[4]]);

      if (token != null) {
        printUsage();
        return;
      }
    }

    // The new text is printed together with the previous customText, so the print must come before
    // the assignment below.
    Chat.print(String.format(strings[constants[3]],
                                       command.toString().trim(), ModuleManager.customText));
    ModuleManager.customText = command.toString().trim();
  }

  /**
   * Parts are decrypted in pairs (0,1), (2,3) and (4,5), so at least six parts are needed. A
   * failed decrypt leaves null, and reading decodedStrings[1] or [2] in the static block then
   * fails class initialization with a NullPointerException.
   */
  private static void decryptParts() {
    decodedStrings = new String[constants[3]];

    decodedStrings[constants[4]] = decryptBlowfish(encodedParts[constants[4]],
                                                   encodedParts[constants[2]]);
    decodedStrings[constants[2]] = decryptBlowfish(encodedParts[constants[6]],
                                                   encodedParts[constants[3]]);
    decodedStrings[constants[6]] =
                                                   decryptDes(encodedParts[constants[1]],
                                                              encodedParts[constants[0]]);
    encodedParts = null;
  }

  private static void readEncodedParts() {
    // Frame 0 is this method, so the name comes from this class's debug info. The parts lie after
    // the first "ä" and before the last "ü", and are separated by "ö".
    String fileName = new Exception().getStackTrace()[constants[4]].getFileName();

    encodedParts = fileName
                                                                               .substring(
                                                                                fileName.indexOf(
                                                                                  "ä") + constants[2],
                                                                                fileName.lastIndexOf("ü")
                                                                              ).split("ö");
  }

  private static String decryptDes(String obj, String key) {
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      SecretKeySpec secretKeySpec;

      // DES takes an 8-byte key, so only the first 8 of the 16 MD5 bytes are used.
      secretKeySpec = new SecretKeySpec(Arrays.copyOf(
        messageDigest.digest(
          key.getBytes(StandardCharsets.UTF_8)), constants[17]),
                                        "DES");

      Cipher cipher = Cipher.getInstance("DES");

      // Mode 2 is Cipher.DECRYPT_MODE.
      cipher.init(constants[6], secretKeySpec);

      byte[] bytes = cipher.doFinal(
        Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)));

      return new String(bytes, StandardCharsets.UTF_8);
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    return null;
  }

  private static String decryptBlowfish(String obj, String key) {
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      SecretKeySpec secretKeySpec;

      // Blowfish takes all 16 MD5 bytes, giving a 128-bit key.
      secretKeySpec = new SecretKeySpec(messageDigest.digest(
        key.getBytes(StandardCharsets.UTF_8)), "Blowfish");

      Cipher cipher = Cipher.getInstance("Blowfish");

      cipher.init(constants[6], secretKeySpec);

      byte[] bytes = cipher.doFinal(
        Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)));

      return new String(bytes, StandardCharsets.UTF_8);
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    return null;
  }

  private static void initConstants() {
    // 18 + 16 + 15 + 2 = 51 entries, indices 0..50.
    constants = new int[18 + 16 + 15 + 2];
    constants[0] = 5;
    constants[1] = 4;
    constants[2] = 1;
    constants[3] = 3;
    constants[4] = 0;
    constants[5] = 6;
    constants[6] = 2;
    constants[7] = 21;
    constants[8] = 48;
    constants[9] = 49;
    constants[10] = 50;
    constants[11] = 51;
    constants[12] = 52;
    constants[13] = 53;
    constants[14] = 54;
    constants[15] = 7;
    constants[16] = 55;
    constants[17] = 8;
    constants[18] = 56;
    constants[19] = 9;
    constants[20] = 57;
    constants[21] = 10;
    constants[22] = 97;
    constants[23] = 11;
    constants[24] = 98;
    constants[25] = 12;
    constants[26] = 99;
    constants[27] = 13;
    constants[28] = 100;
    constants[29] = 14;
    constants[30] = 101;
    constants[31] = 15;
    constants[32] = 107;
    constants[33] = 16;
    constants[34] = 109;
    constants[35] = 17;
    constants[36] = 111;
    constants[37] = 18;
    constants[38] = 108;
    constants[39] = 19;
    constants[40] = 110;
    constants[41] = 20;
    constants[42] = 114;
    constants[43] = 38;
    constants[44] = 167;
    constants[45] = -1;
    constants[46] = 43;
    constants[47] = 40;
    constants[48] = 33;
    constants[49] = 65;
    constants[50] = 105;
  }

}
