package net;

public interface DownloadCallback {
    void onResult(final String name, final byte[] data, final Throwable error);

    /** The same result, under the name the 013 downloader hands it on by. */
    default void onComplete(final String name, final byte[] data, final Throwable error) {
        onResult(name, data, error);
    }
}
