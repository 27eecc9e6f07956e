/*
 * Dispatches chat commands: register fills a shared static list with nine command modules and
 * subscribes this manager to events, after which onChat hands each dot-prefixed message's
 * arguments to the module findModule returns. The list is only created in register, so lookups and
 * chat handling need register to run first.
 */
package FenroZa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.jx;

public class ModuleManager implements Initializable{
  private static List<Module2> modules;
    private static String[] names;

    static {
        if (getNames() == null) {
            setNames(new String[5]);
        }
    }
    @Override public void register() {
        modules = new ArrayList<>();
        modules.add(new ToggleCommand());
        modules.add(new KeyBindCommand());
        modules.add(new FriendCommand());
        modules.add(new UtilityCommand());
        modules.add(new SettingCommand());
        modules.add(new MiscCommand());
        modules.add(new ResetCommand());
        modules.add(new SayCommand());
        modules.add(new ModuleCommand());
        DorroNex.EventManager.register(this);
        // Replaces the five-slot array from the static block with a three-slot one when jx.aD() is
        // non-null.
        if (jx.aD() != null) {
            setNames(new String[3]);
        }
    }

  /** A sent line that starts with "." runs the command its first word names, with the other words; it isn't sent. */
  @DorroNex.EventTarget
  public void onChat(ChatEvent event) {
    if (!event.getMessage().startsWith(".")) {
      return;
    }
    event.setCancelled(true);
    // The limit of -1 keeps trailing empty words, so ".t a " gives ["t", "a", ""] and the command
    // receives ["a", ""]; a lone "." gives one empty word.
    String[] words = event.getMessage().substring(1).split(" ", -1);
    findModule(words[0]).ifPresent(command -> ((Module2) command).execute(Arrays.copyOfRange(words, 1, words.length)));
  }

  public List getModules() {
    return modules;
  }

    public static Optional findModule(final String s) {
        // Names and aliases compare case-insensitively; on duplicates the earliest-added module
        // wins.
        return modules.stream().filter(module -> {
            boolean aliasMatched = false;
            for (final String alias : module.getAliases()) {
                if (alias.equalsIgnoreCase(s)) {
                    aliasMatched = true;
                    break;
                }
            }
            return module.getName().equalsIgnoreCase(s) || aliasMatched;
        }).findFirst();
    }

  public void addModule(final Module2 module2) {
    modules.add(module2);
  }

    public static void setNames(String[] names) {
        ModuleManager.names = names;
    }

    public static String[] getNames() {
        return names;
    }


}
