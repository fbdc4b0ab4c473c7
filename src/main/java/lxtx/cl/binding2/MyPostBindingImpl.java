/*
 * Binds one of the user's posts into a row: a title text, a date text, and included header,
 * content and footer layouts. The post model is observed in slot 0, while the presenter is a plain
 * field; setting either one marks a dirty bit and requests a rebind. executeBindings hands the
 * model and presenter to the included bindings and formats the two texts through the presenter. It
 * then runs the includes' pending work in the same pass. hasPendingBindings, invalidateAll and
 * setLifecycleOwner all reach the three includes as well, so the row behaves as one unit.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

import vector.text.TextBindingAdapter;

public class MyPostBindingImpl extends MyPostForwardArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six bound objects. The root (index 0) includes the header, content and footer
        // layouts, and mapBindings places their bindings at indices 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"}, new int[]{3,4,5}, new int[]{R.layout.layout_item_my_post_header, R.layout.layout_item_my_post_content, R.layout.layout_item_my_post_footer});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final LayoutItemMyPostContentBinding mIncludeContent;
    @Nullable
    private final ItemMyPostHeaderBinding mIncludeHeader;
    @Nullable
    private final MyPostFooterItemBinding mIncludeFooter;
    @NonNull
    private final TextView mTextCreated;
    @NonNull
    private final TextView mTextTitle;
    // dirty bits: 1 model, 2 presenter, 4 initial bind
    private long mDirtyFlags = -1L;

    public MyPostBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyPostBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // One observable slot is enough, because only the post model is registered here.
        super(dataBindingComponent, root, 1);
        mIncludeHeader = (ItemMyPostHeaderBinding) objects[3];
        // setContainedBinding ties each include to this binding, so their rebind requests go
        // through this row.
        setContainedBinding(mIncludeHeader);
        mRootLayout = (LinearLayout) objects[0];
        mRootLayout.setTag(null);
        mIncludeContent = (LayoutItemMyPostContentBinding) objects[4];
        setContainedBinding(mIncludeContent);
        mIncludeFooter = (MyPostFooterItemBinding) objects[5];
        setContainedBinding(mIncludeFooter);
        mTextTitle = (TextView) objects[1];
        mTextTitle.setTag(null);
        mTextCreated = (TextView) objects[2];
        mTextCreated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 2 is the post and 28 the presenter. Other ids return false.
        if (2 == variableId) {
            setMyPost((MyPostModel) value);
        } else if (28 == variableId) {
            setPresenter((MyPostPresenter) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMyPost(@Nullable MyPostModel model) {
        // Moves observation in slot 0 to the new post before storing it, so later whole-object
        // changes reach onChangeModel.
        updateRegistration(0, model);
        this.myPost = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MyPostPresenter presenter) {
        // The presenter is not observed. Its bit (2) drives the header and footer presenter, the
        // movement method and both texts.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, because executeBindings runs the includes too.
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludeContent.hasPendingBindings()) {
            return true;
        }
        if (mIncludeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is set, and 4 lies inside every mask in executeBindings, so the
            // first pass sets everything. Each include is invalidated as well so its own first
            // pass runs.
            mDirtyFlags = 4L;
        }
        mIncludeHeader.invalidateAll();
        mIncludeContent.invalidateAll();
        mIncludeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as the row.
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        mIncludeContent.setLifecycleOwner(lifecycleOwner);
        mIncludeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeModel((MyPostModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(MyPostModel model, int fieldId) {
        switch (fieldId) {
            // Only property 0, a whole-object change, is handled. Any other property returns false
            // and the texts stay as they are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MyPostModel myPost;
        SpannableString articleContent;
        SpannableString nicknameDate;
        MyPostPresenter presenter;
        MovementMethod movementMethod = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        myPost = this.myPost;
        presenter = this.presenter;

        // 7 is every stored bit, so both texts are recomputed on any change. For example, a
        // presenter-only change (2) reformats both for the current post.
        long textDirty = 7L & dirtyFlags;
        if (textDirty != 0) {
            if (presenter != null) {
                articleContent = presenter.getArticleContent(myPost);
                nicknameDate = presenter.getNicknameDate(myPost);
            } else {
                articleContent = null;
                nicknameDate = null;
            }
            // The movement method depends only on the presenter, so it is fetched only for bits 2
            // or 4. On a model-only change (1) it stays null, but it is not applied then, because
            // the setters below use the same 6 mask.
            if ((6L & dirtyFlags) != 0 && presenter != null) {
                movementMethod = presenter.getMovementMethod();
            }
        } else {
            articleContent = null;
            nicknameDate = null;
        }
        // For bits 2 or 4, the presenter goes to the header and footer, and the movement method is
        // set on both texts (null when there is no presenter).
        if ((6L & dirtyFlags) != 0) {
            mIncludeHeader.setPostHeaderItem(presenter);
            mIncludeFooter.setPostItem(presenter);
            TextBindingAdapter.setMovementMethod(mTextTitle, movementMethod);
            TextBindingAdapter.setMovementMethod(mTextCreated, movementMethod);
        }
        // 5 means model or initial bind. The post goes to all three includes.
        if ((5L & dirtyFlags) != 0) {
            mIncludeHeader.setMyPostModel(myPost);
            mIncludeContent.setMyPost(myPost);
            mIncludeFooter.setMyPostModel(myPost);
        }
        if (textDirty != 0) {
            // Both texts come from the presenter for the current post. With no presenter, both are
            // set to null.
            TextViewBindingAdapter.setText(mTextTitle, articleContent);
            TextViewBindingAdapter.setText(mTextCreated, nicknameDate);
        }
        // Each include binds its pending values now, in this pass, right after getting the new
        // variables above.
        ViewDataBinding.executeBindingsOn(mIncludeHeader);
        ViewDataBinding.executeBindingsOn(mIncludeContent);
        ViewDataBinding.executeBindingsOn(mIncludeFooter);
    }
}
