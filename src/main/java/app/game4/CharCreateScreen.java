/*
 * A singleton character-creation screen with a name input field, gender and hair rows chosen by
 * keys or taps, a three-part character preview, and create and back buttons whose commands reach
 * onAction. The static tables filled by cinitclone map gender and hair style to part-set ids for
 * the preview. The same head id is sent with the name and gender to Dispatcher.createCharacter.
 * The static initializer registers the class and fills the tables; clears nulls them, so
 * cinitclone must run again before paint or the create command can index them.
 */
package app.game4;

import app.game4.main.MainUi;

import javax.microedition.lcdui.Graphics;

public final class CharCreateScreen extends Screen implements ActionHandler {

    private static CharCreateScreen instance;
    private static InputField nameField;
    /**
     * Row index into headIds, bodyIds and legIds, which have two rows each, and into
     * Texts.genderNames.
     */
    private static int gender;
    /**
     * Column index into headIds[gender] (four entries) and Texts.hairNames[gender].
     */
    private static int hairStyle;
    /**
     * Selected row: 0 is the name field, 1 is gender and 2 is hair, wrapping over
     * Texts.menuLabels.length.
     */
    private static int menuIndex;

    private static int[][] headIds;
    private static int[] bodyIds;
    private static int[] legIds;

    /**
     * Row of the last tap. A tap on a row that is already selected changes its value; otherwise
     * the tap only selects the row.
     */
    private int pressedRow = 0;

    public static CharCreateScreen getInstance() {
        if (instance == null) {
            instance = new CharCreateScreen();
        }
        return instance;
    }

    /**
     * On 128-wide screens the dialog is 128x120 at the top; otherwise it is 170x190, for example
     * at x 35 and y 50 on a 240x320 screen.
     */
    public CharCreateScreen() {
        if (MainUi.screenWidth == 128) {
            ObjectList.setDialogSize(128, 120);
            ObjectList.dialogX = (MainUi.screenWidth - 128) / 2;
            ObjectList.dialogY = 0;
        } else {
            ObjectList.setDialogSize(170, 190);
            ObjectList.dialogX = (MainUi.screenWidth - 170) / 2;
            ObjectList.dialogY = (MainUi.screenHeight - 220) / 2;
        }

        gender = 1;

        nameField = new InputField();
        nameField.label = Texts.nameLabel;
        nameField.x = ObjectList.dialogX + 45;
        nameField.y = ObjectList.dialogY + 62;
        nameField.width = 100;
        if (MainUi.screenWidth == 128) {
            nameField.width = 60;
        }
        nameField.height = 26;
        nameField.editable = true;
        nameField.setInputMode(0);

        gender = 1;
        hairStyle = 0;

        // Commands 8000 and 8001 are handled in onAction; the right soft button belongs to the
        // name field.
        centerButton = new Button(Texts.createLabel, this, 8000, null);
        leftButton = new Button(Texts.backLabel, this, 8001, null);
        rightButton = nameField.button;
    }

    /**
     * headIds[gender][hairStyle] gives the head part-set id, while body and legs depend only on
     * gender; bodyIds[1] keeps the array default of 0.
     */
    public static void cinitclone() {
        headIds = new int[][]{
                {11, 26, 27, 28},
                {2, 23, 24, 25},
        };

        int[] bodies = new int[2];
        bodies[0] = 9;
        bodyIds = bodies;

        legIds = new int[]{10, 1};
    }

    public final void show() {
        // The starting choice comes from the tick, so tick 7 gives gender 1 and hair 3.
        gender = MainUi.tick % 2;
        hairStyle = MainUi.tick % 4;
        super.show();
    }

    public final void keyPressed(int index) {
        nameField.keyPressed(index);
    }

