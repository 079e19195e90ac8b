// Stand-in for the game client's base of its screens (the client calls their show, key, tick, paint and
// hide hooks).
package app.game2;

public abstract class Screen {
}
