// Stand-in for the game client's texts.
package app.game4;

public final class Texts {
   public static String nameLabel = "Tên", createLabel = "Tạo", backLabel = "Trở về";
   public static String[] menuLabels = {"Tên", "Giới tính", "Tóc"}, genderNames = {"Nam", "Nữ"};
   public static String[][] hairNames = {{"Tóc 1", "Tóc 2", "Tóc 3", "Tóc 4"}, {"Tóc 1", "Tóc 2", "Tóc 3", "Tóc 4"}};
}
