package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.client.K;
import net.minecraft.client.ay;
import net.minecraft.client.z;
import org.junit.Test;
import program.StartTest;

public class GraphicsModJobsTest {
    /** The animation options screen on the game the program starts: "all on", a toggle, and "done" that saves and closes
     * (the detail, performance and video settings screens take the same path on their options). */
    @Test(timeout = 60000)
    public void animationOptionsButtonsSetAndSave() throws Exception {
        StartTest.start("");
        K game = K.N();
        AnimationOptionsScreen screen = new AnimationOptionsScreen(null, game.U);
        screen.a(game, 854, 480);
        screen.a(find(screen, 210));
        assertEquals(1, game.U.values[z.ANIMATED_WATER.ordinal()]);
        ay option = screen.m_2.get(0);
        String label = option.k_2;
        screen.a(find(screen, option.l));
        assertNotEquals(label, find(screen, option.l).k_2);
        int saves = game.U.saves;
        screen.a(find(screen, 200));
        assertEquals(saves + 1, game.U.saves);
        assertNull(game.J_2);
        // The video options screen's own button 210 saves and asks on the game's confirm screen; the answer comes back to it.
        VideoOptionsScreen video = new VideoOptionsScreen(null, game.U);
        game.a(video);
        video.a(find(video, 210));
        assertEquals(saves + 2, game.U.saves);
        assertTrue(game.J_2 instanceof net.minecraft.client.br);
        video.a(true, 9999); // the confirm screen's answer
        assertSame(video, game.J_2);
    }

    private static ay find(net.minecraft.client.aU screen, int id) {
        return screen.m_2.stream().filter(b -> b.l == id).findFirst().get();
    }

    /** The node-list check tool runs its random inserts and removals through the list without a mismatch; each list it prints holds each box once. */
    @Test(timeout = 120000)
    public void nodeListCheckToolPasses() throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed));
        try {
            fc.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The tool's message table is emptied, so each printed line is its box ids with "null" between them.
        int lists = 0;
        for (String line : printed.toString().split("\n")) {
            List<String> ids = Arrays.stream(line.split("null")).filter(id -> !id.isEmpty()).collect(Collectors.toList());
            assertEquals(line, ids.size(), new HashSet<>(ids).size());
            assertEquals(line, true, ids.stream().allMatch(id -> Integer.parseInt(id) >= 0 && Integer.parseInt(id) < 100));
            lists += ids.size() > 2 ? 1 : 0;
        }
        assertEquals(true, lists > 1000);
    }

    /** The trig tool loads with its emptied label table and prints each function with its eleven samples. */
    @Test
    public void trigToolPrintsEachFunction() throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed));
        try {
            TrigDemo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().split("\n", -1);
        assertEquals(4 * 12 + 1, lines.length);
        assertEquals("SIN", lines[0].trim());
        assertEquals("ACOS", lines[36].trim());
    }

    /** The expression tokenizer splits names, numbers, operators and brackets. */
    @Test
    public void tokenizerSplitsExpressions() throws Exception {
        NamedValue[] tokens = TokenParser.parseTokens("(a1 + 2.5)*b");
        assertArrayEquals(new String[] {"(", "a1", "+", "2.5", ")", "*", "b"}, Arrays.stream(tokens).map(NamedValue::getName).toArray());
        assertEquals(TokenType.NUMBER, tokens[3].getValue());
    }

    /** With the setting update.check, the game's first tick starts the update check; pointed at this machine by the
     * setting update.url, it records the newer version it reads. */
    @Test(timeout = 30000)
    public void updateCheckReadsTheVersionFromThisMachine() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/version", exchange -> {
            byte[] body = "9.9\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("update.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/version");
            System.setProperty("update.check", "true");
            net.minecraft.Config.newRelease = null;
            StartTest.start();
            for (int i = 0; i < 200 && net.minecraft.Config.newRelease == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("9.9", net.minecraft.Config.newRelease);
        } finally {
            System.clearProperty("update.url");
            System.clearProperty("update.check");
            server.stop(0);
        }
    }

    /** A download (as capes are fetched) from a server on this machine hands its bytes to the callback. */
    @Test(timeout = 30000)
    public void downloadTaskFetchesFromThisMachine() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cape.png", exchange -> {
            byte[] body = "cape".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            byte[][] got = new byte[1][];
            new DownloadTask("http://127.0.0.1:" + server.getAddress().getPort() + "/cape.png", (url, data, error) -> got[0] = data).run();
            assertEquals("cape", new String(got[0], StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }

    /** A download whose reply comes in chunks, with no length, gives the whole reply. */
    @Test(timeout = 30000)
    public void downloadWithoutLengthGivesTheWholeReply() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/skin", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("skin".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            byte[] got = ResourceDownloader.downloadBytes("http://127.0.0.1:" + server.getAddress().getPort() + "/skin");
            assertEquals("skin", new String(got, StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
