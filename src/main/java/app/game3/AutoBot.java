package app.game3;

import java.util.Vector;
import app.game3.main.MainMenu;

public final class AutoBot implements Runnable {
   public static AutoBot instance;
   private static boolean running;
   private static Thread thread;
   public static BaseTask currentTask;
   public static MassacreTask teamTask;
   public static RestTask restTask;
   private static GroupTask groupTask;
   private static AttackTask attackTask;
   private static BuffTask buffTask;
   private static hoixa reviveTask;
   public static long lastMP;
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
   public static vth7 pkListTask;
   public static vth10 massacrePkTask;
   public static nv49 quest49Task;
   public static boolean pendingReturn;
   private static boolean skillWaitPending;
   public static boolean mapLocked;
   public static boolean pickupPending;
   private static boolean pickupWaitPending;
   private static boolean waitPPending;
   private static boolean waitQPending;
   private static boolean waitRPending;
   private static boolean waitSPending;
   private static boolean waitTPending;
   private static boolean waitUPending;
   private static boolean waitVPending;
   private static boolean waitWPending;
   private static boolean waitXPending;
   private static Object lock;
   private static int savedSkillLevel;
   public static String groupName;
   public static NameList groupMembers;
   public static short[] pickItemIds;
   public static int pickupRange;
   public static int tanSatRange;
   public static int tanSatX;
   public static int tanSatY;
   public static boolean attractItems;
   public static boolean clickMoveEnabled;
   public static int unusedCounter;
   public static int iboss;
   public static int ibos;
   public static String tbboss;
   public static int mapboss;
   public static int mapboss55;
   public static int mapboss65 ;
   public static int mapboss76 ;
   public static NameList savedXs;
   public static NameList savedYs;
   public static boolean channelSwitch;
   public static int unusedInt;
   public static int[] idList;
   public static boolean keepLv;
   public static int defaultLevel;
   public static boolean fakeSpeedOn;
   public static int fakeSpeed;
   public static boolean freezeBoss;
   public static boolean freezeSkill;
   public static boolean fakeHorizontalOn;
   public static int fakeHorizontal;
   public static boolean fakeVerticalOn;
   public static int fakeVertical;
   public static boolean fakeMultiOn;
   public static int fakeMulti;
   public int ak;

   static {
      Static.regClass(13);
      cinitclone();
   }

   public AutoBot() {
      this.ak = 0;
   }

   public static void wakeSkillWait() {if (skillWaitPending) { synchronized (lock){ lock.notifyAll(); } skillWaitPending = false; }}
   public static void waitPickup() {
      pickupPending = true;
      
      synchronized (lock) {
         try {
            lock.wait(2000L);
         } catch (InterruptedException e) {
         }
      }
   }
   
   public static void wakePickup() {
      if (pickupPending) {
         synchronized (lock) {
            lock.notifyAll();
         }
         
         pickupPending = false;
      }
   }

   public static void waitTurn() {
      pickupWaitPending = true;
      
      synchronized (lock) {
         try {
            lock.wait(2000L);
         } catch (InterruptedException e) {
         }
      }
   }

   public static void wakeTurn() {
      if (pickupWaitPending) {
         synchronized (lock) {
            lock.notifyAll();
         }

         pickupWaitPending = false;
      }
   }

   private static void waitP() {
      waitPPending = true;
      
      synchronized (lock) {
         try {
            lock.wait(2000L);
         } catch (InterruptedException e) {
         }
      }
   }
   
   public static void wakePickupReset() {
      if (waitPPending) {
         synchronized (lock) {
            lock.notifyAll();
         }
         
         waitPPending = false;
      }
   }

   public static void wakeT() {if (waitTPending) { synchronized (lock){ lock.notifyAll(); } waitTPending = false; }}
   public static void waitQ() {
      waitQPending = true;
      
      synchronized (lock) {
         try {
            lock.wait(2000L);
         } catch (InterruptedException e) {
         }
      }
   }
   
   public static void wakeQ() {
      if (waitQPending) {
         synchronized (lock) {
            lock.notifyAll();
         }
         
         waitQPending = false;
      }
   }
   
   public static void noop() {}

   public static void wakeS() {if (waitSPending) { synchronized (lock){ lock.notifyAll(); } waitSPending = false; }}

   // returns true when woken before the 5 second timeout
   private static boolean waitU() {
      waitUPending = true;
      long t0 = System.currentTimeMillis();
      
      synchronized (lock) {
         try {
            lock.wait(5000L);
         } catch (InterruptedException e) {
         }
      }
      
      return System.currentTimeMillis() - t0 < 5000L;
   }

   public static void wakeU() {
      if (waitUPending) {
         synchronized (lock) {
            lock.notifyAll();
         }
         
         waitUPending = false;
      }
      
   }
   
   private static boolean waitForSkillLevelUp() {
      savedSkillLevel = Hero.getInstance().currentSkill.level;
      waitVPending = true;
      
      synchronized (lock) {
         try {
            lock.wait(3000L);
         } catch (InterruptedException e) {
         }
      }

      return Hero.getInstance().currentSkill.level > savedSkillLevel;
   }

   public static void wakeV() {if (waitVPending) { synchronized (lock){ lock.notifyAll(); } waitVPending = false; }}
   public static void wakeW() {if (waitWPending) { synchronized (lock){ lock.notifyAll(); } waitWPending = false; }}
   public static void noopSecond() {}

   // walks horizontally in steps of 24, sending each step to the server
   public static void move(int targetX, int targetY) {
      Hero hero = Hero.getInstance();
      hero.y = targetY;
      int startX = hero.x;
      int dist = Math.abs(startX - targetX);
      int fullSteps = dist / 24;
      int remainder = dist % 24;

      if (startX - targetX > 0) {
         if (dist >= 24) {
            for(int s = 0; s < fullSteps; ++s) {
               hero.x -= 24;
               GameService.getInstance().sendMove(Hero.getInstance().x, Hero.getInstance().y);
            }

            hero.x -= remainder;
         } else {
            hero.x -= dist;
         }

         GameService.getInstance().sendMove(Hero.getInstance().x, Hero.getInstance().y);
      } else {
         if (dist >= 24) {
            for(int s = 0; s < fullSteps; ++s) {
               hero.x += 24;
               GameService.getInstance().sendMove(Hero.getInstance().x, Hero.getInstance().y);
            }

            hero.x += remainder;
         } else {
            hero.x += dist;
         }

         GameService.getInstance().sendMove(Hero.getInstance().x, Hero.getInstance().y);
      }

   }

   public static boolean allMembersNearby() {
      if (GameScreen.partyMembers.size() == 0) {
         return false;
      } else {
         for(int m = 0; m < groupMembers.size(); ++m) {
            String desired = (String)groupMembers.elementAt(m);
            boolean found = false;

            for(int p = 0; p < GameScreen.partyMembers.size(); ++p) {
               PartyMember pm = (PartyMember)GameScreen.partyMembers.elementAt(p);
               if (pm.name.equals(desired)) {
                  if (pm.character == null || DistanceUtil.distance(pm.character.x, pm.character.y, Hero.getInstance().x, Hero.getInstance().y) >= 100) {
                     return false;
                  }

                  found = true;
                  break;
               }
            }

            if (!found) {
               return false;
            }
         }

         return true;
      }
   }

   public static void waitForGroup() {
      if (groupName != null) {
         while(!allMembersNearby() && Hero.getInstance().hp > 0) {
            try {
               Thread.sleep(2000L);
            } catch (InterruptedException e) {
            }
         }
      }
   }

