package app.chunk;

import net.minecraft.client.u90edu660eu6770_hX;

public class ServerEntry extends u90edu660eu6770_hX {

    public final LogEntry username;
    public final String serverName;
    public final String date;
    public final String category;

    public final String serverVersion;

    public ServerEntry(String imgURL, String localIMG, String serverVersion, LogEntry username, String serverName,
                       String date, String category) {
        super(imgURL, localIMG);
        this.username = username;
        this.serverName = serverName;
        this.date = date;
        this.category = category;
        this.serverVersion = serverVersion;
    }

    private static final int[] slots = new int[0];

    /** Flow state the obfuscated callers branch on; not null in normal operation. */
    public static int[] getSlots() {
        return slots;
    }
}
