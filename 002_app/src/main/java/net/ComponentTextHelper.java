package net;

import net.minecraft.u90edu660eu6770_J4;
import net.minecraft.u90edu660eu6770_JC;
import net.minecraft.u90edu660eu6770_Ja;
import net.minecraft.u90edu660eu6770_Jd;
import net.minecraft.u90edu660eu6770_Jh;
import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_Js;
import net.minecraft.u90edu660eu6770_Jz;
import net.minecraft.u90edu660eu6770_Ko;
import net.minecraft.u90edu660eu6770_Mw;
import net.minecraft.u90edu660eu6770_Re;

public class ComponentTextHelper {
	/**
	 * Return text representation of the display name of an object if it has one.
	 * @param source object data instance
	 * @param pos position of the object
	 * @return display name, or <code>null</code> if the object has no component or no name
	 */
	public static String getNameOf(u90edu660eu6770_Re source, net.minecraft.u90edu660eu6770_Yt pos) {
		// A null or non-named result makes getText return null, since instanceof is false for
		// null.
		var nbt = source.郭明杰_Z(pos);
		return getText(nbt);
	}
	/**
	 * Return the found text in a {@linkplain u90edu660eu6770_Mw component}.
	 * @param component component to extract text from
	 * @return component's text, or <code>null</code> if it has none
	 */
	public static String getText(u90edu660eu6770_Mw component) {
		if (component instanceof u90edu660eu6770_Ko named) {
			// This fills in a missing text before it is read, so reading can change the component.
			refreshText(component);
			return named.郭明杰_x() ? named.郭明杰_z_2() : null;
		}
		return null;
	}

	
	/**
	 * Fills in the text of a {@linkplain u90edu660eu6770_Mw component} that has none,
	 * taken from the component found at its position.
	 * @param component component to update
	 */
	public static void refreshText(u90edu660eu6770_Mw component) {
		var pos = component.郭明杰_W();
		var translation = extractText(component);
		// Text already present is kept; only a missing text is filled in, so repeated calls never
		// overwrite it.
		if (translation != null) return;
		translation = resolveText(pos);
		// The lookup uses the component's own position, so the resolved text can be null when
		// nothing is found there; setText's result is ignored, so unhandled types stay unchanged.
		setText(component, u90edu660eu6770_Jj.郭明杰_s(translation));
	}
	/**
	 * Compute the text for the provided {@link net.minecraft.u90edu660eu6770_Yt} by analyzing its {@link u90edu660eu6770_Mw}.
	 * @param pos position
	 * @return current text, <code>null</code> if there is no component
	 */
	public static String resolveText(net.minecraft.u90edu660eu6770_Yt pos) {
		var component = ComponentLookup.getAt(pos);
		if (component == null) return null;
		return extractText(component);
	}
	/** 
	 * Extracts the inner text of a text component without updating it.
	 * @param component text representation
	 * @return inner text, <code>null</code> if it has none
	 */
	public static String extractText(u90edu660eu6770_Mw component) {
		// Checks run in order and the first matching type decides which field is read; the named
		// check comes last as a fallback.
		if (component instanceof u90edu660eu6770_JC) {
			return (String) FieldAccess.getValue(component, FieldAccess.CUSTOM_NAME);
		}
		if (component instanceof u90edu660eu6770_Jz) {
			return (String) FieldAccess.getValue(component, FieldAccess.DISPLAY_NAME);
		}
		if (component instanceof u90edu660eu6770_Js) {
			return (String) FieldAccess.getValue(component, FieldAccess.INVENTORY_NAME);
		}
		if (component instanceof u90edu660eu6770_Ja) {
			return (String) FieldAccess.getValue(component, FieldAccess.CONTAINER_NAME);
		}
		if (component instanceof u90edu660eu6770_Ko) {
			var named = (u90edu660eu6770_Ko) component;
			if (!named.郭明杰_x()) return null;
			return named.郭明杰_z_2();
		}
		return null;
	}

	/**
	 * Stores the text in the component.
	 * @return <code>false</code> if the component type does not hold a text
	 */
	public static boolean setText (u90edu660eu6770_Mw component, String text) {
		if (component instanceof u90edu660eu6770_JC) {
			return FieldAccess.setValue(component, FieldAccess.CUSTOM_NAME, text);
		}
		if (component instanceof u90edu660eu6770_Jz) {
			return FieldAccess.setValue(component, FieldAccess.DISPLAY_NAME, text);
		}
		if (component instanceof u90edu660eu6770_Js) {
			return FieldAccess.setValue(component, FieldAccess.INVENTORY_NAME, text);
		}
		if (component instanceof u90edu660eu6770_Ja) {
			return FieldAccess.setValue(component, FieldAccess.CONTAINER_NAME, text);
		}
		// These three types are written through their own setters, which extractText does not read
		// back.
		if (component instanceof u90edu660eu6770_J4) {
			((u90edu660eu6770_J4) component).郭明杰__(text);
			return true;
		}
		if (component instanceof u90edu660eu6770_Jd) {
			((u90edu660eu6770_Jd) component).郭明杰_e(text);
			return true;
		}
		if (component instanceof u90edu660eu6770_Jh) {
			((u90edu660eu6770_Jh) component).郭明杰_f(text);
			return true;
		}
		return false;
	}
}
