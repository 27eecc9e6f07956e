package DorroNex.config;

import org.w3c.dom.Element;

/** One child element of an XmlSection, with its place among the section's children. */
public class ChildEntry {
   final LoaderContext context;
   final Element element;
   public int index;

   public ChildEntry(LoaderContext context, Element element) {
      this.context = context;
      this.element = element;
   }
}
