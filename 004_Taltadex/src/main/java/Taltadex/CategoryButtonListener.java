package Taltadex;

/**
 * Toggles a module when its element is clicked.
 */
class CategoryButtonListener implements ClickListener2
{
    final Module2 module;
    final ClickGuiScreen screen;
    
    CategoryButtonListener(final ClickGuiScreen screen, final Module2 module)
    {
        this.screen = screen;
        this.module = module;
    }
    
    @Override
    public void onClick(final SettingsHolder event)
    {
        module.setToggled(!module.isToggled());
        
        screen.refresh(module);
    }
    
    @Override
    public void onRelease(final SettingsHolder event)
    {
    }
    
}
