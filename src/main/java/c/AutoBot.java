package c;

/**
 * Bot controller: ticks the current task on its own thread and takes the chat commands
 */
public final class AutoBot implements Runnable {
    public static AutoBot instance;
    public static BaseTask currentTask;
    public static vth7 pkListTask;
    public static vth8 reviveList;
    private static boolean running;
    private static Thread thread;
    private static Thread hlctThread;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
        pkListTask = new vth7();
        reviveList = new vth8();
    }

    public final void start() {
        if (!running) {
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    public final void stop() {
        running = false;
        vth5.running = false;
    }

    private static void pushTask(BaseTask task) {
        task.next = currentTask;
        currentTask = task;
    }

    public final void run() {
        while (running) {
            try {
                BaseTask task = currentTask;
                if (task != null) {
                    task.tick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            vth1.Sleep(100L);
        }
    }

    public final boolean handleCommand(String input) {
        input = input.trim().toLowerCase();
        if (input.equals("kt")) {
            vth7.listScreen.update();
            return true;
        }
        if (input.equals("kths")) {
            reviveList.update();
            return true;
        }
        if (input.equals("pkn")) {
            if (currentTask == pkListTask) {
                ChatUI.showText("Tắt auto pk");
                currentTask = null;
            } else {
                ChatUI.showText("Bật auto pk");
                pkListTask.start();
                pushTask(pkListTask);
            }
            return true;
        }
        if (input.equals("hlct")) {
            vth5.running = !vth5.running;
            if (vth5.running && (hlctThread == null || !hlctThread.isAlive())) {
                hlctThread = new vth5();
                hlctThread.start();
            }
            ChatUI.showText((vth5.running ? " Bật " : " Tắt ") + " auto ăn hoàn lương chi thảo!");
            return true;
        }
        return false;
    }
}
