package app.game2;

import java.util.Vector;

public final class hoixa extends Behavior {

    public static Vector dsHS;
    public static vth8 listScreen;
    public static boolean active = false;
    public static int xvt = 0;
    public static int yvt = 0;
    public static int ghs = 0;
    private boolean revived = false;
    private long lastCheckTime;

    public final void enter(int mapId, int mapIndex, boolean townMap, boolean unused) {
        if (GameRegistry.partyMembers.size() > 0) {
            for(int i = 0; i < GameRegistry.partyMembers.size(); ++i) {
                if (((PartyMember)GameRegistry.partyMembers.elementAt(i)).name.equals(Player.current().name)) {
                    ghs = 3 + i * 2;
                }
            }
        } else {
            ghs = 3;
        }

        super.reset();
        super.mapId = mapId;
        super.mapIndex = mapIndex;
        super.townMap = Cell.isTown(mapId);
        super.enabled = true;
        this.lastCheckTime = System.currentTimeMillis();
    }

    public final void ahs(int mapIndex) {
        super.mapIndex = mapIndex;
    }

    public final void update() {

        if (Player.current().hp <= 0) {
            this.finish();
        } else if (super.mapId == Cell.currentMap && (Cell.isTown(super.mapId) || super.mapIndex == Cell.currentIndex)) {
            Player self = Player.current();
            String targetName = null;

            for(int playerIndex = 0; playerIndex < GameRegistry.players.size(); ++playerIndex) {
                Player other = (Player)GameRegistry.players.elementAt(playerIndex);

                for(int nameIndex = 0; nameIndex < vth8.dsF.size(); ++nameIndex) {
                    targetName = (String)vth8.dsF.elementAt(nameIndex);

                    for(int skillIndex = 0; skillIndex < self.skills.size(); ++skillIndex) {
                        Skill skill;
                        if (other.hp <= 0 && other.name.equals(targetName) && (skill = (Skill)self.skills.elementAt(skillIndex)) != null && skill.def.type == 4 && skill.isReady() && (System.currentTimeMillis() - this.lastCheckTime) % ghs == 0L) {
                            int oldX = self.x;
                            int oldY = self.y;
                            self.moveTo(other.x, other.y);
                            vth1.Sleep(500L);
                            ServerLink.get().selectTarget(other.id);
                            if (!this.revived) {
                                this.lastCheckTime = System.currentTimeMillis();
                                this.revived = true;
                            }

                            skill.lastUse = System.currentTimeMillis();
                            skill.ready = false;
                            ServerLink.get().useSkill(skill.def.id);
                            vth1.Sleep(1000L);
                            self.moveTo(oldX, oldY);
                        }
                    }
                }
            }

        } else {
            super.moveTo(super.mapId, super.mapIndex, -1, -1);
        }
    }

    public final String toString() {
        return "Hồi sinh xa " + ghs;
    }

    public static void cinitclone()
    {
      dsHS=new Vector();
      listScreen=new vth8();
      active=false;
      ghs=5;
    }

    public static void clears()
    {
      dsHS=null;
      listScreen=null;
      active=false;
      xvt=0;
      yvt=0;
      ghs=0;
    }

    static { Static.regClass(  52);cinitclone();;
  }
}
