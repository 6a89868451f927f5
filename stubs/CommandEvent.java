/**
 * Stand-in for the widget toolkit's command event: carries the very AppCommand that was fired.
 */
public class CommandEvent {

    private final AppCommand command;

    CommandEvent(AppCommand command) {
        this.command = command;
    }

    public AppCommand getCommand() {
        return command;
    }
}
