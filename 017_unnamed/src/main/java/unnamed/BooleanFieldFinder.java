package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.ao;

public class BooleanFieldFinder implements net.FieldProvider
{
	@Override
	public Field getField()
	{
		Class gameClass = ao.class;

		// Find the reflected field behind game.v
		Field fullscreen = this.findBooleanField();
		if (fullscreen == null)
			return null;
			
		// Find the boolean field located relative to it
		Field paused = ReflectionUtil.findCounterpart(ao.class, fullscreen, boolean.class, 0);
		if (paused == null)
			return null;

		return paused;
	}

	private Field findBooleanField()
	{
		// Get game instance
		ao game = ao.y();

		// Remember the current value of game.v
		boolean originalValue = game.v;

		// Find boolean fields in game instance matching each value of game.v
		Field[] mcFields = ao.class.getDeclaredFields();
		game.v = true;
		Field[] fieldsTrue1 = ReflectionUtil.filterFields(game, mcFields, boolean.class, true);
		game.v = false;
		Field[] fieldsFalse1 = ReflectionUtil.filterFields(game, mcFields, boolean.class, false);

		// Restore value of game.v
		game.v = originalValue;

		// Calculate intersection of fields
		Set<Field> intersection = new HashSet<Field>(Arrays.asList(fieldsTrue1));
		Set<Field> intersection2 = new HashSet<Field>(Arrays.asList(fieldsFalse1));
		intersection.retainAll(intersection2);
		Field[] fields = intersection.toArray(new Field[intersection.size()]);

		// Ensure single field
		if (fields.length != 1)
			return null;

		// Return field
		return fields[0];
	}
}
