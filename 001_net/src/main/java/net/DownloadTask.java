/*
 * Fetches a URL's bytes on its own thread through RequestDispatcher.get, using the game client's
 * proxy. It then calls the callback with either the bytes and a null error, or null bytes and the
 * exception.
 */
package net;

/**
 * Task to download information about a url and return a byte array.
 */
public class DownloadTask extends Thread
{
    private String url = null;
    private DownloadCallback callback = null;

    public DownloadTask(String url, DownloadCallback callback)
    {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        try
        {
            byte[] data = net.RequestDispatcher.get(this.url, net.minecraft.client.GameClient.getInstance().getProxy());
            // If the callback itself throws here, the catch block calls it a second time with that
            // exception.
            this.callback.onResult(this.url, data, null);
        }
        catch (Exception e)
        {
            this.callback.onResult(this.url, null, e);
        }
    }

    public String getUrl()
    {
        return this.url;
    }

    public DownloadCallback getCallback()
    {
        return this.callback;
    }
}
