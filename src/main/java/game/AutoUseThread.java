package game;

public class AutoUseThread extends Thread
{
    public static volatile boolean running;
    static
    {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
    }

    public void run()
    {
        while(running)
        {
            if(Player.getInstance().energy >= 5)
            {
                NetClient.getInstance().useItem(Player.getInstance().findItem(257).index);
                NetClient.getInstance().sendChat("Hlct ngon quá xá");
            }
            try
            {
                Thread.sleep(1000L);
            }
            catch(Exception e) {}
        }
    }
    public static void clears(){
        running=false;
    }
}
