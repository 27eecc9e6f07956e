/*
 * Passes "." to the superclass constructor, then passes each of a series of commands, all built on
 * the same ClientContext, to the inherited a method.
 */
package unnamed;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public class CommandRegistry extends net.minecraft.gs {
    public CommandRegistry(@NonNull ClientContext context) {
        super(".");
        a(new TargetCommand(context));

        // Read after TargetCommand is built but before the rest, and checked only at the end.
        var tag = BaseCommand.getTag();

        a(new EffectCommand(context));
        a(new CacheCommand(context));
        a(new ClientCommand(context));
        a(new NameHistoryCommand(context));
        a(new PingCommand(context));
        a(new SetTagCommand(context));
        a(new ToggleCommand2(context));
        a(new UtilityCommand(context));
        a(new CommandHandler(context));
        a(new CloseCommand(context));
        a(new ToggleCommand(context));
        a(new PageCommand(context));
        var copy = tag;
        // Runs only when BaseCommand.getTag() returned non-null.
        if(copy != null) {
            awa.f(awa.aA());
        }
    }
}
