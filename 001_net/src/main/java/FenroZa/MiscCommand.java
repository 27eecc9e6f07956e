package FenroZa;

/** A registered command that lists what it stands for. */
public class MiscCommand extends Module2 {
   public MiscCommand() {
      super("Misc", new String[0], "", "");
   }

   @Override
   public String execute(String[] args) {
      this.log(this.getName());
      return null;
   }
}
