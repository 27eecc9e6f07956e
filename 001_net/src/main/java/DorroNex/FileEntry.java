package DorroNex;

public class FileEntry {
    public String name;
    public String path = null;
    public long size = -1;
    public long lastModified = -1;
}
