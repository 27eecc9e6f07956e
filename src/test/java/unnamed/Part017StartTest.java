package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.common.reflect.TypeToken;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.a4v;
import net.minecraft.aeu;
import net.minecraft.client.ao;
import net.minecraft.client.main.Boot017;
import net.minecraft.client.main.GameHooks;
import org.junit.Test;

public class Part017StartTest {
    /** The part's start makes the game and the modules; Sprint, switched on, keeps the player sprinting on each tick. */
    @Test
    public void sprintRunsOnTheGamesTick() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        List<GameHooks> games = new ArrayList<>();
        Boot017.start(games);
        ao game = ao.y();
        assertTrue(games.contains(game));
        assertTrue(Module.mc == game);
        Sprint sprint = ClientContext.getInstance().getModuleManager().getModule(Sprint.class);
        assertNotNull(sprint);
        game.l = new ao.World();
        game.u.a = 0.9F;
        game.u.f = 0.5F;
        game.tick();
        assertEquals("off: the input stays", 0.9F, game.u.a, 0F);
        assertTrue(sprint.toggle());
        game.tick();
        assertEquals(1F, game.u.a, 0F);
        assertEquals(0F, game.u.f, 0F);
        game.u.a = 0.65F;
        game.Y.bP.main[game.Y.bP.f] = new aeu(new a4v()); // holding it, the player sprints from 0.6
        game.tick();
        assertEquals(1F, game.u.a, 0F);
        sprint.toggle();
        game.u.a = 0.9F;
        game.tick();
        assertEquals("off again", 0.9F, game.u.a, 0F);
    }

    /** A toast slides in on the game's frames, stays its time, and goes. */
    @Test
    public void aToastShowsForItsTimeOnTheFrames() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        ToastManager.show("Saved", 40, LogLevel.INFO);
        ConfigEntry toast = ToastManager.getEntries().get(ToastManager.getEntries().size() - 1);
        ao game = ao.y();
        for (int i = 0; i < 5; i++) {
            game.frame();
        }
        assertTrue("sliding in", toast.tick > 0 && ToastManager.getEntries().contains(toast));
        long end = System.currentTimeMillis() + 2000;
        while (ToastManager.getEntries().contains(toast) && System.currentTimeMillis() < end) {
            game.frame();
            Thread.sleep(2);
        }
        assertTrue("gone after its time", !ToastManager.getEntries().contains(toast));
    }

    /** A config file saves maps, lists, enums and numbers through the type adapters and loads them back. */
    @Test
    public void configValuesLoadBackInTheirTypes() throws Exception {
        Path file = Files.createTempDirectory("config017").resolve("settings.json");
        FileStorage storage = FileStorage.create(file);
        JsonStream root = storage.getLoader().createNode();
        Map<String, Integer> slots = new LinkedHashMap<>();
        slots.put("sword", 1);
        slots.put("bow", 9);
        root.getNode("slots").setValue(new TypeToken<Map<String, Integer>>() { }, slots);
        root.getNode("names").setValue(new TypeToken<List<String>>() { }, Arrays.asList("a", "b"));
        root.getNode("group").setValue(TypeToken.of(Category.class), Category.COMBAT);
        root.getNode("range", "max").setValue(4.5D);
        storage.save(root);

        FileStorage loaded = FileStorage.create(file);
        loaded.init();
        JsonStream back = loaded.getRoot();
        assertEquals(slots, back.getNode("slots").getValue(new TypeToken<Map<String, Integer>>() { }));
        assertEquals(Arrays.asList("a", "b"), back.getNode("names").getValue(new TypeToken<List<String>>() { }));
        assertEquals(Category.COMBAT, back.getNode("group").getValue(TypeToken.of(Category.class)));
        assertEquals(4.5D, back.getNode("range", "max").getValue(TypeToken.of(Double.class)), 0D);
        assertEquals(4, back.getNode("range", "max").getValue(TypeToken.of(int.class)).intValue());
        assertTrue(back.getNode("missing").isMissing());
    }

    /** A value of the wrong kind is refused, naming the type. */
    @Test(expected = AdapterException.class)
    public void anEnumNameThatIsNotThereIsRefused() throws Exception {
        BasicJsonStream.create().setValue("NOPE").getValue(TypeToken.of(Category.class));
    }

    /** A value the collector clears just after it is read is still the one handed out. */
    @Test
    public void aMemoizedValueClearedAfterItsReadIsStillReturned() {
        CachedValue<String> cached = new CachedValue<>(() -> "fresh");
        cached.setReference(new java.lang.ref.WeakReference<String>("kept") {
            @Override
            public String get() {
                String value = super.get();
                clear();
                return value;
            }
        });
        assertEquals("kept", cached.get());
    }
}
