package app.game3;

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

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.Supplier;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.game3.main.GameMidlet;
import app.game3.main.MainMenu;
import console.Run;

public class JobsTest {

   @BeforeClass
   public static void start() throws Exception {
      Run.start("app.game3.main.GameMidlet", () -> GameMidlet.instance);
   }

   @Before
   public void resetWorld() throws Exception {
      AutoBot.clearTask();
      Thread.sleep(150);
      for (Vector v : new Vector[] {GameScreen.heroes, GameScreen.mobs, GameScreen.itemDrops, GameScreen.partyMembers,
            AutoBot.groupMembers, AutoBot.savedXs, AutoBot.savedYs}) {
         v.removeAllElements();
      }
      Hero me = Hero.getInstance();
      Arrays.fill(me.bag, null);
      me.hp = 100;
      me.x = 100;
      me.y = 100;
      me.exp = 0;
      me.taskId = 0;
      me.focusedChar = null;
      me.focusedItem = null;
      me.paused = false;
      me.skillPoints = me.potentialPoints = me.effectCount = 0;
      me.currentSkill.targets = 5;
      ((SkillSlot) me.skills.firstElement()).lastUsed = 0;
      Hero.autoHp = Hero.autoSkillPoints = Hero.autoUpgradeStones = false;
      Hero.tasks.removeAllElements();
      Hero.followLeader = Hero.stopOnDeath = Hero.attackFront = Hero.attackBack = Hero.anyZone = false;
      AutoBot.attractItems = AutoBot.channelSwitch = AutoBot.keepLv = AutoBot.clickMoveEnabled = false;
      AutoBot.idList = new int[0];
      AutoBot.tanSatRange = -1;
      AutoBot.groupName = null;
      AutoBot.iboss = AutoBot.ibos = 0;
      GameController.halted = false;
      GameMap.mapId = 1;
      GameMap.zoneId = 0;
      type("");
   }

   private static void mob(int template, int level, int x, boolean boss) {
      type("@add GameScreen.mobs MobTemplate templateId=" + template + " level=" + level + " hp=50 x=" + x + " y=100 kind=1 isBoss=" + boss);
   }

   // a party of two: the leader first, then the other one
   private static Hero party(boolean meLeading) {
      Hero other = new Hero();
      other.name = "Bob";
      other.id = 2;
      other.x = 150;
      other.y = 100;
      for (int i = 0; i < 2; i++) {
         PartyMember m = new PartyMember();
         boolean me = (i == 0) == meLeading;
         m.name = me ? "me" : "Bob";
         m.charId = me ? 1 : 2;
         m.character = me ? Hero.getInstance() : other;
         GameScreen.partyMembers.addElement(m);
      }
      return other;
   }

   // the server gives the hero a quest: kind 0 daily, 1 beast
   private static void quest(int kind, int map) {
      type("@add Hero.tasks MapEntry kind=" + kind + " mapId=" + map);
   }

   private static void assertNotPrinted(String text) throws Exception {
      Thread.sleep(300);
      assertFalse(printed().contains(text));
   }

   @Test
   public void speedTakesOneToAHundredAndRefusesTheRest() {
      type("s0");
      waitPrinted("show: Chạy đi đou với tốc độ 0?");
      type("s101");
      waitPrinted("show: Tốc giày nên để <= 100 để ko bị giật!");
      assertFalse(AutoBot.fakeSpeedOn);
      type("s50");
      waitPrinted("show: Fake tốc chạy 50");
      assertTrue(AutoBot.fakeSpeedOn && AutoBot.fakeSpeed == 50);
      type("rs");
      assertFalse(AutoBot.fakeSpeedOn);
   }

   @Test
   public void chatThatIsNoCommandGoesToTheGameAndANumberAfterASpaceIsTheArgument() throws Exception {
      type("hello all");
      waitPrinted("send: chat hello all");
      type("k 5");
      waitPrinted("show: Chuyển Khu: 5");
      type("aknnnnn");
      assertNotPrinted("send:");
   }