   private static void resetFlags() {
      synchronized (lock) {
    	  lock.notifyAll();
      }

      pickupPending = false;
      pickupWaitPending = false;
      waitPPending = false;
      waitQPending = false;
      waitRPending = false;
      waitTPending = false;
      skillWaitPending = false;
      waitSPending = false;
      mapLocked = false;
      waitUPending = false;
      waitVPending = false;
      waitWPending = false;
      waitXPending = false;
      GameMap.autoMoving = false;
      AutoMove.stop();
   }

   public final void start2() {
      if (!running) {
         if (currentTask != null) {
            currentTask.onStart();
         }

         running = true;
         thread = new Thread(this);
         thread.start();
      }
   }

   public static void stop() {
      running = false;
      if (thread != null) {
         resetFlags();
         thread.interrupt();
      }
   }

   private static void pushTask(BaseTask task) {
      if (task != currentTask) task.next = currentTask;
      currentTask = task;
   }

   public static void popTask() {
      resetFlags();
      currentTask = currentTask.next;
   }

   public final void queueTeamAttack(int mobId, int map) {
      teamTask.setup(mobId, map, Hero.anyZone ? -1 : GameMap.zoneId);
      pushTask(teamTask);
   }

   public final void queueRest() {
      restTask.prepare();
      pushTask(restTask);
   }
   public final void uuu() {
	      bossTask.prepare();
	      pushTask(bossTask);
   }
   public final void u49() {
	      quest49Task.prepare();
	      pushTask(quest49Task);
}
   public final void u65() {
	      boss65Task.prepare();
	      pushTask(boss65Task);
}
   public final void u45() {
	      boss45Task.prepare();
	      pushTask(boss45Task);
}
   public final void u55() {
	      boss55Task.prepare();
	      pushTask(boss55Task);
}
   public final void u76() {
	      boss76Task.prepare();
	      pushTask(boss76Task);
}
   public final void pkk() {
      pkListTask.prepare();
      pushTask(pkListTask);
   }
   public final void pkkk() {
      massacrePkTask.prepare();
      pushTask(massacrePkTask);
   }
   
   public final void u90() {
      boss90Task.prepare();
      pushTask(boss90Task);
   }

   public final void u100() {
      boss100Task.prepare();
      pushTask(boss100Task);
   }
   public final void u110() {
	      boss110Task.prepare();
	      pushTask(boss110Task);
}


   public final void queueGroupAttack() {
      groupTask.prepare();
      pushTask(groupTask);
   }

   private void queueBuff(boolean buff, boolean revive) {
      buffTask.start(GameMap.mapId, GameMap.zoneId, buff, revive);
      pushTask(buffTask);
   }

   private void queueReviveBuff(boolean buff, boolean revive) {
      reviveTask.start(GameMap.mapId, GameMap.zoneId, buff, revive);
      pushTask(reviveTask);
   }

   public static void clearTask() {
      resetFlags();
      currentTask = null;
   }

