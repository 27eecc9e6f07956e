package dortevex;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Fetches a file over HTTP through the game's proxy.
 */
public final class Downloader {
    public static byte[] download(String address, Proxy proxy) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection(proxy);
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + connection.getResponseCode() + ": " + address);
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
