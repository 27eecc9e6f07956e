package unnamed;

/** ModulePanel's row of a module: the module entry KeyBindButton (a click toggles it; in binding mode it takes its key). */
class NoteSpan extends KeyBindButton {
    NoteSpan(Module module) {
        super(module);
    }
}
