package app.game4;

import app.game4.main.MainUi;
import java.util.Vector;

public final class BotController implements Runnable {

    // singleton instance
    public static BotController instance = null;

    private static boolean running = false;
    private static Thread thread = null;
    public static BaseTask currentTask = null;

    // task instances
    public static MassKillTask attackTask = null;
    public static DailyQuestTask dailyQuestTask = null;
    private static BeastTask beastTask = null;
    private static AutoFightTask autoHitTask = null;
    private static BuffTask buffTask = null;
    private static hoixa reviveTask = null;

    // timing/config fields
    public static long lastMP = 0;
    public static int sk2 = 12;
    public static int sk3 = 10;
    public static boolean pkk = false;
    public static boolean hlct = false;

    // boss tasks
    public static boss bossTask = null;
    public static bos45s boss45Task = null;
    public static boss55 boss55Task = null;
    public static boss65 boss65Task = null;
    public static boss76 boss76Task = null;
    public static boss90 boss90Task = null;
    public static boss100 boss100Task = null;
    public static boss110 boss110Task = null;
    public static AutoPkTask pkListTask = null;
    public static vth10 massacrePkTask = null;

    public int ak = 0;
    public static nv49 quest49Task = null;

    // flags
    public static boolean needRelocate = false;
    private static boolean attackWaiting = false;
    public static boolean paused = false;

    // wait/notify flags
    public static boolean waitCheckFlag = false;
    private static boolean waitMoveFlag = false;
    private static boolean waitRespawnFlag = false;
    private static boolean waitSwitchFlag = false;
    private static boolean waitNpcFlag = false;
    private static boolean waitGroupAttackFlag = false;
    private static boolean waitEndFlag = false;
    private static volatile boolean waitTimeoutFlag = false;
    private static boolean waitLevelUpFlag = false;
    private static boolean waitMpFlag = false;
    private static boolean waitAuxFlag = false;

    // synchronization
    private static Object lock = null;
    private static int savedLevelValue = 0;

    // group/party data
    public static String groupLeader = null;
    public static PlayerGroup groupMembers = null;
    public static short[] pickList = null;
    public static int xRange = -1;
    public static int attackRange = -1;
    public static int lockX = -1;
    public static int lockY = -1;
    public static boolean magnetEnabled = false;
    public static boolean clickMoveEnabled = false;

    public static int reservedInt = 0;

    // boss tracking
    public static int iboss = 0;
    public static int ibos = 0;
    public static String tbboss = null;
    public static int mapboss = 0;
    public static int mapboss55 = 0;
    public static int mapboss65 = 0;
    public static int mapboss76 = 0;

    // saved positions
    public static PlayerGroup savedXs = null;
    public static PlayerGroup savedYs = null;

    // misc
    public static boolean channelSwitch = false;
    public static int unusedInt = 0;
    public static int[] queueIds = null;
    public static boolean keepAlive = false;
    public static int maxLevel = 40;

