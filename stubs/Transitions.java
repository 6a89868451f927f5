/**
 * Stand-in for the widget toolkit's transitions: the description of a screen change that
 * AppScreen.setTransition and Popup.setTransition take.
 */
public class Transitions {

    final int type;
    final boolean forward;
    final int duration;

    private Transitions(int type, boolean forward, int duration) {
        this.type = type;
        this.forward = forward;
        this.duration = duration;
    }

    public static Transitions create(int duration) {
        return create(0, true, duration);
    }

    public static Transitions create(int type, boolean forward, int duration) {
        return new Transitions(type, forward, duration);
    }
}
