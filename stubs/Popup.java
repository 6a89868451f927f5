import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * Stand-in for the widget toolkit's popup: an lcdui Alert over the AppScreen shown last. Its
 * listener is told when it closes, by its dismiss command or by its timeout.
 */
public class Popup extends Alert implements javax.microedition.lcdui.CommandListener {

    private PopupListener listener;

    public Popup(String title) {
        super(title);
        setCommandListener(this);
    }

    public void setContent(String position, TextItem item) {
        setString(item.getText());
    }

    public void setTimeout(long millis) {
        setTimeout((int) millis);
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public void show() {
        AdManager.getInstance().display.setCurrent(this);
    }

    public void commandAction(Command c, Displayable d) {
        listener.popupClosed(AppScreen.shown);
    }

    // An lcdui Alert is laid out by the phone and has no animation, alignment or padding, so
    // these have no effect.
    public void setTransition(Transitions transition) {
    }

    public void setAlignment(int alignment) {
    }

    public void setPadding(int top, int bottom, int left, int right, boolean fill) {
    }
}
