package DorroNex.json;

import DorroNex.ClientError;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/** Reads an XML file (a path, else a resource on the class path) into a tree of nodes. */
public class JsonParser2 {
   public JsonNode parse(String ref) throws ClientError {
      try (InputStream in = new File(ref).isFile() ? new FileInputStream(ref) : JsonParser2.class.getClassLoader().getResourceAsStream(ref)) {
         if (in == null) {
            throw new ClientError("Not found: " + ref);
         }
         return new JsonNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
      } catch (ClientError e) {
         throw e;
      } catch (Exception e) {
         throw new ClientError("Can't parse " + ref, e);
      }
   }
}
