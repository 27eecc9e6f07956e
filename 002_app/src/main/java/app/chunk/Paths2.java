package app.chunk;

import java.io.File;

/** Where the client keeps its config files: the system property naven.configDir, else ~/.naven. */
public class Paths2 {
    public static File configDir = new File(System.getProperty("naven.configDir", System.getProperty("user.home") + "/.naven"));
}
