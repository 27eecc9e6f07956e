/*
 * Handles container elements: it matches an element by node name and, when parsing, pairs the
 * parent LoadListener with the element's own transform, then loads the element's children under
 * that combined listener.
 */
package DorroNex;

import DorroNex.geom.LoadListener;
import DorroNex.render.EntryRegistry;
import DorroNex.render.LoadContext;
import DorroNex.render.XmlException;

import org.w3c.dom.Element;

public class ContainerParser implements ElementHandler {
   @Override
   public boolean matches(Element element) {
      boolean enabled = XmlUtils.isEnabled();

      try {
         boolean matched = element.getNodeName().equals("");
         // Both branches return the same name test, so the enabled flag does not change the
         // result.
         if (enabled) {
            return matched;
         } else {
            if (matched) {
               matched = true;
            }

            return matched;
         }
      } catch (GuardException e) {
         throw e;
      }
   }

   @Override
   public void parse(LoadContext context, Element element, EntryRegistry registry, LoadListener parent) throws XmlException {
      LoadListener own = XmlUtils.getTransform(element);
      LoadListener combined = new LoadListener(parent, own);
      // Children get the combined listener rather than the parent, so the element's own transform
      // is applied on top of the inherited one.
      context.loadChildren(element, combined);
   }
}
