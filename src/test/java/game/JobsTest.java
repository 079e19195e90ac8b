/*
 * Tests this build against one MIDlet run through console.Run; before each test resetWorld ends
 * any running task and restores the world and the player to fixed values, so tests do not depend
 * on order. Tests type chat commands and console lines (@set, @add, @call) and check through says
 * that given lines appear consecutively in what was printed since the last typed line. Private
 * screen members are read by reflection through get, letting one list-screen check serve three
 * screen classes, and reply orders a simulated server answer after the bot's worker thread has
 * started waiting.
 */
package game;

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
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import game.main.GameMidlet;
import game.main.MainScreen;
import console.Run;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("game.main.GameMidlet", () -> GameMidlet.instance);
   }

   @Before
   public void resetWorld() {
      // e ends any auto task; waiting for currentTask to be null before clearing the world keeps a
      // running task from acting on half-reset state.
      type("e");
      waitFor(() -> GameBot.currentTask == null);
      GameWorld.players.removeAllElements();
      GameWorld.mobs.removeAllElements();
      GameWorld.npcs.removeAllElements();
      GameWorld.groundItems.removeAllElements();
      GameWorld.partyMembers.removeAllElements();
      Player.missions.removeAllElements();
      Player me = Player.getInstance();
      // An empty bag lets each test's receiveItem calls decide which slot holds what, e.g. slot 0
      // in the sell test and slot 4 in the worker-loop test.
      me.bag = new Item[0];
      me.hp = 100;
      // Many expected coordinates start from 100,100: u sends teleport 100 50, and the remote
      // support tasks teleport back to 100 100.
      me.x = 100;
      me.y = 100;
      me.targetMob = null;
      me.targetPlayer = null;
      me.targetItem = null;
      me.targetNpc = null;
      me.currentSkill = (SkillSlot) me.skills.elementAt(0);
      MapManager.mapId = 1;
      MapManager.zoneId = 0;
      Player.followLeader = false;
      Player.stopOnDeath = false;
      // Reset together so a mode switched on by one test, such as the boss sweep turning on
      // suckItemsMode and forceLevelMode, does not reach the next.
      GameBot.groupName = null;
      GameBot.forceLevelMode = false;
      GameBot.suckItemsMode = false;
      GameBot.killRangeSweep = -1;
      GameBot.iboss = 0;
      // Moves the printed() mark past whatever the reset printed, such as the reply to e, so a
      // test's first check sees its own output alone.
      type("");
   }

   private static Object get(Object owner, String name) {
      try {
         // A Class owner reads a static field with a null instance; any other owner reads a field
         // declared on its own runtime class, since getDeclaredField does not search superclasses.
         Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
         f.setAccessible(true);
         return f.get(owner instanceof Class ? null : owner);
      } catch (ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   /**
    * Looks up the Command by field name and sends it with the current Displayable, as a key press
    * on the shown screen would.
    */
   private static void press(Object screen, String command) {
      ((CommandListener) screen).commandAction((Command) get(screen, command), current());
   }

   private static void addName(Object screen, String name) {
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
    * Waits for the save notice and for MainScreen.screen to be current, then clears names so that
    * restart.get, a constructor reference, refills it from storage.
    */
   private static void saveAndRestart(Object screen, Vector names, Supplier<Object> restart) {
      press(screen, "save");
      waitPrinted("show: Đã lưu thành công!");
      waitFor(() -> current() == MainScreen.screen);
      assertFalse(printed().contains("RecordStoreException"));
      names.removeAllElements();
      restart.get();
   }

   // add, an empty name ignored, delete, Xong, restart, and an emptied list stays empty
   private static void listScreenKeepsItsNames(String command, Object screen, Vector names, Supplier<Object> restart) {
      names.removeAllElements();
      type(command);
      waitFor(() -> current() instanceof Form);
      addName(screen, "Bob");
      addName(screen, "");
      addName(screen, "Ann");
      List list = (List) get(screen, "listView");
      // The empty name is dropped and the others keep the order added, so index 0 below is Bob.
      assertArrayEquals(new String[] {"Bob", "Ann"}, names(list));
      list.setSelectedIndex(0, true);
      press(screen, "del");
      saveAndRestart(screen, names, restart);
      assertEquals(Arrays.asList("Ann"), names);

      type(command);
      waitFor(() -> current() instanceof List);
      ((List) get(screen, "listView")).setSelectedIndex(0, true);
      press(screen, "del");
      press(screen, "del");
      assertEquals(0, ((List) get(screen, "listView")).size());
      saveAndRestart(screen, names, restart);
      assertTrue(names.isEmpty());
   }

   private static void npc(int template, int x, int y) {
      type("@add GameWorld.npcs Npc template=Npc.templates[" + template + "] x=" + x + " y=" + y);
   }

   // the server's reply once the worker waits
   private static void reply(String hook, String... lines) {
      // The worker must be in a timed wait before the release hook is called, so the hook is not
      // spent before the worker starts waiting for it.
      waitFor(() -> ((Thread) get(GameBot.class, "workerThread")).getState() == Thread.State.TIMED_WAITING);
      says("@call GameBot." + hook, lines);
   }

   /** Types the line and waits for the lines the game must print, in that order. */
   private static void says(String line, String... lines) {
      type(line);
      // Joined with newlines, the expected lines must appear one right after another in the output
      // since this typed line.
      waitPrinted(String.join("\n", lines));
   }

   /**
    * Speed 0 and 150 (over 100) are refused and leave fakeSpeedEnabled off; 30 is taken and rs
    * turns it off again.
    */
   @Test
   public void fakeSpeedRefusesZeroAndOverHundred() {
      says("s0", "show: Chạy đi đou với tốc độ 0?");
      says("s150", "show: Tốc giày nên để <= 100 để ko bị giật!");
      assertFalse(GameBot.fakeSpeedEnabled);
      says("s30", "show: Fake tốc chạy 30");
      assertTrue(GameBot.fakeSpeedEnabled);
      assertEquals(30, GameBot.fakeSpeed);
      says("rs", "show: Reset tốc chạy");
      assertFalse(GameBot.fakeSpeedEnabled);
   }

   /**
    * S 30 gives the same result as s30, and a line whose letters are no command is sent as chat.
    */
   @Test
   public void aCommandIsTheLettersThenTheNumberWithOrWithoutASpace() {
      says("S 30", "show: Fake tốc chạy 30");
      says("rs", "show: Reset tốc chạy");
      says("hello 5", "send: chat hello 5");
   }

   /**
    * wz clears both locks and bang sets both; n uses width 100, c50 sets height 50, m sets hits to
    * 1, and rsk clears all three fake flags.
    */
   @Test
   public void freezeAndFakeRangeCommandsSetTheirFlags() {
      says("fb", "show: Băng boss");
      says("wz", "show: Phá băng");
      assertFalse(GameBot.bossLockOn || GameBot.skillLockOn);
      says("bang", "show: Đóng băng");
      assertTrue(GameBot.bossLockOn && GameBot.skillLockOn);
      says("fs", "show: Băng skill");
      says("n", "show: Fake tầm ngang 100");
      says("c50", "show: Fake tầm cao 50");
      says("m", "show: Fake lan 1");
      assertTrue(GameBot.fakeWidthEnabled && GameBot.fakeHeightEnabled && GameBot.fakeHitsEnabled);
      assertEquals(50, GameBot.fakeHeight);
      says("rsk", "show: Reset fake tầm lan skill");
      assertFalse(GameBot.fakeWidthEnabled || GameBot.fakeHeightEnabled || GameBot.fakeHitsEnabled);
   }

   /**
    * From 100,100 with a default step of 50: u goes to y 50, d20 to y 70, l to x 50 and r5 to x
    * 55, each from the last position.
    */
   @Test
   public void teleportsMoveByFiftyOrTheGivenStep() {
      says("u", "show: Khinh không 50", "send: teleport 100 50");
      says("d20", "show: Độn thổ 20", "send: teleport 100 70");
      says("l", "show: Dịch trái 50", "send: teleport 50 70");
      says("r5", "show: Dịch phải 5", "send: teleport 55 70");
   }

   @Test
   public void massacreKeepsToTheKillRangeAroundTheSpotSet() {
      says("x40", "show: KC Nhặt 40");
      assertEquals(40, GameBot.killRangeNear);
      type("@add GameWorld.mobs Mob templateId=5 level=12 x=330 y=100 hp=50");
      type("@add GameWorld.mobs Mob templateId=6 level=12 x=170 y=100 hp=50");
      // The spot is set while the player stands at x=300: with range 50, Mob 5 at 330 (30 away) is
      // inside and Mob 6 at 170 (130 away) is outside.
      type("@set Player.getInstance().x 300");
      says("kts50", "show: KC Tàn sát 50");
      // Set directly, so the task starts from 100 and its first move is a 24-pixel step to 124
      // before it goes to 330.
      Player.getInstance().x = 100;
      says("tsa", "show: Tàn sát all", "send: move 124 100");
      waitPrinted("send: move 330 100\nsend: attack mobs=[Mob 5] players=[] kind=1");
      assertFalse(printed().contains("Mob 6"));
   }

   @Test
   public void massacreAttacksTheMonstersOfTheLevelOrAll() {
      type("@add GameWorld.mobs Mob templateId=5 level=12 x=150 y=100 hp=50");
      type("@add GameWorld.mobs Mob templateId=7 level=20 x=300 y=100 hp=50");
      // ts20 picks the level-20 monster, Mob 7, over Mob 5 at level 12; tsa then attacks Mob 7
      // from where the player now stands.
      says("ts20", "show: Tàn sát Mob 7 lv 20", "send: move 124 100");
      waitPrinted("send: move 300 100\nsend: attack mobs=[Mob 7] players=[] kind=1");
      says("tsa", "show: Tàn sát all", "send: attack mobs=[Mob 7] players=[] kind=1");
      says("bt", "show: Bắt trộm");
      assertEquals(221, GameBot.attackTask.targetType);
      // queued three times, it still ends
      Player.stopOnDeath = true;
      type("@set Player.getInstance().hp 0");
      waitFor(() -> GameBot.currentTask == null);
   }

   @Test
   public void massacreChangesZoneFromTheListWhenTheMapIsEmpty() {
      // dck turns on zone changes; with ids 3 and 4 parsed and no monsters on the map, tsa changes
      // to zone 3 and then to zone 4.
      says("dck", "show: Bật đánh chuyển khu", "show: dialog Khu [Đặt]");
      GameBot.parseChannelIds("3 4");
      says("tsa", "show: Tàn sát all", "send: changeZone 3 -1");
      waitPrinted("send: changeZone 4 -1");
   }

   @Test
   public void questTasksHuntTheQuestMonsterOnItsMapUntilItIsDone() {
      // A kind 0 mission on map 30 for template 5 makes anv travel there and attack Mob 5;
      // emptying the missions prints Hoàn thành! and ends the task. A kind 1 mission does the same
      // for att on map 31.
      type("@add GameWorld.mobs Mob templateId=5 level=12 x=150 y=100 hp=50");
      type("@add Player.missions Mission kind=0 mapId=30 targetId=5");
      says("anv", "show: Auto Nhiệm Vụ Hằng Ngày", "send: travel map 30 zone 0", "send: attack mobs=[Mob 5] players=[] kind=1");
      says("@call Player.missions.removeAllElements", "show: Hoàn thành!");
      waitFor(() -> GameBot.currentTask == null);
      type("@add Player.missions Mission kind=1 mapId=31 targetId=5");
      says("att", "show: Auto Tà Thú", "send: travel map 31 zone 0", "send: attack mobs=[Mob 5] players=[] kind=1");
   }

   @Test
   public void quest49UsesTheItemByTheNpcThenEndsTheAuto() {
      // NPC template 20 stands at 60,50 and item 266 is in slot 0; u49 teleports to x 60, the
      // NPC's x, uses slot 0, and receiving item 267 ends the auto.
      npc(20, 60, 50);
      Player.getInstance().receiveItem(266, 0);
      says("ak", "show: Bật tự đánh");
      says("@call GameBot.instance.u49", "send: teleport 60 218", "send: useItem 0");
      says("@call Player.getInstance().receiveItem 267 1", "show: Hoàn thành!");
      waitFor(() -> GameBot.currentTask == null);
   }

   @Test
   public void autoAttackTogglesAndAttacksWhereThePlayerStands() {
      type("@add GameWorld.mobs Mob templateId=5 level=12 x=150 y=100 hp=50");
      says("ak", "show: Bật tự đánh", "send: attack mobs=[Mob 5] players=[] kind=1");
      says("ak", "show: Tắt tự đánh");
      assertEquals(null, GameBot.currentTask);
   }

   @Test
   public void zoneMapAndNpcCommandsGoThroughTheClient() {
      // After k5 the zone is 5, which the later travel lines carry; for gm999 the check is that
      // nothing was printed.
      says("k5", "show: Chuyển Khu: 5", "send: changeZone 5 -1");
      says("nm3", "show: Next map: 3", "send: nextMap 3");
      says("gm20", "show: Go to: Map 20", "send: travel map 20 zone 5");
      type("gm999");
      assertEquals("", printed());
      says("kj", "show: Next to Kojin", "send: travel map 10 zone 5");
      type("@add Player.missions Mission kind=0 mapId=33");
      says("mnvp", "show: Next to Map Nhiệm Vụ Phụ", "send: travel map 33 zone 5");
      says("npc13", "show: Act NPC: Npc 13", "send: actNpc 13");
   }

   @Test
   public void saveLocationOnlyInAVillageOrSchool() {
      // Map 5 is refused; on map 10 NPC 5 is acted on, opened and menu 1 selected.
      MapManager.mapId = 5;
      says("ltd", "show: Hãy đứng ở làng hoặc trường để lưu tọa độ");
      MapManager.mapId = 10;
      says("ltd", "send: actNpc 5", "send: openNpc 5", "send: selectMenu 5 1 0");
   }

   @Test
   public void goToWalksToTheTargetInSteps() {
      // From 100,100 to Bob at 160,80 the player moves in x steps of 24, to 124 then 148, then the
      // last 12 to 160; the NPC at 170 is then 10 away and reached in one move.
      type("@add GameWorld.players Player name=Bob x=160 y=80");
      type("@set Player.getInstance().targetPlayer GameWorld.players.elementAt(0)");
      says("g", "send: move 124 80", "send: move 148 80", "send: move 160 80", "show: Go to Bob");
      Player.getInstance().targetPlayer = null;
      npc(3, 170, 80);
      type("@set Player.getInstance().targetNpc GameWorld.npcs.elementAt(0)");
      says("g", "send: move 170 80", "show: Go to Npc 3");
   }

   @Test
   public void pickListEditsAndTheMagnetPicksTheNearestWantedItem() {
      // Item 3 with template 25 lies at 300 and item 4 at 120; once template 25 is on the pick
      // list, cnhat picks item 3 though item 4 is nearer.
      type("@add GameWorld.groundItems GroundItem id=3 x=300 y=100 currentX=300 currentY=100");
      type("@set GameWorld.groundItems.elementAt(0).template ItemTemplates.get(25)");
      type("@add GameWorld.groundItems GroundItem id=4 x=120 y=100 currentX=120 currentY=100");
      type("@set Player.getInstance().targetItem GameWorld.groundItems.elementAt(0)");
      says("add", "show: Thêm vật phẩm vào ds nhặt");
      assertTrue(GameBot.shouldPickUp(ItemTemplates.get((short) 25)));
      says("del", "show: Xóa vật phẩm khỏi ds nhặt");
      assertFalse(GameBot.shouldPickUp(ItemTemplates.get((short) 25)));
      says("ait25", "show: Thêm Item 25 vào ds nhặt");
      says("cnhat", "show: Bật hút VP", "send: pickItem 3");
      says("cnhat", "show: Bật nhặt xa");
      says("dit25", "show: Xóa Item 25 khỏi ds nhặt");
      assertFalse(printed().contains("pickItem 4"));
   }

   @Test
   public void windowCommandsOpenTheirWindows() {
      says("ruong", "send: openChest");
      says("ta", "send: openWindow 9");
      says("sw", "send: openWindow 36");
      says("vpnhat", "send: openWindow 46");
   }

   @Test
   public void safeSpotTeleportsDownWithTheItemElseDiesAwayFromTheNpc() {
      // NPC template 13 is at 150,100. Without item 37, die teleports to 350,100 and sends die;
      // with item 37 in slot 0 and tsa running, die teleports to 350,240 and sets the task's
      // resumeX to 350.
      npc(13, 150, 100);
      says("die", "send: teleport 350 100", "send: die");
      Player.getInstance().receiveItem(37, 0);
      says("tsa", "show: Tàn sát all");
      says("die", "send: teleport 350 240");
      assertEquals(350, GameBot.currentTask.resumeX);
   }

   @Test
   public void positionsAreAddedAndCleared() {
      says("dcvt", "show: Bật đánh chuyển vị trí");
      says("avt", "show: Thêm vị trí 0");
      says("avt", "show: Thêm vị trí 1");
      assertEquals(2, GameBot.savedXs.size());
      says("dvt", "show: Xóa hết vị trí");
      assertEquals(0, GameBot.savedYs.size());
      says("dcvt", "show: Tắt đánh chuyển vị trí");
   }

   @Test
   public void zoneListDialogShowsTheListAndTheClientSetsIt() {
      // A token that is not a number is kept as -1, so 15 x 17 reads back as 15 -1 17 and is shown
      // that way in the dialog.
      GameBot.parseChannelIds("15 x 17");
      says("dck", "show: Bật đánh chuyển khu", "show: dialog Khu [Đặt]", "show: Khu: 15 -1 17");
      assertEquals("15 -1 17", GameBot.formatChannelIds());
      says("dck", "show: Tắt đánh chuyển khu");
      assertFalse(GameBot.forceLevelMode);
   }

   @Test
   public void keepLevelStopsAndDisconnectsAtNinetyEightPercent() {
      // At level 10, 9800 exp is 98.00%, on the scale by which 1204 exp reads as 12.04% in the
      // private query test, so glv disconnects and ends the task.
      Player.getInstance().level = 10;
      Player.getInstance().exp = 9800;
      says("ak", "show: Bật tự đánh");
      // tired with no item 257 in the bag: the loop still gets to the check
      Player.getInstance().fatigue = 7;
      says("glv", "show: Bật giữ lv", "send: disconnect");
      Player.getInstance().fatigue = 0;
      assertEquals(null, GameBot.currentTask);
      says("glv", "show: Tắt giữ lv");
   }

   @Test
   public void groupAddInvitesTheTargetAndClearEmptiesTheGroup() {
      // addn invites the target player and adds the name; cn empties the group list.
      type("@add GameWorld.players Player name=Bob x=160 y=80");
      type("@set Player.getInstance().targetPlayer GameWorld.players.elementAt(0)");
      says("addn", "show: Thêm nhóm", "send: invite Bob");
      assertTrue(GameBot.isInNameList("Bob"));
      says("cn", "show: Xóa nhóm");
      assertFalse(GameBot.isInNameList("Bob"));
   }

   @Test
   public void groupMassacreIsForThePartyLeaderAndTellsTheParty() {
      // A party member named me with charId 1 lets the leader commands through. The party messages
      // carry map 1, zone 0 and, for ts, template 5; for att they carry the mission's map 31.
      says("tsn", "show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      type("@add GameWorld.partyMembers PartyMember name=me charId=1");
      type("@add GameWorld.mobs Mob templateId=5 level=12 x=150 y=100 hp=50");
      says("tsn12", "show: Tàn sát nhóm Mob 5 lv 12", "send: partyChat ts 1 0 5");
      says("tsan", "show: Tàn sát nhóm all", "send: partyChat tsa 1 0");
      type("@add Player.missions Mission kind=1 mapId=31 targetId=5");
      says("attn", "show: Auto Tà Thú Nhóm");
      waitPrinted("send: partyChat att 31 0 5");
   }

   @Test
   public void remoteSupportIsForAMemberAndBuffsOrRevivesThePartyFromAfar() {
      // Bob, a party member with charId 7, lies dead at 300,100. hsx teleports to him, revives him
      // and returns to 100,100; once he is alive, buff selects him, casts on him with kind 2 and
      // returns.
      says("buff", "show: Chưa có nhóm hoặc bạn là nhóm trưởng");
      type("@add GameWorld.players Player name=Bob charId=7 x=300 y=100 hp=0");
      type("@add GameWorld.partyMembers PartyMember name=Bob charId=7");
      type("@set GameWorld.partyMembers.elementAt(0).character GameWorld.players.elementAt(0)");
      says("bux", "show: Bật Buff Xa");
      says("hsx", "show: Bật HS Xa", "send: teleport 300 100", "send: revive 7", "send: teleport 100 100");
      type("@set GameWorld.players.elementAt(0).hp 9");
      says("buff", "show: Bật Buff HS Xa", "send: teleport 300 100", "send: selectPlayer 7",
            "send: attack mobs=[] players=[Bob] kind=2", "send: teleport 100 100");
   }

   @Test
   public void remoteReviveRevivesADeadListedPlayerInItsZone() {
      // Cid is on the revive list and dead at 300,120, so the task teleports there, revives charId
      // 9, uses skill 30 and returns; khu3 sets the revive zone to 3 and moves there.
      ReviveNameList.dsF.removeAllElements();
      ReviveNameList.dsF.addElement("Cid");
      type("@add GameWorld.players Player name=Cid charId=9 x=300 y=120 hp=0");
      says("ahs", "show: Bật HS Xa");
      waitPrinted("send: teleport 300 120\nsend: revive 9\nsend: useSkill 30\nsend: teleport 100 100");
      says("khu3", "show: Khu hồi sinh là 3", "send: changeZone 3 -1");
   }

   @Test
   public void hintsShowOnlyWithNoTask() {
      // With ak running, neither cy nor aknnnnn prints anything.
      says("cy", "show: Bạn chưa up yên");
      says("clv", "show: Bạn chưa up level");
      says("ak", "show: Bật tự đánh");
      type("cy");
      type("aknnnnn");
      assertEquals("", printed());
   }

   @Test
   public void sellSellsTheJunkAndNpcJobsAskTheirNpc() {
      // Slot 0 holds item 3 and slot 1 item 8; slot 0 is sold and slot 1 is not, as in the junk
      // filter test below. The NPC jobs check the map: gmt runs on 27, ttp is refused on 27 and
      // runs on 8, where gnl is refused.
      Player.getInstance().receiveItem(3, 0);
      Player.getInstance().receiveItem(8, 1);
      says("sell", "send: openNpcMenu 4 0 0", "send: sellItem 0 1", "send: requestBag");
      assertFalse(printed().contains("sellItem 1"));
      says("gnl2", "show: Giao đá năng lượng", "send: actNpc 9", "send: openNpc 9", "send: selectMenu 9 1 0",
            "send: actNpc 9");
      MapManager.mapId = 27;
      says("gmt", "show: Giao đá ma thuật", "send: actNpc 11", "send: openNpc 11", "send: selectMenu 11 2 0");
      says("ttp", "show: Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
      MapManager.mapId = 8;
      says("ttp", "show: Lấy Truy Tung phù", "send: actNpc 15", "send: openNpc 15", "send: selectMenu 15 0 0");
      says("gnl", "show: Hãy đứng trường để giao đá năng lượng");
   }

   @Test
   public void bossSweepTurnsOnTheMagnetAndZoneChangesAndAttacksTheBoss() {
      // On map 5, sb55 turns on the magnet and zone changes, sets targetType 114 and changes to
      // zone 29. With mapboss55 at 12, a travels to map 12; the zone number is not checked.
      MapManager.mapId = 5;
      says("sb55", "send: changeZone 29 -1");
      assertTrue(GameBot.suckItemsMode && GameBot.forceLevelMode);
      assertEquals(114, GameBot.attackTask.targetType);
      GameBot.mapboss55 = 12;
      says("a", "show: Săn xích phiến thiên long tại map Map 12", "send: travel map 12 zone ");
   }

   @Test
   public void groupBossHuntWaitsForTheNoticeThenHuntsAndTellsTheParty() {
      says("sbn65", "show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      type("@add GameWorld.partyMembers PartyMember name=me charId=1");
      says("sbn65", "show: Săn boss nhóm", "send: partyChat sbn65", "show: Bật hút vật phẩm và đánh chuyển khu",
            "send: chat Chờ boss!");
      // The four maps of the notice fill mapboss, mapboss55, mapboss65 and mapboss76 in order;
      // sbn65 hunts on the third, map 45, and tells the party map 45, zone 0, template 116.
      says("@call NoticeBar.enqueue \"Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, nhanh lên\" 0 Listener.normal",
            "show: Săn Mob 116 tại map Map 45", "send: partyChat ts 45 0 116", "send: travel map 45 zone 0");
      assertEquals(12, GameBot.mapboss);
      assertEquals(30, GameBot.mapboss55);
      assertEquals(77, GameBot.mapboss76);
   }

   @Test
   public void bossHuntWithNoNoticeHuntsTheFirstBossOfItsLevel() {
      // A boss of level 95 does not count for sbn100, so the zone is changed to 15; once a
      // level-101 boss appears it is hunted on map 1 in the current zone.
      type("@add GameWorld.partyMembers PartyMember name=me charId=1");
      type("@add GameWorld.mobs Mob templateId=9 level=95 x=150 y=100 hp=50 isBoss=true");
      says("sbn100", "show: Săn boss nhóm", "send: partyChat sbn100", "show: Bật hút vật phẩm và đánh chuyển khu",
            "send: changeZone 15 -1");
      type("@add GameWorld.mobs Mob templateId=8 level=101 x=150 y=100 hp=50 isBoss=true");
      waitFor(() -> printed().contains("show: Săn Mob 8 tại map Map 1\nsend: partyChat ts 1 " + MapManager.zoneId
            + " 8\nsend: attack mobs=[Mob 8] players=[] kind=1"));
   }

   @Test
   public void noticeBarMergesNoticesWithTheSamePrefix() {
      // Clears the bar first; the second notice shares the prefix Hello world with the one
      // showing, so it is merged into Hello world one, two and textWidth is recomputed for the
      // merged text.
      NoticeBar.cinitclone();
      type("@call NoticeBar.enqueue \"Hello world one\" 0 Listener.normal");
      waitFor(() -> get(NoticeBar.class, "current") != null && ((Message) get(NoticeBar.class, "current")).text.equals("Hello world one"));
      type("@call NoticeBar.enqueue \"Hello world two\" 0 Listener.normal");
      waitFor(() -> get(NoticeBar.class, "current") != null && ((Message) get(NoticeBar.class, "current")).text.equals("Hello world one, two")
            && (int) get(NoticeBar.class, "textWidth") == Listener.normal.stringWidth("Hello world one, two"));
   }

   @Test
   public void togglesSayTheirStateAndHlctEatsTheHerbWhileOn() {
      says("z", "show:  Bật  chuyển khu khi hết boss!");
      says("z", "show:  Tắt  chuyển khu khi hết boss!");
      // The expected word depends on the flag's state before the toggle, read before the line is
      // typed.
      says("rm", "show:  " + (Player.remap ? "Tắt" : "Bật") + "  remap!");
      says("pk", "show: [vth] " + (GameBot.pkk ? "Tắt" : "Bật") + " auto pk!");
      // Item 257 in slot 2 and energy 5 make hlct use slot 2 at once; turning it off must leave
      // AutoUseThread.running false.
      Player.getInstance().receiveItem(257, 2);
      Player.getInstance().energy = 5;
      says("hlct", "show: [vth] Bật  auto ăn hoàn lương chi thảo!", "send: useItem 2", "send: chat Hlct ngon quá xá");
      says("hlct", "show: [vth] Tắt  auto ăn hoàn lương chi thảo!");
      assertFalse(AutoUseThread.running);
   }

   @Test
   public void skillSlotsAreCappedAtThirteen() {
      says("sk3", "show: Đánh skill thứ 2 là: Skill 3");
      says("ski20", "show: Đánh skill thứ 3 là: Skill 13");
      assertEquals(3, GameBot.sk2);
      assertEquals(13, GameBot.sk3);
   }

   @Test
   public void pkListScreenKeepsItsNamesAcrossARestart() {
      listScreenKeepsItsNames("kt", AutoPkTask2.listScreen, PkNameList.dsF, PkNameList::new);
   }

   @Test
   public void reviveListScreenKeepsItsNamesAcrossARestart() {
      listScreenKeepsItsNames("kths", hoixa.listScreen, ReviveNameList.dsF, ReviveNameList::new);
   }

   @Test
   public void massacreListScreenKeepsItsNamesAcrossARestart() {
      listScreenKeepsItsNames("ktcs", vth10.listScreen, vth9.dsF, vth9::new);
   }

   @Test
   public void autoPkAttacksTheFirstListedLivePlayerInRangeFromItsSpot() {
      // Ann and Dan are listed: Ann is dead and Eve unlisted, so Dan at 150 is attacked. Moving
      // the player to 150 makes this build teleport back to 100,100, and with autoRevive, hp 0
      // sends revive 1.
      PkNameList.dsF.removeAllElements();
      PkNameList.dsF.addAll(Arrays.asList("Ann", "Dan"));
      type("@add GameWorld.players Player name=Ann x=100 y=100 hp=0");
      type("@add GameWorld.players Player name=Eve x=100 y=100 hp=9");
      type("@add GameWorld.players Player name=Dan x=150 y=100 hp=9");
      says("pkn", "show: Bật auto pk", "send: attack mobs=[] players=[Dan] kind=2");
      assertFalse(printed().contains("Ann]") || printed().contains("Eve]"));
      says("@set Player.getInstance().x 150", "send: teleport 100 100");
      Player.autoRevive = true;
      says("@set Player.getInstance().hp 0", "send: revive 1");
      type("@set Player.getInstance().hp 100");
      says("pkn", "show: Tắt auto pk");
      assertEquals(null, GameBot.currentTask);
   }

   @Test
   public void massacrePkAttacksEveryListedLivePlayerInRangeAndStopsOnDeath() {
      // Ann at 150 and Bob at 50 are listed and alive, Cid is dead; each live one is selected by
      // charId in turn and the attack list grows from Ann to Ann, Bob.
      vth9.dsF.removeAllElements();
      vth9.dsF.addAll(Arrays.asList("Ann", "Bob", "Cid"));
      type("@add GameWorld.players Player name=Ann charId=11 x=150 y=100 hp=9");
      type("@add GameWorld.players Player name=Bob charId=12 x=50 y=100 hp=9");
      type("@add GameWorld.players Player name=Cid charId=13 x=100 y=100 hp=0");
      says("cs", "show: Bật pk cừu sát", "send: selectPlayer 11", "send: attack mobs=[] players=[Ann] kind=2",
            "send: selectPlayer 12", "send: attack mobs=[] players=[Ann, Bob] kind=2");
      assertFalse(printed().contains("Cid"));
      Player.stopOnDeath = true;
      type("@set Player.getInstance().hp 0");
      waitFor(() -> GameBot.currentTask == null);
   }

   @Test
   public void bossListAndZoneScanLookForALiveBoss() {
      // lb shows the boss Mob 9 at level 105. With the boss dead and the zone at 15, tb goes to
      // NPC 13 at 400,100, asks for the zone list and changes to zone 16, later to 29.
      type("@add GameWorld.mobs Mob templateId=9 level=105 x=150 y=100 hp=50 isBoss=true");
      type("@add GameWorld.mobs Mob templateId=8 level=10 x=150 y=100 hp=50");
      says("lb", "show: Mob: Mob 9 lv: 105, ");
      npc(13, 400, 100);
      MapManager.zoneId = 15;
      type("@set GameWorld.mobs.elementAt(0).hp 0");
      says("tb", "send: teleport 400 100", "send: requestZoneList", "send: changeZone 16 -1");
      waitPrinted("send: changeZone 29 -1");
   }

   @Test
   public void privateQueriesAnswerTheSender() {
      // Yen 1000 is sent back as shown, and level 10 with 1204 exp reads 12.04%. The count checks
      // that the mapup answer printed after the last typed line appears once.
      Player me = Player.getInstance();
      me.yen = 1000;
      me.level = 10;
      me.exp = 1204;
      says("@call GameBot.instance.handleInfoCommand Bob xemxu", "send: privateChat Bob Yên: 1000 Xu: 0 Lượng: 0");
      says("@call GameBot.instance.handleInfoCommand Bob XemLv", "send: privateChat Bob LV: 10 + 12.04%");
      type("@call GameBot.instance.handleInfoCommand Bob mapup");
      says("ak", "show: Bật tự đánh");
      says("@call GameBot.instance.handleInfoCommand Bob mapup", "send: privateChat Bob Tọa độ: 100-100 map: Map 1 khu: 0");
      assertEquals(1, printed().split("Tọa độ").length - 1);
   }

   @Test
   public void partyMessagesFromTheLeaderStartTheTasks() {
      // Ann's message is ignored since groupName is Bob. Bob's ts goes to map 20 zone 0 then
      // changes to zone 3, and later travel keeps the current zone: map 22 zone 3, and after tsa
      // 25 4, map 40 zone 4.
      Player.followLeader = true;
      GameBot.groupName = "Bob";
      type("@call GameBot.instance.handleGroupMessage Ann ts 20 3 5");
      says("@call GameBot.instance.handleGroupMessage Bob ts 20 3 5", "send: travel map 20 zone 0", "send: changeZone 3 -1");
      assertTrue(GameBot.attackTask.isGroup);
      says("@call GameBot.instance.handleGroupMessage Bob map 22", "send: travel map 22 zone 3");
      type("@add GameWorld.partyMembers PartyMember name=Bob charId=7");
      says("@call GameBot.instance.handleGroupMessage Bob sbn90", "show: Bật Buff HS Xa");
      says("@call GameBot.instance.handleGroupMessage Bob tsa 25 4", "send: travel map 25 zone 3", "send: changeZone 4 -1");
      says("e", "show: End Auto");
      says("@call GameBot.instance.handleGroupMessage Bob att 40 2 9", "send: travel map 40 zone 4");
      type("@call GameBot.instance.handleGroupMessage Bob waitGr");
      assertTrue(BeastQuestTask.groupWaiting);
      type("@call GameBot.instance.handleGroupMessage Bob notifyGr");
      assertFalse(BeastQuestTask.groupWaiting);
   }

   @Test
   public void workerLoopDrinksAddsSkillPointsAndEatsWhenTired() {
      // With ak running, the loop puts currentSkill back after it is switched; hp 40 under
      // threshold 50 sends usePotion, one skill point is spent on skill 1, and fatigue 7 uses item
      // 257 from slot 4.
      Player me = Player.getInstance();
      SkillSlot skill = me.currentSkill;
      skill.template.maxPoint = 2;
      skill.template.levels = new SkillTemplate.Level[] {new SkillTemplate.Level(), new SkillTemplate.Level(), new SkillTemplate.Level()};
      me.receiveItem(257, 4);
      says("ak", "show: Bật tự đánh");
      me.currentSkill = (SkillSlot) me.skills.elementAt(1);
      waitFor(() -> me.currentSkill == skill);
      Player.autoHp = true;
      Player.hpThreshold = 50;
      me.potionStock = 3;
      says("@set Player.getInstance().hp 40", "send: usePotion 2 1");
      Player.autoHp = false;
      Player.autoAddSkill = true;
      says("@set Player.getInstance().skillPoints 1", "show: Cộng skill Skill 1 1 điểm", "send: addSkillPoint 1 1");
      Player.autoAddSkill = false;
      says("@set Player.getInstance().fatigue 7", "send: useItem 4");
      me.fatigue = 0;
   }

   @Test
   public void junkFilterSellsLowStonesAndUnneededItemsOnly() {
      // Template 3 sells unless upgraded; template 8 does not. Template 40 with type 30, infoTime
      // 1 and no options sells, but not with sys 1 or with type 12.
      Item item = new Item();
      item.template = ItemTemplates.get((short) 3);
      assertTrue(GameBot.shouldSellItem(item));
      item.upgrade = 1;
      assertFalse(GameBot.shouldSellItem(item));
      item.upgrade = 0;
      item.template = ItemTemplates.get((short) 8);
      assertFalse(GameBot.shouldSellItem(item));
      item.template = ItemTemplates.get((short) 40);
      item.template.type = 30;
      item.infoTime = 1;
      item.options = new Vector();
      assertTrue(GameBot.shouldSellItem(item));
      item.sys = 1;
      assertFalse(GameBot.shouldSellItem(item));
      item.template.type = 12;
      assertFalse(GameBot.shouldSellItem(item));
   }

   @Test
   public void timedEffectsEndAfterTheirLoopsTimeOrTarget() {
      // Holding the Vector's monitor blocks its synchronized methods on other threads, so the
      // effect cannot be removed before it is counted.
      synchronized (EffectBase.effects) {
         type("@call TimedEffect.addAt 5 50 60 2");
         assertEquals(1, EffectBase.effects.size());
      }
      waitFor(() -> EffectBase.effects.isEmpty());
      game.main.canvas.shaking = true;
      type("@call TimedEffect.addTimed 120 Player.getInstance() 0");
      waitFor(() -> !game.main.canvas.shaking && EffectBase.effects.isEmpty());
      type("@add GameWorld.players Player name=Bob x=300 y=100");
      type("@call TimedEffect.addOn 3 GameWorld.players.elementAt(0) 100");
      GameWorld.players.removeAllElements();
      waitFor(() -> EffectBase.effects.isEmpty());
   }

   @Test
   public void actionHandlerEventOneLogsOutAndClearsTheWorld() {
      type("@add GameWorld.players Player name=Bob x=300 y=100");
      // Event 1 sends a login with empty fields, clears loggedIn and empties the world's players.
      says("@call ActionHandler.instance.onEvent 1 null", "send: login [,,,,,,]");
      assertFalse(game.main.canvas.loggedIn);
      assertTrue(GameWorld.players.isEmpty());
   }

   @Test
   public void inAVillageTheLoopMergesStonesByFourStoresTheTopTierAndSellsJunk() {
      // Map 10 with rank 12, 5000 yen, one free slot and four stone tiers; slots 0 to 3 hold item
      // 0 and slots 4 and 5 hold item 3.
      Player me = Player.getInstance();
      MapManager.mapId = 10;
      me.rank = 12;
      me.yen = 5000;
      me.freeSlots = 1;
      me.storage = me;
      Player.stoneTiers = 4;
      Player.autoUpgradeStone = true;
      for (int i = 0; i < 6; i++) {
         me.receiveItem(i < 4 ? 0 : 3, i);
      }
      says("ak", "show: Bật tự đánh", "send: openNpcMenu 6 1 1");
      // Each reply releases the wait the loop is in: the four stones in slots 0 to 3 are merged,
      // then slots 4 and 5 are stored.
      reply("releaseSellWait", "send: upgradeStones 0 1 2 3");
      reply("releaseBatchWait", "show: dialog closed", "send: openNpcMenu 5 0 0", "send: storeItem 4", "send: storeItem 5", "send: requestBag");
      Player.autoUpgradeStone = false;
      me.freeSlots = 20;
      Player.autoSell = true;
      // With 20 free slots and autoSell on, slots 0, 4 and 5 are sold.
      reply("releaseOwnerWait", "send: sellItem 0 1", "send: sellItem 4 1", "send: sellItem 5 1");
      Player.autoSell = false;
   }
}
