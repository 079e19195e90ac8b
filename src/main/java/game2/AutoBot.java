package game2;

import java.util.Vector;

public final class AutoBot implements Runnable {
	public static AutoBot instance;

	private static boolean running;
	private static Thread botThread;
	public static AutoTask currentTask;
	public static KillTask killTask;
	public static DailyQuestTask dailyQuestTask;
	private static EvilBeastTask evilBeastTask;
	private static AutoAttackTask autoAttackTask;
	private static BuffTask buffTask;
	private static hoixa reviveTask;

	public static long lastMP;

	public static void cinitclone() {
		instance = new AutoBot();
		running = false;
		killTask = new KillTask();
		dailyQuestTask = new DailyQuestTask();
		evilBeastTask = new EvilBeastTask();
		autoAttackTask = new AutoAttackTask();
		buffTask = new BuffTask();
		reviveTask = new hoixa();
		lastMP = 0L;
		sk2 = 12;
		sk3 = 10;
		pkk = false;
		hlct = false;
		bossTask = new boss();
		boss45Task = new bos45s();
		boss55Task = new boss55();
		boss65Task = new boss65();
		boss76Task = new boss76();
		boss90Task = new boss90();
		boss100Task = new boss100();
		boss110Task = new boss110();
		pkListTask = new AutoPkListTask();
		massacrePkTask = new vth10();
		quest49Task = new nv49();
		bossWaiting = false;
		attackWaiting = false;
		pickWaiting = false;
		attackPending = false;
		skillWaiting = false;
		attackWaitFlag = false;
		reviveWaiting = false;
		spareWaiting = false;
		uiWaiting = false;
		lowMpWaiting = false;
		zoneWaiting = false;
		levelWaiting = false;
		expWaiting = false;
		extraWaiting = false;
		waitLock = new Object();
		partyLeaderName = null;
		partyMembers = new ObjectList();
		pickItemIds = new short[30];
		fakeX = -1;
		fakeKillRange = -1;
		fakeTargetX = -1;
		fakeTargetY = -1;
		attractMode = false;
		moveOnAttack = false;
		iboss = 0;
		ibos = 0;
		tbboss = null;
		mapboss = 0;
		mapboss55 = 0;
		mapboss65 = 0;
		mapboss76 = 0;
		waypointX = new ObjectList();
		waypointY = new ObjectList();
		autoChangeZone = false;
		zoneList = new int[0];
		keepLevel = false;
		spareLimit = 40;
		for (int i = 0; i < pickItemIds.length; i++) {
			pickItemIds[i] = -1;
		}
		fakeSpeedOn = false;
		fakeSpeed = 5;
		lockBoss = true;
		lockSkill = true;
		fakeWideOn = false;
		fakeWide = 100;
		fakeHighOn = false;
		fakeHigh = 100;
		fakeRepeatOn = false;
		fakeRepeat = 100;
	}

	public int ak = 0;
	public static int sk2;
	public static int sk3;

	public static boolean pkk;
        public static boolean hlct;
	public static boss bossTask;
        public static bos45s boss45Task;
	public static boss55 boss55Task;
        public static boss65 boss65Task;
	public static boss76 boss76Task;
        public static boss90 boss90Task;
        public static boss100 boss100Task;
        public static boss110 boss110Task;
	public static AutoPkListTask pkListTask;
	public static vth10 massacrePkTask;
	public static nv49 quest49Task;

	public static boolean bossWaiting;
	private static boolean attackWaiting;
	public static boolean pickWaiting;
	public static boolean attackPending;
	private static boolean skillWaiting;
	private static boolean attackWaitFlag;
	private static boolean reviveWaiting;
	private static boolean spareWaiting;
	private static boolean uiWaiting;
	private static boolean lowMpWaiting;
	private static boolean zoneWaiting;
	private static boolean levelWaiting;
	private static boolean expWaiting;
	private static boolean extraWaiting;
	private static Object waitLock;
	private static int savedAttackCount;

	public static String partyLeaderName;
	public static ObjectList partyMembers;
	public static short[] pickItemIds;

	public static int fakeX;
	public static int fakeKillRange;
	public static int fakeTargetX;
	public static int fakeTargetY;

	public static boolean attractMode;
	public static boolean moveOnAttack;

	public static int spareValue;
	public static int iboss;
	public static int ibos;
	public static String tbboss;
	public static int mapboss;
	public static int mapboss55;
        public static int mapboss65;
	public static int mapboss76;
        public static ObjectList waypointX;
	public static ObjectList waypointY;
	public static boolean autoChangeZone;
	public static int spareCounter;

	public static int[] zoneList;
	public static boolean keepLevel;
	public static int spareLimit;

	public static boolean fakeSpeedOn;
	public static int fakeSpeed;
	public static boolean lockBoss;
	public static boolean lockSkill;
	public static boolean fakeWideOn;
	public static int fakeWide;
	public static boolean fakeHighOn;
	public static int fakeHigh;
	public static boolean fakeRepeatOn;
	public static int fakeRepeat;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void notifyAttackWait() {
		if (attackWaiting) {synchronized (waitLock) {waitLock.notifyAll();} attackWaiting = false; }
	}

	public static void waitAttack() {attackPending = true; synchronized (waitLock) {try {waitLock.wait(2000L);} catch(InterruptedException e) {}}}
	public static void notifyBossWait() {if (attackPending) {synchronized (waitLock) {waitLock.notifyAll();} attackPending = false; }
	}

	public static void waitBoss() {skillWaiting = true; synchronized (waitLock) {try {waitLock.wait(2000L);} catch(InterruptedException e) {}}}
	public static void notifySkillWait() {if (skillWaiting) {synchronized (waitLock) {waitLock.notifyAll();} skillWaiting = false; }
	}

	private static void waitSkill() {attackWaitFlag = true; synchronized (waitLock) {try {waitLock.wait(2000L);} catch(InterruptedException e) {}}}
	public static void notifyPickWait() {if (attackWaitFlag) {synchronized (waitLock) {waitLock.notifyAll();} attackWaitFlag = false; }
	}

	public static void notifyLowMpWait() {if (lowMpWaiting) {synchronized (waitLock) {lowMpWaiting = false; waitLock.notifyAll();} }
	}

	public static void waitRevive() {reviveWaiting = true; synchronized (waitLock) {try {waitLock.wait(2000L);} catch(InterruptedException e) {}}}
	public static void notifyReviveWait() {if (reviveWaiting) {synchronized (waitLock) {waitLock.notifyAll();} reviveWaiting = false; }
	}

	public static void idle() {}
	public static void notifyRevive() {if (uiWaiting) {synchronized (waitLock) {waitLock.notifyAll();} uiWaiting = false; }
	}

	private static boolean waitLevel() {
		zoneWaiting = true;
		long start = System.currentTimeMillis();
		synchronized(waitLock) {try {waitLock.wait(5000L);} catch(InterruptedException e) {}}
		return System.currentTimeMillis() - start < 5000L;
	}

	public static void notifyZoneWait() {
		if (zoneWaiting) {synchronized (waitLock) {waitLock.notifyAll();} zoneWaiting = false; }
	}

	private static boolean waitExp() {
		AutoBot.savedAttackCount = Player.getInstance().currentSkill.point;
		levelWaiting = true;
		synchronized (waitLock) {try {waitLock.wait(3000L);} catch(InterruptedException e) {}}
		return Player.getInstance().currentSkill.point > savedAttackCount;
	}

