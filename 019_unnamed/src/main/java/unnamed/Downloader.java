package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;

/** Fetches a URL's bytes through the game's proxy. */
public class Downloader {
    public static byte[] download(String url, Proxy proxy) throws IOException {
        try (InputStream in = new URL(url).openConnection(proxy).getInputStream()) {
            return in.readAllBytes();
        }
    }
}
