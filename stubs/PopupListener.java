import javax.microedition.lcdui.Displayable;

/**
 * Stand-in for the widget toolkit's popup listener: when its popup closes, it puts back the
 * screen that the popup opened over.
 */
public class PopupListener {

    public void popupClosed(Displayable under) {
        AdManager.getInstance().display.setCurrent(under);
    }
}
