/*
 * Shows the topic name line of a square item, with its text, movement method and visibility all
 * taken from a SquareHandler applied to a SquareModel topic. setViewModel raises bit 0x2, setTopic
 * and field changes of the observed topic raise 0x1, and invalidateAll sets 0x4. executeBindings
 * reads the handler's topic text, movement method and hide decision, then sets the TextView's
 * text, movement method and visibility.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;
import vector.text.TextBindingAdapter;

public class SquareTopicBinding extends TopicItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView topicNameView;
    private long mDirtyFlags = -1L;

    public SquareTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SquareTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the topic model registered in setTopic.
        super(bindingComponent, root, 1);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        topicNameView = (TextView) bindings[1];
        topicNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, 0x6 and 0x7, tested in executeBindings, so every view property
            // is reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 28 and 26 only, the same ids the setters below pass to
        // notifyPropertyChanged.
        if (28 == variableId) {
            setViewModel((SquareHandler) variable);
        } else if (26 == variableId) {
            setTopic((SquareModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SquareHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable SquareModel Topic) {
        // Moves the observer in slot 0 to the new topic so later changes to it raise bit 0x1.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelFieldChanged((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelFieldChanged(SquareModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int topicNameViewAndroidDatabindingViewDataBindingSafeUnboxTmpVisibility = 0;
        boolean viewModelShouldHideTopic = false;
        String modelTopicTopicName = null;
        MovementMethod viewModelMovementMethod = null;
        SquareHandler viewModel = this.viewModel;
        SpannableString viewModelTopicText = null;
        SquareModel topic = this.topic;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 covers the handler and invalidate bits only; a topic change alone (0x1) leaves
            // the movement method untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
            }
            // getTopicText receives the topic even when it is null.
            if (viewModel != null) {
                // read viewModel.getTopicText(topic)
                viewModelTopicText = viewModel.getTopicText(topic);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (topic != null) {
                    // read topic.topicName
                    modelTopicTopicName = topic.getTopic_name();
                }


                // With a null handler the hide flag stays false, so the name view ends up VISIBLE.
                if (viewModel != null) {
                    // read viewModel.shouldHideTopic(topic.topicName)
                    viewModelShouldHideTopic = viewModel.shouldHideTopic(modelTopicTopicName);
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {

                dirtyFlags |= (viewModelShouldHideTopic) ? 0x10L : 0x8L;
            }
            // read (viewModelShouldHideTopic) ? (View.GONE) : (View.VISIBLE)
            topicNameViewAndroidDatabindingViewDataBindingSafeUnboxTmpVisibility = ((viewModelShouldHideTopic) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set on any dirty bit because it depends on both the handler and the
            // topic.
            TextViewBindingAdapter.setText(this.topicNameView, viewModelTopicText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setMovementMethod(this.topicNameView, viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: shouldHideTopic returning true gives View.GONE and hides the whole name
            // view; false gives View.VISIBLE.
            this.topicNameView.setVisibility(topicNameViewAndroidDatabindingViewDataBindingSafeUnboxTmpVisibility);
        }
    }
}
