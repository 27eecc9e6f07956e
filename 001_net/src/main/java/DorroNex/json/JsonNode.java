/*
 * Wraps a DOM Element to read its tag name, text, attributes and child elements. Reads with a
 * default use it only where the attribute is absent. Required reads throw a ClientError naming the
 * element and attribute. Number reads turn a NumberFormatException into a ClientError as well.
 * Child nodes are wrapped anew on each call.
 */
package DorroNex.json;

import DorroNex.ClientError;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** An element of an XML tree: its name, text, attributes (read as text or numbers) and child elements. */
public class JsonNode {
   private final Element element;

   JsonNode(Element element) {
      this.element = element;
   }

   public String getName() {
      return this.element.getTagName();
   }

   public String getText() {
      return this.element.getTextContent();
   }

   public String getAttribute(String name) {
      return this.element.getAttribute(name);
   }

   public String getAttribute(String name, String def) {
      // hasAttribute is checked because DOM getAttribute gives no null for an absent attribute, so
      // the default could not otherwise be told apart.
      return this.element.hasAttribute(name) ? this.element.getAttribute(name) : def;
   }

   public int getInt(String name) throws ClientError {
      try {
         return Integer.parseInt(required(name));
      } catch (NumberFormatException e) {
         throw new ClientError(name + " is no whole number in " + getName(), e);
      }
   }

   public double getDouble(String name) throws ClientError {
      try {
         return Double.parseDouble(required(name));
      } catch (NumberFormatException e) {
         throw new ClientError(name + " is no number in " + getName(), e);
      }
   }

   public double getDouble(String name, double def) throws ClientError {
      // Only an absent attribute gives the default; a present one that is no number, such as
      // x="abc", still throws.
      return this.element.hasAttribute(name) ? getDouble(name) : def;
   }

   private String required(String name) throws ClientError {
      if (!this.element.hasAttribute(name)) {
         throw new ClientError(getName() + " has no attribute " + name);
      }
      return this.element.getAttribute(name);
   }

   /** The child elements. */
   public List<JsonNode> getChildren() {
      return getChildren(null);
   }

   /** The child elements of that name. */
   public List<JsonNode> getChildren(String name) {
      List<JsonNode> children = new ArrayList<>();
      NodeList nodes = this.element.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++) {
         // Text, comments and other non-element nodes are skipped, and a null name keeps every
         // element; for example, <a><b/>text<c/></a> gives b and c.
         if (nodes.item(i) instanceof Element && (name == null || ((Element) nodes.item(i)).getTagName().equals(name))) {
            children.add(new JsonNode((Element) nodes.item(i)));
         }
      }
      return children;
   }

   @Override
   public String toString() {
      return "[" + getName() + " " + getChildren().size() + "]";
   }
}
