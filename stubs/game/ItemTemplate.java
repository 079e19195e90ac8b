// Stand-in for the game client's item template.
package game;

public class ItemTemplate {
   public short id;
   public int type, level;
   public String name;
   public boolean isStackable, special, rare;

   public boolean isSpecial() {
      return special;
   }

   public boolean isRare() {
      return rare;
   }
}
