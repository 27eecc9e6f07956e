package net;

class CrashUploadCallback implements DownloadListener {

   @Override
   public void onResult(String target, byte[] data, Throwable error) {}

}
