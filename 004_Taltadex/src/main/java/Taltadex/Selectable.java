package Taltadex;

public interface Selectable extends SettingsHolder, Toggleable
{
    boolean isSelected();

    /** A click: the selection flips. */
    void select();
}
