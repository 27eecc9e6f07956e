package Taltadex;

/**
 * A frame of the click GUI: a titled container that can be closed, pinned, minimized (only its title bar shows)
 * and dragged by its title bar.
 */
public interface Module2 extends ChildContainer2 {
    String getTitle();

    void updateDragOffset(boolean dragging);

    boolean isPinned();

    void setPinned(boolean pinned);

    boolean isPinnable();

    /** Whether it is minimized. */
    boolean isExpanded();

    void setExpanded(boolean minimized);

    boolean isExpandable();

    void onClose();

    boolean isClosable();

    void onAttach();

    void onRender();

    void onResize();

    /** While dragged: what sits beside the frame follows it. */
    void layoutChildren(RendererFactory theme);

    void layoutChildren();

    void mouseClicked(int x, int y, int button);

    void mouseReleased(int x, int y, int button);

    RendererFactory getTheme();

    /** Its place and size are worked out again. */
    default void refresh() {
        layoutChildren();
    }

    default boolean isMinimized() {
        return isExpanded();
    }

    default void setMinimized(boolean minimized) {
        setExpanded(minimized);
    }

    default boolean isCollapsed() {
        return isExpanded();
    }

    default boolean isOpen() {
        return isVisible();
    }

    default boolean isActive() {
        return isVisible();
    }

    default boolean isToggled() {
        return isVisible();
    }

    default void setToggled(boolean shown) {
        setVisible(shown);
    }

    default Component[] getElements() {
        return getChildren();
    }

    default Component[] getComponents() {
        return getChildren();
    }

    default void setRendererFactory(RendererFactory theme) {
        setFont(theme);
    }

    default void applyStyle(RendererFactory theme) {
        setFont(theme);
    }

    default void close() {
        onClose();
    }

    default java.awt.Color getBorderColor() {
        return getForeground();
    }

    default java.awt.Color getTitleColor() {
        return getForeground();
    }

    default boolean shouldClose() {
        return false;
    }
}
