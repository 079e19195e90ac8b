// Stand-in for the game client's item option: its template's type.
package game;

public class ItemOption {
   public Effect.Template template = new Effect.Template();
}
