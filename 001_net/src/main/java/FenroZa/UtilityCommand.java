package FenroZa;

/** A registered command that lists what it stands for. */
public class UtilityCommand extends Module2 {
   public UtilityCommand() {
      super("Utility", new String[0], "", "");
   }

   @Override
   public String execute(String[] args) {
      this.log(this.getName());
      return null;
   }
}
