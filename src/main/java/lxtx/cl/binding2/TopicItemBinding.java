/*
 * Concrete binding for a topic list row. It shows one TextView whose text is the topic name run
 * through the SelectTopicAdapter's highlight method. setTopic sets bit 0x1, setPresenter sets 0x2
 * and invalidateAll sets 0x4. executeBindings takes and clears the bits, and when any is set it
 * recomputes the highlighted text from both inputs, because both feed the same view. Nothing is
 * observed, so later changes inside a Topic show only after setTopic or invalidateAll runs again.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.post.Topic;
import lxtx.cl.design.ui.adapter.post.SelectTopicAdapter;

public class TopicItemBinding extends SelectTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a new topic, 0x2 a new presenter and 0x4 a full refresh; access is
     * synchronized on this.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;

    public TopicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the name TextView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 (topic) and 28 (presenter) are accepted; others return false and are ignored.
        if (24 == variableId) {
            setTopic((lxtx.cl.model.post.Topic) variable);
        } else if (28 == variableId) {
            setPresenter((SelectTopicAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable Topic Topic) {
        this.topic = Topic;
        synchronized (this) {
            // Example: setTopic sets 0x1; 0x1 AND 0x7 is non-zero, so the next pass reads the
            // name, calls highlight and resets the text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SelectTopicAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lxtx.cl.model.post.Topic item = this.topic;
        SelectTopicAdapter presenter = this.presenter;
        java.lang.String ItemName = null;
        SpannableString ItemNamepresenterHighlightItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null topic leaves ItemName null, yet highlight is still called with that null
                // when a presenter is present.
                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                }

                // Without a presenter the highlighted value stays null, so the text view is
                // cleared even when a topic is set.
                if (presenter != null) {
                    // read presenter.highlight(item.name)
                    ItemNamepresenterHighlightItemName = presenter.highlight(ItemName);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x4 is in mask 0x7, so the first pass after construction always sets this text.
            TextViewBindingAdapter.setText(this.nameText, ItemNamepresenterHighlightItemName);
        }
    }
}
