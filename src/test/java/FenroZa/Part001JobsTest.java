package FenroZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import net.minecraft.client.K;
import org.junit.Test;
import program.StartTest;

public class Part001JobsTest {
    /** F2 in the game hands the frame to the client's screenshot saver, which takes the next free name in the
     * screenshots folder and tells it in the chat. (The file name's date pattern and the image format are hidden
     * (empty) strings, so the name is a bare number and no image is written.) */
    @Test(timeout = 60000)
    public void screenshotKeyRunsTheSaver() throws Exception {
        StartTest.start();
        File dir = Files.createTempDirectory("game").toFile();
        new File(dir, "screenshots").mkdir();
        K.W = dir;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            K.N().key(60);
            for (int i = 0; i < 300 && !printed.toString().contains("[CHAT]"); i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("[CHAT] 2"));
    }

    /** A chat line from the server runs the chat filter while it is on (the event bus hands the line to the modules
     * that are on): each of its triggers (hidden, empty, so in every line; the extra ones too) sends one of the friend
     * command's saved replies. */
    @Test(timeout = 60000)
    public void chatFilterAnswersIncomingLine() {
        StartTest.start();
        Client.instance.getModuleManager().getModule(ChatFilter.class).setEnabled(true);
        FriendCommand.entries.clear();
        FriendCommand.entries.add("gg");
        Module.mc.B.cm.sent.clear(); // the filter's game is the first one started in this run (Module.mc)
        K.N().chat("hello there");
        assertEquals(Collections.nCopies(7, "gg"), Module.mc.B.cm.sent);
        Client.instance.getModuleManager().getModule(ChatFilter.class).setEnabled(false);
        K.N().chat("hello again");
        assertEquals(7, Collections.frequency(Module.mc.B.cm.sent, "gg"));
    }

    /** A font made by name, size and style draws text as wide through either factory. */
    @Test
    public void fontFactoriesTakeSizeThenStyle() {
        assertEquals(FontRenderer.create("SansSerif", 20, java.awt.Font.BOLD).getStringWidth("Wide text"),
            FontRenderer.create2("SansSerif", 20, java.awt.Font.BOLD).getStringWidth("Wide text"), 0.0F);
    }

    /** TargetHud in its first mode (Single, which picks no target) takes a status packet for the entity attacked last,
     * the player: a hit taken, none given. */
    @Test(timeout = 60000)
    public void targetHudTakesStatusPacketWithoutTarget() {
        StartTest.start();
        TargetHud hud = (TargetHud) Client.instance.getModuleManager().getModule(TargetHud.class);
        int taken = hud.hitCount;
        hud.onTickUpdate(new ArrayFunction(Module.mc.B));
        hud.onPacket(new net.minecraft.pG(0, null) {
            public int a() { return 2; }
            public net.minecraft.jx a(net.minecraft.client.le world) { return Module.mc.B; }
        });
        assertEquals(taken + 1, hud.hitCount);
        assertEquals(0, hud.hitCounter);
    }

    /** A chat line from the server that holds AutoReply's (hidden, empty) trigger is answered with one of its
     * replies (hidden too, so the line sent is empty). */
    @Test(timeout = 60000)
    public void autoReplyAnswersIncomingLine() {
        StartTest.start();
        Client.instance.getModuleManager().getModule(AutoReply.class).setEnabled(true);
        K.N().chat("hello there");
        assertEquals(Arrays.asList(""), K.N().B.cm.sent);
    }

    /** The turn from the player's yaw to another entity (the target distance module's view test): one 10 blocks along
     * +z and 1 along +x (5.7 degrees left of yaw 0) is 35.7 degrees left of a player at yaw 30. */
    @Test(timeout = 60000)
    public void yawToAnotherEntityIsFromThePlayersView() {
        StartTest.start();
        net.minecraft.kj player = K.N().B, other = new net.minecraft.kj("Other");
        player.z = 30;
        other.t = player.t + 1;
        other.v = player.v + 10;
        assertEquals(-35.7F, FenroZa.Util.VisibilityUtil.getYawBetween(player, other), 0.1F);
    }
}
