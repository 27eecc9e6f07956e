package DorroNex;

import java.io.File;

public class ParsedEntry {
    public String url;

    public String fileName;

    public File file;

    public ParsedEntry() {
        this.url = "";
    }
}
