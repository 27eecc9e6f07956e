package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.main.Boot020;
import net.minecraft.client.main.GameHooks;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 020's jobs that wait on the text-input font (Fonts.font): the click GUI (ChatUtil) GuiModule opens, with its seven
 * windows, one a group of modules; the two free cameras; the chat auto-reply.
 */
public class Part020ClickGuiTest {
    private static K game;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("client020.dir", java.nio.file.Files.createTempDirectory("client020").toString());
        net.minecraft.mL.a(56); // an item the GUI's item lists show
        List<GameHooks> games = new ArrayList<>();
        Boot020.start(games);
        game = (K) games.get(0);
    }

    @Test
    public void guiModuleOpensTheWindowsAndARowClickTogglesItsModule() {
        ModCore.getInstance().getWorldManager().getModule(GuiModule.class).enable();
        assertTrue(game.K instanceof ChatUtil);
        assertEquals(7, ChatUtil.modules.size());
        // the windows of the groups, each listing its group's modules: ChestStealer is a FACTIONS module
        DraggableWindow factions = ChatUtil.findModule(Category.FACTIONS.categoryName);
        KeyBindButton2 row = (KeyBindButton2) factions.children.stream()
            .filter(child -> child instanceof KeyBindButton2 && ((KeyBindButton2) child).module instanceof ChestStealer)
            .findFirst().get();
        boolean on = row.module.isEnabled();
        game.mouse((row.a + 80) * 2, (row.b + 5) * 2, 0, true); // K hands the screen the click in GUI units
        assertEquals(!on, row.module.isEnabled());
        // the arrow at the row's left opens the module's settings panel, and the window lays its rows out again
        ExpandablePanel panel = (ExpandablePanel) factions.children.get(factions.children.indexOf(row) + 1);
        game.mouse((panel.posX + 5) * 2, (panel.posY - 10) * 2, 0, true);
        assertTrue(panel.expanded);
        row.module.setEnabled(on);
        game.a((net.minecraft.client.aX) null);
    }

    @Test
    public void anXrayBlockTickedInItsListRedrawsTheWorld() {
        ModCore.getInstance().getWorldManager().getModule(GuiModule.class).enable();
        Module xray = ModCore.getInstance().getWorldManager().getModule(EntityTargetModule.class);
        ToggleListPanel panel = (ToggleListPanel) ChatUtil.findModule(Category.RENDER.categoryName).children.stream()
            .filter(child -> child instanceof ToggleListPanel && ((ToggleListPanel) child).module == xray).findFirst().get();
        BaseScreen2 blocks = panel.children.stream().filter(SelectionScreen.class::isInstance).findFirst().get();
        int reloads = game.w.reloads;
        blocks.a(blocks.left + 15, blocks.top + 10, 0); // the list's first block is marked or unmarked
        boolean marked = xray.getKeyStates()[SearchableListScreen.selectedIndex];
        assertEquals(reloads + 1, game.w.reloads); // and the world is drawn again with it
        blocks.a(blocks.left + 15, blocks.top + 10, 0);
        assertEquals(!marked, xray.getKeyStates()[SearchableListScreen.selectedIndex]);
        game.a((net.minecraft.client.aX) null);
    }

    @Test
    public void freecamMovesTheViewToACameraAndBack() {
        Module freecam = ModCore.getInstance().getWorldManager().getModule(Freecam.class);
        freecam.enable();
        assertTrue(((net.minecraft.client.O) game).B == Freecam.freecamEntity && game.v.b.contains(Freecam.freecamEntity));
        assertTrue(game.A.ci == Freecam.dummyCamera); // the player's movement input no longer moves it
        freecam.disable();
        assertTrue(((net.minecraft.client.O) game).B == game.A && game.A.ci != Freecam.dummyCamera);
    }

    @Test
    public void freecam2LeavesACopyOfThePlayerBehindWhileTheCameraMoves() {
        Module freecam = ModCore.getInstance().getWorldManager().getModule(Freecam2.class);
        game.A.c(3, 64, 4);
        freecam.enable();
        net.minecraft.id copy = Freecam2.dummyPlayer;
        assertTrue(((net.minecraft.client.O) game).B == Freecam2.cameraEntity && game.v.b.contains(copy));
        assertEquals(3.0, copy.m, 0.0);
        freecam.disable();
        assertTrue(((net.minecraft.client.O) game).B == game.A && !game.v.b.contains(copy));
    }

    @Test
    public void chatAutoReplyAnswersAFriendsLineAfterItsDelay() throws Exception {
        Command.getRegistry().stream().filter(ManageCommand.class::isInstance).findFirst().get().execute("manage  Steve");
        Module reply = ModCore.getInstance().getWorldManager().getModule(ChatAutoReply.class);
        int sent = game.A.sent.size();
        reply.enable();
        game.chat("steve"); // a line from the server naming the friend (the words around the name are hidden: empty)
        Thread.sleep(550);
        game.tick();
        reply.disable();
        assertEquals(sent + 1, game.A.sent.size()); // its answer is a hidden string: an empty line
    }
}
