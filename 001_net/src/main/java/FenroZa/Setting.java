package FenroZa;

public abstract class Setting
{
  private String name;
  private String description;
  public Object value;
  private static String status;
  
  public Setting(String name, String description) {
    this.name = name;
    this.description = description;
  }
  
  public String getName() {
    return name;
  }
  
  public String getDescription() {
    return description;
  }
  
  public Object getValue() {
    return value;
  }
  
  public void setValue(Object value) {
    this.value = value;
  }
  
  static {
    if (getStatus() != null)
      setStatus("");
  }
  
  public static void setStatus(String status) {
    Setting.status = status;
  }
  
  public static String getStatus() { return status; }
}
