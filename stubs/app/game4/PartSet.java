// Stand-in for the game client's set of body parts (head, body, legs) of a look.
package app.game4;

public class PartSet {
   public Animation.Frame[] parts = {new Animation.Frame()};
}
