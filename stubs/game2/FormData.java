// Stand-in for the game client's form data holder.
package game2;

public class FormData {
}
