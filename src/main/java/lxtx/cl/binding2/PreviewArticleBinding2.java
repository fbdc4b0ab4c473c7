/*
 * Binds an article preview layout to a PreviewArticleActivity and a PublishArticleViewModel. The
 * activity supplies three click callbacks and the cover image scale type. The view model supplies
 * nine observed LiveData values (author, topic, ad and top check states, topic visibility, title,
 * publish time, cover URL, ad label) plus a movement method and a content text watcher. Change
 * callbacks and setters only set bits in dirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots the bits, re-registers the affected LiveData slots and updates
 * just the views those bits select.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import live.Live;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PreviewArticleActivity;
import lxtx.cl.comment.reply.PublishArticleViewModel;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.text.EditTextBindingAdapter;
import vector.text.ImageBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;

/**
 * Preview article
 */
 public class PreviewArticleBinding2 extends PreviewArticleBinding{


    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // With no id map, mapBindings locates every view by its tag.
        viewsWithIds = null;
    }

    // 0x1-0x100: view model values, 0x200: activity, 0x400: view model, 0x800: rebind all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bindings slot 1; shows the title (LiveData slot 5) and runs the activity's select-topic
     * click.
     */
    @NonNull
    private final TextView tvTitle;
    /**
     * Bindings slot 10; its checked state follows LiveData slot 3.
     */
    @NonNull
    private final CheckBox cbTop;
    /**
     * Bindings slot 11; shows the author SpannableString (LiveData slot 0) with the view model's
     * movement method.
     */
    @NonNull
    private final TextView tvSubtitle;
    /**
     * Bindings slot 2; it only receives the content text watcher, and its text is never set here.
     */
    @NonNull
    private final EditText etContent;
    /**
     * Bindings slot 3; visibility comes from LiveData slot 4 and text from slot 1.
     */
    @NonNull
    private final TextView tvTopicName;
    /**
     * Bindings slot 4; it is reloaded whenever coverChanged is true.
     */
    @NonNull
    private final NImageView imgCover;
    /**
     * Bindings slot 5; its text comes from LiveData slot 6.
     */
    @NonNull
    private final TextView tvPublishTime;
    /**
     * Bindings slot 6; its click comes from the activity's getSelectOriginal.
     */
    @NonNull
    private final RelativeLayout rlOriginal;
    /**
     * Bindings slot 7; its checked state follows LiveData slot 2.
     */
    @NonNull
    private final CheckBox cbAd;
    /**
     * Bindings slot 8; shows LiveData slot 8 with the shared movement method.
     */
    @NonNull
    private final TextView tvAdLabel;
    /**
     * Bindings slot 9; its click comes from the activity's getSelectAd.
     */
    @NonNull
    private final RelativeLayout rlAd;

    /**
     * Maps 12 view slots, indices 0 to 11, all found by tag.
     */
    public PreviewArticleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PreviewArticleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 9 local observable slots, matching LiveData slots 0 to 8 registered in
        // executeBindings.
        super(bindingComponent, root, 9
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears each view's mapping tag once the view has been taken from the bindings array.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.cbTop = (CheckBox) bindings[10];
        this.cbTop.setTag(null);
        this.tvSubtitle = (TextView) bindings[11];
        this.tvSubtitle.setTag(null);

        this.etContent = (EditText) bindings[2];
        this.etContent.setTag(null);

        this.tvTopicName = (TextView) bindings[3];
        this.tvTopicName.setTag(null);

        this.imgCover = (NImageView) bindings[4];
        this.imgCover.setTag(null);

        this.tvPublishTime = (TextView) bindings[5];
        this.tvPublishTime.setTag(null);

        this.rlOriginal = (RelativeLayout) bindings[6];
        this.rlOriginal.setTag(null);

        this.cbAd = (CheckBox) bindings[7];
        this.cbAd.setTag(null);

        this.tvAdLabel = (TextView) bindings[8];
        this.tvAdLabel.setTag(null);

        this.rlAd = (RelativeLayout) bindings[9];
        this.rlAd.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty so the first pass pushes every value.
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
            // Bit 0x800 alone suffices, since every mask tested in executeBindings contains it.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot used with updateLiveDataRegistration and sets bit 1 <<
        // slot: 0 author, 1 topic, 2 ad checked, 3 top checked, 4 topic visible, 5 title, 6
        // publish time, 7 cover, 8 ad label. Handlers are matched by slot; case 5, for instance,
        // sets 0x20, the title bit.
        switch (localFieldId) {
            case 0:
                return onAuthorChanged((Live<SpannableString>) object, fieldId);
            case 1:
                return onTitleChanged((LiveString) object, fieldId);
            case 2:
                return onTopicChanged((LiveBool) object, fieldId);
            case 3:
                return onCoverChanged((LiveBool) object, fieldId);
            case 4:
                return onDescriptionChanged((LiveBool) object, fieldId);
            case 5:
                return onOriginalChanged((LiveString) object, fieldId);
            case 6:
                return onAdChanged((LiveString) object, fieldId);
            case 7:
                return onAdLabelChanged((LiveString) object, fieldId);
            case 8:
                return onContentChanged((Live<SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onAuthorChanged(Live<SpannableString> flag, int fieldId) {
        // Only field id 0 marks the slot dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 re-reads the topic text for tvTopicName.
     */
    private boolean onTitleChanged(LiveString flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 re-reads the ad checked state for cbAd.
     */
    private boolean onTopicChanged(LiveBool flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 re-reads the top checked state for cbTop.
     */
    private boolean onCoverChanged(LiveBool flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * 0x10 re-reads tvTopicName's visibility.
     */
    private boolean onDescriptionChanged(LiveBool flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 re-reads the publish time.
     */
    private boolean onAdChanged(LiveString it, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 re-reads the title.
     */
    private boolean onOriginalChanged(LiveString flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    /**
     * 0x80 is inside the coverChanged mask, so it reloads the cover image.
     */
    private boolean onAdLabelChanged(LiveString it, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 re-reads the ad label.
     */
    private boolean onContentChanged(Live<SpannableString> it, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 match the ids the setters notify; other ids return false, and a wrongly
        // typed value fails at the cast.
        if (1 == variableId) {
            setActivity((PreviewArticleActivity) variable);
        } else if (82 == variableId) {
            setViewModel((PublishArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PreviewArticleActivity PreviewArticleActivity) {
        // Bit 0x200 re-reads the three click callbacks and, through coverChanged, the scale type
        // and cover image.
        this.mActivity = PreviewArticleActivity;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PublishArticleViewModel PublishArticleViewModel) {
        // Bit 0x400 re-registers all nine LiveData slots against the new view model and refetches
        // the movement method and text watcher; a null view model unregisters the slots and clears
        // those values.
        this.mViewModel = PublishArticleViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the bits in one lock, so a change arriving mid-pass triggers
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PreviewArticleActivity activity = mActivity;
        PublishArticleViewModel viewModel = mViewModel;


        ScaleType imgCoverScaleType = null;
        OnClickBinding selectOriginal = null;
        boolean adDefault = false;
        OnClickBinding selectAd = null;
        SpannableString author = null;
        String title = null;
        MovementMethod movementMethod = null;
        AfterTextChangedBinding contentAfterTextChangedBinding = null;
        boolean topChecked = false;
        boolean topicVisible = false;
        String topic = null;
        String cover = null;
        OnClickBinding selectTopicClick = null;
        String publishTime = null;
        SpannableString adLabel = null;


        // 0xe80 is rebind-all, view model, activity or the cover slot 0x80. The image load takes
        // the URL and the scale type together, so a change in either source reloads it, and the
        // activity is read for the scale type even when only the cover changed.
        boolean coverChanged = (dirtyFlags & 0xe80L) != 0;
        if (coverChanged) {

            if (activity != null) {
                imgCoverScaleType = activity.getImgScaleType();
            }
            // 0xa00 is activity or rebind-all; coverChanged's mask contains both bits, so nesting
            // this check inside it loses no case.
            if ((dirtyFlags & 0xa00L) != 0 && activity != null) {
                selectOriginal = activity.getSelectOriginal();
                selectTopicClick = activity.getSelectTopicClick();
                selectAd = activity.getSelectAd();
            }

        }

        // 0xfff matches any pending bit.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData authorData = null;
                if (viewModel != null) {
                    authorData = viewModel.getAuthor();
                }
                updateLiveDataRegistration(0, authorData);
                if (authorData != null) {
                    author = (SpannableString) authorData.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData topicData = null;
                if (viewModel != null) {
                    topicData = viewModel.getTopic();
                }
                updateLiveDataRegistration(1, topicData);
                if (topicData != null) {
                    topic = (String) topicData.getValue();
                }
            }
            // Movement method and text watcher are fetched only on a view model change or a full
            // rebind.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                contentAfterTextChangedBinding = viewModel.getContentAfterTextChanged();
                movementMethod = viewModel.getMovementMethod();
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData adCheckedData = null;
                if (viewModel != null) {
                    adCheckedData = viewModel.getAdChecked();
                }
                updateLiveDataRegistration(2, adCheckedData);
                // safeUnbox turns a missing LiveData or a null value into false, so cbAd shows
                // unchecked in that case.
                adDefault = ViewDataBinding.safeUnbox(adCheckedData != null ? (Boolean) adCheckedData.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData topCheckedData = null;
                if (viewModel != null) {
                    topCheckedData = viewModel.getTopChecked();
                }
                updateLiveDataRegistration(3, topCheckedData);
                topChecked = ViewDataBinding.safeUnbox(topCheckedData != null ? (Boolean) topCheckedData.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData topicVisibleData = null;
                if (viewModel != null) {
                    topicVisibleData = viewModel.getTopicVisible();
                }
                updateLiveDataRegistration(4, topicVisibleData);
                topicVisible = ViewDataBinding.safeUnbox(topicVisibleData != null ? (Boolean) topicVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData publishTimeData = null;
                if (viewModel != null) {
                    publishTimeData = viewModel.getPublishTime();
                }
                updateLiveDataRegistration(6, publishTimeData);
                if (publishTimeData != null) {
                    publishTime = (String) publishTimeData.getValue();
                }
            }
            // Example: after setActivity alone dirtyFlags is 0x200. coverChanged is true, so slot
            // 7 is re-registered and the cover URL re-read, while the 0xc01 to 0xc40 and 0xd00
            // masks are zero and no other slot is touched.
            if (coverChanged) {
                LiveData coverData = null;
                if (viewModel != null) {
                    coverData = viewModel.getCover();
                }
                updateLiveDataRegistration(7, coverData);
                if (coverData != null) {
                    cover = (String) coverData.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData adLabelData = null;
                if (viewModel != null) {
                    adLabelData = viewModel.getAdLabel();
                }
                updateLiveDataRegistration(8, adLabelData);
                if (adLabelData != null) {
                    adLabel = (SpannableString) adLabelData.getValue();
                }
            }
        }


        // With a null activity the three click callbacks are set to null.
        if ((dirtyFlags & 0xa00L) != 0) {

            ViewBindingAdapter.setOnClick(this.tvTitle, selectTopicClick);
            ViewBindingAdapter.setOnClick(this.rlOriginal, selectOriginal);
            ViewBindingAdapter.setOnClick(this.rlAd, selectAd);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbTop, topChecked);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // One movement method is shared by tvSubtitle and tvAdLabel.
            TextBindingAdapter.setMovementMethod(this.tvSubtitle, movementMethod);
            // Only the after-text-changed callback is supplied; the two other callback arguments
            // are null.
            EditTextBindingAdapter.setTextWatcher(this.etContent, null, null, contentAfterTextChangedBinding);
            TextBindingAdapter.setMovementMethod(this.tvAdLabel, movementMethod);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, author);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.tvTopicName, topicVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopicName, topic);
        }


        if (coverChanged) {
            // Loads the cover URL with the default_ic_publish_article_cover drawable and the
            // activity's scale type; the remaining options are null or false.
            ImageBindingAdapter.loadImage(this.imgCover, cover, null, null, getDrawableFromResource(this.imgCover, R.drawable.default_ic_publish_article_cover)
                    , null, null, imgCoverScaleType, null, null, null, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvPublishTime, publishTime);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAd, adDefault);
        }
        // 0xd00 is rebind-all, view model or slot 8.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvAdLabel, adLabel);
         }
    }

}
