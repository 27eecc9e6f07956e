/*
 * Mutable holder that pairs a name with a kind, an integer level and a double weight, all public
 * and also reachable through getters and setters.
 */
package renronor;

public class NamedValue {

	public String name;
	public double weight;
	public int level;
	public ValueKind kind;

	public NamedValue(String n, ValueKind k, int lvl) {
		this.name = n;
		this.level = lvl;
		this.kind = k;
		// Weight is not a constructor argument, so it starts at 0 until setWeight is called.
		this.weight = 0;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public ValueKind getKind() {
		return kind;
	}

	public void setKind(ValueKind kind) {
		this.kind = kind;
	}
}
