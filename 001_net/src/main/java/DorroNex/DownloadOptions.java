package DorroNex;

import java.io.File;

import net.minecraft.jx;

public class DownloadOptions {
    public String url;

    public String sha1 = null;

    public String md5 = null;

    public boolean resumable;

    public boolean silent;

    public int timeout;

    public File destination;

    public DownloadOptions(String url) {
        this.resumable = true;
        this.silent = false;
        this.timeout = 600;
        this.destination = null;
        this.url = url;
        if (NetAddressUtils.getSeed() == null) {
            jx.b(new jx[4]);
        }
    }

    public DownloadOptions setSha1(String sha1) {
        this.sha1 = sha1;
        return this;
    }

    public DownloadOptions setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadOptions setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadOptions setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public DownloadOptions setTimeout(int seconds) {
        this.timeout = seconds;
        return this;
    }

    public DownloadOptions setDestination(File file) {
        this.destination = file;
        return this;
    }
}
