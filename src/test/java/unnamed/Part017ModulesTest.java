package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import net.minecraft.a3_;
import net.minecraft.a46;
import net.minecraft.aeu;
import net.minecraft.amr;
import net.minecraft.client.ao;
import net.minecraft.client.main.Boot017;
import net.minecraft.client.th;
import org.junit.BeforeClass;
import org.junit.Test;

/** 017's modules, started from the part's start and run on the game's tick. */
public class Part017ModulesTest {
    private static ao game;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        game = ao.y();
        game.l = new ao.World();
        game.l.add(game.Y);
    }

    private static <T extends Module> T module(Class<T> type) {
        T module = ClientContext.getInstance().getModuleManager().getModule(type);
        module.setEnabled(true);
        return module;
    }

    private static a3_ player(String name, double x, double z) {
        a3_ player = new a3_(name);
        player.ag = x;
        player.X = z;
        game.l.add(player);
        return player;
    }

    /** AimAssist turns the player towards the nearest player in reach, one step a tick; a friend isn't aimed at. */
    @Test
    public void aimAssistTurnsTowardsATargetButNotAFriend() {
        game.l.J().removeIf(p -> p != game.Y);
        a3_ target = player("Target", -2, 0); // at yaw 90
        AimAssist aim = module(AimAssist.class);
        try {
            game.Y.n = 0;
            game.tick();
            assertEquals(1F, game.Y.n, 0.001F);
            game.tick();
            assertEquals(2F, game.Y.n, 0.001F);
            ClientContext.getInstance().getRelationManager().setEntry("Target", SlotType.FRIEND);
            game.tick();
            assertEquals(2F, game.Y.n, 0.001F);
        } finally {
            ClientContext.getInstance().getRelationManager().removeKey("Target");
            aim.setEnabled(false);
            game.l.J().remove(target);
            game.l.O().remove(target);
        }
    }

    /** With only-axe-sword on, AimAssist aims only while the player holds a sword, and at no player out of its reach. */
    @Test
    public void aimAssistWithOnlyAxeSwordAimsOnlyWithASword() {
        game.l.J().removeIf(p -> p != game.Y);
        a3_ target = player("Target", -2, 0);
        AimAssist aim = module(AimAssist.class);
        BooleanSetting2 onlyAxeSword = (BooleanSetting2) Registry.findByModule(aim).stream()
                .filter(entry -> entry.getType() == ComponentType.CHECKBOX).findFirst().get().getValue();
        th player = game.Y;
        try {
            onlyAxeSword.setTrue();
            player.n = 0;
            player.bP.main[player.bP.f] = new aeu(new amr(280, "item.stick"));
            game.tick();
            assertEquals(0F, player.n, 0.001F);
            player.bP.main[player.bP.f] = new aeu(new a46(7F));
            game.tick();
            assertEquals(1F, player.n, 0.001F);
            target.ag = -5;
            game.tick();
            assertEquals("out of reach", 1F, player.n, 0.001F);
        } finally {
            onlyAxeSword.setFalse();
            aim.setEnabled(false);
            player.bP.main[player.bP.f] = null;
            game.l.J().remove(target);
            game.l.O().remove(target);
        }
    }

    /** KillAura targets the nearest player within its range, and none out of it. */
    @Test
    public void killAuraTargetsTheNearestPlayerInRange() {
        game.l.J().removeIf(p -> p != game.Y);
        KillAura aura = module(KillAura.class);
        try {
            a3_ far = player("Far", 3.5, 0);
            a3_ near = player("Near", 0, 2);
            player("Away", 10, 10);
            game.tick();
            assertSame(near, aura.getTarget());
            near.r = true; // dead
            game.tick();
            assertSame(far, aura.getTarget());
            far.ag = 5;
            game.tick();
            assertNull(aura.getTarget());
        } finally {
            aura.setEnabled(false);
            game.l.J().removeIf(p -> p != game.Y);
        }
    }

    /** AutoWeapon swaps the sword that deals the most damage into the hand. */
    @Test
    public void autoWeaponTakesTheBestSword() throws Exception {
        th player = game.Y;
        aeu weak = new aeu(new a46(4F));
        aeu strong = new aeu(new a46(7F));
        player.bP.f = 0;
        player.bP.main[0] = weak;
        player.bP.main[20] = strong;
        AutoWeapon weapon = module(AutoWeapon.class);
        try {
            Thread.sleep(120); // it waits 100 ms between swaps
            game.tick();
            assertSame(strong, player.l_5());
            assertSame(weak, player.bP.main[20]);
        } finally {
            weapon.setEnabled(false);
            player.bP.main[0] = player.bP.main[20] = null;
        }
    }

    /** InventoryCleaner puts the best sword into its hotbar slot, then throws out what it doesn't keep. */
    @Test
    public void inventoryCleanerKeepsTheSwordAndDropsJunk() throws Exception {
        th player = game.Y;
        aeu sword = new aeu(new a46(7F));
        aeu stick = new aeu(new amr(280, "item.stick"));
        player.bP.main[20] = sword;
        player.bP.main[15] = stick;
        player.e = 100; // it waits until the player has been in the world for a while
        player.dropped.clear();
        InventoryCleaner cleaner = module(InventoryCleaner.class);
        try {
            Thread.sleep(60); // one step each 50 ms
            game.tick();
            assertSame("the sword goes to the first hotbar slot", sword, player.bP.main[0]);
            Thread.sleep(60); // one step each 50 ms
            game.tick();
            assertEquals(java.util.List.of(15), player.dropped);
            assertNull(player.bP.main[15]);
            Thread.sleep(60);
            game.tick();
            assertEquals("the sword stays", java.util.List.of(15), player.dropped);
            assertSame(sword, player.bP.main[0]);
        } finally {
            cleaner.setEnabled(false);
            java.util.Arrays.fill(player.bP.main, null);
        }
    }

    /** With InventoryHelper on, InventoryCleaner first has it put the armour from the inventory on. */
    @Test
    public void inventoryCleanerHasTheHelperPutArmourOn() throws Exception {
        th player = game.Y;
        aeu helmet = new aeu(new net.minecraft.amx(0));
        player.bP.main[20] = helmet;
        player.e = 100;
        InventoryHelper helper = module(InventoryHelper.class);
        InventoryCleaner cleaner = module(InventoryCleaner.class);
        try {
            Thread.sleep(60);
            game.tick();
            assertSame(helmet, player.bP.c[3]);
            assertNull(player.bP.main[20]);
        } finally {
            helper.setEnabled(false);
            cleaner.setEnabled(false);
            player.bP.c[3] = null;
        }
    }

    /** InventoryCleaner also takes a step on each packet from the server: a chat line, echoed back, drops the junk. */
    @Test
    public void inventoryCleanerStepsOnAPacket() throws Exception {
        th player = game.Y;
        player.bP.main[15] = new aeu(new amr(280, "item.stick"));
        player.e = 100;
        player.dropped.clear();
        InventoryCleaner cleaner = module(InventoryCleaner.class);
        try {
            Thread.sleep(60);
            game.chat("hello");
            assertEquals(java.util.List.of(15), player.dropped);
        } finally {
            cleaner.setEnabled(false);
            java.util.Arrays.fill(player.bP.main, null);
        }
    }

    /** EffectRemover takes the chosen potion effects off the player, and leaves the others. */
    @Test
    public void effectRemoverTakesChosenEffectsOff() {
        game.Y.effects.add(9);
        game.Y.effects.add(2);
        game.Y.effects.add(1);
        EffectRemover remover = module(EffectRemover.class);
        try {
            game.tick();
            assertFalse(game.Y.effects.contains(9));
            assertFalse(game.Y.effects.contains(2));
            assertTrue(game.Y.effects.contains(1));
        } finally {
            remover.setEnabled(false);
            game.Y.effects.clear();
        }
    }

    /** SilentAim lets go of a locked target that dies, and turns the player no more. */
    @Test
    public void silentAimLetsGoOfADeadTarget() throws Exception {
        SilentAim aim = ClientContext.getInstance().getModuleManager().getModule(SilentAim.class);
        a3_ target = player("Dead", -2, 0);
        target.r = true;
        java.lang.reflect.Field locked = SilentAim.class.getDeclaredField("target");
        locked.setAccessible(true);
        locked.set(aim, target);
        try {
            game.Y.n = 0;
            aim.onMotion(new MotionEvent(0F, 0F, 0D, 0D, 0D, true));
            assertNull(locked.get(aim));
            assertEquals(0F, game.Y.n, 0F);
        } finally {
            game.l.J().remove(target);
        }
    }
}
