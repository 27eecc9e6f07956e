package net;

public interface Visitor<T extends Event2> {

    void visit(T event);
}
