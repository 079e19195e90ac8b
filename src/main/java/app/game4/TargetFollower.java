/*
 * Moves a pointer position toward the owner's target mob or player in eased fixed-point steps and
 * draws a direction sprite chosen from the angle to that target. updatePosition keeps following
 * while stuckTimer is counting down and the pointer is still outside a box around the target.
 * Otherwise it detaches itself from the owner, zeroes its state, clears the owner's target and,
 * when autoFight is set, asks the owner for a new target. The static lookup tables are filled by
 * cinitclone and released by clears.
 */
package app.game4;

import javax.microedition.lcdui.Graphics;

public final class TargetFollower {

    /**
     * Must be set above 0 by the caller; at 0 the next updatePosition detaches at once.
     */
    public int stuckTimer;
    public int posX;
    public int posY;
    private int targetX;
    private int targetY;
    private int velX;
    private int velY;
    /**
     * Accumulators that keep only the low 4 bits after each step, so the fractional part of a move
     * is carried into the next update.
     */
    private int accX;
    private int accY;
    private Player owner;
    private ImageSet movement;
    private static byte[] frameMap;
    private static int[] thresholds;
    private static int[] frameFlips;

    public TargetFollower(Player owner, ImageSet movement) {
        stuckTimer = 0;
        this.movement = null;
        this.owner = owner;
        this.movement = movement;
    }

    public static void cinitclone() {

        byte[] map = new byte[25];
        map[1] = 1;
        map[2] = 2;
        map[3] = 1;
        map[5] = 1;
        map[6] = 2;
        map[7] = 1;
        map[9] = 1;
        map[10] = 2;
        map[11] = 1;
        map[13] = 1;
        map[14] = 2;
        map[15] = 1;
        map[17] = 1;
        map[18] = 2;
        map[19] = 1;
        map[21] = 1;
        map[22] = 2;
        map[23] = 1;
        frameMap = map;

        int[] limits = new int[18];
        limits[1] = 15;
        limits[2] = 37;
        limits[3] = 52;
        limits[4] = 75;
        limits[5] = 105;
        limits[6] = 127;
        limits[7] = 142;
        limits[8] = 165;
        limits[9] = 195;
        limits[10] = 217;
        limits[11] = 232;
        limits[12] = 255;
        limits[13] = 285;
        limits[14] = 307;
        limits[15] = 322;
        limits[16] = 345;
        limits[17] = 370;
        thresholds = limits;

        int[] flips = new int[16];
        flips[3] = 7;
        flips[4] = 6;
        flips[5] = 6;
        flips[6] = 6;
        flips[7] = 2;
        flips[8] = 2;
        flips[9] = 3;
        flips[10] = 3;
        flips[11] = 4;
        flips[12] = 5;
        flips[13] = 5;
        flips[14] = 5;
        flips[15] = 1;
        frameFlips = flips;


    }

    public final void updatePosition() {
        if (owner.targetMob != null || owner.targetPlayer != null) {

            if (owner.targetMob != null) {
                targetX = owner.targetMob.posX;
                // The aim point is a quarter of the target's height above its position.
                targetY = owner.targetMob.posY - owner.targetMob.height / 4;
            } else if (owner.targetPlayer != null) {
                targetX = owner.targetPlayer.x;
                targetY = owner.targetPlayer.y - owner.targetPlayer.height / 4;
            }

            int dx = targetX - posX;

            int dy = targetY - posY;

            int shift = 4;

            // The signed sum picks the step size. For dx 40 and dy 0, shift is 3: vel 160, acc
            // 160, and the pointer moves 20, half the distance. Shift 2 moves the whole distance
            // and shift 4 moves a quarter. Any negative sum also gets shift 2.
            if (dx + dy < 30) {
                shift = 2;
            } else if (dx + dy < 60) {
                shift = 3;
            }
            int minX;
            int minY;
            int maxX;
            int maxY;
            // Within 4 units the pointer snaps to the target instead of easing.
            if (posX != targetX)
                if (dx > 0 && dx < 5)
                    posX = targetX;
                else if (dx < 0 && dx > -5) {
                    posX = targetX;
                } else {
                    velX = targetX - posX << 2;
                    accX += velX;
                    posX += accX >> shift;
                    accX &= 15;
                }

            if (posY != targetY)
                if (dy > 0 && dy < 5)
                    posY = targetY;
                else if (dy < 0 && dy > -5) {
                    posY = targetY;
                } else {
                    velY = targetY - posY << 2;
                    accY += velY;
                    posY += accY >> shift;
                    accY &= 15;
                }
            minX = 0;
            minY = 0;
            maxX = 0;
            maxY = 0;
            // The box spans half the target's width and height, centred on the aim point; a width
            // of 40 gives ±10.
            if (owner.targetMob != null) {
                minX = targetX - owner.targetMob.width / 4;
                maxX = targetX + owner.targetMob.width / 4;
                minY = targetY - owner.targetMob.height / 4;
                maxY = targetY + owner.targetMob.height / 4;
            } else if (owner.targetPlayer != null) {
                minX = targetX - owner.targetPlayer.width / 4;
                maxX = targetX + owner.targetPlayer.width / 4;
                minY = targetY - owner.targetPlayer.height / 4;
                maxY = targetY + owner.targetPlayer.height / 4;
            }

            if (stuckTimer > 0) {
                stuckTimer--;
            }
            // Keep following while time remains and the pointer is still outside the target box
            if (stuckTimer != 0
                    && (posX < minX || posX > maxX || posY < minY || posY > maxY))
                return;
        }
        // Reached when there is no target, when the timer has run out, or when the pointer is
        // inside the box.
        owner.follower = null;
        accY = 0;
        accX = 0;
        velY = 0;
        velX = 0;
        targetY = 0;
        targetX = 0;
        posY = 0;
        posX = 0;
        owner.clearTarget();
        if (owner.autoFight)
            owner.findTarget();
    }

    public final void drawArrow(Graphics graphics) {
        // The y difference is negated before MathUtil.angle. The 18 thresholds form 17 bands, and
        // the first matching band wins, so a boundary value such as 37 falls into the lower band.
        int angle = MathUtil.angle(targetX - posX, -(targetY - posY));

        int frameIndex = 0;

        for (int i = 0; i < thresholds.length - 1; i++) {
            if (angle >= thresholds[i] && angle <= thresholds[i + 1]) {
                // Band 16 and angles outside every band use frame 0. For example, angle 40 falls
                // in band 2, which selects movement image 2 with flip 0.
                frameIndex = i >= 16 ? 0 : i;
                break;
            }
        }

        ImagePainter.draw(
                graphics,
                movement.imageIds[frameMap[frameIndex]],
                posX,
                posY,
                frameFlips[frameIndex], 3
        );
    }

    static {
        // Registers the class under id 45 and fills the lookup tables.
        Static.regClass(45);
        TargetFollower.cinitclone();
    }

    public static void clears() {
        frameMap = null;
        thresholds = null;
        frameFlips = null;
    }
}
