import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

/**
 * Stand-in for the widget toolkit's screen: an lcdui Form whose commands, its own and its links',
 * reach the listener set with setListener.
 */
public class AppScreen extends Form implements javax.microedition.lcdui.CommandListener, ItemCommandListener {

    /** The screen shown last: a Popup opens over it, whatever the host shows meanwhile. */
    static AppScreen shown;

    private CommandListener listener;
    private ScreenLayout layout;

    public AppScreen(String title) {
        super(title);
        setCommandListener(this);
    }

    public void addItem(Item item) {
        if (layout != null && layout.axis == 2) {
            item.setLayout(item.getLayout() | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER);
        }
        append(item);
        if (item instanceof LinkItem) {
            item.setItemCommandListener(this);
            // MicroEmulator's Form never focuses the link, so its command is listed on the screen too.
            addCommand(((LinkItem) item).command);
        }
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    public void setLayout(ScreenLayout layout) {
        this.layout = layout;
    }

    /** lcdui cannot animate a screen change, so the transition has no effect. */
    public void setTransition(Transitions transition) {
    }

    public void show() {
        shown = this;
        AdManager.getInstance().display.setCurrent(this);
    }

    public void commandAction(Command c, Displayable d) {
        listener.actionPerformed(new CommandEvent((AppCommand) c));
    }

    public void commandAction(Command c, Item item) {
        commandAction(c, this);
    }
}
