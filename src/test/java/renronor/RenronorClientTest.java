package renronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.g;
import net.minecraft.client.main.Boot015;
import net.minecraft.client.main.GameHooks;
import net.minecraft.hE;
import net.minecraft.iK;
import org.junit.Before;
import org.junit.Test;

public class RenronorClientTest {
    private g game;

    @Before
    public void start() throws Exception {
        System.setProperty("user.dir", java.nio.file.Files.createTempDirectory("part015").toString());
        List<GameHooks> games = new ArrayList<>();
        Boot015.start(games);
        game = (g) games.get(0);
    }

    private <T extends Module> T module(Class<T> type) {
        for (Module module : Client.getModules()) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void boundKeyRunsForwardTeleportOnce() {
        assertEquals(6, Client.getModules().size());
        module(ForwardTeleport.class).setKey(30);
        game.key(30);
        assertEquals(5.0, game.y.o, 1e-9);
        assertEquals(0.0, game.y.m, 1e-9);
        assertFalse(module(ForwardTeleport.class).isToggled());
    }

    @Test
    public void autoSprintEatsFoodFromTheHotbarWhenHungry() {
        hE bread = new hE();
        bread.food = 5;
        game.y.bq.a[3] = new iK(bread);
        game.y.food.level = 15;
        module(AutoSprint.class).toggle();
        game.tick();
        assertEquals(3, game.y.bq.c);
        assertTrue(game.C.an.h);
        game.y.food.level = 20;
        game.tick();
        assertEquals(0, game.y.bq.c);
        assertFalse(game.C.an.h);
    }

    @Test
    public void autoPotionLooksForArmourEachTickPastItsWaitAndFindsNoneInItsEmptiedIdLists() {
        hE chestplate = new hE();
        chestplate.id = 307;
        game.y.bq.a[5] = new iK(chestplate);
        AutoPotion potion = module(AutoPotion.class);
        potion.toggle();
        for (int i = 0; i < 20; i++) {
            game.tick();
        }
        assertEquals(20, potion.tickCounter); // a click would have set it back to 0
        assertTrue(game.controller.clicks.isEmpty());
    }

    @Test
    public void freecamSendsTheSavedPositionWhileOnAndTheHeldPacketsWhenOff() {
        net.minecraft.by player = game.y;
        game.tick();
        double z = player.o;
        Freecam freecam = module(Freecam.class);
        freecam.toggle();
        try {
            player.a(player.m, player.n, z + 3);
            game.tick();
            net.minecraft.jv.a sent = (net.minecraft.jv.a) player.b6.sent.get(player.b6.sent.size() - 1);
            assertEquals(z, sent.z, 1e-9); // the server still sees the player where freecam began
            double x = player.m;
            player.a(x + 2, player.n, player.o);
            game.tick();
            sent = (net.minecraft.jv.a) player.b6.sent.get(player.b6.sent.size() - 1);
            assertEquals(x, sent.x, 1e-9); // a move along x alone is held too
        } finally {
            freecam.toggle();
        }
        net.minecraft.jv.a held = (net.minecraft.jv.a) player.b6.sent.get(player.b6.sent.size() - 1);
        assertEquals(z + 3, held.z, 1e-9);
    }

    @Test
    public void stepBoostSendsJumpPositionsOnceTheStepIsClimbed() {
        module(ToggleStepBoost.class).toggle();
        game.y.z = true;
        game.y.q = -0.08;
        RenderElement step = EventBus.post(new RenderElement(game.y, 0, 0.6f));
        assertEquals(1.5f, step.getStepHeight(), 0f);
        assertEquals(0, game.y.b6.sent.size());
        game.y.w.b = 1.2;
        step.setStage(1);
        EventBus.post(step);
        assertEquals(6, game.y.b6.sent.size());
        assertEquals(0.15f, game.r.e, 0f);
        EventBus.post(new DividerElement());
        assertEquals(1.0f, game.r.e, 0f);
        module(ToggleStepBoost.class).toggle();
    }

    @Test
    public void settingsAreSavedAtTheEndAndReadBackWithinTheirRangeAndStep() throws Exception {
        // no module of the first commit has a setting: two are given from code, to the first module (the store finds a
        // module by its name, and the names are hidden, empty strings)
        Module module = Client.getModules().get(0);
        BooleanOption option = new BooleanOption("on", true);
        SliderOption slider = new SliderOption("size", 3.5, 0, 10, 0.5);
        module.getSettings().add(option);
        module.getSettings().add(slider);
        Client.getInstance().stop();
        option.setEnabled(false);
        slider.setValue(0);
        Client.fileManager.loadAll();
        assertTrue(option.isEnabled());
        assertEquals(3.5, slider.getRoundedValue(), 0);
        java.io.File file = new java.io.File(StorageFile.getDirectory(), "settings.txt");
        java.nio.file.Files.writeString(file.toPath(), module.getName() + ":size:99\n");
        Client.fileManager.loadAll();
        assertEquals(10.0, slider.getRoundedValue(), 0);
        java.nio.file.Files.writeString(file.toPath(), module.getName() + ":size:4.3\n");
        Client.fileManager.loadAll();
        assertEquals(4.5, slider.getRoundedValue(), 0);
    }

    @Test
    public void aCompoundExceptionsMessageListsACauseThatIsNoIOException() {
        CompoundException errors = new CompoundException();
        errors.addCause(new IllegalStateException("bad state"));
        assertTrue(errors.getMessage().contains("\tbad state\n"));
    }
}
