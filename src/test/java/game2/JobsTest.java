package game2;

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

import console.Run;
import game2.main.GameMidlet;
import game2.main.GameUi;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("game2.main.GameMidlet", () -> GameMidlet.instance);
   }

   @Before
   public void resetWorld() {
      AutoBot.clearTask();
      GameWorld.players.removeAllElements();
      GameWorld.mobs.removeAllElements();
      GameWorld.party.removeAllElements();
      GameWorld.itemMaps.removeAllElements();
      Player me = Player.getInstance();
      Arrays.fill(me.bag, null);
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      me.focusedChar = null;
      me.focusedMob = null;
      me.focusedNpc = null;
      me.focusedItem = null;
      for (int i = 0; i < me.skills.size(); i++) {
         ((Skill) me.skills.elementAt(i)).lastUse = 0;
      }
      MapPos.mapId = 1;
      MapPos.zoneId = 0;
      AutoBot.attractMode = false;
      AutoBot.autoChangeZone = false;
      AutoBot.partyLeaderName = null;
      type("");
   }

   private static Object get(Object owner, String name) throws Exception {
      Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
      f.setAccessible(true);
      return f.get(owner instanceof Class ? null : owner);
   }

   private static void lines(String... lines) {
      for (String line : lines) {
         type(line);
      }
   }

   // each output in turn; another thread may print between them
   private static void shows(String line, String... outputs) {
      type(line);
      for (String output : outputs) {
         waitPrinted(output);
      }
   }

   // ---- chat commands

   @Test
   public void speedFreezeAndFakeRangeCommandsSetTheirFlagsOrRefuse() {
      shows("s0", "show: Chạy đi đou với tốc độ 0?");
      shows("s150", "show: Tốc giày nên để <= 100 để ko bị giật!");
      assertFalse(AutoBot.fakeSpeedOn);
      shows("s 45", "show: Fake tốc chạy 45");
      shows("S46", "show: Fake tốc chạy 46");
      assertTrue(AutoBot.fakeSpeedOn);
      assertEquals(46, AutoBot.fakeSpeed);
      shows("rs", "show: Reset tốc chạy");
      assertFalse(AutoBot.fakeSpeedOn);
      shows("pbang", "show: Phá băng");
      shows("fb", "show: Băng boss");
      assertTrue(AutoBot.lockBoss && !AutoBot.lockSkill);
      shows("n", "show: Fake tầm ngang 100");
      shows("c70", "show: Fake tầm cao 70");
      shows("m3", "show: Fake lan 3");
      assertTrue(AutoBot.fakeWideOn && AutoBot.fakeHighOn && AutoBot.fakeRepeatOn);
      assertEquals(70, AutoBot.fakeHigh);
      shows("rsk", "show: Reset fake tầm lan skill");
      assertFalse(AutoBot.fakeWideOn || AutoBot.fakeHighOn || AutoBot.fakeRepeatOn);
      shows("x", "show: KC Nhặt -1");
      shows("kts300", "show: KC Tàn sát 300");
      assertEquals(300, AutoBot.fakeKillRange);
      assertEquals(100, AutoBot.fakeTargetX);
   }

   @Test
   public void moveCommandsShiftThePlayer() {
      shows("u", "show: Khinh không 50\nsend: position 100 50");
      shows("d30", "show: Độn thổ 30\nsend: position 100 80");
      shows("l", "send: position 50 80");
      shows("r20", "send: position 70 80");
   }

   @Test
   public void massacreHuntsTheMonsterOfTheLevelOrAllAndEndsOnE() throws Exception {
      lines("@add GameWorld.mobs Mob templateId=5 level=12 x=150 y=100", "@add GameWorld.mobs Mob templateId=6 level=20 x=400 y=100");
      shows("ts20", "show: Tàn sát Mob 6 lv 20");
      waitPrinted("send: move 400 100\nsend: attack [mob6] [] 1");
      assertEquals("Tàn sát Mob 6", AutoBot.currentTask.toString());
      shows("ts99", "show: Tàn sát all");
      assertEquals(-1, AutoBot.killTask.targetId);
      shows("bt", "show: Bắt trộm");
      assertEquals(221, AutoBot.killTask.targetId);
      shows("e", "show: End Auto");
      assertEquals(null, AutoBot.currentTask);
      Thread.sleep(300);
      type("");
      Thread.sleep(300);
      assertFalse(printed().contains("attack"));
   }

   @Test
   public void massacreGoesToItsMapAndZoneAndStopsOnDeathWhenAutoRun() {
      lines("tsa", "@set MapPos.zoneId 4");
      waitPrinted("send: change zone 0");
      type("@set MapPos.mapId 7");
      waitPrinted("send: travel map 1");
      Player.autoRun = true;
      type("@set Player.me.hp 0");
      waitFor(() -> AutoBot.currentTask == null);
      Player.autoRun = false;
   }

   @Test
   public void bossHuntWithTheZoneListGoesThroughTheZonesUntilTheBossIsThere() {
      lines("sb45");
      waitPrinted("send: change zone 29");
      waitPrinted("send: change zone 28");
      assertTrue(AutoBot.attractMode && AutoBot.autoChangeZone);
      type("@add GameWorld.mobs Mob templateId=115 x=100 y=100");
      waitPrinted("send: attack [mob115] [] 1");
   }

   @Test
   public void aHuntsBoss115OnTheNoticeMapAndTheLeaderTellsTheParty() {
      AutoBot.mapboss55 = 30;
      lines("@add GameWorld.party PartyMember name=me charId=1");
      shows("a", "show: Săn xích phiến thiên long tại map Map 30", "send: party chat ts 30 0 115");
      waitPrinted("send: travel map 30");
   }

   @Test
   public void dailyQuestAndEvilBeastGoToTheirQuestMaps() {
      shows("anv", "show: Auto Nhiệm Vụ Hằng Ngày");
      waitPrinted("send: travel map 20");
      type("anv"); // queued twice, it still ends
      Player.tasks[0] = null;
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> AutoBot.currentTask == null);
      Player.tasks[0] = new TaskInfo();
      Player.tasks[0].mapId = 20;

      shows("att", "show: Auto Tà Thú");
      waitPrinted("send: travel map 21");
      type("@add GameWorld.mobs Mob templateId=8 x=100 y=100");
      waitPrinted("send: attack [mob8] [] 1");
   }

   @Test
   public void akTogglesFightingWhereThePlayerStands() {
      lines("@set MapPos.mapId 5", "@add GameWorld.mobs Mob templateId=8 x=100 y=120");
      shows("ak", "show: Bật tự đánh");
      waitPrinted("send: attack [mob8] [] 1");
      assertFalse(printed().contains("travel"));
      shows("ak", "show: Tắt tự đánh");
      assertEquals(null, AutoBot.currentTask);
   }

   @Test
   public void travelCommandsGoToTheirMapsZonesAndNpcs() {
      shows("k3", "show: Chuyển Khu: 3\nsend: change zone 3");
      shows("ltd", "send: open npc 5\nsend: npc menu 5\nsend: select menu 5 1 0");
      shows("nm2", "show: Next map: 2\nsend: next map 2");
      shows("gm9", "show: Go to: Map 9\nsend: travel map 9");
      shows("ltd", "show: Hãy đứng ở làng hoặc trường để lưu tọa độ");
      shows("gm999", "");
      assertFalse(printed().contains("Go to"));
      shows("kj", "show: Next to Kojin\nsend: travel map 10");
      shows("os", "show: Next to Oshin\nsend: travel map 48");
      shows("mnv", "show: Next to Map Nhiệm Vụ\nsend: travel map 19");
      shows("mnvp", "show: Next to Map Nhiệm Vụ Phụ\nsend: travel map 20");
      shows("npc13", "show: Act NPC: Npc 13\nsend: open npc 13");
      shows("ruong", "send: open chest");
      shows("sw", "send: open menu 36");
   }

   @Test
   public void gWalksToTheFocusedThingIn24PixelSteps() {
      type("@add GameWorld.mobs Mob templateId=4 x=160 y=90");
      Player.getInstance().focusedMob = (Mob) GameWorld.mobs.elementAt(0);
      shows("g", "send: move 124 90\nsend: move 148 90\nsend: move 160 90\nshow: Go to Mob 4");
   }

   @Test
   public void pickListCommandsAndThePickRule() {
      ItemTemplate gem = ItemTemplates.get((short) 12);
      assertFalse(AutoBot.shouldPickItem(gem));
      shows("ait12", "show: Thêm Item 12 vào ds nhặt");
      assertTrue(AutoBot.shouldPickItem(gem));
      shows("dit12", "show: Xóa Item 12 khỏi ds nhặt");
      assertFalse(AutoBot.shouldPickItem(gem));
      type("@add GameWorld.itemMaps ItemMap id=77 x=150 y=100 template=ItemTemplates.get(12)");
      Player.getInstance().focusedItem = (ItemMap) GameWorld.itemMaps.elementAt(0);
      shows("add", "show: Thêm vật phẩm vào ds nhặt");
      shows("cnhat", "show: Bật hút VP");
      waitPrinted("send: pick 77");
      shows("cnhat", "show: Bật nhặt xa");
      shows("del", "show: Xóa vật phẩm khỏi ds nhặt");
      assertFalse(AutoBot.shouldPickItem(gem));

      Player.pickPotion = true;
      Player.pickPotionLevel = 5;
      ItemTemplate potion = new ItemTemplate();
      potion.type = 16;
      potion.level = 4;
      assertFalse(AutoBot.shouldPickItem(potion));
      potion.level = 5;
      assertTrue(AutoBot.shouldPickItem(potion));
      Player.pickPotion = false;
   }

   @Test
   public void theSellRuleKeepsUpgradedProtectedAndGoodItems() {
      Item item = new Item();
      item.template = new ItemTemplate();
      item.template.id = 3;
      assertTrue(AutoBot.shouldSellItem(item));
      item.upgrade = 1;
      assertFalse(AutoBot.shouldSellItem(item));
      item.upgrade = 0;
      item.template.id = 20;
      item.template.type = 2;
      item.detailTime = 1;
      item.options = new ObjectList();
      assertTrue(AutoBot.shouldSellItem(item));
      ItemOption heal = new ItemOption();
      heal.template.type = 2;
      heal.id = 6;
      item.options.addElement(heal);
      assertTrue(AutoBot.shouldSellItem(item));
      ItemOption second = new ItemOption();
      second.id = 7;
      item.options.addElement(second);
      assertFalse(AutoBot.shouldSellItem(item));
      item.template.type = 8;
      assertTrue(AutoBot.shouldSellItem(item));
      item.template.type = 12;
      assertFalse(AutoBot.shouldSellItem(item));
   }

   @Test
   public void sellSellsTheItemsTheRulePicks() {
      lines("@call Player.me.setItem 0 3", "@call Player.me.setItem 1 9");
      shows("sell", "send: open ui 4 0 0\nsend: sell 0 1\nshow: Đã bán 1 vật phẩm");
   }

   @Test
   public void dieSavesTheSpotAndDropsOrDies() {
      type("tsa");
      shows("die", "send: position 100 100\nsend: die");
      assertEquals(100, AutoBot.currentTask.targetX);
      type("@call Player.me.setItem 0 37");
      shows("die", "send: position 100 600");
      assertFalse(printed().contains("send: die"));
   }

   @Test
   public void positionLevelAndZoneListToggles() {
      shows("dcvt", "show: Bật đánh chuyển vị trí");
      shows("dcvt", "show: Tắt đánh chuyển vị trí");
      shows("avt", "show: Thêm vị trí 0");
      shows("avt", "show: Thêm vị trí 1");
      assertEquals(2, AutoBot.waypointY.size());
      shows("dvt", "show: Xóa hết vị trí");
      assertEquals(0, AutoBot.waypointX.size());
      shows("glv", "show: Bật giữ lv");
      shows("glv", "show: Tắt giữ lv");
      AutoBot.parseZoneList("15 x 16");
      assertArrayEquals(new int[] {15, -1, 16}, AutoBot.zoneList);
      shows("dck", "show: Bật đánh chuyển khu\nshow: Khu:");
      assertEquals("15 -1 16", GameUi.inputDialog.textField.getText());
      type("@call GameUi.inputDialog.submit 20 21");
      assertArrayEquals(new int[] {20, 21}, AutoBot.zoneList);
      shows("dck", "show: Tắt đánh chuyển khu");
      shows("cy", "show: Bạn chưa up yên");
      type("tsa");
      shows("clv", "");
      assertFalse(printed().contains("level"));
      shows("aknnnnn", "");
      assertFalse(printed().contains("chat"));
      shows("hello", "send: chat hello");
   }

   @Test
   public void partyCommandsNeedTheLeaderOrAMember() {
      AutoBot.iboss = 0;
      shows("tsn", "show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      shows("buff", "show: Chưa có nhóm hoặc bạn là nhóm trưởng");
      type("@add GameWorld.players Player name=Bob charId=2 x=120 y=100");
      Player.getInstance().focusedChar = (Player) GameWorld.players.elementAt(0);
      shows("addn", "show: Thêm nhóm\nsend: invite party Bob");
      assertTrue(AutoBot.isPartyMember("Bob"));
      lines("@add GameWorld.party PartyMember name=me charId=1", "@add GameWorld.party PartyMember name=Bob charId=2");
      shows("tsan", "show: Tàn sát nhóm all", "send: party chat tsa 1 0");
      assertTrue(AutoBot.killTask.partyMode);
      shows("attn", "show: Auto Tà Thú Nhóm", "send: party chat att 21 0 -1");
      shows("sbn55", "show: Săn boss nhóm", "send: party chat sbn55");
      assertTrue(AutoBot.currentTask instanceof boss55);
      shows("sbn452", "send: party chat sbn45");
      assertTrue(AutoBot.currentTask instanceof bos45s);
      shows("cn", "show: Xóa nhóm");
      assertFalse(AutoBot.isPartyMember("Bob"));
   }

   @Test
   public void aMemberBuffsTheLeaderAndRevivesHimFromAfar() {
      lines("@add GameWorld.players Player name=Bob charId=2 x=300 y=100 hp=50",
            "@add GameWorld.party PartyMember name=Bob charId=2 character=GameWorld.players.elementAt(0)",
            "@add GameWorld.party PartyMember name=me charId=1 character=Player.me");
      shows("bux", "show: Bật Buff Xa");
      waitPrinted("send: move 300 100");
      shows("hsx", "show: Bật HS Xa");
      assertEquals("HS Xa", AutoBot.currentTask.toString());
      type("@set GameWorld.players.elementAt(0).hp 0");
      waitPrinted("send: skill on char 2");
   }

   @Test
   public void bossTasksWaitForTheNoticeThenHuntOnItsMap() {
      AutoBot.iboss = 0;
      lines("@add GameWorld.party PartyMember name=me charId=1");
      shows("sbn65", "show: Săn boss nhóm", "send: party chat sbn65");
      waitPrinted("show: Bật hút vật phẩm và đánh chuyển khu");
      waitPrinted("send: party chat Chờ boss!");
      assertEquals("Đang đợi Mob 116 xuất hiện", AutoBot.currentTask.toString());
      type("@call GameUi.notice Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, nhanh");
      waitPrinted("show: Săn Mob 116 tại map Map 45\nsend: party chat ts 45 0 116");
      assertTrue(AutoBot.currentTask instanceof KillTask);
      assertTrue(AutoBot.currentTask.next instanceof boss65);
   }

   @Test
   public void bossNoticeSetsEachBossMapFromItsOwnPart() {
      String notice = "Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, nhanh";
      AutoBot.iboss = AutoBot.ibos = 0;
      vth1.vt().parseBossMap(notice);
      assertArrayEquals(new int[] {12, 30, 45, 77, 1, 1},
            new int[] {AutoBot.mapboss, AutoBot.mapboss55, AutoBot.mapboss65, AutoBot.mapboss76, AutoBot.iboss, AutoBot.ibos});
      type("@call GameUi.notice Boss xuất hiện tại Map 5, Map 6, Map 7, Map 8, Map 9");
      assertEquals(notice, AutoBot.tbboss);
   }

   @Test
   public void boss100GoesThroughZonesUntilABossOfTheLevelShows() {
      lines("@add GameWorld.party PartyMember name=me charId=1", "@add GameWorld.mobs Mob templateId=9 level=99 isBoss=true");
      shows("sbn100", "send: party chat sbn100");
      waitPrinted("send: change zone 15");
      waitPrinted("send: change zone 16");
      type("@add GameWorld.mobs Mob templateId=50 level=105 isBoss=true");
      waitFor(() -> printed().contains("show: Săn Mob 50 tại map Map 1\nsend: party chat ts 1 " + MapPos.zoneId + " 50"));
      shows("lb", "show: Mob: Mob 9 lv: 99, Mob 50 lv: 105, ");
   }

   @Test
   public void playerToggles() {
      shows("z", "show:  Bật  chuyển khu khi hết boss!");
      shows("rm", "show:  Bật  remap!");
      shows("rm", "show:  Tắt  remap!");
      shows("sk20", "show: Đánh skill thứ 2 là: Skill 13");
      assertEquals(13, AutoBot.sk2);
   }

   @Test
   public void hlctUsesTheSkillWhileThereIsManaUntilTurnedOff() throws Exception {
      Player.getInstance().mp = 4;
      shows("hlct", "show: [vth] Bật  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      assertFalse(printed().contains("use skill"));
      Player.getInstance().mp = 100;
      waitPrinted("send: use skill 257\nshow: Hlct ngon quá xá");
      shows("hlct", "show: [vth] Tắt  auto ăn hoàn lương chi thảo!");
      Thread.sleep(1200);
      type("");
      Thread.sleep(1200);
      assertFalse(printed().contains("use skill"));
   }

   @Test
   public void pkAttacksTheTargetMobsInRangeOrTheTargetPlayerUntilTurnedOff() throws Exception {
      lines("@add GameWorld.mobs Mob templateId=1 x=200 y=200", "@add GameWorld.mobs Mob templateId=2 x=301 y=200",
            "@add GameWorld.mobs Mob templateId=3 x=300 y=300", "@add GameWorld.mobs Mob templateId=4 x=250 y=250 state=0");
      Player.getInstance().targetMob = (Mob) GameWorld.mobs.elementAt(0);
      shows("pk", "show: [vth] Bật auto pk!");
      waitPrinted("send: attack [mob1 mob3] [] 1");
      Player.getInstance().targetMob = null;
      Player.getInstance().pkTarget = new Player();
      Player.getInstance().pkTarget.name = "Bob";
      waitPrinted("send: attack [] [Bob] 2");
      shows("pk", "show: [vth] Tắt auto pk!");
      Player.getInstance().pkTarget = null;
   }

   // ---- list screens and the tasks on them

   private static void press(Object screen, String command) throws Exception {
      ((CommandListener) screen).commandAction((Command) get(screen, command), current());
   }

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

   private static void saveAndRestart(Object screen, Vector names, Supplier<Object> restart) throws Exception {
      press(screen, "save");
      waitPrinted("show: Đã lưu thành công!");
      assertFalse(printed().contains("RecordStoreException"));
      waitFor(() -> current() == GameUi.mainScreen);
      names.removeAllElements();
      restart.get();
   }

   // add, an empty name ignored, delete, Xong, restart, and an emptied list stays empty (delete again does nothing)
   private static void listScreenKeepsItsNames(String command, Object screen, Vector names, Supplier<Object> restart) throws Exception {
      names.removeAllElements();
      type(command);
      waitFor(() -> current() instanceof Form);
      addName(screen, "Bob");
      addName(screen, "");
      addName(screen, "Ann");
      List list = (List) get(screen, "listView");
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

   @Test
   public void pkListScreenKeepsItsNamesAcrossARestart() throws Exception {
      listScreenKeepsItsNames("kt", AutoPkListTask.listScreen, PkListMenu.dsF, PkListMenu::new);
   }

   @Test
   public void reviveListScreenKeepsItsNamesAcrossARestart() throws Exception {
      listScreenKeepsItsNames("kths", hoixa.listScreen, ReviveListMenu.dsF, ReviveListMenu::new);
   }

   @Test
   public void massacreListScreenKeepsItsNamesAcrossARestart() throws Exception {
      listScreenKeepsItsNames("ktcs", vth10.listScreen, vth9.dsF, vth9::new);
   }

   @Test
   public void autoPkAttacksTheFirstListedLivePlayerInRangeAndHoldsItsSpot() {
      PkListMenu.dsF.removeAllElements();
      PkListMenu.dsF.addAll(Arrays.asList("Ann", "Dan"));
      lines("@add GameWorld.players Player name=Ann x=100 y=100 hp=0", "@add GameWorld.players Player name=Eve x=100 y=100 hp=9",
            "@add GameWorld.players Player name=Dan x=150 y=100 hp=9");
      shows("pkn", "show: Bật auto pk");
      waitPrinted("send: attack [] [Dan] 2");
      assertFalse(printed().contains("Ann]") || printed().contains("Eve]"));
      type("@set Player.me.x 150");
      waitPrinted("send: move 100 100");
      type("@set MapPos.zoneId 3");
      waitPrinted("send: change zone 0");
      shows("pkn", "show: Tắt auto pk");
      assertEquals(null, AutoBot.currentTask);
   }

   @Test
   public void massacrePkAttacksEveryListedLivePlayerInRangeAndStopsOnDeath() {
      vth9.dsF.removeAllElements();
      vth9.dsF.addAll(Arrays.asList("Ann", "Bob", "Cid", "Dan"));
      lines("@add GameWorld.players Player name=Ann charId=11 x=150 y=100 hp=9", "@add GameWorld.players Player name=Bob charId=12 x=50 y=100 hp=9",
            "@add GameWorld.players Player name=Cid charId=13 x=100 y=100 hp=0", "@add GameWorld.players Player name=Dan charId=14 x=100 y=201 hp=9");
      shows("cs", "show: Bật pk cừu sát");
      waitPrinted("send: select char 11\nsend: attack [] [Ann] 2\nsend: select char 12\nsend: attack [] [Ann Bob] 2");
      assertFalse(printed().matches("(?s).*(Cid|Dan|select char 1[34]).*"));
      Player.canReturn = true;
      type("@set Player.me.hp 0");
      waitFor(() -> AutoBot.currentTask == null);
      Player.canReturn = false;
   }

   @Test
   public void remoteReviveRevivesADeadListedPlayerAndFollowsTheZone() {
      ReviveListMenu.dsF.removeAllElements();
      ReviveListMenu.dsF.addElement("Cid");
      type("@add GameWorld.players Player name=Cid charId=9 x=300 y=120 hp=0");
      shows("ahs", "show: Bật HS Xa");
      waitPrinted("send: move 300 120\nsend: skill on char 9\nsend: use skill 30\nsend: move 100 100");
      shows("khu3", "show: Khu hồi sinh là 3");
      waitPrinted("send: change zone 3");
      type("@set Player.me.hp 0");
      waitFor(() -> AutoBot.currentTask == null);
   }

   @Test
   public void zoneScannerStopsAtTheZoneWithALiveBoss() throws Exception {
      type("@add GameWorld.mobs Mob isBoss=true hp=0");
      GameWorld.getInstance().zoneList = new int[18];
      MapPos.zoneId = 15;
      shows("tb", "send: move 300 100\nsend: zone list\nsend: change zone 16\nsend: zone list\nsend: change zone 17");
      Thread.sleep(600);
      assertFalse(printed().contains("change zone 15") || printed().contains("change zone 18"));
      type("@set GameWorld.mobs.elementAt(0).hp 500");
      shows("tb", "send: change zone 15");
      Thread.sleep(600);
      assertFalse(printed().contains("change zone 16"));
      GameWorld.getInstance().zoneList = null;
   }

   @Test
   public void npcErrandsNeedTheirMapsThenAskTheNpc() {
      shows("ttp2", "show: Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
      shows("gnl", "show: Giao đá năng lượng");
      waitPrinted("send: open npc 9\nsend: npc menu 9\nsend: select menu 9 1 0");
      MapPos.mapId = 8;
      shows("ttp2", "show: Lấy Truy Tung phù");
      waitPrinted("send: select menu 15 0 0\nsend: npc menu 15\nsend: select menu 15 0 0");
      shows("gmt", "show: Hãy đứng trường để giao đá ma thuật");
   }

   @Test
   public void quest49TakesTheItemUsesItThenEnds() {
      type("@call AutoBot.instance.u49");
      waitPrinted("send: open npc 20\nsend: npc menu 20\nsend: select menu 20 0 0");
      type("@call Player.me.setItem 4 266");
      waitPrinted("send: use item 4");
      type("@call Player.me.setItem 5 267");
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> AutoBot.currentTask == null);
   }

   // ---- messages from the server, and the bot loop

   @Test
   public void privateQueriesAreAnswered() {
      Player me = Player.getInstance();
      me.yen = 5;
      me.exp = 123;
      shows("@call AutoBot.instance.handleInfoCommand Bob XemXu", "send: private chat Bob: Yên: 5 Xu: 0 Lượng: 0");
      shows("@call AutoBot.instance.handleInfoCommand Bob xemlv", "send: private chat Bob: LV: 10 + 12.30%");
      shows("@call AutoBot.instance.handleInfoCommand Bob mapup", "");
      assertFalse(printed().contains("Tọa độ"));
      type("tsa");
      shows("@call AutoBot.instance.handleInfoCommand Bob mapup", "send: private chat Bob: Tọa độ: 100-100 map: Map 1 khu: 0");
   }

   @Test
   public void theLeadersPartyChatStartsTheMembersTasks() {
      shows("@call AutoBot.instance.handlePartyCommand Bob ts 5 2 7", "");
      assertEquals(null, AutoBot.currentTask);
      Player.followLeader = true;
      AutoBot.partyLeaderName = "Bob";
      shows("@call AutoBot.instance.handlePartyCommand Bob ts 5 2 7", "send: travel map 5\nsend: change zone 2");
      assertEquals(7, AutoBot.killTask.targetId);
      type("@call AutoBot.instance.handlePartyCommand Bob khu 4");
      assertEquals(4, AutoBot.currentTask.zoneId);
      lines("@add GameWorld.party PartyMember name=Bob charId=2", "@add GameWorld.party PartyMember name=me charId=1");
      type("@call AutoBot.instance.handlePartyCommand Bob att 21 3 9");
      type("@call AutoBot.instance.handlePartyCommand Bob waitGr");
      assertTrue(EvilBeastTask.waitGroup);
      type("@call AutoBot.instance.handlePartyCommand Ann notifyGr");
      assertTrue(EvilBeastTask.waitGroup);
      shows("@call AutoBot.instance.handlePartyCommand Bob sbn90", "show: Bật Buff HS Xa");
      shows("@call AutoBot.instance.handlePartyCommand Bob tsa 8 1", "");
      assertEquals(8, AutoBot.currentTask.mapId);
      assertTrue(AutoBot.currentTask instanceof BuffTask);
      Player.followLeader = false;
   }

   @Test
   public void theLoopSpendsPointsUsesItemsShopsAndWaitsWhileSuspended() throws Exception {
      Player me = Player.getInstance();
      Player.autoPotentialOnLowHp = true;
      Player.lowHpPercent = 50;
      me.potentialPoints = 3;
      me.hp = 40;
      type("@set MapPos.mapId 5");
      type("ak");
      waitPrinted("send: add potential 2 1");
      Player.autoPotentialOnLowHp = false;
      me.hp = 100;
      Player.autoAddSkillPoint = true;
      me.skillPoints = 1;
      waitPrinted("show: Cộng skill Skill 0 1 điểm\nsend: add skill point 0 1");
      Player.autoAddSkillPoint = false;
      me.skillPoints = 0;
      type("@call Player.me.setItem 3 257");
      me.fatigue = 7;
      waitPrinted("send: use item 3");
      type("@call Player.me.setItem 3 -1"); // still tired with no item 257: the level keep runs on
      AutoBot.keepLevel = true;
      me.exp = 990;
      waitPrinted("send: disconnect");
      waitFor(() -> AutoBot.currentTask == null);
      me.fatigue = 0;
      AutoBot.keepLevel = false;
      me.exp = 0;

      lines("@set Player.autoGoShop true", "@set Player.autoBuy true", "@set Player.buyLevel 10", "ak");
      waitPrinted("send: select map 0\nsend: travel start");
      waitFor(() -> MapPos.mapId == 22);
      Player.autoGoShop = Player.autoBuy = false;
      type("@add GameWorld.mobs Mob templateId=8 x=100 y=100");
      waitPrinted("send: attack");
      me.suspended = true;
      Thread.sleep(1200);
      type("");
      Thread.sleep(1200);
      assertFalse(printed().contains("attack"));
      me.suspended = false;
      shows("@call AutoBot.notifyLowMpWait", "send: attack");
   }

   // ---- the client's screens and effects

   @Test
   public void animatedEffectsRunTheirLoopsAndEnd() {
      game2.main.canvas.busy = true;
      AnimatedEffect.spawn(120, 50, 60, 3);
      waitFor(() -> Effect.list.isEmpty());
      assertFalse(game2.main.canvas.busy);
      AnimatedEffect.spawnAt(120, new Player(), 100);
      waitFor(() -> Effect.list.isEmpty());
   }

   @Test
   public void createCharSendsTheNameAndGoesBack() throws Exception {
      CreateCharScreen screen = CreateCharScreen.getInstance();
      screen.show();
      screen.keyPress('A');
      shows("@call CreateCharScreen.getInstance().centerCmd.perform", "send: create char A ");
      shows("@call CreateCharScreen.getInstance().leftCmd.perform", "");
      assertEquals(SelectCharScreen.getInstance(), GameUi.screen);
      GameUi.screen = null;
   }

   @Test
   public void confirmEventSendsTheEmptyFormAndShowsTheGame() {
      game2.main.canvas.waiting = true;
      shows("@call ConfirmScreen.instance.handleEvent 1 null", "send: form");
      assertFalse(game2.main.canvas.waiting);
      waitFor(() -> current() == GameUi.mainScreen);
   }
}
