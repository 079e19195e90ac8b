// Stand-in for the game client's chat box and game server, shared by every variant: a line read on
// standard input is chat typed into the game and goes to the variant's handler; a line that starts
// with '@' stands for what the server sends or the client does by itself, written against the
// variant's own classes:
//   @set  PATH VALUE            a value changes        (@set Player.myPlayer().hp 0)
//   @add  PATH TYPE k=v ...     an object appears      (@add GameRegistry.players Player name=Bob hp=0)
//   @call PATH ARG ...          the client calls a hook (@call vth7.listScreen.commandAction vth7.listScreen.save null)
// PATH is a class of the variant (or a full class name) followed by fields, calls and array
// elements: a.b().c(1).d[2].
// Every message the game shows and every request sent to the server is printed as one line.
package console;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class Console {
   private static String pkg;
   private static Consumer<String> chat;

   private Console() {
   }

   /** Reads standard input on its own thread: chat goes to the variant's handler. */
   public static void start(String variantPackage, Consumer<String> chatHandler) {
      pkg = variantPackage;
      chat = chatHandler;
      Thread reader = new Thread(() -> {
         try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"))) {
            for (String text; (text = in.readLine()) != null; ) {
               line(text);
            }
         } catch (Exception e) {
            out("console: " + e);
         }
      }, "console");
      reader.setDaemon(true);
      reader.start();
   }

   /** A message the game shows. */
   public static void show(String text) {
      out("show: " + text);
   }

   /** A request the client sends to the game server. */
   public static void send(String request) {
      out("send: " + request);
   }

   public static synchronized void out(String text) {
      System.out.println(text);
      System.out.flush();
   }

   /** One line typed on the console. */
   public static void line(String text) {
      text = text.trim();
      if (text.isEmpty()) {
         return;
      }
      if (!text.startsWith("@")) {
         chat.accept(text);
         return;
      }
      try {
         ArrayList<String> words = words(text.substring(1));
         String verb = words.remove(0);
         String path = words.remove(0);
         if (verb.equals("set")) {
            Object[] at = member(path);
            Field f = field(at[0], (String) at[1]);
            f.set(owner(at[0], f), value(words.get(0), f.getType()));
         } else if (verb.equals("add")) {
            Object list = eval(path);
            Class<?> type = type(words.remove(0));
            var made = type.getDeclaredConstructor();
            made.setAccessible(true);
            Object item = made.newInstance();
            for (String pair : words) {
               int eq = pair.indexOf('=');
               Field f = field(item, pair.substring(0, eq));
               f.set(item, value(pair.substring(eq + 1), f.getType()));
            }
            Method add = method(list, list instanceof java.util.Vector ? "addElement" : "add", 1);
            add.invoke(list, item);
         } else if (verb.equals("call")) {
            Object[] at = member(path);
            Object result = call(at[0], (String) at[1], words);
            if (result != null) {
               out("@ " + result);
            }
         } else {
            out("@ unknown: " + verb);
         }
      } catch (Throwable e) {
         Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
         out("@ error: " + cause);
      }
   }

   // splits on blanks, keeping "quoted text" as one word
   private static ArrayList<String> words(String text) {
      ArrayList<String> words = new ArrayList<>();
      StringBuilder word = null;
      boolean quoted = false;
      for (char c : text.toCharArray()) {
         if (c == '"') {
            quoted = !quoted;
            if (word == null) {
               word = new StringBuilder();
            }
         } else if (c == ' ' && !quoted) {
            if (word != null) {
               words.add(word.toString());
               word = null;
            }
         } else {
            (word == null ? word = new StringBuilder() : word).append(c);
         }
      }
      if (word != null) {
         words.add(word.toString());
      }
      return words;
   }

   // splits a path on dots outside brackets
   private static ArrayList<String> parts(String path) {
      ArrayList<String> parts = new ArrayList<>();
      int depth = 0, from = 0;
      for (int i = 0; i < path.length(); i++) {
         char c = path.charAt(i);
         depth += c == '(' ? 1 : c == ')' ? -1 : 0;
         if (c == '.' && depth == 0) {
            parts.add(path.substring(from, i));
            from = i + 1;
         }
      }
      parts.add(path.substring(from));
      return parts;
   }

   private static Class<?> type(String name) throws ClassNotFoundException {
      for (String full : new String[] {pkg + "." + name, pkg + ".main." + name, name}) {
         try {
            return Class.forName(full);
         } catch (ClassNotFoundException e) {
         }
      }
      throw new ClassNotFoundException(name);
   }

   // the object (or class, for statics) that holds the path's last member, and that member's text
   private static Object[] member(String path) throws Exception {
      ArrayList<String> parts = parts(path);
      String last = parts.remove(parts.size() - 1);
      return new Object[] {eval(parts), last};
   }

   private static Object eval(String path) throws Exception {
      return eval(parts(path));
   }

   private static Object eval(ArrayList<String> parts) throws Exception {
      Object at = null;
      int i = 1;
      for (; i <= parts.size() && at == null; i++) {
         try {
            at = type(String.join(".", parts.subList(0, i)));
         } catch (ClassNotFoundException e) {
         }
      }
      if (at == null) {
         throw new ClassNotFoundException(String.join(".", parts));
      }
      for (String part : parts.subList(i - 1, parts.size())) {
         int open = part.indexOf('('), bracket = part.indexOf('[');
         if (open < 0) {
            Field f = field(at, bracket < 0 ? part : part.substring(0, bracket));
            at = f.get(owner(at, f));
            if (bracket >= 0) {
               at = Array.get(at, Integer.parseInt(part.substring(bracket + 1, part.length() - 1)));
            }
         } else {
            String inside = part.substring(open + 1, part.length() - 1);
            ArrayList<String> args = new ArrayList<>();
            for (String arg : inside.isEmpty() ? new String[0] : inside.split(",")) {
               args.add(arg.trim());
            }
            at = call(at, part.substring(0, open), args);
         }
      }
      return at;
   }

   private static Object owner(Object at, java.lang.reflect.Member m) {
      return Modifier.isStatic(m.getModifiers()) ? null : at;
   }

   private static Field field(Object at, String name) throws NoSuchFieldException {
      for (Class<?> c = at instanceof Class ? (Class<?>) at : at.getClass(); c != null; c = c.getSuperclass()) {
         try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f;
         } catch (NoSuchFieldException e) {
         }
      }
      throw new NoSuchFieldException(name);
   }

   // a method taking n arguments, or fewer whose last is a String (it takes the rest of the words)
   private static Method method(Object at, String name, int n) throws NoSuchMethodException {
      Method near = null;
      for (Class<?> c = at instanceof Class ? (Class<?>) at : at.getClass(); c != null; c = c.getSuperclass()) {
         for (Method m : c.getDeclaredMethods()) {
            int k = m.getParameterCount();
            if (!m.getName().equals(name)) {
               continue;
            }
            if (k == n) {
               m.setAccessible(true);
               return m;
            }
            if (k > 0 && k < n && m.getParameterTypes()[k - 1] == String.class) {
               near = m;
            }
         }
      }
      if (near == null) {
         throw new NoSuchMethodException(name + "/" + n);
      }
      near.setAccessible(true);
      return near;
   }

   private static Object call(Object at, String name, ArrayList<String> words) throws Exception {
      Method m = method(at, name, words.size());
      Class<?>[] types = m.getParameterTypes();
      Object[] args = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
         String word = i == types.length - 1 ? String.join(" ", words.subList(i, words.size())) : words.get(i);
         args[i] = value(word, types[i]);
      }
      return m.invoke(owner(at, m), args);
   }

   private static Object value(String text, Class<?> type) throws Exception {
      if (type == String.class) {
         return text;
      }
      if (type == int.class || type == Integer.class) {
         return Integer.valueOf(text);
      }
      if (type == long.class || type == Long.class) {
         return Long.valueOf(text);
      }
      if (type == short.class || type == Short.class) {
         return Short.valueOf(text);
      }
      if (type == byte.class || type == Byte.class) {
         return Byte.valueOf(text);
      }
      if (type == boolean.class || type == Boolean.class) {
         return Boolean.valueOf(text);
      }
      if (type == char.class || type == Character.class) {
         return text.charAt(0);
      }
      if (type == double.class || type == Double.class) {
         return Double.valueOf(text);
      }
      if (type == float.class || type == Float.class) {
         return Float.valueOf(text);
      }
      if (type.isArray() && type.getComponentType() != char.class) {
         String[] items = text.isEmpty() ? new String[0] : text.split(",");
         Object array = Array.newInstance(type.getComponentType(), items.length);
         for (int i = 0; i < items.length; i++) {
            Array.set(array, i, value(items[i], type.getComponentType()));
         }
         return array;
      }
      return text.equals("null") ? null : eval(text);
   }
}
