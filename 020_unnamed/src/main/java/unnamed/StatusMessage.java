/*
 * Keeps a single status text in a static field, initially empty; updateMessage and setMessage both
 * overwrite it, and getMessage returns whatever was stored last.
 */
package unnamed;

public class StatusMessage {
    public static StatusMessage INSTANCE;
    private static net.minecraft.client.K minecraft;
    private static String message;
    
    static {
        StatusMessage.INSTANCE = new StatusMessage();

        StatusMessage.minecraft = net.minecraft.client.K.M();
        StatusMessage.message = "";
    }
    
    public static void updateMessage(final String text) {
        setMessage(text);
    }
    
    public static String getMessage() {
        return message;
    }
    
    public static void setMessage(final String message) {
        StatusMessage.message = message;
    }
}
