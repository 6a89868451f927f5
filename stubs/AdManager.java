import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad service's manager: keeps the MIDlet's Display, on which the toolkit's
 * screens and popups show, and tells the screen's width. It shows no ads.
 */
public class AdManager {

    private static AdManager instance;

    final Display display;

    private AdManager(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }

    public static void init(MIDlet midlet) {
        instance = new AdManager(midlet);
    }

    public static AdManager getInstance() {
        return instance;
    }

    public int getScreenWidth() {
        return new Form(null).getWidth();
    }
}
