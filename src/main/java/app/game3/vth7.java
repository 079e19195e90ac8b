package app.game3;

public final class vth7 extends BaseTask {
    public static vth4 listScreen;

    // Tọa độ đứng, quay lại đây sau khi di chuyển
    public static int xvt;
    public static int yvt;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        listScreen = new vth4();
    }

    public final String toString() {
        return "Auto pk danh sách";
    }

    // the current map, zone and position become home
    public final void prepare() {
        super.prepare();
        xvt = Hero.getInstance().x;
        yvt = Hero.getInstance().y;
    }

    // attacks the first hero named in vth4.dsF who is alive and in range
    public final void auto() {
        int maxRangeX = Hero.getInstance().currentSkill.rangeX();
        int maxRangeY = Hero.getInstance().currentSkill.rangeY();
        for (int i = 0; i < vth4.dsF.size(); i++) {
            for (int j = 0; j < GameScreen.heroes.size(); j++) {
                Hero hero = (Hero) GameScreen.heroes.elementAt(j);
                if (hero.name.equals(vth4.dsF.elementAt(i)) && hero.hp > 0
                        && Math.abs(Hero.getInstance().x - hero.x) <= maxRangeX
                        && Math.abs(Hero.getInstance().y - hero.y) <= maxRangeY) {
                    NameList target = new NameList();
                    target.addElement(hero);
                    GameService.getInstance().chooseTarget(hero.id);
                    GameService.getInstance().sendList(new NameList(), target, 2);
                    vth1.Sleep(100L);
                    return;
                }
            }
        }
    }

    public final void update() {
        if (Hero.getInstance().hp <= 0) {
            if (Hero.stopOnDeath) finish();
            return;
        }
        if (mapId == GameMap.mapId && zoneId == GameMap.zoneId) {
            if (Hero.getInstance().x == xvt && Hero.getInstance().y == yvt) {
                auto();
                vth1.Sleep(100L);
            } else {
                Hero.getInstance().setPosition(xvt, yvt);
                vth1.Sleep(200L);
            }
        } else {
            navigate(mapId, zoneId, targetX, targetY);
        }
    }

    public static void clears() {
        listScreen = null;
        xvt = 0;
        yvt = 0;
    }
}
