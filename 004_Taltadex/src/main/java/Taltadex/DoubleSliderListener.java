package Taltadex;

class DoubleSliderListener implements EventHandler2
{
    
    private static final String SETTING_KEY = "".intern();
    
    final Timer store;
    
    DoubleSliderListener(final Timer store)
    {
        this.store = store;
    }
    
    @Override
    public void handle(final ValueEvent event)
    {
        Timer.setValue(event.getValue());
        
        this.store.setValue(SETTING_KEY, Double.valueOf(event.getValue()));
    }
    
}
