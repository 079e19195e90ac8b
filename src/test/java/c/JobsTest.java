/*
 * Runs the same checks as the other builds' tests, but the list screens are driven through console
 * @call lines built from a path string such as vth7.listScreen, so one helper serves both the pk
 * and the revive list. listScreenKeepsItsNames takes the static Vector the screen saves from and a
 * constructor reference that reloads it.
 */
package c;

import static console.Run.current;
import static console.Run.printed;
import static console.Run.type;
import static console.Run.waitFor;
import static console.Run.waitPrinted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

import c.main.GameMidlet;
import c.main.MainMenu;
import console.Run;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("c.main.GameMidlet", () -> GameMidlet.instance);
   }

   // the player's keys on the list screen at path, as console lines
   private static void key(String screen, String command) {
      // For screen vth7.listScreen and command add this types @call vth7.listScreen.commandAction
      // vth7.listScreen.add null, so the handler gets a null Displayable.
      type("@call " + screen + ".commandAction " + screen + "." + command + " null");
   }

   private static void addName(String screen, String name) {
      key(screen, "add");
      type("@call " + screen + ".tname.setString \"" + name + "\"");
      key(screen, "ok");
   }

   private static void deleteFirstAndSave(String screen, boolean last) {
      type("@call " + screen + ".listView.setSelectedIndex 0 true");
      key(screen, "del");
      if (last) {
         key(screen, "del"); // nothing left to delete
         // A delete on the empty list must not make the console print an @ error.
         assertFalse(printed().contains("@ error"));
      }
      key(screen, "save");
      waitPrinted("show: Đã lưu thành công!");
      assertFalse(printed().contains("RecordStoreException"));
      waitFor(() -> current() == MainMenu.screen);
   }

   // opens the screen by chat, adds Ann, an empty name and Bob, deletes Ann and saves: a restart loads
   // Bob alone; Bob deleted (and delete pressed again on the empty list) and saved, a restart loads none
   private static void listScreenKeepsItsNames(String chat, String screen, Vector names, Runnable restart) {
      names.removeAllElements();
      type(chat);
      waitFor(() -> current() instanceof Form);
      addName(screen, "Ann");
      addName(screen, "");
      addName(screen, "Bob");
      deleteFirstAndSave(screen, false);
      // Cleared before the constructor runs, so the assertion sees just what was read back from
      // storage.
      names.removeAllElements();
      restart.run();
      assertEquals(List.of("Bob"), names);

      type(chat);
      deleteFirstAndSave(screen, true);
      names.removeAllElements();
      restart.run();
      assertEquals(List.of(), names);
   }

   @Test
   public void ktPkListScreenSavesAcrossARestart() {
      listScreenKeepsItsNames("kt", "vth7.listScreen", vth4.dsF, vth4::new);
   }

   @Test
   public void kthsReviveListScreenSavesAcrossARestart() {
      listScreenKeepsItsNames("kths", "AutoBot.reviveList", vth8.dsF, vth8::new);
   }

   @Test
   public void hlctUsesSkill257WithEnergyFiveUntilTurnedOff() throws Exception {
      // Energy 4 must not fire the skill within 1.2 s; energy 5 must send useSkill 257.
      type("@set Hero.me.energy 4");
      type("hlct");
      waitPrinted("show:  Bật  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      assertFalse(printed().contains("useSkill"));
      type("@set Hero.me.energy 5");
      waitPrinted("send: useSkill 257");
      waitPrinted("show: Hlct ngon quá xá");
      type("hlct");
      waitPrinted("show:  Tắt  auto ăn hoàn lương chi thảo!");
      // Turning off is confirmed by waiting until no live thread is a vth5.
      waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof vth5));
   }

   /**
    * List order decides, not world order: Ann is dead, Bob at x=201 is expected out of range and
    * Eve is unlisted, and among the live listed players Cid comes before Dan in dsF, so Cid is
    * attacked though Dan was added first.
    */
   @Test
   public void pknAttacksTheFirstListedLiveHeroInRangeAndHoldsItsSpot() throws Exception {
      vth4.dsF.removeAllElements();
      vth4.dsF.addAll(List.of("Ann", "Bob", "Cid", "Dan"));
      type("@add ChatUI.charList Hero name=Ann posX=100 posY=100 hp=0");
      type("@add ChatUI.charList Hero name=Bob posX=201 posY=100 hp=9");
      type("@add ChatUI.charList Hero name=Eve posX=100 posY=100 hp=9");
      type("@add ChatUI.charList Hero name=Dan posX=100 posY=100 hp=9");
      type("@add ChatUI.charList Hero name=Cid posX=200 posY=0 hp=9");
      type("pkn");
      waitPrinted("send: attack mobs=[] chars=[Cid] kind=2");
      // (?s) lets .* cross line breaks, so no chars= list anywhere in the output may name the
      // others.
      assertFalse(printed().matches("(?s).*chars=\\[(Ann|Bob|Eve|Dan)].*"));

      type("@set Hero.me.posX 150");
      waitPrinted("send: move 100 100");
      type("@set GameMap.zoneId 3");
      waitPrinted("send: travel map 1 zone 0");
      waitPrinted("chars=[Cid]");

      // Until canRevive is set true the dead player must send nothing; the empty line resets the
      // mark so the check covers the 400 ms after it.
      type("@set Hero.me.hp 0");
      Thread.sleep(200);
      type("");
      Thread.sleep(400);
      assertFalse(printed().contains("send:"));
      type("@set Hero.canRevive true");
      waitPrinted("send: revive");
      type("@set Hero.me.hp 100");
      type("pkn");
      waitPrinted("show: Tắt auto pk");
      assertEquals(null, AutoBot.currentTask);
   }
}
