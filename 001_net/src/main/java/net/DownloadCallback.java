package net;

public interface DownloadCallback {
    void onResult(final String p0, final byte[] p1, final Throwable p2);
}
