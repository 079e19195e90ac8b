/*
 * Plays the frames of an effect template, either at a fixed point or following a Hero, and removes
 * itself from the shared sprites list when it is done. Each of the four static spawn methods
 * builds an instance, takes its template from GameScreen.effectTemplates and appends it to
 * sprites; draw renders the current frame and update advances it. An effect ends after a number of
 * full frame cycles (lives) or once a wall-clock deadline (expireAt) passes, and also when the
 * hero it follows is gone.
 */
package app.game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;
import app.game3.main.MainMenu;

public final class EffectSprite extends SpriteLayer {
    // Mẫu hiệu ứng
    private SpriteTemplate template;

    // Gắn với tướng (nếu có)
    private Hero target;

    // Tọa độ phát hiệu ứng
    private int x;
    private int y;

    // Hệ số hướng theo trục x; khác 1 thì vẽ lật
    private int scale;

    // Thời gian tồn tại của hoạt ảnh (số vòng)
    private short lives;

    // Thời gian tồn tại (timestamp)
    private long expireAt;

    // Frame hiện tại của hoạt ảnh
    private int frame;

    /**
     * scale 1 draws unmirrored, and expireAt 0 selects cycle-count mode in update.
     */
    public EffectSprite() {
        scale = 1;
        lives = 0;
        expireAt = 0L;
    }

    /**
     * templateId must be a valid index into GameScreen.effectTemplates; lives is cut to a short,
     * and 0 or 1 both play the frames once because update decrements before testing.
     */
    public static void spawn(int templateId, int x, int y, int lives) {
        EffectSprite effect;
        (effect = new EffectSprite()).template = GameScreen.effectTemplates[templateId];
        effect.x = x;
        effect.y = y;
        effect.lives = (short) lives;
        sprites.addElement(effect);
    }

    public static void spawnScaled(int templateId, int x, int y, int lives,
                                   byte scale) {
        EffectSprite effect;
        (effect = new EffectSprite()).template = GameScreen.effectTemplates[templateId];
        effect.x = x;
        effect.y = y;
        effect.lives = (short) lives;
        effect.scale = scale;
        sprites.addElement(effect);
    }

    public static void spawnFollowing(int templateId, Hero target, int lives) {
        EffectSprite effect;
        (effect = new EffectSprite()).template = GameScreen.effectTemplates[templateId];
        effect.target = target;
        effect.lives = (short) lives;
        sprites.addElement(effect);
    }

    public static void spawnTimed(int templateId, Hero target, int durationSec) {
        EffectSprite effect;
        (effect = new EffectSprite()).template = GameScreen.effectTemplates[templateId];
        effect.target = target;
        // durationSec * 1000 is int arithmetic done before the cast, so 3 sets a deadline 3000 ms
        // ahead.
        effect.expireAt = System.currentTimeMillis() + (long) (durationSec * 1000);
        sprites.addElement(effect);
    }

    public final void draw(Graphics g) {
        // A following effect copies the hero's position on every draw, so the x and y fields only
        // matter for fixed effects.
        if (target != null) {
            x = target.x;
            y = target.y;
        }

        // Only the x offset is multiplied by scale, so with scale -1 an offsetX of 5 lands 5
        // pixels left of x while offsetY is unchanged.
        int drawX = x + template.frames[frame].offsetX * scale;
        int drawY = y + template.frames[frame].offsetY;

        if (MainMenu.isVisible(drawX, drawY)) {
            SpriteDrawer.draw(
                    g,
                    template.frames[frame].image,
                    drawX,
                    drawY,
                    scale == 1 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR,
                    Graphics.HCENTER | Graphics.VCENTER
            );
        }
    }

    public final void update() {
        // Nếu có thời gian tồn tại (timed)
        if (expireAt != 0L) {
            // Timed effects loop their frames until the deadline and ignore lives.
            if (++frame >= template.frames.length) {
                frame = 0;
            }

            if (System.currentTimeMillis() - expireAt > 0L) {
                // Removing an effect of template 120 clears MainMenu.effectsHidden.
                if (template.id == 120) {
                    MainMenu.effectsHidden = false;
                }
                sprites.removeElement(this);
            }
        } else {
            // Hoạt ảnh theo số vòng lặp (lives)
            if (++frame >= template.frames.length) {
                if (--lives <= 0) {
                    if (template.id == 120) {
                        MainMenu.effectsHidden = false;
                    }
                    sprites.removeElement(this);
                } else {
                    frame = 0;
                }
            }
        }

        // Nếu hero không còn tồn tại thì xoá hiệu ứng
        if (MainMenu.frameCount % 11 == 0 && target != null
                && target != Hero.getInstance() && !GameScreen.heroes.contains(target)) {
            // Every 11th frame, a followed hero that is not the player and is no longer in
            // GameScreen.heroes causes removal; this check runs even if the effect was already
            // removed above in the same call.
            sprites.removeElement(this);
        }
    }
}
