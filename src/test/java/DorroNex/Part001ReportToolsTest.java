package DorroNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import DorroNex.json.JsonNode;
import DorroNex.json.JsonParser2;
import DorroNex.loader.LoaderException;
import DorroNex.loader.ObjectLoader;
import DorroNex.report.Group;
import DorroNex.report.PointerSet;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

public class Part001ReportToolsTest {
    private static String file(String xml) throws Exception {
        File file = File.createTempFile("part001", ".xml");
        file.deleteOnExit();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** ReportApp's job: the object loader builds the pointer set of an XML file (attributes into fields and setters,
     * children through add/set methods), and the tree prints itself. */
    @Test
    public void reportAppsLoaderBuildsAndPrintsTheTree() throws Exception {
        ObjectLoader loader = new ObjectLoader("DorroNex.report");
        loader.register("group", Group.class);
        String xml = file("<PointerSet><Pointer x='1.5' y='2'><NodeSet><group name='g' depth='1'><Node name='n' depth='2'/></group></NodeSet>"
            + "<Metrics width='3' height='4' count='5' ratio='0.5'/></Pointer></PointerSet>");
        PointerSet pointers = (PointerSet) loader.load(xml);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            pointers.print("");
        } finally {
            System.setOut(out);
        }
        assertEquals(String.join(System.lineSeparator(), "", "\t1.52.0", "\t\t", "\t\t\tg1", "\t\t\t\tn2", "\t\t340.55", ""),
            printed.toString("UTF-8"));
        try {
            loader.load(file("<Metrics depth='1'/>"));
            fail();
        } catch (LoaderException expected) {
        }
    }

    /** ValueTest's reader: children by name, attributes with and without defaults, numbers, and a missing number. */
    @Test
    public void xmlReaderGivesChildrenAttributesAndNumbers() throws Exception {
        JsonNode root = new JsonParser2().parse(file("<root><a n='x' i='1' d='5.3'>text</a><a/><b/></root>"));
        assertEquals("root", root.getName());
        assertEquals(2, root.getChildren("a").size());
        assertEquals(3, root.getChildren().size());
        JsonNode a = root.getChildren("a").get(0);
        assertEquals("text", a.getText());
        assertEquals("x", a.getAttribute("n"));
        assertEquals("def", a.getAttribute("m", "def"));
        assertEquals(1, a.getInt("i"));
        assertEquals(5.3, a.getDouble("d", 1.0), 0);
        assertEquals(83.0, a.getDouble("e", 83.0), 0);
        try {
            a.getDouble("e");
            fail();
        } catch (ClientError expected) {
            assertTrue(expected.getMessage().contains("e"));
        }
    }
}
