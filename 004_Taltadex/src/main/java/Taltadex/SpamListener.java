package Taltadex;

class SpamListener implements EventHandler2
{
    
    private static final String SETTING_KEY = "".intern();
    
    final SpamModule store;
    
    SpamListener(final SpamModule store)
    {
        this.store = store;
    }
    
    @Override
    public void handle(final ValueEvent event)
    {
        SpamModule.setSpamDelay(store, Integer.valueOf((int) event.getValue()));
        store.setValue(SETTING_KEY, SpamModule.getSpamDelay(store));
    }
    
}
