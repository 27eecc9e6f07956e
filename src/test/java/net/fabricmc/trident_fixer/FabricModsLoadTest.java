package net.fabricmc.trident_fixer;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.Test;
import program.StartTest;

public class FabricModsLoadTest {
    /** Every Fabric mod is found at the start, and each entrypoint its fabric.mod.json declares has run. */
    @Test(timeout = 60000)
    public void everyFabricModIsLoadedAndItsEntrypointsRun() {
        StartTest.start();
        FabricLoader loader = FabricLoader.getInstance();
        assertEquals(Set.of("glore", "cobblemonopponents", "villagersplus", "coffeechat", "veinminerclient", "lolmha", "trident_fixer",
                "dimheight"), loader.mods.keySet());
        List<String> declared = new ArrayList<>();
        for (JsonObject mod : loader.mods.values()) {
            for (String type : new String[] {"main", "client"}) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints != null && entrypoints.has(type)) {
                    for (JsonElement entry : entrypoints.getAsJsonArray(type)) {
                        declared.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
                    }
                }
            }
        }
        assertEquals(declared.size(), loader.ran.size());
        assertEquals(true, loader.ran.containsAll(declared));
    }
}
