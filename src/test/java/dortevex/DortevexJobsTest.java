package dortevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Connection;
import net.minecraft.client.bC;
import net.minecraft.client.lg;
import net.minecraft.kN;
import net.minecraft.m7;
import net.minecraft.wP;
import net.minecraft.j7;
import net.minecraft.rD;
import net.minecraft.rz;
import net.minecraft.iU;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import program.StartTest;

public class DortevexJobsTest {
    /** The server's keep-alive, as the game receives it. */
    static class KeepAlive extends j7 implements rz {
    }

    @BeforeClass
    public static void startProgram() {
        StartTest.start("hello");
    }

    private static Connection connection() {
        return bC.a_13().a_9().a_3();
    }

    @Test
    public void startBuildsTheClientWithItsModulesAndCommands() {
        assertNotNull(Core.instance);
        assertNotNull(Core.instance.modules.get("Panic"));
        assertNotNull(Core.instance.modules.get("pingspoofer"));
        assertNotNull(Core.instance.commands.get(Watcher.class));
        assertTrue(connection().sent.stream().anyMatch(p -> p instanceof net.minecraft.i6));
    }

    @Test
    public void toggleCommandEnablesPanicWhichSendsTheFallPacket() {
        Core.instance.commands.get(Watcher.class).execute(new String[] {"t", "Panic"});
        rz last = connection().sent.get(connection().sent.size() - 1);
        assertEquals(Double.NEGATIVE_INFINITY, ((rD) last).y, 0);
        assertTrue(Core.instance.modules.get("Panic").isEnabled());
    }

    @Test
    public void bindCommandSetsTheKeyThatTogglesTheModule() {
        Module spoof = Core.instance.modules.get("Ping Spoof");
        Core.instance.commands.get(Scanner.class).execute(new String[] {"b", "pingspoof", "k"});
        assertEquals(Keyboard.KEY_K, spoof.getBind().getKey());
        boolean was = spoof.isEnabled();
        bC.a_13().key(Keyboard.KEY_K);
        assertEquals(!was, spoof.isEnabled());
        spoof.setEnabled(false);
    }

    @Test
    public void pingSpoofSwallowsKeepAlivesBothWays() {
        Core.instance.modules.get("Ping Spoof").setEnabled(true);
        int sent = connection().sent.size(), received = connection().received.size();
        connection().receive(new KeepAlive());
        connection().a(new iU());
        assertEquals(sent, connection().sent.size());
        assertEquals(received, connection().received.size());
        Core.instance.modules.get("Ping Spoof").setEnabled(false);
        connection().a(new iU());
        assertEquals(sent + 1, connection().sent.size());
    }

    @Test
    public void finalHealthKeepsThePlayerAtFullHealthEachTick() {
        Core.instance.modules.get("finalhealth").setEnabled(true);
        bC.a_13().aq.health = 3;
        bC.a_13().tick();
        assertEquals(20.0F, bC.a_13().aq.health, 0);
        Core.instance.modules.get("finalhealth").setEnabled(false);
        bC.a_13().aq.health = 3;
        bC.a_13().tick();
        assertFalse(bC.a_13().aq.health == 20.0F);
    }

    @Test
    public void jesusLiftsThePlayerOutOfWaterOnlyWhileOn() {
        lg player = bC.a_13().aq;
        player.aa = 0.5;
        player.Q = 64;
        player.ac = 0.5;
        bC.a_13().aa.set(new m7(0, 64, 0), new wP(kN.J));
        Module jesus = Core.instance.modules.get("Jesus");
        player.F = 0;
        bC.a_13().tick();
        assertEquals(0.0, player.F, 0);
        jesus.setEnabled(true);
        bC.a_13().tick();
        assertEquals(0.1, player.F, 0);
        jesus.setEnabled(false);
    }

    @Test
    public void accountSwitchPointsSignInAtTheAltTokenServiceAndBack() {
        assertEquals(AccountType.MOJANG, Core.instance.accounts.getAccountType());
        AccountTypeManager.theAltening();
        assertEquals(AccountType.THEALTENING, Core.instance.accounts.getAccountType());
        assertEquals("http://localhost:8080", ServiceHelper.service);
        AccountTypeManager.mojang();
        assertEquals(ServiceHelper.GAME_SERVICE, ServiceHelper.service);
    }
}
