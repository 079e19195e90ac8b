/*
 * JUnit tests that start the game MIDlet once in MicroEmulator through console.Run and drive it as
 * a player would: chat commands and field-setting console lines, plus direct calls to a list
 * screen's commandAction. Results are read from what was printed since the last typed line, or
 * from static fields. A restart is reproduced by clearing the static vth4.dsF and constructing a
 * new vth4, which refills it from storage.
 */
package b;

import static console.Run.current;
import static console.Run.printed;
import static console.Run.type;
import static console.Run.waitFor;
import static console.Run.waitPrinted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

import b.main.GameMidlet;
import b.main.GameScreen;
import console.Run;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("b.main.GameMidlet", () -> GameMidlet.instance);
   }

   private static void addName(vth4 screen, String name) {
      // The add command switches to the entry form; ok is then sent with addForm as its
      // Displayable, the screen the name was typed on.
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
      waitFor(() -> current() == GameScreen.instance);
      vth4.dsF.removeAllElements();
      new vth4();
   }

   @Test
   public void pkListScreenKeepsItsNamesAcrossARestart() {
      // dsF is static and shared by every test in the class, so it is emptied first.
      vth4.dsF.removeAllElements();
      type("kt");
      waitFor(() -> current() instanceof Form);
      vth4 screen = vth7.listScreen;
      addName(screen, "Bob");
      // The empty entry must not be added: the next assertion expects Bob and Ann alone, in the
      // order added.
      addName(screen, "");
      addName(screen, "Ann");
      assertArrayEquals(new String[] {"Bob", "Ann"}, names(screen.listView));
      delete(screen, "Bob");
      saveAndRestart(screen);
      assertEquals(Arrays.asList("Ann"), vth4.dsF);

      screen.update();
      delete(screen, "Ann");
      saveAndRestart(screen);
      assertTrue(vth4.dsF.isEmpty());
   }

   @Test
   public void reviveListScreenKeepsItsNamesAcrossARestart() {
      vth8.dsF.removeAllElements();
      type("kths");
      waitFor(() -> current() instanceof Form);
      vth8 screen = GameState.reviveList;
      screen.commandAction(screen.add, current());
      screen.tname.setString("Cid");
      screen.commandAction(screen.ok, screen.addForm);
      screen.commandAction(screen.save, current());
      waitPrinted("show: Đã lưu thành công!");
      vth8.dsF.removeAllElements();
      new vth8();
      assertEquals(Arrays.asList("Cid"), vth8.dsF);

      screen.update();
      screen.listView.setSelectedIndex(0, true);
      screen.commandAction(screen.del, screen.listView);
      screen.commandAction(screen.save, current());
      vth8.dsF.removeAllElements();
      new vth8();
      assertTrue(vth8.dsF.isEmpty());
   }

   @Test
   public void hlctUsesTheSkillWhileChargedUntilTurnedOff() throws Exception {
      // Charge 4 is one short of the level at which the skill fires, so after 1.2 s no useSkill
      // may have been printed; charge 5 must send useSkill 257.
      type("@set Player.me.skillCharge 4");
      type("hlct");
      waitPrinted("Bật  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      assertFalse(printed().contains("useSkill"));
      type("@set Player.me.skillCharge 5");
      waitPrinted("send: useSkill 257");
      waitPrinted("show: Hlct ngon quá xá");
      type("hlct");
      waitPrinted("Tắt  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      // The empty line moves the printed() mark, so the last check covers output after the
      // toggle-off message.
      type("");
      Thread.sleep(1200);
      assertFalse(printed().contains("useSkill"));
   }

   /**
    * Ann is listed but dead, Bob is listed and alive but at x=201 expected out of range, Eve is
    * alive but not listed, and Cid is not on the map, so Dan is the one attacked.
    */
   @Test
   public void autoPkAttacksTheFirstListedLivePlayerInRangeAndHoldsItsSpot() {
      vth4.dsF.removeAllElements();
      vth4.dsF.addAll(Arrays.asList("Ann", "Bob", "Cid", "Dan"));
      type("@add GameRegistry.players Player name=Ann x=100 y=100 hp=0");
      type("@add GameRegistry.players Player name=Bob x=201 y=100 hp=9");
      type("@add GameRegistry.players Player name=Eve x=100 y=100 hp=9");
      type("@add GameRegistry.players Player name=Dan x=200 y=0 hp=9");
      type("pkn");
      waitPrinted("send: attack mobs=[] chars=[Dan] kind=2");
      assertFalse(printed().contains("[Ann]") || printed().contains("[Bob]") || printed().contains("[Eve]"));

      // Moving the player must bring a move back to 100,100, and zone 3 must bring travel back to
      // map 1 zone 0, after which Dan is attacked again.
      type("@set Player.me.x 150");
      waitPrinted("send: move 100 100");
      type("@set Cell.currentY 3");
      waitPrinted("send: travel map 1 zone 0");
      waitPrinted("chars=[Dan]");

      // With canRevive false when hp drops to 0 and true right after, a revive must follow with no
      // attack sent since the hp line.
      Player.canRevive = false;
      type("@set Player.me.hp 0");
      Player.canRevive = true;
      waitPrinted("send: revive");
      assertFalse(printed().contains("attack"));
      type("@set Player.me.hp 100");
      type("pkn");
      assertTrue(printed().contains("Tắt auto pk"));
      assertEquals(null, GameState.currentTask);
   }

   @Test
   public void splitReadsTheSavedListWithOrWithoutTheLastSeparator() {
      // Both forms give two items, so a saved string ending in the separator yields no empty last
      // name.
      assertArrayEquals(new String[] {"a", "b"}, vth4.split("a-b-", "-"));
      assertArrayEquals(new String[] {"a", "b"}, vth4.split("a-b", "-"));
   }
}
