/**
 * Stand-in for the widget toolkit's transitions: the description of a screen change that
 * AppScreen.setTransition and Popup.setTransition take, and on lcdui ignore.
 */
public class Transitions {

    private Transitions() {
    }

    public static Transitions create(int duration) {
        return new Transitions();
    }

    public static Transitions create(int type, boolean forward, int duration) {
        return new Transitions();
    }
}
