package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class PacketSpoofModule extends Module {
    public PacketSpoofModule() {
        super("", Category.PLAYER, 0, 0, false);
    }
}
