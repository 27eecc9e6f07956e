package renronor;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/** The file of the client's server list: one server a line, its name and address. */
public final class ServerListFile {
    public static File path = new File(StorageFile.getDirectory(), "servers.txt");

    private ServerListFile() {
    }

    /** Writes the list as it stands. */
    public static void save() {
        try (PrintWriter out = new PrintWriter(path, "UTF-8")) {
            for (ServerEntry entry : Client.getInstance().getEntries()) {
                out.println(entry.getName() + entry.getAddress());
            }
        } catch (IOException e) {
            System.out.println("Server list not saved: " + e);
        }
    }

    /** Empties the file. */
    public static void reset() {
        try (PrintWriter out = new PrintWriter(path, "UTF-8")) {
            out.flush();
        } catch (IOException e) {
            System.out.println("Server list not reset: " + e);
        }
    }
}
