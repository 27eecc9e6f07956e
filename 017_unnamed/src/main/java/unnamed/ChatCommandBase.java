package unnamed;

import net.minecraft.gz;

/** 017's chat-line pieces shared by its commands and modules (018 holds the name BaseCommand): the client's
 * prefix and the empty line. */
public class ChatCommandBase {
    public static final gz emptyComponent = FactoryProvider.createProvider();
    public static final gz prefix = new TextComponent("");

    protected ChatCommandBase() {
    }
}
