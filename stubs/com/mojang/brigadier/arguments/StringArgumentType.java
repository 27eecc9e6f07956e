// Stand-in for Brigadier's string arguments: one word, or the whole rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

public class StringArgumentType implements ArgumentType<String> {
    private final boolean greedy;

    private StringArgumentType(boolean greedy) {
        this.greedy = greedy;
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(true);
    }

    @Override
    public String parse(StringReader reader) {
        if (!greedy) {
            return reader.readUnquotedString();
        }
        String rest = reader.getRemaining();
        reader.setCursor(reader.getCursor() + rest.length());
        return rest;
    }
}
