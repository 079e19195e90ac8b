/*
 * Tests this build against one MIDlet in MicroEmulator: a boss notice parsed through a console
 * @call, the pk list saved and reloaded through a new vth4, the hlct toggle, target-based auto
 * attack, and the massacre pk that takes its names from the vth10 list screen. Checks read printed
 * show: and send: lines, whose messages here carry the vth1.str prefix, or static fields of
 * BotController.
 */
package f;

import static console.Run.current;
import static console.Run.printed;
import static console.Run.type;
import static console.Run.waitFor;
import static console.Run.waitPrinted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

import console.Run;
import f.main.GameMidlet;
import f.main.MainUi;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("f.main.GameMidlet", () -> GameMidlet.instance);
   }

   private static void addName(vth4 screen, String name) {
      screen.commandAction(screen.add, current());
      screen.tname.setString(name);
      screen.commandAction(screen.ok, screen.addForm);
   }

   private static void delete(vth4 screen, String name) {
      screen.listView.setSelectedIndex(Arrays.asList(names(screen.listView)).indexOf(name), true);
      screen.commandAction(screen.del, screen.listView);
   }

   private static String[] names(List list) {
      String[] names = new String[list.size()];
      for (int i = 0; i < names.length; i++) {
         names[i] = list.getString(i);
      }
      return names;
   }

   private static void saveAndRestart(vth4 screen) {
      screen.commandAction(screen.save, current());
      waitPrinted("show: Đã lưu thành công!");
      assertFalse(printed().contains("RecordStoreException"));
      waitFor(() -> current() == MainUi.screen);
      vth4.dsF.removeAllElements();
      new vth4();
   }

   @Test
   public void bossNoticeSetsTheBossMapsOnlyForItsSubject() {
      // The subject before the map list decides: this notice leaves mapboss and ibos at 0, while
      // the next one stores its text and puts its four map numbers, in order, in mapboss,
      // mapboss55, mapboss65 and mapboss76.
      type("@call vth1.vt().parseBossLine Boss xuất hiện tại Map 12, Map 25, Map 33, Map 47, nhanh lên");
      assertEquals(0, BotController.mapboss);
      assertEquals(0, BotController.ibos);
      String notice = "Thần thú xuất hiện tại Map 12, Map 25, Map 33, Map 47, nhanh lên";
      type("@call vth1.vt().parseBossLine " + notice);
      assertEquals(notice, BotController.tbboss);
      assertArrayEquals(new int[] {12, 25, 33, 47}, new int[] {BotController.mapboss,
            BotController.mapboss55, BotController.mapboss65, BotController.mapboss76});
      assertEquals(1, BotController.iboss);
      assertEquals(1, BotController.ibos);
   }

   @Test
   public void pkListScreenKeepsItsNamesAcrossARestart() {
      vth4.dsF.removeAllElements();
      type("kt");
      waitFor(() -> current() instanceof Form);
      vth4 screen = BotController.pkList;
      addName(screen, "Bob");
      addName(screen, "");
      addName(screen, "Ann");
      // The empty name is not added, leaving Bob then Ann.
      assertArrayEquals(new String[] {"Bob", "Ann"}, names(screen.listView));
      delete(screen, "Bob");
      saveAndRestart(screen);
      assertEquals(Arrays.asList("Ann"), vth4.dsF);

      screen.update();
      delete(screen, "Ann");
      // A second delete on the now empty list must leave it at size 0 without failing.
      screen.commandAction(screen.del, screen.listView);
      assertEquals(0, screen.listView.size());
      saveAndRestart(screen);
      assertTrue(vth4.dsF.isEmpty());
   }

   @Test
   public void hlctUsesTheItemAtStatusFiveUntilTurnedOff() throws Exception {
      // Status level 4 must not use the item within 1.2 s; level 5 must send useItem 257.
      type("@set Player.me.statusLevel 4");
      type("hlct");
      waitPrinted(vth1.str + " Bật  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      assertFalse(printed().contains("useItem"));
      type("@set Player.me.statusLevel 5");
      waitPrinted("send: useItem 257");
      waitPrinted("show: Hlct ngon quá xá");
      type("hlct");
      waitPrinted(vth1.str + " Tắt  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      // The empty line moves the printed() mark so the last check covers output after the
      // toggle-off message.
      type("");
      Thread.sleep(1200);
      assertFalse(printed().contains("useItem"));
   }

   /**
    * With monster 1 as target at 200,200, the expected attack holds 1, then 2 at 250,150 and 5 at
    * 210,210; 3 (status 0, same spot as 1), 4 (150 to the right) and 6 are left out.
    */
   @Test
   public void autoAttackHitsTheTargetMonsterWithItsNeighboursThenTheTargetPlayer() {
      ObjectList.players.removeAllElements();
      type("@add ObjectList.monsters Monster id=1 status=2 x=200 y=200");
      type("@add ObjectList.monsters Monster id=2 status=2 x=250 y=150");
      type("@add ObjectList.monsters Monster id=3 status=0 x=200 y=200");
      type("@add ObjectList.monsters Monster id=4 status=2 x=350 y=200");
      type("@add ObjectList.monsters Monster id=5 status=2 x=210 y=210");
      type("@add ObjectList.monsters Monster id=6 status=2 x=220 y=220");
      type("@set Player.me.targetMonster ObjectList.monsters.elementAt(0)");
      type("pk");
      waitPrinted("send: attack mobs=[mob1,mob2,mob5] chars=[] kind=1");

      // With no target monster the running task turns to the target player without pk being typed
      // again, and attacks Bob with kind 2.
      type("@set Player.me.targetMonster null");
      type("@add ObjectList.players Player name=Bob id=7 x=120 y=80 hp=50");
      type("@set Player.me.targetPlayer ObjectList.players.elementAt(0)");
      waitPrinted("send: attack mobs=[] chars=[Bob] kind=2");
      type("pk");
      waitPrinted(vth1.str + " Tắt auto pk!");
      type("@set Player.me.targetPlayer null");
      // Emptied again so later tests start with no players.
      ObjectList.players.removeAllElements();
   }

   /**
    * Ann, Bob, Cid and Dan are added through the screen's own commands. Bob is dead, Eve is
    * unlisted and Dan at x=300 is expected out of range, so selectPlayer names id 5 (Cid) and the
    * attack lists Ann and Cid.
    */
   @Test
   public void massacrePkAttacksTheListedLivePlayersInRangeAndHoldsItsSpot() {
      ObjectList.players.removeAllElements();
      type("ktcs");
      waitFor(() -> current() instanceof Form);
      for (String name : new String[] {"Ann", "Bob", "Cid", "Dan"}) {
         vth10.listScreen.commandAction(vth10.listScreen.add, current());
         vth10.listScreen.tname.setString(name);
         vth10.listScreen.commandAction(vth10.listScreen.ok, vth10.listScreen.addForm);
      }
      type("@add ObjectList.players Player name=Ann id=1 x=150 y=100 hp=50");
      type("@add ObjectList.players Player name=Bob id=2 x=100 y=150 hp=0");
      type("@add ObjectList.players Player name=Eve id=3 x=100 y=100 hp=50");
      type("@add ObjectList.players Player name=Dan id=4 x=300 y=100 hp=50");
      type("@add ObjectList.players Player name=Cid id=5 x=60 y=60 hp=50");
      type("cs");
      waitPrinted("send: selectPlayer 5\nsend: attack mobs=[] chars=[Ann,Cid] kind=2");
      // The three names must appear nowhere in the output, not even in a select.
      assertFalse(printed().contains("Bob") || printed().contains("Eve") || printed().contains("Dan"));

      // Moving the player and changing the zone must send it back to 100,100 on map 1 zone 0,
      // where Ann and Cid are attacked again.
      type("@set Player.me.x 150");
      waitPrinted("send: move 100 100");
      type("@set GameData.zoneId 3");
      waitPrinted("send: travel map 1 zone 0");
      waitPrinted("chars=[Ann,Cid]");

      // With autoRevive on, hp 0 must send revive.
      type("@set Player.autoRevive true");
      type("@set Player.me.hp 0");
      waitPrinted("send: revive");
      type("@set Player.me.hp 100");
      type("cs");
      assertTrue(printed().contains("Tắt pk cừu sát"));
      assertNull(BotController.currentTask);
   }
}