   @Test
   public void freezeAndFakeRangeCommandsSetTheirFlags() {
      type("pbang");
      type("fb");
      assertTrue(AutoBot.freezeBoss && !AutoBot.freezeSkill);
      type("bangs");
      type("wz");
      assertFalse(AutoBot.freezeBoss || AutoBot.freezeSkill);
      type("n");
      waitPrinted("show: Fake tầm ngang 100");
      type("c70");
      type("m3");
      assertTrue(AutoBot.fakeHorizontalOn && AutoBot.fakeVertical == 70 && AutoBot.fakeMulti == 3);
      type("rsk");
      assertFalse(AutoBot.fakeHorizontalOn || AutoBot.fakeVerticalOn || AutoBot.fakeMultiOn);
   }

   @Test
   public void udlrShiftTheHeroFiftyOrTheNumberGiven() {
      type("u");
      waitPrinted("send: move 100 50");
      type("r30");
      waitPrinted("show: Dịch phải 30");
      waitPrinted("send: move 130 50");
   }

   @Test
   public void massacreTakesTheLevelsMonsterAndKeepsToTheMassacreRange() {
      mob(5, 20, 300, false);
      type("ts20");
      waitPrinted("show: Tàn sát monster 5 lv 20");
      waitPrinted("send: move 300 100");
      waitPrinted("send: attack mobs=[monster 5] chars=[] kind=1");
      type("x");
      waitPrinted("show: KC Nhặt -1");
      Hero.getInstance().x = 100;
      type("kts40");
      assertArrayEquals(new int[] {40, 100, 100}, new int[] {AutoBot.tanSatRange, AutoBot.tanSatX, AutoBot.tanSatY});
      mob(6, 20, 120, false);
      Hero.attackFront = Hero.attackBack = true;
      type("ts99");
      waitPrinted("show: Tàn sát all");
      waitPrinted("send: attack mobs=[monster 6] chars=[] kind=7");
      assertFalse(printed().contains("monster 5"));
   }

   @Test
   public void anyZoneMassacreStaysInItsZoneAndATaskQueuedTwiceEndsOnDeath() {
      Hero.anyZone = true;
      GameMap.zoneId = 7;
      mob(5, 20, 100, false);
      type("tsa");
      waitPrinted("send: attack mobs=[monster 5]");
      assertFalse(printed().contains("changeZone"));
      type("tsa");
      Hero.stopOnDeath = true;
      Hero.getInstance().hp = 0;
      waitFor(() -> AutoBot.currentTask == null);
   }

   @Test
   public void bossCommandsMassacreTheirTemplateAndGoThroughTheZoneList() {
      type("bt");
      waitPrinted("show: Bắt trộm");
      type("sb45");
      assertTrue(AutoBot.attractItems && AutoBot.channelSwitch);
      assertEquals("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14", AutoBot.joinIds());
      waitPrinted("send: changeZone 29");
      waitPrinted("send: changeZone 28");
      mob(115, 45, 100, true);
      waitPrinted("send: attack mobs=[monster 115] chars=[] kind=1");
   }

