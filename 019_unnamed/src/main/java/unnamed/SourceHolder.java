package unnamed;

public class SourceHolder {

   private final Session source;


   public SourceHolder(Session source) {
      this.source = source;
   }
}
