/*
 * Binds a square feed item built from five included layouts (header, topic, content, forward
 * content and footer) and hands each of them the shared SquareHandler and SquareModel. This
 * binding has no expressions of its own: executeBindings passes changed variables down to the
 * includes and then runs each include's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the five includes, so the group acts as one binding. Flags
 * are 1 for the model (set or reported changed), 2 for the handler and 4 for a full refresh.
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
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;

public class SquareBinding extends ItemClForwardTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all. The view in slot 1 hosts four includes placed in slots 3, 4, 5 and
        // 7, and the view in slot 2 hosts the forward-content include in slot 6; names and layout
        // ids pair up by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{
                        "layout_item_cl_header"
                        , "layout_item_cl_topic"
                        , "layout_item_cl_content"
                        , "layout_item_cl_footer"
                }
                , new int[]{3, 4, 5, 7}
                , new int[]{R.layout.layout_item_cl_header, R.layout.layout_item_cl_topic, R.layout.layout_item_cl_content, R.layout.layout_item_cl_footer});
        sIncludes.setIncludes(2
                , new String[]{"layout_item_cl_forward_content"}
                , new int[]{6}
                , new int[]{R.layout.layout_item_cl_forward_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @Nullable
    private final LayoutItemClHeaderBinding headerInclude;
    @Nullable
    private final TopicItemBinding2 topicInclude;
    @Nullable
    private final ClContentItemBinding contentInclude;
    @Nullable
    private final ClFooterItemBinding footerInclude;
    @NonNull
    private final LinearLayout topicLayout;
    @Nullable
    private final LayoutItemClForwardContentBinding forwardInclude;

    private long mDirtyFlags = -1L;

    public SquareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the IncludedLayouts size above, since 7 is the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setSquareModel to watch the model.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.headerInclude = (LayoutItemClHeaderBinding) bindings[3];
        setContainedBinding(headerInclude);
        this.topicInclude = (TopicItemBinding2) bindings[4];
        setContainedBinding(topicInclude);
        this.contentInclude = (ClContentItemBinding) bindings[5];
        setContainedBinding(contentInclude);
        this.footerInclude = (ClFooterItemBinding) bindings[7];
        setContainedBinding(footerInclude);
        this.topicLayout = (LinearLayout) bindings[2];
        this.topicLayout.setTag(null);
        this.forwardInclude = (LayoutItemClForwardContentBinding) bindings[6];
        setContainedBinding(forwardInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // A full refresh also marks every include dirty, because this binding's own flag 4 only
        // resends the variables and each include decides what it redraws.
        headerInclude.invalidateAll();
        topicInclude.invalidateAll();
        contentInclude.invalidateAll();
        forwardInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The root has no bound views of its own, so any include with pending work makes the whole
        // item pending.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (topicInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (forwardInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SquareModel Model, int fieldId) {
        // Only field id 0, the data binding id for a change to the whole object, marks the model
        // dirty; other property ids return false and cause no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 is the handler and 26 is the model; these must stay in step with
        // notifyPropertyChanged in the matching setters.
        if (28 == variableId) {
            setForwardTextItem((SquareHandler) variable);
        } else if (26 == variableId) {
            setSquareModel((SquareModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForwardTextItem(@Nullable SquareHandler ForwardTextItem) {
        this.forwardTextItem = ForwardTextItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquareModel(@Nullable SquareModel SquareModel) {
        // Registering in slot 0 replaces whatever model was watched there, so change notifications
        // come from the new model and reach onFieldChange case 0.
        updateRegistration(0, SquareModel);
        this.squareModel = SquareModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        topicInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        forwardInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SquareHandler forwardTextItem = this.forwardTextItem;
        SquareModel squareModel = this.squareModel;

        // 6 is handler or full refresh; one handler serves as header handler, topic view model,
        // footer presenter and forward-content source. Example: after only setForwardTextItem the
        // flags are 2, so 2 & 6 = 2 resends the handler while 2 & 5 = 0 leaves the model alone.
        if ((dirtyFlags & 6) != 0) {
            headerInclude.setHandler(forwardTextItem);
            topicInclude.setViewModel(forwardTextItem);
            footerInclude.setPresenter(forwardTextItem);
            forwardInclude.setForwardContent(forwardTextItem);
        }
        if ((dirtyFlags & 5) != 0) {
            headerInclude.setSquare(squareModel);
            topicInclude.setTopic(squareModel);
            contentInclude.setSquareModel(squareModel);
            footerInclude.setSquareModel(squareModel);
            forwardInclude.setModel(squareModel);
        }

        // These run on every pass whatever the flags are, so includes that were dirtied by their
        // own observations are refreshed even when nothing was resent here.
        executeBindingsOn(headerInclude);
        executeBindingsOn(topicInclude);
        executeBindingsOn(contentInclude);
        executeBindingsOn(forwardInclude);
        executeBindingsOn(footerInclude);
    }
}
