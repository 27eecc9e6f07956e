package unnamed;

/** Something a command or a chat line can come from. */
public interface CommandSource {
}
