/*
 * Fires Exit on the result screen, then fires that same Exit again through the display and screen
 * saved beforehand, checking that the second one leaves the current MIDlet unchanged.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Exit ends the MIDlet, so it has a JVM of its own. */
public class ExitTest {

    @Test
    public void exitDestroysTheMidletOnce() throws Exception {
        Host.start();
        Host.calculate("LOVE", "YOU");
        Displayable result = Host.current();
        Command exit = Host.command("Exit");
        // Saved before Exit, since afterwards the bridge's current MIDlet is no longer
        // LoveCalculator.
        DisplayAccess display = Host.display();
        Host.fire("Exit");
        MIDlet host = MIDletBridge.getCurrentMIDlet();
        assertFalse(host instanceof LoveCalculator);
        display.commandAction(exit, result);
        assertSame(host, MIDletBridge.getCurrentMIDlet());
    }
}
