// Stand-in for the game client's drawing constants.
package game2;

import javax.microedition.lcdui.Graphics;

public final class GfxConst {
   public static int anchor = Graphics.HCENTER | Graphics.VCENTER;
}
