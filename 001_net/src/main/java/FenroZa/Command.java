package FenroZa;

import FenroZa.Util.ChatUtil;
import net.minecraft.jx;

public abstract class Command
{
  private String name;
  private String[] aliases;
  private String category;
  private String description;
  private static final String[] messages;
  private static String[] cachedStrings;
  
  static
  {
    // XOR-decode the length-prefixed message strings
    String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); int index = 0;
      String[] cache = new String[3];
      String packed = "";
      int packedLength = "".length();
      setCachedStrings(cache);
      // The first chunk's length is fixed at 12, and each later length is read from the character
      // that follows the previous chunk.
      int chunkLength = 12;
      int pos = -1;
      while (!packed.isEmpty()) {
        // Starting at -1 and incrementing before each read puts the first chunk at 0 and steps
        // each later chunk past its length character: chunk 0 to 11, length at 12, next chunk from
        // 13.
        pos++;
        char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
        int count = chars.length;
        int seed = 118;
        for (int m = 0; m < count; m++) {
          switch (m % 7) {
          // Each character is XORed with the seed 118 and a constant picked by its position modulo
          // 7.
          case 0: chars[m] = ((char)(chars[m] ^ seed ^ 0x67)); break;
          case 1: chars[m] = ((char)(chars[m] ^ seed ^ 0x6A)); break;
          case 2: chars[m] = ((char)(chars[m] ^ seed ^ 0x32)); break;
          case 3: chars[m] = ((char)(chars[m] ^ seed ^ 0x68)); break;
          case 4: chars[m] = ((char)(chars[m] ^ seed ^ 0x3B)); break;
          case 5: chars[m] = ((char)(chars[m] ^ seed ^ 0x49)); break;
          default: chars[m] = ((char)(chars[m] ^ seed ^ 0x2E)); break; }
        }
        decoded[(index++)] = new String(chars).intern();
        if ((pos += chunkLength) >= packedLength) {
          break;
        }
        chunkLength = packed.charAt(pos);
      }
    messages = decoded;
  }
  
  public Command(String name, String[] aliases, String category, String description) {
    // Name and category are stored lowercased, and a null name or category throws
    // NullPointerException here.
    this.name = name.toLowerCase();
    String[] cache = getCachedStrings();
    this.category = category.toLowerCase();
    try { this.description = description;
      this.aliases = aliases;
      if (cache == null) {
        jx.b(new jx[2]);
      }
    } catch (DorroNex.FlowException e) {
      throw e;
    }
  }
  

  public abstract String execute(String[] args);
  
  public String getName()
  {
    return name;
  }
  
  public String[] getAliases() {
    return aliases;
  }
  
  public String getCategory() {
    return category;
  }
  
  public String getDescription() {
    return description;
  }
  
  public void log(String message) {
    String[] cache = getCachedStrings();
    // messages[1] is the template, and the message fills its single placeholder.
    ChatUtil.sendGrayMessage(String.format(messages[1], new Object[] { message }));
    try { if (jx.aD() != null) {
        setCachedStrings(new String[5]);
      }
    } catch (DorroNex.FlowException e) {
      throw e;
    }
  }
  
  public void onToggle(byte state) {
    String[] cache = getCachedStrings();
    // without a cache the second message is logged whatever the state
    if (cache != null) {
      // With a cache, state 0 logs messages[0], state 1 falls through to messages[2], and any
      // other state logs nothing.
      switch (state) {
      case 0: 
        log(messages[0]);
        return;
      case 1: 
        break;
      default:
        return;
      }
    }
    log(messages[2]);
  }
  
  /**
   * The class initializer sets this to a three-element array before any constructor runs.
   */
  public static void setCachedStrings(String[] strings) {
    cachedStrings = strings;
  }
  
  public static String[] getCachedStrings() { return cachedStrings; }
}
