package app.game;

/**
 * Bot controller: runs the current task on its own thread and takes the chat commands
 *
 */
public final class Session implements Runnable {
    public static Session instance;
    private static volatile boolean running;
    private static Thread workerThread;
    private static Thread hlctThread;
    private static Thread pkThread;
    public static BaseAutoRoutine currentTask;
    private static hoixa reviveTask;
    public static vth7 pkListTask;
    public static vth10 massacrePkTask;
    public static nv49 quest49Task;
    public static boolean busy;
    public static short[] pickupIds;
    public static int iboss;
    public static int ibos;
    public static String tbboss;
    public static int mapboss;
    public static int mapboss55;
    public static int mapboss65;
    public static int mapboss76;
    private static Object lock;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
        lock = new Object();
        pickupIds = new short[0];
        reviveTask = new hoixa();
        pkListTask = new vth7();
        massacrePkTask = new vth10();
        quest49Task = new nv49();
    }

    /** waits for the server's answer to a pick-up, at most 2 s */
    public static void waitPickUp() {
        synchronized (lock) {
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static boolean isWanted(PathData.Template item) {
        for (int i = 0; i < pickupIds.length; ++i) {
            if (pickupIds[i] > 0 && item.id == pickupIds[i]) {
                return true;
            }
        }
        return false;
    }

    public final void startThread() {
        if (!running) {
            running = true;
            workerThread = new Thread(this);
            workerThread.start();
        }
    }

    public static void stopThread() {
        running = false;
        vth5.running = false;
        vth6.running = false;
    }

    private static void pushTask(BaseAutoRoutine task) {
        if (task != currentTask) {
            task.next = currentTask;
        }
        currentTask = task;
    }

    public static void popTask() {
        currentTask = currentTask.next;
    }

    public static void stopAuto() {
        synchronized (lock) {
            lock.notifyAll();
        }
        currentTask = null;
    }

    public final void u49() {
        quest49Task.start();
        pushTask(quest49Task);
    }

    public final void run() {
        while (running) {
            try {
                BaseAutoRoutine task = currentTask;
                if (task != null) {
                    task.runTask();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            vth1.Sleep(100L);
        }
    }

    public final boolean handleCommand(String cmd) {
        StringBuffer textPart = new StringBuffer();
        StringBuffer digitPart = new StringBuffer();
        int argValue = 0;
        for (int i = 0; i < cmd.length(); ++i) {
            char ch;
            if ((ch = cmd.charAt(i)) >= '0' && ch <= '9' || ch == ' ') {
                if (ch == ' ') ++i;
                while (i < cmd.length() && (ch = cmd.charAt(i)) >= '0' && ch <= '9') {
                    digitPart.append(ch);
                    ++i;
                }
                break;
            }
            textPart.append(ch);
        }
        cmd = textPart.toString().toLowerCase();
        if (digitPart.length() > 0) {
            try {
                argValue = Integer.parseInt(digitPart.toString());
            } catch (Exception e) {
            }
        }

        if (cmd.equals("kt")) {
            vth7.listScreen.update();
            return true;
        }
        if (cmd.equals("ktcs")) {
            vth10.listScreen.update();
            return true;
        }
        if (cmd.equals("kths")) {
            hoixa.listScreen.update();
            return true;
        }
        if (cmd.equals("pkn")) {
            if (currentTask == pkListTask) {
                GameData.showMessage("Tắt auto pk");
                stopAuto();
            } else {
                GameData.showMessage("Bật auto pk");
                pkListTask.start();
                pushTask(pkListTask);
            }
            return true;
        }
        if (cmd.equals("cs")) {
            if (currentTask == massacrePkTask) {
                GameData.showMessage("Tắt pk cừu sát");
                stopAuto();
            } else {
                GameData.showMessage("Bật pk cừu sát");
                massacrePkTask.start();
                pushTask(massacrePkTask);
            }
            return true;
        }
        if (cmd.equals("ahs")) {
            GameData.showMessage("Bật HS Xa");
            reviveTask.start(MapData.currentMap, MapData.currentZone, false, true);
            pushTask(reviveTask);
            return true;
        }
        if (cmd.equals("khu")) {
            GameData.showMessage(new StringBuffer("Khu hồi sinh là ").append(argValue).toString());
            reviveTask.ahs(argValue);
            return true;
        }
        if (cmd.equals("tb")) {
            (new Thread(new MapScanner(this))).start();
            return true;
        }
        if (cmd.equals("hlct")) {
            vth5.running = !vth5.running;
            if (vth5.running && (hlctThread == null || !hlctThread.isAlive())) {
                hlctThread = new vth5();
                hlctThread.start();
            }
            GameData.showMessage(new StringBuffer(String.valueOf(vth1.str)).append(vth5.running ? " Bật " : " Tắt ").append(" auto ăn hoàn lương chi thảo!").toString());
            return true;
        }
        if (cmd.equals("pk")) {
            vth6.running = !vth6.running;
            if (vth6.running && (pkThread == null || !pkThread.isAlive())) {
                pkThread = new vth6();
                pkThread.start();
            }
            GameData.showMessage(new StringBuffer(String.valueOf(vth1.str)).append(vth6.running ? " Bật " : " Tắt ").append("auto pk!").toString());
            return true;
        }
        return false;
    }
}
