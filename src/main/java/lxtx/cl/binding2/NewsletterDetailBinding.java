/*
 * Binds a detail screen in which five string LiveData values from the view model fill five
 * TextViews and three activity handlers become click listeners. Each LiveData has its own observed
 * slot (0 to 4) and dirty bit (0x1 to 0x10). The activity is 0x20, the view model 0x40 and a full
 * refresh 0x80. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * re-reads and re-sets a text only when its own bit, 0x40 or 0x80 is set, and re-attaches the
 * click listeners only on 0x20 or 0x80.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.design.ui.activity.news.NewsletterDetailActivity;
import lxtx.cl.design.viewModel.news.NewsletterViewModel;
import vector.callback.OnClickBinding;

public class NewsletterDetailBinding extends NewsletterDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final TextView contentView;

    public NewsletterDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 is the root ScrollView, slots 1 to 4 are TextViews
        // given to the superclass, slot 5 is a TextView kept here, and slot 6 is a LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsletterDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observed fields, one per LiveData. The superclass receives slot 6 as
        // containerLayout, then slots 3, 4, 2 and 1 as titleText, dateText, contentText and
        // authorText.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[5];
        this.contentView.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests, so the first pass sets all five
                // texts and all three click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is routed to setActivity and id 82 to setViewModel with a cast. Any other id
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NewsletterDetailActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((NewsletterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewsletterDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x20 meets only 0xa0 and lies outside 0xdf, so a new activity re-attaches the
            // listeners without reading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewsletterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in 0xdf and in each per-text mask (0xc1 to 0xd0), so a new view model
            // re-registers all five slots and resets every text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number equals the updateLiveDataRegistration index used for that LiveData, and
        // its handler sets the bit at the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveString) object, fieldId);
            case 1 :
                return onChangeSummary((LiveString) object, fieldId);
            case 2 :
                return onChangeDate((LiveString) object, fieldId);
            case 3 :
                return onChangeSource((LiveString) object, fieldId);
            case 4 :
                return onChangeBody((LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveString ViewModelTitleLiveString, int fieldId) {
        // Only field id 0 sets a bit and returns true so that a rebind follows. The handlers below
        // repeat this with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(LiveString ViewModelSummaryLiveString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(LiveString ViewModelDateLiveString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource(LiveString ViewModelSourceLiveString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(LiveString ViewModelBodyLiveString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the setters' lock, so bits raised while this
        // runs start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NewsletterDetailActivity activity = this.activity;
        NewsletterViewModel viewModel = this.viewModel;
        long activityFlags = 0xa0L & dirtyFlags;
        OnClickBinding activityOnClickBad;
        OnClickBinding activityOnClickShare;
        OnClickBinding activityOnClickGood;
        // A null activity leaves all three handlers null, and they are still pushed below, which
        // clears the old listeners.
        if (activityFlags != 0L && activity != null) {
            activityOnClickBad = activity.getOnClickBad();
            activityOnClickShare = activity.getOnClickShare();
            activityOnClickGood = activity.getOnClickGood();
        } else {
            activityOnClickGood = null;
            activityOnClickBad = null;
            activityOnClickShare = null;
        }
        String viewModelTitleData;
        String viewModelSummaryData;
        String viewModelDateData;
        String viewModelSourceData;
        String viewModelBodyData;
        // 0xdf is every bit except 0x20, so an activity-only change skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each block tests its own bit together with 0x40 and 0x80. For example, when the
            // LiveData in slot 2 emits, onChangeDate sets 0x4, and only mask 0xc4 matches, so
            // getContent alone is read and only contentText is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // Slot 0 now observes the current view model's title. A null view model passes
                // null, which drops the previous observer.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleData = (String) viewModelTitle.getValue();
                } else {
                    viewModelTitleData = null;
                }
            } else {
                viewModelTitleData = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelSummary;
                if (viewModel != null) {
                    // Slot 1 holds getCreatedDesc, whose value goes to authorText under 0xc2.
                    viewModelSummary = viewModel.getCreatedDesc();
                } else {
                    viewModelSummary = null;
                }
                updateLiveDataRegistration(1, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryData = (String) viewModelSummary.getValue();
                } else {
                    viewModelSummaryData = null;
                }
            } else {
                viewModelSummaryData = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelDate;
                if (viewModel != null) {
                    // Slot 2 holds getContent, whose value goes to contentText under 0xc4.
                    viewModelDate = viewModel.getContent();
                } else {
                    viewModelDate = null;
                }
                updateLiveDataRegistration(2, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateData = (String) viewModelDate.getValue();
                } else {
                    viewModelDateData = null;
                }
            } else {
                viewModelDateData = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelSource;
                if (viewModel != null) {
                    // Slot 3 holds getGoodText, whose value goes to dateText, the view that also
                    // gets the good handler.
                    viewModelSource = viewModel.getGoodText();
                } else {
                    viewModelSource = null;
                }
                updateLiveDataRegistration(3, viewModelSource);
                if (viewModelSource != null) {
                    viewModelSourceData = (String) viewModelSource.getValue();
                } else {
                    viewModelSourceData = null;
                }
            } else {
                viewModelSourceData = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelBody;
                if (viewModel != null) {
                    // Slot 4 holds getBadText, whose value goes to contentView, which also gets
                    // the bad handler.
                    viewModelBody = viewModel.getBadText();
                } else {
                    viewModelBody = null;
                }
                updateLiveDataRegistration(4, viewModelBody);
                if (viewModelBody != null) {
                    viewModelBodyData = (String) viewModelBody.getValue();
                } else {
                    viewModelBodyData = null;
                }
            } else {
                viewModelBodyData = null;
            }
        } else {
            viewModelBodyData = null;
            viewModelSummaryData = null;
            viewModelTitleData = null;
            viewModelDateData = null;
            viewModelSourceData = null;
        }
        // Each setText uses the same mask as its read. A local left null because its block was
        // skipped is never written, so unchanged views keep their text.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelBodyData);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.contentView, activityOnClickBad);
            vector.text.ViewBindingAdapter.setOnClick(this.containerLayout, activityOnClickShare);
            vector.text.ViewBindingAdapter.setOnClick(this.dateText, activityOnClickGood);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleData);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSourceData);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelDateData);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelSummaryData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.source
        flag 4 (0x10L): viewModel.body
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
