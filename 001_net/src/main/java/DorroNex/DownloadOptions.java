package DorroNex;

import java.io.File;

import net.minecraft.jx;

public class DownloadOptions {
    public String url;

    public String headerValue = null;

    public String body = null;

    public boolean returnContent;

    public boolean requirePng;

    public int maxAge;

    public File cachedFile;

    public DownloadOptions(String url) {
        this.returnContent = true;
        this.requirePng = false;
        this.maxAge = 600;
        this.cachedFile = null;
        this.url = url;
        if (NetAddressUtils.getSeed() == null) {
            jx.b(new jx[4]);
        }
    }

    public DownloadOptions setSha1(String sha1) {
        this.headerValue = sha1;
        return this;
    }

    public DownloadOptions setMd5(String md5) {
        this.body = md5;
        return this;
    }

    public DownloadOptions setResumable(boolean resumable) {
        this.returnContent = resumable;
        return this;
    }

    public DownloadOptions setSilent(boolean silent) {
        this.requirePng = silent;
        return this;
    }

    public DownloadOptions setTimeout(int seconds) {
        this.maxAge = seconds;
        return this;
    }

    public DownloadOptions setDestination(File file) {
        this.cachedFile = file;
        return this;
    }
}
