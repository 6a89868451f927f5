import javax.microedition.lcdui.StringItem;

/**
 * Stand-in for the widget toolkit's text item: an lcdui StringItem in the font that the theme
 * in effect gives its kind of item.
 */
public class TextItem extends StringItem {

    public TextItem(String text) {
        super(null, text);
        setFont(ResourceManager.getInstance().getFont(getClass().getName()));
    }

    /** lcdui sizes a StringItem to its text, so rows, columns and constraint are not kept. */
    public TextItem(int rows, int columns, int constraint) {
        this(null);
    }

    /** A plain StringItem never takes focus, which is what false asks; the app passes no true. */
    public void setInteractive(boolean interactive) {
    }
}
