/*
 * Animation effects are added to the shared Effect.effects list by four static factories, after
 * which the effect loop calls update to advance frames and paint to draw the current frame. A
 * loop-counted effect is removed when its loop count runs out, while a timed effect keeps cycling
 * frames until a wall-clock deadline passes. An effect bound to a Player copies that player's
 * position on every paint, and every 11th tick it is dropped if that player has left
 * ObjectList.players and is not the local player.
 */
package app.game4;

import app.game4.main.MainUi;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class AnimEffect extends Effect {

    private Animation animData;
    /**
     * Index into animData.frames; update keeps it inside the frame array while the effect stays in
     * the list.
     */
    private int frameIndex;
    private int posX;
    private int posY;
    /**
     * 1 draws unmirrored; any other value mirrors the image and multiplies each frame's horizontal
     * offset by this value.
     */
    private int direction;
    private Player target;
    /**
     * Used only when expireTime is 0; the default of 0 still plays the animation once, because the
     * first wrap drops it to -1.
     */
    private short remainingLoops;
    /**
     * Absolute deadline in milliseconds; 0 selects loop-counted mode in update.
     */
    private long expireTime;

    {
        this.direction = 1;
        this.remainingLoops = 0;
        this.expireTime = 0L;
    }

    /**
     * Places the effect at a fixed position; loops is narrowed to a short.
     */
    public static void spawnAt(int index, int x, int y, int loops) {
        AnimEffect effect;
        (effect = new AnimEffect()).animData = ObjectList.animations[index];
        effect.posX = x;
        effect.posY = y;
        effect.remainingLoops = (short)(loops);
        Effect.effects.addElement(effect);
    }

    public static void spawnAtWithDirection(int index, int x, int y, int loops, byte dir) {
        AnimEffect effect;
        (effect = new AnimEffect()).animData = ObjectList.animations[index];
        effect.posX = x;
        effect.posY = y;
        effect.remainingLoops = (short)(loops);
        effect.direction = dir;
        Effect.effects.addElement(effect);
    }

    /**
     * No position is set here because paint copies it from the target each frame.
     */
    public static void spawnOnTarget(int index, Player target, int loops) {
        AnimEffect effect;
        (effect = new AnimEffect()).animData = ObjectList.animations[index];
        effect.target = target;
        effect.remainingLoops = (short)(loops);
        Effect.effects.addElement(effect);
    }

    public static void spawnTimed(int index, Player target, int seconds) {
        AnimEffect effect;
        (effect = new AnimEffect()).animData = ObjectList.animations[index];
        effect.target = target;
        // For example, seconds 3 gives a deadline 3000 ms after now.
        effect.expireTime = System.currentTimeMillis() + seconds * 1000;
        Effect.effects.addElement(effect);
    }


    public final void paint(Graphics graphics) {
        if (target != null) {
            posX = target.x;
            posY = target.y;
        }

        // Frame offsets are relative to the anchor: dx 6 with direction -1 draws at posX - 6.
        int x = posX + animData.frames[frameIndex].dx * direction;
        int y = posY + animData.frames[frameIndex].dy;
        // Off-screen frames are skipped, but the frame still advances in update.
        if (MainUi.isVisible(x, y)) {
            ImagePainter.draw(
                    graphics,
                    animData.frames[frameIndex].imageId,
                    x,
                    y,
                    direction == 1 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public final void update() {
        boolean removeEffect = false;
        // Timed mode wraps frames endlessly and ignores remainingLoops; only the deadline ends it.
        if (expireTime != 0L) {
            if (++frameIndex >= animData.frames.length) frameIndex = 0;
            long expiration = System.currentTimeMillis() - expireTime;
            if (expiration > 0L) {
                removeEffect = true;
            }
        } else {
            // With loops 2 and 4 frames, frames 0 to 3 play, the first wrap leaves 1 loop and
            // resets to 0, and the second wrap reaches 0 and removes the effect.
            if (++frameIndex >= animData.frames.length) {
                if (--remainingLoops <= 0) removeEffect = true;
                else frameIndex = 0;
            }
        }
        if (removeEffect) {
            // Removing an animation with id 120 also releases MainUi.effectLock.
            if (animData.id == 120) MainUi.effectLock = false;
            Effect.effects.removeElement(this);
        }
        // Drop effects whose target has left the visible player list
        if (MainUi.tick % 11 == 0
                && target != null
                && target != Player.getInstance()
                && !ObjectList.players.contains(target))
            Effect.effects.removeElement(this);
    }
}
