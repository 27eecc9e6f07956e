/*
 * Holds per-vertex lists (positions, UVs, tangents, normals, bones) plus a triangle index list,
 * and derives per-vertex vectors from them. updateTangents and computeNormals walk the indices
 * three at a time. Each adds a per-triangle vector into the slot of every corner and then
 * normalizes the sums. buildTriangles then packs positions, UVs and tangents into a TileData. The
 * getters return the live lists, so callers fill and edit the mesh through them.
 */
package net;

import java.util.ArrayList;

import org.lwjgl.util.vector.Vector3f;

public class MeshData {
	/**
	 * Triangle indices are used as positions in vertices, uvs, tangents and normals alike, so
	 * these lists must line up entry for entry.
	 */
	private ArrayList<Vec3> vertices = new ArrayList<Vec3>();
	private ArrayList<MutableVector2> uvs = new ArrayList<MutableVector2>();
	private ArrayList<Vec3> tangents = new ArrayList<Vec3>();
	private ArrayList<Vec3> normals = new ArrayList<Vec3>();
	private ArrayList<Integer> indices = new ArrayList<Integer>();
	private ArrayList<Position3> bones = new ArrayList<Position3>();
	
	public ArrayList<Vec3> getVertices() {
		return vertices;
	}
	
	public ArrayList<MutableVector2> getUvs() {
		return uvs;
	}
	
	public ArrayList<Vec3> getTangents() {
		return tangents;
	}
	
	public ArrayList<Integer> getIndices() {
		return indices;
	}
	
	public ArrayList<Vec3> getNormals()
	{
		return normals;
	}
	
	public void buildTriangles(TileData tile)
	{
		ArrayList<TileState> tileStateList = new ArrayList<TileState>();
		
		// Only as many states are built as the shortest of vertices, uvs and tangents has entries;
		// 4 vertices, 4 UVs and 3 tangents give 3 states. The fourth slot always gets a new Vec3,
		// not a computed normal.
		for(int i = 0; i < Math.min(vertices.size(), Math.min(uvs.size(), tangents.size())); ++i)
		{
			TileState state = new TileState(vertices.get(i), uvs.get(i), tangents.get(i), new Vec3());
			
			tileStateList.add(state);
		}
		
		// Indices are unboxed into a primitive array, so a null entry throws NullPointerException
		// during the copy below.
		Integer[] slotIndices = indices.toArray(new Integer[0]);
		TileState[] tileStates = tileStateList.toArray(new TileState[0]);
		
		int[] finalSlotIndices = new int[slotIndices.length];
		
		for(int i = 0; i < slotIndices.length; ++i)
			finalSlotIndices[i] = slotIndices[i];
		
		// Both arrays replace whatever the tile held before.
		tile.tileStates = tileStates;
		tile.slotIndices = finalSlotIndices;
	}
	
	/**
	 * For each triangle, the cross product of its two edges from the first corner is added to the
	 * tangent of all three corners, so shared corners sum several contributions. Every tangent is
	 * then normalized in place. The tangents list must already hold a vector for each indexed
	 * vertex. An index count that is not a multiple of three throws IndexOutOfBoundsException.
	 */
	public void updateTangents()
	{
		for(int i = 0; i < indices.size(); i += 3)
		{
			int index1, index2, index3;
			int uvIndex1, uvIndex2, uvIndex3;
			index1 = uvIndex1 = indices.get(i + 0);
			index2 = uvIndex2 = indices.get(i + 1);
			index3 = uvIndex3 = indices.get(i + 2);
			
			Vec3 v0 = (Vec3) vertices.get(index2).clone();
			v0.subtract(vertices.get(index1));
			Vec3 v1 = (Vec3) vertices.get(index3).clone();
			v1.subtract(vertices.get(index1));
			
			Vec3 normal = (Vec3) v0.clone();
			normal.cross(v0, v1);
			
			Vec3 tangentN = (Vec3) tangents.get(uvIndex1).clone();
			tangentN.add(normal);
			tangents.set(uvIndex1, tangentN);
			
			tangentN = (Vec3) tangents.get(uvIndex2).clone();
			tangentN.add(normal);
			tangents.set(uvIndex2, tangentN);
			
			tangentN = (Vec3) tangents.get(uvIndex3).clone();
			tangentN.add(normal);
			tangents.set(uvIndex3, tangentN);
		}
		
		for(int i = 0; i < tangents.size(); ++i)
		{
			Vec3 tangent = tangents.get(i);
			tangent.normalize();
		}
	}
	
	/**
	 * Rebuilds normals from scratch with one zero vector per vertex. For each triangle it adds the
	 * vector derived from the edge and UV deltas to the triangle's three corners, then normalizes
	 * the sums.
	 */
	public void computeNormals()
	{
	    normals.clear();
	    
	    for(int i = 0; i < vertices.size(); ++i)
	    	normals.add(new Vec3());
	    
	    for(int i = 0; i < indices.size(); i+=3)
	    {
	    	int index0 = indices.get(i);
	    	int index1 = indices.get(i + 1);
	    	int index2 = indices.get(i + 2);
	    	
	        Vec3 v0 = (Vec3) vertices.get(index1).clone();
	        v0.subtract(vertices.get(index0));
	        Vec3 v1 = (Vec3) vertices.get(index2).clone();
	        v1.subtract(vertices.get(index0));

	        double u1 = uvs.get(index1).x - uvs.get(index0).x;
	        double u2 = uvs.get(index2).x - uvs.get(index0).x;
	        double v1_ = uvs.get(index1).y - uvs.get(index0).y;
	        double v2_ = uvs.get(index2).y - uvs.get(index0).y;

	        // With UVs (0,0), (1,0) and (0,1): u1 = 1, u2 = 0, v1_ = 0 and v2_ = 1, so det = 1 and
	        // f = 1, and the vector added is exactly edge v0.
	        double det = u1 * v2_ - u2 * v1_;
	        double f = 0.0;
	        
	        // a zero UV determinant (degenerate mapping) contributes nothing
	        if(det != 0.0)
	        	f = 1.0 / det;
	        
	        Vec3 normal = new Vec3((float)(f * (v2_ * v0.x - v1_ * v1.x)), (float)(f * (v2_ * v0.y - v1_ * v1.y)), (float)(f * (v2_ * v0.z - v1_ * v1.z)));
	        
	        Vec3 normalN = (Vec3) normals.get(index0).clone();
	        normalN.add(normal);
	        normals.set(index0, normalN);
	        
	        normalN = (Vec3) normals.get(index1).clone();
	        normalN.add(normal);
	        normals.set(index1, normalN);
	        
	        normalN = (Vec3) normals.get(index2).clone();
	        normalN.add(normal);
	        normals.set(index2, normalN);
	    }

	    for(int i = 0; i < normals.size(); i++)
	    {
	    	Vec3 vertex = normals.get(i);
	    	
	    	vertex.normalize();
	    }
	}
	
	public ArrayList<Position3> getBones()
	{
		return bones;
	}

	/**
	 * Averages the vertex positions component by component; vertices (0,0,0) and (2,4,6) give
	 * (1,2,3). With no vertices every division is 0/0 in float, so each component is NaN.
	 */
	public Vector3f computeCentroid() {
		float x_result = 0;
		float y_result = 0;
		float z_result = 0;
		
		for(Vec3 vertex : vertices)
		{
			x_result += vertex.x;
			y_result += vertex.y;
			z_result += vertex.z;
		}
		
		x_result /= vertices.size();
		y_result /= vertices.size();
		z_result /= vertices.size();
		
		return new Vector3f(x_result, y_result, z_result);
	}
}
