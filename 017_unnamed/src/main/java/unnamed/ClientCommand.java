package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;

/** A command the registry registers; nothing in the client tells what it does, so it only shows its name. */
public final class ClientCommand extends BaseCommand {
    public ClientCommand(@NonNull ClientContext context) {
        super(context, "client", "");
    }
}
