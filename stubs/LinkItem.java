import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;

/**
 * Stand-in for the widget toolkit's link: an lcdui button whose text starts as its command's
 * label and which fires that command through the listener of the AppScreen it is added to.
 */
public class LinkItem extends ImageItem {

    final AppCommand command;

    public LinkItem(AppCommand command) {
        super(command.getLabel(), null, Item.LAYOUT_DEFAULT, null, Item.BUTTON);
        this.command = command;
        setDefaultCommand(command);
    }

    public void setLayout(int alignment) {
        super.setLayout(ScreenLayout.itemLayout(alignment));
    }

    public void setText(String text) {
        setLabel(text);
    }

    public void setImage(ScaledImage image) {
        setImage(image.image);
    }
}
