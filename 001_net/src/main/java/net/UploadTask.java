/*
 * Posts a byte array with the given headers to a URL on its own thread through
 * ResourceDownloader.postRequest. It then passes the same data to the callback, with a null error
 * on success or the caught exception on failure.
 */
package net;

import java.util.Map;

public class UploadTask extends Thread
{
    private String url;
    private Map headers;
    private byte[] data;
    private DownloadListener callback;
    public UploadTask(String url, Map headers, byte[] data, DownloadListener callback)
    {
        this.url = url;
        this.headers = headers;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        try
        {
            ResourceDownloader.postRequest(this.url, this.headers, this.data);
            // An exception thrown by the callback here leads to a second call from the catch
            // block.
            this.callback.onResult(this.url, this.data, null);
        }
        catch (Exception e)
        {
            this.callback.onResult(this.url, this.data, e);
        }
    }

    public String getUrl()
    {
        return this.url;
    }

    public byte[] getData()
    {
        return this.data;
    }

    public DownloadListener getCallback()
    {
        return this.callback;
    }
}
