/*
 * Builds fixed lists of nine ez entries held in eB instances, and also declares four size
 * constants. Each createPreset method makes a new eB and passes it nine new ez objects, one by
 * one, through its one-argument a method, so callers never share a returned instance. Presets one
 * and three each differ from preset two in one entry. fillPreset applies preset two's entries to
 * an eB the caller already holds.
 */
package renronor;

public class PresetFactory {
	/**
	 * In ascending order these run SMALL 8, MEDIUM 10, XLARGE 12, LARGE 14, so LARGE_SIZE, not
	 * XLARGE_SIZE, holds the largest value.
	 */
	public final static int LARGE_SIZE = 14;
	public final static int SMALL_SIZE = 8;
	public final static int MEDIUM_SIZE = 10;
	public final static int XLARGE_SIZE = 12;
	
	/**
	 * Built once, from createPresetThree, during class initialisation, so every reader gets the
	 * same eB instance; final fixes only the reference, not what later calls on that instance,
	 * such as those in fillPreset, do to it.
	 */
	public final static net.minecraft.client.eB DEFAULT_PRESET = createPresetThree();
	
	/**
	 * Matches createPresetTwo except for the fourth entry, which passes 1 as the first argument
	 * and ez.b.a instead of ez.b.d.
	 */
	public static net.minecraft.client.eB createPresetOne() {
		net.minecraft.client.eB returnSet = new net.minecraft.client.eB();
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.elementlayerone, 3));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayertwo, net.minecraft.client.ez.b.elementlayerthree, 4));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.a, 2));
		// The only entry in any preset whose first argument is not 0.
		returnSet.a(new net.minecraft.client.ez(1, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.a, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.elementlayertwo, 3));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.d, 1));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.d, 2));
		// This entry and the next are identical, so a receives the same values twice; the same
		// pair closes every preset in this class.
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		return returnSet;
	}
	
	/**
	 * fillPreset uses the same entry list, so an edit here needs the same edit there to keep the
	 * two in step.
	 */
	public static net.minecraft.client.eB createPresetTwo() {
		net.minecraft.client.eB returnSet = new net.minecraft.client.eB();
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.elementlayerone, 3));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayertwo, net.minecraft.client.ez.b.elementlayerthree, 4));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.a, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.elementlayertwo, 3));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.d, 1));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.d, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		return returnSet;
	}
	
	/**
	 * Source of DEFAULT_PRESET; matches createPresetTwo except that the second entry pairs
	 * ez.a.elementlayertwo with ez.b.d instead of ez.b.elementlayerthree.
	 */
	public static net.minecraft.client.eB createPresetThree() {
		net.minecraft.client.eB returnSet = new net.minecraft.client.eB();
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.elementlayerone, 3));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayertwo, net.minecraft.client.ez.b.d, 4));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.a, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.elementlayertwo, 3));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.d, 1));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.d, 2));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		returnSet.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		return returnSet;
	}
	
	// Clears the given set and refills it with the entries of the second preset.
	public static void fillPreset(net.minecraft.client.eB preset) {
		preset.a();
		// These nine entries copy createPresetTwo one for one and in the same order.
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.elementlayerone, 3));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayertwo, net.minecraft.client.ez.b.elementlayerthree, 4));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.a, 2));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 2));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.elementlayertwo, 3));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerthree, net.minecraft.client.ez.b.d, 1));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.elementlayerone, net.minecraft.client.ez.b.d, 2));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
		preset.a(new net.minecraft.client.ez(0, net.minecraft.client.ez.a.b, net.minecraft.client.ez.b.d, 4));
	}

}
