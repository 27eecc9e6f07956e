package Taltadex;

public interface Selectable extends SettingsHolder, Toggleable
{
}
