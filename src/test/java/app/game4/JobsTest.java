package app.game4;

import static app.game4.BotController.*;
import static console.Run.answer;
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

import app.game4.main.GameMidlet;
import app.game4.main.MainUi;
import console.Console;
import console.Run;

public class JobsTest {
   private static final String MOB = "@add ObjectList.mobs Mob ";

   @BeforeClass
   public static void start() throws Exception {
      Run.start("app.game4.main.GameMidlet", () -> GameMidlet.instance);
   }

   @Before
   public void resetWorld() {
      clearTask();
      ObjectList.players.removeAllElements();
      ObjectList.mobs.removeAllElements();
      ObjectList.npcs.removeAllElements();
      ObjectList.partyMembers.removeAllElements();
      Player me = Player.getInstance();
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      Arrays.fill(me.items, null);
      me.currentSkill = (Skill) me.skills.firstElement();
      GameData.mapId = 1;
      GameData.zoneId = 0;
      channelSwitch = magnetEnabled = Player.respawnReady = Player.followLeader = false;
      attackRange = -1;
      groupLeader = null;
      iboss = ibos = 0;
      type("");
   }

   // typed lines: what is printed from the first one on
   private static void lines(String first, String... more) {
      type(first);
      for (String line : more) {
         Console.line(line);
      }
   }

   private static Item item(int templateId, int index) {
      Item item = new Item();
      item.template = ItemTemplates.get((short) templateId);
      item.index = index;
      return Player.getInstance().items[index] = item;
   }

   private static void quest(int index, int map, int mob) {
      Player.quests[index] = new Quest();
      Player.quests[index].mapId = map;
      Player.quests[index].mobId = mob;
   }

   private static void group(String message) {
      type("@call BotController.instance.handleGroupMessage Bob \"" + message + "\"");
   }

   private static void leadParty(boolean me) {
      type("@add ObjectList.partyMembers PartyMember name=" + (me ? "me charId=1" : "Bob charId=2"));
   }

   @Test
   public void speedAndFakeRangeCommandsSetTheirValuesAndRefuseABadSpeedOrWord() {
      lines("s0", "s101");
      waitPrinted("show: Chạy đi đou với tốc độ 0?\nshow: Tốc giày nên để <= 100 để ko bị giật!");
      assertFalse(fakeSpeedOn);
      lines("s40", "n", "c70", "m3");
      waitPrinted("show: Fake tốc chạy 40\nshow: Fake tầm ngang 100\nshow: Fake tầm cao 70\nshow: Fake lan 3");
      assertArrayEquals(new int[] {40, 100, 70, 3}, new int[] {fakeSpeedValue,
            fakeWidthValue, fakeHeightValue, fakeLevelValue});
      lines("rs", "rsk");
      assertFalse(fakeSpeedOn || fakeWidthOn || fakeHeightOn || fakeLevelOn);
      assertFalse(instance.handleCommand("hello"));
      assertTrue(instance.handleCommand("aknnnnn"));
   }

   @Test
   public void freezeCommandsSetTheBossAndSkillFlags() {
      lines("wz", "fb");
      waitPrinted("show: Phá băng\nshow: Băng boss");
      assertTrue(bossBuffOn && !skillBuffOn);
      lines("pbang", "bangs");
      assertTrue(!bossBuffOn && skillBuffOn);
      type("bang");
      waitPrinted("show: Đóng băng");
      assertTrue(bossBuffOn && skillBuffOn);
   }

   @Test
   public void stepCommandsTeleportByTheNumberOrFifty() {
      lines("u", "d20", "l", "r5", "u 30");
      waitPrinted("show: Khinh kông 50\nsend: teleport 100 50\nshow: Độn thổ 20\nsend: teleport 100 70\n"
            + "show: Dịch trái 50\nsend: teleport 50 70\nshow: Dịch phải 5\nsend: teleport 55 70\nshow: Khinh kông 30");
   }

