package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;

/** A command the registry registers; nothing in the client tells what it does, so it only shows its name. */
public final class CloseCommand extends BaseCommand {
    public CloseCommand(@NonNull ClientContext context) {
        super(context, "close", "");
    }
}
