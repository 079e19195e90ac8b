// Stand-in for the game client's item option.
package app.game3;

public class BuffEffect {
   public Option option = new Option();

   public static class Option {
      public int type;
   }
}
