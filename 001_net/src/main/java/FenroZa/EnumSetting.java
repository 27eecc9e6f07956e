package FenroZa;

import net.minecraft.jx;

public class EnumSetting extends Setting
{
  private Enum[] options;
  
  public EnumSetting(String name, String description, Enum[] options, Enum value) {
    super(name, description);
    this.options = options;
    // The initial value is stored without being checked against options.
    setValue(value);
  }
  

  public EnumSetting(String name, Enum[] options, Enum value) {
    // The name doubles as the description.
    super(name, name);
    this.options = options;
    setValue(value);
  }
  
  public Enum[] getOptions() {
    return options;
  }
  
  public String getSelectedName() {
    return ((Enum)getValue()).name();
  }
  
  public void selectByName(String name) {
    String status = Setting.getStatus();
    Enum[] options = this.options;
    int length = options.length;
    int index = 0;
    // with a status set, the first option is tested before any bounds check
    boolean checkBounds = status == null;
    while (true) {
      if (checkBounds && index >= length) {
        try {
          if (jx.aD() != null)
            Setting.setStatus("");
          return;
        } catch (DorroNex.FlowException e) {
          throw e;
        }
      }
      Enum option = options[index];
      if (option.name().equalsIgnoreCase(name)) {
        setValue(option);
      }
      index++;
      checkBounds = true;
    }
  }
  
  public boolean hasOption(String name)
  {
    Enum[] options = this.options;
    // with a status set, only the first option is compared
    if (Setting.getStatus() != null) {
      jx.b(new jx[3]);
      return options[0].name().equalsIgnoreCase(name);
    }
    for (Enum option : options) {
      if (option.name().equalsIgnoreCase(name)) {
        return true;
      }
    }
    
    return false;
  }
}
