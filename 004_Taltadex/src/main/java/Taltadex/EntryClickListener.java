/*
 * Handles clicks on one list entry. A primary click flips the entry, copies its new state to its
 * target and refreshes the list. A secondary click disables the entry and removes it.
 */
package Taltadex;

class EntryClickListener implements ClickEvent.Handler {


    final EntryList owner;
    final ToggleEntry entry;

    EntryClickListener(EntryList owner, ToggleEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onSecondaryClick(ClickEvent event) {
        // Entries are matched by name, so only the first entry with that name in the shared list
        // is removed. The config is saved even when no entry matches.
        for (int i = 0; i < EntryList.instances.size(); i++) {
            if (((ToggleEntry) EntryList.instances.get(i)).getName().equals(this.entry.getName())) {
                ((ToggleEntry) EntryList.instances.get(i)).getTarget().setEnabled(false);
                EntryList.instances.remove(i);
                break;
            }
        }
        Config.save();
    }

    @Override
    public void onClick(ClickEvent event) {
        this.entry.toggle();
        this.entry.getTarget().setEnabled(this.entry.isEnabled());
        this.owner.refresh();
        Config.save();
    }

}
