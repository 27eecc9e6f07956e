package renronor;

/** A server of the client's server list: its name, address and label (a display name, when one is given). */
public class ServerEntry {
    /** The server list's guard: its readers take their working path while it isn't 0 (the file read returns, only visible rows draw). */
    private static int flowCounter = 1;
    private final String name;
    private final String address;
    private String label;
    private String displayName = "";

    public ServerEntry(String name, String address, String label) {
        this.name = name;
        this.address = address;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** A fixed guard value the server list reads. */
    public static int getFlowFlag() {
        return 0;
    }

    public static int getFlowCounter() {
        return flowCounter;
    }

    public static void setFlowCounter(int counter) {
        flowCounter = counter;
    }
}
