// Stand-in for the game client's item option.
package app.game4;

public class ItemOption {
   public Effect.Template template = new Effect.Template();
}
