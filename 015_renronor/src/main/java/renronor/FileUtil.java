package renronor;

import java.io.File;

/** Where the client keeps its files: a folder of that name in the game folder (the working directory). */
public final class FileUtil {
    public static File getDirectory(String name) {
        File dir = new File(System.getProperty("user.dir"), name);
        dir.mkdirs();
        return dir;
    }
}
