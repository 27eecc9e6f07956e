// Stand-in for Brigadier's literal node: matches one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import java.util.Map;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command) {
        super(command);
        this.literal = literal;
    }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) {
        return literal.equals(reader.readUnquotedString());
    }
}
