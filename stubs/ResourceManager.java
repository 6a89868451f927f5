import java.util.Hashtable;

import javax.microedition.lcdui.Font;

/**
 * Stand-in for the widget toolkit's resource manager: holds the theme in effect, from which the
 * text items take their fonts (a key such as ResultItem.font=bold large).
 */
public class ResourceManager {

    private static final ResourceManager instance = new ResourceManager();

    private Hashtable theme = new Hashtable();

    public static ResourceManager getInstance() {
        return instance;
    }

    public void load(Hashtable entry) {
        theme = entry;
    }

    /** The font the theme gives that kind of item; the default font where it gives none. */
    Font getFont(String itemName) {
        String value = (String) theme.get(itemName + ".font");
        if (value == null) {
            return Font.getDefaultFont();
        }
        int style = Font.STYLE_PLAIN;
        int size = Font.SIZE_MEDIUM;
        if (value.indexOf("bold") != -1) {
            style |= Font.STYLE_BOLD;
        }
        if (value.indexOf("small") != -1) {
            size = Font.SIZE_SMALL;
        }
        if (value.indexOf("large") != -1) {
            size = Font.SIZE_LARGE;
        }
        return Font.getFont(Font.FACE_SYSTEM, style, size);
    }
}
