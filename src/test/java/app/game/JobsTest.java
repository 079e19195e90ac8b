/*
 * End-to-end tests that drive one running game midlet through console.Run. type() feeds a console
 * command and starts a new capture, printed() returns what was output since then, and
 * waitPrinted/waitFor poll until a line or condition appears. Requests sent out show up as "send:
 * ..." lines and on-screen notices as "show: ..." lines, so most tests check the exact sequence of
 * requests that an auto task or screen produces. The midlet is started once for the whole class
 * and its world lives in static fields, so resetWorld puts the player, the lists, the map and the
 * running task back in a known state before each test. List screens are driven by reflection,
 * pressing their Command fields directly.
 */
package app.game;

import static console.Run.current;
import static console.Run.printed;
import static console.Run.type;
import static console.Run.waitFor;
import static console.Run.waitPrinted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.Supplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.game.main.GameMidlet;
import app.game.main.MainScreen;
import app.game.main.canvas;
import console.Run;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("app.game.main.GameMidlet", () -> GameMidlet.midlet);
   }

   @Before
   public void resetWorld() {
      Session.stopAuto();
      GameData.players.removeAllElements();
      GameData.monsters.removeAllElements();
      GameData.npcs.removeAllElements();
      Character me = Character.getMe();
      me.bag.removeAllElements();
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      me.targetMonster = null;
      me.targetChar = null;
      MapData.currentMap = 1;
      MapData.currentZone = 0;
      type("");
   }

   /**
    * Reads a declared field, as a static field when owner is a Class. getDeclaredField sees only
    * fields declared on that exact class, not inherited ones, and setAccessible allows private
    * fields to be read.
    */
   private static Object get(Object owner, String name) throws Exception {
      Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
      f.setAccessible(true);
      return f.get(owner instanceof Class ? null : owner);
   }

   /**
    * Calls commandAction as the device would after a soft key. It passes the Command instance
    * stored in the named field, which is the one the listener compares with ==.
    */
   private static void press(Object screen, String command) throws Exception {
      ((CommandListener) screen).commandAction((Command) get(screen, command), current());
   }

   /**
    * "add" opens the entry form, whose tname field is filled before "ok". An empty name tests the
    * branch that keeps it out of the list.
    */
   private static void addName(Object screen, String name) throws Exception {
      press(screen, "add");
      ((TextField) get(screen, "tname")).setString(name);
      press(screen, "ok");
   }

   private static String[] names(List list) {
      String[] names = new String[list.size()];
      for (int i = 0; i < names.length; i++) {
         names[i] = list.getString(i);
      }
      return names;
   }

   /**
    * Checks that no RecordStoreException was printed, so a save that fails quietly is caught.
    * Emptying names before restart.get() builds a new screen object means its contents can only
    * come from the record store.
    */
   private static void saveAndRestart(Object screen, Vector names, Supplier<Object> restart) throws Exception {
      press(screen, "save");
      waitPrinted("show: Đã lưu thành công!");
      assertFalse(printed().contains("RecordStoreException"));
      waitFor(() -> current() == MainScreen.screen);
      names.removeAllElements();
      restart.get();
   }

   // add, an empty name ignored, delete, Xong, restart, an emptied list stays empty and a delete on it does nothing
   private static void listScreenKeepsItsNames(String command, Object screen, Vector names, Supplier<Object> restart) throws Exception {
      names.removeAllElements();
      type(command);
      // names was emptied first, so the screen opens as a Form, not a List.
      waitFor(() -> current() instanceof Form);
      addName(screen, "Bob");
      addName(screen, "");
      addName(screen, "Ann");
      List list = (List) get(screen, "listView");
      // Bob, an ignored empty entry, then Ann gives exactly two rows in the order they were added.
      assertArrayEquals(new String[] {"Bob", "Ann"}, names(list));
      list.setSelectedIndex(0, true);
      press(screen, "del");
      saveAndRestart(screen, names, restart);
      // Deleting row 0 removed Bob, so only Ann survives the save and reload.
      assertEquals(Arrays.asList("Ann"), names);

      type(command);
      // Ann keeps the list non-empty, so this time a List is shown.
      waitFor(() -> current() instanceof List);
      ((List) get(screen, "listView")).setSelectedIndex(0, true);
      press(screen, "del");
      // The second delete hits an empty list, whose selected index is -1, and must change nothing.
      press(screen, "del");
      assertEquals(0, ((List) get(screen, "listView")).size());
      saveAndRestart(screen, names, restart);
      // Saving an empty list must not leave the earlier Ann record behind.
      assertTrue(names.isEmpty());
   }

   @Test
   public void pkListScreenKeepsItsNamesAcrossARestart() throws Exception {
      // Each of the three list screens is paired with its console command, its name vector and a
      // constructor that reloads that vector.
      listScreenKeepsItsNames("kt", vth7.listScreen, vth4.dsF, vth4::new);
   }

   @Test
   public void reviveListScreenKeepsItsNamesAcrossARestart() throws Exception {
      listScreenKeepsItsNames("kths", hoixa.listScreen, vth8.dsF, vth8::new);
   }

   @Test
   public void massacreListScreenKeepsItsNamesAcrossARestart() throws Exception {
      listScreenKeepsItsNames("ktcs", vth10.listScreen, vth9.dsF, vth9::new);
   }

   @Test
   public void autoPkAttacksTheFirstListedLivePlayerInRangeAndHoldsItsSpot() {
      vth4.dsF.removeAllElements();
      vth4.dsF.addAll(Arrays.asList("Ann", "Dan"));
      // Ann is listed but dead, Eve is alive at the player's spot but unlisted, and Dan is listed,
      // alive and 50 away, so Dan is the only valid target.
      type("@add GameData.players Character name=Ann x=100 y=100 hp=0");
      type("@add GameData.players Character name=Eve x=100 y=100 hp=9");
      type("@add GameData.players Character name=Dan x=150 y=100 hp=9");
      type("pkn");
      waitPrinted("send: attack mobs=[] chars=[Dan] kind=2");
      assertFalse(printed().contains("Ann]") || printed().contains("Eve]"));

      // Moving the player 50 away must bring a move back to the start spot 100,100, and leaving
      // zone 0 must bring a travel back to map 1 zone 0. Attacks on Dan then resume.
      type("@set Character.me.x 150");
      waitPrinted("send: move 100 100");
      type("@set MapData.currentZone 3");
      waitPrinted("send: travel map 1 zone 0");
      waitPrinted("chars=[Dan]");

      // With autoRevive on, death brings a revive request and no attack. The second pkn then
      // switches the auto off and clears the task.
      Character.autoRevive = true;
      type("@set Character.me.hp 0");
      waitPrinted("send: revive");
      assertFalse(printed().contains("attack"));
      type("@set Character.me.hp 100");
      type("pkn");
      assertTrue(printed().contains("Tắt auto pk"));
      assertEquals(null, Session.currentTask);
   }

   @Test
   public void massacrePkAttacksEveryListedLivePlayerInRangeAndStopsOnDeath() {
      vth9.dsF.removeAllElements();
      vth9.dsF.addAll(Arrays.asList("Ann", "Bob", "Cid", "Dan"));
      // Ann (50 to the right) and Bob (50 to the left) are listed, alive and in range. Cid is
      // dead, Dan is 101 below the player and Eve is unlisted.
      type("@add GameData.players Character name=Ann charId=11 x=150 y=100 hp=9");
      type("@add GameData.players Character name=Bob charId=12 x=50 y=100 hp=9");
      type("@add GameData.players Character name=Cid charId=13 x=100 y=100 hp=0");
      type("@add GameData.players Character name=Dan charId=14 x=100 y=201 hp=9");
      type("@add GameData.players Character name=Eve charId=15 x=100 y=100 hp=9");
      type("cs");
      // Each new target is selected and then added to the same attack, so the second attack names
      // both Ann and Bob.
      waitPrinted("send: selectPlayer 11\nsend: attack mobs=[] chars=[Ann] kind=2\n"
            + "send: selectPlayer 12\nsend: attack mobs=[] chars=[Ann, Bob] kind=2");
      // The regex also rules out selecting ids 13, 14 or 15, which belong to the three excluded
      // players.
      assertFalse(printed().matches("(?s).*(Cid|Dan|Eve|selectPlayer 1[345]).*"));

      // stopWhenDead makes death end the task instead of waiting.
      Character.stopWhenDead = true;
      type("@set Character.me.hp 0");
      waitFor(() -> Session.currentTask == null);
   }

   @Test
   public void remoteReviveRevivesADeadListedPlayerAndFollowsTheZone() {
      vth8.dsF.removeAllElements();
      vth8.dsF.addElement("Cid");
      type("@add GameData.players Character name=Cid charId=9 x=300 y=120 hp=0");
      type("ahs");
      waitPrinted("show: Bật HS Xa\nsend: move 300 120\nsend: selectDeadPlayer 9\nsend: useSkill 30\nsend: move 100 100");
      type("khu 2");
      waitPrinted("show: Khu hồi sinh là 2");
      type("khu3");
      waitPrinted("show: Khu hồi sinh là 3");
      waitPrinted("send: travel map 1 zone 3");
      type("@set Character.me.hp 0");
      waitFor(() -> Session.currentTask == null);
   }

   @Test
   public void quest49TalksToTheNpcUsesTheItemThenEnds() {
      type("@add Character.me.bag Item id=266 index=4");
      // runTask is called directly. With no NPC 20 loaded, it must not use the item even though
      // item 266 is in the bag.
      Session.quest49Task.runTask(); // npc 20 is not on this map: nothing to do yet
      assertFalse(printed().contains("useItem"));
      Character.getMe().bag.removeAllElements();
      type("@add GameData.npcs Character name=Npc charId=20 x=60 y=50");
      // Starts the quest with an empty bag, so the task first talks to NPC 20 and picks menu 0 0.
      type("@call Session.instance.u49");
      waitPrinted("send: openNpc 20\nsend: selectMenu 20 0 0");
      assertEquals(20, GameData.getInstance().selectedNpc);
      type("@add Character.me.bag Item id=266 index=4");
      // The move target is the NPC's x and its y plus 168, so 50 + 168 = 218. 4 is the bag index
      // of item 266.
      waitPrinted("send: move 60 218\nsend: useItem 4");
      type("@add Character.me.bag Item id=267 index=5");
      // Item 267 in the bag ends the quest and clears the running task.
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> Session.currentTask == null);
   }

   @Test
   public void hlctUsesTheSkillWhileChargedUntilTurnedOff() throws Exception {
      // With 4 charge points nothing is used within 1.2 s. Reaching 5 triggers skill 257 and a
      // chat line.
      type("@set Character.me.chargePoints 4");
      type("hlct");
      waitPrinted(" Bật  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      assertFalse(printed().contains("useSkill"));
      type("@set Character.me.chargePoints 5");
      waitPrinted("send: useSkill 257");
      waitPrinted("show: chat: Hlct ngon quá xá");
      type("hlct");
      waitPrinted(" Tắt  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      // After the auto is switched off, two 1.2 s waits with a new capture between them show that
      // no further useSkill goes out.
      type("");
      Thread.sleep(1200);
      assertFalse(printed().contains("useSkill"));
   }

   @Test
   public void autoAttackHitsTheTargetMonsterOrCharacterUntilTurnedOff() throws Exception {
      type("@add GameData.monsters Monster x=200 y=200 status=2");
      type("@set Character.me.targetMonster GameData.monsters.elementAt(0)");
      type("pk");
      // A targeted monster is attacked with kind 1. Once the monster target is cleared, a targeted
      // character is attacked with kind 2.
      waitPrinted("send: attack mobs=[mob200/200] chars=[] kind=1");
      type("@set Character.me.targetMonster null");
      type("@add GameData.players Character name=Bob");
      type("@set Character.me.targetChar GameData.players.elementAt(0)");
      waitPrinted("send: attack mobs=[] chars=[Bob] kind=2");
      type("pk");
      waitPrinted(" Tắt auto pk!");
      Thread.sleep(300);
      type("");
      Thread.sleep(300);
      assertFalse(printed().contains("attack"));
   }

   @Test
   public void bossNoticeOnTheBannerSetsTheBossMapsAndOtherNoticesDoNot() {
      String notice = "Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, nhanh lên";
      // A "Thần thú" notice with four maps sets the four boss maps in order and both flags to 1.
      type("@call MessageBanner.enqueue \"" + notice + "\" 0 Position.normal");
      assertEquals(notice, Session.tbboss);
      assertArrayEquals(new int[] {12, 30, 45, 77, 1, 1},
            new int[] {Session.mapboss, Session.mapboss55, Session.mapboss65, Session.mapboss76, Session.iboss, Session.ibos});
      // A notice that does not start with "Thần thú" is ignored. A "Thần thú" notice with only two
      // maps must neither raise an error nor overwrite the stored maps.
      type("@call MessageBanner.enqueue \"Boss xuất hiện tại Map 5, Map 6, Map 7, Map 8, Map 9\" 0 Position.normal");
      assertEquals(notice, Session.tbboss);
      assertEquals(12, Session.mapboss);
      type("@call MessageBanner.enqueue \"Thần thú xuất hiện tại Map 5, Map 6\" 0 Position.normal");
      assertFalse(printed().contains("@ error"));
      assertEquals(12, Session.mapboss);
   }

   @Test
   public void theOlderNoticeParserReadsEachMapFromItsOwnPart() {
      // mapboss55 is zeroed first, so the check proves that parseBossA sets it itself.
      Session.mapboss55 = 0;
      vth1.vt().parseBossA("Thần thú: Map 12, Map 30, Map 45, Map 77, đi");
      assertArrayEquals(new int[] {12, 30, 45, 77},
            new int[] {Session.mapboss, Session.mapboss55, Session.mapboss65, Session.mapboss76});
   }

   @Test
   public void bannerShowsANoticeThenSlidesItOut() throws Exception {
      // cinitclone resets the banner, and the test waits until nothing is shown before adding a
      // notice.
      MessageBanner.cinitclone();
      waitFor(() -> banner("current") == null);
      MessageBanner.enqueue("Hi all", 0, Position.normal);
      waitFor(() -> banner("state").equals(2));
      Image image = Image.createImage(canvas.width, canvas.height);
      MessageBanner.paint(image.getGraphics());
      int[] pixel = new int[1];
      image.getRGB(pixel, 0, 1, 1, 1, 1, 1);
      // While state is 2, pixel 1,1 is expected to hold the banner background 0x404040. State 3
      // follows before the banner clears.
      assertEquals(0x404040, pixel[0] & 0xffffff);
      waitFor(() -> banner("state").equals(3));
      waitFor(() -> banner("current") == null);
   }

   private static Object banner(String field) {
      try {
         return get(MessageBanner.class, field);
      } catch (Exception e) {
         throw new AssertionError(e);
      }
   }

   private static String bannerText(Object message) {
      return ((PendingMessage) message).text;
   }

   @Test
   public void bannerDropsRepeatsMergesLikeNoticesAndKeepsElevenQueued() throws Exception {
      MessageBanner.cinitclone();
      waitFor(() -> banner("current") == null);
      MessageBanner.enqueue("Boss at Map 1", 0, Position.normal);
      waitFor(() -> banner("current") != null);
      // A repeat of the shown notice is dropped, and "Boss at Map 2" is merged into it. The queue
      // stays empty and the width is recomputed for the merged text.
      MessageBanner.enqueue("Boss at Map 1", 0, Position.normal);
      MessageBanner.enqueue("Boss at Map 2", 0, Position.normal);
      assertEquals("Boss at Map 1, 2", bannerText(banner("current")));
      assertEquals(Position.normal.getWidth("Boss at Map 1, 2"), banner("bannerWidth"));
      ObjectList queue = (ObjectList) banner("queue");
      assertTrue(queue.isEmpty());

      // Fifteen notices, News 10 to News 24, are added while another is shown. Only the newest
      // eleven stay, so 10 to 13 are dropped and the head is News 14.
      for (int i = 10; i < 25; i++) {
         MessageBanner.enqueue("News " + i + " a", 0, Position.normal);
      }
      // "News 24 b" shares its start with the last queued notice, so it merges into it instead of
      // taking a new slot.
      MessageBanner.enqueue("News 24 b", 0, Position.normal);
      assertEquals(11, queue.size());
      assertEquals("News 14 a", bannerText(queue.firstElement()));
      assertEquals("News 24 a, b", bannerText(queue.lastElement()));
   }

   @Test
   public void floatingEffectsAreDrawnAndEndAfterTheirCyclesTimeOrTarget() throws Exception {
      FloatingEffect effect;
      synchronized (EffectBase.effects) {
         // Adding the effect and reading back the last element inside one synchronized block on
         // the list picks out the effect just added.
         FloatingEffect.addEffect(5, 50, 60, 2);
         effect = (FloatingEffect) EffectBase.effects.lastElement();
      }
      Image image = Image.createImage(canvas.width, canvas.height);
      effect.draw(image.getGraphics());
      int[] pixel = new int[1];
      image.getRGB(pixel, 0, 1, 50, 60, 1, 1);
      // The effect placed at 50,60 is expected to paint red there, then leave the list after its 2
      // cycles.
      assertEquals(0xff0000, pixel[0] & 0xffffff);
      waitFor(() -> !EffectBase.effects.contains(effect));

      canvas.specialEffect = true;
      long added = System.currentTimeMillis();
      FloatingEffect.addTimedEffect(120, Character.getMe(), 1);
      Thread.sleep(500);
      // specialEffect must hold while the timed effect lasts. The check also passes once a full
      // second has gone by, so a slow run does not fail.
      assertTrue(canvas.specialEffect || System.currentTimeMillis() - added >= 1000);
      waitFor(() -> EffectBase.effects.isEmpty());
      assertFalse(canvas.specialEffect);

      // A follow effect on a character that is not in the world's lists is expected to end on its
      // own.
      FloatingEffect.addFollowEffect(7, new Character(), 100);
      waitFor(() -> EffectBase.effects.isEmpty());
   }

   @Test
   public void loginResetEventClearsTheLoginAndTheAuto() {
      canvas.autoEnabled = true;
      type("@call AutoStopTask.instance.onEvent 1 null");
      // Seven empty login fields (hence six commas) are sent, and both auto flags are cleared.
      assertTrue(printed().contains("send: texts [,,,,,,]"));
      assertFalse(canvas.autoEnabled);
      assertFalse(GameData.getInstance().autoPlay);
   }

   @Test
   public void zoneScannerStopsAtTheZoneWithALiveBoss() throws Exception {
      type("@add GameData.npcs Character charId=13 x=40 y=100");
      type("@add GameData.monsters Monster isBoss=true hp=0 status=2");
      // On an 18-zone map, starting at zone 15 with the only boss dead, the scanner walks to NPC
      // 13 and then tries zones 16 and 17. It must neither wrap round to 15 nor go past 17, the
      // last index.
      GameData.getInstance().zones = new int[18];
      MapData.currentZone = 15;
      type("tb");
      waitPrinted("send: move 40 100\nsend: prepareZoneChange\nsend: changeZone 16 -1\n"
            + "send: prepareZoneChange\nsend: changeZone 17 -1");
      Thread.sleep(600);
      assertFalse(printed().contains("changeZone 15") || printed().contains("changeZone 18"));

      // With the boss alive, tb changes to zone 15 once and goes no further.
      type("@set GameData.monsters.elementAt(0).hp 500");
      type("tb");
      waitPrinted("send: changeZone 15 -1");
      Thread.sleep(600);
      assertFalse(printed().contains("changeZone 16"));
      // zones is shared static state, so it is set back to null for later tests.
      GameData.getInstance().zones = null;
   }

   @Test
   public void rangeBoxReachesItsEdgesAndNoFurther() {
      vth4.dsF.removeAllElements();
      vth4.dsF.addAll(Arrays.asList("Bob", "Eve", "Dan"));
      // From 100,100 the range reaches exactly 100 on each axis. Dan at 0,200 is in range, while
      // Bob at x=201 and Eve at y=-1 are each one step out.
      type("@add GameData.players Character name=Bob x=201 y=100 hp=9");
      type("@add GameData.players Character name=Eve x=100 y=-1 hp=9");
      type("@add GameData.players Character name=Dan x=0 y=200 hp=9");
      Session.pkListTask.auto();
      assertTrue(printed().endsWith("send: attack mobs=[] chars=[Dan] kind=2\n"));

      // Around the targeted monster at 200,200, the expected attack holds only that monster,
      // 300,100 and 100,300. 301,200 and 200,99 are one past the edge, the status 1 and status 0
      // monsters are left out, and so is 250,250.
      type("@add GameData.monsters Monster x=200 y=200 status=2");
      type("@add GameData.monsters Monster x=301 y=200 status=2");
      type("@add GameData.monsters Monster x=200 y=99 status=2");
      type("@add GameData.monsters Monster x=210 y=210 status=1");
      type("@add GameData.monsters Monster x=210 y=210 status=0");
      type("@add GameData.monsters Monster x=300 y=100 status=2");
      type("@add GameData.monsters Monster x=100 y=300 status=2");
      type("@add GameData.monsters Monster x=250 y=250 status=2");
      Character.getMe().targetMonster = (Monster) GameData.monsters.firstElement();
      new vth6().danhQuai();
      Character.getMe().targetMonster = null;
      assertTrue(printed().endsWith("send: attack mobs=[mob200/200, mob300/100, mob100/300] chars=[] kind=1\n"));
   }
}
