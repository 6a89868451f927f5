/*
 * Runs a name-based love score game as a MIDlet, wrapped in start and end ads. startApp either
 * shows the start ad once or, when VservManager.startMainApp is set, calls startMainApp.
 * startMainApp reads the screen width, loads a resource file and builds the input screen.
 * actionPerformed handles every command: Calculate scores the two names and shows the result
 * screen, Back rebuilds the input screen, About shows a timed popup, and Exit or Click Ad show the
 * end ad once. Commands are matched by reference, so the screens must attach the instances created
 * in constructorMainApp.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class LoveCalculator extends MIDlet implements CommandListener {

    /**
     * Attached both to the ad image link and to the input screen's menu, so either one leads to
     * the same branch in actionPerformed.
     */
    private AppCommand clickAdCommand;
    private String url;
    /**
     * Filled in startMainApp before firstform runs, because firstform scales the ad image from it;
     * while still zero, the scale target would be zero.
     */
    private int screenWidth;

    /**
     * Shows a message in a popup with non-interactive text that closes itself after the
     * five-second timeout, so callers never dismiss it themselves.
     */
    public void DLG(String title, String text) {
        TextItem item = new TextItem(1, 5, 0);
        item.setInteractive(false);
        item.setText(text);
        Popup popup = new Popup(title);
        popup.setListener(new PopupListener());
        popup.setTransition(Transitions.create(1000));
        popup.setContent("Center", item);
        popup.setAlignment(0);
        popup.setTimeout(5000L);
        popup.setPadding(10, 10, 10, 10, true);
        popup.show();
    }

    private AppCommand backCommand;
    private AppCommand exitCommand;
    private AppCommand aboutCommand;
    private AppCommand calculateCommand;
    /**
     * Both fields are replaced each time firstform runs, and secondform and the Calculate branch
     * read whatever instances are current.
     */
    private InputField yourNameField;
    private InputField partnerNameField;

    public void firstform() {
        LinkItem calculateLink = new LinkItem(calculateCommand);
        calculateLink.setLayout(4);

        AppScreen addForm = new AppScreen("Love Calculator");
        addForm.setTransition(Transitions.create(0, true, 1000));
        addForm.setLayout(new ScreenLayout(2));
        try {
            ScaledImage blueImage = ScaledImage.load("/blue.png");
            // Shrinks the image to about 93 percent of the screen width, with the product
            // truncated by the cast: a 240-pixel screen gives 240 - 16 = 224.
            ScaledImage blue = blueImage.scale(screenWidth - (int) (screenWidth * 0.07));
            LinkItem image = new LinkItem(clickAdCommand);
            image.setText("");
            image.setLayout(4);
            image.setImage(blue);
            addForm.addItem(image);
            // Inside the try, so if the image fails to load, the screen shows neither the ad image
            // nor the Click Ad menu command, and the failure is ignored.
            addForm.addCommand(clickAdCommand);
        } catch (Exception e) {
        }
        TextItem titleOfYourName = new TextItem("Enter Your full name (in english)");
        titleOfYourName.setInteractive(false);
        TextItem titleOfPartnerName = new TextItem("Enter His or Her full name (in english)");
        titleOfPartnerName.setInteractive(false);
        // New empty fields are built each time, so returning via Back shows blank names rather
        // than the previous input.
        yourNameField = new InputField("");
        partnerNameField = new InputField("");

        addForm.addItem(titleOfYourName);
        addForm.addItem(yourNameField);
        addForm.addItem(titleOfPartnerName);
        addForm.addItem(partnerNameField);
        addForm.addItem(calculateLink);

        addForm.addCommand(aboutCommand);
        addForm.addCommand(exitCommand);

        addForm.setListener(this);
        addForm.show();
    }
    /**
     * Set by the Calculate branch just before secondform is called; it starts as an empty string
     * from constructorMainApp.
     */
    private String resultPercent;

    public void secondform() {
        AppScreen calculationAccepted = new AppScreen("Love Calculator");
        calculationAccepted.setTransition(Transitions.create(0, true, 1000));
        calculationAccepted.setLayout(new ScreenLayout(2));

        // Reads the names as typed, before the uppercasing done in the Calculate branch, which
        // only changes local copies.
        TextItem description = new TextItem("The chance of a successful relationship between " + yourNameField.getText() + " and " + partnerNameField.getText() + " is:");

        ResultItem result = new ResultItem(resultPercent);
        result.setLayout(4);

        calculationAccepted.addItem(description);
        calculationAccepted.addItem(result);

        calculationAccepted.addCommand(backCommand);
        calculationAccepted.addCommand(exitCommand);

        calculationAccepted.setListener(this);
        calculationAccepted.show();
    }

    public void startMainApp() {
        AdManager.init(this);
        // The width comes from the ad manager, so AdManager.init must run first.
        screenWidth = AdManager.getInstance().getScreenWidth();

        try {
            ResourceFile resourceFile = ResourceFile.open("/love.res");
            // Loads only the first entry listed in the resource file; an IOException is ignored
            // and the input screen is still built.
            ResourceManager.getInstance().load(resourceFile.getEntry(resourceFile.getEntryNames()[0]));
        } catch (IOException ex) {
        }
        firstform();
    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean arg) {
    }

    public void actionPerformed(CommandEvent evt) {
        AppCommand command = evt.getCommand();

        if (command == exitCommand) {
            destroyApp(false);
            // The end-ad flow reads the MIDlet from this static field, so it is set before the
            // manager is created.
            vservMidlet = this;
            // Show the end ad only once
            if (isEndInstanceRunning) {
                return;
            }
            // Set before building the config, so a second Exit press returns early at the check
            // above and never creates a second end ad.
            isEndInstanceRunning = true;
            configHashTable = new Hashtable();


            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("showAt", "both");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");


            VservManager vservManager = new VservManager(vservMidlet, configHashTable);
            vservManager.showAtEnd();
            return;

        }

        // No return follows, but no other branch matches the Back command, so only the input
        // screen is rebuilt.
        if (command == backCommand) {
            firstform();
        }

        if (command == clickAdCommand) {
            try {
                // platformRequest returns true when the MIDlet must exit before the request can be
                // handled, and only then is the end ad shown; a false result or any exception
                // leaves the user on the input screen.
                if (platformRequest(url)) {
                    destroyApp(false);
                    vservMidlet = this;
                    // Show the end ad only once
                    if (isEndInstanceRunning) {
                        return;
                    }
                    isEndInstanceRunning = true;
                    configHashTable = new Hashtable();


                    configHashTable.put("staticAdOnlyOnFailure", "false");
                    configHashTable.put("viewMandatory", "true");
                    configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    configHashTable.put("showAt", "both");
                    configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition", "0");
                    configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    configHashTable.put("showAds", "true");


                    VservManager vservManager = new VservManager(vservMidlet, configHashTable);
                    vservManager.showAtEnd();
                    return;
                }
            } catch (Exception e) {
            }
        }
        if (command == aboutCommand) {
            DLG("About", "Author:\n"
                    + "Alex Sample.\n"
                    + "apps.example\n"
                    + "author@apps.example");
        }
        if (command == calculateCommand) {
            String yourNameString = yourNameField.getText();
            String partnerNameString = partnerNameField.getText();
            // Only truly empty text is rejected; a name of spaces passes and simply scores no
            // letters.
            if (yourNameString.length() == 0 || partnerNameString.length() == 0) {
                DLG("Error", "One or two fields are empty!");
                return;
            }
            String charYourName;
            String charPartnerName;
            // Score built from the letters of "LOVE" and "YOU" found in both names
            int bigThreeLetters = 0;
            float percentChance = 0;
            // Uppercasing lets lowercase letters match the single-letter uppercase strings below.
            yourNameString = yourNameString.toUpperCase();
            partnerNameString = partnerNameString.toUpperCase();

            // Each one-character substring is checked against every letter in turn, so a letter
            // can match more than one test.
            for (int i = 0; i < yourNameString.length(); i++) {
                charYourName = yourNameString.substring(i, i + 1);
                if ("L".equals(charYourName)) {
                    bigThreeLetters += 2;
                }
                if ("O".equals(charYourName)) {
                    bigThreeLetters += 2;
                }
                if ("V".equals(charYourName)) {
                    bigThreeLetters += 2;
                }
                if ("E".equals(charYourName)) {
                    bigThreeLetters += 2;
                }
                if ("Y".equals(charYourName)) {
                    bigThreeLetters += 3;
                }
                // Second test for O, so each O adds 2 + 1 = 3 in total, the same as Y and U, while
                // L, V and E add 2.
                if ("O".equals(charYourName)) {
                    bigThreeLetters += 1;
                }
                if ("U".equals(charYourName)) {
                    bigThreeLetters += 3;
                }
            }
            // Same weights as the first loop, added to the same total, so swapping the two names
            // gives the same score.
            for (int i = 0; i < partnerNameString.length(); i++) {
                charPartnerName = partnerNameString.substring(i, i + 1);
                if ("L".equals(charPartnerName)) {
                    bigThreeLetters += 2;
                }
                if ("O".equals(charPartnerName)) {
                    bigThreeLetters += 2;
                }
                if ("V".equals(charPartnerName)) {
                    bigThreeLetters += 2;
                }
                if ("E".equals(charPartnerName)) {
                    bigThreeLetters += 2;
                }
                if ("Y".equals(charPartnerName)) {
                    bigThreeLetters += 3;
                }
                if ("O".equals(charPartnerName)) {
                    bigThreeLetters += 1;
                }
                if ("U".equals(charPartnerName)) {
                    bigThreeLetters += 3;
                }
            }

            // A ladder of plain ifs: every threshold the score passes overwrites the previous
            // value, so the highest one passed wins. The bases are 5 above 0, 10 above 2, then 10
            // more per two points, up to 110 above 22. A score of 0 leaves the chance at 0.
            if (bigThreeLetters > 0) {
                // The name lengths, spaces included, are summed and halved with integer division
                // before the subtraction. For ANNA and LEO, the score is 0 + (2 + 2 + 3) = 7,
                // which is above 6, so the base is 30; the lengths 4 + 3 = 7 halve to 3, giving
                // 27.
                percentChance = 5 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 2) {
                percentChance = 10 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 4) {
                percentChance = 20 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 6) {
                percentChance = 30 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 8) {
                percentChance = 40 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 10) {
                percentChance = 50 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 12) {
                percentChance = 60 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 14) {
                percentChance = 70 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 16) {
                percentChance = 80 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 18) {
                percentChance = 90 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 20) {
                percentChance = 100 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            if (bigThreeLetters > 22) {
                percentChance = 110 - (yourNameString.length() + partnerNameString.length()) / 2;
            }
            // Long names can push the value below zero and high scores can push it above 99, so it
            // is clamped to the range 0 to 99.
            if (percentChance < 0) {
                percentChance = 0;
            }
            if (percentChance > 99) {
                percentChance = 99;
            }

            // The float always holds a whole number here, so the cast drops nothing; the ANNA and
            // LEO example shows "27 %".
            resultPercent = ((int) percentChance) + " %";
            secondform();
        }
    }

    public void pauseApp() {
        // Before the main app has started there is nothing of its own to pause, so the call is
        // dropped.
        if (VservManager.startMainApp == false) {
            // Main application has not started yet
            return;
        }
        pauseMainApp();
    }

    /**
     * Creates the command objects that actionPerformed compares by identity; these must exist
     * before firstform or secondform attach them.
     */
    public void constructorMainApp() {
        clickAdCommand = new AppCommand("Click Ad");
        url = "http://down3.ucweb.com/ucbrowser/en/v2/?pub=YOUR_PUBLISHER_ID&version=2";
        exitCommand = new AppCommand("Exit");
        calculateCommand = new AppCommand("Calculate!");
        backCommand = new AppCommand("Back");
        aboutCommand = new AppCommand("About");
        resultPercent = "";
    }

    protected void startApp() {
        // Once this static flag is set, each startApp goes straight to the main app and skips the
        // start-ad setup.
        if (VservManager.startMainApp) {
            startMainApp();
            return;
        }

        //To avoid multiple instances
        if (isStartInstanceRunning) {
            return;
        }

        // Guards against building the start ad twice if startApp is called again before the main
        // app has started.
        isStartInstanceRunning = true;

        configHashTable = new Hashtable();


        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("showAt", "both");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");


        VservManager vservManager = new VservManager(this, configHashTable);
        vservManager.showAtStart();
    }

    /**
     * Shared by the start-ad and end-ad flows; each flow replaces it with a new table before
     * filling it.
     */
    static Hashtable configHashTable;

    static MIDlet vservMidlet;
    /**
     * Start and end ads each have their own one-shot flag, and neither flag is ever reset.
     */
    static boolean isStartInstanceRunning;
    static boolean isEndInstanceRunning;
}