   @Test
   public void leaderCommandsBroadcastToTheParty() {
      type("tsn");
      waitPrinted("show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      party(true);
      mob(5, 20, 100, false);
      type("tsn20");
      waitPrinted("send: party ts 1 0 5");
      assertTrue(AutoBot.teamTask.groupMode);
      type("tsan");
      waitPrinted("send: party tsa 1 0");
      type("attn");
      waitPrinted("send: party att 1 0 -1");
      AutoBot.mapboss55 = 30;
      type("a");
      waitPrinted("send: party ts 30 0 115");
      waitPrinted("send: travel map 30 zone 0");
   }

   @Test
   public void dailyAndBeastQuestsTravelToTheirQuestMapAndClearIt() {
      quest(0, 9);
      type("anv");
      waitPrinted("send: travel map 9 zone 0");
      mob(5, 20, 100, false);
      waitPrinted("send: attack mobs=[monster 5]");
      type("@call Hero.tasks.removeAllElements");
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> AutoBot.currentTask == null);
      quest(1, 8);
      type("att");
      waitPrinted("show: Auto Tà Thú");
      waitPrinted("send: travel map 8 zone 0");
      waitPrinted("send: attack mobs=[monster 5]");
      type("@call Hero.tasks.removeAllElements");
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> AutoBot.currentTask == null);
   }

   @Test
   public void akAttacksWhereTheHeroStandsUntilTurnedOff() {
      mob(5, 20, 100, false);
      type("ak");
      waitPrinted("show: Bật tự đánh");
      waitPrinted("send: attack mobs=[monster 5] chars=[] kind=1");
      assertFalse(printed().contains("travel"));
      type("ak");
      waitPrinted("show: Tắt tự đánh");
      assertNull(AutoBot.currentTask);
      type("ak");
      Hero.stopOnDeath = true;
      Hero.getInstance().hp = 0;
      waitFor(() -> AutoBot.currentTask == null);
   }

   @Test
   public void travelAndNpcCommands() {
      GameMap.mapId = 5;
      type("k3");
      waitPrinted("send: changeZone 3");
      type("ltd");
      waitPrinted("show: Hãy đứng ở làng hoặc trường để lưu tọa độ");
      GameMap.mapId = 10;
      type("ltd");
      waitPrinted("send: menuSelect 5 1 0");
      type("nm4");
      waitPrinted("send: nextMap 4");
      type("gm30");
      waitPrinted("show: Go to: Map 30");
      waitPrinted("send: travel map 30 zone 3");
      type("gm999");
      assertEquals("", printed());
      type("os");
      waitPrinted("send: travel map 48");
      type("mnv");
      waitPrinted("send: travel map 2");
      quest(0, 9);
      type("mnvp");
      waitPrinted("send: travel map 9");
      type("npc13");
      waitPrinted("show: Act NPC: npc 13");
      waitPrinted("send: actNpc 13");
   }

   @Test
   public void gWalksToTheFocusedCharacterInStepsOf24() {
      Hero bob = new Hero();
      bob.name = "Bob";
      bob.x = 160;
      bob.y = 100;
      Hero.getInstance().focusedChar = bob;
      type("g");
      assertEquals("send: sendMove 124 100\nsend: sendMove 148 100\nsend: sendMove 160 100\nshow: Go to Bob\n",
            printed().replace("\r", ""));
   }

   @Test
   public void pickListTakesItemsByTemplateAndTheLoopPicksTheNearOnes() {
      type("ait50");
      waitPrinted("show: Thêm item 50 vào ds nhặt");
      type("cnhat");
      waitPrinted("show: Bật hút VP");
      type("@add GameScreen.itemDrops ItemDrop id=8 x=500 y=100 template=ItemFactory.getTemplate(50)");
      type("@add GameScreen.itemDrops ItemDrop id=9 x=150 y=100 template=ItemFactory.getTemplate(50)");
      type("@add GameScreen.itemDrops ItemDrop id=10 x=120 y=100 template=ItemFactory.getTemplate(51)");
      waitPrinted("send: pickItem 9");
      assertFalse(printed().contains("pickItem 8") || printed().contains("pickItem 10"));
      type("dit50");
      waitPrinted("show: Xóa item 50 khỏi ds nhặt");
      assertFalse(AutoBot.shouldPickItem(ItemFactory.getTemplate((short) 50)));
      type("@set Hero.getInstance().focusedItem GameScreen.itemDrops.lastElement()");
      type("add");
      assertTrue(AutoBot.shouldPickItem(ItemFactory.getTemplate((short) 51)));
      type("del");
      assertFalse(AutoBot.shouldPickItem(ItemFactory.getTemplate((short) 51)));
      type("cnhat");
      waitPrinted("show: Bật nhặt xa");
   }

   @Test
   public void menuCommandsOpenTheirMenus() {
      for (String[] c : new String[][] {{"vpnhat", "openMenu 46"}, {"ruong", "openChest"}, {"ta", "openMenu 9"}, {"sw", "openMenu 36"}}) {
         type(c[0]);
         waitPrinted("send: " + c[1]);
      }
   }

   @Test
   public void pknAttacksTheFirstListedLiveHeroInRangeFromItsSpot() {
      vth4.dsF.removeAllElements();
      vth4.dsF.addAll(List.of("Ann", "Bob", "Cid"));
      type("@add GameScreen.heroes Hero name=Ann x=100 y=100 hp=0 id=5");
      type("@add GameScreen.heroes Hero name=Bob x=300 y=100 hp=9 id=6");
      type("@add GameScreen.heroes Hero name=Cid x=150 y=100 hp=9 id=7");
      type("pkn");
      waitPrinted("show: Bật auto pk");
      waitPrinted("send: chooseTarget 7");
      waitPrinted("send: attack mobs=[] chars=[Cid] kind=2");
      type("@set Hero.getInstance().x 170");
      waitPrinted("send: move 100 100");
      type("pkn");
      waitPrinted("show: Tắt auto pk");
      assertFalse(printed().matches("(?s).*chars=\\[(Ann|Bob)].*"));
   }

   @Test
   public void csAttacksEveryListedHeroInRangeAtOnce() {
      vth9.dsF.removeAllElements();
      vth9.dsF.addAll(List.of("Ann", "Bob"));
      type("@add GameScreen.heroes Hero name=Ann x=120 y=100 hp=9 id=5");
      type("@add GameScreen.heroes Hero name=Bob x=80 y=100 hp=9 id=6");
      // no more targets than the skill takes
      vth9.dsF.addElement("Cid");
      type("@add GameScreen.heroes Hero name=Cid x=90 y=100 hp=9 id=7");
      Hero.getInstance().currentSkill.targets = 2;
      GameMap.zoneId = 2;
      type("cs");
      waitPrinted("show: Bật pk cừu sát");
      waitPrinted("send: attack mobs=[] chars=[Ann,Bob] kind=2");
      GameMap.zoneId = 4;
      waitPrinted("send: changeZone 2");
      assertFalse(printed().contains("Cid"));
      type("cs");
      waitPrinted("show: Tắt pk cừu sát");
   }

   @Test
   public void ahsRevivesAListedFallenHeroFromAfarAndKhuSetsItsZone() {
      vth8.dsF.removeAllElements();
      vth8.dsF.addElement("Ann");
      type("@add GameScreen.heroes Hero name=Ann x=150 y=120 hp=0 id=5");
      type("ahs");
      waitPrinted("show: Bật HS Xa");
      waitPrinted("send: move 150 120");
      waitPrinted("send: selectTarget 5\nsend: useSkill 30\nsend: move 100 100");
      type("khu6");
      waitPrinted("show: Khu hồi sinh là 6");
      waitPrinted("send: changeZone 6");
   }

   @Test
   public void buffCommandsAreForTheOtherPartyMembersAndReviveTheFallen() {
      type("buff");
      waitPrinted("show: Chưa có nhóm hoặc bạn là nhóm trưởng");
      Hero bob = party(false);
      bob.hp = 50;
      type("bux");
      waitPrinted("show: Bật Buff Xa");
      waitPrinted("send: selectTarget 2");
      type("e");
      bob.hp = 0;
      type("hsx");
      waitPrinted("show: Bật HS Xa");
      waitPrinted("send: selectTarget 2");
   }

   @Test
   public void dieStepsAwayFromTheZoneNpcOrDropsWithTheItem() {
      Hero.getInstance().x = 150;
      type("die");
      waitPrinted("send: move 100 100");
      waitPrinted("send: die");
      Hero.getInstance().receive(35);
      type("die");
      waitPrinted("send: move 100 480");
      assertFalse(printed().contains("send: die"));
   }

   @Test
   public void savedSpotsAreWalkedWhenNoMonsterIsLeft() {
      type("avt");
      waitPrinted("show: Thêm vị trí 0");
      Hero.getInstance().y = 140;
      type("avt");
      Hero.getInstance().x = 200;
      type("avt");
      type("dcvt");
      waitPrinted("show: Bật đánh chuyển vị trí");
      type("ak");
      waitPrinted("send: move 100 100\nsend: move 100 140\nsend: move 200 140\nsend: move 100 100");
      type("dvt");
      assertEquals(0, AutoBot.savedXs.size());
   }

   @Test
   public void dckShowsTheZoneDialogWhoseCommandSetsTheZoneList() {
      AutoBot.parseIds("5 6");
      type("dck");
      waitPrinted("show: Bật đánh chuyển khu\nshow: Khu [Đặt]");
      waitPrinted("show: input 5 6");
      assertTrue(AutoBot.channelSwitch);
      type("@call MainMenu.zoneDialog.input.setText \"7 x 9\"");
      type("@call MainMenu.zoneDialog.press");
      assertArrayEquals(new int[] {7, -1, 9}, AutoBot.idList);
      type("dck");
      waitPrinted("show: Tắt đánh chuyển khu");
   }

   @Test
   public void keepLevelEndsTheAutoAtNinetyEightPercent() {
      type("glv");
      waitPrinted("show: Bật giữ lv");
      mob(5, 20, 100, false);
      // seven effects and no item 257 to use on them
      Hero.getInstance().effectCount = 7;
      type("ak");
      Hero.getInstance().exp = 10780;
      waitPrinted("send: halt");
      assertNull(AutoBot.currentTask);
   }

   @Test
   public void partyListAndMessagesWhenNoAutoRuns() {
      Hero bob = new Hero();
      bob.name = "Bob";
      Hero.getInstance().focusedChar = bob;
      type("addn");
      waitPrinted("send: inviteParty Bob");
      assertTrue(AutoBot.isInGroupList("Bob"));
      type("cn");
      assertEquals(0, AutoBot.groupMembers.size());
      type("cy");
      waitPrinted("show: Bạn chưa up yên");
      type("ak");
      type("clv");
      assertFalse(printed().contains("Bạn chưa up level"));
   }

   @Test
   public void sellSellsWhatTheSellFilterTakes() {
      type("@call Hero.getInstance().receive 8");
      type("@call Hero.getInstance().receive 3");
      type("sell");
      waitPrinted("send: sellItem 1 1");
      waitPrinted("show: Bán xong");
      assertFalse(printed().contains("sellItem 0"));
   }

   @Test
   public void sbnHuntsAreTheLeadersAndWaitForTheBossNotice() {
      type("sbn65");
      waitPrinted("show: Chưa có nhóm hoặc bạn không là nhóm trưởng");
      party(true);
      type("sbn65");
      waitPrinted("send: party sbn65");
      waitPrinted("send: chat Chờ boss!");
      type("@call NoticeBanner.enqueue \"Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, đi\" 30 TextRenderer.normal");
      waitPrinted("show: Săn monster 116 tại map Map 45");
      waitPrinted("send: party ts 45 0 116");
      waitPrinted("send: travel map 45 zone 0");
      type("e");
      GameMap.mapId = 3;
      for (String[] c : new String[][] {{"sbn452", "map Map 30"}, {"sbn45", "map Map 12"}, {"sbn55", "map Map 30"}, {"sbn75", "map Map 77"}, {"sbn90", "map Map 141"}}) {
         type(c[0]);
         waitPrinted("send: party " + c[0].substring(0, 5));
         waitPrinted(c[1]);
         type("e");
      }
      GameMap.mapId = 1;
      GameMap.zoneId = 0;
      type("sbn110");
      waitPrinted("send: party sbn110");
      waitPrinted("send: changeZone 15");
      mob(190, 110, 100, true);
      waitPrinted("show: Săn monster 190 tại map Map 1");
      waitPrinted("send: party ts 1 ");
   }

   @Test
   public void togglesAndSkillChoices() {
      type("z");
      waitPrinted(" chuyển khu khi hết boss!");
      type("hlct");
      waitPrinted("show: " + vth1.str + " Bật  auto ăn hoàn lương chi thảo!");
      type("hlct");
      type("rm");
      waitPrinted(" remap!");
      type("pk");
      waitPrinted("show: " + vth1.str + " Bật auto pk!");
      type("pk");
      type("sk3");
      waitPrinted("show: Đánh skill thứ 2 là: skill 3");
      type("ski20");
      waitPrinted("show: Đánh skill thứ 3 là: skill 13");
      assertEquals(13, AutoBot.sk3);
   }

   @Test
   public void tbGoesThroughTheZonesUntilALiveBossAndLbListsTheBosses() throws Exception {
      mob(5, 20, 100, false);
      type("tb");
      waitPrinted("send: move 300 100");
      waitPrinted("send: changeZone 29");
      mob(115, 45, 100, true);
      type("lb");
      waitPrinted("show: Mob: monster 115 lv: 45, ");
      GameMap.zoneId = 0;
      type("tb");
      waitPrinted("send: changeZone 15");
      assertNotPrinted("changeZone 16");
   }

   @Test
   public void npcErrandsRunOnlyWhereTheirNpcStands() {
      type("ttp2");
      waitPrinted("show: Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
      GameMap.mapId = 8;
      type("ttp");
      waitPrinted("send: actNpc 15");
      waitPrinted("send: menuSelect 15 0 0");
      type("gnl1");
      waitPrinted("show: Hãy đứng trường để giao đá năng lượng");
      GameMap.mapId = 27;
      type("gnl1");
      waitPrinted("send: menuSelect 11 1 0");
      type("gmt1");
      waitPrinted("send: menuSelect 11 2 0");
   }

   @Test
   public void privateQueriesAnswerCoinsLevelAndPlace() {
      Hero.getInstance().exp = 5500;
      type("@call AutoBot.instance.handleInfoCommand Ann xemlv");
      waitPrinted("send: chat Ann LV: 10 + 50.00%");
      type("@call AutoBot.instance.handleInfoCommand Ann xemxu");
      waitPrinted("send: chat Ann Yên: 0 Xu: 0 Lượng: 0");
      type("@call AutoBot.instance.handleInfoCommand Ann mapup");
      assertEquals("", printed());
      type("ak");
      type("@call AutoBot.instance.handleInfoCommand Ann mapup");
      waitPrinted("send: chat Ann Tọa độ: 100-100 map: Map 1 khu: 0");
   }

   @Test
   public void followersTakeTheLeadersCommandsAndNoOneElses() throws Exception {
      Hero bob = party(false);
      Hero.followLeader = true;
      AutoBot.groupName = "Bob";
      type("@call AutoBot.instance.handlePartyMessage Ann ts 5 2 7");
      assertNull(AutoBot.currentTask);
      type("@call AutoBot.instance.handlePartyMessage Bob ts 5 2 7");
      waitPrinted("send: travel map 5");
      waitPrinted("send: changeZone 2");
      type("@call AutoBot.instance.handlePartyMessage Bob khu 3");
      waitPrinted("send: changeZone 3");
      mob(5, 30, 100, false);
      bob.x = 400;
      AutoBot.groupMembers.addElement("Bob");
      type("@call AutoBot.instance.handlePartyMessage Bob att 8 1 30");
      waitPrinted("send: travel map 8");
      assertNotPrinted("attack");
      bob.x = 150;
      waitPrinted("send: attack mobs=[monster 5]");
      type("@call AutoBot.instance.handlePartyMessage Bob waitGr");
      assertTrue(GroupTask.groupWaiting);
      Thread.sleep(300);
      type("");
      assertNotPrinted("attack");
      type("@call AutoBot.instance.handlePartyMessage Bob notifyGr");
      waitPrinted("send: attack mobs=[monster 5]");
      type("@call AutoBot.instance.handlePartyMessage Bob sbn65");
      waitPrinted("show: Bật Buff HS Xa");
      type("@call AutoBot.instance.handlePartyMessage Bob tsa 9 4");
      waitPrinted("send: travel map 9");
      assertTrue(AutoBot.currentTask instanceof BuffTask);
   }

   @Test
   public void theLoopAddsHpSkillPointsAndWaitsWhilePaused() throws Exception {
      Hero me = Hero.getInstance();
      Hero.autoHp = Hero.autoSkillPoints = true;
      me.potentialPoints = 5;
      me.skillPoints = 1;
      me.currentSkill.template.name = "Kiếm";
      me.currentSkill.template.maxLevel = 1;
      me.currentSkill.template.levels = new SkillTemplate.Level[] {new SkillTemplate.Level(), new SkillTemplate.Level()};
      type("ak");
      waitPrinted("show: Cộng skill Kiếm 1 điểm");
      me.skillPoints = 0;
      me.hp = 20;
      waitPrinted("send: addPotential 2 1");
      me.hp = 100;
      me.paused = true;
      Thread.sleep(300);
      type("");
      mob(5, 20, 100, false);
      assertNotPrinted("attack");
      me.paused = false;
      answer(AutoBot::wakeT, "send: attack");
   }

   @Test
   public void aRestartedBotThreadGoesOnWithItsTask() throws Exception {
      GameMap.mapId = 5;
      type("tsa");
      AutoBot.stop();
      Thread.sleep(300);
      GameMap.mapId = 1;
      AutoBot.instance.start2();
      waitPrinted("send: travel map 5 zone 0");
   }

   @Test
   public void inAVillageTheLoopCombinesStonesAsTheServerAnswers() throws Exception {
      GameMap.mapId = 10;
      Hero.autoUpgradeStones = true;
      Hero.getInstance().taskId = 10;
      for (int t : new int[] {0, 0, 0, 0, 11, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40}) {
         Hero.getInstance().receive(t);
      }
      type("ak");
      waitPrinted("send: openUi 6 1 1");
      assertNotPrinted("upgradeStones");
      answer(AutoBot::wakeS, "send: upgradeStones 4");
      answer(AutoBot::wakeSkillWait, "send: convertItem 4");
      waitPrinted("send: refreshBag");
   }

   @Test
   public void quest49AsksTheNpcUsesTheItemThereAndEndsWithTheQuestItem() {
      type("@call AutoBot.instance.u49");
      waitPrinted("send: menuSelect 20 0 0");
      Hero.getInstance().receive(266);
      waitPrinted("send: move 60 218");
      waitPrinted("send: useItem 0");
      Hero.getInstance().receive(267);
      waitPrinted("show: Hoàn thành!");
      waitFor(() -> AutoBot.currentTask == null);
   }

   // the player's keys on the list screen at path, as console lines
   private static void key(String screen, String command) {
      type("@call " + screen + ".commandAction " + screen + "." + command + " null");
   }

   private static void deleteFirstAndSave(String screen) {
      type("@call " + screen + ".listView.setSelectedIndex 0 true");
      key(screen, "del");
      key(screen, "save");
      waitPrinted("show: Đã lưu thành công!");
      assertFalse(printed().contains("RecordStoreException"));
      waitFor(() -> current() == MainMenu.screen);
   }

   // adds Ann, an empty name and Bob, deletes Ann and saves: a restart loads Bob alone; Bob deleted and
   // saved, a restart loads none
   private static void listScreenKeepsItsNames(String chat, String screen, Vector names, Supplier<Object> restart) {
      names.removeAllElements();
      type(chat);
      waitFor(() -> current() instanceof Form);
      for (String name : new String[] {"Ann", "", "Bob"}) {
         key(screen, "add");
         type("@call " + screen + ".tname.setString \"" + name + "\"");
         key(screen, "ok");
      }
      deleteFirstAndSave(screen);
      names.removeAllElements();
      restart.get();
      assertEquals(List.of("Bob"), names);
      type(chat);
      deleteFirstAndSave(screen);
      names.removeAllElements();
      restart.get();
      assertEquals(List.of(), names);
   }

   @Test
   public void theThreeListScreensSaveAcrossARestart() {
      listScreenKeepsItsNames("kt", "vth7.listScreen", vth4.dsF, vth4::new);
      listScreenKeepsItsNames("ktcs", "vth10.listScreen", vth9.dsF, vth9::new);
      listScreenKeepsItsNames("kths", "hoixa.listScreen", vth8.dsF, vth8::new);
   }

   private static Object banner(String field) {
      try {
         Field f = NoticeBanner.class.getDeclaredField(field);
         f.setAccessible(true);
         return f.get(null);
      } catch (Exception e) {
         throw new AssertionError(e);
      }
   }

   @Test
   public void bossNoticeSetsTheBossMapsAndOtherNoticesDoNot() {
      String notice = "Thần thú xuất hiện tại Map 12, Map 30, Map 45, Map 77, nhanh lên";
      type("@call NoticeBanner.enqueue \"" + notice + "\" 0 TextRenderer.normal");
      assertEquals(notice, AutoBot.tbboss);
      assertArrayEquals(new int[] {12, 30, 45, 77, 1, 1},
            new int[] {AutoBot.mapboss, AutoBot.mapboss55, AutoBot.mapboss65, AutoBot.mapboss76, AutoBot.iboss, AutoBot.ibos});
      type("@call NoticeBanner.enqueue \"Boss xuất hiện tại Map 5, Map 6, Map 7, Map 8, Map 9\" 0 TextRenderer.normal");
      assertEquals(12, AutoBot.mapboss);
   }

   @Test
   public void bannerShowsANoticeThenSlidesItOut() {
      NoticeBanner.cinitclone();
      waitFor(() -> banner("current") == null);
      NoticeBanner.enqueue("Hi all", 0, TextRenderer.normal);
      waitFor(() -> banner("phase").equals(2));
      Image image = Image.createImage(MainMenu.screenWidth, MainMenu.screenHeight);
      NoticeBanner.draw(image.getGraphics());
      int[] pixel = new int[1];
      image.getRGB(pixel, 0, 1, 1, 1, 1, 1);
      assertEquals(0x404040, pixel[0] & 0xffffff);
      waitFor(() -> banner("phase").equals(3));
      waitFor(() -> banner("current") == null);
   }

   @Test
   public void bannerDropsRepeatsMergesLikeNoticesAndKeepsElevenQueued() {
      NoticeBanner.cinitclone();
      waitFor(() -> banner("current") == null);
      NoticeBanner.enqueue("Boss at Map 1", 0, TextRenderer.normal);
      waitFor(() -> banner("current") != null);
      NoticeBanner.enqueue("Boss at Map 1", 0, TextRenderer.normal);
      NoticeBanner.enqueue("Boss at Map 2", 0, TextRenderer.normal);
      assertEquals("Boss at Map 1, 2", ((BannerMessage) banner("current")).text);
      NameList queue = (NameList) banner("messageQueue");
      assertTrue(queue.isEmpty());
      for (int i = 10; i < 25; i++) {
         NoticeBanner.enqueue("News " + i + " a", 0, TextRenderer.normal);
      }
      NoticeBanner.enqueue("News 24 b", 0, TextRenderer.normal);
      assertEquals(11, queue.size());
      assertEquals("News 14 a", ((BannerMessage) queue.firstElement()).text);
      assertEquals("News 24 a, b", ((BannerMessage) queue.lastElement()).text);
   }

   @Test
   public void effectsAreDrawnAndEndAfterTheirCyclesTimeOrTarget() throws Exception {
      SpriteLayer effect;
      synchronized (SpriteLayer.sprites) {
         EffectSprite.spawn(5, 50, 60, 2);
         effect = (SpriteLayer) SpriteLayer.sprites.lastElement();
      }
      Image image = Image.createImage(MainMenu.screenWidth, MainMenu.screenHeight);
      effect.draw(image.getGraphics());
      int[] pixel = new int[1];
      image.getRGB(pixel, 0, 1, 50, 60, 1, 1);
      assertEquals(0xff0000, pixel[0] & 0xffffff);
      waitFor(() -> !SpriteLayer.sprites.contains(effect));

      MainMenu.effectsHidden = true;
      long added = System.currentTimeMillis();
      EffectSprite.spawnTimed(120, Hero.getInstance(), 1);
      Thread.sleep(500);
      assertTrue(MainMenu.effectsHidden || System.currentTimeMillis() - added >= 1000);
      waitFor(() -> SpriteLayer.sprites.isEmpty());
      assertFalse(MainMenu.effectsHidden);

      EffectSprite.spawnFollowing(7, new Hero(), 100);
      waitFor(() -> SpriteLayer.sprites.isEmpty());
   }

   @Test
   public void logoutCommandClearsTheLogin() {
      MainMenu.loginFlag = true;
      type("@call LogoutHandler.instance.handleCommand 0 null");
      assertTrue(MainMenu.loginFlag);
      type("@call LogoutHandler.instance.handleCommand 1 null");
      waitPrinted("send: login ");
      assertFalse(MainMenu.loginFlag);
   }
}
