package DorroNex.render;

import java.util.HashMap;
import java.util.Map;

/** The attributes of a shape (its style, its size), by name. */
public class AttributeSet {
   private final Map<String, String> attributes = new HashMap<>();

   public void addAttribute(String name, String value) {
      attributes.put(name, value);
   }
}
