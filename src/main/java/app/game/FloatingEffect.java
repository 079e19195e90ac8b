package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class FloatingEffect extends EffectBase {
    private EffectTemplate template;
    private int frame;
    private int posX;
    private int posY;
    private int direction;
    private Character follow;
    private short loopsLeft;
    private long expireTime;

    public FloatingEffect() {
        direction = 1;
        loopsLeft = 0;
        expireTime = 0L;
    }

    public static void addEffect(int id, int x, int y, int times) {
        FloatingEffect eff = new FloatingEffect();
        eff.template = GameData.effectTemplates[id];
        eff.posX = x;
        eff.posY = y;
        eff.loopsLeft = (short) times;
        EffectBase.effects.addElement(eff);
    }

    public static void addDirectedEffect(int id, int x, int y, int times, byte dir) {
        FloatingEffect eff = new FloatingEffect();
        eff.template = GameData.effectTemplates[id];
        eff.posX = x;
        eff.posY = y;
        eff.loopsLeft = (short) times;
        eff.direction = dir;
        EffectBase.effects.addElement(eff);
    }

    public static void addFollowEffect(int id, Character target, int times) {
        FloatingEffect eff = new FloatingEffect();
        eff.template = GameData.effectTemplates[id];
        eff.follow = target;
        eff.loopsLeft = (short) times;
        EffectBase.effects.addElement(eff);
    }

    public static void addTimedEffect(int id, Character target, int seconds) {
        FloatingEffect eff = new FloatingEffect();
        eff.template = GameData.effectTemplates[id];
        eff.follow = target;
        eff.expireTime = System.currentTimeMillis() + seconds * 1000;
        EffectBase.effects.addElement(eff);
    }

    public final void draw(Graphics g) {
        if (follow != null) {
            posX = follow.x;
            posY = follow.y;
        }
        int x = posX + template.frames[frame].dx * direction;
        int y = posY + template.frames[frame].dy;
        if (app.game.main.canvas.isOnScreen(x, y)) {
            Painter.drawImage(g, template.frames[frame].imageId, x, y, direction == 1 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public final void tick() {
        if (expireTime != 0L) {
            frame++;
            if (frame >= template.frames.length) {
                frame = 0;
            }
            if (System.currentTimeMillis() - expireTime > 0L) {
                if (template.id == 120) {
                    app.game.main.canvas.specialEffect = false;
                }
                EffectBase.effects.removeElement(this);
            }
        } else {
            frame++;
            if (frame >= template.frames.length) {
                loopsLeft--;
                if (loopsLeft <= 0) {
                    if (template.id == 120) {
                        app.game.main.canvas.specialEffect = false;
                    }
                    EffectBase.effects.removeElement(this);
                } else {
                    frame = 0;
                }
            }
        }
        if (app.game.main.canvas.frameCount % 11 == 0 && follow != null && follow != Character.getMe()
                && !GameData.players.contains(follow)) {
            EffectBase.effects.removeElement(this);
        }
    }
}
