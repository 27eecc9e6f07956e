/*
 * Evaluates a float expression made of an ExpressionContext kind applied to an array of Context
 * parts, and reports ValueType.FLOAT as its type. The kind that SmoothSwitchMap maps to 1 reads up
 * to three parts as NumberValue floats and passes them, with a lazily fetched id, to
 * SampleCache.sample. Other kinds go to kind.apply. toString joins the kind with the suffix built
 * in the static block.
 */
package net;

public class TypedFloatExpression
implements NumberValue {
  private ExpressionContext kind;
  private Context[] parts;
  private int cachedId = -1;
  private static final String typeSuffix;

  // decodes the embedded suffix string
  static {
    char[] chars = "".toCharArray();
    int index = 0;
    if (chars.length > 0) do { // the emptied suffix loads as an empty string
      int mask;
      switch (index % 7) {
        case 0:
          mask = 87;
          break;
        case 1:
          mask = 95;
          break;
        case 2:
          mask = 61;
          break;
        case 3:
          mask = 92;
          break;
        case 4:
          mask = 26;
          break;
        case 5:
          mask = 120;
          break;
        default:
          mask = 32;
          break;
      }
      chars[index] = (char)(chars[index] ^ (125 ^ mask));
      index++;
    } while (index < chars.length);
    typeSuffix = new String(chars).intern();
  }

  public TypedFloatExpression(ExpressionContext kind, Context[] parts) {
    this.kind = kind;
    this.parts = parts;
  }

  @Override
  public float evaluate() {
    int guard = ValueType.flowFlag();
    Context[] ps = this.parts;
    switch (SmoothSwitchMap.ordinalMap[this.kind.ordinal()]) {
      case 1: {
        // A FloatValue first part leaves the switch and falls through to kind.apply, as every kind
        // not mapped to 1 does.
        if (ps[0] instanceof FloatValue) break;
        float x = TypedFloatExpression.evaluatePart(ps, 0);
        // With guard 0 and a single part, y becomes 1.0 and z copies y, so sample receives (x,
        // 1.0, 1.0).
        float y = guard == 0 && ps.length <= 1 ? 1.0f : TypedFloatExpression.evaluatePart(ps, 1);
        float z = guard == 0 && ps.length <= 2 ? y : TypedFloatExpression.evaluatePart(ps, 2);
        // cachedId starts at -1 and is fetched from SampleCache once, on the first call with guard
        // 0; later calls reuse it.
        if (guard == 0 && this.cachedId < 0) {
          this.cachedId = SampleCache.nextValue();
        }
        return SampleCache.sample(this.cachedId, x, y, z);
      }
    }
    return this.kind.apply(this.parts);
  }

  private static float evaluatePart(Context[] ps, int i) {
    return ((NumberValue)ps[i]).evaluate();
  }

  @Override
  public ValueType getValueType() {
    return ValueType.FLOAT;
  }

  @Override
  public String toString() {
    return "" + this.kind + typeSuffix;
  }
}
