/*
 * Opens shop screen 4 and walks every bag slot in order. For each item the sell rule accepts, it
 * sells a quantity of 1 and pauses 100 ms. It then reports how many sales were sent.
 */
package game2;

// "sell": opens the shop and sells every bag item the sell rule picks (AutoBot.shouldSellItem).
public final class SellRunnable implements Runnable {

    SellRunnable(AutoBot bot) {
    }

    public final void run() {
        Player me = Player.getInstance();
        GameWorld.getInstance().openUi(4, 0, 0);
        int sold = 0;
        for (int slot = 0; slot < me.bag.length; slot++) {
            Item item = me.bag[slot];
            if (AutoBot.shouldSellItem(item)) {
                // The confirm type and the selected item are set just before each sale request, so
                // they match the item being sold.
                GameWorld.confirmType = 1;
                GameWorld.getInstance().selectedItem = item;
                Service.getInstance().sellItem(item.index, 1);
                sold++;
                vth1.Sleep(100L);
            }
        }
        GameWorld.showInfo(new StringBuffer("Đã bán ").append(sold).append(" vật phẩm").toString());
    }
}
