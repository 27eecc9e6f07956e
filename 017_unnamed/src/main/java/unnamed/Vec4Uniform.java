/*
 * Caches the last four floats sent to a shader uniform and calls glUniform4fARB only when a
 * component changes.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * 4维向量
 */
public class Vec4Uniform extends ShaderUniform{

	/**
	 * 四维向量值
	 */
	private float uniformValues[] = new float[4];
	
	public Vec4Uniform(String fineName) {
		super(fineName);
	}

	@Override
	protected void onProgramSet() {
		// After a program switch the cache reads all zeros, so an immediate setValue(0, 0, 0, 0)
		// sends nothing.
		uniformValues[0] = 0;
		uniformValues[1] = 0;
		uniformValues[2] = 0;
		uniformValues[3] = 0;
	}

	/**
	 * 设置向量值
	 * @param X x组件
	 * @param Y y组件
	 * @param Z z组件
	 * @param W w组件
	 */
	public void setValue(float X, float Y, float Z,float W){
		// A negative location means there is no uniform to set, so the call returns without
		// updating the cache.
		if(getLocation() < 0)return;
		if(uniformValues[0] != X || uniformValues[1] != Y || uniformValues[2] != Z || uniformValues[3] != W){
			ARBShaderObjects.glUniform4fARB(getLocation(), X, Y, Z,W);
			ConfigFlags.checkError(getProgram());
			uniformValues[0] = X;
			uniformValues[1] = Y;
			uniformValues[2] = Z;
			uniformValues[3] = W;
		}
	}
	public float[] getValues(){
		// Returns the internal array itself, so a caller's writes change the cache and can hide
		// later changes from the comparison.
		return uniformValues;
	}
}
