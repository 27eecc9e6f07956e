package Taltadex;

class DoubleSliderListener implements EventHandler2
{
    
    private static final String SETTING_KEY = "".intern();
    
    final DoubleSettingStore store;
    
    DoubleSliderListener(final DoubleSettingStore store)
    {
        this.store = store;
    }
    
    @Override
    public void handle(final ValueEvent event)
    {
        DoubleSettingStore.setValue(event.getValue());
        
        this.store.save(SETTING_KEY, Double.valueOf(event.getValue()));
    }
    
}
