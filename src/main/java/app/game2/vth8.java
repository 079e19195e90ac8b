package app.game2;

import app.game2.main.GameMidlet;
import app.game2.main.mapView;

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

public final class vth8 implements CommandListener{
   public Command save,add,del,ok,cancel;
   public List listView;
   public Form addForm,emptyForm;
   public TextField tname;
   public Image img;
   public static Vector dsF;

   // registers the class and sets up its static state
   static
   {
      Static.regClass(53);
      cinitclone();
   }

   public static void cinitclone()
   {
      dsF = new Vector();
   }

   public vth8() {
      this.loadTargets();
      save = new Command("Xong",Command.EXIT,1);
      add = new Command("Thêm",Command.SCREEN,1);
      del = new Command("Xóa",Command.SCREEN,2);
      ok = new Command("OK",Command.OK,1);
      cancel = new Command("Hủy",Command.EXIT,1);
   }

   public final void add(){
      addForm = new Form("Thêm nick cần hồi sinh (chỉ 1 ig)");
      addForm.append(
            tname = new TextField("Tên:",null, 5000, TextField.ANY));
      addForm.addCommand(ok);
      addForm.addCommand(cancel);
      addForm.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(addForm);
   }

   public final void update()
   {
      String outfor = null;
      if(vth8.dsF.size()>0)
      {
         try 
         {
            img = Image.createImage("/x1/kt.png");
         }catch(Exception ex){}
         listView = new List("Ig hồi sinh", List.IMPLICIT);
         for(int i = 0; i<vth8.dsF.size(); i++)
         {
            outfor = (String)vth8.dsF.elementAt(i);
            listView.append(outfor, img);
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
         emptyForm.append("[mod] Hãy thêm đối tượng cần hồi sinh ");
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
         Display.getDisplay(GameMidlet.instance).setCurrent(mapView.instance);
         GameRegistry.log("Đã lưu thành công!");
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
            vth8.dsF.addElement(text);
         }
            this.update();
      }
   }

   public void saveTargets()
   {
      StringBuffer saving = null;
      String out = null;
   
      vth8.deleteStore("hsList");
      if (vth8.dsF.size() > 0) 
      {
         saving = new StringBuffer();
         for (int i = 0; i < vth8.dsF.size(); i++) 
         {
        	 out = (String) vth8.dsF.elementAt(i);
        	 saving.append(out + "-");
         }
      
         vth8.save(1, saving.toString());
      }  
   }

   /**
    * Loads the saved names into the list
    */
   public final void loadTargets() 
   {
      String load =null;
      String[] names = null;
      
      load = vth8.load(1, "null");
   
      if(!load.equals("null")) 
      {
    	  names = vth8.split(load,"-");
	      for (int i = 0; i < names.length; i++) 
	      {
	    	  vth8.dsF.addElement(names[i]);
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
         rs = RecordStore.openRecordStore("hsList", true);
         
         int num = rs.getNumRecords();
         if(num < index) 
         {
        	 saving = new byte[0];
	         for(int i = 0; i < (index - num); i++)
	            rs.addRecord(saving, 0, saving.length);  
         }
         
         saving = text.getBytes("UTF-8");
         rs.setRecord(index, saving, 0, saving.length);
         rs.closeRecordStore();
         saving = null;
     } 
     catch (Exception ex) 
     {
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
         rs = RecordStore.openRecordStore("hsList", true);
      
         try { reading = rs.getRecord(index); } finally { rs.closeRecordStore(); }
      
         output = new String(reading, "UTF-8");
         
         return output;
      } 
      catch (Exception ex) 
      {
         return def;
      }
   }
}
