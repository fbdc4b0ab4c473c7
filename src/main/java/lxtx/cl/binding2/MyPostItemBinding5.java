/*
 * Shows the content text of a MyPostModel in a layout whose root is itself the TextView.
 * setMyPost, or setVariable with id 2, stores and observes the model and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags and rewrites the text whenever
 * either bit is set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.me.MyPostModel;

public class MyPostItemBinding5 extends LayoutItemMyPostContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1;

    public MyPostItemBinding5(@Nullable DataBindingComponent component, @NonNull View root) {
        // There is one bound view, the root TextView, held in slot 0 of the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMyPost((MyPostModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MyPostItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMyPost(@Nullable MyPostModel MyPost) {
        // Observing the model under local id 0 routes its change notices to onFieldChange. A null
        // model stops observation of the previous one.
        updateRegistration(0, MyPost);
        this.myPost = MyPost;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MyPostModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(MyPostModel MyPost, int fieldId) {
        // Only field id 0, a whole-model change, re-marks the text. Any other field id returns
        // false and leaves the text as it is until the model is set again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyPostModel myPost = this.myPost;

        String textMyPostContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the content null, so the view's text is set to null.
            if (myPost != null) {
                // read myPost.content
                textMyPostContent = myPost.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, textMyPostContent);
        }
    }
}
