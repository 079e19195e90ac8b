/*
 * End-to-end tests for the second game's midlet, run through the console.Run driver. Commands are
 * typed, and the "send:" and "show:" lines they produce are captured and checked in order. One
 * midlet instance serves the whole class, so freshWorld resets the static world, skills and auto
 * flags before each test. The tests cover login, zone scanning, massacre and boss-hunt tasks,
 * remote revive, list-based PK, screen effects, the saved name-list screens, and the zone and name
 * parsers.
 */
package app.game2;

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
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.game2.main.GameMidlet;
import app.game2.main.mapView;
import console.Run;

public class JobsTest {

   // a boss notice as the server sends it: the maps of the bosses, 65's third and 76's fourth
   private static final String NOTICE = new String(new char[] {'T', 'h', 'ầ', 'n', ' ', 't', 'h', 'ú'})
         + " area 11, area 12, area 30, area 40, area 50";

   @BeforeClass
   public static void start() throws Exception {
      Run.start("app.game2.main.GameMidlet", () -> GameMidlet.instance);
   }

   @Before
   public void freshWorld() {
      GameState.currentTask = null;
      vth1.Sleep(200L);
      GameRegistry.monsters.removeAllElements();
      GameRegistry.players.removeAllElements();
      GameRegistry.npcs.removeAllElements();
      GameRegistry.partyMembers.removeAllElements();
      EffectBase.effects.removeAllElements();
      Player.me.hp = 100;
      Player.me.x = 100;
      Player.me.y = 100;
      ((Skill) Player.me.skills.elementAt(0)).ready = true;
      // Tests switch these auto flags and boss counters on, so each test starts with them off and
      // zeroed.
      Player.autoRespawn = Player.autoSkillA = Player.autoSkillB = false;
      Cell.currentMap = 10;
      Cell.currentIndex = 0;
      GameState.iboss = GameState.ibos = 0;
      GameState.changeZones = false;
   }

   /**
    * Lets any step in progress finish, starts a new capture, then waits again. The assertion that
    * follows sees only output from the second wait.
    */
   private static void quiet(long millis) {
      vth1.Sleep(millis);
      type("");
      vth1.Sleep(millis);
   }

   @Test
   public void loginEventConnectsResumesTheMapViewAndForgetsTheMap() {
      type("@add GameRegistry.players Player name=Bob");
      mapView.paused = true;
      // Event 2 must not connect. Event 1 connects, resumes the map view and empties the player
      // list.
      type("@call MainMenuScreen.instance.onEvent 2 null");
      assertFalse(printed().contains("connect"));
      type("@call MainMenuScreen.instance.onEvent 1 null");
      assertTrue(printed().contains("send: connect"));
      assertFalse(mapView.paused);
      assertTrue(GameRegistry.players.isEmpty());
   }

   @Test
   public void zoneScannerWalksToTheNpcAndGoesThroughTheZonesUntilABossShows() {
      Cell.currentIndex = 15;
      type("@add GameRegistry.npcs Player id=13 x=300 y=100");
      type("tb");
      // Starting in zone 15, the scanner first walks to NPC 13 at 300,100, then selects zones 16
      // and 17 in turn.
      waitPrinted("send: selectMap 17 -1");
      assertTrue(printed(), printed().startsWith("send: move 300 100\nsend: flush\nsend: selectMap 16 -1\n"));
      // An active monster with hp appearing stops the scan, so no further selectMap is sent.
      type("@add GameRegistry.monsters Monster active=true hp=50 target=1");
      quiet(600);
      assertFalse(printed().contains("selectMap"));
   }

   @Test
   public void massacreAttacksTheMonsterOfTheLevelAndStopsOnDeath() {
      // ts20 picks the level-20 monster (type 9) and walks to 400,100 before attacking. tsa widens
      // the choice to every monster.
      type("@add GameRegistry.monsters Monster type=7 level=12 x=100 y=100 hp=50");
      type("@add GameRegistry.monsters Monster type=9 level=20 x=400 y=100 hp=50");
      type("ts20");
      waitPrinted("send: attack mobs=[monster 9] chars=[] kind=1");
      assertTrue(printed(), printed().startsWith("show: Tàn sát monster 9 lv 20\nsend: move 400 100\n"));
      assertFalse(printed().contains("monster 7"));
      type("tsa");
      waitPrinted("show: Tàn sát all");
      waitPrinted("send: attack mobs=[monster 7]");
      // Leaving zone 0 brings a travel back to map 10 zone 0. Death with autoRespawn ends the task
      // and its attacks.
      type("@set Cell.currentIndex 3");
      waitPrinted("send: travel map 10 zone 0");
      type("@set Player.autoRespawn true");
      type("@set Player.me.hp 0");
      waitFor(() -> GameState.currentTask == null);
      quiet(300);
      assertFalse(printed().contains("attack"));
   }

