package DorroNex;

/** A FileLogger line's level: its label, and whether it is also printed on the console. */
public enum LogLevel {
   DEBUG("DEBUG", false),
   INFO("INFO", true),
   WARNING("WARNING", true);

   private final String label;
   public final boolean printToConsole;

   LogLevel(String label, boolean printToConsole) {
      this.label = label;
      this.printToConsole = printToConsole;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean isPrintToConsole() {
      return this.printToConsole;
   }
}
