package FenroZa;

public class NumberSetting extends Setting {
  private String label;
  public Number minValue;
  
  public NumberSetting(String name, String description, Number value, Number minValue, Number maxValue, Number step) {
    super(name, description);
    setValue(value);
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.step = step;
    disabled = false;
  }
  
  public NumberSetting(String name, Number value, Number minValue, Number maxValue, Number step) {
    super(name, name);
    setValue(value);
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.step = step;
    disabled = false;
  }
  
  public Number maxValue;
  public Number step;
  private boolean disabled;
  
  public Object c() {
    return getValue();
  }

  public Number getMinValue() {
    return minValue;
  }
  
  public Number getMaxValue() {
    return maxValue;
  }
  
  /**
   * Only the step has a setter, so the bounds change only through their public fields.
   */
  public void setStep(Number step) {
    this.step = step;
  }
  
  public Number getStep() {
    return step;
  }
  
  public String getLabel() {
    return label;
  }
  
  public boolean isDisabled() {
    return disabled;
  }
}
