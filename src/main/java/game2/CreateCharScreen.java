package game2;

import javax.microedition.lcdui.Graphics;

public final class CreateCharScreen extends Screen implements ActionHandler {
    private static CreateCharScreen instance;
    private static TextBox nameField;
    private static int gender;
    private static int hairStyle;
    private static int cursor;
    private static int[][] headIds;
    private static int[] bodyIds;
    private static int[] legIds;
    private int touchRow = 0;

    public static CreateCharScreen getInstance() {
        if (instance == null) {
            instance = new CreateCharScreen();
        }
        return instance;
    }

    public CreateCharScreen() {
        if (game2.main.canvas.width == 128) {
            GameWorld.setPopupSize(128, 120);
            GameWorld.popupX = (game2.main.canvas.width - 128) / 2;
            GameWorld.popupY = 0;
        } else {
            GameWorld.setPopupSize(170, 190);
            GameWorld.popupX = (game2.main.canvas.width - 170) / 2;
            GameWorld.popupY = (game2.main.canvas.height - 220) / 2;
        }
        gender = 1;
        nameField = new TextBox();
        nameField.label = Texts.nameLabel;
        nameField.x = GameWorld.popupX + 45;
        nameField.y = GameWorld.popupY + 62;
        nameField.width = 100;
        if (game2.main.canvas.width == 128) {
            nameField.width = 60;
        }
        nameField.height = 26;
        nameField.focused = true;
        nameField.setInputType(0);
        gender = 1;
        hairStyle = 0;

        centerCmd = new SoftCommand(Texts.okLabel, this, 8000, null);
        leftCmd = new SoftCommand(Texts.backLabel, this, 8001, null);

        rightCmd = nameField.command;
    }

    @Override
    public final void show() {
        gender = game2.main.canvas.tick % 2;
        hairStyle = game2.main.canvas.tick % 4;
        super.show();
    }

    @Override
    public final void keyPress(int key) {
        CreateCharScreen.nameField.keyPress(key);
    }

    @Override
    public final void updateLayout() {
        if (++GameWorld.bgOffset > game2.main.canvas.width * 3 + 100) {
            GameWorld.bgOffset = 100;
        }

        if (game2.main.canvas.touchEnabled && game2.main.canvas.width >= 320) {
            if (leftCmd != null) {
                leftCmd.x = game2.main.canvas.width / 2 - 160;
                leftCmd.y = game2.main.canvas.height - 26;
            }
            if (centerCmd != null) {
                centerCmd.x = game2.main.canvas.width / 2 - 35;
                centerCmd.y = game2.main.canvas.height - 26;
            }
            if (rightCmd != null) {
                rightCmd.x = game2.main.canvas.width / 2 + 88;
                rightCmd.y = game2.main.canvas.height - 26;
            }
        }
    }

    @Override
    public final void update() {
        if (game2.main.canvas.keys[2]) {
            --cursor;
            if (cursor < 0) {
                cursor = Texts.fieldLabels.length - 1;
            }
        }
        if (game2.main.canvas.keys[8]) {
            ++cursor;
            if (cursor >= Texts.fieldLabels.length) {
                cursor = 0;
            }
        }

        if (cursor == 0) {
            rightCmd = nameField.command;
            nameField.update();
        }
        if (cursor == 1) {
            if (game2.main.canvas.keys[4]) {
                --gender;
                if (gender < 0) {
                    gender = Texts.genderNames.length - 1;
                }
            }
            if (game2.main.canvas.keys[6]) {
                ++gender;
                if (gender > Texts.genderNames.length - 1) {
                    gender = 0;
                }
            }
            rightCmd = null;
        }
        if (cursor == 2) {
            if (game2.main.canvas.keys[4]) {
                --hairStyle;
                if (hairStyle < 0) {
                    hairStyle = Texts.hairNames[0].length - 1;
                }
            }
            if (game2.main.canvas.keys[6]) {
                ++hairStyle;
                if (hairStyle > Texts.hairNames[0].length - 1) {
                    hairStyle = 0;
                }
            }
        }

        if (game2.main.canvas.pointerPressed) {
            if (game2.main.canvas.isPointerIn(GameWorld.popupX + 5, GameWorld.popupY + 65, GameWorld.popupW - 5, Screen.touchHeight)) {
                cursor = 0;
            }
            if (game2.main.canvas.isPointerIn(GameWorld.popupX + 5, GameWorld.popupY + 106, GameWorld.popupW - 5, Screen.touchHeight)) { // <-
                touchRow = 1;
                if (touchRow == cursor) {
                    --gender;
                    if (gender < 0) {
                        gender = Texts.genderNames.length - 1;
                    }
                } else {
                    cursor = 1;
                }
            }
            if (game2.main.canvas.isPointerIn(GameWorld.popupX + 5, GameWorld.popupY + 150, GameWorld.popupW - 5, Screen.touchHeight)) { // ->
                touchRow = 2;
                if (touchRow == cursor) {
                    ++hairStyle;
                    if (hairStyle > Texts.hairNames[0].length - 1) {
                        hairStyle = 0;
                    }
                } else {
                    cursor = 2;
                }
            }
        }
        super.update();
        game2.main.canvas.clearKeys();
        game2.main.canvas.clearPointer();
    }

