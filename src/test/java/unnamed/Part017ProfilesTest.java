package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.util.ArrayList;
import net.minecraft.client.main.Boot017;
import org.junit.BeforeClass;
import org.junit.Test;

/** 017's profiles: every module's settings saved under a name through the config library's object mapper, and loaded back. */
public class Part017ProfilesTest {
    private static DataFileManager pages;
    private static KillAura aura;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("client017.dir", Files.createTempDirectory("client017").toString());
        Boot017.start(new ArrayList<>());
        pages = ClientContext.getInstance().getPageManager();
        aura = ClientContext.getInstance().getModuleManager().getModule(KillAura.class);
    }

    /** A profile saved holds each module's settings and on/off state; loaded, it gives them back; deleted, it is gone. */
    @Test
    public void aProfileIsSavedLoadedAndDeleted() {
        aura.getRange().set(5.5);
        aura.setEnabled(true);
        PageCommand.removePage(pages, "duel");
        assertTrue(pages.listNames().contains("duel"));
        aura.getRange().set(2.0);
        aura.setEnabled(false);
        PageCommand.addPage(pages, "duel");
        assertEquals(5.5, aura.getRange().get(), 0);
        assertTrue(aura.isEnabled());
        PageCommand.refreshPage(pages, "duel");
        assertFalse(Files.exists(pages.resolvePath("duel")));
        aura.setEnabled(false);
    }

    /** A profile that isn't there is refused and changes nothing; one that is switches every module off, then sets those it names. */
    @Test
    public void aProfileSwitchesOffTheModulesItLeavesOut() throws Exception {
        AutoWeapon weapon = ClientContext.getInstance().getModuleManager().getModule(AutoWeapon.class);
        weapon.setEnabled(true);
        try {
            try {
                pages.loadFromName("none", true);
                fail("loaded a profile that isn't there");
            } catch (java.io.FileNotFoundException expected) {
                assertTrue(weapon.isEnabled());
            }
            Files.writeString(pages.resolvePath("aura"), "{\"modules\": {\"KillAura\": {\"range\": 4.5, \"enabled\": true}}, \"config-version\": 1}");
            PageCommand.addPage(pages, "aura");
            assertFalse(weapon.isEnabled());
            assertTrue(aura.isEnabled());
            assertEquals(4.5, aura.getRange().get(), 0);
        } finally {
            weapon.setEnabled(false);
            aura.setEnabled(false);
            Files.deleteIfExists(pages.resolvePath("aura"));
        }
    }

    /** A profile of another version is refused and changes nothing; a name with a path in it is refused. */
    @Test
    public void aProfileOfAnotherVersionIsRefused() throws Exception {
        aura.getRange().set(3.0);
        Files.writeString(pages.resolvePath("old"), "{\"modules\": {\"KillAura\": {\"range\": 1.5}}, \"config-version\": 7}");
        try {
            pages.loadFromName("old", false);
            fail("loaded a profile of version 7");
        } catch (ArgumentException expected) {
            assertEquals(3.0, aura.getRange().get(), 0);
        }
        try {
            pages.resolvePath("../elsewhere");
            fail("a path taken as a name");
        } catch (ArgumentException expected) {
        }
    }

    /** A profile's configuration is made under a name with no module map, as its factory allows. */
    @Test
    public void aConfigurationIsMadeWithoutAModuleMap() {
        assertEquals(1, ModuleConfig2.create("duel", null, 1).getConfigVersion());
    }

    /** A value with a space inside is not blank; one of spaces alone is refused. */
    @Test
    public void aValueWithAnInnerSpaceIsNotBlank() {
        Preconditions.checkNotBlank("two words", "name");
        try {
            Preconditions.checkNotBlank("  ", "name");
            fail("a blank value taken");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A comment read back loses its whole prefix, however long, and the space after it. */
    @Test
    public void aCommentLosesItsWholePrefix() throws Exception {
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.StringReader("// one\n//two\n\nkey=1"));
        assertEquals("one\ntwo", new PrefixCommentFormat("//").parse(reader).get());
    }
}
