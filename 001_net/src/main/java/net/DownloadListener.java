package net;

public interface DownloadListener {
    void onResult(final String p0, final byte[] p1, final Throwable p2);
}
