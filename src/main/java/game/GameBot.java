package game;

import java.util.Vector;

public final class GameBot implements Runnable {
    public static GameBot instance;
    private static boolean running;
    private static Thread workerThread;
    public static Task currentTask;
    public static AreaAttack attackTask;
    public static DailyQuestTask dailyQuestTask;
    private static BeastQuestTask beastQuestTask;
    private static AutoAttackTask autoAttackTask;
    private static RemoteSupportTask remoteSupportTask;
    private static hoixa reviveTask;
    public static long lastMP;
    public int attackCount;
    public static int sk2;
    public static int sk3;
    public static boolean pkk;
    public static boolean hlct;
    public static boss bossTask;
    public static bos45s boss45Task;
    public static boss55 boss55Task;
    public static boss65 boss65Task;
    public static boss76 boss76Task;
    public static boss90 boss90Task;
    public static boss100 boss100Task;
    public static boss110 boss110Task;
    public static AutoPkTask2 pkListTask;
    public static vth10 massacrePkTask;
    public static nv49 quest49Task;
    public static boolean pendingPause;
    private static boolean batchWaiting;
    public static boolean stopRequested;
    public static boolean pauseWaiting;
    private static boolean moveWaiting;
    private static boolean tradeWaiting;
    private static boolean buyWaiting;
    private static boolean unusedWaitA; // never set true
    private static boolean sellWaiting;
    private static boolean idleWaiting;
    private static volatile boolean ownerWaiting;
    private static boolean xpWaiting;
    private static boolean mpWaiting;
    private static boolean unusedWaitB; // never set true
    private static Object lock;
    private static int savedXp;
    public static String groupName;
    public static ItemList groupMembers;
    public static short[] pickupIds;
    public static int killRangeNear;
    public static int killRangeSweep;
    public static int sweepCenterX;
    public static int sweepCenterY;
    public static boolean suckItemsMode;
    public static boolean clickMoveMode;
    public static int spareCount;
    public static int iboss;
    public static int ibos;
    public static String tbboss;
    public static int mapboss;
    public static int mapboss55;
    public static int mapboss65;
    public static int mapboss76;
    public static ItemList savedXs;
    public static ItemList savedYs;
    public static boolean forceLevelMode;
    public static int tickCounter;
    public static int[] channelIds;
    public static boolean keepLevelEnabled;
    public static int lowHpPercent;
    public static boolean fakeSpeedEnabled;
    public static int fakeSpeed;
    public static boolean bossLockOn;
    public static boolean skillLockOn;
    public static boolean fakeWidthEnabled;
    public static int fakeWidth;
    public static boolean fakeHeightEnabled;
    public static int fakeHeight;
    public static boolean fakeHitsEnabled;
    public static int fakeHits;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void releaseBatchWait() {
        if (batchWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            batchWaiting = false;
        }
    }

