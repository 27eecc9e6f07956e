package unnamed;

/** The alt manager's screen: while it is open the client counts as not in game (ModCore.isInGame). */
public class AccountManagerScreen extends net.minecraft.client.aX {
}
