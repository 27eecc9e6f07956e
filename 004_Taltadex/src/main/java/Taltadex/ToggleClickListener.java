/*
 * Click handler for an entry list. A primary click flips the shared static toggle value and stores
 * it at once, and a secondary click does nothing.
 */
package Taltadex;

class ToggleClickListener implements ClickEvent.Handler {

    final EntryList owner;

    ToggleClickListener(EntryList owner) {
        this.owner = owner;
    }

    @Override
    public void onSecondaryClick(ClickEvent event) {
    }

    @Override
    public void onClick(ClickEvent event) {
        ToggleSetting.value = !ToggleSetting.value;
        ToggleSetting.saveValue();
    }

}
