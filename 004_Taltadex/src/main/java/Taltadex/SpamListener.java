package Taltadex;

class SpamListener implements EventHandler2
{
    
    private static final String SETTING_KEY = "".intern();
    
    final SettingsStore store;
    
    SpamListener(final SettingsStore store)
    {
        this.store = store;
    }
    
    @Override
    public void handle(final ValueEvent event)
    {
        SettingsStore.setSpamDelay(store, Integer.valueOf((int) event.getValue()));
        store.save(SETTING_KEY, SettingsStore.getSpamDelay(store));
    }
    
}
