package b;

import b.main.GameMidlet;
import b.main.GameScreen;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStoreException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

public final class vth4 implements CommandListener{
   public Command save,add,del,ok,cancel;
   public List listView;
   public Form addForm,emptyForm;
   public TextField tname;
   public Image img;
   public static Vector dsF;

   // registers the class and sets up its static state
   static
   {
      Static.regClass(51);
      cinitclone();
   }

   public static void cinitclone()
   {
      dsF = new Vector();
   }

   public vth4() {
      this.loadTargets();
      save = new Command("Xong",Command.EXIT,1);
      add = new Command("Thêm",Command.SCREEN,1);
      del = new Command("Xóa",Command.SCREEN,2);
      ok = new Command("OK",Command.OK,1);
      cancel = new Command("Hủy",Command.EXIT,1);
   }

   public final void add(){
      addForm = new Form("Thêm kẻ cần pk");
      addForm.append(
            tname = new TextField("Tên:",null, 5000, TextField.ANY));
      addForm.addCommand(ok);
      addForm.addCommand(cancel);
      addForm.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(addForm);
   }

   public final void update()
   {
      String name = null;
      if(vth4.dsF.size()>0)
      {
         try 
         {
            img = Image.createImage("/x1/kt.png");
         }catch(Exception ex){}
         listView = new List("Danh sách pk", List.IMPLICIT);
         for(int i = 0; i<vth4.dsF.size(); i++)
         {
            name = (String)vth4.dsF.elementAt(i);
            listView.append(name, img);
         }
         listView.addCommand(save);
         listView.addCommand(add);
         listView.addCommand(del);
         listView.setCommandListener(this);
         Display.getDisplay(GameMidlet.instance).setCurrent(listView);
      }
      else
      {
         emptyForm = new Form("Danh sách pk");
         emptyForm.append("[mod] Hãy thêm đối tượng cần pk ");
         emptyForm.addCommand(save);
         emptyForm.addCommand(add);
         emptyForm.setCommandListener(this);
         Display.getDisplay(GameMidlet.instance).setCurrent(emptyForm);
      }
   }

   public void commandAction(Command c, Displayable s) {
      String out= null,txt = null;
      String text=null;
      if(c==save){
         this.saveTargets();
         Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
         GameScreen.showMessage("Đã lưu thành công!");
      }
      if(c==add){
         this.add();
      }
      if(c==del){
         int a = listView.getSelectedIndex();
         if(a<0) return;
         txt = listView.getString(a);
         listView.delete(a);
         for(int i = 0; i<dsF.size(); i++)
         {
            out = (String)dsF.elementAt(i);
            if(txt.equals(out))
            {
               dsF.removeElementAt(i);
               break;
            }
         }
      }
      else if(c==cancel){
         this.update();
      }else if(c==ok){
         text = tname.getString();
         if(!text.equals(""))
         {
            vth4.dsF.addElement(text);
         }
            this.update();
      }
   }

   public void saveTargets()
   {
      StringBuffer saving = null;
      String out = null;
   
      vth4.deleteStore("dogList");
      if (vth4.dsF.size() > 0) 
      {
         saving = new StringBuffer();
         for (int i = 0; i < vth4.dsF.size(); i++) 
         {
        	 out = (String) vth4.dsF.elementAt(i);
        	 saving.append(out + "-");
         }
      
         vth4.save(1, saving.toString());
      }  
   }

   public static void add(String name) 
   {
       StringBuffer save = null;
       String out = null;
      
       if (dsF.size() > 0) 
       {
         for (int i = 0; i < dsF.size(); i++) 
         {
        	 out = (String) dsF.elementAt(i);
	         if (out.equals(name)) 
	         {
	            GameScreen.showMessage("Nhân vật "+name+" đã có trong danh sách.");
	            return;
	         }
         }
      }
         dsF.addElement(name);
      
      
         save = new StringBuffer();
         for (int i = 0; i < dsF.size(); i++) 
         {
             out = (String) dsF.elementAt(i);
             save.append(out + "-");
         }
      
         vth4.save(1, save.toString());
         GameScreen.showMessage("Đã thêm "+name+" vào danh sách pk.");
   }
   /**
    * Loads the saved names into the list
    */
   public final void loadTargets() 
   {
      String load =null;
      String[] names = null;
      
      load = vth4.load(1, "null");
   
      if(!load.equals("null")) 
      {
    	  names = vth4.split(load,"-");
	      for (int i = 0; i < names.length; i++) 
	      {
	    	  vth4.dsF.addElement(names[i]);
	      }
      }
   }
   /**
    * split string to string[]
    * 
    * @param text - string
    * @param seperator - seperator
    * @return string array
    */
  public static String[] split(String text, String seperator) 
  {  
	  Vector vector = null;
	  String[] result = null;
	   
	  vector = new Vector();

      if(!text.endsWith(seperator))
    	  text = text + seperator;

      int i = 0, k = 0;
      
      do 
      {
         k = i;
         i = text.indexOf(seperator, i);
         
         if(i == -1)
        	 break;
         
         vector.addElement(text.substring(k, i));
         i += seperator.length();
      } while(true);
      
      result = new String[vector.size()];
      vector.copyInto(result);
      
      return result;
  }
   /**
   * 
   * @param name - storage
   */
  public static void deleteStore(String name) 
  {
     try 
     {
        RecordStore.deleteRecordStore(name);
     } 
     catch (RecordStoreException core) 
     {
         System.out.println(core.toString());
     }
  }
  /**
   * low level function
   * save String value
   * @param index - index of storage
   * @param text - string value
   */
  public static void save(int index, String text)
  {
     RecordStore rs = null;
     byte saving[]  = null;
      
     try 
     {
         rs = RecordStore.openRecordStore("dogList", true);
         
         int num = rs.getNumRecords();
         if(num < index) 
         {
        	 saving = new byte[0];
	         for(int i = 0; i < (index - num); i++)
	            rs.addRecord(saving, 0, saving.length);  
         }
         
         saving = text.getBytes("UTF-8");
         rs.setRecord(index, saving, 0, saving.length);
         saving = null;
     } 
     catch (Exception ex) 
     {
     }
     finally
     {
         try { rs.closeRecordStore(); } catch (Exception ex) { }
     }
  }
  /**
   * load String
   * 
   * @param index - index of storage
   * @param def - default String
   */
  public static String load(int index, String def) 
  {
      byte reading[] = null;
      RecordStore rs = null;
      String output = null;
    
      try 
      {
         rs = RecordStore.openRecordStore("dogList", true);
      
         try { reading = rs.getRecord(index); } finally { rs.closeRecordStore(); }
      
         output = new String(reading, "UTF-8");
         
         return output;
      } 
      catch (Exception ex) 
      {
         return def;
      }
   }  

   public static void clears()
   {
	   dsF = null;
   }
}
