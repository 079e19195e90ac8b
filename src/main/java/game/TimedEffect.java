package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

// Animation drawn at a point or following a player; it ends after a number
// of loops or once its end time has passed.
public final class TimedEffect extends EffectBase {

    private AnimData template;
    private int frame;
    private int x;
    private int y;
    private int scale = 1;      // 1 = normal, otherwise drawn mirrored
    private Player target;      // followed when not null
    private short loops = 0;    // plays remaining (<=0 -> remove)
    private long endTime = 0L;  // end time in ms, used instead of the loop count when set

    public static void addAt(int animIndex, int x, int y, int loops) {
        TimedEffect e = new TimedEffect();
        e.template = GameWorld.animations[animIndex];
        e.x = x; e.y = y; e.loops = (short) loops;
        EffectBase.effects.addElement(e);
    }

    public static void addScaled(int animIndex, int x, int y, int loops, byte scale) {
        TimedEffect e = new TimedEffect();
        e.template = GameWorld.animations[animIndex];
        e.x = x; e.y = y; e.loops = (short) loops; e.scale = scale;
        EffectBase.effects.addElement(e);
    }

    public static void addOn(int animIndex, Player target, int loops) {
        TimedEffect e = new TimedEffect();
        e.template = GameWorld.animations[animIndex];
        e.target = target; e.loops = (short) loops;
        EffectBase.effects.addElement(e);
    }

    // timed variant: ends the given number of seconds from now.
    public static void addTimed(int animIndex, Player target, int seconds) {
        TimedEffect e = new TimedEffect();
        e.template = GameWorld.animations[animIndex];
        e.target = target;
        e.endTime = System.currentTimeMillis() + seconds * 1000;
        EffectBase.effects.addElement(e);
    }

    // ---- draw ----
    public final void draw(Graphics g) {
        if (target != null) { x = target.x; y = target.y; }
        int sx = x + template.frames[frame].dx * scale;
        int sy = y + template.frames[frame].dy;
        if (game.main.canvas.isOnScreen(sx, sy))
            Painter.drawImage(g, template.frames[frame].image, sx, sy, scale == 1 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR, Graphics.HCENTER | Graphics.VCENTER);
    }

    // ---- tick: advance frame; lifetime/loop end -> remove ----
    //   endTime set : cycle frames until the end time has passed
    //   else        : play the animation loops times
    //   animation 120 clears main.canvas.shaking when removed
    public final void tick() {
        if (endTime != 0L) {
            if (++frame >= template.frames.length) frame = 0;
            if (System.currentTimeMillis() - endTime > 0) {
                if (template.id == 120) game.main.canvas.shaking = false;
                EffectBase.effects.removeElement(this);
            }
        } else {
            if (++frame >= template.frames.length) {
                if (--loops <= 0) {
                    if (template.id == 120) game.main.canvas.shaking = false;
                    EffectBase.effects.removeElement(this);
                } else {
                    frame = 0;   // more loops
                }
            }
        }
        if (((game.main.canvas.frameCount % 11) == 0) && target != null) {
            if (target != Player.getInstance() && !GameWorld.players.contains(target))
                EffectBase.effects.removeElement(this);
        }
    }
}
