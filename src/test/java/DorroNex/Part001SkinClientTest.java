package DorroNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Part001SkinClientTest {
    private File folder;
    private String root;

    /** A skin site in a folder of this machine: a file a player, holding the skin API's answer. */
    @Before
    public void makeSite() throws Exception {
        System.setProperty("skins.dir", Files.createTempDirectory("skins").toString());
        folder = Files.createTempDirectory("site").toFile();
        root = folder.getPath() + File.separator;
        write("Steve", "{\"profileId\":\"p1\",\"textures\":{\"slim\":\"s1\",\"default\":\"s2\",\"cape\":\"c1\",\"wings\":\"w\"},\"keys\":[\"wings\",\"slim\",\"default\",\"cape\"]}");
        write("Alex", "{\"code\":3,\"message\":\"banned\"}");
        write("Empty", "{\"textures\":{},\"keys\":[]}");
    }

    private void write(String name, String json) throws Exception {
        Files.write(new File(folder, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void clearList() {
        ClientContext.config.loadlist.clear();
    }

    private static SkinRequest site(ModHost type, String path) {
        SkinRequest site = new SkinRequest();
        site.type = type;
        site.path = path;
        return site;
    }

    /** The loader reads the site's answer for the player and keeps the first skin of one model, the cape and the profile's page. */
    @Test
    public void lookUpReadsTheSkinApisAnswer() {
        ClientContext.config.loadlist.add(site(ModHost.CustomSkinAPI, root));
        FlagChecker textures = ClientContext.lookupProfile(new GameProfile(UUID.randomUUID(), "Steve"));
        assertEquals(root + "s1", textures.skinKey);
        assertEquals("slim", textures.model);
        assertEquals(root + "c1", textures.capeKey);
        assertNull(textures.elytraKey);
        assertEquals(root + "p1", textures.profileUrl);
        assertTrue(ClientContext.profiles.get("Steve").loaded);
    }

    /** A site that answers an error code, no textures or nothing gives none, and the next site of the list is asked;
     * a web site that refuses the request (answers 400) is passed over too. */
    @Test
    public void failingSitesArePassedOver() throws Exception {
        ClientContext.config.loadlist.add(site(ModHost.TokenSkinAPI, root));
        assertNull(ClientContext.lookupProfile(new GameProfile(UUID.randomUUID(), "Alex")));
        assertNull(ClientContext.lookupProfile(new GameProfile(UUID.randomUUID(), "Empty")));
        assertNull(ClientContext.lookupProfile(new GameProfile(UUID.randomUUID(), "Nobody")));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        });
        server.start();
        try {
            String web = "http://localhost:" + server.getAddress().getPort() + "/api/";
            ClientContext.config.loadlist.add(0, site(ModHost.CustomSkinAPI, web));
            FlagChecker textures = ClientContext.lookupProfile(new GameProfile(UUID.randomUUID(), "Steve"));
            assertEquals(root + "s1", textures.skinKey);
        } finally {
            server.stop(0);
        }
    }
}
