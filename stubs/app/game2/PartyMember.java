// Stand-in for the game client's party member.
package app.game2;

public class PartyMember {
   public int id;
   public String name;
}
