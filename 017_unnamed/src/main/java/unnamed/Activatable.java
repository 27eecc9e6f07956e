package unnamed;

/** An event that can be switched active. */
public interface Activatable {
    boolean isActive();

    void setActive(boolean active);
}
