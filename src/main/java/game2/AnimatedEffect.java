package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class AnimatedEffect extends Effect {
    private Animation animation;
    private int frame;
    private int x;
    private int y;
    private int direction = 1;
    private Player target;
    private short life = 0;
    private long expireTime = 0;

    public static void spawn(int index, int x, int y, int life) {
        AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[index];
        effect.x = x;
        effect.y = y;
        effect.life = (short) life;
        Effect.list.addElement(effect);
    }

    public static void spawnDirected(int index, int x, int y, int life, byte direction) {
        AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[index];
        effect.x = x;
        effect.y = y;
        effect.life = (short) life;
        effect.direction = direction;
        Effect.list.addElement(effect);
    }

    public static void spawnAt(int index, Player target, int life) {
        AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[index];
        effect.target = target;
        effect.life = (short) life;
        Effect.list.addElement(effect);
    }

    public static void spawnTimed(int index, Player target, int seconds) {
        AnimatedEffect effect = new AnimatedEffect();
        effect.animation = GameWorld.animations[index];
        effect.target = target;
        effect.expireTime = System.currentTimeMillis() + seconds * 1000;
        Effect.list.addElement(effect);
    }

    @Override
    public final void paint(Graphics g) {
        if (this.target != null) {
            this.x = this.target.x;
            this.y = this.target.y;
        }
        int x = this.x + this.animation.frames[this.frame].dx * this.direction;
        int y = this.y + this.animation.frames[this.frame].dy;
        if (game2.main.canvas.isVisible(x, y)) {
            ImageUtil.drawImage(g, this.animation.frames[this.frame].imageId, x, y, this.direction == 1 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    @Override
    public final void update() {
        if (this.expireTime != 0) {
            ++this.frame;
            if (this.frame >= this.animation.frames.length) {
                this.frame = 0;
            }
            if (System.currentTimeMillis() - this.expireTime > 0) {
                if (this.animation.id == 120) {
                    game2.main.canvas.busy = false;
                }
                Effect.list.removeElement(this);
            }
        } else {
            ++this.frame;
            if (this.frame >= this.animation.frames.length) {
                --this.life;
                if (this.life <= 0) {
                    if (this.animation.id == 120) {
                        game2.main.canvas.busy = false;
                    }
                    Effect.list.removeElement(this);
                } else {
                    this.frame = 0;
                }
            }
        }

        if (game2.main.canvas.tick % 11 == 0 && this.target != null
            && this.target != Player.getInstance()
            && !GameWorld.players.contains(this.target)) {
            Effect.list.removeElement(this);
        }
    }
}
