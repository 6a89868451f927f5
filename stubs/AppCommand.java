import javax.microedition.lcdui.Command;

/**
 * Stand-in for the widget toolkit's command: an lcdui Command with the given label.
 */
public class AppCommand extends Command {

    public AppCommand(String label) {
        super(label, Command.SCREEN, 1);
    }
}
