import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad service: fetches and shows no ad, and hands over to the app at once, at its
 * start and at its end.
 */
public class VservManager {

    static boolean startMainApp;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((LoveCalculator) midlet).constructorMainApp();
        ((LoveCalculator) midlet).startMainApp();
    }

    public void showAtEnd() {
        LoveCalculator.vservMidlet.notifyDestroyed();
    }
}
