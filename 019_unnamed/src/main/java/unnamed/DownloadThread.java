/*
 * Fetches a URL on its own thread through the client's proxy and reports the outcome to a callback
 * keyed by that URL.
 */
package unnamed;

import java.net.Proxy;

public class DownloadThread extends Thread {
   private String url = null;
   private ResultCallback2 callback = null;

   public DownloadThread(String url, ResultCallback2 callback) {
      this.url = url;
      this.callback = callback;
   }

   @Override
   public void run() {
      try {
         net.minecraft.client.O client = net.minecraft.client.O.b_3();
         Proxy proxy = client.i();
         byte[] bytes = Downloader.download(this.url, proxy);
         // On success the callback receives the bytes and a null exception.
         this.callback.onResult(this.url, bytes, null);
      } catch (Exception ex) {
         // On failure the callback receives null bytes together with the caught exception.
         this.callback.onResult(this.url, null, ex);
      }

   }

   public String getUrl() {
      return this.url;
   }

   public ResultCallback2 getCallback() {
      return this.callback;
   }
}
