package Taltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.kb;
import net.minecraft.client.main.Boot004;
import net.minecraft.client.main.GameHooks;
import net.minecraft.client.main.SignInService;
import net.minecraft.ff;
import org.junit.BeforeClass;
import org.junit.Test;

public class Part004ClientTest {
    private static kb game;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("user.dir", Files.createTempDirectory("part004").toString());
        List<GameHooks> games = new ArrayList<>();
        Boot004.start(games);
        game = kb.L();
    }

    private static <T extends Module> T module(Class<T> type) {
        return Client.getModuleManager().getModule(type);
    }

    /** A click at a point of a frame (GUI units), as the window's mouse gives it. */
    private static void click(Component frame, Component child, int button) {
        int x = frame.getX() + (child == null ? frame.getWidth() - 17 : child.getX() + 2);
        int y = frame.getY() + (child == null ? 5 : child.getY() + 2);
        game.mouse(2 * x, 2 * y, button, true);
        game.mouse(2 * x, 2 * y, button, false);
    }

    /** The window's mouse at a point (GUI units), as the click GUI's frames read it from LWJGL. */
    private static void mouseAt(int x, int y) throws Exception {
        for (String axis : new String[] {"x", "y"}) {
            java.lang.reflect.Field field = org.lwjgl.input.Mouse.class.getDeclaredField(axis);
            field.setAccessible(true);
            field.setInt(null, axis.equals("x") ? 2 * x : 479 - 2 * y);
        }
    }

    private static Component child(BaseElement frame, Class<?> type, Module module) {
        for (Component child : frame.getChildren()) {
            if (type.isInstance(child) && (module == null || ((ClickGuiScreen.ModuleCell) child).module == module)) {
                return child;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void rightShiftOpensTheClickGuiWhereClicksToggleAModuleAndChangeASetting() throws Exception {
        game.a((net.minecraft.client.wd) null);
        game.key(54);
        assertSame(Client.getModManager(), game.G);
        ClickGuiScreen panels = Client.getEventBus();
        ClickGuiScreen.CategoryPanel movement = (ClickGuiScreen.CategoryPanel) panels.categoryPanels.get(Category.MOVEMENT);
        // the category frames are laid out side by side from (5,5); one is dragged by its title bar
        assertEquals(7, panels.categoryPanels.values().stream().map(f -> ((Module2) f).getBounds().getLocation()).distinct().count());
        int x = movement.getX(), y = movement.getY();
        mouseAt(x + 10, y + 5);
        game.mouse(2 * (x + 10), 2 * (y + 5), 0, true);
        mouseAt(x + 30, y + 45);
        game.frame();
        game.mouse(2 * (x + 30), 2 * (y + 45), 0, false);
        mouseAt(0, 0);
        game.frame();
        assertEquals(new java.awt.Point(x + 20, y + 40), movement.getBounds().getLocation());
        assertTrue(movement.isMinimized());
        click(movement, null, 0);
        assertFalse(movement.isMinimized());

        SprintModule sprint = module(SprintModule.class);
        boolean wasOn = sprint.isEnabled();
        click(movement, child(movement, ClickGuiScreen.ModuleCell.class, sprint), 0);
        assertEquals(!wasOn, sprint.isEnabled());

        SpinModule spin = module(SpinModule.class);
        click(movement, child(movement, ClickGuiScreen.ModuleCell.class, spin), 1);
        SettingSource settings = ((TooltipElement) child(movement, ClickGuiScreen.ModuleCell.class, spin)).getContent();
        assertTrue(settings.isVisible());
        boolean spinning = spin.spinning;
        click(settings, child(settings, SpinModule.DoubleSetter.class, null), 0);
        assertEquals(!spinning, spin.spinning);
        game.key(1); // Escape: the open screen takes the keys, and closes
        assertEquals(null, game.G);
    }

    @Test
    public void aCollapsedFrameDraggedToTheBottomEdgeIsLetGoOnRelease() throws Exception {
        game.a((net.minecraft.client.wd) null);
        game.key(54);
        Module2 render = (Module2) Client.getEventBus().categoryPanels.get(Category.RENDER);
        assertTrue(render.isCollapsed());
        int x = render.getX() + 10, y = render.getY() + 5;
        mouseAt(x, y);
        game.mouse(2 * x, 2 * y, 0, true);
        mouseAt(x, 239); // the window's bottom row
        game.frame();
        game.mouse(2 * x, 2 * 239, 0, false);
        java.awt.Point letGo = render.getBounds().getLocation();
        mouseAt(0, 0);
        game.frame();
        assertEquals(letGo, render.getBounds().getLocation());
        game.key(1);
    }

    /** W, space and the right mouse button held in the game: Sprint jumps, SpeedModule2 rises, AutoClick sends its packets. */
    @Test
    public void heldKeysAndButtonsDriveSprintSpeedAndAutoClick() {
        module(SprintModule.class).setEnabled(false);
        module(Sprint.class).setEnabled(true);
        game.a((net.minecraft.client.wd) null);
        game.y.n = game.y.q = 0;
        game.tick();
        assertEquals(0, game.y.n, 0);
        game.key(17);
        game.tick();
        assertEquals(0.42, game.y.n, 1e-9);
        game.release(17);
        module(Sprint.class).setEnabled(false);
        for (int i = 0; i < 20; i++) game.tick();
        assertEquals(0, game.y.n, 0); // he falls back to the ground
        module(SpeedModule2.class).setEnabled(true);
        game.key(57);
        game.tick();
        assertEquals(0.5, game.y.n, 1e-9);
        game.release(57);
        game.tick();
        assertEquals(0.5, game.y.n, 1e-9);
        module(SpeedModule2.class).setEnabled(false);
        game.y.Bc.a[game.y.Bc.c] = new net.minecraft.a9(new net.minecraft.q7(373), 1);
        module(AutoClickModule.class).setEnabled(true);
        game.mouse(10, 10, 1, true);
        game.tick();
        game.mouse(10, 10, 1, false);
        game.tick();
        assertEquals(10, game.y.pd_3.sent.stream().filter(p -> p instanceof net.minecraft.gcb).count());
        module(AutoClickModule.class).setEnabled(false);
    }

    @Test
    public void aMiddleClickOnAPlayerMakesHimAFriendKeptInTheFile() throws Exception {
        game.spawn("Bob", game.y.m + 2, game.y.n, game.y.o);
        Client.getRegistry().onMiddleClick();
        assertTrue(Client.getStatsTracker().isFriend("Bob"));
        assertTrue(Files.readAllLines(Client.getStatsTracker().file.toPath()).contains("Bob"));
        FriendList.entries.clear();
        new FriendList(Client.getStatsTracker().file).load();
        assertTrue(Client.getStatsTracker().isFriend("bob"));
    }

    @Test
    public void aBoundKeyTogglesItsModule() {
        TimerBoost boost = module(TimerBoost.class);
        boost.setKey(36);
        boolean wasOn = boost.isEnabled();
        game.key(36);
        assertEquals(!wasOn, boost.isEnabled());
        new TimerBoost(); // the next start makes it again from the settings file the toggle saved (its keys hidden, empty)
    }

    @Test
    public void theAutoMinerWalksToTheNearestOreAndDigsIt() {
        int x = (int) Math.floor(game.y.m) + 3, y = (int) Math.floor(game.y.n) - 1, z = (int) Math.floor(game.y.o);
        game.t.ffBlocks.put(x + "," + y + "," + z, ff.of(DiamondFinder.oreId));
        module(DiamondFinder.class).setEnabled(true);
        game.tick();
        assertNotNull(BridgeAssist.instance);
        BridgeAssist.placeBlock(x, y, z);
        int[] dug = Client.getMiningHelper().mined.get(Client.getMiningHelper().mined.size() - 1);
        assertEquals(x + "," + y + "," + z, dug[0] + "," + dug[1] + "," + dug[2]);
        module(DiamondFinder.class).setEnabled(false);
        assertEquals(null, BridgeAssist.instance);
    }

    @Test
    public void autoDisconnectLeavesOnlyOnceHealthFallsToItsThreshold() {
        AutoDisconnect leave = module(AutoDisconnect.class);
        leave.setEnabled(true);
        game.y.health = 7;
        game.tick();
        assertTrue(leave.isEnabled());
        assertFalse(game.y.pd_3.sent.contains("disconnect"));
        game.y.health = 6;
        game.tick();
        assertFalse(leave.isEnabled());
        assertTrue(game.y.pd_3.sent.contains("disconnect"));
        assertTrue(game.G instanceof net.minecraft.client.me);
        game.y.health = 20;
        game.a((net.minecraft.client.wd) null);
    }

    @Test
    public void theSpamMacroSendsItsCommandsAgainOnlyOnceItsIntervalHasPassed() {
        SpamModule spam = module(SpamModule.class);
        spam.setEnabled(true);
        long before = game.y.wd.sent.stream().filter(p -> String.valueOf(p).startsWith("chat:")).count();
        game.tick();
        long burst = game.y.wd.sent.stream().filter(p -> String.valueOf(p).startsWith("chat:")).count() - before;
        assertEquals(9, burst);
        for (int i = 0; i < 20; i++) {
            game.tick(); // a second of ticks: not yet
        }
        assertEquals(before + burst, game.y.wd.sent.stream().filter(p -> String.valueOf(p).startsWith("chat:")).count());
        game.tick();
        assertEquals(before + 2 * burst, game.y.wd.sent.stream().filter(p -> String.valueOf(p).startsWith("chat:")).count());
        spam.setEnabled(false);
    }

    @Test
    public void theAccountLoginSignsInAtTheSignInServiceAndTheGameTakesItsSession() throws Exception {
        // nothing in the first commit calls the login, so it is called from code, at a sign-in service on this machine
        com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService.server = new SignInService(0).address();
        assertEquals(null, ClientUtils.authenticate("Alice", "secret"));
        assertEquals("Alice", game.C.c());
    }

    @Test
    public void multiHitSendsEachAttackOnACreatureFourTimesMoreWhileOn() {
        net.minecraft.ix creature = new net.minecraft.ix();
        module(AutoAttack.MultiHit.class).setEnabled(true);
        int before = game.y.pd_3.sent.size();
        game.k.a(game.y, creature); // the game's attack, as a click on the creature
        assertEquals(before + 5, game.y.pd_3.sent.size());
        assertSame(creature, ((net.minecraft.fcb) game.y.pd_3.sent.get(before + 4)).a);
        module(AutoAttack.MultiHit.class).setEnabled(false);
        game.k.a(game.y, creature);
        assertEquals(before + 6, game.y.pd_3.sent.size());
    }

    @Test
    public void lockedModulesStayOffUntilTheClientIsVerified() {
        EspModule esp = module(EspModule.class);
        esp.toggle();
        assertFalse(esp.isEnabled());
        game.tick();
        assertFalse(Client.isActive());
    }

    @Test
    public void guiSettingsAreKeptUnderTheirKeyAndAnEmptyKeyKeepsNothing() {
        ConfigStore.set("mode", 2);
        ConfigStore.set("", true);
        assertEquals("2", ConfigStore.getValue("mode"));
        assertEquals("", ConfigStore.getValue(""));
        assertTrue(ConfigStore.file().exists());
    }

    @Test
    public void waypointsTakenFromAGroupLeaveItsFrameOnTheNextSync() {
        Menu menu = new Menu("base", true);
        for (int i = 0; i < 3; i++) {
            menu.getSettings().add(new Setting("spot" + i, i, i));
        }
        Menu.getContainer(menu).update();
        assertEquals(3, Menu.getContainer(menu).getChildren().length);
        menu.getSettings().clear();
        Menu.getContainer(menu).update();
        assertEquals(0, Menu.getContainer(menu).getChildren().length);
    }

    @Test(timeout = 10000)
    public void aGridLaidOutWithTheVerboseFlagSetReturns() {
        GridLayout.verbose = true;
        try {
            new GridLayout(2, 2).layoutElements(new java.awt.Rectangle(0, 0, 40, 40),
                    new java.awt.Rectangle[] {new java.awt.Rectangle(0, 0, 10, 10)}, new Tag[][] {{GridConstraint.FILL}});
        } finally {
            GridLayout.verbose = false;
        }
    }

    @Test
    public void otherTeamsAreThoseWhoseArmourDiffersFromThePlayers() {
        net.minecraft.dx other = new net.minecraft.dx();
        assertFalse(AimHelper.hasDifferentArmor(other));
        other.Bc.b[0] = new net.minecraft.a9(new net.minecraft.r5(298), 1);
        assertTrue(AimHelper.hasDifferentArmor(other));
        assertTrue(AimHelper.hasArmor(other));
    }
}
