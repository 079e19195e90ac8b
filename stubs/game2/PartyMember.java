// Stand-in for the game client's party member entry.
package game2;

public class PartyMember {
   public String name;
   public int charId;
   public Player character;
}
