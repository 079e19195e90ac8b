// Stand-in for the game client's item template.
package game2;

public class ItemTemplate {
   public short id;
   public int type, level;
   public String name;
   public boolean stackable;

   public boolean isEquipment() {
      return type < 16;
   }

   public boolean isValuable() {
      return type == 27;
   }
}