    // fake enable flags and values
    public static boolean fakeSpeedOn = false;
    public static int fakeSpeedValue = 5;
    public static boolean bossBuffOn = true;
    public static boolean skillBuffOn = true;
    public static boolean fakeWidthOn = false;
    public static int fakeWidthValue = 100;
    public static boolean fakeHeightOn = false;
    public static int fakeHeightValue = 100;
    public static boolean fakeLevelOn = false;
    public static int fakeLevelValue = 100;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new BotController();
        running = false;
        attackTask = new MassKillTask();
        dailyQuestTask = new DailyQuestTask();
        beastTask = new BeastTask();
        autoHitTask = new AutoFightTask();
        buffTask = new BuffTask();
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
        pkListTask = new AutoPkTask();
        massacrePkTask = new vth10();
        quest49Task = new nv49();
        needRelocate = false;
        attackWaiting = false;
        paused = false;
        waitCheckFlag = false;
        waitMoveFlag = false;
        waitRespawnFlag = false;
        waitSwitchFlag = false;
        waitNpcFlag = false;
        waitGroupAttackFlag = false;
        waitEndFlag = false;
        waitTimeoutFlag = false;
        waitLevelUpFlag = false;
        waitMpFlag = false;
        waitAuxFlag = false;
        lock = new Object();
        groupLeader = null;
        groupMembers = new PlayerGroup();
        pickList = new short[30];
        xRange = -1;
        attackRange = -1;
        lockX = -1;
        lockY = -1;
        magnetEnabled = false;
        clickMoveEnabled = false;
        iboss = 0;
        ibos = 0;
        tbboss = null;
        mapboss = 0;
        mapboss55 = 0;
        mapboss65 = 0;
        mapboss76 = 0;
        savedXs = new PlayerGroup();
        savedYs = new PlayerGroup();
        channelSwitch = false;
        queueIds = new int[0];
        keepAlive = false;
        maxLevel = 40;
        for (int i = 0; i < pickList.length; i++)
            pickList[i] = -1;
        fakeSpeedOn = false;
        fakeSpeedValue = 5;
        bossBuffOn = true;
        skillBuffOn = true;
        fakeWidthOn = false;
        fakeWidthValue = 100;
        fakeHeightOn = false;
        fakeHeightValue = 100;
        fakeLevelOn = false;
        fakeLevelValue = 100;
    }

    // =========================================================================
    // Wait / Notify methods
    // =========================================================================

    public static void releaseAttackLock() {
        if (attackWaiting) {
            synchronized (lock) {
                lock.notifyAll();
            }
            attackWaiting = false;
        }
    }

    public static void waitCheck() {
        waitCheckFlag = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }

    }

    public static void notifyCheck() {
        if (waitCheckFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitCheckFlag = false;
        }

    }

    public static void waitMove() {
        waitMoveFlag = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }

    }

    public static void notifyMove() {
        if (waitMoveFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitMoveFlag = false;
        }

    }

    private static void waitRespawn() {
        waitRespawnFlag = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }

    }

    public static void notifyRespawn() {
        if (waitRespawnFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitRespawnFlag = false;
        }

    }

    public static void notifyEnd() {
        if (waitEndFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitEndFlag = false;
        }

    }

    public static void waitSwitch() {
        waitSwitchFlag = true;
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }

    }

    public static void notifySwitch() {
        if (waitSwitchFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitSwitchFlag = false;
        }

    }

    public static void stepIdle() {
        // intentionally empty
    }

    public static void notifyGroupAttack() {
        if (waitGroupAttackFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitGroupAttackFlag = false;
        }

    }

    // true when notified before the 5 second timeout
    private static boolean waitWithTimeout() {
        long startTime = System.currentTimeMillis();
        synchronized (lock) {
            try {
                if (waitTimeoutFlag) {
                    lock.wait(5000L);
                }
            } catch (InterruptedException e) {
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        return elapsed < 5000L;
    }

    public static void notifyTimeout() {
        if (waitTimeoutFlag) {
            synchronized (lock) {
                waitTimeoutFlag = false;
                lock.notifyAll();
            }
        }

    }

    private static boolean waitLevelUp() {
        savedLevelValue = Player.getInstance().currentSkill.level;
        waitLevelUpFlag = true;
        synchronized (lock) {
            try {
                lock.wait(3000L);
            } catch (InterruptedException e) {
            }
        }

        int currentLevel = Player.getInstance().currentSkill.level;
        int previousLevel = savedLevelValue;
        return currentLevel > previousLevel;
    }

    public static void notifyLevelUp() {
        if (waitLevelUpFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitLevelUpFlag = false;
        }

    }

    public static void notifyMp() {
        if (waitMpFlag) {
            synchronized (lock) {
                lock.notifyAll();
            }

            waitMpFlag = false;
        }

    }

    public static void idleHook() {
    }

    // =========================================================================
    // Movement
    // =========================================================================

    // walks horizontally in steps of 24, sending each step to the server
    public static void move(int targetX, int targetY) {
        Player.getInstance().y = targetY;
        int currentX = Player.getInstance().x;
        int distance = Math.abs(currentX - targetX);
        int steps = distance / 24;
        int remainder = distance % 24;
        if (currentX - targetX > 0) {
            if (distance >= 24) {
                for (int j = 0; j < steps; ++j) {
                    Player player = Player.getInstance();
                    player.x = player.x - 24;
                    Service.getInstance().charMove(Player.getInstance().x, Player.getInstance().y);
                }

                Player player = Player.getInstance();
                player.x = player.x - remainder;
            } else {
                Player player = Player.getInstance();
                player.x = player.x - distance;
            }

            Service.getInstance().charMove(Player.getInstance().x, Player.getInstance().y);
        } else {
            if (distance >= 24) {
                for (int j = 0; j < steps; ++j) {
                    Player player = Player.getInstance();
                    player.x = player.x + 24;
                    Service.getInstance().charMove(Player.getInstance().x, Player.getInstance().y);
                }

                Player player = Player.getInstance();
                player.x = player.x + remainder;
            } else {
                Player player = Player.getInstance();
                player.x = player.x + distance;
            }

            Service.getInstance().charMove(Player.getInstance().x, Player.getInstance().y);
        }

    }

    // =========================================================================
    // Group checks
    // =========================================================================

    public static boolean isGroupNearby() {
        if (ObjectList.partyMembers.size() == 0) {
            return false;
        } else {
            for (int index = 0; index < groupMembers.size(); ++index) {
                String groupName = (String) groupMembers.elementAt(index);
                boolean found = false;

                for (int line = 0; line < ObjectList.partyMembers.size(); ++line) {
                    PartyMember member = (PartyMember) ObjectList.partyMembers.elementAt(line);
                    if (member.name.equals(groupName)) {
                        if (member.character != null
                                && MathUtil.distance(member.character.x, member.character.y,
                                        Player.getInstance().x, Player.getInstance().y) < 100) {
                            found = true;
                            break;
                        }

                        return false;
                    }
                }

                if (!found) {
                    return false;
                }
            }

            return true;
        }
    }

    public static void waitForGroup() {
        if (groupLeader != null) {
            while (!isGroupNearby()) {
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

    // =========================================================================
    // Task lifecycle
    // =========================================================================

    private static void resetAllFlags() {
        synchronized (lock) {
            lock.notifyAll();
        }

        waitCheckFlag = false;
        waitMoveFlag = false;
        waitRespawnFlag = false;
        waitSwitchFlag = false;
        waitNpcFlag = false;
        waitEndFlag = false;
        attackWaiting = false;
        waitGroupAttackFlag = false;
        paused = false;
        waitTimeoutFlag = false;
        waitLevelUpFlag = false;
        waitMpFlag = false;
        waitAuxFlag = false;
        GameData.moving = false;
        AutoMove.stop();
    }

    public final void start() {
        if (!running) {
            if (currentTask != null) {
                currentTask.reset();
            }

            running = true;
            thread = new Thread(this);
            thread.start();
        }

    }

    public static void stop() {
        running = false;
        if (thread != null) {
            resetAllFlags();
            thread.interrupt();
        }

    }

    private static void pushTask(BaseTask task) {
        if (task != currentTask) task.next = currentTask;
        currentTask = task;
    }

    public static void popTask() {
        resetAllFlags();
        currentTask = currentTask.next;
    }

    public final void startMassacre(int mobType, int mapIndex) {
        attackTask.setup(mobType, mapIndex,
                Player.anyZone ? -1 : (int) GameData.zoneId);
        pushTask(attackTask);
    }

    public final void startDailyQuest() {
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

    public final void startBeastQuest() {
        beastTask.reset();
        pushTask(beastTask);
    }

    private void startBuff(boolean buff, boolean revive) {
        buffTask.setup(GameData.mapId, GameData.zoneId, buff, revive);
        pushTask(buffTask);
    }

    private void startRevive(boolean buff, boolean revive) {
        reviveTask.start(GameData.mapId, GameData.zoneId, buff, revive);
        pushTask(reviveTask);
    }

    public static void clearTask() {
        resetAllFlags();
        currentTask = null;
    }

    public static boolean isGroupTargetAllowed(String name) {
        if (groupLeader != null) {
            boolean isMember = false;
            if (!name.equals(Player.getInstance().name)) {
                for (int i = 0; i < ObjectList.partyMembers.size(); ++i) {
                    PartyMember member = (PartyMember) ObjectList.partyMembers.elementAt(i);
                    if (member.name.equals(name)) {
                        isMember = true;
                        break;
                    }
                }
            } else {
                isMember = true;
            }

            if (!isMember) {
                String myName = Player.getInstance().name;
                if (myName.equals(groupLeader)) {
                    if (isGroupMember(name)) {
                        return true;
                    }
                } else if (ObjectList.partyMembers.size() > 1
                        && myName.equals(
                        ((PartyMember) ObjectList.partyMembers
                                .firstElement()).name)
                        && name.equals(groupLeader)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isGroupMember(String name) {
        for (int index = 0; index < groupMembers.size(); ++index) {
            if (name.equals(groupMembers.elementAt(index))) {
                return true;
            }
        }

        return false;
    }

    private static boolean hasMergeableItems() {
        for (int typeIndex = 0; typeIndex < Player.crystalLevels - 1; ++typeIndex) {
            Player player = Player.getInstance();
            int count = 0;

            for (int i = 0; i < player.items.length; ++i) {
                if (player.items[i] != null
                        && player.items[i].template.id == typeIndex) {
                    ++count;
                }
            }

            if (count >= 4) {
                return true;
            }
        }

        return false;
    }

    private static int countPotions(int level) {
        int count = 0;
        Player player = Player.getInstance();

        for (int slot = 0; slot < player.items.length; ++slot) {
            Item item;
            if ((item = player.items[slot]) != null && item.template.type == 18 && item.template.level == level) {
                ++count;
            }
        }

        return count;
    }

    // =========================================================================
    // Run (main loop)
    // =========================================================================

    public final void run() {
        try {
            while (running) {
                long startTime = System.currentTimeMillis();

                try {
                    Player player = Player.getInstance();
                    if (currentTask != null) {
                        currentTask.update();
                        if (player.currentSkill == null
                                || player.currentSkill.template.id != BaseTask.skill.template.id) {
                            player.currentSkill = BaseTask.skill;
                        }

                        if (Player.autoReturn && needRelocate) {
                            needRelocate = false;
                            if (!GameData.isTrainingMap(GameData.mapId)) {
                                currentTask.returnToPosition();
                            }
                        }

                        boolean inTown;
                        if (Player.getInstance().hp > 0
                                && Player.getInstance().state != 14
                                && Player.getInstance().state != 5
                                && player.potentialPoints > 0
                                && Player.autoHp
                                && Player.getInstance().hp < Player
                                .getInstance().maxHp * Player.hpPercent
                                / 100
                                && System.currentTimeMillis()
                                - lastMP > 500L) {
                            Service.getInstance().addPotential(2, 1);
                            lastMP = System.currentTimeMillis();
                        }

                        if (player.skillPoints > 0) {
                            if (Player.autoAddSkill
                                    && player.currentSkill != null
                                    && player.currentSkill.level < player.currentSkill.template.maxLevel) {
                                SkillTemplate skillTemplate = player.currentSkill.template;
                                int pointCount = 0;

                                for (int levelIndex = player.currentSkill.level + 1; levelIndex <= skillTemplate.maxLevel
                                        && skillTemplate.levels[levelIndex].requiredLevel <= player.level
                                        && pointCount < player.skillPoints; ++levelIndex) {
                                    ++pointCount;
                                }

                                if (pointCount > 0) {
                                    ObjectList.addInfo(new StringBuffer().append("Cộng skill ").append(skillTemplate.name).append(" ").append(1).append(" điểm").toString());
                                    Service.getInstance().addSkillPoint(skillTemplate.id, 1);
                                }
                            }
                        }

                        if (player.potentialPoints > 2000 && Player.autoAddPotential) {
                            int statType = player.isCasterClass() ? 3 : 0;
                            if (player.potentialPoints >= 10000) {
                                Service.getInstance().addPotential(2, 40);
                                Service.getInstance().addPotential(statType, 60);
                            } else {
                                Service.getInstance().addPotential(statType, player.potentialPoints);
                            }

                            waitMpFlag = true;
                            synchronized (lock) {
                                try {
                                    lock.wait(3000L);
                                } catch (InterruptedException e) {
                                }
                            }
                        }

                        if (GameData.mapId != 138
                                && GameData.isTrainingMap(GameData.mapId)
                                && Player.autoGoBuy) {
                            if (Player.autoBuyPotion
                                    && Player.potionLevel <= 50
                                    && player.emptySlotCount() > 1
                                    && countPotions(Player.potionLevel) == 0) {
                                GameData.backToTown(0);
                                AutoMove.start();
                            }
                        }

                        if (Player.autoSellJunk && player.emptySlotCount() > 0) {
                            for (int slot = 0; slot < player.items.length; ++slot) {
                                Item item;
                                if (shouldSellItem(item = player.items[slot])) {
                                    Service.getInstance().sellItem(item.index, 1);
                                }
                            }
                        }

                        if (GameData.isVillage(GameData.mapId) || GameData.isSchool(GameData.mapId)) {
                            if (Player.autoBuyPotion
                                    && player.emptySlotCount() > 1
                                    && player.taskId > 3) {
                                int potionLevel = Player.potionLevel;
                                if (Player.potionLevel <= 50
                                        && countPotions(Player.potionLevel) == 0) {
                                    int quantity = 2;

                                    for (int effectIndex = 0; effectIndex < player.effects.size(); ++effectIndex) {
                                        if (((Effect) player.effects.elementAt(effectIndex)).template.type == 0) {
                                            --quantity;
                                            break;
                                        }
                                    }

                                    ObjectList.getInstance().openMenu(4, 0, 0);
                                    if (potionLevel == 50) {
                                        Service.getInstance().buyItem(9, 7, quantity);
                                    } else {
                                        Service.getInstance().buyItem(9, potionLevel / 10, quantity);
                                    }

                                    waitRespawn();
                                }
                            }

                            if (GameData.mapId == 138
                                    && player.emptySlotCount() > 1
                                    && !player.hasItem(35)
                                    && !player.hasItem(37)) {
                                ObjectList.getInstance().openMenu(4, 0, 0);
                                Service.getInstance().buyItem(9, 6, 1);
                                waitRespawn();
                            }

                            if (player.emptySlotCount() < 2) {
                                if (Player.tradeEquipment) {
                                    ObjectList.getInstance().openMenu(4, 0, 0);

                                    for (int slot = 0; slot < player.items.length; ++slot) {
                                        Item item;
                                        if (shouldSellItem(item = player.items[slot])) {
                                            ObjectList.tradeMode = 1;
                                            ObjectList.getInstance().selectedItem = item;
                                            Service.getInstance().sellItem(item.index, 1);
                                        }
                                    }
                                }

                                if (Player.autoMergeCrystal
                                        && player.taskId > 9
                                        && player.emptySlotCount() > 0
                                        && (hasMergeableItems())) {
                                    if ((inTown = GameData.isSchool(GameData.mapId))) {
                                        Item townItem;
                                        if ((townItem = player.findItem(37)) == null
                                                && ((townItem = player
                                                .findItem(35)) == null)) {
                                            ObjectList.getInstance().openMenu(4, 0, 0);
                                            Service.getInstance().buyItem(9, 6, 1);
                                            waitRespawn();
                                            Thread.sleep(100L);
                                            townItem = player
                                                    .findItem(35);
                                        }

                                        if (townItem != null) {
                                            Service.getInstance().useItemOption(
                                                    townItem.index,
                                                    5);
                                            AutoMove.start();
                                        }
                                    }

                                    if (GameData
                                            .isVillage(GameData.mapId)) {
                                        ObjectList.getInstance().openMenu(6, 1, 1);
                                        waitGroupAttackFlag = true;
                                        synchronized (lock) {
                                            try {
                                                lock.wait(5000L);
                                            } catch (InterruptedException e) {
                                            }
                                        }

                                        // merge groups of four same-level crystals into higher ones
                                        Vector itemVec = new Vector();
                                        mergeLoop:
                                        for (int crystalType = 0; crystalType < Player.crystalLevels - 1; ++crystalType) {
                                            itemVec.removeAllElements();

                                            for (int slot = 0; slot < player.items.length; ++slot) {
                                                Item invItem;
                                                if ((invItem = player.items[slot]) != null
                                                        && invItem.template.id == crystalType) {
                                                    itemVec.addElement(invItem);
                                                }
                                            }

                                            while (itemVec.size() >= 4) {
                                                int mergeCount = 1;

                                                int level;
                                                for (level = crystalType; level < Player.crystalLevels - 1
                                                        && ObjectList.mergeCost[level] <= player.yen
                                                        && mergeCount << 2 <= itemVec
                                                        .size()
                                                        && mergeCount < 16; ++level) {
                                                    mergeCount <<= 2;
                                                }

                                                if (mergeCount == 1) {
                                                    break mergeLoop;
                                                }

                                                ObjectList.mergeSlots = new Item[24];

                                                for (int slot = 0; slot < mergeCount; ++slot) {
                                                    Item mergeItem = (Item) itemVec
                                                            .elementAt(0);
                                                    ObjectList.mergeSlots[slot] = mergeItem;
                                                    player.items[mergeItem.index] = null;
                                                    itemVec.removeElementAt(0);
                                                }

                                                Service.getInstance().mergeItems(ObjectList.mergeSlots);
                                                attackWaiting = true;
                                                synchronized (lock) {
                                                    try {
                                                        lock.wait(2000L);
                                                    } catch (InterruptedException e) {
                                                    }
                                                }

                                                if (ObjectList.mergeSlots[0] != null) {
                                                    player.items[ObjectList.mergeSlots[0].index] = ObjectList.mergeSlots[0];
                                                }
                                            }
                                        }

                                        MainUi.refresh();
                                    }

                                    if (Player.getInstance().boxItems == null) {
                                        waitTimeoutFlag = true;
                                        Service.getInstance().requestBox(4);
                                        waitWithTimeout();
                                    }

                                    ObjectList.getInstance().openMenu(5, 0, 0);
                                    int freeSlots = player.boxFreeSlots();

                                    for (int slot = 0; slot < player.items.length; ++slot) {
                                        Item topItem;
                                        if ((topItem = player.items[slot]) != null
                                                && topItem.template.id == Player.crystalLevels - 1
                                                && freeSlots > 0) {
                                            Service.getInstance().storeItem(topItem.index);
                                            --freeSlots;
                                        }
                                    }

                                    if (inTown) {
                                        currentTask.returnToPosition();
                                    }
                                }

                                waitTimeoutFlag = true;
                                Service.getInstance().requestBag();
                                waitWithTimeout();
                            }
                        }
                    }

                    if (Player.getInstance().pkPoint >= 7
                            && Player.getInstance().hp > 0 && Player.getInstance().findItem(257) != null) {
                        Service.getInstance().useItem(Player.getInstance().findItem(257).index);
                    }

                    if (magnetEnabled) {
                        int bestDistance = 315;
                        GroundItem bestItem = null;

                        for (int index = 0; index < ObjectList.groundItems.size(); ++index) {
                            GroundItem groundItem = (GroundItem) ObjectList.groundItems
                                    .elementAt(index);
                            int distance = MathUtil.distance(player.x,
                                    player.y, groundItem.targetX,
                                    groundItem.targetY);
                            if ((bestDistance == -1 || distance < bestDistance)
                                    && (shouldPickItem(groundItem.template)
                                    || player.charClass.id == 1
                                    && groundItem.template.id == 218)
                                    && (player.emptySlotCount() > 2
                                    || groundItem.template.type == 19 || groundItem.template.isStackable
                                    && player.hasItem(groundItem.template.id))) {
                                bestDistance = distance;
                                bestItem = groundItem;
                            }
                        }

                        if (bestItem != null) {
                            Service.getInstance().pickItem(bestItem.id);
                            Thread.sleep(10L);
                        }
                    }

                    if (keepAlive
                            && (player.exp * 100L / ObjectList.expTable[player
                            .level]) >= 98L) {
                        resetAllFlags();
                        currentTask = null;
                        Connection.getInstance().close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (Player.getInstance().paused) {
                    waitEndFlag = true;
                    synchronized (lock) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }

                startTime = System.currentTimeMillis() - startTime;
                Thread.sleep(startTime < 100L ? 100L - startTime : 0L);
            }
        } catch (Exception e) {
        }

    }

    // =========================================================================
    // Queue IDs
    // =========================================================================

    public static String joinQueueIds() {
        String result = "";

        for (int index = 0; index < queueIds.length; ++index) {
            result = new StringBuffer(String.valueOf(result)).append(
                    index == queueIds.length - 1 ? String
                            .valueOf(queueIds[index])
                            : new StringBuffer(String.valueOf(queueIds[index])).append(" ")
                            .toString()).toString();
        }
        return result;
    }

    public static void parseQueueIds(String input) {
        String[] parts = splitString(input, " ");
        int[] values = new int[parts.length];

        for (int i = 0; i < parts.length; ++i) {
            try {
                values[i] = Integer.parseInt(parts[i]);
            } catch (Exception e) {
                values[i] = -1;
            }
        }

        queueIds = values;
    }

    // =========================================================================
    // Pick list
    // =========================================================================

    public static void addToPickList(short itemId) {
        int slot;
        for (slot = 0; slot < pickList.length; ++slot) {
            if (pickList[slot] == itemId) {
                return;
            }
        }

        slot = -1;

        for (int i = 0; i < pickList.length; ++i) {
            if (pickList[i] < 0) {
                slot = i;
                break;
            }
        }

        if (slot == -1) {
            slot = pickList.length;
            short[] newArray = new short[pickList.length + 10];
            System.arraycopy(pickList, 0, newArray,
                    0, pickList.length);
            for (int i = pickList.length; i < newArray.length; ++i) {
                newArray[i] = -1;
            }
            pickList = newArray;
        }

        pickList[slot] = itemId;
    }

    public static void removeFromPickList(short itemId) {
        for (int i = 0; i < pickList.length; ++i) {
            if (pickList[i] == itemId) {
                pickList[i] = -1;
            }
        }
    }

    public static void compactPickList() {
        for (int from = 0; from < pickList.length; ++from) {

            int to;
            if (pickList[from] > 0) {
                for (to = 0; to <= from; ++to) {
                    if (pickList[to] == -1) {
                        pickList[to] = pickList[from];
                        pickList[from] = -1;
                        break;
                    }
                }

            }
        }

    }

    // =========================================================================
    // Pick and sell checks
    // =========================================================================

    public static boolean shouldPickItem(ItemTemplate template) {
        if (Player.pickYen && template.type == 19
                || Player.pickPotions && (template.type == 16 || template.type == 17)
                && template.level >= Player.minPotionLevel
                || Player.pickCrystals && template.type == 26 && template.id >= Player.minCrystalLevel - 1
                || Player.tradeEquipment && template.isEquipment() && template.level >= Player.minEquipLevel
                || Player.pickTaskItems && template.isTaskItem()) {
            return true;
        }

        for (int i = 0; i < pickList.length; ++i) {
            if (pickList[i] > 0 && template.id == pickList[i]) {
                return true;
            }
        }

        return false;
    }

    public static boolean shouldSellItem(Item item) {
        if (item != null && item.lockTime <= 0) {
            if (item.template.id < 12) {
                return item.template.id < 6;
            } else if (item.template.type < 10
                    || item.template.type >= 29 && item.template.type <= 32) {
                if (item.detailTime == 0L) {
                    waitTimeoutFlag = true;
                    Service.getInstance().requestItemInfo(item.uiType, item.index);
                    if (!waitWithTimeout() || item.options == null) {
                        return false;
                    }
                }

                if (item.hasOption(85)) {
                    return false;
                } else if (item.template.type >= 29 && item.template.type <= 32) {
                    return item.upgrade == 0;
                } else if (item.upgrade == 5) {
                    return true;
                } else {
                    boolean isEnhanceable = true;
                    boolean hasEnhance = false;

                    for (int optionIndex = 0; optionIndex < item.options.size(); ++optionIndex) {
                        ItemOption option;
                        if ((option = (ItemOption) item.options
                                .elementAt(optionIndex)) != null
                                && option.template.type == 2) {
                            hasEnhance = true;
                            break;
                        }
                    }

                    if (!hasEnhance) {
                        return true;
                    } else if (item.template.type == 1) {
                        if (item.hasOption(0) && item.hasOption(1)) {
                            return !item.hasOption(8) && !item.hasOption(9);
                        }

                        return true;
                    } else if (item.hasOption(6) && item.hasOption(7)) {
                        return item.template.type == 8
                                && !item.hasOption(16);
                    } else {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // =========================================================================
    // Position recovery
    // =========================================================================

    public static void recoverPosition() {
        Player player = Player.getInstance();
        if (BotController.currentTask != null) {
            if (player.y < GameData.mapHeight && player.hp > 0) {
                currentTask.savedX = player.x;
                currentTask.savedY = player.y;
            } else {
                currentTask.savedY = currentTask.savedX = -1;
            }

            BaseTask.relocating = false;
        }

        Npc npc;
        if (player.hasItem(37) || player.hasItem(35)) {
            player.teleportTo(player.x, GameData.mapHeight);
        } else {
            ObjectList.getInstance();
            if ((npc = ObjectList.findNpc(13)) != null) {
                int diffX = Math.abs(npc.x - player.x);
                int diffY = Math.abs(npc.y - player.y);
                if (diffX <= 200 && diffY <= 200) {
                    player.teleportTo(
                            npc.x > 200 ? npc.x - 200 : npc.x + 200,
                            npc.y);
                }
            }

            Service.getInstance().returnHome();
        }

    }

    // =========================================================================
    // Command handler
    // =========================================================================

    // a command is letters followed by an optional number, e.g. "s50" or "gm 3"
    public final boolean handleCommand(String command) {
        int number = 0;
        StringBuffer letters = new StringBuffer();
        StringBuffer digits = new StringBuffer();

        int index;
        for (index = 0; index < command.length(); ++index) {
            char c;
            if ((c = command.charAt(index)) >= 48 && c <= 57 || c == 32) {
                if (c == 32) {
                    ++index;
                }
                while (index < command.length() && (c = command.charAt(index)) >= 48 && c <= 57) {
                    digits.append(c);
                    ++index;
                }
                break;
            }

            letters.append(c);
        }

        String baseCmd = letters.toString().toLowerCase();
        if (digits.length() > 0) {
            try {
                number = Integer.parseInt(digits.toString());
            } catch (Exception e) {
            }
        }

        String text;
        if (baseCmd.equals("s")) {
            if (number == 0) {
                text = "Chạy đi đou với tốc độ 0?";
                ObjectList.addInfo(text);
            } else if (number > 100) {
                text = "Tốc giày nên để <= 100 để ko bị giật!";
                ObjectList.addInfo(text);
            } else {
                text = new StringBuffer("Fake tốc chạy ").append(number).toString();
                ObjectList.addInfo(text);
                fakeSpeedValue = number;
                fakeSpeedOn = true;
            }

            return true;
        } else {
            String text2;
            if (baseCmd.equals("rs")) {
                text2 = "Reset tốc chạy";
                ObjectList.addInfo(text2);
                fakeSpeedOn = false;
                return true;
            } else {
                String text3;
                if (!baseCmd.equals("bang") && !baseCmd.equals("fz")) {
                    if (!baseCmd.equals("bangb") && !baseCmd.equals("fb")) {
                        if (!baseCmd.equals("bangs") && !baseCmd.equals("fs")) {
                            if (!baseCmd.equals("pbang") && !baseCmd.equals("wz")) {
                                if (baseCmd.equals("u")) {
                                    if (number == 0) {
                                        number = 50;
                                    }

                                    text2 = new StringBuffer("Khinh kông ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    Player.getInstance().teleportTo(Player.getInstance().x, Player.getInstance().y - number);
                                    return true;
                                } else if (baseCmd.equals("d")) {
                                    if (number == 0) {
                                        number = 50;
                                    }

                                    text2 = new StringBuffer("Độn thổ ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    Player.getInstance().teleportTo(Player.getInstance().x, Player.getInstance().y + number);
                                    return true;
                                } else if (baseCmd.equals("l")) {
                                    if (number == 0) {
                                        number = 50;
                                    }

                                    text2 = new StringBuffer("Dịch trái ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    Player.getInstance().teleportTo(Player.getInstance().x - number, Player.getInstance().y);
                                    return true;
                                } else if (baseCmd.equals("r")) {
                                    if (number == 0) {
                                        number = 50;
                                    }

                                    text2 = new StringBuffer("Dịch phải ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    Player.getInstance().teleportTo(Player.getInstance().x + number, Player.getInstance().y);
                                    return true;
                                } else if (baseCmd.equals("n")) {
                                    if (number == 0) {
                                        number = 100;
                                    }

                                    text2 = new StringBuffer("Fake tầm ngang ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    fakeWidthOn = true;
                                    fakeWidthValue = number;
                                    return true;
                                } else if (baseCmd.equals("c")) {
                                    if (number == 0) {
                                        number = 100;
                                    }

                                    text2 = new StringBuffer("Fake tầm cao ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    fakeHeightOn = true;
                                    fakeHeightValue = number;
                                    return true;
                                } else if (baseCmd.equals("m")) {
                                    if (number == 0) {
                                        number = 1;
                                    }

                                    text2 = new StringBuffer("Fake lan ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    fakeLevelOn = true;
                                    fakeLevelValue = number;
                                    return true;
                                } else if (baseCmd.equals("x")) {
                                    if (number == 0) {
                                        number = -1;
                                    }

                                    text2 = new StringBuffer("KC Nhặt ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    xRange = number;
                                    return true;
                                } else if (baseCmd.equals("kts")) {
                                    if (number == 0) {
                                        number = -1;
                                    }

                                    text2 = new StringBuffer("KC Tàn sát ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    lockX = Player.getInstance().x;
                                    lockY = Player.getInstance().y;
                                    attackRange = number;
                                    return true;
                                } else if (baseCmd.equals("rsk")) {
                                    text2 = "Reset fake tầm lan skill";
                                    ObjectList.addInfo(text2);
                                    fakeLevelOn = false;
                                    fakeWidthOn = false;
                                    fakeHeightOn = false;
                                    return true;
                                } else if (baseCmd.equals("ts")) {
                                    Mob mob;
                                    if ((mob = Mob
                                            .findByLevel(number)) == null) {
                                        text3 = "Tàn sát all";
                                        ObjectList.addInfo(text3);
                                        startMassacre(-1, GameData.mapId);
                                    } else {
                                        text3 = new StringBuffer("Tàn sát ").append(mob.getTemplate().name).append(" lv ").append(number).toString();
                                        ObjectList.addInfo(text3);
                                        startMassacre(mob.templateId, GameData.mapId);
                                    }

                                    return true;
                                } else if (baseCmd.equals("tsa")) {
                                    text2 = "Tàn sát all";
                                    ObjectList.addInfo(text2);
                                    startMassacre(-1, GameData.mapId);
                                    return true;
                                } else if (baseCmd.equals("anv")) {
                                    text2 = "Auto Nhiệm Vụ Hằng Ngày";
                                    ObjectList.addInfo(text2);
                                    startDailyQuest();
                                    return true;
                                } else if (baseCmd.equals("att")) {
                                    text2 = "Auto Tà Thú";
                                    ObjectList.addInfo(text2);
                                    startBeastQuest();
                                    return true;
                                } else if (baseCmd.equals("ak")) {
                                    if (currentTask == autoHitTask) {
                                        text2 = "Tắt tự đánh";
                                        ObjectList.addInfo(text2);
                                        resetAllFlags();
                                        currentTask = null;
                                    } else {
                                        text2 = "Bật tự đánh";
                                        ObjectList.addInfo(text2);
                                        autoHitTask.reset();
                                        pushTask(autoHitTask);
                                    }

                                    return true;
                                } else if (baseCmd.equals("e")
                                        || baseCmd.equals("pe")) {
                                    text2 = "End Auto";
                                    ObjectList.addInfo(text2);
                                    resetAllFlags();
                                    currentTask = null;
                                    return true;
                                } else if (baseCmd.equals("k")) {
                                    text2 = new StringBuffer("Chuyển Khu: ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    ObjectList.getInstance().changeZone(number);
                                    return true;
                                } else if (baseCmd.equals("ltd")) {
                                    if (GameData.isSchool(GameData.mapId)
                                            || GameData.isVillage(GameData.mapId)) {
                                        ObjectList.getInstance().openNpc(5);
                                        Service.getInstance().openNpcMenu(5);
                                        Service.getInstance().selectMenu(5, 1, 0);
                                    } else {
                                        text2 = "Hãy đứng ở làng hoặc trường để lưu tọa độ";
                                        ObjectList.addInfo(text2);
                                    }

                                    return true;
                                } else if (baseCmd.equals("nm")) {
                                    text2 = new StringBuffer("Next map: ").append(number).toString();
                                    ObjectList.addInfo(text2);
                                    GameData.nextMap(number);
                                    return true;
                                } else if (baseCmd.equals("gm")) {
                                    if (number < GameData.mapNames.length && number >= 0) {
                                        text2 = new StringBuffer("Go to: ").append(GameData.mapNames[number]).toString();
                                        ObjectList.addInfo(text2);
                                        GameData.goToMap(number);
                                        return true;
                                    } else {
                                        return true;
                                    }
                                } else if (baseCmd.equals("npc")) {
                                    if (number < Npc.templates.length) {
                                        text2 = new StringBuffer("Act NPC: ").append(Npc.templates[number].name).toString();
                                        ObjectList.addInfo(text2);
                                        ObjectList.getInstance().openNpc(number);
                                    }

                                    return true;
                                } else if (baseCmd.equals("hs")) {
                                    text2 = "Next to hirosaki";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(1);
                                    return true;
                                } else if (baseCmd.equals("hr")) {
                                    text2 = "Next to haruna";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(27);
                                    return true;
                                } else if (baseCmd.equals("oz")) {
                                    text2 = "Next to Ozawa(Oozaka)";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(72);
                                    return true;
                                } else if (baseCmd.equals("kj")) {
                                    text2 = "Next to Kojin";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(10);
                                    return true;
                                } else if (baseCmd.equals("sz")) {
                                    text2 = "Next to Sanzu";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(17);
                                    return true;
                                } else if (baseCmd.equals("tn")) {
                                    text2 = "Next to Tone";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(22);
                                    return true;
                                } else if (baseCmd.equals("lc")) {
                                    text2 = "Next to Chài";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(32);
                                    return true;
                                } else if (baseCmd.equals("ck")) {
                                    text2 = "Next to Chakumi";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(38);
                                    return true;
                                } else if (baseCmd.equals("eg")) {
                                    text2 = "Next to Echigo";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(43);
                                    return true;
                                } else if (baseCmd.equals("os")) {
                                    text2 = "Next to Oshin";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(48);
                                    return true;
                                } else if (baseCmd.equals("mnv")) {
                                    text2 = "Next to Map Nhiệm Vụ";
                                    ObjectList.addInfo(text2);
                                    GameData.goToMap(ObjectList.getTaskMapId());
                                    return true;
                                } else if (baseCmd.equals("g")) {
                                    if (Player.getInstance().focusedChar != null) {
                                        move(Player.getInstance().focusedChar.x,
                                                Player.getInstance().focusedChar.y);
                                        text2 = new StringBuffer("Go to ").append(Player.getInstance().focusedChar.name).toString();
                                        ObjectList.addInfo(text2);
                                    }

                                    if (Player.getInstance().focusedMob != null) {
                                        move(Player.getInstance().focusedMob.x, Player.getInstance().focusedMob.y);
                                        text2 = new StringBuffer("Go to ").append(Player.getInstance().focusedMob.getTemplate().name).toString();
                                        ObjectList.addInfo(text2);
                                    }

                                    if (Player.getInstance().focusedItem != null) {
                                        move(Player.getInstance().focusedItem.x, Player.getInstance().focusedItem.y);
                                    }

                                    if (Player.getInstance().focusedNpc != null) {
                                        move(Player.getInstance().focusedNpc.x,
                                                Player.getInstance().focusedNpc.y);
                                        text2 = new StringBuffer("Go to ").append(Player.getInstance().focusedNpc.template.name).toString();
                                        ObjectList.addInfo(text2);
                                    }

                                    return true;
                                } else if (baseCmd.equals("aknnnnn")) {
                                    return true;
                                } else if (baseCmd.equals("mnvp")) {
                                    text2 = "Next to Map Nhiệm Vụ Phụ";
                                    ObjectList.addInfo(text2);
                                    Player.getInstance();
                                    Quest quest;
                                    if ((quest = Player
                                            .getQuest(0)) != null) {
                                        GameData
                                                .goToMap(quest.mapId);
                                    }

                                    return true;
                                } else if (baseCmd.equals("add")) {
                                    text2 = "Thêm vật phẩm vào ds nhặt";
                                    ObjectList.addInfo(text2);
                                    GroundItem addedItem;
                                    if ((addedItem = Player
                                            .getInstance().focusedItem) != null) {
                                        addToPickList(addedItem.template.id);
                                    }

                                    return true;
                                } else if (baseCmd.equals("del")) {
                                    text2 = "Xóa vật phẩm khỏi ds nhặt";
                                    ObjectList.addInfo(text2);
                                    GroundItem removedItem;
                                    if ((removedItem = Player
                                            .getInstance().focusedItem) != null) {
                                        removeFromPickList(removedItem.template.id);
                                    }

                                    return true;
                                } else if (baseCmd.equals("ait")) {
                                    ItemTemplate addedTemplate;
                                    if ((addedTemplate = ItemTemplates.get((short) number)) != null) {
                                        text2 = new StringBuffer("Thêm ").append(addedTemplate.name).append(" vào ds nhặt").toString();
                                        ObjectList.addInfo(text2);
                                        addToPickList(addedTemplate.id);
                                    }

                                    return true;
                                } else if (baseCmd.equals("dit")) {
                                    ItemTemplate removedTemplate;
                                    if ((removedTemplate = ItemTemplates.get((short) number)) != null) {
                                        text2 = new StringBuffer("Xóa ").append(removedTemplate.name).append(" khỏi ds nhặt").toString();
                                        ObjectList.addInfo(text2);
                                        removeFromPickList(removedTemplate.id);
                                    }

                                    return true;
                                } else if (baseCmd.equals("cnhat")) {
                                    if (magnetEnabled) {
                                        text2 = "Bật nhặt xa";
                                        ObjectList.addInfo(text2);
                                    } else {
                                        text2 = "Bật hút VP";
                                        ObjectList.addInfo(text2);
                                    }

                                    magnetEnabled = !magnetEnabled;
                                    return true;
                                } else if (baseCmd.equals("ruong")) {
                                    ObjectList.getInstance().openBox();
                                    return true;
                                } else if (baseCmd.equals("ta")) {
                                    ObjectList.getInstance().openTab(9);
                                    return true;
                                } else if (baseCmd.equals("sw")) {
                                    ObjectList.getInstance().openTab(36);
                                    return true;
                                } else if (baseCmd.equals("pkn")) {
                                    if (currentTask == pkListTask) {
                                        text2 = "Tắt auto pk";
                                        ObjectList.addInfo(text2);
                                        resetAllFlags();
                                        currentTask = null;
                                    } else {
                                        text2 = "Bật auto pk";
                                        ObjectList.addInfo(text2);
                                        pkListTask.reset();
                                        pushTask(pkListTask);
                                    }

                                    return true;
                                } else if (baseCmd.equals("vpnhat")) {
                                    ObjectList.getInstance().openTab(46);
                                    return true;
                                } else if (baseCmd.equals("die")) {
                                    recoverPosition();
                                    return true;
                                } else if (baseCmd.equals("dcvt")) {
                                    if (clickMoveEnabled) {
                                        text2 = "Tắt đánh chuyển vị trí";
                                        ObjectList.addInfo(text2);
                                    } else {
                                        text2 = "Bật đánh chuyển vị trí";
                                        ObjectList.addInfo(text2);
                                    }

                                    clickMoveEnabled = !clickMoveEnabled;
                                    return true;
                                } else if (baseCmd.equals("avt")) {
                                    text2 = new StringBuffer("Thêm vị trí ").append(savedXs.size()).toString();
                                    ObjectList.addInfo(text2);
                                    savedXs.addElement(new Integer(
                                            Player.getInstance().x));
                                    savedYs.addElement(new Integer(
                                            Player.getInstance().y));
                                    return true;
                                } else if (baseCmd.equals("dvt")) {
                                    text2 = "Xóa hết vị trí";
                                    ObjectList.addInfo(text2);
                                    savedXs.removeAllElements();
                                    savedYs.removeAllElements();
                                    return true;
                                } else if (baseCmd.equals("kt")) {
                                    AutoPkTask.listScreen.update();
                                    return true;
                                } else if (baseCmd.equals("ktcs")) {
                                    vth10.listScreen.update();
                                    return true;
                                } else if (baseCmd.equals("kths")) {
                                    hoixa.listScreen.update();
                                    return true;
                                } else if (baseCmd.equals("dck")) {
                                    channelSwitch = !channelSwitch;
                                    if (!channelSwitch) {
                                        text2 = "Tắt đánh chuyển khu";
                                        ObjectList.addInfo(text2);
                                    } else {
                                        text2 = "Bật đánh chuyển khu";
                                        ObjectList.addInfo(text2);
                                        MainUi.inputPanel.show(
                                                "Khu",
                                                new Command(
                                                        "Đặt",
                                                        1100090),
                                                1);
                                        MainUi.inputPanel.input
                                                .setText(joinQueueIds());
                                    }

                                    return true;
                                } else if (baseCmd.equals("glv")) {
                                    if (keepAlive) {
                                        text2 = "Tắt giữ lv";
                                        ObjectList.addInfo(text2);
                                    } else {
                                        text2 = "Bật giữ lv";
                                        ObjectList.addInfo(text2);
                                    }

                                    keepAlive = !keepAlive;
                                    return true;
                                } else if (baseCmd.equals("addn")) {
                                    text2 = "Thêm nhóm";
                                    ObjectList.addInfo(text2);
                                    Player target;
                                    if ((target = Player.getInstance().focusedChar) != null) {
                                        if (!isGroupMember(target.name)) {
                                            groupMembers.addElement(target.name);
                                        }

                                        Service.getInstance().inviteParty(target.name);
                                    }

                                    return true;
                                } else if (baseCmd.equals("cn")) {
                                    text2 = "Xóa nhóm";
                                    ObjectList.addInfo(text2);
                                    groupLeader = null;
                                    groupMembers.removeAllElements();
                                    return true;
                                } else {
                                    Mob partyMob;
                                    if (baseCmd.equals("tsn")) {
                                        if (ObjectList.partyMembers.size() > 0
                                                && ((PartyMember) ObjectList.partyMembers
                                                .firstElement()).charId == Player
                                                .getInstance().charId) {
                                            if ((partyMob = Mob
                                                    .findByLevel(number)) == null) {
                                                text3 = "Tàn sát nhóm all";
                                                ObjectList.addInfo(text3);
                                                startMassacre(-1, GameData.mapId);
                                            } else {
                                                text3 = new StringBuffer().append("Tàn sát nhóm ").append(partyMob.getTemplate().name).append(" lv ").append(number).toString();
                                                ObjectList.addInfo(text3);
                                                startMassacre(partyMob.templateId, GameData.mapId);
                                            }

                                            attackTask.fromLeader = true;
                                            Service.getInstance().sendPartyChat(new StringBuffer().append("ts ").append(attackTask.mapId).append(" ").append(attackTask.zoneId).append(" ").append(attackTask.mobId)
                                                    .toString());
                                            return true;
                                        } else {
                                            text3 = "Chưa có nhóm hoặc bạn không là nhóm trưởng";
                                            ObjectList.addInfo(text3);
                                            return true;
                                        }
                                    } else if (baseCmd.equals("tsan")) {
                                        if (ObjectList.partyMembers.size() > 0
                                                && ((PartyMember) ObjectList.partyMembers
                                                .firstElement()).charId == Player
                                                .getInstance().charId) {
                                            text2 = "Tàn sát nhóm all";
                                            ObjectList.addInfo(text2);
                                            startMassacre(-1, GameData.mapId);
                                            attackTask.fromLeader = true;
                                            Service.getInstance().sendPartyChat(new StringBuffer("tsa ").append(attackTask.mapId).append(" ").append(attackTask.zoneId).toString());
                                            return true;
                                        } else {
                                            text2 = "Chưa có nhóm hoặc bạn không là nhóm trưởng";
                                            ObjectList.addInfo(text2);
                                            return true;
                                        }
                                    } else if (baseCmd.equals("attn")) {
                                        if (ObjectList.partyMembers.size() > 0
                                                && ((PartyMember) ObjectList.partyMembers
                                                .firstElement()).charId == Player
                                                .getInstance().charId) {
                                            text2 = "Auto Tà Thú Nhóm";
                                            ObjectList.addInfo(text2);
                                            startBeastQuest();
                                            beastTask.fromLeader = true;
                                            Service.getInstance().sendPartyChat(new StringBuffer("att ").append(beastTask.mapId).append(" ").append(beastTask.zoneId).append(" ").append(beastTask.mobId)
                                                    .toString());
                                            return true;
                                        } else {
                                            text2 = "Chưa có nhóm hoặc bạn không là nhóm trưởng";
                                            ObjectList.addInfo(text2);
                                            return true;
                                        }
                                    } else if (baseCmd.equals("buff")) {
                                        if (ObjectList.partyMembers.size() > 0
                                                && ((PartyMember) ObjectList.partyMembers
                                                .firstElement()).charId != Player
                                                .getInstance().charId) {
                                            text2 = "Bật Buff HS Xa";
                                            ObjectList.addInfo(text2);
                                            startBuff(true, true);
                                            return true;
                                        } else {
                                            text2 = "Chưa có nhóm hoặc bạn là nhóm trưởng";
                                            ObjectList.addInfo(text2);
                                            return true;
                                        }
                                    } else if (baseCmd.equals("bux")) {
                                        if (ObjectList.partyMembers.size() > 0
                                                && ((PartyMember) ObjectList.partyMembers
                                                .firstElement()).charId != Player
                                                .getInstance().charId) {
                                            text2 = "Bật Buff Xa";
                                            ObjectList.addInfo(text2);
                                            startBuff(true, false);
                                            return true;
                                        } else {
                                            text2 = "Chưa có nhóm hoặc bạn là nhóm trưởng";
                                            ObjectList.addInfo(text2);
                                            return true;
                                        }
                                    } else if (baseCmd.equals("hsx")) {
                                        if (ObjectList.partyMembers.size() > 0
                                                && ((PartyMember) ObjectList.partyMembers
                                                .firstElement()).charId != Player
                                                .getInstance().charId) {
                                            text2 = "Bật HS Xa";
                                            ObjectList.addInfo(text2);
                                            startBuff(false, true);
                                            return true;
                                        } else {
                                            text2 = "Chưa có nhóm hoặc bạn là nhóm trưởng";
                                            ObjectList.addInfo(text2);
                                            return true;
                                        }
                                    } else if (baseCmd.equals("ahs")) {
                                        text2 = "Bật HS Xa";
                                        ObjectList.addInfo(text2);
                                        startRevive(false, true);
                                        return true;
                                    } else if (baseCmd.equals("khu")) {
                                        text2 = new StringBuffer("Khu hồi sinh là ").append(number).toString();
                                        ObjectList.addInfo(text2);
                                        reviveTask.ahs(number);
                                        return true;
                                    } else if (baseCmd.equals("cy")) {
                                        if (currentTask == null) {
                                            text2 = "Bạn chưa up yên";
                                            ObjectList.addInfo(text2);
                                        }

                                        return true;
                                    } else if (baseCmd.equals("clv")) {
                                        if (currentTask == null) {
                                            text2 = "Bạn chưa up level";
                                            ObjectList.addInfo(text2);
                                        }

                                        return true;
                                    } else if (baseCmd.equals("sell")) {
                                        (new Thread(new SellRunner(
                                                this)))
                                                .start();
                                        return true;
                                    } else if (baseCmd.equals("bt")) {
                                        text2 = "Bắt trộm";
                                        ObjectList.addInfo(text2);
                                        startMassacre(221, GameData.mapId);
                                        return true;
                                    } else {
                                        if (baseCmd.equals("sb")) {
                                            if (number == 45) {
                                                magnetEnabled = true;
                                                channelSwitch = true;
                                                parseQueueIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                                startMassacre(115,
                                                        GameData.mapId);
                                            } else if (number == 55) {
                                                magnetEnabled = true;
                                                channelSwitch = true;
                                                parseQueueIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                                startMassacre(114,
                                                        GameData.mapId);
                                            } else if (number == 65) {
                                                magnetEnabled = true;
                                                channelSwitch = true;
                                                parseQueueIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                                startMassacre(116,
                                                        GameData.mapId);
                                            } else if (number == 75) {
                                                magnetEnabled = true;
                                                channelSwitch = true;
                                                parseQueueIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
                                                startMassacre(139,
                                                        GameData.mapId);
                                            }

                                            return true;
                                        } else {
                                            if (baseCmd.equals("sbn")) {
                                                text2 = "Săn boss nhóm";
                                                if (ObjectList.partyMembers.size() > 0
                                                        && ((PartyMember) ObjectList.partyMembers
                                                        .firstElement()).charId == Player
                                                        .getInstance().charId) {
                                                    if (number == 45) {
                                                        uuu();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn45");
                                                    } else if (number == 452) {
                                                        u45();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn45");
                                                    } else if (number == 55) {
                                                        u55();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn55");
                                                    } else if (number == 65) {
                                                        u65();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn65");
                                                    } else if (number == 75) {
                                                        u76();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn75");
                                                    } else if (number == 90) {
                                                        u90();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn90");
                                                    } else if (number == 100) {
                                                        u100();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn100");
                                                    } else if (number == 110) {
                                                        u110();
                                                        ObjectList.addInfo(text2);
                                                        Service.getInstance().sendPartyChat("sbn110");
                                                    }
                                                    return true;
                                                } else {
                                                    text2 = "Chưa có nhóm hoặc bạn không là nhóm trưởng";
                                                    ObjectList.addInfo(text2);
                                                    return true;
                                                }
                                            } else if (baseCmd.equals("z")) {
                                                Player.switchZoneNoBoss = !Player.switchZoneNoBoss;
                                                ObjectList.addInfo(new StringBuffer(String.valueOf(Player.switchZoneNoBoss ? " Bật " : " Tắt ")).append(" chuyển khu khi hết boss!")
                                                        .toString());
                                                return true;
                                            } else if (baseCmd.equals("hlct")) {
                                                hlct = !hlct;
                                                ObjectList.addInfo(new StringBuffer(String.valueOf(vth1.str)).append(hlct ? " Bật " : " Tắt ")
                                                        .append(" auto ăn hoàn lương chi thảo!")
                                                        .toString());
                                                return true;
                                            } else if (baseCmd.equals("rm")) {
                                                Player.remap = !Player.remap;
                                                ObjectList.addInfo(new StringBuffer(String.valueOf(Player.remap ? " Bật " : " Tắt ")).append(" remap!")
                                                        .toString());
                                                return true;
                                            } else if (baseCmd.equals("sk")) {
                                                if (number >= 14) {
                                                    number = 13;
                                                }

                                                sk2 = number;
                                                text2 = new StringBuffer().append("Đánh skill thứ 2 là: ").append(Player.getInstance().charClass.skillTemplates[number].name).toString();
                                                ObjectList.addInfo(text2);
                                                return true;
                                            } else if (baseCmd.equals("ski")) {
                                                if (number >= 14) {
                                                    number = 13;
                                                }

                                                sk3 = number;
                                                text2 = new StringBuffer().append("Đánh skill thứ 3 là: ").append(Player.getInstance().charClass.skillTemplates[number].name).toString();
                                                ObjectList.addInfo(text2);
                                                return true;
                                            } else if (baseCmd.equals("pk")) {
                                                pkk = !pkk;
                                                Notice.show(new StringBuffer(String.valueOf(vth1.str)).append(pkk ? " Bật " : " Tắt ")
                                                        .append("auto pk!").toString());
                                                return true;
                                            } else if (baseCmd.equals("cs")) {
                                                if (currentTask == massacrePkTask) {
                                                    text2 = "Tắt pk cừu sát";
                                                    ObjectList.addInfo(text2);
                                                    resetAllFlags();
                                                    currentTask = null;
                                                } else {
                                                    text2 = "Bật pk cừu sát";
                                                    ObjectList.addInfo(text2);
                                                    massacrePkTask.reset();
                                                    pushTask(massacrePkTask);
                                                }

                                                return true;
                                            } else {
                                                Mob listMob;
                                                if (baseCmd.equals("lb")) {
                                                    String mobList = "";

                                                    for (int mobIndex = 0; mobIndex < ObjectList.mobs
                                                            .size(); ++mobIndex) {
                                                        if ((listMob = (Mob) ObjectList.mobs
                                                                .elementAt(mobIndex)).isBoss) {
                                                            mobList = new StringBuffer(String.valueOf(mobList)).append(listMob.getTemplate().name).append(" lv: ").append(listMob.level).append(", ").toString();
                                                        }
                                                    }

                                                    text3 = new StringBuffer("Mob: ").append(mobList).toString();
                                                    ObjectList.addInfo(text3);
                                                    return true;
                                                } else if (baseCmd.equals("tb")) {
                                                    (new Thread(
                                                            new AutoSearchTask(
                                                                    this)))
                                                            .start();
                                                    return true;
                                                } else if (baseCmd.equals("a")) {
                                                    text2 = new StringBuffer("Săn xích phiến thiên long tại map ").append(GameData.mapNames[mapboss55]).toString();
                                                    ObjectList.addInfo(text2);
                                                    instance.startMassacre(
                                                            115, mapboss55);
                                                    if (ObjectList.partyMembers.size() > 0
                                                            && ((PartyMember) ObjectList.partyMembers
                                                            .firstElement()).charId == Player
                                                            .getInstance().charId) {
                                                        attackTask.fromLeader = true;
                                                        Service.getInstance().sendPartyChat(new StringBuffer().append("ts ").append(attackTask.mapId).append(" ").append(attackTask.zoneId).append(" ").append(
                                                                        attackTask.mobId)
                                                                .toString());
                                                    }

                                                    return true;
                                                } else if (!baseCmd.equals("ttp")) {
                                                    if (baseCmd.equals("gnl")) {
                                                        if (!GameData
                                                                .isSchool(GameData.mapId)) {
                                                            text2 = "Hãy đứng trường để giao đá năng lượng";
                                                            ObjectList.addInfo(text2);
                                                        } else {
                                                            text2 = "Giao đá năng lượng";
                                                            ObjectList.addInfo(
                                                                    text2);
                                                            int npcId = GameData.mapId == 1 ? 9
                                                                    : (GameData.mapId == 27 ? 11
                                                                    : 10);
                                                            (new Thread(
                                                                    new EnergyStoneRunner(
                                                                            this,
                                                                            npcId,
                                                                            number)))
                                                                    .start();
                                                        }

                                                        return true;
                                                    } else if (baseCmd
                                                            .equals("gmt")) {
                                                        if (!GameData
                                                                .isSchool(GameData.mapId)) {
                                                            text2 = "Hãy đứng trường để giao đá ma thuật";
                                                            ObjectList.addInfo(text2);
                                                        } else {
                                                            text2 = "Giao đá ma thuật";
                                                            ObjectList.addInfo(
                                                                    text2);
                                                            int npcId = GameData.mapId == 1 ? 9
                                                                    : (GameData.mapId == 27 ? 11
                                                                    : 10);
                                                            (new Thread(
                                                                    new MagicStoneRunner(
                                                                            this,
                                                                            npcId,
                                                                            number)))
                                                                    .start();
                                                        }

                                                        return true;
                                                    } else {
                                                        return false;
                                                    }
                                                } else {
                                                    if (GameData.mapId != 8
                                                            && GameData.mapId != 31) {
                                                        text2 = "Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù";
                                                        ObjectList.addInfo(text2);
                                                    } else {
                                                        text2 = "Lấy Truy Tung phù";
                                                        ObjectList.addInfo(text2);
                                                        int npcId = GameData.mapId == 8 ? 15
                                                                : 14;
                                                        (new Thread(
                                                                new TrackingCharmRunner(
                                                                        this,
                                                                        npcId,
                                                                        number)))
                                                                .start();
                                                    }

                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                text2 = "Phá băng";
                                ObjectList.addInfo(text2);
                                bossBuffOn = false;
                                skillBuffOn = false;
                                return true;
                            }
                        } else {
                            text2 = "Băng skill";
                            ObjectList.addInfo(text2);
                            skillBuffOn = true;
                            return true;
                        }
                    } else {
                        text2 = "Băng boss";
                        ObjectList.addInfo(text2);
                        bossBuffOn = true;
                        return true;
                    }
                } else {
                    text2 = "Đóng băng";
                    ObjectList.addInfo(text2);
                    bossBuffOn = true;
                    skillBuffOn = true;
                    return true;
                }
            }
        }
    }

    private static void sendChat(String username, String message) {
        Service.getInstance().chatTo(username, message);
    }

    public final void handleInfoCommand(String username, String message) {
        Player player = Player.getInstance();
        if (message.toLowerCase().equals("xemxu")) {
            sendChat(username, new StringBuffer("Yên: ").append(player.yen).append(" Xu: ").append(player.xu).append(" Lượng: ").append(player.luong)
                    .toString());
        } else if (message.toLowerCase().equals("xemlv")) {
            long expValue;
            long fraction = (expValue = (Player.getInstance().expDebt > 0L ? Player.getInstance().expDebt
                    : Player.getInstance().exp)
                    * 10000L / ObjectList.expTable[Player.getInstance().level]) % 100L;

            sendChat(
                    username,
                    new StringBuffer("LV: ").append(player.level)
                            .append(" + ").append(Player.getInstance().expDebt > 0L ? "-" : "")
                            .append(expValue / 100L).append(".")
                            .append(fraction < 10L ? new StringBuffer("0").append(
                                            fraction).toString()
                                    : String.valueOf(fraction)).append("%").toString());
        } else if (message.toLowerCase().equals("mapup")
                && currentTask != null) {
            sendChat(username, new StringBuffer("Tọa độ: ").append(Player.getInstance().x).append("-").append(Player.getInstance().y).append(" map: ").append(GameData.mapNames[GameData.mapId])
                    .append(" khu: ").append(GameData.zoneId).toString());
        }

    }

    private static String[] splitString(String input, String delimiter) {
        int count = 0;
        int delimiterLength = delimiter.length();
        int position = input.indexOf(delimiter, 0);
        while (position != -1) {
            position += delimiterLength;
            position = input.indexOf(delimiter, position);
            ++count;
        }

        String[] parts = new String[count + 1];
        position = input.indexOf(delimiter);
        int start = 0;
        int partIndex = 0;
        while (position != -1) {
            parts[partIndex] = input.substring(start, position);
            start = position + delimiterLength;
            position = input.indexOf(delimiter, start);
            ++partIndex;
        }

        parts[partIndex] = input.substring(start, input.length());
        return parts;
    }

    public final void handleGroupMessage(String from, String message) {
        if (Player.followLeader && groupLeader != null
                && from.equals(groupLeader)
                && !Player.getInstance().name.equals(groupLeader)) {
            String[] parts = splitString(message, " ");

            try {
                if (parts[0].equals("tsa")
                        && !(currentTask instanceof hoixa)) {
                    if (currentTask == buffTask) {
                        buffTask.mapId = Integer.parseInt(parts[1]);
                        buffTask.zoneId = Integer.parseInt(parts[2]);
                        return;
                    }

                    attackTask.setup(-1, Integer.parseInt(parts[1]),
                            Integer.parseInt(parts[2]));
                    attackTask.fromLeader = true;
                    pushTask(attackTask);
                } else if (parts[0].equals("ts")
                        && !(currentTask instanceof hoixa)) {
                    if (currentTask == buffTask) {
                        buffTask.mapId = Integer.parseInt(parts[1]);
                        buffTask.zoneId = Integer.parseInt(parts[2]);
                        return;
                    }

                    attackTask.setup(Integer.parseInt(parts[3]),
                            Integer.parseInt(parts[1]),
                            Integer.parseInt(parts[2]));
                    attackTask.fromLeader = true;
                    pushTask(attackTask);
                } else if (parts[0].equals("att")
                        && !(currentTask instanceof hoixa)) {
                    if (currentTask == buffTask) {
                        buffTask.mapId = Integer.parseInt(parts[1]);
                        buffTask.zoneId = Integer.parseInt(parts[2]);
                        return;
                    }

                    int targetMap = Integer.parseInt(parts[1]);
                    int targetMob = Integer.parseInt(parts[3]);
                    Player.getInstance();
                    Quest quest;
                    if ((quest = Player
                            .getQuest(1)) != null
                            && quest.mapId == targetMap) {
                        beastTask.reset();
                    } else {
                        beastTask.setup(targetMap, targetMob);
                    }

                    beastTask.zoneId = Integer
                            .parseInt(parts[2]);
                    beastTask.fromLeader = true;
                    pushTask(beastTask);
                } else if (parts[0].equals("sbn45")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else if (parts[0].equals("sbn55")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else if (parts[0].equals("sbn65")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else if (parts[0].equals("sbn75")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else if (parts[0].equals("sbn90")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else if (parts[0].equals("sbn100")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else if (parts[0].equals("sbn110")
                        && ObjectList.partyMembers.size() > 0
                        && ((PartyMember) ObjectList.partyMembers
                        .firstElement()).charId != Player
                        .getInstance().charId
                        && !(currentTask instanceof hoixa)) {
                    String notice = "Bật Buff HS Xa";
                    ObjectList.addInfo(notice);
                    startBuff(true, true);
                } else {
                    if (currentTask == null
                            || !currentTask.fromLeader) {
                        return;
                    }

                    if (parts[0].equals("map")) {
                        currentTask.mapId = Integer.parseInt(parts[1]);
                    } else if (parts[0].equals("khu")) {
                        currentTask.zoneId = Integer.parseInt(parts[1]);
                    } else {
                        if (!(currentTask instanceof BeastTask)) {
                            return;
                        }

                        if (parts[0].equals("waitGr")) {
                            BeastTask.groupWaiting = true;
                        } else if (parts[0].equals("notifyGr")) {
                            BeastTask.groupWaiting = false;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void clears() {
        instance = null;
        running = false;
        thread = null;
        currentTask = null;
        attackTask = null;
        dailyQuestTask = null;
        beastTask = null;
        autoHitTask = null;
        buffTask = null;
        reviveTask = null;
        lastMP = 0;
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
        needRelocate = false;
        attackWaiting = false;
        paused = false;
        waitCheckFlag = false;
        waitMoveFlag = false;
        waitRespawnFlag = false;
        waitSwitchFlag = false;
        waitNpcFlag = false;
        waitGroupAttackFlag = false;
        waitEndFlag = false;
        waitTimeoutFlag = false;
        waitLevelUpFlag = false;
        waitMpFlag = false;
        waitAuxFlag = false;
        lock = null;
        savedLevelValue = 0;
        groupLeader = null;
        groupMembers = null;
        pickList = null;
        xRange = 0;
        attackRange = 0;
        lockX = 0;
        lockY = 0;
        magnetEnabled = false;
        clickMoveEnabled = false;
        reservedInt = 0;
        iboss = 0;
        ibos = 0;
        tbboss = null;
        mapboss = 0;
        mapboss55 = 0;
        mapboss65 = 0;
        mapboss76 = 0;
        savedXs = null;
        savedYs = null;
        channelSwitch = false;
        unusedInt = 0;
        queueIds = null;
        keepAlive = false;
        maxLevel = 0;
        fakeSpeedOn = false;
        fakeSpeedValue = 0;
        bossBuffOn = false;
        skillBuffOn = false;
        fakeWidthOn = false;
        fakeWidthValue = 0;
        fakeHeightOn = false;
        fakeHeightValue = 0;
        fakeLevelOn = false;
        fakeLevelValue = 0;
    }
}
