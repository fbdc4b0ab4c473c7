/*
 * Binds a MyPostModel and a MyPostPresenter to a post row built from four included child bindings:
 * header, content and footer in the root layout, and forward content inside a nested LinearLayout.
 * This class updates no views itself: executeBindings hands the presenter and model to the
 * children and then runs each child's pending work at once. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to all four children so parent and children stay in step. The
 * model is observed through slot 0; the presenter is not.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

public class MyPostItemBinding extends MyPostForwardTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    static {
        // Index 0, the root, includes three layouts at slots 2, 3 and 5; index 1, the forward
        // layout, includes one at slot 4. These slot numbers must match the casts in the private
        // constructor.
        includes.setIncludes(0, new String[]{"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"},
                new int[]{2, 3, 5}, new int[]{R.layout.layout_item_my_post_header, R.layout.layout_item_my_post_content, R.layout.layout_item_my_post_footer});
        includes.setIncludes(1, new String[]{"layout_item_my_post_forward_content"}, new int[]{4}, new int[]{R.layout.layout_item_my_post_forward_content});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @Nullable
    private final ItemMyPostHeaderBinding headerBinding;
    @Nullable
    private final LayoutItemMyPostContentBinding contentBinding;
    @Nullable
    private final MyPostForwardContentItemBinding forwardContentBinding;
    @Nullable
    private final MyPostFooterItemBinding footerBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout forwardLayout;
    /**
     * Bits: 1 model, 2 presenter, 4 full rebind.
     */
    private long dirtyFlags = -1L;

    public MyPostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMyPost((MyPostModel) variable);
        } else if (28 == variableId) {
            setMyPostHandler((MyPostPresenter) variable);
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
        // The row counts as pending if any child has its own queued work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (forwardContentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Children are invalidated with the parent, so a full rebind redraws them even when the
        // values passed to them have not changed.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        forwardContentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    private MyPostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.headerBinding = (ItemMyPostHeaderBinding) bindings[2];
        // setContainedBinding links each child to this parent, so a rebind requested by a child
        // goes through the parent.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (LayoutItemMyPostContentBinding) bindings[3];
        setContainedBinding(this.contentBinding);
        this.footerBinding = (MyPostFooterItemBinding) bindings[5];
        setContainedBinding(this.footerBinding);
        this.forwardLayout = (LinearLayout) bindings[1];
        this.forwardLayout.setTag(null);
        this.forwardContentBinding = (MyPostForwardContentItemBinding) bindings[4];
        setContainedBinding(this.forwardContentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMyPost(@Nullable MyPostModel myPost) {
        updateRegistration(0, myPost);
        this.myPost = myPost;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMyPostHandler(@Nullable MyPostPresenter myPostHandler) {
        this.myPostHandler = myPostHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner, so lifecycle-aware bindings inside the children
        // follow this row.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.forwardContentBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MyPostModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change, field id 0, marks bit 1; single-field notifications return false
     * and do not push the model to the children again.
     */
    private boolean onChangeModel(MyPostModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyPostModel model = myPost;
        MyPostPresenter presenter = myPostHandler;
        // Mask 6 is a presenter change or a full rebind. The presenter goes to header, footer and
        // forward content through differently named setters; content receives none.
        if ((dirtyFlags & 6L) != 0) {
            this.headerBinding.setPostHeaderItem(presenter);
            this.footerBinding.setPostItem(presenter);
            this.forwardContentBinding.setViewModel(presenter);
        }
        // Mask 5 is a model change or a full rebind; all four children receive the same model.
        if ((dirtyFlags & 5L) != 0) {
            this.headerBinding.setMyPostModel(model);
            this.contentBinding.setMyPost(model);
            this.footerBinding.setMyPostModel(model);
            this.forwardContentBinding.setPost(model);
        }
        // Runs the children's bindings now, right after their new values are set, so their views
        // match this pass instead of waiting for a later frame.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(forwardContentBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
