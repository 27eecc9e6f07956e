package net.fabricmc.trident_fixer;

import static org.junit.Assert.assertEquals;

import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.Test;
import program.StartTest;

public class FabricModsLoadTest {
    @Test(timeout = 60000)
    public void everyFabricModIsLoadedAtTheStart() {
        StartTest.start();
        List<String> ids = List.of("glore", "cobblemonopponents", "villagersplus", "coffeechat", "veinminerclient", "lolmha",
                "trident_fixer", "dimheight");
        assertEquals(ids.size(), ids.stream().filter(FabricLoader.getInstance()::isModLoaded).count());
    }
}
