/*
 * Supplies a reflective Field through a single accessor method.
 */
package net;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field getField();
}