   public static boolean isTargetAllowed(String targetName) {
      if (groupName != null) {
         boolean inParty;
         if (!targetName.equals(Hero.getInstance().name)) {
            inParty = false;

            for(int i = 0; i < GameScreen.partyMembers.size(); ++i) {
               if (((PartyMember)GameScreen.partyMembers.elementAt(i)).name.equals(targetName)) {
                  inParty = true;
                  break;
               }
            }
         } else {
            inParty = true;
         }

         if (!inParty) {
            String myName = Hero.getInstance().name;
            if (myName.equals(groupName)) {
               if (isInGroupList(targetName)) {
                  return true;
               }
            } else if (GameScreen.partyMembers.size() > 1 && myName.equals(((PartyMember)GameScreen.partyMembers.firstElement()).name) && targetName.equals(groupName)) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   public static boolean isInGroupList(String name) {
      for(int i = 0; i < groupMembers.size(); ++i) {
         if (name.equals(groupMembers.elementAt(i))) {
            return true;
         }
      }

      return false;
   }

   private static boolean hasFourOfKind() {
      for(int kind = 0; kind < Hero.stoneLevels - 1; ++kind) {
         Hero h = Hero.getInstance();
         int count = 0;

         for(int i = 0; i < h.bag.length; ++i) {
            if (h.bag[i] != null && h.bag[i].template.id == kind) {
               ++count;
            }
         }

         if (count >= 4) {
            return true;
         }
      }

      return false;
   }

   private static int countItemsOfType(int level) {
      int count = 0;
      Hero hero = Hero.getInstance();

      for(int i = 0; i < hero.bag.length; ++i) {
         Mob m;
         if ((m = hero.bag[i]) != null && m.template.type == 18 && m.template.level == level) {
            ++count;
         }
      }

      return count;
   }

   public final void run() {
      try {
         while(running) {
            long t0 = System.currentTimeMillis();

            try {
               Hero hero = Hero.getInstance();
               if (currentTask != null) {
                  currentTask.update();
                  if (hero.currentSkill == null || hero.currentSkill.template.id != BaseTask.skill.template.id) {
                     hero.currentSkill = BaseTask.skill;
                  }

                  if (Hero.autoReturn && pendingReturn) {
                     pendingReturn = false;
                     if (!GameMap.isFieldMap(GameMap.mapId)) {
                        currentTask.goBack();
                     }
                  }

                  if (Hero.getInstance().hp > 0 && Hero.getInstance().state != 14 && Hero.getInstance().state != 5 && hero.potentialPoints > 0 && Hero.autoHp && Hero.getInstance().hp < Hero.getInstance().maxHp * Hero.hpPercent / 100 && System.currentTimeMillis() - lastMP > 500L) {
                     GameService.getInstance().addPotential(2, 1);
                     lastMP = System.currentTimeMillis();
                  }

                  int tempLevel;
                  if (hero.skillPoints > 0 && Hero.autoSkillPoints && hero.currentSkill != null && hero.currentSkill.level < hero.currentSkill.template.maxLevel) {
                     SkillTemplate skill = hero.currentSkill.template;
                     int count = 0;

                     for(tempLevel = hero.currentSkill.level + 1; tempLevel <= skill.maxLevel && skill.levels[tempLevel].requiredLevel <= hero.level && count < hero.skillPoints; ++tempLevel) {
                        ++count;
                     }

                     if (count > 0) {
                        GameScreen.showInfo((new StringBuffer()).append("Cộng skill ").append(skill.name).append(" ").append(1).append(" điểm").toString());
                        GameService.getInstance().addSkillPoint(skill.id, 1);
                     }
                  }

                  if (hero.potentialPoints > 2000 && Hero.autoPotential) {
                     tempLevel = hero.isMagicType() ? 3 : 0;
                     if (hero.potentialPoints >= 10000) {
                        GameService.getInstance().addPotential(2, 40);
                        GameService.getInstance().addPotential(tempLevel, 60);
                     } else {
                        GameService.getInstance().addPotential(tempLevel, hero.potentialPoints);
                     }

                     waitWPending = true;
                     
                     synchronized (lock) {
                        try {
                           lock.wait(3000L);
                        } catch (InterruptedException e) {
                        }
                     }
                  }

                  if (GameMap.mapId != 138 && GameMap.isFieldMap(GameMap.mapId) && Hero.returnToBuy && Hero.autoBuyPotion && Hero.potionLevel <= 50 && hero.freeSlots() > 1 && countItemsOfType(Hero.potionLevel) == 0) {
                     GameMap.returnTown(0);
                     AutoMove.start();
                  }

                  if (Hero.autoSell && hero.freeSlots() > 0) {
                     for(tempLevel = 0; tempLevel < hero.bag.length; ++tempLevel) {
                        Mob item;
                        if (shouldSellItem(item = hero.bag[tempLevel])) {
                           GameService.getInstance().sellItem(item.index, 1);
                        }
                     }
                  }

                  if (GameMap.isVillage(GameMap.mapId) || GameMap.isSchool(GameMap.mapId)) {
                     if (Hero.autoBuyPotion && hero.freeSlots() > 1 && hero.taskId > 3) {
                        tempLevel = Hero.potionLevel;
                        if (Hero.potionLevel <= 50 && countItemsOfType(Hero.potionLevel) == 0) {
                           int slot = 2;

                           for(int i = 0; i < hero.skillSlots.size(); ++i) {
                              if (((SkillSlot)hero.skillSlots.elementAt(i)).skill.type == 0) {
                                 --slot;
                                 break;
                              }
                           }

                           GameScreen.getInstance().openUi(4, 0, 0);
                           if (tempLevel == 50) {
                              GameService.getInstance().buyItem(9, 7, slot);
                           } else {
                              GameService.getInstance().buyItem(9, tempLevel / 10, slot);
                           }

                           waitP();
                        }
                     }

                     if (GameMap.mapId == 138 && hero.freeSlots() > 1 && !hero.hasItem(35) && !hero.hasItem(37)) {
                        GameScreen.getInstance().openUi(4, 0, 0);
                        GameService.getInstance().buyItem(9, 6, 1);
                        waitP();
                     }

                     if (hero.freeSlots() < 2) {
                        if (Hero.equipFilter) {
                           GameScreen.getInstance().openUi(4, 0, 0);

                           for(tempLevel = 0; tempLevel < hero.bag.length; ++tempLevel) {
                              Mob item;
                              if (shouldSellItem(item = hero.bag[tempLevel])) {
                                 GameScreen.sellMode = 1;
                                 GameScreen.getInstance().selectedItem = item;
                                 GameService.getInstance().sellItem(item.index, 1);
                              }
                           }
                        }

                        if (Hero.autoUpgradeStones && hero.taskId > 9 && hero.freeSlots() > 0 && hasFourOfKind()) {
                           boolean inSchool = GameMap.isSchool(GameMap.mapId);
                           if (inSchool) {
                              Mob item = hero.findItem(37);
                              if (item == null) {
                                 item = hero.findItem(35);
                              }

                              if (item == null) {
                                 GameScreen.getInstance().openUi(4, 0, 0);
                                 GameService.getInstance().buyItem(9, 6, 1);
                                 waitP();
                                 Thread.sleep(100L);
                                 item = hero.findItem(35);
                              }

                              if (item != null) {
                                 GameService.getInstance().applyItem(item.index, 5);
                                 AutoMove.start();
                              }
                           }

                           if (GameMap.isVillage(GameMap.mapId)) {
                              GameScreen.getInstance().openUi(6, 1, 1);
                              waitSPending = true;
                              
                              synchronized (lock) {
                                 try {
                                    lock.wait(5000L);
                                 } catch (InterruptedException e) {
                                 }
                              }

                              Vector stones = new Vector();

                              // combine stones of one grade in groups of 4 or 16 while yen allows
                              upgrade:
                              for(int kinds = 0; kinds < Hero.stoneLevels - 1; ++kinds) {
                                 stones.removeAllElements();

                                 for(int i = 0; i < hero.bag.length; ++i) {
                                    Mob item;
                                    if ((item = hero.bag[i]) != null && item.template.id == kinds) {
                                       stones.addElement(item);
                                    }
                                 }

                                 while (stones.size() >= 4) {
                                    int count = 1;

                                    for(int grade = kinds; grade < Hero.stoneLevels - 1 && GameScreen.upgradeCosts[grade] <= hero.yen && count << 2 <= stones.size() && count < 16; ++grade) {
                                       count <<= 2;
                                    }

                                    if (count == 1) {
                                       break upgrade;
                                    }

                                    GameScreen.upgradeSlots = new Mob[24];

                                    for(int i = 0; i < count; ++i) {
                                       Mob item = (Mob)stones.elementAt(0);
                                       GameScreen.upgradeSlots[i] = item;
                                       hero.bag[item.index] = null;
                                       stones.removeElementAt(0);
                                    }

                                    GameService.getInstance().upgradeStones(GameScreen.upgradeSlots);
                                    
                                    skillWaitPending = true;
                                    
                                    synchronized (lock) {
                                       try {
                                          lock.wait(2000L);
                                       } catch (InterruptedException e) {
                                       }
                                    }

                                    if (GameScreen.upgradeSlots[0] != null) {
                                       hero.bag[GameScreen.upgradeSlots[0].index] = GameScreen.upgradeSlots[0];
                                    }
                                 }
                              }

                              MainMenu.refresh();
                           }

                           if (Hero.getInstance().boxItems == null) {
                              GameService.getInstance().openBox(4);
                              waitU();
                           }

                           GameScreen.getInstance().openUi(5, 0, 0);
                           int remaining = hero.useLimit();

                           for(int i = 0; i < hero.bag.length; ++i) {
                              Mob item;
                              if ((item = hero.bag[i]) != null && item.template.id == Hero.stoneLevels - 1 && remaining > 0) {
                                 GameService.getInstance().convertItem(item.index);
                                 --remaining;
                              }
                           }

                           if (inSchool) {
                              currentTask.goBack();
                           }
                        }

                        GameService.getInstance().refreshBag();
                        waitU();
                     }
                  }
               }

               if (Hero.getInstance().effectCount >= 7 && Hero.getInstance().hp > 0 && Hero.getInstance().hasItem(257)) {
                  GameService.getInstance().useItem(Hero.getInstance().findItem(257).index);
               }

               if (attractItems) {
                  int minDistance = 315;
                  ItemDrop best = null;

                  ItemDrop drop;
                  int i;
                  int distance;
                  for(i = 0; i < GameScreen.itemDrops.size(); ++i) {
                     drop = (ItemDrop)GameScreen.itemDrops.elementAt(i);
                     distance = DistanceUtil.distance(hero.x, hero.y, drop.x, drop.y);

                     if ((minDistance == -1 || distance < minDistance) && (shouldPickItem(drop.template) || hero.classInfo.classId == 1 && drop.template.id == 218) && (hero.freeSlots() > 2 || drop.template.type == 19 || drop.template.stackable && hero.hasItem(drop.template.id))) {
                        minDistance = distance;
                        best = drop;
                     }
                  }

                  if (best != null) {
                     GameService.getInstance().pickItem(best.id);
                     Thread.sleep(10L);
                  }
               }

               if (keepLv && (hero.exp * 100L / GameScreen.expTable[hero.level]) >= 98L) {
                  resetFlags();
                  currentTask = null;
                  GameController.getInstance().halt();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            if (Hero.getInstance().paused) {
               waitTPending = true;
               
               synchronized (lock) {
                  try {
                     lock.wait();
                  } catch (InterruptedException e) {
                  }
               }
            }

            t0 = System.currentTimeMillis() - t0;
            Thread.sleep(t0 < 100L ? 100L - t0 : 0L);
         }
      } catch (Exception e) {
      }

   }
   
   public static String joinIds() {
      String result = "";

      for(int i = 0; i < idList.length; ++i) {
         result = (new StringBuffer()).append(result).append(i == idList.length - 1 ? String.valueOf(idList[i]) : (new StringBuffer()).append(String.valueOf(idList[i])).append(" ").toString()).toString();
      }

      return result;
   }

   public static void parseIds(String text) {
      String[] parts = splitBySpace(text, " ");
      int[] ids = new int[parts.length];

      for(int i = 0; i < parts.length; ++i) {
         try {
            ids[i] = Integer.parseInt(parts[i]);
         } catch (Exception e) {
            ids[i] = -1;
         }
      }

      idList = ids;
   }

   public static void addPickItemId(short value) {
      for(int i = 0; i < pickItemIds.length; ++i) {
         if (pickItemIds[i] == value) {
            return;
         }
      }

      int index = -1;

      for(int i = 0; i < pickItemIds.length; ++i) {
         if (pickItemIds[i] < 0) {
            index = i;
            break;
         }
      }

      // no free slot: grow the list by 10 empty entries
      if (index == -1) {
         index = pickItemIds.length;
         short[] arr = new short[pickItemIds.length + 10];
         System.arraycopy(pickItemIds, 0, arr, 0, pickItemIds.length);

         for(int i = pickItemIds.length; i < arr.length; ++i) {
            arr[i] = -1;
         }

         pickItemIds = arr;
      }

      pickItemIds[index] = value;
   }

   public static void removePickItemId(short value) {
      for(int i = 0; i < pickItemIds.length; ++i) {
         if (pickItemIds[i] == value) {
            pickItemIds[i] = -1;
         }
      }

   }

   public static void compactPickItemIds() {
	  for(int i = 0; i < pickItemIds.length; ++i) {
         if (pickItemIds[i] > 0) {
            for(int j = 0; j <= i; ++j) {
               if (pickItemIds[j] == -1) {
                  pickItemIds[j] = pickItemIds[i];
                  pickItemIds[i] = -1;
                  break;
               }
            }
         }
      }

   }

   public static boolean shouldPickItem(ItemTemplate item) {
      if ((!Hero.pickYen || item.type != 19) && (!Hero.pickPotion || (item.type != 16 && item.type != 17 || item.level < Hero.pickPotionLevel)) && (!Hero.pickStone || item.type != 26 || item.id < Hero.pickStoneLevel - 1) && (!Hero.equipFilter || !item.isEquipment() || item.level < Hero.equipFilterLevel) && (!Hero.pickSpecial || !item.isSpecial())) {

         for(int i = 0; i < pickItemIds.length; ++i) {
            if (pickItemIds[i] > 0 && item.id == pickItemIds[i]) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static boolean shouldSellItem(Mob mob) {
      if (mob != null && mob.lockTime <= 0) {
         if (mob.template.id < 12) {
            return mob.template.id < 6;
         } else if (mob.template.type < 10 || mob.template.type >= 29 && mob.template.type <= 32) {
            if (mob.infoTime == 0L) {
               GameService.getInstance().requestItemInfo(mob.container, mob.index);
               if (!waitU() || mob.options == null) {
                  return false;
               }
            }

            if (mob.hasOption(85)) {
               return false;
            } else if (mob.template.type >= 29 && mob.template.type <= 32) {
               return mob.upgrade == 0;
            } else if (mob.upgrade == 5) {
               return true;
            } else {
               boolean noAttackBuff = true;

               for(int b = 0; b < mob.options.size(); ++b) {
                  BuffEffect bf;
                  if ((bf = (BuffEffect)mob.options.elementAt(b)) != null && bf.option.type == 2) {
                     noAttackBuff = false;
                     break;
                  }
               }

               if (noAttackBuff) {
                  return true;
               } else if (mob.template.type == 1) {
                  return mob.hasOption(0) && mob.hasOption(1) ? !mob.hasOption(8) && !mob.hasOption(9) : true;
               } else {
                  return mob.hasOption(6) && mob.hasOption(7) ? mob.template.type == 8 && !mob.hasOption(16) : true;
               }
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static void respawnPlayer() {
      Hero hero = Hero.getInstance();
      if (currentTask != null) {
         if (hero.y < GameMap.maxY && hero.hp > 0) {
            currentTask.savedX = hero.x;
            currentTask.savedY = hero.y;
         } else {
            currentTask.savedY = -1;
            currentTask.savedX = -1;
         }

         BaseTask.restored = false;
      }

      if (hero.hasItem(37) || hero.hasItem(35)) {
         hero.setPosition(hero.x, GameMap.maxY);
      }

      else {
         NpcData np;
         // step away from NPC 13 when standing next to it
         if ((np = GameScreen.findNpc(13)) != null && Math.abs(np.x - hero.x) <= 200 && Math.abs(np.y - hero.y) <= 200) {
            hero.setPosition(np.x > 200 ? np.x - 200 : np.x + 200, np.y);
       }

        GameService.getInstance().sendDie();
      }
   }

   // splits the input into a command word and a number argument
   public final boolean handleCommand(String input) {
      int value = 0;
      StringBuffer textBuff = new StringBuffer();
      StringBuffer numBuff = new StringBuffer();

      for(int i = 0; i < input.length(); ++i) {
         char c;
         if ((c = input.charAt(i)) >= 48 && c <= 57 || c == 32) {
            if (c == 32) ++i;
            while(i < input.length() && (c = input.charAt(i)) >= 48 && c <= 57) {
               numBuff.append(c);
               ++i;
            }
            break;
         }

         textBuff.append(c);
      }

      input = textBuff.toString().toLowerCase();
      if (numBuff.length() > 0) {
         try {
            value = Integer.parseInt(numBuff.toString());
         } catch (Exception e) {
         }
      }

      if (input.equals("s")) {
         if (value == 0) {
            GameScreen.showInfo("Chạy đi đou với tốc độ 0?");
            return true;
         }

         if (value > 100) {
            GameScreen.showInfo("Tốc giày nên để <= 100 để ko bị giật!");
            return true;
         }

         GameScreen.showInfo((new StringBuffer()).append("Fake tốc chạy ").append(value).toString());
         fakeSpeed = value;
         fakeSpeedOn = true;
         return true;
      }

      if (input.equals("rs")) {
         GameScreen.showInfo("Reset tốc chạy");
         fakeSpeedOn = false;
         return true;
      }

      if (input.equals("bang") || input.equals("fz")) {
         GameScreen.showInfo("Đóng băng");
         freezeBoss = true;
         freezeSkill = true;
         return true;
      }

      if (input.equals("bangb") || input.equals("fb")) {
         GameScreen.showInfo("Băng boss");
         freezeBoss = true;
         return true;
      }

      if (input.equals("bangs") || input.equals("fs")) {
         GameScreen.showInfo("Băng skill");
         freezeSkill = true;
         return true;
      }

      if (input.equals("pbang") || input.equals("wz")) {
         GameScreen.showInfo("Phá băng");
         freezeBoss = false;
         freezeSkill = false;
         return true;
      }

      if (input.equals("u")) {
         if (value == 0) {
            value = 50;
         }

         GameScreen.showInfo((new StringBuffer()).append("Khinh không ").append(value).toString());
         Hero.getInstance().setPosition(Hero.getInstance().x, Hero.getInstance().y - value);
         return true;
      }

      if (input.equals("d")) {
         if (value == 0) {
            value = 50;
         }

         GameScreen.showInfo((new StringBuffer()).append("Độn thổ ").append(value).toString());
         Hero.getInstance().setPosition(Hero.getInstance().x, Hero.getInstance().y + value);
         return true;
      }

      if (input.equals("l")) {
         if (value == 0) {
            value = 50;
         }

         GameScreen.showInfo((new StringBuffer()).append("Dịch trái ").append(value).toString());
         Hero.getInstance().setPosition(Hero.getInstance().x - value, Hero.getInstance().y);
         return true;
      }

      if (input.equals("r")) {
         if (value == 0) {
            value = 50;
         }

         GameScreen.showInfo((new StringBuffer()).append("Dịch phải ").append(value).toString());
         Hero.getInstance().setPosition(Hero.getInstance().x + value, Hero.getInstance().y);
         return true;
      }

      if (input.equals("n")) {
         if (value == 0) {
            value = 100;
         }

         GameScreen.showInfo((new StringBuffer()).append("Fake tầm ngang ").append(value).toString());
         fakeHorizontalOn = true;
         fakeHorizontal = value;
         return true;
      }

      if (input.equals("c")) {
         if (value == 0) {
            value = 100;
         }

         GameScreen.showInfo((new StringBuffer()).append("Fake tầm cao ").append(value).toString());
         fakeVerticalOn = true;
         fakeVertical = value;
         return true;
      }

      if (input.equals("m")) {
         if (value == 0) {
            value = 1;
         }

         GameScreen.showInfo((new StringBuffer()).append("Fake lan ").append(value).toString());
         fakeMultiOn = true;
         fakeMulti = value;
         return true;
      }

      if (input.equals("x")) {
         if (value == 0) {
            value = -1;
         }

         GameScreen.showInfo((new StringBuffer()).append("KC Nhặt ").append(value).toString());
         pickupRange = value;
         return true;
      }

      if (input.equals("kts")) {
         if (value == 0) {
            value = -1;
         }

         GameScreen.showInfo((new StringBuffer()).append("KC Tàn sát ").append(value).toString());
         tanSatX = Hero.getInstance().x;
         tanSatY = Hero.getInstance().y;
         tanSatRange = value;
         return true;
      }

      if (input.equals("rsk")) {
         GameScreen.showInfo("Reset fake tầm lan skill");
         fakeMultiOn = false;
         fakeHorizontalOn = false;
         fakeVerticalOn = false;
         return true;
      }

      if (input.equals("ts")) {
         MobTemplate mt;
         if ((mt = MobTemplate.findByLevel(value)) == null) {
            GameScreen.showInfo("Tàn sát all");
            queueTeamAttack(-1, GameMap.mapId);
         } else {
            GameScreen.showInfo((new StringBuffer()).append("Tàn sát ").append(mt.getTemplate().name).append(" lv ").append(value).toString());
            queueTeamAttack(mt.templateId, GameMap.mapId);
         }

         return true;
      }

      if (input.equals("tsa")) {
         GameScreen.showInfo("Tàn sát all");
         queueTeamAttack(-1, GameMap.mapId);
         return true;
      }

      if (input.equals("anv")) {
         GameScreen.showInfo("Auto Nhiệm Vụ Hằng Ngày");
         queueRest();
         return true;
      }

      if (input.equals("att")) {
         GameScreen.showInfo("Auto Tà Thú");
         queueGroupAttack();
         return true;
      }

      if (input.equals("ak")) {
         if (currentTask == attackTask) {
            GameScreen.showInfo("Tắt tự đánh");
            resetFlags();
            currentTask = null;
         } else {
            GameScreen.showInfo("Bật tự đánh");
            attackTask.prepare();
            pushTask(attackTask);
         }

         return true;
      }

      if (input.equals("e") || input.equals("pe")) {
         GameScreen.showInfo("End Auto");
         resetFlags();
         currentTask = null;
         return true;
      }

      if (input.equals("k")) {
         GameScreen.showInfo((new StringBuffer()).append("Chuyển Khu: ").append(value).toString());
         GameScreen.getInstance().changeZone(value);
         return true;
      }

      if (input.equals("ltd")) {
         if (!GameMap.isSchool(GameMap.mapId) && !GameMap.isVillage(GameMap.mapId)) {
            GameScreen.showInfo("Hãy đứng ở làng hoặc trường để lưu tọa độ");
         } else {
            GameScreen.getInstance().actNpc(5);
            GameService.getInstance().openNpc(5);
            GameService.getInstance().menuSelect(5, 1, 0);
         }

         return true;
      }

      if (input.equals("nm")) {
         GameScreen.showInfo((new StringBuffer()).append("Next map: ").append(value).toString());
         GameMap.nextMap(value);
         return true;
      }

      if (input.equals("gm")) {
         if (value >= GameMap.mapNames.length || value < 0) {
            return true;
         }

         GameScreen.showInfo((new StringBuffer()).append("Go to: ").append(GameMap.mapNames[value]).toString());
         GameMap.goToMap(value);
         return true;
      }

      if (input.equals("npc")) {
         if (value < NpcData.templates.length) {
            GameScreen.showInfo((new StringBuffer()).append("Act NPC: ").append(NpcData.templates[value].name).toString());
            GameScreen.getInstance().actNpc(value);
         }

         return true;
      }

      if (input.equals("hs")) {
         GameScreen.showInfo("Next to hirosaki");
         GameMap.goToMap(1);
         return true;
      }

      if (input.equals("hr")) {
         GameScreen.showInfo("Next to haruna");
         GameMap.goToMap(27);
         return true;
      }

      if (input.equals("oz")) {
         GameScreen.showInfo("Next to Ozawa(Oozaka)");
         GameMap.goToMap(72);
         return true;
      }

      if (input.equals("kj")) {
         GameScreen.showInfo("Next to Kojin");
         GameMap.goToMap(10);
         return true;
      }

      if (input.equals("sz")) {
         GameScreen.showInfo("Next to Sanzu");
         GameMap.goToMap(17);
         return true;
      }

      if (input.equals("tn")) {
         GameScreen.showInfo("Next to Tone");
         GameMap.goToMap(22);
         return true;
      }

      if (input.equals("lc")) {
         GameScreen.showInfo("Next to Chài");
         GameMap.goToMap(32);
         return true;
      }

      if (input.equals("ck")) {
         GameScreen.showInfo("Next to Chakumi");
         GameMap.goToMap(38);
         return true;
      }

      if (input.equals("eg")) {
         GameScreen.showInfo("Next to Echigo");
         GameMap.goToMap(43);
         return true;
      }

      if (input.equals("os")) {
         GameScreen.showInfo("Next to Oshin");
         GameMap.goToMap(48);
         return true;
      }

      if (input.equals("mnv")) {
         GameScreen.showInfo("Next to Map Nhiệm Vụ");
         GameMap.goToMap(GameScreen.getTaskMap());
         return true;
      }

      if (input.equals("g")) {
         if (Hero.getInstance().focusedChar != null) {
            move(Hero.getInstance().focusedChar.x, Hero.getInstance().focusedChar.y);
            GameScreen.showInfo((new StringBuffer()).append("Go to ").append(Hero.getInstance().focusedChar.name).toString());
         }

         if (Hero.getInstance().focusedMob != null) {
            move(Hero.getInstance().focusedMob.x, Hero.getInstance().focusedMob.y);
            GameScreen.showInfo((new StringBuffer()).append("Go to ").append(Hero.getInstance().focusedMob.getTemplate().name).toString());
         }

         if (Hero.getInstance().focusedItem != null) {
            move(Hero.getInstance().focusedItem.originX, Hero.getInstance().focusedItem.originY);
         }

         if (Hero.getInstance().focusedNpc != null) {
            move(Hero.getInstance().focusedNpc.x, Hero.getInstance().focusedNpc.y);
            GameScreen.showInfo((new StringBuffer()).append("Go to ").append(Hero.getInstance().focusedNpc.template.name).toString());
         }

         return true;
      }

      if (input.equals("aknnnnn")) {
         return true;
      }

      if (input.equals("mnvp")) {
         GameScreen.showInfo("Next to Map Nhiệm Vụ Phụ");
         MapEntry me;
         if ((me = Hero.getTask(0)) != null) {
            GameMap.goToMap(me.mapId);
         }

         return true;
      }

      if (input.equals("add")) {
         GameScreen.showInfo("Thêm vật phẩm vào ds nhặt");
         ItemDrop ii;
         if ((ii = Hero.getInstance().focusedItem) != null) {
            addPickItemId(ii.template.id);
         }

         return true;
      }

      if (input.equals("del")) {
         GameScreen.showInfo("Xóa vật phẩm khỏi ds nhặt");
         ItemDrop ii;
         if ((ii = Hero.getInstance().focusedItem) != null) {
            removePickItemId(ii.template.id);
         }

         return true;
      }

      if (input.equals("ait")) {
         ItemTemplate it;
         if ((it = ItemFactory.getTemplate((short)value)) != null) {
            GameScreen.showInfo((new StringBuffer()).append("Thêm ").append(it.name).append(" vào ds nhặt").toString());
            addPickItemId(it.id);
         }

         return true;
      }

      if (input.equals("dit")) {
         ItemTemplate it;
         if ((it = ItemFactory.getTemplate((short)value)) != null) {
            GameScreen.showInfo((new StringBuffer()).append("Xóa ").append(it.name).append(" khỏi ds nhặt").toString());
            removePickItemId(it.id);
         }

         return true;
      }

      if (input.equals("cnhat")) {
         if (attractItems) {
            GameScreen.showInfo("Bật nhặt xa");
         } else {
            GameScreen.showInfo("Bật hút VP");
         }

         attractItems = !attractItems;
         return true;
      }

      if (input.equals("ruong")) {
         GameScreen.getInstance().openChest();
         return true;
      }

      if (input.equals("ta")) {
         GameScreen.getInstance().openMenu(9);
         return true;
      }

      if (input.equals("sw")) {
         GameScreen.getInstance().openMenu(36);
         return true;
      }

      if (input.equals("pkn")) {
         if (currentTask == pkListTask) {
            GameScreen.showInfo("Tắt auto pk");
            resetFlags();
            currentTask = null;
         } else {
            GameScreen.showInfo("Bật auto pk");
            pkListTask.prepare();
            pushTask(pkListTask);
         }

         return true;
      }

      if (input.equals("vpnhat")) {
         GameScreen.getInstance().openMenu(46);
         return true;
      }

      if (input.equals("die")) {
         respawnPlayer();
         return true;
      }

      if (input.equals("dcvt")) {
         if (clickMoveEnabled) {
            GameScreen.showInfo("Tắt đánh chuyển vị trí");
         } else {
            GameScreen.showInfo("Bật đánh chuyển vị trí");
         }

         clickMoveEnabled = !clickMoveEnabled;
         return true;
      }

      if (input.equals("avt")) {
         GameScreen.showInfo((new StringBuffer()).append("Thêm vị trí ").append(savedXs.size()).toString());
         savedXs.addElement(new Integer(Hero.getInstance().x));
         savedYs.addElement(new Integer(Hero.getInstance().y));
         return true;
      }

      if (input.equals("dvt")) {
         GameScreen.showInfo("Xóa hết vị trí");
         savedXs.removeAllElements();
         savedYs.removeAllElements();
         return true;
      }

      if (input.equals("kt")) {
         vth7.listScreen.update();
         return true;
      }

      if (input.equals("ktcs")) {
         vth10.listScreen.update();
         return true;
      }

      if (input.equals("kths")) {
         hoixa.listScreen.update();
         return true;
      }

      if (input.equals("dck")) {
         channelSwitch = !channelSwitch;
         if (!channelSwitch) {
            GameScreen.showInfo("Tắt đánh chuyển khu");
         } else {
            GameScreen.showInfo("Bật đánh chuyển khu");
            MainMenu.zoneDialog.show("Khu", new MenuItem("Đặt", 1100090), 1);
            MainMenu.zoneDialog.input.setText(joinIds());
         }

         return true;
      }

      if (input.equals("glv")) {
         if (keepLv) {
            GameScreen.showInfo("Tắt giữ lv");
         } else {
            GameScreen.showInfo("Bật giữ lv");
         }

         keepLv = !keepLv;
         return true;
      }

      if (input.equals("addn")) {
         GameScreen.showInfo("Thêm nhóm");
         Hero np;
         if ((np = Hero.getInstance().focusedChar) != null) {
            if (!isInGroupList(np.name)) {
               groupMembers.addElement(np.name);
            }

            GameService.getInstance().inviteParty(np.name);
         }

         return true;
      }

      if (input.equals("cn")) {
         GameScreen.showInfo("Xóa nhóm");
         groupName = null;
         groupMembers.removeAllElements();
         return true;
      }

      if (input.equals("tsn")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId == Hero.getInstance().id) {
            MobTemplate mt;
            if ((mt = MobTemplate.findByLevel(value)) == null) {
               GameScreen.showInfo("Tàn sát nhóm all");
               queueTeamAttack(-1, GameMap.mapId);
            } else {
               GameScreen.showInfo((new StringBuffer()).append("Tàn sát nhóm ").append(mt.getTemplate().name).append(" lv ").append(value).toString());
               queueTeamAttack(mt.templateId, GameMap.mapId);
            }

            teamTask.groupMode = true;
            GameService.getInstance().sendPartyChat((new StringBuffer()).append("ts ").append(teamTask.mapId).append(" ").append(teamTask.zoneId).append(" ").append(teamTask.mobTemplateId).toString());
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
         }

         return true;
      }

      if (input.equals("tsan")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId == Hero.getInstance().id) {
            GameScreen.showInfo("Tàn sát nhóm all");
            queueTeamAttack(-1, GameMap.mapId);
            teamTask.groupMode = true;
            GameService.getInstance().sendPartyChat((new StringBuffer()).append("tsa ").append(teamTask.mapId).append(" ").append(teamTask.zoneId).toString());
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
         }

         return true;
      }

      if (input.equals("attn")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId == Hero.getInstance().id) {
            GameScreen.showInfo("Auto Tà Thú Nhóm");
            queueGroupAttack();
            groupTask.groupMode = true;
            GameService.getInstance().sendPartyChat((new StringBuffer()).append("att ").append(groupTask.mapId).append(" ").append(groupTask.zoneId).append(" ").append(groupTask.mobLevel).toString());
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
         }

         return true;
      }

      if (input.equals("buff")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id) {
            GameScreen.showInfo("Bật Buff HS Xa");
            queueBuff(true, true);
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
         }

         return true;
      }

      if (input.equals("bux")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id) {
            GameScreen.showInfo("Bật Buff Xa");
            queueBuff(true, false);
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
         }

         return true;
      }

      if (input.equals("hsx")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id) {
            GameScreen.showInfo("Bật HS Xa");
            queueBuff(false, true);
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn là nhóm trưởng");
         }

         return true;
      }

      if (input.equals("ahs")) {
         GameScreen.showInfo("Bật HS Xa");
         queueReviveBuff(false, true);
         return true;
      }

      if (input.equals("khu")) {
         GameScreen.showInfo((new StringBuffer()).append("Khu hồi sinh là ").append(value).toString());
         reviveTask.ahs(value);
         return true;
      }

      if (input.equals("cy")) {
         if (currentTask == null) {
            GameScreen.showInfo("Bạn chưa up yên");
         }

         return true;
      }

      if (input.equals("clv")) {
         if (currentTask == null) {
            GameScreen.showInfo("Bạn chưa up level");
         }

         return true;
      }

      if (input.equals("sell")) {
         (new Thread(new SellThread(this))).start();
         return true;
      }

      if (input.equals("bt")) {
         GameScreen.showInfo("Bắt trộm");
         queueTeamAttack(221, GameMap.mapId);
         return true;
      }

      if (input.equals("sb")) {
         if (value == 45) {
            attractItems = true;
            channelSwitch = true;
            parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
            queueTeamAttack(115, GameMap.mapId);
         }else if (value == 55) {
               attractItems = true;
               channelSwitch = true;
               parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
               queueTeamAttack(114, GameMap.mapId);
         }else if (value == 65) {
            attractItems = true;
            channelSwitch = true;
            parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
            queueTeamAttack(116, GameMap.mapId);
      }else if (value == 75) {
               attractItems = true;
               channelSwitch = true;
               parseIds("29 28 27 26 25 24 23 22 21 20 19 18 17 16 15 14");
               queueTeamAttack(139, GameMap.mapId);
         }
         return true;
      }

      if (input.equals("sbn")) {
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId == Hero.getInstance().id) {
            if (value == 45) {
               uuu();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn45");
            }else if (value == 452) {
               u45();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn45");
            }else if (value == 55) {
               u55();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn55");
            }else if (value == 65) {
               u65();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn65");
            }else if (value == 75) {
               u76();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn75");
            } else if (value == 90) {
               u90();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn90");
            } else if (value == 100) {
               u100();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn100");
            } else if (value == 110) {
               u110();
               GameScreen.showInfo("Săn boss nhóm");
               GameService.getInstance().sendPartyChat("sbn110");
         }
         } else {
            GameScreen.showInfo("Chưa có nhóm hoặc bạn không là nhóm trưởng");
         }
         return true;
      }

      if (input.equals("z")) {
         Hero.switchZoneNoBoss = !Hero.switchZoneNoBoss;
         GameScreen.showInfo((new StringBuffer()).append(Hero.switchZoneNoBoss ? " Bật " : " Tắt ").append(" chuyển khu khi hết boss!").toString());
         return true;
      }

      if (input.equals("hlct")) {
         hlct = !hlct;
         GameScreen.showInfo((new StringBuffer()).append(vth1.str).append(hlct ? " Bật " : " Tắt ").append(" auto ăn hoàn lương chi thảo!").toString());
         return true;
      }

      if (input.equals("rm")) {
         Hero.remap = !Hero.remap;
         GameScreen.showInfo((new StringBuffer()).append(Hero.remap ? " Bật " : " Tắt ").append(" remap!").toString());
         return true;
      }

      if (input.equals("sk")) {
         if (value >= 14) {
            value = 13;
         }

         sk2 = value;
         GameScreen.showInfo((new StringBuffer()).append("Đánh skill thứ 2 là: ").append(Hero.getInstance().classInfo.skills[value].name).toString());
         return true;
      }

      if (input.equals("ski")) {
         if (value >= 14) {
            value = 13;
         }

         sk3 = value;
         GameScreen.showInfo((new StringBuffer()).append("Đánh skill thứ 3 là: ").append(Hero.getInstance().classInfo.skills[value].name).toString());
         return true;
      }

      if (input.equals("pk")) {
         pkk = !pkk;
         Notifier.show((new StringBuffer()).append(vth1.str).append(pkk ? " Bật " : " Tắt ").append("auto pk!").toString());
         return true;
      }

      if (input.equals("cs")) {
         if (currentTask == massacrePkTask) {
            GameScreen.showInfo("Tắt pk cừu sát");
            resetFlags();
            currentTask = null;
         } else {
            GameScreen.showInfo("Bật pk cừu sát");
            massacrePkTask.prepare();
            pushTask(massacrePkTask);
         }

         return true;
      }

      if (input.equals("lb")) {
         String list = "";

         for(int i = 0; i < GameScreen.mobs.size(); ++i) {
            MobTemplate mt;
            if ((mt = (MobTemplate)GameScreen.mobs.elementAt(i)).isBoss) {
               list = (new StringBuffer()).append(list).append(mt.getTemplate().name).append(" lv: ").append(mt.level).append(", ").toString();
            }
         }

         GameScreen.showInfo((new StringBuffer()).append("Mob: ").append(list).toString());
         return true;
      }

      if (input.equals("tb")) {
         (new Thread(new AutoSearchRunnable(this))).start();
         return true;
      }

      if (input.equals("a")) {
         GameScreen.showInfo((new StringBuffer()).append("Săn xích phiến thiên long tại map ").append(GameMap.mapNames[mapboss55]).toString());
         instance.queueTeamAttack(115, mapboss55);
         if (GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId == Hero.getInstance().id) {
            teamTask.groupMode = true;
            GameService.getInstance().sendPartyChat((new StringBuffer()).append("ts ").append(teamTask.mapId).append(" ").append(teamTask.zoneId).append(" ").append(teamTask.mobTemplateId).toString());
         }

         return true;
      }

      if (input.equals("ttp")) {
         if (GameMap.mapId != 8 && GameMap.mapId != 31) {
            GameScreen.showInfo("Hãy đứng Sông Watamaro hoặc Bờ biển Oura để lấy Truy tung phù");
        } else {
            GameScreen.showInfo("Lấy Truy Tung phù");
            int id = GameMap.mapId == 8 ? 15 : 14;
            (new Thread(new TruyTungThread(this, id, value))).start();
         }

         return true;
      }

      if (input.equals("gnl")) {
         if (!GameMap.isSchool(GameMap.mapId)) {
            GameScreen.showInfo("Hãy đứng trường để giao đá năng lượng");
         } else {
            GameScreen.showInfo("Giao đá năng lượng");
            int id = GameMap.mapId == 1 ? 9 : (GameMap.mapId == 27 ? 11 : 10);
            (new Thread(new GiveEnergyThread(this, id, value))).start();
         }

         return true;
      }

      if (input.equals("gmt")) {
         if (!GameMap.isSchool(GameMap.mapId)) {
            GameScreen.showInfo("Hãy đứng trường để giao đá ma thuật");
         } else {
            GameScreen.showInfo("Giao đá ma thuật");
            int id = GameMap.mapId == 1 ? 9 : (GameMap.mapId == 27 ? 11 : 10);
            (new Thread(new GiveMagicThread(this, id, value))).start();
         }

         return true;
      }

      return false;
   }

   private static void sendChat(String targetName, String message) {
      GameService.getInstance().sendPrivateChat(targetName, message);
   }

   public final void handleInfoCommand(String sender, String message) {
      Hero hero = Hero.getInstance();
      if (message.toLowerCase().equals("xemxu")) {
         sendChat(sender, (new StringBuffer()).append("Yên: ").append(hero.yen).append(" Xu: ").append(hero.xu).append(" Lượng: ").append(hero.luong).toString());
         return;
      }

      if (message.toLowerCase().equals("xemlv")) {
         long tt = (Hero.getInstance().expDown > 0L ? Hero.getInstance().expDown : Hero.getInstance().exp) * 10000L / GameScreen.expTable[Hero.getInstance().level];
         long part2 = tt % 100L;
         sendChat(sender, (new StringBuffer()).append("LV: ").append(hero.level).append(" + ").append(Hero.getInstance().expDown > 0L ? "-" : "").append(tt / 100L).append(".").append(part2 < 10L ? (new StringBuffer()).append("0").append(part2).toString() : String.valueOf(part2)).append("%").toString());
         return;
      }

      if (message.toLowerCase().equals("mapup")) {
         if (currentTask != null) {
            sendChat(sender, (new StringBuffer()).append("Tọa độ: ").append(Hero.getInstance().x).append("-").append(Hero.getInstance().y).append(" map: ").append(GameMap.mapNames[GameMap.mapId]).append(" khu: ").append(GameMap.zoneId).toString());
            return;
         }
      }

   }

   private static String[] splitBySpace(String data, String separator) {
      int count = 0;
      int sepLen = separator.length();

      int index;

      // count separators first to size the result array
      for(index = data.indexOf(separator, 0); index != -1; index = data.indexOf(separator, index + sepLen)) {
         ++count;
      }

      String[] result;
      result = new String[count + 1];

      index = data.indexOf(separator);
      int start = 0;

      int idx;
      for(idx = 0; index != -1; ++idx) {
         result[idx] = data.substring(start, index);
         start = index + sepLen;
         index = data.indexOf(separator, start);
      }

      result[idx] = data.substring(start, data.length());
      return result;
   }

   // applies commands sent by the group leader through party chat
   public final void handlePartyMessage(String sender, String message) {
      if (Hero.followLeader && groupName != null && sender.equals(groupName) && !Hero.getInstance().name.equals(groupName)) {
         String[] parts = splitBySpace(message, " ");

         try {
            if (parts[0].equals("tsa") && !(currentTask instanceof hoixa)) {
               if (currentTask == buffTask) {
                  buffTask.mapId = Integer.parseInt(parts[1]);
                  buffTask.zoneId = Integer.parseInt(parts[2]);
                  return;
               }

               teamTask.setup(-1, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
               teamTask.groupMode = true;
               pushTask(teamTask);
               return;
            }

            if (parts[0].equals("ts") && !(currentTask instanceof hoixa)) {
               if (currentTask == buffTask) {
                  buffTask.mapId = Integer.parseInt(parts[1]);
                  buffTask.zoneId = Integer.parseInt(parts[2]);
                  return;
               }

               teamTask.setup(Integer.parseInt(parts[3]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
               teamTask.groupMode = true;
               pushTask(teamTask);
               return;
            }

            if (parts[0].equals("att") && !(currentTask instanceof hoixa)) {
               if (currentTask == buffTask) {
                  buffTask.mapId = Integer.parseInt(parts[1]);
                  buffTask.zoneId = Integer.parseInt(parts[2]);
                  return;
               }

               int mapId = Integer.parseInt(parts[1]);
               int mobLevel = Integer.parseInt(parts[3]);
               MapEntry me;
               if ((me = Hero.getTask(1)) != null && me.mapId == mapId) {
                  groupTask.prepare();
               } else {
                  groupTask.setMapLevel(mapId, mobLevel);
               }

               groupTask.zoneId = Integer.parseInt(parts[2]);
               groupTask.groupMode = true;
               pushTask(groupTask);
               return;
            }

            if (parts[0].equals("sbn45") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
               GameScreen.showInfo("Bật Buff HS Xa");
               queueBuff(true, true);
               return;
            }
            if (parts[0].equals("sbn55") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
                GameScreen.showInfo("Bật Buff HS Xa");
                queueBuff(true, true);
                return;
         }
            if (parts[0].equals("sbn65") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
                GameScreen.showInfo("Bật Buff HS Xa");
                queueBuff(true, true);
                return;
         }
            if (parts[0].equals("sbn75") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
                GameScreen.showInfo("Bật Buff HS Xa");
                queueBuff(true, true);
                return;
         }
          if (parts[0].equals("sbn90") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
             GameScreen.showInfo("Bật Buff HS Xa");
             queueBuff(true, true);
             return;
      }
          if (parts[0].equals("sbn100") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
              GameScreen.showInfo("Bật Buff HS Xa");
              queueBuff(true, true);
              return;
      }
          if (parts[0].equals("sbn110") && GameScreen.partyMembers.size() > 0 && ((PartyMember)GameScreen.partyMembers.firstElement()).charId != Hero.getInstance().id && !(currentTask instanceof hoixa)) {
              GameScreen.showInfo("Bật Buff HS Xa");
              queueBuff(true, true);
              return;
      }

            if (currentTask == null || !currentTask.groupMode) {
               return;
            }

            if (parts[0].equals("map")) {
               currentTask.mapId = Integer.parseInt(parts[1]);
               return;
            }

            if (parts[0].equals("khu")) {
               currentTask.zoneId = Integer.parseInt(parts[1]);
               return;
            }

            if (!(currentTask instanceof GroupTask)) {
               return;
            }

            if (parts[0].equals("waitGr")) {
               GroupTask.groupWaiting = true;
               return;
            }

            if (!parts[0].equals("notifyGr")) {
               return;
            }

            GroupTask.groupWaiting = false;
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   public static void cinitclone() {
      instance = new AutoBot();
      running = false;
      teamTask = new MassacreTask();
      restTask = new RestTask();
      groupTask = new GroupTask();
      attackTask = new AttackTask();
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
      pkListTask = new vth7();
      massacrePkTask = new vth10();
      quest49Task = new nv49();
      pendingReturn = false;
      skillWaitPending = false;
      mapLocked = false;
      pickupPending = false;
      pickupWaitPending = false;
      waitPPending = false;
      waitQPending = false;
      waitRPending = false;
      waitSPending = false;
      waitTPending = false;
      waitUPending = false;
      waitVPending = false;
      waitWPending = false;
      waitXPending = false;
      lock = new Object();
      groupName = null;
      groupMembers = new NameList();
      pickItemIds = new short[30];
      pickupRange = -1;
      tanSatRange = -1;
      tanSatX = -1;
      tanSatY = -1;
      attractItems = false;
      clickMoveEnabled = false;
      iboss = 0;
      ibos = 0;
      tbboss = null;
      mapboss = 0;
      mapboss55 = 0;
      mapboss65 = 0;
      mapboss76 = 0;
      savedXs = new NameList();
      savedYs = new NameList();
      channelSwitch = false;
      idList = new int[0];
      keepLv = false;
      defaultLevel = 40;

      for(int i = 0; i < pickItemIds.length; ++i) {
         pickItemIds[i] = -1;
      }

      fakeSpeedOn = false;
      fakeSpeed = 5;
      freezeBoss = true;
      freezeSkill = true;
      fakeHorizontalOn = false;
      fakeHorizontal = 100;
      fakeVerticalOn = false;
      fakeVertical = 100;
      fakeMultiOn = false;
      fakeMulti = 100;
   }

   public static void clears() {
	   instance = null;
	   running = false;
	   thread = null;
	   currentTask = null;
	   teamTask = null;
	   restTask = null;
	   groupTask = null;
	   attackTask = null;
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
	   boss90Task  = null;
	   boss100Task = null;
	   boss110Task = null;
	   pkListTask = null;
	   massacrePkTask  = null;
	   quest49Task  = null;
	   pendingReturn = false;
	   skillWaitPending = false;
	   mapLocked = false;
	   pickupPending = false;
	   pickupWaitPending = false;
	   waitPPending = false;
	   waitQPending = false;
	   waitRPending = false;
	   waitSPending = false;
	   waitTPending = false;
	   waitUPending = false;
	   waitVPending = false;
	   waitWPending = false;
	   waitXPending = false;
	   lock = null;
	   savedSkillLevel = 0;
	   groupName = null;
	   groupMembers = null;
	   pickItemIds = null;
	   pickupRange = 0;
	   tanSatRange = 0;
	   tanSatX = 0;
	   tanSatY = 0;
	   attractItems = false;
	   clickMoveEnabled = false;
	   unusedCounter = 0;
	   iboss = 0;
	   ibos = 0;
	   tbboss = null;
	   mapboss = 0;
	   mapboss55 = 0;
	   mapboss65 = 0;
	   mapboss76 = 0;
	   savedXs = null;
	   savedYs = null;
	   channelSwitch = false;
	   unusedInt = 0;
	   idList = null;
	   keepLv = false;
	   defaultLevel = 0;
	   fakeSpeedOn = false;
	   fakeSpeed = 0;
	   freezeBoss = false;
	   freezeSkill = false;
	   fakeHorizontalOn = false;
	   fakeHorizontal = 0;
	   fakeVerticalOn = false;
	   fakeVertical = 0;
	   fakeMultiOn = false;
	   fakeMulti = 0;
   }
}
