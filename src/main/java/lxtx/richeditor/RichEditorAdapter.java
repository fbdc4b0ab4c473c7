package lxtx.richeditor;

import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Makes the editor's blocks: the text fields, and the image layouts, whose image view (a
 * RichImageAble) and delete button the editor finds by id.
 */
public abstract class RichEditorAdapter {

    public abstract EditText createEditText();

    public abstract FrameLayout createImageLayout(String urlOrPath, int width, int height);

    public abstract int getImageViewId();

    public abstract int getDeleteViewId();
}
