import javax.microedition.lcdui.Item;

/**
 * Stand-in for the widget toolkit's screen layout: axis 2 lays the items out top to bottom.
 */
public class ScreenLayout {

    final int axis;

    public ScreenLayout(int axis) {
        this.axis = axis;
    }

    /** The lcdui layout for the toolkit's item alignment, in which 4 is centred. */
    static int itemLayout(int alignment) {
        return alignment == 4 ? Item.LAYOUT_CENTER : alignment;
    }
}
