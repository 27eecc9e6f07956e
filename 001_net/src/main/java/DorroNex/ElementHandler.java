package DorroNex;

import org.w3c.dom.Element;

/** A reader of one kind of element of a shape file. Its handlers are written in one of two forms (matches/parse
 * or accepts/loadEntries, over the same types under two packages); each form reaches the other. */
public interface ElementHandler {
   default boolean matches(Element element) {
      return accepts(element);
   }

   default boolean accepts(Element element) {
      return matches(element);
   }

   default void parse(DorroNex.render.LoadContext context, Element element, DorroNex.render.EntryRegistry registry,
         DorroNex.geom.LoadListener parent) throws DorroNex.render.XmlException {
      loadEntries((DorroNex.model.LoadContext) context, element, (DorroNex.model.EntryRegistry) registry,
            new DorroNex.loader.LoadListener(parent, new DorroNex.geom.LoadListener()));
   }

   default void loadEntries(DorroNex.model.LoadContext context, Element element, DorroNex.model.EntryRegistry registry,
         DorroNex.loader.LoadListener listener) throws DorroNex.model.XmlException {
      try {
         parse(context, element, registry, listener);
      } catch (DorroNex.render.XmlException e) {
         throw new DorroNex.model.XmlException(e.getId(), e.getMessage(), e);
      }
   }
}