   @Test
   public void massacreAttackKindFollowsTheSkillFlagsAndTownsAndWaitsWhileDead() {
      MassacreTask task = GameState.massacreTask;
      type("@add GameRegistry.monsters Monster type=3 x=100 y=100 hp=50");
      // Each row holds the skill A flag, the skill B flag and the expected kind. The kinds fit 1,
      // plus 2 for A, plus 4 for B, so both flags on gives 1 + 2 + 4 = 7.
      int[][] cases = {{1, 1, 7}, {1, 0, 3}, {0, 1, 5}, {0, 0, 1}};
      for (int[] c : cases) {
         // setTarget with -1 before each case sets mode to -1, and the check below expects it to
         // stay -1 after update.
         task.setTarget(-1, 10, 0);
         Player.autoSkillA = c[0] == 1;
         Player.autoSkillB = c[1] == 1;
         type("");
         task.update();
         assertEquals("send: attack mobs=[monster 3] chars=[] kind=" + c[2] + "\n", printed());
         assertEquals(-1, task.mode);
      }
      Cell.currentMap = 27;
      // Target zone 5 differs from the current index 0, so the first update travels there and the
      // next one attacks with kind -1.
      task.setTarget(-1, 27, 5);
      type("");
      task.update();
      assertTrue(printed(), printed().startsWith("send: travel map 27 zone 5\n"));
      task.update();
      assertTrue(printed().endsWith("kind=-1\n"));

      // While the player is dead and the task is still current, update sends nothing and the task
      // stays in place.
      Player.me.hp = 0;
      GameState.currentTask = task;
      type("");
      task.update();
      vth1.Sleep(300L);
      assertEquals("", printed());
      assertEquals(task, GameState.currentTask);
   }

   @Test
   public void shortEffectIsDrawnOnTheMapViewAndEndsAfterItsCycles() {
      // The map view is paused so the paint below sees the effect before it ends. Pixel 50,60
      // should be white and pixel 70,60 black.
      mapView.effectsHidden = true;
      mapView.paused = true;
      type("@call ShortEffect.spawn 120 50 60 2");
      assertEquals(1, EffectBase.effects.size());
      Image screen = Image.createImage(mapView.instance.getWidth(), mapView.instance.getHeight());
      mapView.instance.paint(screen.getGraphics());
      int[] pixel = new int[2];
      screen.getRGB(pixel, 0, 1, 50, 60, 1, 1);
      screen.getRGB(pixel, 1, 1, 70, 60, 1, 1);
      assertEquals(0xffffff, pixel[0] & 0xffffff);
      assertEquals(0, pixel[1] & 0xffffff);
      mapView.paused = false;
      waitFor(() -> EffectBase.effects.isEmpty());
      // Once the effect ends, effectsHidden is expected to be false again.
      assertFalse(mapView.effectsHidden);
   }

   @Test
   public void playerEffectsEndWhenThePlayerLeavesOrTheirTimeIsUp() {
      Player bob = new Player();
      GameRegistry.players.addElement(bob);
      // The effect on Bob must end when Bob leaves the player list, before the timed effect on the
      // local player runs out.
      ShortEffect.spawnOnPlayer(5, bob, 1000);
      ShortEffect.spawnTimed(6, Player.me, 2);
      vth1.Sleep(300L);
      assertEquals(2, EffectBase.effects.size());
      GameRegistry.players.removeElement(bob);
      waitFor(() -> EffectBase.effects.size() == 1);
      waitFor(() -> EffectBase.effects.isEmpty());
   }

   @Test
   public void boss65HuntWaitsForTheNoticeThenHuntsOnItsMap() {
      // The hunt only starts with this member in the party list.
      // bossHuntNeedsThePartyLeaderAndANoticeOfABoss shows the refusal without it.
      type("@add GameRegistry.partyMembers PartyMember id=1 name=me");
      type("sbn65");
      waitPrinted("send: chat Chờ boss!");
      assertTrue(printed().contains("show: Săn boss nhóm\nsend: party sbn65\n"));
      // sbn65 also turns on item pickup and zone changing, with 16 zone ids.
      assertTrue(printed().contains("show: Bật hút vật phẩm và đánh chuyển khu\n"));
      assertTrue(GameState.pickUpItems && GameState.changeZones);
      assertEquals(16, GameState.zoneIds.length);
      type("@call GameRegistry.notice \"" + NOTICE + "\"");
      // The 65 hunt uses the third map in NOTICE, area 30, with monster 116.
      waitPrinted("send: travel map 30 zone 0");
      assertTrue(printed().contains("show: Săn monster 116 tại map area 30\nsend: party ts 30 0 116\n"));
   }

