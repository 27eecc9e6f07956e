/*
 * Sets a module's key binding from a key name typed in chat and prints the result.
 */
package net;

import org.lwjgl.input.Keyboard;

/** ".bind name key": binds a module to a key ("none" clears it). */
public final class CommandEntryB extends VersionGate {
    @Override
    public String[] getLines() {
        return new String[] {"bind", "b"};
    }

    @Override
    public String getTitle() {
        return "bind";
    }

    @Override
    public String getSubtitle() {
        return ".bind <module> <key>";
    }

    @Override
    public void setLines(String[] args) {
        Module module = CommandEntryA.findModule(args);
        if (module == null || args.length < 2) {
            ClientLog.print(getSubtitle(), true);
            return;
        }
        // Key names are upper-cased before lookup, so "r" finds R; both "none" and an unknown name
        // yield 0, which clears the binding and prints as none.
        int key = Keyboard.getKeyIndex(args[1].toUpperCase());
        module.setKeyBind(key);
        ClientLog.print(module.getName() + " bound to " + (key == 0 ? "none" : Keyboard.getKeyName(key)), true);
    }
}
