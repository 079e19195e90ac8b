// Stand-in for the game client's menu.
package app.game;

public class Menu {
}
