package b;

import java.util.Vector;

/**
 * Auto PK against the names in the saved list
 * 
 */
public final class vth7 extends Behavior {

	public static Vector dsKT;

	public static vth4 listScreen;

	public static boolean enabled;

	public static int xvt, yvt;

	// registers the class and sets up its static state
	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void cinitclone() {
		dsKT = new Vector();
		listScreen = new vth4();
		enabled = false;
	}

	public vth7() {
	}

	@Override
	public final void begin() {
		super.begin();
    	this.cellX = Cell.currentX;
    	this.cellY = Cell.currentY;
    	xvt = Player.myPlayer().x;
    	yvt = Player.myPlayer().y;
	}

	public final void auto() {
		CharacterList[] target = null;
		Player c = null;
		String name = null;
		int rangeX = Player.myPlayer().attackRange.getWidth();
		int rangeY = Player.myPlayer().attackRange.getHeight();

		if (vth4.dsF.size() > 0) 
		{
			target = new CharacterList[vth4.dsF.size()];
			if (GameRegistry.players.size() != 0) 
			{
				pk: for (int i = 0; i < vth4.dsF.size(); i++) 
				{
					for (int cfor = 0; cfor < GameRegistry.players.size(); cfor++) 
					{
						c = (Player)GameRegistry.players.elementAt(cfor);
						name = (String)vth4.dsF.elementAt(i);
						if (c.name.equals(name)) 
						{
							target[i] = new CharacterList();
							target[i].addElement(c);
							Player e = (Player)target[i].elementAt(0);
							if (e.hp > 0 && Math.abs(Player.myPlayer().x - e.x) <= rangeX && Math.abs(Player.myPlayer().y - e.y) <= rangeY) 
							{
								ServerLink.getInstance().attack(new CharacterList(),target[i], 2);
								vth1.Sleep(100L);
								break pk;
							}
							target[i] = null;
						}
					}
				} 
			}
		}
	}

	@Override
	public final void step() {
		if (Player.myPlayer().hp <= 0) 
		{
			if (Player.canRevive) 
			{
				this.handleDeath();
			}
		} 
		else 
		{
			if (cellX == Cell.currentX && cellY == Cell.currentY) 
			{
				if (Player.myPlayer().x == xvt && Player.myPlayer().y == yvt) 
				{
					auto();
				}
				else 
				{	
					Player.myPlayer().moveTo(xvt, yvt);
					vth1.Sleep(200L);
				}
			} 
			else 
			{
				this.goToCell(cellX, cellY, targetX, targetY);
			}
		}
	}

	/**
	 * 
	 * @return name
	 */
	public final String toString() {
		return "Auto pk danh sách";
	}

	public static void clears() {
		dsKT = null;
		listScreen = null;
		enabled = false;
		xvt = 0;
		yvt = 0;
	}
}
