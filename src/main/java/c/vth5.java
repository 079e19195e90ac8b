package c;

public class vth5 extends Thread{
   public static boolean running;
   public vth5(){
   }
   
   public void run(){
      while(vth5.running){
         if(Hero.getMe().energy>=5){
         BattleManager.getInstance().useSkill(Hero.getMe().getSkill(257).template);
         ChatUI.showText("Hlct ngon quá xá");
         }
         try{sleep(1000);}catch(Exception e){}
      }
   }
   
   public static void clears(){
   vth5.running=false;
   }
   
   static {
        Static.regClass(49);
        cinitclone();
    }
   
   public static void cinitclone(){
   vth5.running=false;
   }
}
