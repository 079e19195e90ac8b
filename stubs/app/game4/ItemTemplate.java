// Stand-in for the game client's item template.
package app.game4;

public class ItemTemplate {
   public short id;
   public String name;
   public int type, level;
   public boolean isStackable;

   public boolean isEquipment() {
      return type < 10;
   }

   public boolean isTaskItem() {
      return type == 25;
   }
}
