/*
 * Groups bindings so they can be switched to one program index, applied or reset together. The
 * constructor keeps only the map values that implement Updatable and ignores the keys otherwise.
 * applyAll updates each of those values once and then applies every binding in array order.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.jx;

public class UniformBindingSet {
	private UniformBinding[] uniforms;
	private Updatable[] valueUniforms;

	public UniformBindingSet(UniformBinding[] uniforms, Map values) {
		this.uniforms = uniforms;

		List list = new ArrayList();
		for (Iterator iterator = values.keySet().iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			Expression expr = (Expression) values.get( key );
			if (expr instanceof Updatable)
				list.add( (Updatable) expr );
		}
		valueUniforms = (Updatable[]) list.toArray( new Updatable[list.size()] );

		if (jx.aD() != null)
			UniformBase.setKey( "" );
	}

	public void setAll(int idx) {
		for (int i = 0; i < uniforms.length; i++) {
			UniformBinding uniform = uniforms[i];
			uniform.setValue( idx );
		}
	}

	public void applyAll() {
		// Runs before the apply loop, so every Updatable expression is updated once per call
		// before any binding is applied.
		updateArrays();

		for (int i = 0; i < uniforms.length; i++) {
			UniformBinding uniform = uniforms[i];
			uniform.apply();
		}

	}

	private void updateArrays() {
		for (int i = 0; i < valueUniforms.length; i++) {
			Updatable ua = valueUniforms[i];
			ua.update();
		}

	}

	public void resetAll() {
		for (int i = 0; i < uniforms.length; i++) {
			UniformBinding uniform = uniforms[i];
			uniform.reset();
		}
	}

}
