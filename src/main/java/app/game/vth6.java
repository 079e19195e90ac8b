package app.game;

public class vth6 extends Thread
{
    private static long lastPickTime;

    public static volatile boolean running;

    static
    {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone()
    {
        lastPickTime = 0;
        running = false;
    }

    public void run()
    {
        while (running)
        {
            if (Character.getPlayer().targetMonster != null) danhQuai();
            if (Character.getPlayer().targetChar != null) danhNguoi();
            try
            {
                Thread.sleep(100);
            }
            catch (Exception ex)
            {
            }
        }
    }

    public void danhQuai()
    {
        ObjectList listMobs = new ObjectList();
        int xo = Character.getPlayer().activeSkill.rangeX();
        int yo = Character.getPlayer().activeSkill.rangeY();
        listMobs.addElement(Character.getPlayer().targetMonster);
        for (int i = 0; (i < GameData.monsters.size())
            && (listMobs.size() < Character.getPlayer().activeSkill.maxTargets()); i++)
        {
            Monster mo = (Monster)GameData.monsters.elementAt(i);
            if ((mo.status != 1)
                && (mo.status != 0)
                && (!mo.equals(Character.getPlayer().targetMonster))
                && (Character.getPlayer().targetMonster.x - xo <= mo.x)
                && (mo.x <= Character.getPlayer().targetMonster.x + xo)
                && (Character.getPlayer().targetMonster.y - yo <= mo.y) && (mo.y <= Character.getPlayer().targetMonster.y
                    + yo))
            {
                listMobs.addElement(mo);
            }
        }
        BattleController.getInstance().attack(listMobs,new ObjectList(),1);
    }

    public void danhNguoi()
    {
        ObjectList listChars = new ObjectList();
        listChars.addElement(Character.getPlayer().targetChar);
        BattleController.getInstance().attack(new ObjectList(),listChars,2);
    }

    protected final void pickUpNearestItem(int idMonters)
    {
        if (Session.busy) return;
        if (System.currentTimeMillis() - lastPickTime < 500) return;
        Character me = Character.getPlayer();
        me.targetItem = null;

        PathData nearest = null;
        int minDist = 100;
        for (int i = 0; i < GameData.items.size(); i++)
        {

            PathData temp = (PathData)GameData.items.elementAt(i);
            if (temp.taken) continue;
            if (((me.classInfo.id == 1) && (temp.template.id == 218))
                || (((Session.isWanted(temp.template)) || (temp.template.id == -1))
                    && ((me.getFreeSlots() > 1) || (temp.template.type == 19) || (temp.template.special
                        && me.canTake(temp.template.id)))))
            {
                int dist = Geometry.distance(me.x,me.y,temp.x,
                    temp.y);
                if (minDist < 0 || dist < minDist)
                {
                    minDist = dist;
                    nearest = temp;
                }
            }
        }
        if (nearest != null)
        {
            // stand on the item, pick it up, then return to the old spot and target
            int x = me.x;
            int y = me.y;
            Monster target = me.targetMonster;
            me.setPosition(nearest.standX,nearest.standY);
            BattleController.getInstance().pickItem(nearest.id);
            Session.waitPickUp();
            nearest.taken = true;
            me.setPosition(x,y);
            me.targetMonster = target;
            lastPickTime = System.currentTimeMillis();
            vth1.Sleep(50);
        }

    }

    public static void clears()
    {
        lastPickTime = 0;
        running = false;
    }
}