    @Override
    public final void paint(Graphics graphics) {
        try {
            game2.main.canvas.paintBackground(graphics);

            PopupFrame.draw(GameWorld.popupX, GameWorld.popupY, GameWorld.popupW, GameWorld.popupH, graphics);

            int rowGap = 40;
            if (game2.main.canvas.width == 128) {
                rowGap = 20;
            }
            int headId = headIds[gender][hairStyle];
            int bodyId = bodyIds[gender];
            int legId = legIds[gender];
            CharPart head = GameWorld.parts[headId];
            CharPart body = GameWorld.parts[bodyId];
            CharPart leg = GameWorld.parts[legId];

            int centerX = game2.main.canvas.width / 2;
            int baseY = GameWorld.popupY + 50;
            ImageUtil.drawImage(graphics, head.pieces[Player.partFrames[0][0][0]].imageId,
                    centerX + Player.partFrames[0][0][1] + head.pieces[Player.partFrames[0][0][0]].dx,
                    baseY - Player.partFrames[0][0][2] + head.pieces[Player.partFrames[0][0][0]].dy, 0,
                    0);
            ImageUtil.drawImage(graphics, body.pieces[Player.partFrames[0][1][0]].imageId,
                    centerX + Player.partFrames[0][1][1] + body.pieces[Player.partFrames[0][1][0]].dx,
                    baseY - Player.partFrames[0][1][2] + body.pieces[Player.partFrames[0][1][0]].dy, 0,
                    0);
            ImageUtil.drawImage(graphics, leg.pieces[Player.partFrames[0][2][0]].imageId,
                    centerX + Player.partFrames[0][2][1] + leg.pieces[Player.partFrames[0][2][0]].dx,
                    baseY - Player.partFrames[0][2][2] + leg.pieces[Player.partFrames[0][2][0]].dy, 0,
                    0);

            for (int row = 0; row < Texts.fieldLabels.length; ++row) {
                if (cursor == row) {
                    ImageUtil.drawImage(graphics, 989,
                            GameWorld.popupX + 10 + (game2.main.canvas.tick % 7 > 3 ? 1 : 0),
                            GameWorld.popupY + 76 + row * rowGap, 2, GfxConst.anchor);
                    ImageUtil.drawImage(graphics, 989, GameWorld.popupX + GameWorld.popupW - 15
                            - (game2.main.canvas.tick % 7 > 3 ? 1 : 0),
                            GameWorld.popupY + 76 + row * rowGap, 0, GfxConst.anchor);
                }
                GameFont.regular.drawString(graphics, Texts.fieldLabels[row], GameWorld.popupX + 20, GameWorld.popupY + 70 + row * rowGap, 0);
            }

            GameFont.regular.drawString(graphics, Texts.genderNames[gender], GameWorld.popupX + 90, GameWorld.popupY + 70 + rowGap, 2);
            GameFont.regular.drawString(graphics, Texts.hairNames[gender][hairStyle], GameWorld.popupX + 85, GameWorld.popupY + 70
                    + (rowGap << 1), 2);
            CreateCharScreen.nameField.paint(graphics);
            super.paint(graphics);
            graphics.setColor(0);
        } catch (Exception ex) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): 0").toString());
        }
    }

    @Override
    public final void handleEvent(int id, Object arg) {
        switch (id) {
            case 8000:
                Service.getInstance().createChar(CreateCharScreen.nameField.getText(), gender,
                        headIds[gender][hairStyle]);
                return;
            case 8001:
                if (SelectCharScreen.getInstance().ready) {
                    game2.main.canvas.mainMenu.show();
                    return;
                }
                SelectCharScreen.getInstance().show();
                return;
            default:
        }
    }

    public static void clears() {
        instance = null;
        nameField = null;
        gender = 0;
        hairStyle = 0;
        cursor = 0;
        headIds = null;
        bodyIds = null;
        legIds = null;
    }

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        CreateCharScreen.headIds = (new int[][] {
                { 11, 26, 27, 28 }, { 2, 23, 24, 25 } });
        CreateCharScreen.bodyIds = (new int[] { 9, 0 });
        CreateCharScreen.legIds = (new int[] { 10, 1 });
    }

}
