package game;

// "sell": sells at the shop every bag item that the junk filter passes, then asks for the bag again.
public final class SellItemsJob implements Runnable {

    SellItemsJob(GameBot bot) {}

    public final void run() {
        Player player = Player.getInstance();
        GameWorld.getInstance().openNpcMenu(4, 0, 0);
        for (int i = 0; i < player.bag.length; ++i) {
            Item item = player.bag[i];
            if (GameBot.shouldSellItem(item)) {
                GameWorld.itemAction = 1;
                GameWorld.getInstance().selectedItem = item;
                NetClient.getInstance().sellItem(item.index, 1);
                vth1.Sleep(200L);
            }
        }
        NetClient.getInstance().requestBag();
    }
}
