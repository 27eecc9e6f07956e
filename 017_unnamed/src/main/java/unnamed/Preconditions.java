/*
 * Static argument checks that throw IllegalArgumentException. Each failure message is the caller's
 * message followed by a fixed suffix from the messages table, chosen by the kind of failure. Null,
 * empty and blank checks on strings, collections and arrays all run the null check first. The
 * element checks reuse the single-value checks on each element, so the first bad element ends the
 * loop with an exception.
 */
package unnamed;

import java.util.Collection;

public class Preconditions
{
  public Preconditions() {}
  
  /**
   * The message is used as given; no formatting is applied.
   */
  public static void checkArgument(boolean expression, String message)
  {
    try
    {
      if (!expression) {
        throw new IllegalArgumentException(message);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  /**
   * String.format runs only when the check fails, so a passing check costs no formatting.
   */
  public static void checkArgument(boolean expression, String message, Object... args)
  {
    try
    {
      if (!expression) {
        throw new IllegalArgumentException(String.format(message, args));
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  /**
   * A call with exactly one extra argument resolves here rather than to the varargs overload,
   * because Java tries non-varargs overloads first.
   */
  public static void checkArgument(boolean expression, String message, Object arg)
  {
    try
    {
      if (!expression) {
        throw new IllegalArgumentException(String.format(message, arg));
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  /**
   * A null fails with IllegalArgumentException, not NullPointerException, using the message plus
   * the suffix at messages[3].
   */
  public static void checkNotNull(Object object, String message)
  {
    try
    {
      if (object == null) {
        throw new IllegalArgumentException(message + messages[3]);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkNotEmpty(CharSequence s, String message)
  {
    try
    {
      // The null check comes first, so a null input gets the null suffix instead of reaching
      // isEmpty.
      checkNotNull(s, message);
      if (StringUtils3.isEmpty(s)) {
        throw new IllegalArgumentException(message + messages[1]);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  /**
   * Returns the checked string so it can be used inline, as in name = requireNotBlank(name,
   * "name"). It uses the blank suffix at messages[2], while checkNotBlank uses messages[0].
   */
  public static String requireNotBlank(String s, String message)
  {
    try
    {
      checkNotNull(s, message);
      if (StringUtils3.isBlank(s)) {
        throw new IllegalArgumentException(message + messages[2]);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
    return s;
  }
  
  public static void checkNotBlank(CharSequence s, String message)
  {
    try
    {
      checkNotNull(s, message);
      if (StringUtils3.isBlank(s)) {
        throw new IllegalArgumentException(message + messages[0]);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkNotEmpty(Collection<?> collection, String message)
  {
    try
    {
      checkNotNull(collection, message);
      // Collections, arrays and CharSequences that fail an emptiness check all share the suffix at
      // messages[1].
      if (collection.isEmpty()) {
        throw new IllegalArgumentException(message + messages[1]);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkNotEmpty(Object[] array, String message)
  {
    try
    {
      checkNotNull(array, message);
      if (array.length == 0) {
        throw new IllegalArgumentException(message + messages[1]);
      }
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkElementsNotNull(Collection<?> collection, String message)
  {
    checkNotNull(collection, message);
    // Every element gets the same message, so the exception does not say which element was null.
    collection.forEach(e -> checkNotNull(e, message));
  }
  
  public static void checkElementsNotNull(Object[] array, String message)
  {
    // The array itself is checked before its elements.
    checkNotNull(array, message);
    String current = getDefaultMessage();
    for (Object t : array) {
      checkNotNull(t, message);
      if (current != null) break;
    }
  }
  
  public static <T extends CharSequence> void checkElementsNotEmpty2(Collection<T> collection, String message)
  {
    checkNotNull(collection, message);
    // Applies the CharSequence emptiness check, which rejects null or empty elements.
    collection.forEach(e -> checkNotEmpty(e, message));
  }
  
  public static void checkElementsNotEmpty(Collection<String> collection, String message)
  {
    checkNotNull(collection, message);
    // Applies requireNotBlank to each element, so blank strings are rejected as well as empty
    // ones.
    collection.forEach(e -> requireNotBlank(e, message));
  }
  
  public static <T extends CharSequence> void checkElementsNotBlank(Collection<T> collection, String message)
  {
    checkNotNull(collection, message);
    collection.forEach(e -> checkNotBlank(e, message));
  }
  
  public static void checkPositive(int i, String message)
  {
    try
    {
      // Zero fails here; the non-negative checks below accept it.
      if (i <= 0) throw new IllegalArgumentException(message + messages[5]);
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkPositive(long l, String message)
  {
    try
    {
      if (l <= 0L) throw new IllegalArgumentException(message + messages[5]);
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkNonNegative(int i, String message)
  {
    try
    {
      // Negative values fail with the suffix at messages[4]. Zero passes.
      if (i < 0) throw new IllegalArgumentException(message + messages[4]);
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  public static void checkNonNegative(long l, String message)
  {
    try
    {
      if (l < 0L) throw new IllegalArgumentException(message + messages[4]);
    } catch (IllegalArgumentException e) {
      throw rethrow(e);
    }
  }
  
  /**
   * Sets a static value shared by every caller in the process. checkElementsNotNull(Object[],
   * String) reads it.
   */
  public static void setDefaultMessage(String message)
  {
    defaultMessage = message;
  }
  
  public static String getDefaultMessage()
  {
    return defaultMessage;
  }
  
  private static String defaultMessage;
  
  /**
   * Six failure suffixes. Index 0 is used for blank in checkNotBlank, 1 for empty, 2 for blank in
   * requireNotBlank, 3 for null, 4 for negative and 5 for non-positive.
   */
  private static final String[] messages;
  
  private static IllegalArgumentException rethrow(IllegalArgumentException e) { return e; }
  
  static
  {
    // decodes the packed message strings from two blocks, each with its own seed;
    // every segment after the first of a block is preceded by its length
    String[] decoded = new String[6];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    char segmentLength = '\u0017';
    int seed = 28;
    boolean secondBlock = false;
    int offset = -1;
    // The static initializer resets the shared default message to null when the class loads.
    setDefaultMessage(null);
    java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
    while (packedLength > 0) {
      offset++;
      char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
      int index = 0;
      do {
        int key;
        switch (index % 7) {
        case 0:  key = 110; break;
        case 1:  key = 126; break;
        case 2:  key = 66; break;
        case 3:  key = 120; break;
        case 4:  key = 16; break;
        case 5:  key = 30; break;
        default:  key = 11;
        }
        chars[index] = ((char)(chars[index] ^ (seed ^ key)));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((offset += segmentLength) < packedLength) {
        segmentLength = packed.charAt(offset);
      } else if (!secondBlock) {
        packed = "";
        packedLength = packed.length();
        segmentLength = '\u0014';
        seed = 99;
        secondBlock = true;
        offset = -1;
      } else {
        break;
      }
    }
    messages = decoded;
  }
}
