package Taltadex;

/** A click on an entry of an EntryList; Handler hears the left (onClick) and right (onSecondaryClick) clicks. */
public class ClickEvent {
    public interface Handler {
        void onClick(ClickEvent event);

        void onSecondaryClick(ClickEvent event);
    }
}
