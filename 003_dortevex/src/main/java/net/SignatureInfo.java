/*
 * Record of a signature's name, description, sP type, Part parameters and default value; building
 * one may also advance the shared Part counter.
 */
package net;

import net.minecraft.sP;
import net.minecraft.t_;

public class SignatureInfo {
	private String name = null;
	private String description = null;
	private sP type = null;
	private Part[] parameters = null;
	private float defaultValue = 0.0f;

	public SignatureInfo(String name, String description, sP type, Part[] parameters, float defaultValue) {
		// The counter is read before the fields are set and written back plus one only when
		// t_.n_2() is false, so each such construction raises it by one.
		int counter = Part.getCounter();
		this.name = name;
		this.description = description;
		this.type = type;
		this.parameters = parameters;
		this.defaultValue = defaultValue;
		if (!t_.n_2()) {
			counter++;
			Part.setCounter(counter);
		}
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public sP getType() {
		return type;
	}
	
	/**
	 * Returns the stored array itself, so changes made by a caller show up here.
	 */
	public Part[] getParameters() {
		return parameters;
	}
	
	public float getDefaultValue() {
		return defaultValue;
	}
}