    public final void update() {
        // The counter wraps back to 100 once it passes screenWidth*3+100, which is 820 on a
        // 240-wide screen.
        if (++ObjectList.frameCounter > (MainUi.screenWidth * 3 + 100)) {
            ObjectList.frameCounter = 100;
        }
        // On touch screens at least 320 wide the three buttons sit along the bottom; at width 320
        // they are at x 0, 125 and 248, each at y screenHeight-26.
        if (MainUi.touchScreen && MainUi.screenWidth >= 320) {
            if (leftButton != null) {
                leftButton.x = MainUi.screenWidth / 2 - 160;
                leftButton.y = MainUi.screenHeight - 26;
            }
            if (centerButton != null) {
                centerButton.x = MainUi.screenWidth / 2 - 35;
                centerButton.y = MainUi.screenHeight - 26;
            }
            if (rightButton != null) {
                rightButton.x = MainUi.screenWidth / 2 + 88;
                rightButton.y = MainUi.screenHeight - 26;
            }
        }
    }

    public final void handleInput() {
        // Keys 2 and 8 move the selected row up and down with wrap-around; keys 4 and 6 change the
        // value on rows 1 and 2.
        if (MainUi.keys[2]) {
            menuIndex--;
            if (menuIndex < 0) {
                menuIndex = Texts.menuLabels.length - 1;
            }
        }
        if (MainUi.keys[8]) {
            menuIndex++;
            if (menuIndex >= Texts.menuLabels.length) {
                menuIndex = 0;
            }
        }

        // Only the name row passes input to the field and shows its button; the gender row hides
        // the right button.
        if (menuIndex == 0) {
            rightButton = nameField.button;
            nameField.handleInput();
        }

        if (menuIndex == 1) {
            if (MainUi.keys[4]) {
                gender--;
                if (gender < 0) {
                    gender = Texts.genderNames.length - 1;
                }
            }
            if (MainUi.keys[6]) {
                gender++;
                if (gender > Texts.genderNames.length - 1) {
                    gender = 0;
                }
            }
            rightButton = null;
        }

        if (menuIndex == 2) {
            if (MainUi.keys[4]) {
                hairStyle--;
                if (hairStyle < 0) {
                    // The wrap uses the length of hairNames[0] for both genders.
                    hairStyle = Texts.hairNames[0].length - 1;
                }
            }
            if (MainUi.keys[6]) {
                hairStyle++;
                if (hairStyle > Texts.hairNames[0].length - 1) {
                    hairStyle = 0;
                }
            }
        }

        // The tap rows start at dialogY+65, +106 and +150. A repeated tap steps gender backward
        // and hair forward.
        if (MainUi.pointerPressed) {
            if (MainUi.isPointerIn(ObjectList.dialogX + 5, ObjectList.dialogY + 65, ObjectList.dialogWidth - 5, Screen.itemHeight)) {
                menuIndex = 0;
            }
            if (MainUi.isPointerIn(ObjectList.dialogX + 5, ObjectList.dialogY + 106, ObjectList.dialogWidth - 5, Screen.itemHeight)) {
                pressedRow = 1;

                if (pressedRow == menuIndex) {
                    gender--;
                    if (gender < 0) {
                        gender = Texts.genderNames.length - 1;
                    }
                } else {
                    menuIndex = 1;
                }
            }

            if (MainUi.isPointerIn(ObjectList.dialogX + 5, ObjectList.dialogY + 150, ObjectList.dialogWidth - 5, Screen.itemHeight)) {
                pressedRow = 2;

                if (pressedRow == menuIndex) {
                    hairStyle++;
                    if (hairStyle > Texts.hairNames[0].length - 1) {
                        hairStyle = 0;
                    }
                } else {
                    menuIndex = 2;
                }
            }
        }

        // Keys and pointer are cleared after the base handler runs, so this frame's input is not
        // applied again on the next frame.
        super.handleInput();
        MainUi.clearKeys();
        MainUi.clearPointer();
    }

