import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.impl.ui.CommandManager;
import org.microemu.device.ui.CommandUI;

/** Starts LoveCalculator in MicroEmulator's Headless host, once per JVM, and acts as the host does. */
class Host {

    private static boolean started;

    static void start() throws Exception {
        if (!started) {
            started = true;
            Headless.main(new String[] {"--appclassloader", "system", "LoveCalculator"});
            for (int i = 0; i < 500 && display().getCurrent() == null; i++) {
                Thread.sleep(10);
            }
            settle();
        }
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Waits until the screen changes that the MIDlet has asked for so far have been made. */
    static void settle() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        done.await();
    }

    /** The labels of the current screen's soft-key and menu commands. */
    static List<String> commands() {
        List<String> labels = new ArrayList<String>();
        for (Object command : display().getCurrentUI().getCommandsUI()) {
            labels.add(((CommandUI) command).getCommand().getLabel());
        }
        return labels;
    }

    static Command command(String label) {
        int index = commands().indexOf(label);
        assertTrue("no command " + label + " on " + current(), index != -1);
        return ((CommandUI) display().getCurrentUI().getCommandsUI().elementAt(index)).getCommand();
    }

    /** Fires the current screen's soft-key or menu command with that label. */
    static void fire(String label) throws InterruptedException {
        display().commandAction(command(label), current());
        settle();
    }

    /** Picks the command with that label from the host's Menu, as the phone's left soft key does. */
    static void fromMenu(String label) throws InterruptedException {
        CommandManager.getInstance().commandAction(CommandManager.CMD_MENU);
        settle();
        javax.microedition.lcdui.List menu = (javax.microedition.lcdui.List) current();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getString(i).equals(label)) {
                menu.setSelectedIndex(i, true);
            }
        }
        display().commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, menu);
        settle();
    }

    /** Types both names on the main screen and picks Calculate! from the Menu. */
    static void calculate(String yourName, String partnerName) throws InterruptedException {
        Form main = (Form) current();
        ((TextField) main.get(2)).setString(yourName);
        ((TextField) main.get(4)).setString(partnerName);
        fromMenu("Calculate!");
    }
}
