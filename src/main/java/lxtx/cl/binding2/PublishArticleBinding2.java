/*
 * Binds the publish-article layout to a PublishArticleActivity, which supplies listeners and image
 * settings, and to a PublishArticleViewModel, whose LiveData hold toolbar visibility, the title, a
 * has-cover flag and the cover. Setters, invalidateAll and changes in the four observed slots OR
 * bits into dirtyFlags: 0x1 to 0x8 for slots 0 to 3, 0x10 for the activity, 0x20 for the view
 * model and 0x40 for a full rebind. executeBindings consumes these bits, reads only the inputs
 * whose masks they hit, and updates the matching views. The title is two-way: titleChangedCallback
 * copies text typed into titleInput back into the view model's title LiveData.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PublishArticleActivity;
import lxtx.cl.comment.reply.PublishArticleViewModel;
import lxtx.cl.view.ToolBarView;
import lxtx.richeditor.RichEditor;

import vector.text.EditTextBindingAdapter;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.databinding.onBind.OnFocusChangedBinding;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;

public class PublishArticleBinding2 extends PublishArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The rich editor with id publish_article_et_content is located by id and placed at index
        // 8 of the mapped view array, where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_article_et_content, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout coverLayout;
    @NonNull
    private final TextView coverHint;
    @NonNull
    private final NImageView coverImage;
    @NonNull
    private final View coverMask;
    @NonNull
    private final TextView coverCaption;
    // Writes the edited title text back to the view model.
    private InverseBindingListener titleChangedCallback = new InverseBindingListener() {
        // Runs when titleInput's text changes, once executeBindings has attached it on a full
        // rebind. It stores the current text with setValue, which must happen on the main thread.
        // If there is no view model, or its title LiveData is null, the typed text is not stored.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            PublishArticleViewModel viewModel = PublishArticleBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelTitleNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                viewModelTitleNull = (viewModelTitle) != (null);
                if (viewModelTitleNull) {
                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    // Bit mask of the bindings that still have to be re-evaluated.
    private long dirtyFlags = -1L;

    /**
     * Maps nine views under root, at indexes 0 to 8.
     */
    public PublishArticleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * 4 is the number of LiveData slots. The rich editor, the title EditText and the toolbar go to
     * the parent class, and the other six views are kept here.
     */
    private PublishArticleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (RichEditor) bindings[8]
                , (EditText) bindings[7]
                , (ToolBarView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverLayout = (FrameLayout) bindings[2];
        this.coverLayout.setTag(null);
        this.coverHint = (TextView) bindings[3];
        this.coverHint.setTag(null);
        this.coverImage = (NImageView) bindings[4];
        this.coverImage.setTag(null);
        this.coverMask = (View) bindings[5];
        this.coverMask.setTag(null);
        this.coverCaption = (TextView) bindings[6];
        this.coverCaption.setTag(null);
        this.titleInput.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id 1 selects the activity and id 82 the view model; any other id returns false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PublishArticleActivity) variable);
        } else if (82 == variableId) {
            setViewModel((PublishArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 lies in masks 0x78 and 0x50, so a new activity re-applies the click, focus and
     * text-watcher listeners and reloads the cover with its scale type and corner shaper.
     */
    @Override
    public void setActivity(@Nullable PublishArticleActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x20 lies in every view-model mask (0x61, 0x62, 0x64, 0x78), so each LiveData is fetched
     * and registered again from the new view model. It is not in 0x50, so the activity listeners
     * are left as they are.
     */
    @Override
    public void setViewModel(@Nullable PublishArticleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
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

    /**
     * 0x40 lies in every mask and is the only bit that attaches titleChangedCallback, so that
     * inverse listener is installed on the first pass and again on any later invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * As registered in executeBindings, slot 0 holds toolbar visibility, slot 1 the title, slot 2
     * the has-cover flag and slot 3 the cover; their handlers are onChangeViewModelCover, Title,
     * Notes and Count, in that order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCover((LiveInt) object, fieldId);
            case 1:
                return onChangeViewModelTitle((LiveString) object, fieldId);
            case 2:
                return onChangeViewModelNotes((LiveBool) object, fieldId);
            case 3:
                return onChangeViewModelCount((LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0 and ORs its slot bit: 0x1, 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelCover(LiveInt ViewModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotes(LiveBool ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(LiveString ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before reading, so a change made during the pass sets new
     * bits for a later pass. The view model and activity are read into locals so each block sees
     * the same objects.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishArticleActivity activity = this.activity;
        CornerShaper activityGetCornerShapeCover = null;
        AfterTextChangedBinding activityGetAfterTextChanged = null;
        OnFocusChangedBinding activityGetOnFocusChangedTitle = null;
        OnClickBinding activityGetOnClickAddCover = null;
        ScaleType activityGetImgScaleType = null;
        PublishArticleViewModel viewModel = this.viewModel;

        int toolBarVisibility = 0;
        boolean coverHintVisibility = false;
        Integer viewModel_toolBarVisibility = null;
        boolean viewModel_toolBarVisibilityNull = false;
        boolean coverImageVisibility = false;
        Boolean viewModel_hasCover = null;
        boolean viewModel_hasCoverNull = false;
        String viewModel_cover = null;
        String viewModel_title = null;

        // 0x78 is the activity, the view model, a full rebind or the cover slot. The image load
        // needs both the cover value and the activity's scale type and corner shaper, so a change
        // on either side reloads it.
        if ((dirtyFlags & 0x78L) != 0L) {
            if (activity != null) {
                activityGetImgScaleType = activity.getImgScaleType();
                activityGetCornerShapeCover = activity.getCornerShapeCover();
            }

            // 0x50 is the activity or a full rebind; these listeners depend only on the activity,
            // so view-model changes skip them.
            if ((dirtyFlags & 0x50L) != 0L) {
                if (activity != null) {
                    activityGetAfterTextChanged = activity.getAfterTextChanged();
                    activityGetOnFocusChangedTitle = activity.getOnFocusChangedTitle();
                    activityGetOnClickAddCover = activity.getOnClickAddCover();
                }
            }
        }

        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the view model, a full rebind or the toolbar-visibility slot.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData viewModelToolBarVisibilityLive = null;
                if (viewModel != null) {
                    viewModelToolBarVisibilityLive = viewModel.getToolBarVisibility();
                }

                updateLiveDataRegistration(0, viewModelToolBarVisibilityLive);

                if ((viewModelToolBarVisibilityLive) != (null)) {
                    viewModel_toolBarVisibility = (Integer) viewModelToolBarVisibilityLive.getValue();
                }

                // A missing view model, LiveData or value leaves the Integer null and selects the
                // INVISIBLE fallback below, which avoids unboxing null.
                if (viewModel_toolBarVisibility == null) {
                    viewModel_toolBarVisibilityNull = true;
                }

                if ((dirtyFlags & 0x61L) != 0L) {
                    if (viewModel_toolBarVisibilityNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x62 is the view model, a full rebind or the title slot.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData viewModelTitleLive = null;
                if (viewModel != null) {
                    viewModelTitleLive = viewModel.getTitle();
                }

                updateLiveDataRegistration(1, viewModelTitleLive);

                if ((viewModelTitleLive) != (null)) {
                    viewModel_title = (String) viewModelTitleLive.getValue();
                }
            }

            // 0x64 is the view model, a full rebind or the has-cover slot; a null Boolean is
            // flagged so it is never unboxed.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelHasCoverLive = null;
                if (viewModel != null) {
                    viewModelHasCoverLive = viewModel.getHasCover();
                }

                updateLiveDataRegistration(2, viewModelHasCoverLive);

                if ((viewModelHasCoverLive) != (null)) {
                    viewModel_hasCover = (Boolean) viewModelHasCoverLive.getValue();
                }

                if (viewModel_hasCover == null) {
                    viewModel_hasCoverNull = true;
                }

                if ((dirtyFlags & 0x64L) != 0L) {
                    if (viewModel_hasCoverNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            // The cover is re-read for an activity change as well, because the image load needs
            // the current value next to the new activity settings. Example: setActivity sets 0x10;
            // 0x10 & 0x78 is nonzero, so the cover is fetched, while 0x10 & 0x61, 0x62 and 0x64
            // are all 0.
            if ((dirtyFlags & 0x78L) != 0L) {
                LiveData viewModelCoverLive = null;
                if (viewModel != null) {
                    viewModelCoverLive = viewModel.getCover();
                }

                updateLiveDataRegistration(3, viewModelCoverLive);

                if ((viewModelCoverLive) != (null)) {
                    viewModel_cover = (String) viewModelCoverLive.getValue();
                }
            }
        }

        // A null visibility becomes View.INVISIBLE; any other value is unboxed and later passed to
        // setVisibility as it is.
        if ((dirtyFlags & 0x61L) != 0L) {
            if (viewModel_toolBarVisibilityNull) {
                toolBarVisibility = View.INVISIBLE;
            } else {
                toolBarVisibility = viewModel_toolBarVisibility;
            }
        }

        // A null has-cover value counts as false. The hint always gets the opposite of the image:
        // with a cover, the image, mask and caption show and the hint hides, and without one only
        // the hint shows.
        if ((dirtyFlags & 0x64L) != 0L) {
            if (viewModel_hasCoverNull) {
                coverImageVisibility = false;
            } else {
                coverImageVisibility = viewModel_hasCover;
            }

            coverHintVisibility = !coverImageVisibility;
        }

        // The cover area's click handler and the title's focus and after-text-changed callbacks
        // come from the activity; with no activity, each receives null.
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewBindingAdapter.setOnClick(this.coverLayout, activityGetOnClickAddCover);
            ViewBindingAdapter.setOnFocusChange(this.titleInput, activityGetOnFocusChangedTitle);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.titleInput, null, null, activityGetAfterTextChanged);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBindingAdapter.setVisible(this.coverHint, coverHintVisibility);
            ViewBindingAdapter.setVisible(this.coverImage, coverImageVisibility);
            ViewBindingAdapter.setVisible(this.coverMask, coverImageVisibility);
            ViewBindingAdapter.setVisible(this.coverCaption, coverImageVisibility);
        }

        if ((dirtyFlags & 0x78L) != 0L) {
            // Loads the cover value into coverImage, passing the default_ic_publish_article_cover
            // drawable and the activity's scale type and corner shaper. Without an activity, those
            // two settings are null.
            vector.text.ImageBindingAdapter.loadImage(this.coverImage
                    , viewModel_cover
                    , null
                    , null
                    , getDrawableFromResource(this.coverImage, R.drawable.default_ic_publish_article_cover)
                    , null
                    , null
                    , activityGetImgScaleType
                    , null
                    , activityGetCornerShapeCover
                    , null
                    , false
            );
        }

        // The androidx adapter leaves the view alone when the text already matches, so a value
        // that titleChangedCallback has just written back does not reset the text or the cursor.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, viewModel_title);
        }

        // Attaches the inverse listener through the androidx text-watcher adapter; the null
        // arguments leave the before- and on-change hooks out.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleChangedCallback);
        }

        // Done last, from the value worked out above, whenever the view model, a full rebind or
        // the toolbar-visibility slot is dirty.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.toolBar.setVisibility(toolBarVisibility);
        }
    }
}