    public final void paint(Graphics graphics) {
        try {
            MainUi.paintBackground(graphics);
            PanelPainter.paint(ObjectList.dialogX, ObjectList.dialogY, ObjectList.dialogWidth, ObjectList.dialogHeight, graphics);

            // Spacing between menu rows: 40 pixels, or 20 on 128-wide screens.
            int lineStep = 40;
            if (MainUi.screenWidth == 128) {
                lineStep = 20;
            }

            int headId = headIds[gender][hairStyle];
            int bodyId = bodyIds[gender];
            int legId = legIds[gender];

            PartSet head = ObjectList.partSets[headId];
            PartSet body = ObjectList.partSets[bodyId];
            PartSet leg = ObjectList.partSets[legId];

            int centerX = MainUi.screenWidth / 2;
            int baseY = ObjectList.dialogY + 50;
            // Pose 0 of Player.poseTable gives one entry per part: [0] picks the part index, [1]
            // is added to x and [2] is subtracted from baseY.
            int poseIndex = 0;

            ImagePainter.draw(graphics,
                    head.parts[Player.poseTable[poseIndex][0][0]].imageId,
                    centerX + Player.poseTable[poseIndex][0][1] + head.parts[Player.poseTable[poseIndex][0][0]].dx,
                    baseY - Player.poseTable[poseIndex][0][2] + head.parts[Player.poseTable[poseIndex][0][0]].dy,
                    0, 0);

            ImagePainter.draw(graphics,
                    body.parts[Player.poseTable[poseIndex][1][0]].imageId,
                    centerX + Player.poseTable[poseIndex][1][1] + body.parts[Player.poseTable[poseIndex][1][0]].dx,
                    baseY - Player.poseTable[poseIndex][1][2] + body.parts[Player.poseTable[poseIndex][1][0]].dy,
                    0, 0);

            ImagePainter.draw(graphics,
                    leg.parts[Player.poseTable[poseIndex][2][0]].imageId,
                    centerX + Player.poseTable[poseIndex][2][1] + leg.parts[Player.poseTable[poseIndex][2][0]].dx,
                    baseY - Player.poseTable[poseIndex][2][2] + leg.parts[Player.poseTable[poseIndex][2][0]].dy,
                    0, 0);

            int row = 0;
            while (row < Texts.menuLabels.length) {
                if (menuIndex == row) {
                    // The cursor arrows move one pixel inward on ticks where tick%7 is 4 to 6,
                    // which makes them pulse.
                    int cursorOffset = MainUi.tick % 7 > 3 ? 1 : 0;
                    ImagePainter.draw(graphics, 989, ObjectList.dialogX + 10 + cursorOffset, ObjectList.dialogY + 76 + row * lineStep, 2, Anchors.cursor);
                    ImagePainter.draw(graphics, 989, ObjectList.dialogX + ObjectList.dialogWidth - 15 - cursorOffset, ObjectList.dialogY + 76 + row * lineStep, 0, Anchors.cursor);
                }
                GameFont.regular.drawString(graphics, Texts.menuLabels[row], ObjectList.dialogX + 20, ObjectList.dialogY + 70 + row * lineStep, 0);
                row++;
            }

            // The gender and hair values are drawn on rows 1 and 2 (lineStep and lineStep<<1 below
            // the first row).
            GameFont.regular.drawString(graphics, Texts.genderNames[gender], ObjectList.dialogX + 90, ObjectList.dialogY + 70 + lineStep, 2);
            GameFont.regular.drawString(graphics, Texts.hairNames[gender][hairStyle], ObjectList.dialogX + 85, ObjectList.dialogY + 70 + (lineStep << 1), 2);

            nameField.paint(graphics);
            super.paint(graphics);
            graphics.setColor(0);
        } catch (Exception e) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): 0").toString());
        }
    }

    public final void onAction(int command, Object data) {
        switch (command) {
            case 8000:
                // The head part-set id is sent, not the raw hairStyle index.
                Dispatcher.getInstance().createCharacter(nameField.getText(), gender, headIds[gender][hairStyle]);
                return;

            case 8001:
                // Back returns to the home screen when character selection was flagged as skipped;
                // otherwise it returns to character selection.
                if (CharSelectScreen.getInstance().skipped) {
                    MainUi.homeScreen.show();
                    return;
                }
                CharSelectScreen.getInstance().show();
                return;

            default:
                return;
        }
    }


    public static void clears() {
        instance = null;
        nameField = null;
        gender = 0;
        hairStyle = 0;
        menuIndex = 0;
        headIds = null;
        bodyIds = null;
        legIds = null;
    }

    static {
        // Registers the class under id 18 and fills the part tables before any instance is built.
        Static.regClass(18);
        CharCreateScreen.cinitclone();
    }
}
