package dortevex;

/**
 * Fetches a player's model list through the game's proxy and tells its task; it doesn't hold the game open.
 */
public class ResourceThread extends Thread {
    private final String url;
    private final ResourceTask task;

    public ResourceThread(String url, ResourceTask task) {
        this.url = url;
        this.task = task;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            task.onResult(url, Downloader.download(url, net.minecraft.client.bC.a_13().a_21()), null);
        } catch (Exception e) {
            task.onResult(url, null, e);
        }
    }
}
