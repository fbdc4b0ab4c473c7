/*
 * Binds the post screen's RelativeLayout. Three TextViews and an EditText are driven by six
 * LiveData values from the view model and by a click callback from the activity. The recycler view
 * and toolbar are only handed to the superclass. Each LiveData has its own observer slot and dirty
 * bit, with slots 0 to 5 mapping to bits 0x1 to 0x20; the activity is 0x40, the view model 0x80
 * and a full invalidation 0x100. executeBindings tests each read and each view update against its
 * own bit plus 0x80 and 0x100, so one changed value touches only its own view.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import live.LiveInt;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.comment.reply.PostViewModel;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.callback.TextChangeBlock;

public class PostBinding extends ActivityPostBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views without a binding tag are found by id: the recycler view lands at index 5 and the
        // toolbar at index 6 of the seven-slot array, after the tagged views at 0 to 4.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.post_recycler_view, 5);
        viewsWithIds.put(R.id.comment_toolbar, 6);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    private final android.widget.TextView firstTextView;

    @androidx.annotation.NonNull
    private final android.widget.TextView secondTextView;

    @androidx.annotation.NonNull
    private final android.widget.TextView thirdTextView;
    private long dirtyFlags = -1;

    public PostBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots are reserved, one per LiveData; bindings 6, 3 and 5 become the
        // toolbar, the edit text and the recycler view held by the superclass.
        super(bindingComponent, root, 6
                , (lxtx.cl.view.ToolBarView) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (RecyclerView) bindings[5]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[4];
        this.thirdTextView.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone satisfies 0x140, 0x1bf and every 0x18x mask in executeBindings, so a
            // full pass rebinds every view and also sets auto focus.
            dirtyFlags = 0x100L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.post.PostActivity) variable);
        } else if (82 == variableId) {
            setViewModel((PostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.post.PostActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x40 feeds only the click listener on the first TextView; none of the LiveData
            // reads depend on it.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PostViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every view-model mask, so a new view model re-reads all six LiveData
            // values, re-registers each slot and fetches the text watcher again.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 background color, 1 post
        // content, 2 the third view's text, 3 its visibility, 4 the second view's visibility, 5
        // topic content.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((LiveInt) object, fieldId);
            case 1:
                return onBodyChanged((LiveString) object, fieldId);
            case 2:
                return onCountChanged((LiveString) object, fieldId);
            case 3:
                return onFooterChanged((LiveInt) object, fieldId);
            case 4:
                return onSubtitleChanged((LiveInt) object, fieldId);
            case 5:
                return onLabelChanged((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(LiveInt Header, int fieldId) {
        // Each of these handlers sets only its slot's bit and only for fieldId 0; any other id
        // returns false and no rebind is requested.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onBodyChanged(LiveString Body, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onCountChanged(LiveString Count, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onFooterChanged(LiveInt Footer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(LiveInt Subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onLabelChanged(LiveString Label, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags cleared under the lock, so changes raised during
        // this pass are kept for the next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.post.PostActivity activity = this.mActivity;
        PostViewModel viewModel = this.mViewModel;
        OnClickBinding activitySelectTopicClick = null;
        Integer tvDelBackground = null;
        String body = null;
        String tvDelText = null;
        int tvDelVisibility = 0;
        int tvOrderTipsVisibility = 0;
        String topicContent = null;
        TextChangeBlock viewModelOnTextChanged = null;

        // 0x140 means activity or full invalidation; a view-model change alone skips both this
        // read and setOnClick, keeping the previous listener.
        if ((dirtyFlags & 0x140L) != 0) {
            if (activity != null) {
                // read activity.selectTopicClick
                activitySelectTopicClick = activity.getSelectTopicClick();
            }
        }
        // 0x1bf covers every bit except the activity's 0x40, so an activity-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: if only the tvDelText LiveData fires, dirty is 0x4; 0x4 & 0x1bf is nonzero,
            // but of the inner masks only 0x184 matches, so just that value is re-read and only
            // the third view's text is set. Slots whose branch is skipped keep their existing
            // registration.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData tvDelBackgroundData = null;
                if (viewModel != null) {
                    // read viewModel.tvDelBackground
                    tvDelBackgroundData = viewModel.getTvDelBackground();
                }
                // Passing null when the view model is null drops the slot 0 observer left by a
                // previous view model.
                updateLiveDataRegistration(0, tvDelBackgroundData);
                if (tvDelBackgroundData != null) {
                    tvDelBackground = (Integer) tvDelBackgroundData.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData bodyData = null;
                if (viewModel != null) {
                    // read viewModel.postContent
                    bodyData = viewModel.getPostContent();
                }
                updateLiveDataRegistration(1, bodyData);
                if (bodyData != null) {
                    body = (String) bodyData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData tvDelTextData = null;
                if (viewModel != null) {
                    // read viewModel.tvDelText
                    tvDelTextData = viewModel.getTvDelText();
                }
                updateLiveDataRegistration(2, tvDelTextData);
                if (tvDelTextData != null) {
                    tvDelText = (String) tvDelTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData tvDelVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.tvDelVisibility
                    tvDelVisibilityData = viewModel.getTvDelVisibility();
                }
                updateLiveDataRegistration(3, tvDelVisibilityData);
                // safeUnbox maps a missing value to 0, which equals View.VISIBLE, so a null
                // visibility shows the view; the same holds for the second view below.
                tvDelVisibility = ViewDataBinding.safeUnbox(tvDelVisibilityData != null ? (Integer) tvDelVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData tvOrderTipsVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.tvOrderTipsVisibility
                    tvOrderTipsVisibilityData = viewModel.getTvOrderTipsVisibility();
                }
                updateLiveDataRegistration(4, tvOrderTipsVisibilityData);
                tvOrderTipsVisibility = ViewDataBinding.safeUnbox(tvOrderTipsVisibilityData != null ? (Integer) tvOrderTipsVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData topicContentData = null;
                if (viewModel != null) {
                    // read viewModel.topicContent
                    topicContentData = viewModel.getTopicContent();
                }
                updateLiveDataRegistration(5, topicContentData);
                if (topicContentData != null) {
                    topicContent = (String) topicContentData.getValue();
                }
            }
            // The text-changed callback is read by a plain getter rather than through LiveData, so
            // it is fetched again only when the view model changes or on a full pass.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onTextChanged
                    viewModelOnTextChanged = viewModel.getOnTextChanged();
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setOnClick(this.firstTextView, activitySelectTopicClick);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // firstTextView gets its click listener under 0x140 and its text under 0x1a0, so each
            // is updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, topicContent);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.secondTextView.setVisibility(tvOrderTipsVisibility);
        }
        // tvDelBackground stays null when the view model, its LiveData or its value is null, and
        // then unboxes to 0.
        if ((dirtyFlags & 0x181L) != 0) {
            // The int color is wrapped as a drawable by convertColorToDrawable before it becomes
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdTextView,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(tvDelBackground)));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, tvDelText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.thirdTextView.setVisibility(tvDelVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // applied only on a full invalidation
            vector.text.ViewBindingAdapter.setAutoFocus(this.editText, true);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The edit text receives the post content again whenever that LiveData or the view
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, body);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The watcher callback goes in the middle argument with null on either side, and it is
            // replaced only under 0x180.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.editText, null, viewModelOnTextChanged,
                    null);
        }
    }
}
