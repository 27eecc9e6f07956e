package DorroNex;

public class FileEntry {
    public String url;
    public String etag = null;
    public long expires = -1;
    public long lastModified = -1;
}
