// Stand-in for the game client's lib.RecordStore, its thin layer over MIDP: each build of the client
// spells open and delete with its own first letter; all hand on to javax.microedition.rms.RecordStore.
package lib;

import javax.microedition.rms.RecordStoreException;

public class RecordStore {
   public static void deleteRecordStore(String name) throws RecordStoreException {
      javax.microedition.rms.RecordStore.deleteRecordStore(name);
   }

   public static javax.microedition.rms.RecordStore apenRecordStore(String name, boolean create) throws RecordStoreException {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
   }

   public static void aeleteRecordStore(String name) throws RecordStoreException {
      deleteRecordStore(name);
   }

   public static javax.microedition.rms.RecordStore bpenRecordStore(String name, boolean create) throws RecordStoreException {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
   }

   public static void beleteRecordStore(String name) throws RecordStoreException {
      deleteRecordStore(name);
   }

   public static javax.microedition.rms.RecordStore cpenRecordStore(String name, boolean create) throws RecordStoreException {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
   }

   public static void celeteRecordStore(String name) throws RecordStoreException {
      deleteRecordStore(name);
   }

   public static javax.microedition.rms.RecordStore dpenRecordStore(String name, boolean create) throws RecordStoreException {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
   }


   public static javax.microedition.rms.RecordStore epenRecordStore(String name, boolean create) throws RecordStoreException {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
   }

   public static void eeleteRecordStore(String name) throws RecordStoreException {
      deleteRecordStore(name);
   }

   public static javax.microedition.rms.RecordStore fpenRecordStore(String name, boolean create) throws RecordStoreException {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
   }

   public static void feleteRecordStore(String name) throws RecordStoreException {
      deleteRecordStore(name);
   }
}
