package net;

public class ElementHolder implements ArrayConverter {

    private ValueType[] elements;

    public ElementHolder(ValueType[] elements) {
        this.elements = elements;
    }

    @Override
    public ValueType[] convert(Context[] contexts) {
        return elements;
    }



}
