/*
 * Base for chat commands; it passes name, aliases, category and description to Command.
 */
package FenroZa;

/** A chat command. */
public abstract class Module2 extends Command {
   public Module2(String name, String[] aliases, String category, String description) {
      super(name, aliases, category, description);
   }
}