   @Test
   public void boss76HuntWaitsForTheNoticeThenHuntsOnItsMap() {
      type("@add GameRegistry.partyMembers PartyMember id=1 name=me");
      type("sbn75");
      waitPrinted("send: chat Chờ boss!");
      assertFalse(printed().contains("Bật hút"));
      type("@call GameRegistry.notice \"" + NOTICE + "\"");
      // The 75 command waits for the fourth map, area 40, and monster 139, and does not turn on
      // pickup.
      waitPrinted("send: travel map 40 zone 0");
      assertTrue(printed().contains("show: Săn monster 139 tại map area 40\nsend: party ts 40 0 139\n"));
   }

   @Test
   public void boss90HuntWaitsForTheNoticeThenHuntsOnMap141() {
      type("@add GameRegistry.partyMembers PartyMember id=1 name=me");
      type("sbn90");
      waitPrinted("show: Bật hút vật phẩm và đánh chuyển khu");
      // sbn90 sets zones 15 to 19 and goes to map 141 whatever maps the notice lists, hunting
      // monster 201.
      assertArrayEquals(new int[] {15, 16, 17, 18, 19}, GameState.zoneIds);
      type("@call GameRegistry.notice \"" + NOTICE + "\"");
      waitPrinted("send: travel map 141 zone 0");
      assertTrue(printed().contains("show: Săn boss tại map area 141\nsend: party ts 141 0 201\n"));
   }

   @Test
   public void bossHuntNeedsThePartyLeaderAndANoticeOfABoss() {
      type("sbn65");
      // With no party at all, this exact message is the whole output. A party led by someone else
      // is refused as well.
      assertEquals("show: Chưa có nhóm hoặc bạn không là nhóm trưởng\n", printed());
      type("@add GameRegistry.partyMembers PartyMember id=2 name=Ann");
      type("sbn65");
      assertTrue(printed().contains("không là nhóm trưởng"));
      assertNull(GameState.currentTask);
      // A notice that does not start with the boss word leaves both boss flags at 0.
      type("@call GameRegistry.notice \"Boss area 11, area 12, area 30, area 40, area 50\"");
      assertEquals(0, GameState.iboss + GameState.ibos);
   }

   @Test
   public void remoteReviveRevivesListedDeadPlayersWhileTheSkillIsReady() {
      vth8.dsF.removeAllElements();
      vth8.dsF.addElement("Bob");
      // Eve is dead but unlisted, and Bob is listed and dead, so only Bob is revived: the task
      // moves to him, selects id 7, uses skill 2 and returns to 100,100.
      type("@add GameRegistry.players Player name=Eve id=8 x=150 y=120 hp=0");
      type("@add GameRegistry.players Player name=Bob id=7 x=150 y=120 hp=0");
      type("ahs");
      waitPrinted("send: move 100 100");
      assertTrue(printed(), printed().startsWith("show: Bật HS Xa\nsend: move 150 120\nsend: selectTarget 7\nsend: useSkill 2\n"));
      // Using the skill leaves it not ready, so no second revive happens until it is set ready
      // again.
      quiet(600);
      assertFalse(printed().contains("selectTarget"));
      // "khu 5" sets the revive zone, so the task travels to map 10 zone 5.
      type("khu 5");
      waitPrinted("send: travel map 10 zone 5");
      type("@set Player.me.skills.elementAt(0).ready true");
      waitPrinted("send: selectTarget 7");
      waitPrinted("send: move 100 100");
      assertFalse(printed().contains("selectTarget 8"));
   }

