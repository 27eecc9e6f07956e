package Taltadex;

/**
 * Listens to changes of an {@link OptionList}.
 */
public interface SettingChangeListener extends Listener
{
    
    void onChange(final OptionList setting);
    
}
