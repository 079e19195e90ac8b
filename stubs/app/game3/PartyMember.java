// Stand-in for the game client's party member: name, id, and the character when it is on the map.
package app.game3;

public class PartyMember {
   public String name;
   public int charId;
   public Hero character;
}
