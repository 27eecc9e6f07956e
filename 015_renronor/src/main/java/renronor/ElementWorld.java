/*
 * World subclass that, on each tick, pins the time of day when the daylight cycle is off and
 * applies the selected preset once after DisplayModes flags a world change. It also clears the
 * weather before the weather step whenever weather is not allowed.
 */
package renronor;

import net.minecraft.j4;
import net.minecraft.l2;
import net.minecraft.lt;
import net.minecraft.pE;
import net.minecraft.pR;
import net.minecraft.qK;

public class ElementWorld extends qK {

	private l2 level;

	public ElementWorld(l2 level, pE settings, pR dimension, int i, lt levelStorage) {
		super(level, settings, dimension, i, levelStorage);
		this.level = level;
	}
	
	@Override
	public void l() {
		super.l();
		if (!DisplayModes.isDaylightCycle())
			adjustTime();
		if (DisplayModes.worldChanged) {
			// The flag is cleared before the preset is applied, so each change applies the preset
			// once.
			DisplayModes.worldChanged = false;
			WorldPresets.apply(DisplayModes.getPreset(), this);
		}
	}
	
	@Override
	protected void n() {
		if (!DisplayModes.isWeatherAllowed())
			clearWeather();
		super.n();
	}
	
	private void clearWeather() {
		if (y_2.p() || y_2.n()) {
			y_2.g(0);
			y_2.b(false);
			k(0.0F);
			y_2.f(0);
			y_2.a(false);
			i(0.0F);
			level.Y().a(new j4(2, 0.0F));
			level.Y().a(new j4(7, 0.0F));
			level.Y().a(new j4(8, 0.0F));
		}
	}
	
	private void adjustTime() {
		if (y_2.r().a() == 1) {
			long totalTime = x();
			long timeOfDay = totalTime % 24000L;

			// keep the time of day between 1001 and 11000
			if (DisplayModes.isAlwaysDay()) {
				// Example: a total of 48500 gives a time of day of 500, so 49001 is passed to b; a
				// total of 59000 gives 11000, so 72001, the next day's 1001, is passed.
				if ((timeOfDay <= 1000L)) {
					b(totalTime - timeOfDay + 1001L);
				}
				
				if (timeOfDay >= 11000L)
					b(totalTime - timeOfDay + 24001L);
			}

			// keep the time of day between 14001 and 22000
			if (DisplayModes.isAlwaysNight()) {
				if ((timeOfDay <= 14000L)) {
					// Example: a total of 37000 gives 13000, so 38001 is passed; a total of 46000
					// gives 22000, so 62001, the next day's 14001, is passed.
					b(totalTime - timeOfDay + 14001L);
				}
				
				if ((timeOfDay >= 22000L)) {
					b(totalTime - timeOfDay + 24000L + 14001L);
				}
			}
		}
	}

}
