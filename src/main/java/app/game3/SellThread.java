package app.game3;

/**
 * Sells, at the shop, every item of the bag that the sell filter takes
 */
public final class SellThread implements Runnable {

    SellThread(AutoBot bot) {
    }

    public final void run() {
        Hero hero = Hero.getInstance();
        GameScreen.getInstance().openUi(4, 0, 0);
        for (int i = 0; i < hero.bag.length; i++) {
            Mob item = hero.bag[i];
            if (AutoBot.shouldSellItem(item)) {
                GameScreen.sellMode = 1;
                GameScreen.getInstance().selectedItem = item;
                GameService.getInstance().sellItem(item.index, 1);
                vth1.Sleep(300L);
            }
        }
        GameScreen.showInfo("Bán xong");
    }
}
