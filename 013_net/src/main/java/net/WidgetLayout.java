/*
 * Computes a Rectangle for a layout element from a viewport and an anchor, and picks localized
 * resource names for a screen. A static initializer fills an eight-entry table of XOR-masked
 * longs. decodeInt maps a key and salt to one slot of that table, caching the decoded int, and the
 * bounds arithmetic reads its offsets through it. Flags from LocalizedLayout choose between
 * alternate paths in both public methods.
 */
package net;

import java.awt.Rectangle;

import net.minecraft.client.kB;
import net.minecraft.client.kI;

public class WidgetLayout
implements LayoutElement {
  private static final String resourcePath;
  private static final long[] keyWords;
  private static final Integer[] decodeCache;

  // decodes the embedded string and the table of encoded constants
  static {
    // Any Throwable raised while decoding, including the checked exception getBytes declares for
    // an unknown charset name, is rethrown unchanged through sneakyThrow.
    try {
      char[] chars = "".toCharArray();
      int index = 0;
      if (chars.length > 0) do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 62;
            break;
          case 1:
            mask = 50;
            break;
          case 2:
            mask = 36;
            break;
          case 3:
            mask = 108;
            break;
          case 4:
            mask = 37;
            break;
          case 5:
            mask = 115;
            break;
          default:
            mask = 93;
            break;
        }
        chars[index] = (char)(chars[index] ^ (104 ^ mask));
        index++;
      } while (index < chars.length);
      resourcePath = new String(chars).intern();

      long key = 1662503900473744497L;
      long[] words = new long[8];
      int wordIndex = 0;
      String source = "";
      int end = source.length();
      int pos = 0;
      boolean lastSource = false;
      // Each pass packs eight bytes big-endian into one long, first byte highest, and XORs it with
      // key. When the first source runs out the second is loaded, and the end of the second stops
      // the loop.
      while (end > 0) {
        byte[] bytes = source.substring(pos, pos + 8).getBytes("");
        pos += 8;
        long word = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
        words[wordIndex++] = word ^ key;
        if (pos >= end) {
          if (lastSource) {
            break;
          }
          source = "";
          end = source.length();
          pos = 0;
          lastSource = true;
        }
      }
      keyWords = words;
      decodeCache = new Integer[8];
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Rectangle getBounds(kI viewport, int anchorX, int anchorY) {
    int left = viewport.M - decodeInt(26867, 7794492673110989279L);
    int guard = LocalizedLayout.layoutFlag();
    int top = decodeInt(29098, 3032032375003955331L);
    int right;
    // With the flag set, right is left plus a fixed width. Otherwise left is raised to a floor,
    // top moves down 100 when anchorY lies within a band below it, and the width is a sum of two
    // table values.
    if (guard != 0) {
      right = left + decodeInt(4308, 6734022423427195385L);
    } else {
      if (left < decodeInt(4308, 6734022423427195385L)) {
        left = decodeInt(9846, 5888772365779179352L);
      }
      if (anchorY <= top + decodeInt(5904, 5782711050053756474L)) {
        top += 100;
      }
      right = left + decodeInt(13099, 6227526617882067456L) + decodeInt(19264, 3167097376740178543L);
    }
    int bottom = top + decodeInt(14178, 4387158476142609994L) + decodeInt(9846, 5888772365779179352L);
    return new Rectangle(left, top, right - left, bottom - top);
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public String[] getResourceNames(kB screen, int workspaceId) {
    int guard = LocalizedLayout.screenFlag();
    boolean matches = screen instanceof FixedEntry;
    // With the flag set, a FixedEntry screen yields names for resourcePath and other screens are
    // tested as SettingButton. Without it, the FixedEntry test alone decides, and a non-matching
    // screen returns null.
    if (guard != 0) {
      if (matches) {
        return LocalizedLayout.loadLocalized(resourcePath);
      }
      matches = screen instanceof SettingButton;
    }
    if (!matches) {
      return null;
    }
    SettingButton button = (SettingButton)screen;
    RenderOption option = button.getMode();
    return this.namesOf(option);
  }

  private String[] namesOf(RenderOption option) {
    return LocalizedLayout.loadLocalized(option.getKey());
  }

  private static int decodeInt(int key, long salt) {
    // The XOR must land in 0 to 7 because both arrays hold eight entries. A slot decoded once is
    // served from decodeCache afterwards, whatever salt is passed then.
    int slot = key ^ (int)(salt & 0x7FFFL) ^ 0x312c;
    if (decodeCache[slot] == null) {
      if (keyWords[slot] == 0L) return 0; // the emptied table: its numbers are 0, not the bare key
      decodeCache[slot] = new Integer((int)(keyWords[slot] ^ salt));
    }
    return decodeCache[slot];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
