package Taltadex;

/**
 * Listens to changes of an {@link OptionList}.
 */
public interface SettingChangeListener extends Marker
{
    
    void onChange(final OptionList setting);
    
}
