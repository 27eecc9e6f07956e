/*
 * Walks an element's direct children in document order and hands each child element to the first
 * handler, in constructor order, whose matches accepts it. That handler gets this loader back, so
 * it can load nested children the same way.
 */
package DorroNex.render;

import DorroNex.ElementHandler;
import DorroNex.geom.LoadListener;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The shape loader: each child element goes to the first handler that reads it. */
public class LoadContext {
   protected final EntryRegistry registry;
   private final ElementHandler[] handlers;

   public LoadContext(EntryRegistry registry, ElementHandler... handlers) {
      this.registry = registry;
      this.handlers = handlers;
   }

   public void loadChildren(Element element, LoadListener transform) throws XmlException {
      NodeList children = element.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         Node child = children.item(i);
         // Text, comment and other non-element nodes are skipped. A child that no handler matches
         // is dropped without an error.
         if (!(child instanceof Element)) {
            continue;
         }
         for (ElementHandler handler : handlers) {
            if (handler.matches((Element) child)) {
               handler.parse(this, (Element) child, registry, transform);
               break;
            }
         }
      }
   }
}
