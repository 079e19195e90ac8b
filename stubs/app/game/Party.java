// Stand-in for the game client's party member.
package app.game;

public class Party {
   public String name;
}
