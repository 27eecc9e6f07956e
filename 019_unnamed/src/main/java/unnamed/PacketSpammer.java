package unnamed;

/** A module that ModuleRegistry registers; its name, job and settings are not in this part. */
public class PacketSpammer extends Module {
    public PacketSpammer() {
        super("", Category.PLAYER, 0, 0, false);
    }
}
