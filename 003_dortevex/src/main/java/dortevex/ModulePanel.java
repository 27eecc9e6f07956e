package dortevex;

/**
 * What a click screen's module rows ask of their panel: the module whose settings it shows.
 */
public interface ModulePanel {
    Module getSelectedModule();

    void setSelectedModule(Module module);
}
