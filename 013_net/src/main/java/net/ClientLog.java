package net;

/** Lines the client writes into the game's chat. */
public final class ClientLog {
    public static final String PREFIX = "[client] ";

    private ClientLog() {
    }

    public static void print(String message, boolean prefixed) {
        String line = prefixed ? PREFIX + message : message;
        net.minecraft.client.z0.K7().chatLines.add(line);
        System.out.println(line);
    }
}
