package Taltadex;

/** The groups the modules are listed under in the click GUI. */
public enum Category {
    NONE, AUTO, BUILD, COMBAT, MINERLEVEL, MOVEMENT, OTHER, RENDER
}
