package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.vG;

/** The saved waypoints (by index: name, place, server, dimension), and the file they are added to, in the client's folder. */
public class WaypointStore {
    public static final List<String> names = new ArrayList<>();
    public static final List<vG> positions = new ArrayList<>();
    public static final List<String> worlds = new ArrayList<>();
    public static final List<Integer> dimensions = new ArrayList<>();
    public static File file = new File(System.getProperty("client020.dir", System.getProperty("user.home") + "/.client020"), "waypoints.txt");
}
