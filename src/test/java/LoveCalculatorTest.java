/*
 * Drives LoveCalculator through the shared Host, which starts it once per JVM, so each test begins
 * on whatever screen the previous one left. The @Before method therefore brings back the main
 * screen first. Screens are read by item index: the main Form has six items and the result Form
 * has two.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class LoveCalculatorTest {

    @Before
    public void onTheMainScreen() throws Exception {
        Host.start();
        // Only the result screen has two items. Back from it opens a new main screen with empty
        // fields.
        if (((Form) Host.current()).size() == 2) {
            Host.fire("Back");
        }
    }

    private static String text(Displayable screen, int index) {
        return ((StringItem) ((Form) screen).get(index)).getText();
    }

    private static String typed(Displayable screen, int index) {
        return ((TextField) ((Form) screen).get(index)).getString();
    }

    @Test
    public void startShowsTheMainScreen() {
        Form main = (Form) Host.current();
        int width = main.getWidth();
        assertEquals("Love Calculator", main.getTitle());
        // The image is the form width less 7 percent, truncated. For a 240 wide form, 240 * 0.07 =
        // 16.8 truncates to 16, giving 224.
        assertEquals(width - (int) (width * 0.07), ((ImageItem) main.get(0)).getImage().getWidth());
        assertEquals("Enter Your full name (in english)", text(main, 1));
        assertEquals("", typed(main, 2));
        assertEquals("Enter His or Her full name (in english)", text(main, 3));
        assertEquals("", typed(main, 4));
        assertEquals("Calculate!", main.get(5).getLabel());
        // Calculate! is listed here as well as at item 5, because AppScreen also adds a link's
        // command to the screen.
        assertEquals(Arrays.asList("Click Ad", "Calculate!", "About", "Exit"), Host.commands());
    }

    @Test
    public void calculateShowsTheChance() throws Exception {
        Host.calculate("LOVE", "YOU");
        assertEquals("The chance of a successful relationship between LOVE and YOU is:", text(Host.current(), 0));
        assertEquals("77 %", text(Host.current(), 1));
        assertEquals(Arrays.asList("Back", "Exit"), Host.commands());
    }

    /**
     * Going back after reading means each call types into a fresh main screen.
     */
    private static String chance(String yourName, String partnerName) throws Exception {
        Host.calculate(yourName, partnerName);
        String chance = text(Host.current(), 1);
        Host.fire("Back");
        return chance;
    }

    @Test
    public void scoringRules() throws Exception {
        assertEquals("case does not matter", "77 %", chance("love", "You"));
        assertEquals("no letter of LOVE or YOU", "0 %", chance("Kim", "Tim"));
        // A score that would fall below zero shows as 0 %, not as a negative number.
        assertEquals("long names floor at 0", "0 %", chance("Lxxxxxxxxxxxxxxxx", "Lxxxxxxxxxxxxxxx"));
        assertEquals("a high score caps at 99", "99 %", chance("YUYUYUYU", "YU"));
    }

    @Test
    public void backOpensAFreshMainScreen() throws Exception {
        Displayable main = Host.current();
        Host.calculate("LOVE", "YOU");
        Host.fire("Back");
        assertNotSame(main, Host.current());
        assertEquals("", typed(Host.current(), 2));
        assertEquals("", typed(Host.current(), 4));
    }

    @Test
    public void clickAdStaysOnTheScreenWhenTheHostAnswersFalse() throws Exception {
        Displayable main = Host.current();
        Host.fire("Click Ad");
        // With the host answering false, neither the screen object nor the running MIDlet changes.
        assertSame(main, Host.current());
        assertSame(LoveCalculator.class, MIDletBridge.getCurrentMIDlet().getClass());
    }

    @Test
    public void resumeOpensTheMainScreenAgain() throws Exception {
        Displayable main = Host.current();
        // Starting again after a pause builds a new six-item main screen rather than reshowing the
        // old one. settle waits for that switch.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        Host.settle();
        assertNotSame(main, Host.current());
        assertEquals("Love Calculator", Host.current().getTitle());
        assertEquals(6, ((Form) Host.current()).size());
    }

    @Test
    public void aboutClosesByItselfAfterFiveSeconds() throws Exception {
        Displayable main = Host.current();
        Host.fire("About");
        Alert about = (Alert) Host.current();
        assertEquals("About", about.getTitle());
        assertEquals("Author:\nAlex Sample.\napps.example\nauthor@apps.example", about.getString());
        assertEquals(5000, about.getTimeout());
        // Polls every 100 ms for up to 10 s, twice the 5000 ms timeout. settle then lets the host
        // finish putting the main screen back.
        for (int i = 0; i < 100 && Host.current() == about; i++) {
            Thread.sleep(100);
        }
        Host.settle();
        assertSame(main, Host.current());
    }

    @Test
    public void anEmptyNameShowsTheErrorUntilDismissed() throws Exception {
        Displayable main = Host.current();
        String[][] names = {{"LOVE", ""}, {"", "YOU"}};
        for (int i = 0; i < names.length; i++) {
            Host.calculate(names[i][0], names[i][1]);
            assertEquals("Error", Host.current().getTitle());
            assertEquals("One or two fields are empty!", ((Alert) Host.current()).getString());
            // The popup's listener answers dismissal by putting back the AppScreen shown last.
            Host.fire(Alert.DISMISS_COMMAND.getLabel());
            assertSame(main, Host.current());
            // The same main screen keeps what was typed: empty on the first pass, YOU on the
            // second.
            assertEquals(names[i][1], typed(main, 4));
        }
    }
}
