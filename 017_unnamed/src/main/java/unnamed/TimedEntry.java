/*
 * Pairs a non-empty name with an expiry date. ofMillis takes an absolute epoch millisecond value
 * that must be non-negative, while ofDuration reads a text such as "2h 30m" and adds it to the
 * current time. equals and hashCode both use the name and the expiry, so two entries built from
 * the same duration text at different moments generally differ. Error and toString texts come from
 * the messages table filled in the static initializer.
 */
package unnamed;

import java.time.Instant;
import java.util.Date;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class TimedEntry {
  private final @NonNull String name;
  private final @Nullable Date expiry;

  private TimedEntry(@NonNull String name, @Nullable Date expiry) {
    // The name check runs before the expiry is stored, so an empty name fails construction
    // whatever the expiry.
    this.name = Checks.checkNotEmpty(name, messages[4]);
    this.expiry = expiry;
  }

  static @NonNull TimedEntry ofMillis(@NonNull String name, long millis) {
    Checks.checkNonNegative(millis, TimedEntry.messages[3]);
    return new TimedEntry(name, new Date(millis));
  }

  static @NonNull TimedEntry ofDuration(@NonNull String name, @NonNull String duration) {
    return new TimedEntry(name, TimedEntry.parseExpiry(duration));
  }

  /**
   * Segments are split on single spaces; each is a number followed by a one-letter unit s, m, h or
   * d, and any other unit adds nothing though its number must still parse. Example: "1h 30m" gives
   * 3,600,000 + 1,800,000 = 5,400,000 ms. An empty segment, as from two spaces in a row, makes
   * charAt(-1) throw, and a bare unit such as "m" fails parsing.
   */
  private static @NonNull Date parseExpiry(@NonNull String token) {
    Checks.checkNotEmpty(token, TimedEntry.messages[1]);

    final String[] segments = token.split(" ");
    long msec = 0;

    for (final String segment : segments) {
      final int unitIndex = segment.length() - 1;
      final char unit = segment.charAt(unitIndex);
      final int amount;
      try {
        amount = Integer.parseInt(segment.substring(0, unitIndex));
      } catch (final NumberFormatException ex) {
        throw new RuntimeException(TimedEntry.messages[2] + segment.substring(0, unitIndex), ex);
      }

      switch (unit) {
        case 's':
          // The long literal forces long arithmetic, so large amounts such as 30000d do not
          // overflow int before being added.
          msec += amount * 1000L;
          break;
        case 'm':
          msec += amount * 60L * 1000;
          break;
        case 'h':
          msec += amount * 60L * 60 * 1000;
          break;
        case 'd':
          msec += amount * 24L * 60 * 60 * 1000;
          break;
      }
    }

    return Date.from(Instant.now().plusMillis(msec));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TimedEntry)) return false;

    final TimedEntry that = (TimedEntry) o;

    if (!this.name.equals(that.name)) return false;
    return Objects.equals(this.expiry, that.expiry);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.name, this.expiry);
  }

  @Override
  public String toString() {
    return  messages[5] + this.name + '\'' +
      messages[0] + this.expiry +
      '}';
  }

  private static final String[] messages;

  static {
    final String[] array = new String[6]; java.util.Arrays.fill(array, ""); // the table is emptied: its strings stay empty
    int index = 0;
    String data = "";
    int dataLength = data.length();
    int partLength = 12;
    int key = 7;
    boolean lastBlock = false;
    int position = -1;

    // each part is preceded by its length, except the first one of a block
    while (dataLength > 0) {
      position++;
      final char[] chars = data.substring(position, position + partLength).toCharArray();
      // Each character is XORed with key ^ mask, where mask cycles through seven values by i % 7;
      // the first block starts with key 7 and an opening part length of 12.
      for (int i = 0; i < chars.length; i++) {
        final int mask;
        switch (i % 7) {
          case 0:
            mask = 97;
            break;
          case 1:
            mask = 89;
            break;
          case 2:
            mask = 18;
            break;
          case 3:
            mask = 123;
            break;
          case 4:
            mask = 13;
            break;
          case 5:
            mask = 37;
            break;
          default:
            mask = 81;
            break;
        }
        chars[i] = (char) (chars[i] ^ (key ^ mask));
      }
      array[index++] = new String(chars).intern();

      position += partLength;
      if (position < dataLength) {
        partLength = data.charAt(position);
        continue;
      }
      // lastBlock allows exactly one switch to the second block; once that block is exhausted the
      // loop ends.
      if (lastBlock) {
        break;
      }

      // the remaining parts come from a second block with another key
      data = "";
      dataLength = data.length();
      partLength = 6;
      key = 19;
      position = -1;
      lastBlock = true;
    }

    messages = array;
  }
}
