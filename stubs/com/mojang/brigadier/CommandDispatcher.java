// Stand-in for Brigadier's dispatcher: holds the command tree and runs a typed line through it.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /**
     * Takes an already built node; Brigadier's register takes a LiteralArgumentBuilder.
     */
    public LiteralCommandNode<S> register(LiteralCommandNode<S> command) {
        root.addChild(command);
        return command;
    }

    public int execute(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw new IllegalArgumentException("Incorrect argument for command: " + input);
                }
                reader.skip();
            }
            CommandNode<S> next = null;
            int start = reader.getCursor();
            // The first child that parses wins; Brigadier prefers a matching literal over
            // arguments.
            for (CommandNode<S> child : node.getChildren()) {
                reader.setCursor(start);
                if (child.parse(reader, arguments)) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                throw new IllegalArgumentException("Unknown or incomplete command: " + input);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