	public static void notifyLevelWait() {
		if (levelWaiting) {synchronized(waitLock) {waitLock.notifyAll();} levelWaiting = false; }
	}

	public static void notifyExpWait() {
		if (expWaiting) {synchronized (waitLock) { waitLock.notifyAll();} expWaiting = false;}
	}

	public static void noop() {}

	public static void move(int destX, int destY) {
		Player.getInstance().y = destY;
		int startX = Player.getInstance().x;
		int distance = Math.abs(startX - destX);
		int fullSteps = distance / 24;
		int remainder = distance % 24;
		if (startX - destX > 0) {
			if (distance >= 24) {
				for (int step = 0; step < fullSteps; step++) {
					Player.getInstance().x -= 24;
					Service.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
				}
				Player.getInstance().x -= remainder;
			} else {
				Player.getInstance().x -= distance;
			}
			Service.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
		} else {
			if (distance >= 24) {
				for (int step = 0; step < fullSteps; step++) {
					Player.getInstance().x += 24;
					Service.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
				}
				Player.getInstance().x += remainder;
			} else {
				Player.getInstance().x += distance;
			}
			Service.getInstance().sendMove(Player.getInstance().x, Player.getInstance().y);
		}
	}

	public static boolean allPartyNear() {
		if (GameWorld.party.size() == 0) return false;
		for (int i = 0; i < AutoBot.partyMembers.size(); i++) {
			String s = (String)AutoBot.partyMembers.elementAt(i);
			boolean near = false;
			for (int j = 0; j < GameWorld.party.size(); j++) {
				PartyMember member = (PartyMember)GameWorld.party.elementAt(j);
				if (member.name.equals(s)) {
					if (member.character == null || Geometry.distance(member.character.x,
								      member.character.y, Player.getInstance().x, Player.getInstance().y) >= 100) {
						return false;
					}
					near = true;
					break;
				}
			}
			if (!near) return false;
		}
		return true;
	}

	public static void waitPartyGather() {
		if (partyLeaderName == null) return;
		while (!allPartyNear()) {
			if (Player.getInstance().hp <= 0) return;
			try {Thread.sleep(2000L);} catch (InterruptedException ie) {}
		}
	}

	private static void stopAllWaits() {
		synchronized (waitLock) {waitLock.notifyAll();}
		attackPending = false;
		skillWaiting = false;
		attackWaitFlag = false;
		reviveWaiting = false;
		spareWaiting = false;
		lowMpWaiting = false;
		attackWaiting = false;
		uiWaiting = false;
		pickWaiting = false;
		zoneWaiting = false;
		levelWaiting = false;
		expWaiting = false;
		extraWaiting = false;
		MapPos.autoMoving = false;
		MapTravel.stop();
	}

	public final void startBot() {if (AutoBot.running) return;
		if (currentTask != null) currentTask.prepare();
		running = true;
		botThread = new Thread(this);
		botThread.start();
	}

	public static void stopBot() {
		running = false;
		if (botThread != null) {
			stopAllWaits();
			botThread.interrupt();
		}
	}

	private static void pushTask(AutoTask task) {
		if (task != currentTask) task.next = currentTask;
		currentTask = task;
	}

	public static void popTask() {
		stopAllWaits();
		currentTask = currentTask.next;
	}

	public final void queueAttack(int mobType, int mapId) {
		killTask.setup(mobType, mapId, Player.anyZone ? -1 : MapPos.zoneId);
		pushTask(killTask);
	}

	public final void queueAutoQuest() {
		dailyQuestTask.reset();
		pushTask(dailyQuestTask);
	}

	public final void uuu() {
		bossTask.reset();
		pushTask(bossTask);
	}

	public final void u49() {
		quest49Task.reset();
		pushTask(quest49Task);
	}

	public final void u65() {
		boss65Task.reset();
		pushTask(boss65Task);
	}

        public final void u45() {
		boss45Task.reset();
		pushTask(boss45Task);
        }

	public final void u55() {
		boss55Task.reset();
		pushTask(boss55Task);
        }

	public final void u76() {
		boss76Task.reset();
		pushTask(boss76Task);
        }

	public final void pkk() {
		pkListTask.reset();
		pushTask(pkListTask);
	}

	public final void pkkk() {
		massacrePkTask.reset();
		pushTask(massacrePkTask);
	}

	public final void u90() {
		boss90Task.reset();
		pushTask(boss90Task);
        }

	public final void u100() {
		boss100Task.reset();
		pushTask(boss100Task);
        }

	public final void u110() {
		boss110Task.reset();
		pushTask(boss110Task);
        }

	public final void queueEvilBeastTask() {
		evilBeastTask.reset();
		pushTask(evilBeastTask);
	}

	private void queueBuffTask(boolean buff, boolean revive) {
		buffTask.setup(MapPos.mapId, MapPos.zoneId, buff, revive);
		pushTask(buffTask);
	}

	private void ahs(boolean buff, boolean revive) {
		reviveTask.start(MapPos.mapId, MapPos.zoneId, buff, revive);
		pushTask(reviveTask);
	}

	public static void clearTask() {
		stopAllWaits();
		currentTask = null;
	}

	public static boolean canFollowLeader(String s) {
		if (partyLeaderName == null) return false;
		String name = s;
		boolean flag = false;
		if (!s.equals(Player.getInstance().name)) {
			for (int j = 0; j < GameWorld.party.size(); j++) {
				if (((PartyMember)GameWorld.party.elementAt(j)).name.equals(name)) {
					flag = true;
					break;
				}
			}
		} else {
			flag = true;
		}
		if (flag) return false;
		name = Player.getInstance().name;
		if (name.equals(partyLeaderName)) {
			if (isPartyMember(s)) return true;
		} else {
			if ((GameWorld.party.size() > 1) &&
			    (name.equals(((PartyMember)GameWorld.party.firstElement()).name)) &&
			    (s.equals(partyLeaderName))) return true;
		}
		return false;
	}

	public static boolean isPartyMember(String s) {
		for (int i = 0; i < partyMembers.size(); i++) {
			if (s.equals(partyMembers.elementAt(i))) return true;
		}
		return false;
	}

	private static boolean hasFourOfKind() {
		for (int i = 0; i < Player.stoneLevels - 1; i++) {
			Player player = Player.getInstance();
			int count = 0;
			for (int slot = 0; slot < player.bag.length; slot++) {
				if ((player.bag[slot] != null) && (player.bag[slot].template.id == i)) count++;
			}
			if (count >= 4) return true;
		}
		return false;
	}

	private static int countItemsOfType(int level) {
		int count = 0;
		Player player = Player.getInstance();
		for (int j = 0; j < player.bag.length; j++) {
			Item item = player.bag[j];
			if ((item != null) && (item.template.type == 18) && (item.template.level == level))
				count++;
		}
		return count;
	}

