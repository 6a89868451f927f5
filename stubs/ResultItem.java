/**
 * Stand-in for the widget toolkit's result item: text shown in the theme's ResultItem font.
 */
public class ResultItem extends TextItem {

    public ResultItem(String text) {
        super(text);
    }

    public void setLayout(int alignment) {
        super.setLayout(ScreenLayout.itemLayout(alignment));
    }
}
