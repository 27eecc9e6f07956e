package unnamed;

/** Flags that the code reads to pick its branches; they stay at their defaults. The instance answers which items are chosen. */
public class Flags {
    public static int debug;
    public static int mode;
    public static boolean toggled;
    public static boolean registryEnabled;
    /** 020's flag. */
    public static int flag;
    private static final Flags instance = new Flags();

    public static Flags getInstance() {
        return instance;
    }

    public boolean contains(net.minecraft.gf item) {
        return Client.getInstance().config.itemIds.contains(String.valueOf(net.minecraft.gf.a(item)));
    }
}
