// Stand-in for the game client's link to the game server: each request is printed.
package app.game2;

import console.Console;

/**
 * Each request only prints a line through Console. Nothing reaches a server, and no reply or state
 * change follows.
 */
public final class ServerLink {
   private static final ServerLink link = new ServerLink();

   public static ServerLink get() {
      return link;
   }

   /**
    * All seven arguments are ignored; only the word connect is printed.
    */
   public void connect(String a, String b, String c, String d, String e, String f, String g) {
      Console.send("connect");
   }

   public void flush() {
      Console.send("flush");
   }

   public void selectMap(int zone, int index) {
      Console.send("selectMap " + zone + " " + index);
   }

   public void sendChat(String text) {
      Console.send("chat " + text);
   }

   /** A message to the party. */
   public void send(String text) {
      Console.send("party " + text);
   }

   public void selectTarget(int id) {
      Console.send("selectTarget " + id);
   }

   public void useSkill(int template) {
      Console.send("useSkill " + template);
   }

   public void attackTarget(int id) {
      Console.send("attackTarget " + id);
   }

   public void sendGroup(CharacterList mobs, CharacterList chars, int kind) {
      Console.send("attack mobs=" + mobs + " chars=" + chars + " kind=" + kind);
   }
}
