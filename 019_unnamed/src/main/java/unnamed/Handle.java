// Stands in for the handle that the event ExHolder carries (not in the first commit; nothing calls a member of it).
package unnamed;

public class Handle {
}
