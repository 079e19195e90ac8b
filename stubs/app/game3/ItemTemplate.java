// Stand-in for the game client's item template.
package app.game3;

public class ItemTemplate {
   public short id;
   public int type, level;
   public String name;
   public boolean stackable, special;

   public boolean isEquipment() {
      return type < 10;
   }

   public boolean isSpecial() {
      return special;
   }
}
