package app.game;

public class vth5 extends Thread
{
	public static volatile boolean running;

	static
	{
		Static.regClass(49);
		cinitclone();
	}

	public static void cinitclone()
	{
		running = false;
	}

	public void run()
	{
		while (running)
		{
			if (Character.getPlayer().chargePoints >= 5)
			{
				BattleController.getInstance().useSkill(
					Character.getPlayer().getSkill(257).template);
				GameData.chat("Hlct ngon quá xá");
			}
			try
			{
				Thread.sleep(1000);
			}
			catch (Exception ex)
			{
			}
		}
	}

	public static void clears()
	{
		running = false;
	}
}
