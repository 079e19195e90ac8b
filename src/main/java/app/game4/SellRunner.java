package app.game4;

/**
 * sell: sells at the shop every bag item that the junk filter passes, then asks for the bag again
 *
 */
public final class SellRunner implements Runnable {

    SellRunner(BotController bot) {
    }

    public final void run() {
        Player player = Player.getInstance();
        ObjectList.getInstance().openMenu(4, 0, 0);
        for (int i = 0; i < player.items.length; ++i) {
            Item item = player.items[i];
            if (BotController.shouldSellItem(item)) {
                ObjectList.tradeMode = 1;
                ObjectList.getInstance().selectedItem = item;
                Service.getInstance().sellItem(item.index, 1);
                vth1.Sleep(200L);
            }
        }
        Service.getInstance().requestBag();
    }
}
