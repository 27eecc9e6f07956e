/*
 * Builds a Handler by gathering an argument array and a set of handlers keyed by integer ordinal,
 * then passing both to a new KeyedDispatcher in build(). Each setter returns this, so calls chain.
 * Until setArgs is called, the arguments are a one-element array holding the static defaultArg
 * string.
 */
package unnamed;

import java.util.Arrays;
import java.util.SortedMap;
import java.util.TreeMap;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class ArgumentsBuilder {
  private final SortedMap<Integer, Handler> entries;
  private Object[] args;
  private static final String defaultArg;

  protected ArgumentsBuilder() {
    awa[] handlers = Handler.getHandlers();

    this.args = new Object[] { defaultArg };this.entries = new TreeMap<>();
    if (!awa.m()) {
      Handler.setHandlers(new awa[3]);
    }
  }

  public @NonNull ArgumentsBuilder setArgs(@NonNull Object... args)
  {
    // Copies into a fresh Object[] even when the caller passes a narrower array such as String[].
    // Later changes to the caller's array don't reach the builder, and the stored array can take
    // elements of any type.
    this.args = ((Object[])Arrays.copyOf(args, args.length, Object[].class));
    return this;
  }

  public @NonNull ArgumentsBuilder putEntry(int ordinal, @NonNull Handler entry)
  {
    // The TreeMap keeps ordinals in ascending order, and reusing an ordinal replaces the handler
    // stored under it.
    entries.put(Integer.valueOf(ordinal), entry);
    return this;
  }

  public @NonNull Handler build()
  {
    // Hands the builder's current argument array and ordinal map to the dispatcher.
    return new KeyedDispatcher(args, entries);
  }
  
  static {
    // decodes the default argument string
    char[] chars = "".toCharArray();
    int index = 0;
    if (chars.length > 0) do { // the string is empty: it stays ""
      int key;
      switch (index % 7) {
      case 0:  key = 105; break;
      case 1:  key = 103; break;
      case 2:  key = 92; break;
      case 3:  key = 10; break;
      case 4:  key = 64; break;
      case 5:  key = 89; break;
      default:  key = 1;
      }
      chars[index] = ((char)(chars[index] ^ (109 ^ key)));
      index++;
    } while (index < chars.length);
    defaultArg = new String(chars).intern();
  }
}
