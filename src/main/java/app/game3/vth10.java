package app.game3;

import java.util.Vector;

public final class vth10 extends BaseTask {
    public static Vector dsKT;

    public static vth9 listScreen;

    public static boolean running;

    // Tọa độ đứng, quay lại đây sau khi di chuyển
    public static int xvt;
    public static int yvt;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {
        dsKT = new Vector();
        listScreen = new vth9();
        running = false;
    }

    /**
     * The current map, zone and position become home. xvt and yvt are static, so all instances
     * share them.
     */
    public final void prepare() {
        super.prepare();
        mapId = GameMap.mapId;
        zoneId = GameMap.zoneId;
        xvt = Hero.getInstance().x;
        yvt = Hero.getInstance().y;
    }

    /**
     * Takes names in vth9.dsF order and attacks the first matching hero who is alive and in range,
     * then returns. Each call attacks at most one target.
     */
    public final void auto() {
        int maxRangeX = Hero.getInstance().currentSkill.rangeX();
        int maxRangeY = Hero.getInstance().currentSkill.rangeY();
        NameList[] candidates;

        if (vth9.dsF.size() > 0
                && (candidates = new NameList[vth9.dsF.size()])
                   .length != 0) {

            for (int i = 0; i < vth9.dsF.size(); i++) {
                for (int j = 0; j < GameScreen.heroes.size(); j++) {
                    Hero hero = (Hero) GameScreen.heroes.elementAt(j);
                    String targetName = (String) vth9.dsF.elementAt(i);

                    if (hero.name.equals(targetName)) {
                        candidates[i] = new NameList();
                        candidates[i].addElement(hero);
                        Hero filtered = (Hero) candidates[i].elementAt(0);

                        // Nếu mục tiêu còn sống và trong tầm đánh
                        if (filtered.hp > 0
                            && Math.abs(Hero.getInstance().x - filtered.x) <= maxRangeX
                            && Math.abs(Hero.getInstance().y - filtered.y) <= maxRangeY) {

                            GameService.getInstance().chooseTarget(filtered.id);
                            GameService.getInstance().sendList(new NameList(), candidates[i], 2);
                            vth1.Sleep(100L);
                            return;
                        }

                        // Nếu không hợp lệ thì bỏ qua
                        candidates[i] = null;
                    }
                }
            }
        }
    }

    /**
     * Collects every alive, in-range hero named in vth9.dsF. A name listed twice adds the same
     * hero twice.
     */
    public final void autocs() {
        // Phạm vi tấn công
        int maxRangeX = Hero.getInstance().currentSkill.rangeX();
        int maxRangeY = Hero.getInstance().currentSkill.rangeY();

        Hero hero = null;       // Đối tượng hero tạm
        String targetName = null; // Tên mục tiêu
        NameList targets = new NameList(); // Danh sách mục tiêu

        for (int i = 0; i < GameScreen.heroes.size(); i++) {
            hero = (Hero) GameScreen.heroes.elementAt(i);

            for (int j = 0; j < vth9.dsF.size(); j++) {
                targetName = (String) vth9.dsF.elementAt(j);

                // Nếu hero trùng tên và còn sống và trong phạm vi cho phép
                if (targetName.equals(hero.name)
                    && hero.hp > 0
                    && Math.abs(Hero.getInstance().x - hero.x) <= maxRangeX
                    && Math.abs(Hero.getInstance().y - hero.y) <= maxRangeY
                    && targets.size() < Hero.getInstance().currentSkill.maxTargets()) {

                    targets.addElement(hero);
                    GameService.getInstance().chooseTarget(hero.id);
                    // sendList runs after each addition with the whole list so far, so earlier
                    // targets are sent again each time.
                    GameService.getInstance().sendList(new NameList(), targets, 2);
                    vth1.Sleep(100L);
                }
            }
        }
    }

    public final void update() {
        // Nếu hero đã chết
        if (Hero.getInstance().hp <= 0) {
            if (Hero.stopOnDeath) finish();
            return;
        }

        // Nếu đang ở đúng map và zone
        if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            // Attacks happen only when standing exactly on the saved coordinates; any other
            // position makes the update walk back first.
            if (Hero.getInstance().x == xvt && Hero.getInstance().y == yvt) {
                // Nếu đang ở vị trí lưu thì tấn công danh sách
                autocs();
                vth1.Sleep(100L);
            } else {
                // Nếu ở vị trí khác thì di chuyển về vị trí lưu
                Hero.getInstance().setPosition(xvt, yvt);
                vth1.Sleep(200L);
            }
        } else {
            // Nếu chưa ở đúng map/zone thì di chuyển tới đó
            navigate(mapId, zoneId, targetX, targetY);
        }
    }

    public final String toString() {
        return "Auto pk cừu sát danh sách";
    }

    /**
     * After this, cinitclone must run again, because dsKT and listScreen are null.
     */
    public static void clears() {
        dsKT = null;
        listScreen = null;
        running = false;
        xvt = 0;
        yvt = 0;
    }
}
