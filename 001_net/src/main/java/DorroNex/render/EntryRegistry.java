package DorroNex.render;

import java.util.ArrayList;
import java.util.List;

/** What a shape file holds: its shapes, in order. */
public class EntryRegistry {
   private final List<RenderCommand> commands = new ArrayList<>();

   public void add(RenderCommand command) {
      commands.add(command);
   }
}
