// Stand-in for the game client's party member: name, id and the character when it is on the map.
package game;

public class PartyMember {
   public String name;
   public int charId;
   public Player character;
}
