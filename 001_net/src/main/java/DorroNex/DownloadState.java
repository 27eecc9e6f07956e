package DorroNex;

public class DownloadState {
    public String name = null;
    public int priority = -1;
    public boolean required = false;
    public boolean active = false;
}
