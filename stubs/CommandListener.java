/**
 * Stand-in for the widget toolkit's command listener: told of every command fired on an
 * AppScreen.
 */
public interface CommandListener {

    void actionPerformed(CommandEvent evt);
}
