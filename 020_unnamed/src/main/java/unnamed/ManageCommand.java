/*
 * Parses a space-separated line and adds or removes entries in ModCore's module collection,
 * reporting each outcome through ChatUtil. Word 0 is not examined. Word 1 picks the action by
 * matching decoded texts, and the word count decides which branch can apply. When
 * Command.debugFlag is false, the first branch that acts returns. When it is true, control carries
 * on into later branches and the closing usage messages.
 */
package unnamed;

final class ManageCommand extends Command {
  ManageCommand(String name, String usage, String[] aliases) {
    super(name, usage, aliases);
  }
  
  @Override
  public void execute(String args) {
      boolean debug = Command.debugFlag;
      // Splitting on a single space turns doubled spaces into empty words: "a  b" gives {"a", "",
      // "b"}, length 3, which changes the word count the branches test.
      String[] split = args.split(" ");
      if (split.length == 4 
        && split[1].equalsIgnoreCase(texts[15])) {
          // Word 1 must match both texts[15] and texts[3], ignoring case, before anything is
          // added.
          if (!split[1].equalsIgnoreCase(texts[3])) {
              return;
          }
          String nameT = split[2];
          String script = split[3];
          // Adds a module named by word 2, with word 3 as its script.
          ModCore.getInstance().getModules().add(nameT, script);
          ChatUtil.sendMessage(texts[6]+script+""+nameT+texts[0]);
          if (!debug) {
              return;
          }
      }
      if (split.length == 3
        && split[1].equalsIgnoreCase(texts[8])) {
          // With three words, word 2 serves as both the name and the script.
          ModCore.getInstance().getModules().add(split[2], split[2]);
          ChatUtil.sendMessage(texts[11]+split[2]+texts[7]);
          if (!debug) {
              return;
          }
      }
      if (split.length == 3
        && (split[1].equalsIgnoreCase(texts[16])
          || split[1].equalsIgnoreCase(texts[2])
          || split[1].equalsIgnoreCase(texts[13])
          || split[1].equalsIgnoreCase(texts[9]))) {
          // Removal is tried only when the name is present; otherwise the not-found message below
          // is sent.
          if (ModCore.getInstance().getModules().contains(split[2])) {
              ModCore.getInstance().getModules().remove(split[2]);
              ChatUtil.sendMessage(texts[5]+split[2]+texts[10]);
              if (!debug) {
                  return;
              }
          }
          
          ChatUtil.sendMessage(texts[1]+split[2]+texts[14]);
          if (!debug) {
              return;
          }
      }
      // Reached when no branch returned, including after any branch ran while the debug flag was
      // set.
      ChatUtil.sendMessage(texts[12]);
      ChatUtil.sendMessage(texts[4]);
  }
  
  private static final String[] texts;
  
  // Decodes the string table.
  static {
    String[] decoded = new String[17];
    for (int index = 0; index < decoded.length; index++) {
      char[] chars = "".toCharArray();
      int j = 0;
      while (j < chars.length) {
        switch(j % 5) {
          case 3: 
            chars[j] ^= 0x3a;
            break;
          
          case 2: 
            chars[j] ^= 0x58;
            break;
          
          case 1: 
            chars[j] ^= 0x26;
            break;
          
          case 4: 
            chars[j] ^= 0x24;
            break;
          
          case 0: 
            chars[j] ^= 0x10;
            break;
        
        }
        j++;
      }
      
      decoded[index] = new String(chars).intern();
    }
    texts = decoded;
  }
}