   @Test
   public void massacreListPkAttacksListedLivePlayersInRangeAndHoldsItsSpot() {
      vth9.dsF.removeAllElements();
      vth9.dsF.addAll(Arrays.asList("Ann", "Bob", "Cid", "Eve"));
      // Ann and Bob are listed, alive and in range. Dan is unlisted, Cid is dead, and Eve is 101
      // to the right, one step past the edge.
      type("@add GameRegistry.players Player name=Ann id=5 x=150 y=120 hp=9");
      type("@add GameRegistry.players Player name=Dan id=4 x=150 y=120 hp=9");
      type("@add GameRegistry.players Player name=Cid id=9 x=150 y=120 hp=0");
      type("@add GameRegistry.players Player name=Eve id=3 x=201 y=100 hp=9");
      type("@add GameRegistry.players Player name=Bob id=6 x=120 y=120 hp=9");
      type("cs");
      waitPrinted("send: attack mobs=[] chars=[Ann, Bob] kind=2");
      assertTrue(printed(), printed().startsWith("show: Bật pk cừu sát\nsend: attackTarget 5\nsend: attack mobs=[] chars=[Ann] kind=2\nsend: attackTarget 6\n"));
      assertFalse(printed().contains("Dan") || printed().contains("Cid") || printed().contains("Eve"));
      // The task holds its spot and its zone, then cs switches it off and clears the task.
      type("@set Player.me.x 150");
      waitPrinted("send: move 100 100");
      type("@set Cell.currentIndex 3");
      waitPrinted("send: travel map 10 zone 0");
      type("cs");
      assertTrue(printed().contains("show: Tắt pk cừu sát"));
      assertNull(GameState.currentTask);
   }

   @Test
   public void reviveListScreenKeepsItsNamesAcrossARestart() {
      vth8.dsF.removeAllElements();
      type("kths");
      waitFor(() -> current() instanceof Form);
      vth8 screen = hoixa.listScreen;
      for (String name : new String[] {"Bob", "", "Ann"}) {
         screen.commandAction(screen.add, current());
         screen.tname.setString(name);
         screen.commandAction(screen.ok, screen.addForm);
      }
      // The empty entry is skipped, leaving two names.
      assertEquals(Arrays.asList("Bob", "Ann"), vth8.dsF);
      screen.listView.setSelectedIndex(0, true);
      screen.commandAction(screen.del, screen.listView);
      screen.commandAction(screen.save, current());
      waitFor(() -> current() == mapView.instance);
      vth8.dsF.removeAllElements();
      // A new instance reloads the saved names into the emptied vector, which proves they came
      // from the record store.
      new vth8();
      assertEquals(Arrays.asList("Ann"), vth8.dsF);

      screen.update();
      screen.listView.setSelectedIndex(0, true);
      screen.commandAction(screen.del, screen.listView);
      // The second delete meets an empty list and must change nothing.
      screen.commandAction(screen.del, screen.listView);
      screen.commandAction(screen.save, current());
      vth8.dsF.removeAllElements();
      new vth8();
      assertTrue(vth8.dsF.isEmpty());
   }

   @Test
   public void massacreListScreenKeepsItsNamesAcrossARestart() {
      vth9.dsF.removeAllElements();
      type("ktcs");
      waitFor(() -> current() instanceof Form);
      vth9 screen = vth10.listScreen;
      for (String name : new String[] {"Cid", "", "Dan"}) {
         screen.commandAction(screen.add, current());
         screen.tname.setString(name);
         screen.commandAction(screen.ok, screen.addForm);
      }
      // Row 1 is Dan, so only Cid is saved.
      screen.listView.setSelectedIndex(1, true);
      screen.commandAction(screen.del, screen.listView);
      screen.commandAction(screen.save, current());
      waitPrinted("show: Đã lưu thành công!");
      assertFalse(printed().contains("RecordStoreException"));
      vth9.dsF.removeAllElements();
      new vth9();
      assertEquals(Arrays.asList("Cid"), vth9.dsF);

      screen.update();
      screen.listView.setSelectedIndex(0, true);
      screen.commandAction(screen.del, screen.listView);
      screen.commandAction(screen.del, screen.listView);
      screen.commandAction(screen.save, current());
      vth9.dsF.removeAllElements();
      // Saving after the list was emptied must leave nothing for the next load.
      new vth9();
      assertTrue(vth9.dsF.isEmpty());
   }

   @Test
   public void zoneListAndSavedNamesAreSplitOnTheirSeparator() {
      // A zone token that is not a number becomes -1, and a trailing separator yields no empty
      // last name.
      GameState.parseZoneIds("29 x 14");
      assertArrayEquals(new int[] {29, -1, 14}, GameState.zoneIds);
      assertArrayEquals(new String[] {"a", "b"}, vth8.split("a-b-", "-"));
      assertArrayEquals(new String[] {"a", "b"}, vth8.split("a-b", "-"));
   }
}
