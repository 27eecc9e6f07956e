package DorroNex;

public class DownloadState {
    public String content = null;
    public int statusCode = -1;
    public boolean success = false;
    public boolean fromCache = false;
}