	public final void run() {
		try {
			while(running) {
				long loopStart = System.currentTimeMillis();
				try {
					Player player = Player.getInstance();

					if (currentTask != null) {
						currentTask.tick();
						if ((player.currentSkill == null) || (player.currentSkill.template.id != AutoTask.skill.template.id)) player.currentSkill = AutoTask.skill;
						if ((Player.returnOnRequest) && (bossWaiting)) {
							bossWaiting = false;
							if (!MapPos.isTown(MapPos.mapId)) currentTask.resume();
						}
						if ((Player.getInstance().hp > 0) &&
						    (Player.getInstance().state != 14) &&
						    (Player.getInstance().state != 5) && (player.potentialPoints > 0) &&
						    (Player.autoPotentialOnLowHp) &&
						    (Player.getInstance().hp < Player.getInstance().maxHp * Player.lowHpPercent / 100) &&
						    (System.currentTimeMillis() - lastMP > 500L)) {
							Service.getInstance().addPotential(2, 1);
							lastMP = System.currentTimeMillis();
						}
						if ((player.skillPoints > 0) && (Player.autoAddSkillPoint) &&
						    (player.currentSkill != null) &&
						    (player.currentSkill.point < player.currentSkill.template.maxPoint)) {
							SkillTemplate template = player.currentSkill.template;
							int count = 0;
							for (int next = player.currentSkill.point + 1;
							     (next <= template.maxPoint) &&
							     (template.skills[next].levelNeed <= player.level) &&
							     (count < player.skillPoints);
							     next++) count++;

							if (count > 0) {
								GameWorld.showInfo(new StringBuffer().append("Cộng skill ").append(template.name).append(" ").append(1).append(" điểm").toString());
								Service.getInstance().addSkillPoint(template.id, 1);
							}
						}
						if ((player.potentialPoints > 2000) && (Player.autoAddPotential)) {
							int stat = player.isMagicClass() ? 3 : 0;
							if (player.potentialPoints >= 10000) {
								Service.getInstance().addPotential(2, 40);
								Service.getInstance().addPotential(stat, 60);
							} else {
								Service.getInstance().addPotential(stat, player.potentialPoints);
							}
							expWaiting = true;
							synchronized (waitLock) {try {waitLock.wait(3000L);} catch(InterruptedException e) {}}
						}
						if ((MapPos.mapId != 138) &&
						    (MapPos.isTown(MapPos.mapId)) &&
						    (Player.autoGoShop) && (Player.autoBuy) &&
						    (Player.buyLevel <= 50) &&
						    (player.countFreeSlots() > 1) &&
						    (countItemsOfType(Player.buyLevel) == 0)) {
							MapPos.selectMap(0);
							MapTravel.start();
						}
						if ((Player.autoSell) && (player.countFreeSlots() > 0)) {
							for (int slot = 0; slot < player.bag.length; slot++) {
								Item item = player.bag[slot];
								if (!shouldSellItem(item)) continue;
								Service.getInstance().sellItem(item.index, 1);
							}
						}
						if ((MapPos.isVillage(MapPos.mapId)) ||
						    (MapPos.isSchool(MapPos.mapId))) {
							if ((Player.autoBuy) && (player.countFreeSlots() > 1) &&
							    (player.rank > 3)) {
								int level = Player.buyLevel;
								if ((Player.buyLevel <= 50) &&
								    (countItemsOfType(Player.buyLevel) == 0)) {
									int amount = 2;
									for (int e = 0; e < player.effects.size(); e++)
										if (((Effect)player.effects.elementAt(e)).template.type == 0) {
											amount--;
											break;
										}
									GameWorld.getInstance().openUi(4, 0, 0);
									if (level == 50) Service.getInstance().buyItem(9, 7, amount);
									else Service.getInstance().buyItem(9, level / 10, amount);
									waitSkill();
								}
							}
							if ((MapPos.mapId == 138) &&
							    (player.countFreeSlots() > 1) &&
							    (!player.hasItem(35)) && (!player.hasItem(37))) {
								GameWorld.getInstance().openUi(4, 0, 0);
								Service.getInstance().buyItem(9, 6, 1);
								waitSkill();
							}

							if (player.countFreeSlots() < 2) {
								if (Player.pickEquipment) {
									GameWorld.getInstance().openUi(4, 0, 0);
									for (int slot = 0; slot < player.bag.length; slot++) {
										Item item = player.bag[slot];
										if (!shouldSellItem(item)) continue;
										GameWorld.confirmType = 1;
										GameWorld.getInstance().selectedItem = item;
										Service.getInstance().sellItem(item.index, 1);
									}
								}
								if ((Player.autoCombine) && (player.rank > 9) &&
								    (player.countFreeSlots() > 0) && (hasFourOfKind())) {
									boolean isSchool = MapPos.isSchool(MapPos.mapId);
									if (isSchool) {
										Item scroll = player.findItem(37);
										if (scroll == null) {
											scroll = player.findItem(35);
											if (scroll == null) {
												GameWorld.getInstance().openUi(4, 0, 0);
												Service.getInstance().buyItem(9, 6, 1);
												waitSkill();
												Thread.sleep(100L);
												scroll = player.findItem(35);
											}
										}
										if (scroll != null) {
											Service.getInstance().useItemWith(scroll.index, 5);
											MapTravel.start();
										}
									}
									if (MapPos.isVillage(MapPos.mapId)) {
										GameWorld.getInstance().openUi(6, 1, 1);
										uiWaiting = true;
										synchronized (waitLock) {try {waitLock.wait(5000L);} catch(InterruptedException e) {}}

										Vector stones = new Vector<>();
										combine: for (int stoneId = 0; stoneId < Player.stoneLevels - 1; stoneId++) {
											stones.removeAllElements();
											for (int slot = 0; slot < player.bag.length; slot++) {
												Item stone = player.bag[slot];
												if ((stone != null) &&
												    (stone.template.id == stoneId)) stones.addElement(stone);
											}
											while (stones.size() >= 4) {
												int count = 1;
												int level = stoneId;
												for (; (level < Player.stoneLevels - 1) &&
													     (GameWorld.combineCost[level] <= player.yen) &&
													     (count << 2 <= stones.size()) &&
													     (count < 16); level++) {count <<= 2;}
												if (count == 1) break combine;
												GameWorld.combineSlots = new Item[24];
												for (int k = 0; k < count; k++) {
													Item stone = (Item)stones.elementAt(0);
													GameWorld.combineSlots[k] = stone;
													player.bag[stone.index] = null;
													stones.removeElementAt(0);
												}
												Service.getInstance().combineItems(GameWorld.combineSlots);
												attackWaiting = true;
												synchronized (waitLock) {try {waitLock.wait(2000L);} catch(InterruptedException e) {}}
												if (GameWorld.combineSlots[0] != null) {
													player.bag[GameWorld.combineSlots[0].index] = GameWorld.combineSlots[0];
												}
											}
										}

										game2.main.GameUi.refreshBag();
									}
									if (Player.getInstance().box == null) {
										Service.getInstance().requestBox(4);
										waitLevel();
									}
									GameWorld.getInstance().openUi(5, 0, 0);
									for (int slot = 0, left = player.countBoxFreeSlots(); slot < player.bag.length; slot++) {
										Item item = player.bag[slot];
										if ((item != null) &&
										    (item.template.id == Player.stoneLevels - 1) &&
										    (left > 0)) {
											Service.getInstance().moveToBox(item.index);
											left--;
										}
									}

									if (isSchool) currentTask.resume();
								}

								Service.getInstance().sortBag();
								waitLevel();
							}
						}
					}
					if ((Player.getInstance().fatigue >= 7) && (Player.getInstance().hp > 0) && (Player.getInstance().findItem(257) != null)) {
						Service.getInstance().useItem(Player.getInstance().findItem(257).index);
					}
					if (attractMode)
					{
						int nearest = 315;
						ItemMap target = null;
						for (int i = 0; i < GameWorld.itemMaps.size(); i++) {
							ItemMap itemMap = (ItemMap)GameWorld.itemMaps.elementAt(i);
							int dis = Geometry.distance(player.x, player.y, itemMap.x, itemMap.y);
							if ((nearest == -1) || (dis < nearest)) {
								if (!shouldPickItem(itemMap.template) &&
								    ((player.charClass.id != 1) ||
								     (itemMap.template.id != 218))) continue;
								if ((player.countFreeSlots() <= 2) &&
								    (itemMap.template.type != 19) &&
								    ((!itemMap.template.stackable) ||
								     (!player.hasItem(itemMap.template.id)))) continue;
								nearest = dis;
								target = itemMap;
							}
						}

						if (target != null) {
							Service.getInstance().pickItem(target.id);
							Thread.sleep(10L);
						}
					}
					if (keepLevel && player.exp * 100L / GameWorld.expTable[player.level] >= 98L) {
						stopAllWaits();
						currentTask = null;
						AppController.getInstance().stop();
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				if (Player.getInstance().suspended) {
					lowMpWaiting = true;
					synchronized (waitLock) {try {if (lowMpWaiting) waitLock.wait();} catch(InterruptedException e) {}}
				}

				long elapsed = System.currentTimeMillis() - loopStart;
				Thread.sleep(elapsed < 100L ? 100L - elapsed : 0L);
			}
		} catch(Exception e) {}
	}

	public static String zoneListToString() {
		String text = "";
		for (int i = 0; i < zoneList.length; i++) text = new StringBuffer().append(text).append(i == zoneList.length - 1 ? String.valueOf(zoneList[i])
								  : new StringBuffer().append(zoneList[i]).append(" ").toString()).toString();

		return text;
	}

	public static void parseZoneList(String s) {
		String[] parts = splitText(s, " ");
		int[] ids = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			try {
				ids[i] = Integer.parseInt(parts[i]);
			} catch(Exception e) {
				ids[i] = -1;
			}

		zoneList = ids;
	}

	public static void addPickItem(short s) {
		for (int i = 0; i < pickItemIds.length; i++) {
			if (pickItemIds[i] == s) return;
		}
		int freeIndex = -1;
		for (int k = 0; k < pickItemIds.length; k++) {
			if (pickItemIds[k] >= 0) continue;
			freeIndex = k;
			break;
		}
		if (freeIndex == -1) {
			freeIndex = pickItemIds.length;
			short[] grown = new short[pickItemIds.length + 10];
			System.arraycopy(pickItemIds, 0, grown, 0, pickItemIds.length);
			for (int l = pickItemIds.length;
			     l < grown.length; l++) grown[l] = -1;
			pickItemIds = grown;
		}
		pickItemIds[freeIndex] = s;
	}

	public static void removePickItem(short s) {
		for (int i = 0; i < pickItemIds.length; i++)
			if (pickItemIds[i] == s)
				pickItemIds[i] = -1;
	}

	public static void compactPickItems() {
		for (int i = 0; i < pickItemIds.length; i++) {
			short id = pickItemIds[i];
			if (id <= 0) continue;
			for (int j = 0; j <= i; j++) {
				if (pickItemIds[j] != -1) continue;
				pickItemIds[j] = pickItemIds[i];
				pickItemIds[i] = -1;
				break;
			}
		}
	}

	public static boolean shouldPickItem(ItemTemplate items) {
		if ((Player.pickYen) && (items.type == 19))
			return true;
		if ((Player.pickPotion) &&
		    ((items.type == 16) || (items.type == 17)) &&
		    (items.level >= Player.pickPotionLevel)) return true;
		if ((Player.pickStone) && (items.type == 26) &&
		    (items.id >= Player.pickStoneLevel - 1)) return true;
		if ((Player.pickEquipment) && (items.isEquipment()) && (items.level >= Player.pickEquipmentLevel))
			return true;
		if ((Player.pickValuable) && (items.isValuable())) return true;
		for (int i = 0; i < pickItemIds.length; i++)
			if ((pickItemIds[i] > 0) &&
			    (items.id == pickItemIds[i])) return true;
		return false;
	}

	public static boolean shouldSellItem(Item m) {
		if ((m == null) || (m.upgrade > 0)) return false;
		if (m.template.id < 12) return m.template.id < 6;
		if (!((m.template.type < 10) || ((m.template.type >= 29) && (m.template.type <= 32)))) return false;
		if (m.detailTime == 0L) {
			Service.getInstance().requestItemInfo(m.typeUI, m.index);
			if (!waitLevel()) return false;
			if (m.options == null) return false;
		}
		if (m.hasOption(85)) return false;
		if ((m.template.type >= 29) && (m.template.type <= 32)) return m.grade == 0;
		if (m.grade == 5) return true;
		boolean needsProtection = true;
		ItemOption option = null;
		boolean hasHealProtection = false;
		for (int i = 0; i < m.options.size(); i++) {
			option = (ItemOption)m.options.elementAt(i);
			if ((option == null) ||
			    (option.template.type != 2)) continue;
			hasHealProtection = true;
			break;
		}

		if (!hasHealProtection) {
			return true;
		}
		if (m.template.type == 1) {
			if ((m.hasOption(0)) && (m.hasOption(1))) return (!m.hasOption(8)) && (!m.hasOption(9));

			return true;
		}
		if ((m.hasOption(6)) && (m.hasOption(7))) return (m.template.type == 8) && (!m.hasOption(16));

		return true;
	}

	public static void moveToSafeSpot() {
		Player pl = Player.getInstance();
		if (currentTask != null) {
			if ((pl.y < MapPos.bottomY) &&
			    (pl.hp > 0)) {
				currentTask.targetX = pl.x;
				currentTask.targetY = pl.y;
			} else {
				currentTask.targetY = (currentTask.targetX = -1);
			}
			AutoTask.pending = false;
		}
		if ((pl.hasItem(37)) || (pl.hasItem(35))) {
			pl.setPosition(pl.x, MapPos.bottomY);
		} else {
			GameWorld.getInstance();
			Npc npc = GameWorld.findNpc(13);
			if ((npc != null) && (Math.abs(npc.x - pl.x) <= 200) &&
			    (Math.abs(npc.y - pl.y) <= 200)) {
				pl.setPosition(npc.x > 200 ? npc.x - 200 : npc.x + 200, npc.y);
			}
			Service.getInstance().sendDie();
		}
	}

	public final boolean handleCommand(String s) {
		int number = 0;
		StringBuffer letters = new StringBuffer();
		StringBuffer digits = new StringBuffer();
		int i = 0;
		// letters up to the first digit or space, then the digits after them (past that space)
		while (i < s.length()) {
			char c = s.charAt(i);
			if (((c < '0') || (c > '9')) && (c != ' ')) {
				letters.append(c);
				i++;
				continue;
			}
			if (c == ' ') i++;
			for (; (i < s.length()) && ((c = s.charAt(i)) >= '0') && (c <= '9'); i++) {
				digits.append(c);
			}
			break;
		}

		s = letters.toString().toLowerCase();
		if (digits.length() > 0) {
			try {
				number = Integer.parseInt(digits.toString());
			} catch (Exception e) {}
		}
		if (s.equals("s"))
		{
			if (number == 0)
			{
				GameWorld.showInfo("Chạy đi đou với tốc độ 0?");
			}
			else
			{ if (number > 100) {
					GameWorld.showInfo(
						    "Tốc giày nên để <= 100 để ko bị giật!");
				} else {
					GameWorld.showInfo(new StringBuffer().append("Fake tốc chạy ").append(number).toString());
					fakeSpeed = number;
					fakeSpeedOn = true;
				}
			}
		} else {
			if (s.equals("rs")) {
				GameWorld.showInfo("Reset tốc chạy");
				fakeSpeedOn = false;
			} else if ((s.equals("bang")) || (s.equals("fz")))
			{ GameWorld.showInfo("Đóng băng");
				lockBoss = true;
				lockSkill = true;
			} else if ((s.equals("bangb")) || (s.equals("fb")))
			{ GameWorld.showInfo("Băng boss");
				lockBoss = true;
			} else if ((s.equals("bangs")) || (s.equals("fs")))
			{ GameWorld.showInfo("Băng skill");
				lockSkill = true;
			} else if ((s.equals("pbang")) || (s.equals("wz")))
			{ GameWorld.showInfo("Phá băng");
				lockBoss = false;
				lockSkill = false;
			} else if (s.equals("u")) {
				if (number == 0) number = 50;
				GameWorld.showInfo(new StringBuffer().append("Khinh không ").append(number).toString());
				Player.getInstance().setPosition(Player.getInstance().x, Player.getInstance().y - number);
			} else if (s.equals("d")) {
				if (number == 0) number = 50;
				GameWorld.showInfo(new StringBuffer().append("Độn thổ ").append(number).toString());
				Player.getInstance().setPosition(Player.getInstance().x, Player.getInstance().y + number);
			} else if (s.equals("l")) {
				if (number == 0) number = 50;
				GameWorld.showInfo(new StringBuffer().append("Dịch trái ").append(number).toString());
				Player.getInstance().setPosition(Player.getInstance().x - number, Player.getInstance().y);
			} else if (s.equals("r")) {
				if (number == 0) number = 50;
				GameWorld.showInfo(new StringBuffer().append("Dịch phải ").append(number).toString());
				Player.getInstance().setPosition(Player.getInstance().x + number, Player.getInstance().y);
			} else if (s.equals("n")) {
				if (number == 0) number = 100;
				GameWorld.showInfo(new StringBuffer().append("Fake tầm ngang ").append(number).toString());
				fakeWideOn = true;
				fakeWide = number;
			} else if (s.equals("c")) {
				if (number == 0) number = 100;
				GameWorld.showInfo(new StringBuffer().append("Fake tầm cao ").append(number).toString());
				fakeHighOn = true;
				fakeHigh = number;
			} else if (s.equals("m")) {
				if (number == 0) number = 1;
				GameWorld.showInfo(new StringBuffer().append("Fake lan ").append(number).toString());
				fakeRepeatOn = true;
				fakeRepeat = number;
			} else if (s.equals("x")) {
				if (number == 0) number = -1;
				GameWorld.showInfo(new StringBuffer().append("KC Nhặt ").append(number).toString());
				fakeX = number;
			} else if (s.equals("kts")) {
				if (number == 0) number = -1;
				GameWorld.showInfo(new StringBuffer().append("KC Tàn sát ").append(number).toString());
				fakeTargetX = Player.getInstance().x;
				fakeTargetY = Player.getInstance().y;
				fakeKillRange = number;
			} else if (s.equals("rsk")) {
				GameWorld.showInfo("Reset fake tầm lan skill");
				fakeRepeatOn = false;
				fakeWideOn = false;
				fakeHighOn = false;
			} else if (s.equals("ts")) {
				Mob mobInfo;
				if ((mobInfo = Mob.findByLevel(number)) == null) {
					GameWorld.showInfo("Tàn sát all");
					queueAttack(-1, MapPos.mapId);
				} else {
					GameWorld.showInfo(new StringBuffer().append("Tàn sát ").append(mobInfo.getTemplate().name).append(" lv ").append(number).toString());
					queueAttack(mobInfo.templateId, MapPos.mapId);
				}
			} else if (s.equals("tsa")) {
				GameWorld.showInfo("Tàn sát all");
				queueAttack(-1, MapPos.mapId);
			} else if (s.equals("anv")) {
				GameWorld.showInfo("Auto Nhiệm Vụ Hằng Ngày");
				queueAutoQuest();
			} else if (s.equals("att")) {
				GameWorld.showInfo("Auto Tà Thú");
				queueEvilBeastTask();
			} else if (s.equals("ak"))
			{
				if (currentTask == autoAttackTask) {
					GameWorld.showInfo("Tắt tự đánh");
					stopAllWaits();
					currentTask = null;
				} else {
					GameWorld.showInfo("Bật tự đánh");
					autoAttackTask.reset();
					pushTask(autoAttackTask);
				}
			} else if ((s.equals("e")) || (s.equals("pe"))) {
				GameWorld.showInfo("End Auto");
				stopAllWaits();
				currentTask = null;
			} else if (s.equals("k")) {
				GameWorld.showInfo(
					    new StringBuffer().append("Chuyển Khu: ").append(number).toString());
				GameWorld.getInstance().changeZone(number);
			} else if (s.equals("ltd")) {
				if ((MapPos.isSchool(MapPos.mapId)) ||
				    (MapPos.isVillage(MapPos.mapId))) {
					GameWorld.getInstance().openNpc(5);
					Service.getInstance().openNpcMenu(5);
					Service.getInstance().selectMenu(5, 1, 0);
				} else {
					GameWorld.showInfo("Hãy đứng ở làng hoặc trường để lưu tọa độ");
				}
			} else if (s.equals("nm")) {
				GameWorld.showInfo(new StringBuffer().append("Next map: ").append(number).toString());
				MapPos.nextMap(number);
			} else if (s.equals("gm")) {
				if ((number >= MapPos.mapNames.length) ||
				    (number < 0)) return true;
				GameWorld.showInfo(new StringBuffer().append("Go to: ").append(MapPos.mapNames[number]).toString());
				MapPos.goToMap(number);
			} else if (s.equals("npc")) {
				if (number < Npc.templates.length) {
					GameWorld.showInfo(new StringBuffer().append("Act NPC: ").append(Npc.templates[number].name).toString());
					GameWorld.getInstance().openNpc(number);
				}
			} else if (s.equals("hs")) {
				GameWorld.showInfo("Next to hirosaki");
				MapPos.goToMap(1);
			} else if (s.equals("hr")) {
				GameWorld.showInfo("Next to haruna");
				MapPos.goToMap(27);
			} else if (s.equals("oz")) {
				GameWorld.showInfo("Next to Ozawa(Oozaka)");
				MapPos.goToMap(72);
			} else if (s.equals("kj")) {
				GameWorld.showInfo("Next to Kojin");
				MapPos.goToMap(10);
			} else if (s.equals("sz")) {
				GameWorld.showInfo("Next to Sanzu");
				MapPos.goToMap(17);
			} else if (s.equals("tn")) {
				GameWorld.showInfo("Next to Tone");
				MapPos.goToMap(22);
			} else if (s.equals("lc")) {
				GameWorld.showInfo("Next to Chài");
				MapPos.goToMap(32);
			} else if (s.equals("ck")) {
				GameWorld.showInfo("Next to Chakumi");
				MapPos.goToMap(38);
			} else if (s.equals("eg")) {
				GameWorld.showInfo("Next to Echigo");
				MapPos.goToMap(43);
			} else if (s.equals("os")) {
				GameWorld.showInfo("Next to Oshin");
				MapPos.goToMap(48);
			} else if (s.equals("mnv")) {
				GameWorld.showInfo("Next to Map Nhiệm Vụ");
				MapPos.goToMap(GameWorld.getTaskMapId());
			} else if (s.equals("g")) {
				if (Player.getInstance().focusedChar != null) {
					move(Player.getInstance().focusedChar.x, Player.getInstance().focusedChar.y);
					GameWorld.showInfo(new StringBuffer().append("Go to ").append(Player.getInstance().focusedChar.name).toString());
				}
				if (Player.getInstance().focusedMob != null) {
					move(Player.getInstance().focusedMob.x, Player.getInstance().focusedMob.y);
					GameWorld.showInfo(new StringBuffer().append("Go to ").append(Player.getInstance().focusedMob.getTemplate().name).toString());
				}
				if (Player.getInstance().focusedItem != null) {
					move(Player.getInstance().focusedItem.originX, Player.getInstance().focusedItem.originY);
				}
				if (Player.getInstance().focusedNpc != null) {
					move(Player.getInstance().focusedNpc.x, Player.getInstance().focusedNpc.y);
					GameWorld.showInfo(new StringBuffer().append("Go to ").append(Player.getInstance().focusedNpc.template.name).toString());
				}

			} else if (s.equals("aknnnnn")) {
				return true;
			} else if (s.equals("mnvp")) {
				GameWorld.showInfo("Next to Map Nhiệm Vụ Phụ");
				Player.getInstance();
				TaskInfo taskInfo = Player.getTask(0);
				if (taskInfo != null)
					MapPos.goToMap(taskInfo.mapId);
			} else if (s.equals("add")) {
				GameWorld.showInfo("Thêm vật phẩm vào ds nhặt");
				ItemMap focused = Player.getInstance().focusedItem;
				if (focused != null) addPickItem(focused.template.id);
			} else if (s.equals("del")) {
				GameWorld.showInfo("Xóa vật phẩm khỏi ds nhặt");
				ItemMap focused;
				if ((focused = Player.getInstance().focusedItem) != null) removePickItem(focused.template.id);
			} else if (s.equals("ait")) {
				ItemTemplate items = ItemTemplates.get((short)number);
				if (items != null) {
					GameWorld.showInfo(new StringBuffer().append("Thêm ").append(items.name).append(" vào ds nhặt").toString());
					addPickItem(items.id);
				}
			} else if (s.equals("dit")) {
				ItemTemplate items = ItemTemplates.get((short)number);
				if (items != null) {
					GameWorld.showInfo(new StringBuffer().append("Xóa ").append(items.name).append(" khỏi ds nhặt").toString());
					removePickItem(items.id);
				}
			} else if (s.equals("cnhat")) {
				if (attractMode) {
					GameWorld.showInfo("Bật nhặt xa");
				} else {
					GameWorld.showInfo("Bật hút VP");
				}
				attractMode = !attractMode;
			} else if (s.equals("ruong")) {
				GameWorld.getInstance().openChest();
			} else if (s.equals("ta")) {
				GameWorld.getInstance().openMenu(9);
			} else if (s.equals("sw")) {
				GameWorld.getInstance().openMenu(36);
			} else if (s.equals("pkn")) {
				if (currentTask == pkListTask) {
					GameWorld.showInfo("Tắt auto pk");
					stopAllWaits();
					currentTask = null;
				} else {
					GameWorld.showInfo("Bật auto pk");
					pkListTask.reset();
					pushTask(pkListTask);
				}
			} else if (s.equals("vpnhat")) {
				GameWorld.getInstance().openMenu(46);
			} else if (s.equals("die")) {
				moveToSafeSpot();
			} else if (s.equals("dcvt")) {
				if (moveOnAttack) {
					GameWorld.showInfo("Tắt đánh chuyển vị trí");
				} else {
					GameWorld.showInfo("Bật đánh chuyển vị trí");
				}
				moveOnAttack = !moveOnAttack;
			} else if (s.equals("avt")) {
				GameWorld.showInfo(new StringBuffer().append("Thêm vị trí ").append(waypointX.size()).toString());
				waypointX.addElement(new Integer(Player.getInstance().x));
				waypointY.addElement(new Integer(Player.getInstance().y));
			} else if (s.equals("dvt")) {
				GameWorld.showInfo("Xóa hết vị trí");
				waypointX.removeAllElements();
				waypointY.removeAllElements();
			} else if (s.equals("kt")) {
				AutoPkListTask.listScreen.update();
			} else if (s.equals("ktcs")) {
				vth10.listScreen.update();
			} else if (s.equals("kths")) {
				hoixa.listScreen.update();
			} else if (s.equals("dck")) {
				autoChangeZone = !autoChangeZone;
				if (!autoChangeZone) {
					GameWorld.showInfo("Tắt đánh chuyển khu");
				} else {
					GameWorld.showInfo("Bật đánh chuyển khu");
					game2.main.GameUi.inputDialog.show("Khu", new Command("Đặt", 1100090), 1);
					game2.main.GameUi.inputDialog.textField.setText(zoneListToString());
				}
			} else if (s.equals("glv")) {
				keepLevel = !keepLevel;
				if (keepLevel) {
					GameWorld.showInfo("Bật giữ lv");
				} else {
					GameWorld.showInfo("Tắt giữ lv");
				}
			} else if (s.equals("addn")) {
				GameWorld.showInfo("Thêm nhóm");
				Player guy;
				if ((guy = Player.getInstance().focusedChar) != null) {
					if (!isPartyMember(guy.name)) {
						partyMembers.addElement(guy.name);
					}
					Service.getInstance().inviteParty(guy.name);
				}
			} else if (s.equals("cn")) {
				GameWorld.showInfo("Xóa nhóm");
				partyLeaderName = null;
				partyMembers.removeAllElements();
			} else if (s.equals("tsn")) {
				if ((GameWorld.party.size() > 0) &&
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					Mob mobInfo;
					if ((mobInfo = Mob.findByLevel(number)) == null) {
						GameWorld.showInfo("Tàn sát nhóm all");
						queueAttack(-1, MapPos.mapId);
					} else {
						GameWorld.showInfo(new StringBuffer().append("Tàn sát nhóm ").append(mobInfo.getTemplate().name).append(" lv ").append(number).toString());
						queueAttack(mobInfo.templateId, MapPos.mapId);
					}
					killTask.partyMode = true;
					Service.getInstance().sendPartyChat(new StringBuffer().append("ts ").append(killTask.mapId).append(" ").append(killTask.zoneId).append(" ").append(killTask.targetId).toString());
				} else {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
				}
			} else if (s.equals("tsan")) {
				if ((GameWorld.party.size() > 0) &&
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					GameWorld.showInfo("Tàn sát nhóm all");
					queueAttack(-1, MapPos.mapId);
					killTask.partyMode = true;
					Service.getInstance().sendPartyChat(new StringBuffer().append("tsa ").append(killTask.mapId).append(" ").append(killTask.zoneId).toString());
				} else {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
				}
			} else if (s.equals("attn")) {
				if ((GameWorld.party.size() > 0) &&
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					GameWorld.showInfo("Auto Tà Thú Nhóm");
					queueEvilBeastTask();
					evilBeastTask.partyMode = true;
					Service.getInstance().sendPartyChat(new StringBuffer().append("att ").append(evilBeastTask.mapId).append(" ").append(evilBeastTask.zoneId).append(" ").append(evilBeastTask.targetId).toString());
				} else {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
				}
			} else if (s.equals("buff")) {
				if ((GameWorld.party.size() <= 0) ||
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
				} else {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				}
			} else if (s.equals("bux")) {
				if ((GameWorld.party.size() <= 0) ||
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
				} else {
					GameWorld.showInfo("Bật Buff Xa");
					queueBuffTask(true, false);
				}
			} else if (s.equals("hsx")) {
				if ((GameWorld.party.size() <= 0) ||
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
				} else {
					GameWorld.showInfo("Bật HS Xa");
					queueBuffTask(false, true);
				}
			} else if (s.equals("ahs")) {
				GameWorld.showInfo("Bật HS Xa");
				ahs(false, true);
			} else if (s.equals("khu")) {
				GameWorld.showInfo(new StringBuffer().append("Khu hồi sinh là ").append(number).toString());
				reviveTask.ahs(number);
			} else if (s.equals("cy")) {
				if (currentTask == null)
					GameWorld.showInfo("Bạn chưa up yên");
			} else if (s.equals("clv")) {
				if (currentTask == null)
					GameWorld.showInfo("Bạn chưa up level");
			} else if (s.equals("sell")) {
				new Thread(new SellRunnable(this)).start();
			} else if (s.equals("bt")) {
				GameWorld.showInfo("Bắt trộm");
				queueAttack(221, MapPos.mapId);
			} else if (s.equals("sb")) {
				if (number == 45) {
					attractMode = true;
					autoChangeZone = true;
					parseZoneList("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
					queueAttack(115, MapPos.mapId);
				} else if (number == 55) {
					attractMode = true;
					autoChangeZone = true;
					parseZoneList("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
					queueAttack(114, MapPos.mapId);
				} else if (number == 65) {
					attractMode = true;
					autoChangeZone = true;
					parseZoneList("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
					queueAttack(116, MapPos.mapId);
				} else if (number == 75) {
					attractMode = true;
					autoChangeZone = true;
					parseZoneList("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
					queueAttack(139, MapPos.mapId);
				}
			} else if (s.equals("sbn")) {
				if ((GameWorld.party.size() > 0) &&
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					if (number == 45) {
						uuu();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn45");
					} else if (number == 452) {
						u45();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn45");
					} else if (number == 55) {
						u55();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn55");
					} else if (number == 65) {
						u65();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn65");
					} else if (number == 75) {
						u76();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn75");
					} else if (number == 90) {
						u90();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn90");
					} else if (number == 100) {
						u100();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn100");
					} else if (number == 110) {
						u110();
						GameWorld.showInfo("Săn boss nhóm");
						Service.getInstance().sendPartyChat("sbn110");
					}

				} else {
					GameWorld.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
				}
			} else if (s.equals("z")) {
				Player.changeZoneWhenNoBoss = !Player.changeZoneWhenNoBoss;
				GameWorld.showInfo(new StringBuffer().append(Player.changeZoneWhenNoBoss ? " Bật " : " Tắt ").append(" chuyển khu khi hết boss!").toString());
			}
			else if (s.equals("hlct")) {
				hlct = !hlct;
				AutoSkillThread.running = hlct; if (hlct) new AutoSkillThread().start();
				GameWorld.showInfo(new StringBuffer().append(String.valueOf(vth1.str)).append(hlct ? " Bật " : " Tắt ").append(" auto ăn hoàn lương chi thảo!").toString());
			} else if (s.equals("rm")) {
				Player.remap = !Player.remap;
				GameWorld.showInfo(new StringBuffer().append(Player.remap ? " Bật " : " Tắt ").append(" remap!").toString());
			} else if (s.equals("sk")) {
				if (number >= 14) {number = 13;}
				sk2 = number;
				GameWorld.showInfo(new StringBuffer().append("Đánh skill thứ 2 là: ").append(Player.getInstance().charClass.skills[number].name).toString());
			} else if (s.equals("ski")) {
				if (number >= 14) {number = 13;}
				sk3 = number;
				GameWorld.showInfo(new StringBuffer().append("Đánh skill thứ 3 là: ").append(Player.getInstance().charClass.skills[number].name).toString());
			} else if (s.equals("pk")) {
				pkk = !pkk;
				AutoAttackThread.running = pkk; if (pkk) new AutoAttackThread().start();
				MessageBox.show(new StringBuffer().append(String.valueOf(vth1.str)).append(pkk ? " Bật " : " Tắt ").append("auto pk!").toString());
			} else if (s.equals("cs")) {
				if (currentTask == massacrePkTask) {
					GameWorld.showInfo("Tắt pk cừu sát");
					stopAllWaits();
					currentTask = null;
				} else {
					GameWorld.showInfo("Bật pk cừu sát");
					massacrePkTask.reset();
					pushTask(massacrePkTask);
				}
			} else if (s.equals("lb")) {
				String buf = "";
				for (int ie = 0; ie < GameWorld.mobs.size(); ie++) {
					Mob mb;
					if (!(mb = (Mob)GameWorld.mobs.elementAt(ie)).isBoss) {continue;} buf = new StringBuffer().append(buf).append(mb.getTemplate().name).append(" lv: ").append(mb.level).append(", ").toString();
				}
				GameWorld.showInfo(new StringBuffer().append("Mob: ").append(buf).toString());
			} else if (s.equals("tb")) {
				new Thread(new AutoMoveTask(this)).start();
			} else if (s.equals("a")) { GameWorld.showInfo(new StringBuffer().append("Săn xích phiến thiên long tại map ").append(MapPos.mapNames[mapboss55]).toString());
				instance.queueAttack(115, mapboss55);
				if ((GameWorld.party.size() > 0) &&
				    (((PartyMember)GameWorld.party.firstElement()).charId == Player.getInstance().charId)) {
					killTask.partyMode = true;
					Service.getInstance().sendPartyChat(new StringBuffer().append("ts ").append(killTask.mapId).append(" ").
							  append(killTask.zoneId).append(" ").append(killTask.targetId).toString());
				}
			} else if (s.equals("ttp")) {
				if ((MapPos.mapId != 8) && (MapPos.mapId != 31)) {
					GameWorld.showInfo("Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
				} else {GameWorld.showInfo("Lấy Truy Tung phù");
					int npcId = MapPos.mapId == 8 ? 15 : 14;
					new Thread(new TrackingCharmRunnable(this, npcId, number)).start();
				}
			} else if (s.equals("gnl")) {
				if (!MapPos.isSchool(MapPos.mapId)) {
					GameWorld.showInfo("Hãy đứng trường để giao đá năng lượng");
				} else {GameWorld.showInfo("Giao đá năng lượng");
					int npcId = MapPos.mapId == 1 ? 9 : MapPos.mapId == 27 ? 11 : 10;
					new Thread(new EnergyStoneRunnable(this, npcId, number)).start();
				}
			} else if (s.equals("gmt")) {
				if (!MapPos.isSchool(MapPos.mapId)) {
					GameWorld.showInfo("Hãy đứng trường để giao đá ma thuật");
				} else {GameWorld.showInfo("Giao đá ma thuật");
					int npcId = MapPos.mapId == 1 ? 9 : MapPos.mapId == 27 ? 11 : 10;
					new Thread(new MagicStoneRunnable(this, npcId, number)).start();
				}
			} else { return false;}
		}
		return true;
	}

	private static void sendChat(String receiver, String text) {
		Service.getInstance().sendPrivateChat(receiver, text);
	}

	public final void handleInfoCommand(String sender, String text) {
		text = text.toLowerCase();
		Player player = Player.getInstance();
		if (text.equals("xemxu")) {
			sendChat(sender, new StringBuffer().append("Yên: ").append(player.yen).append(" Xu: ").
					   append(player.xu).append(" Lượng: ").append(player.luong).toString());
		} else if (text.equals("xemlv")) {
			long percent = (Player.getInstance().expDown > 0L ? Player.getInstance().expDown : Player.getInstance().exp) * 10000L / GameWorld.expTable[Player.getInstance().level];
			long fraction = percent % 100L;
			sendChat(sender, new StringBuffer().append("LV: ").append(player.level).append(" + ").append(Player.getInstance().expDown > 0L ? "-" : "").
					   append(percent / 100L).append(".").append(fraction < 10L ? new StringBuffer().append("0").append(fraction).toString() : String.valueOf(fraction)).append("%").toString());
		} else if (text.equals("mapup")) {
			if (currentTask != null)
				sendChat(sender, new StringBuffer().append("Tọa độ: ").append(Player.getInstance().x).append("-").append(Player.getInstance().y).append(" map: ").append(MapPos.mapNames[MapPos.mapId]).
						   append(" khu: ").append(MapPos.zoneId).toString());
		}
	}

	private static String[] splitText(String text, String separator) {
		int count = 0;
		int sepLength = separator.length();
		int pos = text.indexOf(separator, 0);
		while (pos != -1) {
			pos += sepLength;
			pos = text.indexOf(separator, pos);
			count++;
		}
		String[] parts = new String[count + 1];
		int start = 0;
		pos = text.indexOf(separator);
		int index = 0;
		for (; pos != -1; index++) {
			parts[index] = text.substring(start, pos);
			start = pos + sepLength;
			pos = text.indexOf(separator, start);
		}

		parts[index] = text.substring(start, text.length());
		return parts;
	}

	public final void handlePartyCommand(String sender, String text) {
		if ((Player.followLeader) && (partyLeaderName != null) && (sender.equals(partyLeaderName)) && (!Player.getInstance().name.equals(partyLeaderName))) {
			String[] parts = splitText(text, " ");
			try {
				if ((parts[0].equals("tsa")) && (!(currentTask instanceof hoixa))) {
					if (currentTask == buffTask) {
						buffTask.mapId = Integer.parseInt(parts[1]);
						buffTask.zoneId = Integer.parseInt(parts[2]);
					} else {
						killTask.setup(-1, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
						killTask.partyMode = true;
						pushTask(killTask);
					}
				} else if ((parts[0].equals("ts")) && (!(currentTask instanceof hoixa))) {
					if (currentTask == buffTask) {
						buffTask.mapId = Integer.parseInt(parts[1]);
						buffTask.zoneId = Integer.parseInt(parts[2]);
					} else {
						killTask.setup(Integer.parseInt(parts[3]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
						killTask.partyMode = true;
						pushTask(killTask);
					}
				} else if ((parts[0].equals("att")) && (!(currentTask instanceof hoixa))) {
					if (currentTask == buffTask) {
						buffTask.mapId = Integer.parseInt(parts[1]);
						buffTask.zoneId = Integer.parseInt(parts[2]);
					} else {
						int mapId = Integer.parseInt(parts[1]);
						int targetId = Integer.parseInt(parts[3]);
						Player.getInstance();
						TaskInfo taskInfo;
						if ((taskInfo = Player.getTask(1)) != null && taskInfo.mapId == mapId) evilBeastTask.reset();
						else
							evilBeastTask.setup(mapId, targetId);
						evilBeastTask.zoneId = Integer.parseInt(parts[2]);
						evilBeastTask.partyMode = true;
						pushTask(evilBeastTask);
					}
				} else if ((parts[0].equals("sbn45")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((parts[0].equals("sbn55")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((parts[0].equals("sbn65")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((parts[0].equals("sbn75")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((parts[0].equals("sbn90")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((parts[0].equals("sbn100")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((parts[0].equals("sbn110")) && (GameWorld.party.size() > 0) &&
					   (((PartyMember)GameWorld.party.firstElement()).charId != Player.getInstance().charId) &&
					   (!(currentTask instanceof hoixa))) {
					GameWorld.showInfo("Bật Buff HS Xa");
					queueBuffTask(true, true);
				} else if ((currentTask != null) && (currentTask.partyMode)) {
					if (parts[0].equals("map")) {
						currentTask.mapId = Integer.parseInt(parts[1]);
					} else if (parts[0].equals("khu")) {
						currentTask.zoneId = Integer.parseInt(parts[1]);
					} else if (currentTask instanceof EvilBeastTask) {
						if (parts[0].equals("waitGr")) {
							EvilBeastTask.waitGroup = true;
						} else if (parts[0].equals("notifyGr")) {
							EvilBeastTask.waitGroup = false;
						}
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void clears() {
		instance = null;
		running = false;
		botThread = null;
		currentTask = null;
		killTask = null;
		dailyQuestTask = null;
		evilBeastTask = null;
		autoAttackTask = null;
		buffTask = null;
		reviveTask = null;
		lastMP = 0L;
		sk2 = 0;
		sk3 = 0;
		pkk = false;
                hlct = false;
		bossTask = null;
                boss45Task = null;
		boss55Task = null;
                boss65Task = null;
		boss76Task = null;
                boss90Task = null;
                boss100Task = null;
                boss110Task = null;
		pkListTask = null;
		massacrePkTask = null;
		quest49Task = null;
		bossWaiting = false;
		attackWaiting = false;
		pickWaiting = false;
		attackPending = false;
		skillWaiting = false;
		attackWaitFlag = false;
		reviveWaiting = false;
		spareWaiting = false;
		uiWaiting = false;
		lowMpWaiting = false;
		zoneWaiting = false;
		levelWaiting = false;
		expWaiting = false;
		extraWaiting = false;
		waitLock = null;
		savedAttackCount = 0;
		partyLeaderName = null;
		partyMembers = null;
		pickItemIds = null;
		fakeX = 0;
		fakeKillRange = 0;
		fakeTargetX = 0;
		fakeTargetY = 0;
		attractMode = false;
		moveOnAttack = false;
		spareValue = 0;
		iboss = 0;
		ibos = 0;
		tbboss = null;
		mapboss = 0;
		mapboss55 = 0;
                mapboss65 = 0;
		mapboss76 = 0;
                waypointX = null;
		waypointY = null;
		autoChangeZone = false;
		spareCounter = 0;
		zoneList = null;
		keepLevel = false;
		spareLimit = 0;
		fakeSpeedOn = false;
		fakeSpeed = 0;
		lockBoss = false;
		lockSkill = false;
		fakeWideOn = false;
		fakeWide = 0;
		fakeHighOn = false;
		fakeHigh = 0;
		fakeRepeatOn = false;
		fakeRepeat = 0;
	}

}
