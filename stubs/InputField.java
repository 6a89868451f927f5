import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the widget toolkit's input field: an editable lcdui TextField.
 */
public class InputField extends TextField {

    public InputField(String text) {
        super(null, text, 100, TextField.ANY);
    }

    public String getText() {
        return getString();
    }
}
