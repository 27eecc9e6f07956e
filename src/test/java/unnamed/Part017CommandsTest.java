package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.ao;
import net.minecraft.client.main.Boot017;
import net.minecraft.gs;
import org.junit.BeforeClass;
import org.junit.Test;

/** 017's chat commands, registered by the part's start and run from typed lines. */
public class Part017CommandsTest {
    private static ao game;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        game = ao.y();
    }

    private static <T extends gs.Command> T command(Class<T> type) {
        for (gs.Command command : ClientContext.getInstance().getCommands().getCommands()) {
            if (type.isInstance(command)) {
                return type.cast(command);
            }
        }
        throw new AssertionError(type + " not registered");
    }

    /** The server's echoes of the lines the game sends. */
    public static class Echoes {
        final List<String> lines = new ArrayList<>();

        @Priority
        public void onEvent(ValueHolder2 event) {
            lines.add(((net.minecraft.ks) event.getHolder()).c().f());
        }
    }

    /** The start registers the thirteen commands; a typed line reaches the first (its name is hidden), which marks a
     * player as a target, saves the list, and unmarks the player when typed again. A line that runs no command is sent. */
    @Test
    public void aTypedLineMarksAndUnmarksATarget() {
        assertEquals(13, ClientContext.getInstance().getCommands().getCommands().size());
        EnumSettingRegistry relations = ClientContext.getInstance().getRelationManager();
        Echoes echoes = new Echoes();
        EventBus.register(echoes);
        try {
            game.chat(". Foe");
            assertEquals(SlotType.TARGET, relations.getByName("foe"));
            EnumSettingRegistry reloaded = new EnumSettingRegistry(ClientContext.getInstance(), "relations.json");
            assertEquals("saved and read back", SlotType.TARGET, reloaded.getByName("FOE"));
            game.chat(". Foe");
            assertNull(relations.getByName("foe"));
            game.chat("Foe");
            game.chat(".nocommand Foe");
            game.chat(". "); // a command that throws (reported) isn't sent
            assertEquals(List.of("Foe", ".nocommand Foe"), echoes.lines);
        } finally {
            EventBus.unregister(echoes);
        }
    }

    /** A friend isn't made a target. */
    @Test
    public void aFriendStaysAFriend() {
        EnumSettingRegistry relations = ClientContext.getInstance().getRelationManager();
        relations.setEntry("mate", SlotType.FRIEND);
        try {
            command(TargetCommand.class).execute(new String[] {"Mate"});
            assertEquals(SlotType.FRIEND, relations.getByName("mate"));
        } finally {
            relations.removeKey("mate");
        }
    }

    /** A player the server sends (#spawn) joins the world and the player list; the ping command shows its ping. */
    @Test
    public void pingShowsTheServersPingOfASpawnedPlayer() {
        game.spawn("Bob", 1, 64, 2);
        assertTrue(game.l.J().stream().anyMatch(player -> player.e().equals("Bob") && player.ag == 1 && player.X == 2));
        net.minecraft.client.h9 entry = net.minecraft.client.r2.h.values().stream().filter(e -> e.i().getName().equals("Bob")).findFirst().get();
        net.minecraft.client.r2.h.put(entry.i().getId(), new net.minecraft.client.h9(entry.i(), 120));
        game.Y.chatLines.clear();
        command(PingCommand.class).execute(new String[] {"bob"});
        String line = game.Y.chatLines.get(0).f();
        assertTrue(line, line.contains("Bob") && line.contains("120"));
    }

    /** The tag command sets the suffix a module shows in the module list. */
    @Test
    public void theTagCommandSetsAModulesSuffix() {
        KillAura aura = ClientContext.getInstance().getModuleManager().getModule(KillAura.class);
        command(SetTagCommand.class).execute(new String[] {"killaura", "Fast"});
        assertEquals("Fast", aura.getSuffix());
    }

    /** The bind command binds a module, named by its name, to a key named by its key name; it binds nothing to a key
     * name that is no key, nor to a name that is no module. */
    @Test
    public void theBindCommandBindsAModuleToAKeyAndRefusesAnUnknownKeyOrModule() {
        HudModule hud = ClientContext.getInstance().getModuleManager().getModule(HudModule.class);
        command(EffectCommand.class).execute(new String[] {"hud", "j"});
        command(EffectCommand.class).execute(new String[] {"hud", "nokey"});
        command(EffectCommand.class).execute(new String[] {"nomodule", "k"});
        assertEquals(org.lwjgl.input.Keyboard.KEY_J, hud.getBind().getValue());
    }

    /** The tag command keeps the second word of the suffix a module shows (its mode). */
    @Test
    public void theTagCommandKeepsTheSuffixsSecondWord() {
        KillAura aura = ClientContext.getInstance().getModuleManager().getModule(KillAura.class);
        aura.setSuffix("KillAura" + net.minecraft.ln.GRAY + " Single");
        try {
            command(SetTagCommand.class).execute(new String[] {"killaura", "Fast"});
            assertEquals("Fast" + net.minecraft.ln.GRAY + " Single", aura.getSuffix());
        } finally {
            aura.setSuffix("");
        }
    }

    /** The second toggle command switches each module it names on or off. */
    @Test
    public void theSecondToggleCommandSwitchesModules() {
        InventoryHelper helper = ClientContext.getInstance().getModuleManager().getModule(InventoryHelper.class);
        KillAura aura = ClientContext.getInstance().getModuleManager().getModule(KillAura.class);
        command(ToggleCommand2.class).execute(new String[] {"inventoryhelper", "killaura"});
        assertTrue(helper.isEnabled() && aura.isEnabled());
        command(ToggleCommand2.class).execute(new String[] {"inventoryhelper", "killaura"});
        assertFalse(helper.isEnabled() || aura.isEnabled());
    }

    /** The toggle command hides a module from the module list by its name, and shows it again. */
    @Test
    public void toggleHidesAndShowsAModule() {
        HudModule hud = ClientContext.getInstance().getModuleManager().getModule(HudModule.class);
        assertFalse(hud.isHidden());
        command(ToggleCommand.class).execute(new String[] {"hud"});
        assertTrue(hud.isHidden());
        command(ToggleCommand.class).execute(new String[] {"HUD"});
        assertFalse(hud.isHidden());
    }
}