   // a public field of a list screen
   private static Object get(Supplier<Object> screen, String name) {
      try {
         return screen.get().getClass().getField(name).get(screen.get());
      } catch (ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   private static void press(Supplier<Object> screen, String command) {
      ((CommandListener) screen.get()).commandAction((Command) get(screen, command), current());
   }

   // add, an empty name ignored, delete, Xong, restart, and an emptied list stays empty; the store closes each time
   private static void listScreenKeepsItsNames(String command, Supplier<Object> screen, Vector names, Runnable restart) {
      names.removeAllElements();
      type(command);
      waitFor(() -> current() instanceof Form);
      for (String name : new String[] {"Bob", "", "Ann"}) {
         press(screen, "add");
         ((TextField) get(screen, "nameField")).setString(name);
         press(screen, "ok");
      }
      assertEquals(2, ((List) get(screen, "listView")).size());
      for (String left : new String[] {"Ann", null}) {
         ((List) get(screen, "listView")).setSelectedIndex(0, true);
         press(screen, "del");
         if (left == null) {
            press(screen, "del");
         }
         press(screen, "save");
         waitPrinted("show: Đã lưu thành công!");
         assertFalse(printed().contains("RecordStoreException"));
         waitFor(() -> current() == MainUi.screen);
         names.removeAllElements();
         restart.run();
         assertEquals(left == null ? Arrays.asList() : Arrays.asList(left), names);
         type(command);
      }
   }

   @Test
   public void pkListScreenKeepsItsNamesAcrossARestart() {
      listScreenKeepsItsNames("kt", () -> AutoPkTask.listScreen, TargetData.names, TargetData::new);
   }

   @Test
   public void reviveListScreenKeepsItsNamesAcrossARestart() {
      listScreenKeepsItsNames("kths", () -> hoixa.listScreen, ReviveList.names, ReviveList::new);
   }

   @Test
   public void massacreListScreenKeepsItsNamesAcrossARestart() {
      listScreenKeepsItsNames("ktcs", () -> vth10.listScreen, MassacreList.names, MassacreList::new);
   }

   @Test
   public void autoPkAttacksTheFirstListedLivePlayerInRangeFromItsSpot() {
      TargetData.names.removeAllElements();
      TargetData.names.addAll(Arrays.asList("Ann", "Cid", "Dan"));
      lines("@add ObjectList.players Player name=Ann x=100 y=100 hp=0",
            "@add ObjectList.players Player name=Eve x=100 y=100 hp=9",
            "@add ObjectList.players Player name=Cid x=201 y=100 hp=9",
            "@add ObjectList.players Player name=Dan x=150 y=0 hp=9");
      type("pkn");
      waitPrinted("show: Bật auto pk");
      waitPrinted("send: attack mobs=[] chars=[Dan] kind=2");
      assertFalse(printed().matches("(?s).*(Ann|Eve|Cid)\\].*"));

      type("@set Player.getInstance().x 150");
      waitPrinted("send: teleport 100 100");
      Player.respawnReady = true;
      type("@set Player.getInstance().hp 0");
      waitPrinted("send: revive 1");
      type("@set Player.getInstance().hp 100");
      type("pkn");
      assertTrue(printed().contains("Tắt auto pk"));
      assertNull(currentTask);
   }

   @Test
   public void massacrePkAttacksEveryListedLivePlayerInRangeAtOnce() {
      MassacreList.names.removeAllElements();
      MassacreList.names.addAll(Arrays.asList("Ann", "Bob", "Cid", "Dan"));
      lines("@add ObjectList.players Player name=Ann x=150 y=100 hp=9",
            "@add ObjectList.players Player name=Bob x=0 y=200 hp=9",
            "@add ObjectList.players Player name=Cid x=100 y=100 hp=0",
            "@add ObjectList.players Player name=Dan x=100 y=201 hp=9",
            "@add ObjectList.players Player name=Eve x=100 y=100 hp=9");
      type("cs");
      waitPrinted("show: Bật pk cừu sát");
      waitPrinted("send: attack mobs=[] chars=[Ann,Bob] kind=2");
      assertFalse(printed().matches("(?s).*(Cid|Dan|Eve).*"));
      type("cs");
      assertTrue(printed().contains("Tắt pk cừu sát"));
      assertNull(currentTask);
   }

   @Test
   public void remoteReviveRevivesADeadListedPlayerAndTakesTheZoneItIsGiven() {
      ReviveList.names.removeAllElements();
      ReviveList.names.addElement("Cid");
      type("@add ObjectList.players Player name=Cid id=9 x=300 y=120 hp=0");
      type("ahs");
      waitPrinted("show: Bật HS Xa");
      waitPrinted("send: teleport 300 120\nsend: revive 9\nsend: useSkill 30\nsend: teleport 100 100");
      type("khu3");
      waitPrinted("show: Khu hồi sinh là 3");
      waitPrinted("send: changeZone 3");
      type("@set Player.getInstance().hp 0");
      waitFor(() -> currentTask == null);
   }

   @Test
   public void massacreHuntsTheMonstersOfTheLevelWalkingToThem() {
      lines(MOB + "templateId=5 level=12 hp=50 x=150 y=100",
            MOB + "templateId=6 level=13 hp=50 x=100 y=100",
            MOB + "templateId=5 level=12 hp=50 x=400 y=100");
      type("ts12");
      waitPrinted("show: Tàn sát Mob 5 lv 12");
      waitPrinted("send: attack mobs=[mob5] chars=[] kind=1");
      assertFalse(printed().contains("mob6"));
      type("@set ObjectList.mobs.elementAt(0).hp 0");
      waitPrinted("send: charMove 124 100\nsend: charMove 148 100");
      waitPrinted("send: charMove 400 100\nsend: attack mobs=[mob5]");
      type("@set GameData.mapId 2");
      waitPrinted("send: travel map 1 zone 0");
      Player.getInstance().x = 100;
      type("e");
      waitPrinted("show: End Auto");
      assertNull(currentTask);
      type("ts99");
      waitPrinted("show: Tàn sát all");
      waitPrinted("send: attack mobs=[mob6]");
   }

   @Test
   public void massacreDistanceKeepsToTheLockedSpot() {
      lines(MOB + "templateId=5 hp=50 x=180 y=100",
            MOB + "templateId=6 hp=50 x=110 y=100");
      type("@set Player.getInstance().x 200");
      type("kts30");
      waitPrinted("show: KC Tàn sát 30");
      assertArrayEquals(new int[] {200, 100}, new int[] {lockX, lockY});
      type("tsa");
      waitPrinted("send: attack mobs=[mob5]");
      assertFalse(printed().contains("mob6"));
      type("x40");
      waitPrinted("show: KC Nhặt 40");
   }

   @Test
   public void bossMassacreSwitchesThroughTheZoneQueueWhileNoBossIsThere() {
      type("sb65");
      waitPrinted("send: changeZone 29");
      waitPrinted("send: changeZone 28");
      assertTrue(magnetEnabled && channelSwitch);
      assertEquals(116, attackTask.mobId);
      type(MOB + "templateId=116 hp=50 x=100 y=100");
      waitPrinted("send: attack mobs=[mob116]");
   }

   @Test
   public void zoneSwitchingCommandAsksForTheQueueAndTheInputSetsIt() {
      type("dck");
      waitPrinted("show: Bật đánh chuyển khu\nshow: input Khu [Đặt]");
      assertTrue(channelSwitch);
      type("dck");
      waitPrinted("show: Tắt đánh chuyển khu");
      assertFalse(channelSwitch);
      type("@call MainUi.inputPanel.submit 7 x 9");
      assertArrayEquals(new int[] {7, -1, 9}, queueIds);
      assertEquals("7 -1 9", joinQueueIds());
   }

   @Test
   public void groupMassacreIsForThePartyLeaderWhoCallsThePartyToIt() {
      type(MOB + "templateId=5 level=12 hp=50 x=100 y=100");
      type("tsn12");
      waitPrinted("show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      leadParty(true);
      type("tsn12");
      waitPrinted("show: Tàn sát nhóm Mob 5 lv 12");
      waitPrinted("send: party ts 1 0 5");
      assertTrue(attackTask.fromLeader);
      type("tsan");
      waitPrinted("show: Tàn sát nhóm all");
      waitPrinted("send: party tsa 1 0");
      quest(1, 4, 8);
      type("attn");
      waitPrinted("show: Auto Tà Thú Nhóm");
      waitPrinted("send: party att 4 0 8");
      mapboss55 = 30;
      type("a");
      waitPrinted("show: Săn xích phiến thiên long tại map Map 30");
      waitPrinted("send: party ts 30 0 115");
      Player.quests[1] = null;
   }

   @Test
   public void partyMemberFollowsTheLeadersCalls() {
      Player.followLeader = true;
      groupLeader = "Bob";
      leadParty(false);
      type(MOB + "templateId=5 hp=50 x=100 y=100");
      type("@call BotController.instance.handleGroupMessage Eve \"ts 2 3 5\"");
      assertNull(currentTask);
      group("ts 2 3 5");
      waitPrinted("send: travel map 2 zone 0\nsend: changeZone 3");
      group("map 1");
      waitPrinted("send: travel map 1 zone 3");
      waitPrinted("send: attack mobs=[mob5]");

      group("att 1 0 5");
      waitFor(() -> currentTask instanceof BeastTask);
      group("waitGr");
      assertTrue(BeastTask.groupWaiting);
      group("notifyGr");
      waitPrinted("send: attack mobs=[mob5]");

      group("sbn65");
      waitPrinted("show: Bật Buff HS Xa");
      group("tsa 4 2");
      waitPrinted("send: travel map 4 zone 0\nsend: changeZone 2");
   }

   @Test
   public void dailyQuestHuntsTheQuestMonsterOnItsMapUntilTheQuestIsDone() {
      quest(0, 2, 6);
      lines(MOB + "templateId=5 hp=50 x=100 y=100", MOB + "templateId=6 hp=50 x=100 y=100");
      type("anv");
      waitPrinted("show: Auto Nhiệm Vụ Hằng Ngày\nsend: travel map 2 zone 0");
      waitPrinted("send: attack mobs=[mob6]");
      type("anv");
      Player.quests[0] = null;
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> currentTask == null);
   }

   @Test
   public void beastHuntTakesItsOwnQuestAndHoldsWhileTheGroupWaits() {
      quest(1, 1, 6);
      lines(MOB + "templateId=5 hp=50 x=100 y=100", MOB + "templateId=6 hp=50 x=100 y=100");
      type("att");
      waitPrinted("show: Auto Tà Thú");
      waitPrinted("send: attack mobs=[mob6]");
      BeastTask.groupWaiting = true;
      vth1.Sleep(150L);
      type("");
      vth1.Sleep(300L);
      assertFalse(printed().contains("attack"));
      Player.quests[1] = null;
      BeastTask.groupWaiting = false;
      waitPrinted("show: Hoàn thành!");
   }

   @Test
   public void autoFightTogglesFightingWhereThePlayerStands() {
      type(MOB + "templateId=5 hp=50 x=120 y=100");
      type("ak");
      waitPrinted("show: Bật tự đánh");
      waitPrinted("send: attack mobs=[mob5]");
      type("ak");
      assertTrue(printed().contains("Tắt tự đánh"));
      assertNull(currentTask);
   }

   @Test
   public void travelAndMenuCommandsGoThroughTheClient() {
      ObjectList.taskMapId = 21;
      quest(0, 33, 0);
      lines("k4", "nm2", "gm5", "gm500", "kj", "mnv", "mnvp", "npc3", "ruong", "ta", "sw", "vpnhat");
      waitPrinted("show: Chuyển Khu: 4\nsend: changeZone 4\nshow: Next map: 2\nsend: nextMap 2\nshow: Go to: Map 5\nsend: travel map 5 zone 4\n"
            + "show: Next to Kojin\nsend: travel map 10 zone 4\nshow: Next to Map Nhiệm Vụ\nsend: travel map 21 zone 4\n"
            + "show: Next to Map Nhiệm Vụ Phụ\nsend: travel map 33 zone 4\nshow: Act NPC: Npc 3\nsend: openNpc 3\n"
            + "send: openBox\nsend: openTab 9\nsend: openTab 36\nsend: openTab 46");
      Player.quests[0] = null;
   }

   @Test
   public void savingTheSpotNeedsASchoolOrVillage() {
      type("@set GameData.mapId 5");
      type("ltd");
      waitPrinted("show: Hãy đứng ở làng hoặc trường để lưu tọa độ");
      type("@set GameData.mapId 27");
      type("ltd");
      waitPrinted("send: openNpc 5\nsend: openNpcMenu 5\nsend: selectMenu 5 1 0");
   }

   @Test
   public void goWalksInStepsToTheFocusedCharacter() {
      type("@add ObjectList.players Player name=Ann x=160 y=90");
      type("@set Player.getInstance().focusedChar ObjectList.players.elementAt(0)");
      type("g");
      waitPrinted("send: charMove 124 90\nsend: charMove 148 90\nsend: charMove 160 90\nshow: Go to Ann");
      Player.getInstance().focusedChar = null;
   }

   @Test
   public void pickListAndMagnetPickTheListedItemsNearby() {
      lines("@add ObjectList.groundItems GroundItem id=3 targetX=300 targetY=100 template=ItemTemplates.get(7)",
            "@add ObjectList.groundItems GroundItem id=4 targetX=120 targetY=100 template=ItemTemplates.get(8)");
      type("ait7");
      waitPrinted("show: Thêm Item 7 vào ds nhặt");
      type("cnhat");
      waitPrinted("show: Bật hút VP");
      waitPrinted("send: pickItem 3");
      assertFalse(printed().contains("pickItem 4"));
      type("dit7");
      waitPrinted("show: Xóa Item 7 khỏi ds nhặt");
      type("@set Player.getInstance().focusedItem ObjectList.groundItems.elementAt(1)");
      type("add");
      waitPrinted("show: Thêm vật phẩm vào ds nhặt");
      waitPrinted("send: pickItem 4");
      lines("del", "cnhat");
      waitPrinted("show: Xóa vật phẩm khỏi ds nhặt\nshow: Bật nhặt xa");
      assertFalse(magnetEnabled || shouldPickItem(ItemTemplates.get((short) 8)));
      Player.getInstance().focusedItem = null;
      ObjectList.groundItems.removeAllElements();
   }

   @Test
   public void togglesFlipTheirFlagsWithTheirMessages() {
      lines("dcvt", "glv", "z", "hlct", "rm", "pk");
      waitPrinted("show: Bật đánh chuyển vị trí\nshow: Bật giữ lv\nshow:  Bật  chuyển khu khi hết boss!\nshow: [vth] Bật  auto ăn hoàn lương chi thảo!\n"
            + "show:  Bật  remap!\nshow: [vth] Bật auto pk!");
      assertTrue(clickMoveEnabled && keepAlive && Player.switchZoneNoBoss && hlct && Player.remap && pkk);
      lines("dcvt", "glv", "z", "hlct", "rm", "pk");
      waitPrinted("show: Tắt đánh chuyển vị trí\nshow: Tắt giữ lv\nshow:  Tắt  chuyển khu khi hết boss!\nshow: [vth] Tắt  auto ăn hoàn lương chi thảo!\n"
            + "show:  Tắt  remap!\nshow: [vth] Tắt auto pk!");
      assertFalse(clickMoveEnabled || keepAlive || Player.switchZoneNoBoss || hlct || Player.remap || pkk);
   }

   @Test
   public void dieSavesTheTaskSpotAndLeavesByTheItemOrGoesHome() {
      type("@add ObjectList.npcs Npc id=13 x=250 y=100");
      type("ak");
      type("die");
      waitPrinted("send: teleport 50 100\nsend: returnHome");
      assertArrayEquals(new int[] {100, 100}, new int[] {currentTask.savedX, currentTask.savedY});
      item(35, 2);
      type("die");
      waitPrinted("send: teleport 50 480");
      assertFalse(printed().contains("returnHome"));
      Player.autoReturn = true;
      needRelocate = true;
      waitPrinted("send: teleport 50 100");
      Player.autoReturn = false;
   }

   @Test
   public void savedSpotsAreHoppedBetweenAndTheGroupListIsKept() {
      type("avt");
      waitPrinted("show: Thêm vị trí 0");
      type("@set Player.getInstance().y 140");
      type("avt");
      type("@set Player.getInstance().x 130");
      type("avt");
      waitPrinted("show: Thêm vị trí 2");
      assertEquals(Arrays.asList(100, 100, 130), savedXs);
      lines("dcvt", "ak");
      waitPrinted("send: teleport 100 100\nsend: teleport 100 140\nsend: teleport 130 140\nsend: teleport 100 100");
      lines("dcvt", "dvt");
      waitPrinted("show: Xóa hết vị trí");
      assertTrue(savedXs.isEmpty() && savedYs.isEmpty());

      type("@add ObjectList.players Player name=Ann");
      type("@set Player.getInstance().focusedChar ObjectList.players.elementAt(0)");
      lines("addn", "addn");
      waitPrinted("show: Thêm nhóm\nsend: inviteParty Ann\nshow: Thêm nhóm");
      assertEquals(Arrays.asList("Ann"), groupMembers);
      groupLeader = "me";
      type("cn");
      waitPrinted("show: Xóa nhóm");
      assertTrue(groupMembers.isEmpty() && groupLeader == null);
      Player.getInstance().focusedChar = null;
   }

   @Test
   public void remoteBuffAndReviveAreForAMemberWhoIsNotTheLeader() {
      type("buff");
      waitPrinted("show: Chưa có nhóm hoặc bạn là nhóm trưởng");
      Skill buff = new Skill();
      buff.template.type = 2;
      Player.getInstance().skills.addElement(buff);
      leadParty(false);
      lines("@add ObjectList.partyMembers PartyMember name=Ann charId=3", "@add ObjectList.players Player name=Ann id=3 x=300 y=100 hp=0",
            "@set ObjectList.partyMembers.elementAt(1).character ObjectList.players.elementAt(0)");
      type("bux");
      waitPrinted("show: Bật Buff Xa");
      vth1.Sleep(300L);
      assertFalse(printed().contains("revive"));
      type("hsx");
      waitPrinted("show: Bật HS Xa");
      waitPrinted("send: teleport 300 100\nsend: revive 3\nsend: teleport 100 100");
      type("@set ObjectList.players.elementAt(0).hp 50");
      type("buff");
      waitPrinted("show: Bật Buff HS Xa");
      waitPrinted("send: teleport 300 100\nsend: attack mobs=[] chars=[Ann] kind=2\nsend: teleport 100 100");
      Player.getInstance().skills.removeElement(buff);
   }

   @Test
   public void levelAndYenHintsShowOnlyWithoutATask() {
      lines("cy", "clv");
      waitPrinted("show: Bạn chưa up yên\nshow: Bạn chưa up level");
      lines("ak", "cy", "clv");
      vth1.Sleep(200L);
      assertFalse(printed().contains("chưa up"));
   }

   @Test
   public void npcErrandsRunInTheRightPlace() {
      lines("gnl", "gmt", "ttp");
      waitPrinted("show: Giao đá năng lượng");
      waitPrinted("show: Giao đá ma thuật");
      waitPrinted("show: Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
      waitPrinted("send: selectMenu 9 1 0");
      waitPrinted("send: selectMenu 9 2 0");
      type("@set GameData.mapId 31");
      type("ttp2");
      waitPrinted("show: Lấy Truy Tung phù");
      waitPrinted("send: openNpc 14\nsend: openNpcMenu 14\nsend: selectMenu 14 0 0");
      waitPrinted("send: selectMenu 14 0 0\nsend: openNpc 14");
      lines("gnl", "gmt");
      waitPrinted("show: Hãy đứng trường để giao đá năng lượng\nshow: Hãy đứng trường để giao đá ma thuật");
   }

   @Test
   public void sellSellsTheJunkAtTheShopAskingForAnItemsDetailsFirst() {
      item(3, 0);
      Item kept = item(40, 1);
      type("sell");
      waitPrinted("send: openMenu 4 0 0\nsend: sellItem 0 1\nsend: requestItemInfo 0 1");
      kept.options = new Vector();
      kept.options.addElement(new ItemOption());
      ((ItemOption) kept.options.firstElement()).template.type = 85;
      answer(BotController::notifyTimeout, "send: requestBag");
      assertFalse(printed().contains("sellItem 1"));
   }

   @Test
   public void secondAndThirdSkillsAreChosenUpToThirteen() {
      lines("sk4", "ski20");
      waitPrinted("show: Đánh skill thứ 2 là: Skill 4\nshow: Đánh skill thứ 3 là: Skill 13");
      assertArrayEquals(new int[] {4, 13}, new int[] {sk2, sk3});
   }

   @Test
   public void privateMessagesAskForMoneyLevelAndPlace() {
      Player.getInstance().exp = 1234;
      lines("@call BotController.instance.handleInfoCommand Bob XEMXU", "@call BotController.instance.handleInfoCommand Bob xemlv",
            "@call BotController.instance.handleInfoCommand Bob mapup", "ak", "@call BotController.instance.handleInfoCommand Bob mapup");
      waitPrinted("send: chat Bob: Yên: 0 Xu: 0 Lượng: 0\nsend: chat Bob: LV: 10 + 12.34%\nshow: Bật tự đánh\n"
            + "send: chat Bob: Tọa độ: 100-100 map: Map 1 khu: 0");
      Player.getInstance().exp = 0;
   }

   private static final String NOTICE = "Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, nhanh lên";

   @Test
   public void partyBossHuntsWaitForTheBossNoticeThenHuntOnItsMapAndCallTheParty() {
      type("sbn65");
      waitPrinted("show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      leadParty(true);
      type("sbn65");
      waitPrinted("show: Bật hút vật phẩm và đánh chuyển khu\nsend: party Chờ boss!");
      assertTrue(magnetEnabled && channelSwitch && queueIds.length == 16);
      type("@call Notice.show \"Boss xuất hiện tại Map 5, Map 6, Map 7, Map 8\"");
      assertEquals(0, iboss + ibos);
      type("@call Notice.show \"" + NOTICE + "\"");
      waitPrinted("show: Săn Mob 116 tại map Map 45\nsend: party ts 45 0 116");
      assertTrue(attackTask.fromLeader);
      String[][] hunts = {{"45", "115", "12", "45"}, {"452", "115", "30", "45"}, {"55", "114", "30", "55"}, {"75", "139", "77", "75"}};
      for (String[] hunt : hunts) {
         clearTask();
         type("sbn" + hunt[0]);
         waitPrinted("send: party sbn" + hunt[3]);
         waitPrinted("show: Săn Mob " + hunt[1] + " tại map Map " + hunt[2]);
      }
      clearTask();
      ibos = 0;
      channelSwitch = false;
      type("sbn90");
      waitPrinted("show: Bật hút vật phẩm và đánh chuyển khu");
      assertEquals("15 16 17 18 19", joinQueueIds());
      ibos = 1;
      waitPrinted("show: Săn boss tại map Map 141\nsend: party ts 141 0 201");
   }

   @Test
   public void highLevelBossHuntSwitchesZonesUntilABossOfItsLevelShows() {
      leadParty(true);
      type(MOB + "templateId=9 level=105 hp=50 x=100 y=100 isBoss=true");
      type("sbn110");
      waitPrinted("show: Bật hút vật phẩm và đánh chuyển khu");
      waitPrinted("send: attack mobs=[mob9]");
      assertFalse(printed().contains("Săn Mob"));
      clearTask();
      type("sbn100");
      waitPrinted("show: Săn Mob 9 tại map Map 1\nsend: party ts 1 0 9");
      waitFor(() -> currentTask == attackTask && attackTask.mobId == 9);
   }

   @Test
   public void bossListAndZoneSearchFindTheLiveBoss() {
      lines(MOB + "templateId=7 level=50 isBoss=true", MOB + "templateId=8 level=60",
            MOB + "templateId=9 level=70 isBoss=true");
      type("lb");
      waitPrinted("show: Mob: Mob 7 lv: 50, Mob 9 lv: 70, ");
      type("@add ObjectList.npcs Npc id=13 x=40 y=100");
      ObjectList.gameScreen().zones = new int[18];
      type("tb");
      waitPrinted("send: teleport 40 100\nsend: openZoneList\nsend: changeZone 15");
      waitPrinted("send: openZoneList\nsend: changeZone 17");
      vth1.Sleep(300L);
      assertFalse(printed().contains("changeZone 18"));
      type("@set ObjectList.mobs.elementAt(2).hp 500");
      type("tb");
      waitPrinted("send: changeZone 15");
      vth1.Sleep(400L);
      assertFalse(printed().contains("changeZone 16"));
      ObjectList.gameScreen().zones = null;
   }

   @Test
   public void loopUpkeepAddsPotentialAndSkillPointsAndUsesThePkItem() {
      Player me = Player.getInstance();
      me.currentSkill.template.maxLevel = 2;
      me.currentSkill.template.levels = new SkillTemplate.Level[] {null, new SkillTemplate.Level(), new SkillTemplate.Level()};
      me.currentSkill.template.levels[2].requiredLevel = 30;
      Player.autoHp = Player.autoAddSkill = true;
      me.potentialPoints = me.skillPoints = 1;
      me.hp = 40;
      type("ak");
      waitPrinted("send: addPotential 2 1");
      waitPrinted("show: Cộng skill Đánh 1 điểm\nsend: addSkillPoint 0 1");
      Player.autoHp = Player.autoAddSkill = false;
      me.potentialPoints = me.skillPoints = 0;
      item(257, 6);
      type("@set Player.getInstance().pkPoint 7");
      waitPrinted("send: useItem 6");
      me.pkPoint = 0;
   }

   @Test
   public void townUpkeepMergesCrystalsByFourAndStoresTheTopOnes() {
      for (int i = 0; i < 19; i++) {
         item(i < 4 ? 0 : i < 6 ? 11 : 50, i);
      }
      Player.getInstance().taskId = 10;
      Player.autoMergeCrystal = true;
      GameData.mapId = 10;
      type("ak");
      waitPrinted("send: openMenu 6 1 1");
      answer(BotController::notifyGroupAttack, "send: mergeItems\nsend: requestBox 4");
      answer(BotController::notifyTimeout, "send: openMenu 5 0 0\nsend: storeItem 4\nsend: storeItem 5\nsend: requestBag");
      Player.autoMergeCrystal = false;
   }

   @Test
   public void addedPotentialWaitsForTheServersAnswer() {
      Player.autoAddPotential = true;
      Player.getInstance().potentialPoints = 12000;
      type(MOB + "templateId=5 hp=50 x=100 y=100");
      type("ak");
      waitPrinted("send: addPotential 2 40\nsend: addPotential 3 60");
      Player.getInstance().potentialPoints = 0;
      long asked = System.currentTimeMillis();
      answer(BotController::notifyMp, "send: attack");
      assertTrue(System.currentTimeMillis() - asked < 1000L);
      Player.autoAddPotential = false;
   }

   @Test
   public void keepLevelLogsOutAtNinetyEightPercent() {
      lines("glv", "ak");
      Player.getInstance().pkPoint = 7; // and no pk item in the bag
      Player.getInstance().exp = 9800;
      waitPrinted("send: close");
      assertNull(currentTask);
      keepAlive = false;
      Player.getInstance().exp = Player.getInstance().pkPoint = 0;
   }

   @Test
   public void quest49TakesTheItemFromTheNpcUsesItThenEnds() {
      type("@add ObjectList.npcs Npc id=20 x=60 y=50");
      type("@call BotController.instance.u49");
      waitPrinted("send: openNpc 20\nsend: openNpcMenu 20\nsend: selectMenu 20 0 0");
      item(266, 4);
      waitPrinted("send: teleport 60 218\nsend: useItem 4");
      item(267, 5);
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> currentTask == null);
   }

   private static void key(int keyCode) {
      type("@call MainUi.screen.keyPressed " + keyCode);
      vth1.Sleep(120L);
   }

   @Test
   public void createCharacterScreenTakesTheNameGenderAndHair() {
      type("@call CharCreateScreen.getInstance().show");
      assertTrue(MainUi.current instanceof CharCreateScreen);
      key('B');
      key('o');
      key(-5);
      waitPrinted("send: createCharacter Bo ");
      String first = printed().trim();
      key(-2);
      key(-4);
      key(-5);
      waitPrinted("send: createCharacter Bo ");
      assertFalse(printed().trim().equals(first));
      assertTrue(printed().matches("send: createCharacter Bo (0 (11|26|27|28)|1 (2|23|24|25))\n"));
      key(-6);
      waitPrinted("show: screen CharSelectScreen");
      CharSelectScreen.getInstance().skipped = true;
      type("@call CharCreateScreen.getInstance().onAction 8001 null");
      waitPrinted("show: screen GameScreen");
   }

   @Test
   public void loginResetLogsInAgainAndShowsTheGame() {
      MainUi.autoLogin = true;
      type("@call LoginResetScreen.instance.onAction 1 null");
      assertEquals("send: login\nshow: screen GameScreen\n", printed());
      assertFalse(MainUi.autoLogin);
   }

   private static int pixel(Image image, int x, int y) {
      int[] pixel = new int[1];
      image.getRGB(pixel, 0, 1, x, y, 1, 1);
      return pixel[0] & 0xffffff;
   }

   @Test
   public void animationEffectsAreDrawnAndEndAfterTheirLoopsTimeOrTarget() {
      Animation anim = new Animation();
      anim.id = 120;
      anim.frames = new Animation.Frame[] {new Animation.Frame(), new Animation.Frame()};
      ObjectList.animations[5] = anim;
      Effect effect;
      synchronized (Effect.effects) {
         AnimEffect.spawnAtWithDirection(5, 50, 60, 2, (byte) -1);
         effect = (Effect) Effect.effects.lastElement();
      }
      Image image = Image.createImage(MainUi.screenWidth, MainUi.screenHeight);
      effect.paint(image.getGraphics());
      assertEquals(0, pixel(image, 48, 58));
      waitFor(() -> !Effect.effects.contains(effect));

      MainUi.effectLock = true;
      long added = System.currentTimeMillis();
      AnimEffect.spawnTimed(5, Player.getInstance(), 1);
      vth1.Sleep(500L);
      assertTrue(MainUi.effectLock && Effect.effects.size() == 1 || System.currentTimeMillis() - added >= 1000);
      waitFor(() -> Effect.effects.isEmpty());
      assertFalse(MainUi.effectLock);

      AnimEffect.spawnOnTarget(5, new Player(), 100);
      waitFor(() -> Effect.effects.isEmpty());
   }

   @Test
   public void targetArrowFliesToTheTargetThenTheFightGoesOnToTheNext() {
      Player me = Player.getInstance();
      type(MOB + "templateId=5 hp=50 x=220 y=100 posX=220 posY=100");
      type("@call Player.getInstance().findTarget");
      TargetFollower arrow = me.follower;
      Image image = Image.createImage(MainUi.screenWidth, MainUi.screenHeight);
      // the frame loop moves the arrow meanwhile: draw again until it stood still while drawn, and look there
      int x, y;
      do {
         x = arrow.posX;
         y = arrow.posY;
         arrow.drawArrow(image.getGraphics());
      } while (x != arrow.posX || y != arrow.posY);
      assertEquals(0, pixel(image, x - 2, y - 2));
      waitFor(() -> arrow.posX > 150);
      waitFor(() -> me.follower == null && me.targetMob == null);
      assertEquals(0, arrow.posX);

      me.autoFight = true;
      type("@call Player.getInstance().findTarget");
      waitFor(() -> me.follower != null && me.follower != arrow);
      TargetFollower next = me.follower;
      waitFor(() -> me.follower != next && me.follower != null);
      me.autoFight = false;
      waitFor(() -> me.follower == null);
   }
}
