package dortevex;

import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;

/**
 * Told what the loader thread fetched for one player (nothing when the fetch failed): reads the player's model
 * list and hands it to Renderer.
 */
public class ResourceTask {
    private final String name;

    public ResourceTask(String name) {
        this.name = name;
    }

    public void onResult(String url, byte[] data, Throwable error) {
        if (data != null) try {
            Renderer.setHolder(name, new ModelListLoader(name).parse(JsonParser.parseString(new String(data, StandardCharsets.UTF_8))));
        } catch (Exception e) {
            Checks.error(url + ": " + e);
        }
    }
}
