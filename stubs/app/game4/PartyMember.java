// Stand-in for the game client's party member entry (the leader first).
package app.game4;

public class PartyMember {
   public String name;
   public int charId;
   public Player character;
}
