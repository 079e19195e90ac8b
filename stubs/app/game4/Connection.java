// Stand-in for the game client's connection to the game server.
package app.game4;

import console.Console;

public final class Connection {
   private static final Connection connection = new Connection();

   public static Connection getInstance() {
      return connection;
   }

   public void close() {
      Console.send("close");
   }
}
