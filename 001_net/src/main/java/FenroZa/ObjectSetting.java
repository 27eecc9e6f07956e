package FenroZa;

public class ObjectSetting extends Setting
{
  public ObjectSetting(String name, String description, Object value) {
    super(name, description);
    setValue(value);
  }
  
  public ObjectSetting(String name, Object value) {
    super(name, name);
    setValue(value);
  }
}
