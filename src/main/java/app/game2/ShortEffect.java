package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class ShortEffect extends EffectBase {
    private AnimationFrames animation;
    private int frame;
    private int x;
    private int y;
    private int direction = 1;
    private Player target;
    private short loopsLeft = 0;
    private long expireTime = 0L;

    /** Spawns a one-shot effect -- removes itself after loopsLeft animation cycles. */
    public static void spawn(int effectId, int x, int y, int maxCycles) {
        ShortEffect effect;
        (effect = new ShortEffect()).animation = GameRegistry.effectFrames[effectId];
        effect.x = x;
        effect.y = y;
        effect.loopsLeft = (short)maxCycles;
        EffectBase.effects.addElement(effect);
    }

    public static void spawnDirected(int effectId, int x, int y, int maxCycles, byte direction) {
        ShortEffect effect;
        (effect = new ShortEffect()).animation = GameRegistry.effectFrames[effectId];
        effect.x = x;
        effect.y = y;
        effect.loopsLeft = (short)maxCycles;
        effect.direction = direction;
        EffectBase.effects.addElement(effect);
    }

    public static void spawnOnPlayer(int effectId, Player player, int maxCycles) {
        ShortEffect effect;
        (effect = new ShortEffect()).animation = GameRegistry.effectFrames[effectId];
        effect.target = player;
        effect.loopsLeft = (short)maxCycles;
        EffectBase.effects.addElement(effect);
    }

    public static void spawnTimed(int effectId, Player player, int timeout) {
        ShortEffect effect;
        (effect = new ShortEffect()).animation = GameRegistry.effectFrames[effectId];
        effect.target = player;
        effect.expireTime = System.currentTimeMillis() + timeout * 1000;
        EffectBase.effects.addElement(effect);
    }

    public final void paint(Graphics g) {
        if (this.target != null) {
            this.x = this.target.x;
            this.y = this.target.y;
        }

        int drawX = this.x + this.animation.frames[this.frame].offsetX * this.direction;
        int drawY = this.y + this.animation.frames[this.frame].offsetY;
        if (app.game2.main.mapView.isVisible(drawX, drawY)) {
            SpriteRenderer.draw(g, this.animation.frames[this.frame].sprite, drawX, drawY, this.direction == 1 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR, Graphics.HCENTER | Graphics.VCENTER);
        }

    }

    public final void tick() {
        if (this.expireTime != 0L) {
            // Timed mode -- expire after duration
            if(++this.frame >= this.animation.frames.length) this.frame = 0;
            if(System.currentTimeMillis() - this.expireTime > 0L) {
                if(this.animation.id == 120) app.game2.main.mapView.effectsHidden = false;
                EffectBase.effects.removeElement(this);
            }
        } else if (++this.frame >= this.animation.frames.length) {
            // One-shot mode -- track playback cycles, not just frame index.
            if (--this.loopsLeft <= 0) {
                if (this.animation.id == 120) app.game2.main.mapView.effectsHidden = false;
                EffectBase.effects.removeElement(this);
            } else {
                this.frame = 0;
            }
        }

        // Auto-cleanup: remove attached effect when its player is no longer in the player list.
        if (app.game2.main.mapView.frameCounter % 11 == 0 && this.target != null
            && this.target != Player.current() && !GameRegistry.players.contains(this.target)) {
            EffectBase.effects.removeElement(this);
        }

    }
}
