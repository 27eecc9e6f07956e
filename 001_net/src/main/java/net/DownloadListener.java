/*
 * Declares one callback that takes a name, a byte array and a Throwable.
 */
package net;

public interface DownloadListener {
    void onResult(final String name, final byte[] data, final Throwable error);
}
