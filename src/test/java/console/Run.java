package console;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.app.Headless;

/** Starts a variant's MIDlet in MicroEmulator as the README does, and plays the console for a test. */
public final class Run {
   private static ByteArrayOutputStream out;
   private static MIDlet midlet;
   private static int mark;

   private Run() {
   }

   /** Starts the MIDlet; midletInstance answers the MIDlet once its startApp has run. */
   public static void start(String midletClass, java.util.function.Supplier<MIDlet> midletInstance) throws Exception {
      System.setIn(new ByteArrayInputStream(new byte[0]));
      out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true, "UTF-8"));
      Headless.main(new String[] {"--appclassloader", "system", midletClass});
      waitFor(() -> midletInstance.get() != null);
      midlet = midletInstance.get();
   }

   /** A line typed on the console; the output from here on is what printed() answers. */
   public static void type(String line) {
      mark = out.size();
      Console.line(line);
   }

   /** What was printed since the last typed line. */
   public static String printed() {
      byte[] bytes = out.toByteArray();
      return new String(bytes, mark, bytes.length - mark, java.nio.charset.StandardCharsets.UTF_8);
   }

   /** Waits for a line that holds text to be printed after the last typed line. */
   public static void waitPrinted(String text) {
      waitFor(() -> printed().contains(text));
   }

   /** The server's answer, again until the worker, which may not wait for it yet, goes on and prints text. */
   public static void answer(Runnable hook, String text) {
      type("");
      waitFor(() -> {
         hook.run();
         return printed().contains(text);
      });
   }

   public static Displayable current() {
      return Display.getDisplay(midlet).getCurrent();
   }

   public static void waitFor(BooleanSupplier condition) {
      long end = System.currentTimeMillis() + 5000;
      while (!condition.getAsBoolean()) {
         if (System.currentTimeMillis() > end) {
            throw new AssertionError("timed out; printed:\n" + printed());
         }
         try {
            Thread.sleep(20);
         } catch (InterruptedException e) {
            throw new AssertionError(e);
         }
      }
   }
}
