package unnamed;

import java.util.Objects;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.jetbrains.annotations.Contract;

public final class ThrottleTimer implements JsonValue
{
  private int value;
  private long lastTime;
  private static final String[] strings;

  // decodes the packed string table
  static {
    String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char segmentLength = '\u000b';
    int pos = -1;
    while (packedLength > 0) {
      pos++;
      char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
      int index = 0;
      do {
        int key;
        switch (index % 7) {
          case 0:
            key = 82;
            break;
          case 1:
            key = 59;
            break;
          case 2:
            key = 59;
            break;
          case 3:
            key = 105;
            break;
          case 4:
            key = 21;
            break;
          case 5:
            key = 48;
            break;
          default:
            key = 106;
            break;
        }
        chars[index] = (char) (chars[index] ^ (16 ^ key));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((pos += segmentLength) >= packedLength) {
        break;
      }
      segmentLength = packed.charAt(pos);
    }
    strings = decoded;
  }

  private ThrottleTimer(int value) {
    this.value = value;
  }

  @NonNull
  @Contract(value = "_ -> new", pure = true)
  public static ThrottleTimer of(int value) {
    return new ThrottleTimer(value);
  }

  public boolean isTimeElapsed() {
    if (System.currentTimeMillis() > this.lastTime + 200L) {
      this.lastTime = System.currentTimeMillis();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int getValue() {
    return this.value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public long getLastTime() {
    return this.lastTime;
  }

  public void setLastTime(long time) {
    this.lastTime = time;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || this.getClass() != o.getClass())
      return false;
    ThrottleTimer that = (ThrottleTimer) o;
    return this.value == that.value;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.value);
  }

  @Override
  public String toString() {
    IntHolder.getStrings();
    String text = strings[1] + this.value + strings[0] + this.lastTime + '}';
    if (awa.aA()) {
      IntHolder.setStrings(new String[2]);
    }
    return text;
  }
}
