/*
 * Runs one resource download on its own thread and reports the outcome to a callback: the bytes
 * with a null error on success, or null bytes with the exception on failure.
 */
package net;

import net.minecraft.client.z0;

public class DownloadThread extends Thread {
    private String resourceName = null;
    private DownloadCallback callback = null;


    public DownloadThread(String resName, DownloadCallback completedCallback) {
        resourceName = resName;
        callback = completedCallback;
    }

    @Override
    public void run() {
        try {

            byte[] result = Dispatcher.download(resourceName, z0.K7().N());
            callback.onComplete(resourceName, result, null);

        } catch (Exception e) {
            // An exception thrown by the callback on the success path also lands here, so the
            // callback can run a second time.
            callback.onComplete(resourceName, null, e);
        }
    }

    public String getResourceName() {
        return resourceName;
    }

    public DownloadCallback getCallback() {
        return callback;
    }
}