    public static void waitPause() {
        pauseWaiting = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void releasePauseWait() {
        if (pauseWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            pauseWaiting = false;
        }
    }

    public static void waitMove() {
        moveWaiting = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void releaseMoveWait() {
        if (moveWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            moveWaiting = false;
        }
    }

    public static void releaseTradeWait() {
        if (tradeWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            tradeWaiting = false;
        }
    }

    public static void releaseIdleWait() {
        if (idleWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            idleWaiting = false;
        }
    }

    public static void waitBuy() {
        buyWaiting = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void releaseBuyWait() {
        if (buyWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            buyWaiting = false;
        }
    }

    public static void idleHook() {
    }

    public static void releaseSellWait() {
        if (sellWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            sellWaiting = false;
        }
    }

    private static void waitTrade() {
        tradeWaiting = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    private static boolean waitWithTimeout() {
        long waitStartMs = System.currentTimeMillis();
        synchronized (lock) {
            try {
                if (ownerWaiting) {
                    lock.wait(5000L);
                }
            } catch (InterruptedException e) {
            }
        }

        return System.currentTimeMillis() - waitStartMs < 5000L;
    }

    public static void releaseOwnerWait() {
        if (ownerWaiting) {
            synchronized (lock) {
                ownerWaiting = false;
                lock.notifyAll();
            }
        }
    }

    private static boolean waitForXpGain() {
        savedXp = Player.getInstance().currentSkill.point;
        xpWaiting = true;
        synchronized (lock) {
            try {
                lock.wait(3000L);
            } catch (InterruptedException e) {
            }
        }

        return Player.getInstance().currentSkill.point > savedXp;
    }

    public static void releaseXpWait() {
        if (xpWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            xpWaiting = false;
        }
    }

    public static void releaseMpWait() {
        if (mpWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            mpWaiting = false;
        }
    }

    public static void emptyHook() {
    }

    public static void move(int targetX, int targetY) {
        Player.getInstance().y = targetY;
        int startX = Player.getInstance().x;
        int distance = Math.abs(startX - targetX);
        int step = 24;
        int numSteps = distance / step;
        int remainder = distance % step;
        int dx = startX - targetX;
        int i;
        if (dx > 0) {
            if (distance >= step) {
                for (i = 0; i < numSteps; i++) {
                    Player.getInstance().x = Player.getInstance().x - step;
                    NetClient.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
                }

                Player.getInstance().x = Player.getInstance().x - remainder;
            } else {
                Player.getInstance().x = Player.getInstance().x - distance;
            }

            NetClient.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
        } else {
            if (distance >= step) {
                for (i = 0; i < numSteps; i++) {
                    Player.getInstance().x = Player.getInstance().x + step;
                    NetClient.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
                }

                Player.getInstance().x = Player.getInstance().x + remainder;
            } else {
                Player.getInstance().x = Player.getInstance().x + distance;
            }

            NetClient.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
        }
    }

    public static boolean isPartyNearby() {
        if (GameWorld.partyMembers.size() == 0) {
            return false;
        }
        int i = 0;
        while (i < groupMembers.size()) {
            String name = (String) groupMembers.elementAt(i);
            int j = 0;
            while (true) {
                if (j >= GameWorld.partyMembers.size()) {
                    return false;
                }
                PartyMember member;
                if ((member = (PartyMember) GameWorld.partyMembers.elementAt(j)).name.equals(name)) {
                    if (member.character != null && MapData.distance(member.character.x, member.character.y,
                            Player.getInstance().x, Player.getInstance().y) < 100) {
                        break;
                    }
                    return false;
                }
                ++j;
            }
            ++i;
        }

        return true;
    }

    public static void waitForPartyNearby() {
        if (groupName != null) {
            while (!isPartyNearby()) {
                if (Player.getInstance().hp <= 0) {
                    return;
                }

                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                }
            }

        }
    }

    private static void stopAllWaits() {
        synchronized (lock) {
            lock.notifyAll();
        }
        pauseWaiting = false;
        moveWaiting = false;
        tradeWaiting = false;
        buyWaiting = false;
        unusedWaitA = false;
        idleWaiting = false;
        batchWaiting = false;
        sellWaiting = false;
        stopRequested = false;
        ownerWaiting = false;
        xpWaiting = false;
        mpWaiting = false;
        unusedWaitB = false;
        MapManager.autoMoving = false;
        Navigator.stop();
    }

    public final void startThread() {
        if (!running) {
            if (currentTask != null) {
                currentTask.onStart();
            }
            running = true;
            workerThread = new Thread(this);
            workerThread.start();
        }
    }

    public static void stopThread() {
        running = false;
        if (workerThread != null) {
            stopAllWaits();
            workerThread.interrupt();
        }

    }

    private static void pushTask(Task task) {
        if (task != currentTask) task.next = currentTask;
        currentTask = task;
    }

    public static void popTask() {
        stopAllWaits();
        currentTask = currentTask.next;
    }

    public final void queueAttack(int targetType, int mapId) {
        attackTask.setTarget(targetType, mapId, Player.anyZone ? -1 : (int) MapManager.zoneId);
        pushTask(attackTask);
    }

    public final void queueDailyQuestTask() {
        dailyQuestTask.reset();
        pushTask(dailyQuestTask);
    }

    public final void uuu() {
        bossTask.reset();
        pushTask(bossTask);
    }

    public final void u49() {
        quest49Task.reset();
        pushTask(quest49Task);
    }

    public final void u65() {
        boss65Task.reset();
        pushTask(boss65Task);
    }

    public final void u45() {
        boss45Task.reset();
        pushTask(boss45Task);
    }

    public final void u55() {
        boss55Task.reset();
        pushTask(boss55Task);
    }

    public final void u76() {
        boss76Task.reset();
        pushTask(boss76Task);
    }

    public final void pkk() {
        pkListTask.reset();
        pushTask(pkListTask);
    }

    public final void pkkk() {
        massacrePkTask.reset();
        pushTask(massacrePkTask);
    }

    public final void u90() {
        boss90Task.reset();
        pushTask(boss90Task);
    }

    public final void u100() {
        boss100Task.reset();
        pushTask(boss100Task);
    }

    public final void u110() {
        boss110Task.reset();
        pushTask(boss110Task);
    }

    public final void queueBeastQuestTask() {
        beastQuestTask.reset();
        pushTask(beastQuestTask);
    }

    private void queueRemoteSupportTask(boolean buff, boolean revive) {
        remoteSupportTask.start(MapManager.mapId, MapManager.zoneId, buff, revive);
        pushTask(remoteSupportTask);
    }

    private void queueReviveTask(boolean buff, boolean revive) {
        reviveTask.start(MapManager.mapId, MapManager.zoneId, buff, revive);
        pushTask(reviveTask);
    }

    public static void clearTask() {
        stopAllWaits();
        currentTask = null;
    }

    public static boolean isGroupMemberName(String name) {
        if (groupName == null) {
            return false;
        }
        boolean inParty = true;
        if (!name.equals(Player.getInstance().name)) {
            inParty = false;

            int i = 0;
            while (i < GameWorld.partyMembers.size()) {
                if (((PartyMember) GameWorld.partyMembers.elementAt(i)).name.equals(name)) {
                    inParty = true;
                    break;
                }
                ++i;
            }
        }

        if (!inParty) {
            String myName;
            if ((myName = Player.getInstance().name).equals(groupName)) {
                if (isInNameList(name)) {
                    return true;
                }
            } else if (GameWorld.partyMembers.size() > 1) {
                if (myName.equals(((PartyMember) GameWorld.partyMembers.firstElement()).name)) {
                    if (name.equals(groupName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static boolean isInNameList(String name) {
        for (int i = 0; i < groupMembers.size(); ++i) {
            if (name.equals(groupMembers.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFourOfKind() {
        int i = 0;
        while (i < Player.stoneTiers - 1) {
            Player player = Player.getInstance();

            int count = 0;

            for (int j = 0; j < player.bag.length; ++j) {
                if (player.bag[j] != null && player.bag[j].template.id == i) {
                    ++count;
                }
            }

            if (count >= 4) {
                return true;
            }

            ++i;
        }

        return false;
    }

    private static int countItemsOfType(int level) {
        int count = 0;
        Player player = Player.getInstance();
        for (int i = 0; i < player.bag.length; i++) {
            Item item;
            if ((item = player.bag[i]) != null && item.template.type == 18 && item.template.level == level) {
                count++;
            }
        }
        return count;
    }


    public final void run() {
        try {
            while (running) {
                long loopStart;
                loopStart = System.currentTimeMillis();

                try {
                    Player player = Player.getInstance();
                    if (currentTask != null) {
                        currentTask.update();
                        if (player.currentSkill == null
                                || player.currentSkill.template.id != Task.selectedSkill.template.id) {
                            player.currentSkill = Task.selectedSkill;
                        }

                        if (Player.autoReturn) {
                            if (pendingPause) {
                                pendingPause = false;
                                if (!MapManager.isFieldMap(MapManager.mapId)) {
                                    currentTask.restart();
                                }
                            }
                        }

                        //Use potion
                        if (Player.getInstance().hp > 0 && Player.getInstance().state != 14 && Player.getInstance().state != 5 &&
                                player.potionStock > 0 && Player.autoHp && Player.getInstance().hp < (Player.getInstance().maxHp * Player.hpThreshold / 100) &&
                                System.currentTimeMillis() - lastMP > 500L) {
                            NetClient.getInstance().usePotion(2, 1);
                            lastMP = System.currentTimeMillis();
                        }

                        //Increase skill point
                        if (player.skillPoints > 0 && Player.autoAddSkill && player.currentSkill != null
                                && player.currentSkill.point < player.currentSkill.template.maxPoint) {
                            SkillTemplate skill = player.currentSkill.template;
                            int numAdded = 0;

                            int sp = 1 + player.currentSkill.point;
                            while (sp <= skill.maxPoint && skill.levels[sp].requiredLevel <= player.level &&
                                    numAdded < player.skillPoints) {
                                numAdded++;
                                sp++;
                            }

                            if (numAdded > 0) {
                                GameWorld.addInfo(new StringBuffer("Cộng skill ").append(skill.name).append(" ").append(1).append(" điểm").toString());
                                NetClient.getInstance().addSkillPoint(skill.id, 1);
                            }
                        }

                        if (player.potionStock > 2000 && Player.autoBuyPotion) {
                            int manaIdx = player.usesMpPotion() ? 3 : 0;
                            int needMana = player.potionStock;
                            if (needMana >= 10000) {
                                NetClient.getInstance().usePotion(2, 40);
                                NetClient.getInstance().usePotion(manaIdx, 60);
                            } else {
                                NetClient.getInstance().usePotion(manaIdx, needMana);
                            }
                            mpWaiting = true;
                            synchronized (lock) {
                                try {
                                    lock.wait(3000L);
                                } catch (InterruptedException e) {
                                }
                            }
                        }

                        if (MapManager.mapId != 138 && MapManager.isFieldMap(MapManager.mapId)
                                && Player.autoGoBuy && Player.autoBuyTool && Player.toolLevel <= 50
                                && player.freeSlots() > 1) {
                            if (countItemsOfType(Player.toolLevel) == 0) {
                                MapManager.returnToTown(0);
                                Navigator.resume();
                            }
                        }

                        if (Player.autoSell) {
                            if (player.freeSlots() > 0) {
                                Item item;
                                for (int i = 0; i < player.bag.length; ++i) {
                                    if (shouldSellItem(item = player.bag[i])) {
                                        NetClient.getInstance().sellItem(item.index, 1);
                                    }
                                }
                            }
                        }

                        if (MapManager.isVillage(MapManager.mapId)
                                || MapManager.isSchool(MapManager.mapId)) {
                            Item item;
                            boolean isTown;
                            if (Player.autoBuyTool && player.freeSlots() > 1
                                    && player.rank > 3) {
                                int num;
                                int type = Player.toolLevel;
                                if (Player.toolLevel <= 50 && countItemsOfType(Player.toolLevel) == 0) {

                                    num = 2;
                                    for (int i = 0; i < player.effects.size(); ++i) {
                                        if (((Effect) player.effects.elementAt(i)).template.type == 0) {
                                            num = 2 - 1;
                                            break;
                                        }
                                    }

                                    GameWorld.getInstance().openNpcMenu(4, 0, 0);
                                    if (type == 50) {
                                        NetClient.getInstance().buyItem(9, 7, num);
                                    } else {
                                        NetClient.getInstance().buyItem(9, type / 10, num);
                                    }

                                    waitTrade();
                                }

                            }

                            if (MapManager.mapId == 138 && player.freeSlots() > 1 && !player.hasItem(35) && !player.hasItem(37)) {
                                GameWorld.getInstance().openNpcMenu(4, 0, 0);
                                NetClient.getInstance().buyItem(9, 6, 1);
                                waitTrade();
                            }

                            if (player.freeSlots() < 2) {
                                if (Player.pickSpecial) {
                                    GameWorld.getInstance().openNpcMenu(4, 0, 0);
                                    for (int i = 0; i < player.bag.length; ++i) {
                                        if (shouldSellItem(item = player.bag[i])) {
                                            GameWorld.itemAction = 1;
                                            GameWorld.getInstance().selectedItem = item;
                                            NetClient.getInstance().sellItem(item.index, 1);
                                        }
                                    }
                                }

                                int i;
                                int num;
                                if (Player.autoUpgradeStone && player.rank > 9
                                        && player.freeSlots() > 0 && hasFourOfKind()) {
                                    int type;
                                    if (isTown = MapManager.isSchool(MapManager.mapId)) {
                                        if ((item = player.findItem(37)) == null) {
                                            if ((item = player.findItem(35)) == null) {
                                                GameWorld.getInstance().openNpcMenu(4, 0, 0);
                                                NetClient.getInstance().buyItem(9, 6, 1);
                                                waitTrade();
                                                Thread.sleep(100L);
                                                item = player.findItem(35);
                                            }
                                        }

                                        if (item != null) {
                                            NetClient.getInstance().useItemWith(item.index, 5);
                                            Navigator.resume();
                                        }
                                    }

                                    if (MapManager.isVillage(MapManager.mapId)) {
                                        GameWorld.getInstance().openNpcMenu(6, 1, 1);
                                        sellWaiting = true;
                                        synchronized (lock) {
                                            try {
                                                lock.wait(5000L);
                                            } catch (InterruptedException e) {
                                            }
                                        }

                                        Vector vItems = new Vector();
                                        tiers:
                                        for (type = 0; type < Player.stoneTiers - 1; ++type) {
                                            vItems.removeAllElements();

                                            for (i = 0; i < player.bag.length; ++i) {
                                                if ((item = player.bag[i]) != null && item.template.id == type) {
                                                    vItems.addElement(item);
                                                }
                                            }

                                            while (true) {
                                                if (vItems.size() < 4) {
                                                    continue tiers;
                                                }

                                                num = 1;
                                                int t = type;

                                                while (t < Player.stoneTiers - 1
                                                        && GameWorld.upgradeCosts[t] <= player.yen
                                                        && num << 2 <= vItems.size()
                                                        && num < 16) {
                                                    ++t;
                                                    num <<= 2;
                                                }

                                                if (num == 1) {
                                                    break tiers;
                                                }

                                                GameWorld.upgradeItems = new Item[24];
                                                for (t = 0; t < num; ++t) {
                                                    item = (Item) vItems.elementAt(0);
                                                    GameWorld.upgradeItems[t] = item;
                                                    player.bag[item.index] = null;
                                                    vItems.removeElementAt(0);
                                                }

                                                NetClient.getInstance().upgradeStones(GameWorld.upgradeItems);
                                                batchWaiting = true;
                                                synchronized (lock) {
                                                    try {
                                                        lock.wait(2000L);
                                                    } catch (InterruptedException e) {
                                                    }
                                                }

                                                if (GameWorld.upgradeItems[0] != null) {
                                                    player.bag[GameWorld.upgradeItems[0].index] = GameWorld.upgradeItems[0];
                                                }
                                            }
                                        }

                                        game.main.gameCanvas.closeDialog();
                                    }

                                    if (Player.getInstance().storage == null) {
                                        ownerWaiting = true;
                                        NetClient.getInstance().openStorage(4);
                                        waitWithTimeout();
                                    }

                                    GameWorld.getInstance().openNpcMenu(5, 0, 0);
                                    i = 0;
                                    for (num = player.maxDeposit(); i < player.bag.length; ++i) {
                                        if ((item = player.bag[i]) != null
                                                && item.template.id == Player.stoneTiers - 1
                                                && num > 0) {
                                            NetClient.getInstance().storeItem(item.index);
                                            --num;
                                        }
                                    }

                                    if (isTown) {
                                        currentTask.restart();
                                    }
                                }

                                ownerWaiting = true;
                                NetClient.getInstance().requestBag();
                                waitWithTimeout();
                            }
                        }
                    }

                    if (Player.getInstance().fatigue >= 7 && Player.getInstance().hp > 0 && Player.getInstance().findItem(257) != null) {
                        NetClient.getInstance().useItem(Player.getInstance().findItem(257).index);
                    }

                    if (suckItemsMode) {
                        int dis;
                        int minDis = 315;
                        GroundItem nearest = null;

                        for (int i = 0; i < GameWorld.groundItems.size(); ++i) {
                            GroundItem m = (GroundItem) GameWorld.groundItems.elementAt(i);
                            dis = MapData.distance(player.x, player.y, m.currentX, m.currentY);
                            if ((minDis == -1 || dis < minDis)
                                    && (shouldPickUp(m.template) ||
                                    player.classInfo.id == 1 && m.template.id == 218)
                                    && (player.freeSlots() > 2 || m.template.type == 19
                                    || m.template.isStackable && player.hasItem(m.template.id))) {
                                minDis = dis;
                                nearest = m;
                            }
                        }

                        if (nearest != null) {
                            NetClient.getInstance().pickItem(nearest.id);
                            Thread.sleep(10L);
                        }
                    }

                    //Keep lv
                    if (keepLevelEnabled &&
                            player.exp * 100L / GameWorld.expTable[player.level] >= 98L) {
                        stopAllWaits();
                        currentTask = null;
                        SessionManager.getInstance().stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (Player.getInstance().paused) {
                    idleWaiting = true;
                    synchronized (lock) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }

                long loopTime = System.currentTimeMillis() - loopStart;
                Thread.sleep(loopTime < 100L ? 100L - loopTime : 0L);
            }
        } catch (Exception e) {
        }

    }


    public static String formatChannelIds() {
        String result = "";

        for (int i = 0; i < channelIds.length; i++) {
            result = new StringBuffer(String.valueOf(result))
                    .append(i == channelIds.length - 1 ? String.valueOf(channelIds[i])
                            : new StringBuffer(String.valueOf(channelIds[i])).append(" ").toString()).toString();
        }

        return result;
    }

    public static void parseChannelIds(String str) {
        String[] values = splitBySeparator(str, " ");
        int[] tmp = new int[values.length];

        for (int idx = 0; idx < values.length; ++idx) {
            try {
                tmp[idx] = Integer.parseInt(values[idx]);
            } catch (Exception e) {
                tmp[idx] = -1;
            }
        }

        channelIds = tmp;
    }

    public static void addShortId(short id) {
        int i;
        for (i = 0; i < pickupIds.length; ++i) {
            if (pickupIds[i] == id) {
                return;
            }
        }

        i = -1;

        for (int j = 0; j < pickupIds.length; ++j) {
            if (pickupIds[j] < 0) {
                i = j;
                break;
            }
        }

        if (i == -1) {
            i = pickupIds.length;
            short[] tmp = new short[pickupIds.length + 10];
            System.arraycopy(pickupIds, 0, tmp, 0, pickupIds.length);

            for (int j = pickupIds.length; j < tmp.length; ++j) {
                tmp[j] = -1;
            }

            pickupIds = tmp;
        }

        pickupIds[i] = id;
    }

    public static void removeShortId(short id) {
        for (int i = 0; i < pickupIds.length; ++i) {
            if (pickupIds[i] == id) {
                pickupIds[i] = -1;
            }
        }

    }

    public static void compactShortIds() {
        for (int i = 0; i < pickupIds.length; ++i) {
            if (pickupIds[i] > 0) {
                for (int j = 0; j <= i; ++j) {
                    if (pickupIds[j] == -1) {
                        pickupIds[j] = pickupIds[i];
                        pickupIds[i] = -1;
                        break;
                    }
                }
            }
        }

    }

    public static boolean shouldPickUp(ItemTemplate item) {
        if (Player.pickYen && item.type == 19
                || Player.pickEquip
                && (item.type == 16 || item.type == 17)
                && item.level >= Player.pickEquipLevel
                || Player.pickStone && item.type == 26
                && item.id >= Player.pickStoneLevel - 1
                || Player.pickSpecial && item.isSpecial() && item.level >= Player.pickSpecialLevel
                || Player.pickRare && item.isRare()) {
            return true;
        }

        for (int i = 0; i < pickupIds.length; ++i) {
            if (pickupIds[i] > 0 && item.id == pickupIds[i]) {
                return true;
            }
        }

        return false;
    }

    public static boolean shouldSellItem(Item item) {
        if (item == null || item.upgrade > 0) {
            return false;
        } else if (item.template.id < 12) {
            return item.template.id < 6;
        } else if (item.template.type >= 10 && item.template.type < 29
                || item.template.type > 32) {
            return false;
        } else {
            if (item.infoTime == 0L) {
                ownerWaiting = true;
                NetClient.getInstance().requestItemInfo(item.containerType, item.index);
                if (!waitWithTimeout() || item.options == null) {
                    return false;
                }
            }

            if (item.hasOption(85)) {
                return false;
            } else if (item.template.type >= 29 && item.template.type <= 32) {
                return item.sys == 0;
            } else if (item.sys == 5) {
                return true;
            } else {
                boolean flag = false;

                int i;
                for (i = 0; i < item.options.size(); ++i) {
                    ItemOption option = (ItemOption) item.options.elementAt(i);
                    if (option != null && option.template.type == 2) {
                        flag = true;
                        break;
                    }
                }

                if (!flag) {
                    return true;
                } else {
                    if (item.template.type == 1) {
                        if (item.hasOption(0) && item.hasOption(1)) {
                            return !item.hasOption(8) && !item.hasOption(9);
                        }
                        return true;
                    } else {
                        if (!item.hasOption(6) || !item.hasOption(7)) {
                            return true;
                        }

                        if (item.template.type == 8 && !item.hasOption(16)) {
                            return true;
                        }
                    }

                    return false;
                }
            }
        }
    }

    public static void moveToSafeSpot() {
        Player player = Player.getInstance();
        if (currentTask != null) {
            if (player.y < MapManager.mapHeight
                    && player.hp > 0) {
                (currentTask).resumeX = player.x;
                (currentTask).resumeY = player.y;
            } else {
                (currentTask).resumeX = -1;
                (currentTask).resumeY = (currentTask).resumeX;
            }

            Task.isMoving = false;
        }

        if (player.hasItem(37) || player.hasItem(35)) {
            player.teleport(player.x, MapManager.mapHeight);
        } else {
            GameWorld.getInstance();
            Npc npc;
            if ((npc = GameWorld.findNpc(13))
                    != null && Math.abs(npc.x - player.x) <= 200
                    && Math.abs(npc.y - player.y) <= 200) {
                int npcY = npc.y;
                int dropOff;
                if (npc.x > 200) {
                    dropOff = npc.x - 200;
                } else {
                    dropOff = npc.x + 200;
                }

                player.teleport(dropOff, npcY);
            }

            NetClient.getInstance().sendDie();
        }
    }

    public final boolean handleCommand(String cmd) {
        StringBuffer textPart = new StringBuffer();
        StringBuffer digitPart = new StringBuffer();
        int argValue = 0;

        int i = 0;
        while (i < cmd.length()) {
            char ch;
            if ((ch = cmd.charAt(i)) >= '0' && ch <= '9' || ch == ' ') {
                if (ch == ' ') {
                    ++i;
                }
                while (i < cmd.length() && (ch = cmd.charAt(i)) >= '0' && ch <= '9') {
                    digitPart.append(ch);
                    ++i;
                }
                break;
            }
            textPart.append(ch);
            ++i;
        }

        cmd = textPart.toString().toLowerCase();
        if (digitPart.length() > 0) {
            try {
                argValue = Integer.parseInt(digitPart.toString());
            } catch (Exception e) {
            }
        }

        if (cmd.equals("s")) {
            if (argValue == 0) {
                GameWorld.addInfo("Chạy đi đou với tốc độ 0?");
            } else if (argValue > 100) {
                GameWorld.addInfo("Tốc giày nên để <= 100 để ko bị giật!");
            } else {
                GameWorld.addInfo(new StringBuffer("Fake tốc chạy ").append(argValue).toString());
                fakeSpeed = argValue;
                fakeSpeedEnabled = true;
            }

            return true;
        } else if (cmd.equals("rs")) {
            GameWorld.addInfo("Reset tốc chạy");
            fakeSpeedEnabled = false;
            return true;
        } else if (!cmd.equals("bang") && !cmd.equals("fz")) {
            if (!cmd.equals("bangb") && !cmd.equals("fb")) {
                if (!cmd.equals("bangs") && !cmd.equals("fs")) {
                    if (!cmd.equals("pbang") && !cmd.equals("wz")) {
                        if (cmd.equals("u")) {
                            if (argValue == 0) {
                                argValue = 50;
                            }

                            GameWorld.addInfo(new StringBuffer("Khinh không ").append(argValue).toString());
                            Player.getInstance().teleport(Player.getInstance().x, Player.getInstance().y - argValue);
                            return true;
                        } else if (cmd.equals("d")) {
                            if (argValue == 0) {
                                argValue = 50;
                            }

                            GameWorld.addInfo(new StringBuffer("Độn thổ ").append(argValue).toString());
                            Player.getInstance().teleport(Player.getInstance().x, Player.getInstance().y + argValue);
                            return true;
                        } else if (cmd.equals("l")) {
                            if (argValue == 0) {
                                argValue = 50;
                            }

                            GameWorld.addInfo(new StringBuffer("Dịch trái ").append(argValue).toString());
                            Player.getInstance().teleport(Player.getInstance().x - argValue, Player.getInstance().y);
                            return true;
                        } else if (cmd.equals("r")) {
                            if (argValue == 0) {
                                argValue = 50;
                            }

                            GameWorld.addInfo(new StringBuffer("Dịch phải ").append(argValue).toString());
                            Player.getInstance().teleport(Player.getInstance().x + argValue, Player.getInstance().y);
                            return true;
                        } else if (cmd.equals("n")) {
                            if (argValue == 0) {
                                argValue = 100;
                            }

                            GameWorld.addInfo(new StringBuffer("Fake tầm ngang ").append(argValue).toString());
                            fakeWidthEnabled = true;
                            fakeWidth = argValue;
                            return true;
                        } else if (cmd.equals("c")) {
                            if (argValue == 0) {
                                argValue = 100;
                            }

                            GameWorld.addInfo(new StringBuffer("Fake tầm cao ").append(argValue).toString());
                            fakeHeightEnabled = true;
                            fakeHeight = argValue;
                            return true;
                        } else if (cmd.equals("m")) {
                            if (argValue == 0) {
                                argValue = 1;
                            }

                            GameWorld.addInfo(new StringBuffer("Fake lan ").append(argValue).toString());
                            fakeHitsEnabled = true;
                            fakeHits = argValue;
                            return true;
                        } else if (cmd.equals("x")) {
                            if (argValue == 0) {
                                argValue = -1;
                            }

                            GameWorld.addInfo(new StringBuffer("KC Nhặt ").append(argValue).toString());
                            killRangeNear = argValue;
                            return true;
                        } else if (cmd.equals("kts")) {
                            if (argValue == 0) {
                                argValue = -1;
                            }

                            GameWorld.addInfo(new StringBuffer("KC Tàn sát ").append(argValue).toString());
                            sweepCenterX = Player.getInstance().x;
                            sweepCenterY = Player.getInstance().y;
                            killRangeSweep = argValue;
                            return true;
                        } else if (cmd.equals("rsk")) {
                            GameWorld.addInfo("Reset fake tầm lan skill");
                            fakeHitsEnabled = false;
                            fakeWidthEnabled = false;
                            fakeHeightEnabled = false;
                            return true;
                        } else {
                            Mob monsterDef;
                            if (cmd.equals("ts")) {
                                if ((monsterDef = Mob.findByLevel(argValue))
                                        == null) {
                                    GameWorld.addInfo("Tàn sát all");
                                    queueAttack(-1, MapManager.mapId);
                                } else {
                                    GameWorld.addInfo(new StringBuffer("Tàn sát ").append(monsterDef.getTemplate().name).append(" lv ").append(argValue).toString());
                                    queueAttack(monsterDef.templateId, MapManager.mapId);
                                }

                                return true;
                            } else if (cmd.equals("tsa")) {
                                GameWorld.addInfo("Tàn sát all");
                                queueAttack(-1, MapManager.mapId);
                                return true;
                            } else if (cmd.equals("anv")) {
                                GameWorld.addInfo("Auto Nhiệm Vụ Hằng Ngày");
                                queueDailyQuestTask();
                                return true;
                            } else if (cmd.equals("att")) {
                                GameWorld.addInfo("Auto Tà Thú");
                                queueBeastQuestTask();
                                return true;
                            } else if (cmd.equals("ak")) {
                                if (currentTask == autoAttackTask) {
                                    GameWorld.addInfo("Tắt tự đánh");
                                    stopAllWaits();
                                    currentTask = null;
                                } else {
                                    GameWorld.addInfo("Bật tự đánh");
                                    autoAttackTask.reset();
                                    pushTask(autoAttackTask);
                                }

                                return true;
                            } else if (!cmd.equals("e") && !cmd.equals("pe")) {
                                if (cmd.equals("k")) {
                                    GameWorld.addInfo(new StringBuffer("Chuyển Khu: ").append(argValue).toString());
                                    GameWorld.getInstance().changeZone(argValue);
                                    return true;
                                } else if (cmd.equals("ltd")) {
                                    if (!(MapManager.isSchool(MapManager.mapId) || MapManager.isVillage(MapManager.mapId))) {
                                        GameWorld.addInfo("Hãy đứng ở làng hoặc trường để lưu tọa độ");
                                    } else {
                                        GameWorld.getInstance().actNpc(5);
                                        NetClient.getInstance().openNpc(5);
                                        NetClient.getInstance().selectMenu(5, 1, 0);
                                    }

                                    return true;
                                } else if (cmd.equals("nm")) {
                                    GameWorld.addInfo(new StringBuffer("Next map: ").append(argValue).toString());
                                    MapManager.nextMap(argValue);
                                    return true;
                                } else if (cmd.equals("gm")) {
                                    if (argValue < MapManager.mapNames.length && argValue >= 0) {
                                        GameWorld.addInfo(new StringBuffer("Go to: ").append(MapManager.mapNames[argValue]).toString());
                                        MapManager.goToMap(argValue);
                                        return true;
                                    } else {
                                        return true;
                                    }
                                } else if (cmd.equals("npc")) {
                                    if (argValue < Npc.templates.length) {
                                        GameWorld.addInfo(new StringBuffer("Act NPC: ").append(Npc.templates[argValue].name).toString());
                                        GameWorld.getInstance().actNpc(argValue);
                                    }

                                    return true;
                                } else if (cmd.equals("hs")) {
                                    GameWorld.addInfo("Next to hirosaki");
                                    MapManager.goToMap(1);
                                    return true;
                                } else if (cmd.equals("hr")) {
                                    GameWorld.addInfo("Next to haruna");
                                    MapManager.goToMap(27);
                                    return true;
                                } else if (cmd.equals("oz")) {
                                    GameWorld.addInfo("Next to Ozawa(Oozaka)");
                                    MapManager.goToMap(72);
                                    return true;
                                } else if (cmd.equals("kj")) {
                                    GameWorld.addInfo("Next to Kojin");
                                    MapManager.goToMap(10);
                                    return true;
                                } else if (cmd.equals("sz")) {
                                    GameWorld.addInfo("Next to Sanzu");
                                    MapManager.goToMap(17);
                                    return true;
                                } else if (cmd.equals("tn")) {
                                    GameWorld.addInfo("Next to Tone");
                                    MapManager.goToMap(22);
                                    return true;
                                } else if (cmd.equals("lc")) {
                                    GameWorld.addInfo("Next to Chài");
                                    MapManager.goToMap(32);
                                    return true;
                                } else if (cmd.equals("ck")) {
                                    GameWorld.addInfo("Next to Chakumi");
                                    MapManager.goToMap(38);
                                    return true;
                                } else if (cmd.equals("eg")) {
                                    GameWorld.addInfo("Next to Echigo");
                                    MapManager.goToMap(43);
                                    return true;
                                } else if (cmd.equals("os")) {
                                    GameWorld.addInfo("Next to Oshin");
                                    MapManager.goToMap(48);
                                    return true;
                                } else if (cmd.equals("mnv")) {
                                    GameWorld.addInfo("Next to Map Nhiệm Vụ");
                                    MapManager.goToMap(GameWorld.getQuestMapId());
                                    return true;
                                } else if (cmd.equals("g")) {
                                    Player player;
                                    if ((player = Player.getInstance()).targetPlayer != null) {
                                        move((player.targetPlayer).x, (player.targetPlayer).y);
                                        GameWorld.addInfo(new StringBuffer("Go to ").append((player.targetPlayer).name).toString());
                                    }

                                    if ((player = Player.getInstance()).targetMob != null) {
                                        move(player.targetMob.x, player.targetMob.y);
                                        GameWorld.addInfo(new StringBuffer("Go to ").append(player.targetMob.getTemplate().name).toString());
                                    }

                                    if (Player.getInstance().targetItem != null) {
                                        move(Player.getInstance().targetItem.x, Player.getInstance().targetItem.y);
                                    }

                                    if ((player = Player.getInstance()).targetNpc != null) {
                                        move((player.targetNpc).x, (player.targetNpc).y);
                                        GameWorld.addInfo(new StringBuffer("Go to ").append((player.targetNpc).template.name).toString());
                                    }

                                    return true;
                                } else if (cmd.equals("aknnnnn")) {
                                    return true;
                                } else if (cmd.equals("mnvp")) {
                                    GameWorld.addInfo("Next to Map Nhiệm Vụ Phụ");
                                    Mission mission;
                                    if ((mission = Player.getMission(0)) != null) {
                                        MapManager.goToMap(mission.mapId);
                                    }

                                    return true;
                                } else if (cmd.equals("add")) {
                                    GameWorld.addInfo("Thêm vật phẩm vào ds nhặt");
                                    GroundItem item;
                                    if ((item = Player.getInstance().targetItem) != null) {
                                        addShortId((item.template).id);
                                    }

                                    return true;
                                } else if (cmd.equals("del")) {
                                    GameWorld.addInfo("Xóa vật phẩm khỏi ds nhặt");
                                    GroundItem item;
                                    if ((item = Player.getInstance().targetItem) != null) {
                                        removeShortId((item.template).id);
                                    }

                                    return true;
                                } else if (cmd.equals("ait")) {
                                    ItemTemplate itemDef;
                                    if ((itemDef = ItemTemplates.get((short) argValue)) != null) {
                                        GameWorld.addInfo(new StringBuffer("Thêm ").append(itemDef.name).append(" vào ds nhặt").toString());
                                        addShortId((itemDef).id);
                                    }

                                    return true;
                                } else if (cmd.equals("dit")) {
                                    ItemTemplate itemDef;
                                    if ((itemDef = ItemTemplates.get((short) argValue)) != null) {
                                        GameWorld.addInfo(new StringBuffer("Xóa ").append(itemDef.name).append(" khỏi ds nhặt").toString());
                                        removeShortId(itemDef.id);
                                    }

                                    return true;
                                } else if (cmd.equals("cnhat")) {
                                    if (suckItemsMode) {
                                        GameWorld.addInfo("Bật nhặt xa");
                                    } else {
                                        GameWorld.addInfo("Bật hút VP");
                                    }

                                    suckItemsMode = !suckItemsMode;
                                    return true;
                                } else if (cmd.equals("ruong")) {
                                    GameWorld.getInstance().openChest();
                                    return true;
                                } else if (cmd.equals("ta")) {
                                    GameWorld.getInstance().openWindow(9);
                                    return true;
                                } else if (cmd.equals("sw")) {
                                    GameWorld.getInstance().openWindow(36);
                                    return true;
                                } else if (cmd.equals("pkn")) {
                                    if (currentTask == pkListTask) {
                                        GameWorld.addInfo("Tắt auto pk");
                                        stopAllWaits();
                                        currentTask = null;
                                    } else {
                                        GameWorld.addInfo("Bật auto pk");
                                        pkListTask.reset();
                                        pushTask(pkListTask);
                                    }

                                    return true;
                                } else if (cmd.equals("vpnhat")) {
                                    GameWorld.getInstance().openWindow(46);
                                    return true;
                                } else if (cmd.equals("die")) {
                                    moveToSafeSpot();
                                    return true;
                                } else if (cmd.equals("dcvt")) {
                                    if (clickMoveMode) {
                                        GameWorld.addInfo("Tắt đánh chuyển vị trí");
                                    } else {
                                        GameWorld.addInfo("Bật đánh chuyển vị trí");
                                    }

                                    clickMoveMode = !clickMoveMode;
                                    return true;
                                } else if (cmd.equals("avt")) {
                                    GameWorld.addInfo(new StringBuffer("Thêm vị trí ").append(savedXs.size()).toString());
                                    savedXs.addElement(new Integer(Player.getInstance().x));
                                    savedYs.addElement(new Integer(Player.getInstance().y));
                                    return true;
                                } else if (cmd.equals("dvt")) {
                                    GameWorld.addInfo("Xóa hết vị trí");
                                    savedXs.removeAllElements();
                                    savedYs.removeAllElements();
                                    return true;
                                } else if (cmd.equals("kt")) {
                                    AutoPkTask2.listScreen.update();
                                    return true;
                                } else if (cmd.equals("ktcs")) {
                                    vth10.listScreen.update();
                                    return true;
                                } else if (cmd.equals("kths")) {
                                    hoixa.listScreen.update();
                                    return true;
                                } else if (cmd.equals("dck")) {
                                    if (!(forceLevelMode = !forceLevelMode)) {
                                        GameWorld.addInfo("Tắt đánh chuyển khu");
                                    } else {
                                        GameWorld.addInfo("Bật đánh chuyển khu");
                                        game.main.gameCanvas.inputDialog.show("Khu", new Command("Đặt", 1100090), 1);
                                        game.main.gameCanvas.inputDialog.textField.setText(formatChannelIds());
                                    }

                                    return true;
                                } else if (cmd.equals("glv")) {
                                    if (keepLevelEnabled) {
                                        GameWorld.addInfo("Tắt giữ lv");
                                    } else {
                                        GameWorld.addInfo("Bật giữ lv");
                                    }

                                    keepLevelEnabled = !keepLevelEnabled;
                                    return true;
                                } else if (cmd.equals("addn")) {
                                    GameWorld.addInfo("Thêm nhóm");
                                    Player playerObj;
                                    if ((playerObj = Player.getInstance().targetPlayer)
                                            != null) {
                                        if (!isInNameList(playerObj.name)) {
                                            groupMembers.addElement(playerObj.name);
                                        }

                                        NetClient.getInstance().invitePlayer(playerObj.name);
                                    }

                                    return true;
                                } else if (cmd.equals("cn")) {
                                    GameWorld.addInfo("Xóa nhóm");
                                    groupName = null;
                                    groupMembers.removeAllElements();
                                    return true;
                                } else if (cmd.equals("tsn")) {
                                    if (GameWorld.partyMembers.size() <= 0 || ((PartyMember) GameWorld.partyMembers.firstElement()).charId != Player.getInstance().charId) {
                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
                                        return true;
                                    }

                                    if ((monsterDef = Mob.findByLevel(argValue))
                                            == null) {
                                        GameWorld.addInfo("Tàn sát nhóm all");
                                        queueAttack(-1, MapManager.mapId);
                                    } else {
                                        GameWorld.addInfo(new StringBuffer("Tàn sát nhóm ").append(monsterDef.getTemplate().name).append(" lv ").append(argValue).toString());
                                        queueAttack(monsterDef.templateId, MapManager.mapId);
                                    }

                                    attackTask.isGroup = true;
                                    NetClient.getInstance().sendPartyChat(new StringBuffer("ts ").append((attackTask).mapId).append(" ").append((attackTask).zoneId).append(" ").append((attackTask).targetType).toString());
                                    return true;
                                } else if (cmd.equals("tsan")) {
                                    if (GameWorld.partyMembers.size() <= 0 || ((PartyMember) GameWorld.partyMembers.firstElement()).charId != Player.getInstance().charId) {
                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
                                        return true;
                                    }

                                    GameWorld.addInfo("Tàn sát nhóm all");
                                    queueAttack(-1, MapManager.mapId);
                                    attackTask.isGroup = true;
                                    NetClient.getInstance().sendPartyChat(new StringBuffer("tsa ").append((attackTask).mapId).append(" ").append((attackTask).zoneId).toString());
                                    return true;
                                } else if (cmd.equals("attn")) {
                                    if (GameWorld.partyMembers.size() <= 0 || ((PartyMember) GameWorld.partyMembers.firstElement()).charId != Player.getInstance().charId) {
                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
                                        return true;
                                    }

                                    GameWorld.addInfo("Auto Tà Thú Nhóm");
                                    queueBeastQuestTask();
                                    beastQuestTask.isGroup = true;
                                    NetClient.getInstance().sendPartyChat(new StringBuffer("att ").append(beastQuestTask.mapId).append(" ").append(beastQuestTask.zoneId).append(" ").append(beastQuestTask.targetType).toString());
                                    return true;
                                } else if (cmd.equals("buff")) {
                                    if (GameWorld.partyMembers.size() <= 0 || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
                                        return true;
                                    }

                                    GameWorld.addInfo("Bật Buff HS Xa");
                                    queueRemoteSupportTask(true, true);
                                    return true;
                                } else if (cmd.equals("bux")) {
                                    if (GameWorld.partyMembers.size() <= 0 || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
                                        return true;
                                    }

                                    GameWorld.addInfo("Bật Buff Xa");
                                    queueRemoteSupportTask(true, false);
                                    return true;
                                } else if (cmd.equals("hsx")) {
                                    if (GameWorld.partyMembers.size() <= 0 || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
                                        return true;
                                    }

                                    GameWorld.addInfo("Bật HS Xa");
                                    queueRemoteSupportTask(false, true);
                                    return true;
                                } else if (cmd.equals("ahs")) {
                                    GameWorld.addInfo("Bật HS Xa");
                                    queueReviveTask(false, true);
                                    return true;
                                } else if (cmd.equals("khu")) {
                                    GameWorld.addInfo(new StringBuffer("Khu hồi sinh là ").append(argValue).toString());
                                    reviveTask.ahs(argValue);
                                    return true;
                                } else if (cmd.equals("cy")) {
                                    if (currentTask == null) {
                                        GameWorld.addInfo("Bạn chưa up yên");
                                    }

                                    return true;
                                } else if (cmd.equals("clv")) {
                                    if (currentTask == null) {
                                        GameWorld.addInfo("Bạn chưa up level");
                                    }

                                    return true;
                                } else if (cmd.equals("sell")) {
                                    new Thread(new SellItemsJob(this)).start();
                                    return true;
                                } else if (cmd.equals("bt")) {
                                    GameWorld.addInfo("Bắt trộm");
                                    queueAttack(221, MapManager.mapId);
                                    return true;
                                } else {
                                    if (cmd.equals("sb")) {
                                        if (argValue == 45) {
                                            suckItemsMode = true;
                                            forceLevelMode = true;
                                            parseChannelIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                            queueAttack(115, MapManager.mapId);
                                        } else if (argValue == 55) {
                                            suckItemsMode = true;
                                            forceLevelMode = true;
                                            parseChannelIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                            queueAttack(114, MapManager.mapId);
                                        } else if (argValue == 65) {
                                            suckItemsMode = true;
                                            forceLevelMode = true;
                                            parseChannelIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                            queueAttack(116, MapManager.mapId);
                                        } else if (argValue == 75) {
                                            suckItemsMode = true;
                                            forceLevelMode = true;
                                            parseChannelIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                            queueAttack(139, MapManager.mapId);
                                        }

                                        return true;
                                    }

                                    if (cmd.equals("sbn")) {
                                        if (GameWorld.partyMembers.size() > 0 && ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                                            if (argValue == 45) {
                                                uuu();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn45");
                                            } else if (argValue == 452) {
                                                u45();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn45");
                                            } else if (argValue == 55) {
                                                u55();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn55");
                                            } else if (argValue == 65) {
                                                u65();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn65");
                                            } else if (argValue == 75) {
                                                u76();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn75");
                                            } else if (argValue == 90) {
                                                u90();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn90");
                                            } else if (argValue == 100) {
                                                u100();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn100");
                                            } else if (argValue == 110) {
                                                u110();
                                                GameWorld.addInfo("Săn boss nhóm");
                                                NetClient.getInstance().sendPartyChat("sbn110");
                                            }

                                            return true;
                                        }

                                        GameWorld.addInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
                                        return true;
                                    } else if (cmd.equals("z")) {
                                        Player.changeZoneNoBoss = !Player.changeZoneNoBoss;
                                        GameWorld.addInfo(new StringBuffer(String.valueOf(Player.changeZoneNoBoss ? " Bật " : " Tắt ")).append(" chuyển khu khi hết boss!").toString());
                                        return true;
                                    } else if (cmd.equals("hlct")) {
                                        hlct = !hlct;
                                        if (AutoUseThread.running = hlct) new AutoUseThread().start();
                                        GameWorld.addInfo(new StringBuffer(String.valueOf(vth1.str)).append(hlct ? " Bật " : " Tắt ").append(" auto ăn hoàn lương chi thảo!").toString());
                                        return true;
                                    } else if (cmd.equals("rm")) {
                                        Player.remap = !Player.remap;
                                        GameWorld.addInfo(new StringBuffer(String.valueOf(Player.remap ? " Bật " : " Tắt ")).append(" remap!").toString());
                                        return true;
                                    } else if (cmd.equals("sk")) {
                                        if (argValue >= 14) {
                                            argValue = 13;
                                        }

                                        sk2 = argValue;
                                        GameWorld.addInfo(new StringBuffer("Đánh skill thứ 2 là: ").append((Player.getInstance()).classInfo.skills[argValue].name).toString());
                                        return true;
                                    } else if (cmd.equals("ski")) {
                                        if (argValue >= 14) {
                                            argValue = 13;
                                        }

                                        sk3 = argValue;
                                        GameWorld.addInfo(new StringBuffer("Đánh skill thứ 3 là: ").append((Player.getInstance()).classInfo.skills[argValue].name).toString());
                                        return true;
                                    } else if (cmd.equals("pk")) {
                                        pkk = !pkk;
                                        InfoPopup.show(new StringBuffer(String.valueOf(vth1.str)).append(pkk ? " Bật " : " Tắt ").append("auto pk!").toString());
                                        return true;
                                    } else if (cmd.equals("cs")) {
                                        if (currentTask == massacrePkTask) {
                                            GameWorld.addInfo("Tắt pk cừu sát");
                                            stopAllWaits();
                                            currentTask = null;
                                        } else {
                                            GameWorld.addInfo("Bật pk cừu sát");
                                            massacrePkTask.reset();
                                            pushTask(massacrePkTask);
                                        }

                                        return true;
                                    } else {
                                        if (cmd.equals("lb")) {
                                            String mobList = "";

                                            for (i = 0; i < GameWorld.mobs.size(); ++i) {
                                                Mob m;
                                                if ((m = (Mob) GameWorld.mobs.elementAt(i)).isBoss) {
                                                    mobList = new StringBuffer(String.valueOf(mobList)).append(m.getTemplate().name).append(" lv: ").append(m.level).append(", ").toString();
                                                }
                                            }

                                            GameWorld.addInfo(new StringBuffer("Mob: ").append(mobList).toString());
                                            return true;
                                        }

                                        if (cmd.equals("tb")) {
                                            (new Thread(new MapScanner(this))).start();
                                            return true;
                                        } else if (cmd.equals("a")) {
                                            GameWorld.addInfo(new StringBuffer("Săn xích phiến thiên long tại map ").append(MapManager.mapNames[mapboss55]).toString());
                                            instance.queueAttack(115, mapboss55);
                                            if (GameWorld.partyMembers.size() > 0 && ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId) {
                                                attackTask.isGroup = true;
                                                NetClient.getInstance().sendPartyChat(new StringBuffer("ts ").append((attackTask).mapId).append(" ").append((attackTask).zoneId).append(" ").append((attackTask).targetType).toString());
                                            }

                                            return true;
                                        } else if (!cmd.equals("ttp")) {
                                            if (cmd.equals("gnl")) {
                                                if (!MapManager.isSchool(MapManager.mapId)) {
                                                    GameWorld.addInfo("Hãy đứng trường để giao đá năng lượng");
                                                } else {
                                                    byte npcId;
                                                    GameWorld.addInfo("Giao đá năng lượng");
                                                    if (MapManager.mapId == 1) {
                                                        npcId = 9;
                                                    } else if (MapManager.mapId == 27) {
                                                        npcId = 11;
                                                    } else {
                                                        npcId = 10;
                                                    }

                                                    (new Thread(new EnergyStoneJob(this, npcId, argValue))).start();
                                                }

                                                return true;
                                            } else if (cmd.equals("gmt")) {
                                                if (!MapManager.isSchool(MapManager.mapId)) {
                                                    GameWorld.addInfo("Hãy đứng trường để giao đá ma thuật");
                                                } else {
                                                    byte npcId;
                                                    GameWorld.addInfo("Giao đá ma thuật");
                                                    if (MapManager.mapId == 1) {
                                                        npcId = 9;
                                                    } else if (MapManager.mapId == 27) {
                                                        npcId = 11;
                                                    } else {
                                                        npcId = 10;
                                                    }

                                                    (new Thread(new MagicStoneJob(this, npcId, argValue))).start();
                                                }

                                                return true;
                                            }

                                            return false;
                                        } else {
                                            if (MapManager.mapId != 8 && MapManager.mapId != 31) {
                                                GameWorld.addInfo("Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
                                            } else {
                                                byte npcId;
                                                GameWorld.addInfo("Lấy Truy Tung phù");
                                                if (MapManager.mapId == 8) {
                                                    npcId = 15;
                                                } else {
                                                    npcId = 14;
                                                }

                                                (new Thread(new TrackingCharmJob(this, npcId, argValue))).start();
                                            }

                                            return true;
                                        }
                                    }
                                }
                            } else {
                                GameWorld.addInfo("End Auto");
                                stopAllWaits();
                                currentTask = null;
                                return true;
                            }
                        }
                    } else {
                        GameWorld.addInfo("Phá băng");
                        bossLockOn = false;
                        skillLockOn = false;
                        return true;
                    }
                } else {
                    GameWorld.addInfo("Băng skill");
                    skillLockOn = true;
                    return true;
                }
            } else {
                GameWorld.addInfo("Băng boss");
                bossLockOn = true;
                return true;
            }
        } else {
            GameWorld.addInfo("Đóng băng");
            bossLockOn = true;
            skillLockOn = true;
            return true;
        }
    }

    private static void sendChat(String targetName, String text) {
        NetClient.getInstance().sendPrivateChat(targetName, text);
    }

    public final void handleInfoCommand(String senderName, String command) {
        Player player = Player.getInstance();
        long fraction;
        String lvStr;
        if (command.toLowerCase().equals("xemxu")) {
            sendChat(senderName, new StringBuffer("Yên: ").append(player.yen).append(" Xu: ").append(player.xu).append(" Lượng: ").append(player.luong).toString());
        } else if (command.toLowerCase().equals("xemlv")) {
            long lvPercentMul = (Player.getInstance().expDown > 0L ? Player.getInstance().expDown : Player.getInstance().exp) * 10000L / GameWorld.expTable[Player.getInstance().level];
            lvStr = new StringBuffer("LV: ").append(player.level).append(" + ").append(Player.getInstance().expDown > 0L ? "-" : "").append(lvPercentMul / 100L).append(".").append((fraction = lvPercentMul % 100L) < 10L ? new StringBuffer("0").append(fraction).toString() : String.valueOf(fraction)).append("%").toString();
            sendChat(senderName, lvStr);
        } else if (command.toLowerCase().equals("mapup") && currentTask != null) {
            sendChat(senderName, new StringBuffer("Tọa độ: ").append(Player.getInstance().x).append("-").append(Player.getInstance().y).append(" map: ").append(MapManager.mapNames[MapManager.mapId]).append(" khu: ").append(MapManager.zoneId).toString());
        }

    }

    private static String[] splitBySeparator(String str, String separator) {
        int count = 0;
        int sepLen = separator.length();
        int pos;
        if ((pos = str.indexOf(separator, 0)) != -1) {
            do {
                ++count;
                pos += sepLen;
            } while ((pos = str.indexOf(separator, pos)) != -1);
        }

        String[] strings = new String[count + 1];
        int startIdx = 0;
        if ((pos = str.indexOf(separator)) != -1) {
            int startOffset = 0;

            do {
                strings[startOffset] = str.substring(startIdx, pos);
                startIdx = pos + sepLen;
                ++startOffset;
            } while ((pos = str.indexOf(separator, startIdx)) != -1);
        }

        strings[count] = str.substring(startIdx, str.length());
        return strings;
    }

    public final void handleGroupMessage(String sourceName, String message) {
        if (Player.followLeader && groupName != null && sourceName.equals(groupName) && !Player.getInstance().name.equals(groupName)) {
            String[] parts = splitBySeparator(message, " ");

            dispatch:
            {
                try {
                    if (parts[0].equals("tsa") && !(currentTask instanceof hoixa)) {
                        if (currentTask == remoteSupportTask) {
                            remoteSupportTask.mapId = Integer.parseInt(parts[1]);
                            remoteSupportTask.zoneId = Integer.parseInt(parts[2]);
                            break dispatch;
                        }

                        attackTask.setTarget(-1, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                        attackTask.isGroup = true;
                        pushTask(attackTask);
                        break dispatch;
                    }

                    if (parts[0].equals("ts") && !(currentTask instanceof hoixa)) {
                        if (currentTask == remoteSupportTask) {
                            remoteSupportTask.mapId = Integer.parseInt(parts[1]);
                            remoteSupportTask.zoneId = Integer.parseInt(parts[2]);
                            break dispatch;
                        }

                        attackTask.setTarget(Integer.parseInt(parts[3]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                        attackTask.isGroup = true;
                        pushTask(attackTask);
                        break dispatch;
                    }

                    if (parts[0].equals("att") && !(currentTask instanceof hoixa)) {
                        if (currentTask == remoteSupportTask) {
                            remoteSupportTask.mapId = Integer.parseInt(parts[1]);
                            remoteSupportTask.zoneId = Integer.parseInt(parts[2]);
                            break dispatch;
                        }

                        int mapId = Integer.parseInt(parts[1]);
                        int targetId = Integer.parseInt(parts[3]);

                        Mission mission;
                        if ((mission = Player.getMission(1)) != null && mission.mapId == mapId) {
                            beastQuestTask.reset();
                        } else {
                            beastQuestTask.setQuest(mapId, targetId);
                        }

                        beastQuestTask.zoneId = Integer.parseInt(parts[2]);
                        beastQuestTask.isGroup = true;
                        pushTask(beastQuestTask);
                        break dispatch;
                    }

                    if (!parts[0].equals("sbn45") || GameWorld.partyMembers.size() <= 0
                            || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                            || currentTask instanceof hoixa) {
                        if (!parts[0].equals("sbn55") || GameWorld.partyMembers.size() <= 0
                                || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                                || currentTask instanceof hoixa) {
                            if (!parts[0].equals("sbn65") || GameWorld.partyMembers.size() <= 0
                                    || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                                    || currentTask instanceof hoixa) {
                                if (!parts[0].equals("sbn75") || GameWorld.partyMembers.size() <= 0
                                        || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                                        || currentTask instanceof hoixa) {
                                    if (!parts[0].equals("sbn90") || GameWorld.partyMembers.size() <= 0
                                            || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                                            || currentTask instanceof hoixa) {
                                        if (!parts[0].equals("sbn100") || GameWorld.partyMembers.size() <= 0
                                                || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                                                || currentTask instanceof hoixa) {
                                            if (!parts[0].equals("sbn110") || GameWorld.partyMembers.size() <= 0
                                                    || ((PartyMember) GameWorld.partyMembers.firstElement()).charId == Player.getInstance().charId
                                                    || currentTask instanceof hoixa) {
                                                if (currentTask != null && (currentTask).isGroup) {
                                                    if (parts[0].equals("map")) {
                                                        (currentTask).mapId = Integer.parseInt(parts[1]);
                                                    } else if (parts[0].equals("khu")) {
                                                        (currentTask).zoneId = Integer.parseInt(parts[1]);
                                                    } else if (currentTask instanceof BeastQuestTask) {
                                                        if (parts[0].equals("waitGr")) {
                                                            BeastQuestTask.groupWaiting = true;
                                                        } else if (parts[0].equals("notifyGr")) {
                                                            BeastQuestTask.groupWaiting = false;
                                                        }
                                                    }
                                                }
                                            } else {
                                                GameWorld.addInfo("Bật Buff HS Xa");
                                                queueRemoteSupportTask(true, true);
                                            }
                                        } else {
                                            GameWorld.addInfo("Bật Buff HS Xa");
                                            queueRemoteSupportTask(true, true);
                                        }
                                    } else {
                                        GameWorld.addInfo("Bật Buff HS Xa");
                                        queueRemoteSupportTask(true, true);
                                    }
                                } else {
                                    GameWorld.addInfo("Bật Buff HS Xa");
                                    queueRemoteSupportTask(true, true);
                                }
                            } else {
                                GameWorld.addInfo("Bật Buff HS Xa");
                                queueRemoteSupportTask(true, true);
                            }
                        } else {
                            GameWorld.addInfo("Bật Buff HS Xa");
                            queueRemoteSupportTask(true, true);
                        }
                    } else {
                        GameWorld.addInfo("Bật Buff HS Xa");
                        queueRemoteSupportTask(true, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public static void clears() {
        instance = null;
        running = false;
        workerThread = null;
        currentTask = null;
        attackTask = null;
        dailyQuestTask = null;
        beastQuestTask = null;
        autoAttackTask = null;
        remoteSupportTask = null;
        reviveTask = null;
        lastMP = 0L;
        sk2 = 0;
        sk3 = 0;
        pkk = false;
        hlct = false;
        bossTask = null;
        boss45Task = null;
        boss55Task = null;
        boss65Task = null;
        boss76Task = null;
        boss90Task = null;
        boss100Task = null;
        boss110Task = null;
        pkListTask = null;
        massacrePkTask = null;
        quest49Task = null;
        pendingPause = false;
        batchWaiting = false;
        stopRequested = false;
        pauseWaiting = false;
        moveWaiting = false;
        tradeWaiting = false;
        buyWaiting = false;
        unusedWaitA = false;
        sellWaiting = false;
        idleWaiting = false;
        ownerWaiting = false;
        xpWaiting = false;
        mpWaiting = false;
        unusedWaitB = false;
        lock = null;
        savedXp = 0;
        groupName = null;
        groupMembers = null;
        pickupIds = null;
        killRangeNear = 0;
        killRangeSweep = 0;
        sweepCenterX = 0;
        sweepCenterY = 0;
        suckItemsMode = false;
        clickMoveMode = false;
        spareCount = 0;
        iboss = 0;
        ibos = 0;
        tbboss = null;
        mapboss = 0;
        mapboss55 = 0;
        mapboss65 = 0;
        mapboss76 = 0;
        savedXs = null;
        savedYs = null;
        forceLevelMode = false;
        tickCounter = 0;
        channelIds = null;
        keepLevelEnabled = false;
        lowHpPercent = 0;
        fakeSpeedEnabled = false;
        fakeSpeed = 0;
        bossLockOn = false;
        skillLockOn = false;
        fakeWidthEnabled = false;
        fakeWidth = 0;
        fakeHeightEnabled = false;
        fakeHeight = 0;
        fakeHitsEnabled = false;
        fakeHits = 0;
    }

    public static void cinitclone() {
        instance = new GameBot();
        running = false;
        attackTask = new AreaAttack();
        dailyQuestTask = new DailyQuestTask();
        beastQuestTask = new BeastQuestTask();
        autoAttackTask = new AutoAttackTask();
        remoteSupportTask = new RemoteSupportTask();
        reviveTask = new hoixa();
        lastMP = 0L;
        sk2 = 12;
        sk3 = 10;
        pkk = false;
        hlct = false;
        bossTask = new boss();
        boss45Task = new bos45s();
        boss55Task = new boss55();
        boss65Task = new boss65();
        boss76Task = new boss76();
        boss90Task = new boss90();
        boss100Task = new boss100();
        boss110Task = new boss110();
        pkListTask = new AutoPkTask2();
        massacrePkTask = new vth10();
        quest49Task = new nv49();
        pendingPause = false;
        batchWaiting = false;
        stopRequested = false;
        pauseWaiting = false;
        moveWaiting = false;
        tradeWaiting = false;
        buyWaiting = false;
        unusedWaitA = false;
        sellWaiting = false;
        idleWaiting = false;
        ownerWaiting = false;
        xpWaiting = false;
        mpWaiting = false;
        unusedWaitB = false;
        lock = new Object();
        groupName = null;
        groupMembers = new ItemList();
        pickupIds = new short[30];
        killRangeNear = -1;
        killRangeSweep = -1;
        sweepCenterX = -1;
        sweepCenterY = -1;
        suckItemsMode = false;
        clickMoveMode = false;
        iboss = 0;
        ibos = 0;
        tbboss = null;
        mapboss = 0;
        mapboss55 = 0;
        mapboss65 = 0;
        mapboss76 = 0;
        savedXs = new ItemList();
        savedYs = new ItemList();
        forceLevelMode = false;
        channelIds = new int[0];
        keepLevelEnabled = false;
        lowHpPercent = 40;

        for (int idx = 0; idx < pickupIds.length; idx++) {
            pickupIds[idx] = -1;
        }

        fakeSpeedEnabled = false;
        fakeSpeed = 5;
        bossLockOn = true;
        skillLockOn = true;
        fakeWidthEnabled = false;
        fakeWidth = 100;
        fakeHeightEnabled = false;
        fakeHeight = 100;
        fakeHitsEnabled = false;
        fakeHits = 100;
    }
}
