package renronor;

import java.io.File;

public abstract class StorageFile
{
    private final File file;
    private final String name;
    private static final File directory;

    public StorageFile(final String name) {
        this.name = name;
        this.file = new File(StorageFile.directory, new StringBuilder().append("").append(name).toString());
        if (!this.file.exists()) {
            this.initialize();
        }
    }

    public abstract void initialize();

    public abstract void save();

    public abstract void load();

    public final String getName() {
        return this.name;
    }

    public final File getFile() {
        return this.file;
    }

    /** The client's folder (its name is a hidden string, so the game folder itself). */
    static File getDirectory() {
        return StorageFile.directory;
    }

    static {
        // decodes the obfuscated directory name
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        while (index < length) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 118;
                    break;
                case 3:
                    key = 46;
                    break;
                case 4:
                    key = 29;
                    break;
                case 5:
                    key = 27;
                    break;
                default:
                    key = 99;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (18 ^ key));
            ++index;
        }
        directory = FileUtil.getDirectory(new String(chars).intern());
    }
}
