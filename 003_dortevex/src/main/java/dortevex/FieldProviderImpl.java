package dortevex;

import net.FieldProvider;

import java.lang.reflect.Field;

/**
 * Holds one Field as given. The constructor does no checks, so getField returns null if it was
 * built with null.
 */
public class FieldProviderImpl implements FieldProvider {

    private Field field;

    public FieldProviderImpl(Field field) {
        this.field = field;
    }

    @Override
    public Field getField() {
        return field;
    }
}
