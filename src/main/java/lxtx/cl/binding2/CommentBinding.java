/*
 * Drives the reply comment screen by filling the comment input, send button, send text, avatar and
 * hint text from four LiveData values of an IntegrationCommentViewModel and from callbacks and
 * image settings supplied by CommentActivity. Setting either variable, or a change in one of the
 * LiveData values, ORs a bit into dirtyFlags and requests a rebind. executeBindings then snapshots
 * the bits, re-reads only the sources whose masks match, re-registers the LiveData observers in
 * slots 0-3 and updates only the views tied to those bits. The constructor's invalidateAll makes
 * the first pass set every view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.CommentActivity;
import lxtx.cl.comment.reply.IntegrationCommentViewModel;
import lxtx.cl.view.ToolBarView;

import vector.text.EditTextBindingAdapter;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

/**
 * 回复评论视图
 */
public class CommentBinding extends CommentActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Views that have ids but no binding expressions get slots 6 to 10, so mapBindings still
        // places them in the bindings array for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_toolbar, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_reply_comment_content, 8);
        sViewsWithIds.put(R.id.comment_line, 9);
        sViewsWithIds.put(R.id.comment_fl, 10);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout root;
    @androidx.annotation.NonNull
    private final NImageView avatar;
    @androidx.annotation.NonNull
    private final TextView hintText;
    // Dirty flags: 0x1-0x8 handler live data fields 0-3, 0x10 activity, 0x20 handler, 0x40 full rebind
    private long dirtyFlags = -1L;

    public CommentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                          @androidx.annotation.NonNull View view) {
        // Eleven slots cover the tagged views 0-5 plus the id-mapped views 6-10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, sViewsWithIds));
    }

    // field id 0 means "all properties changed"
    private boolean onChangeViewModelHint(LiveString viewModelHint, int fieldId) {
        // Local field 1 is registered with handler.getEmptyText(), so bit 0x2 makes the next pass
        // refresh sendText; returning true tells the base class a rebind is needed, and any other
        // fieldId leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(LiveString viewModelAvatar, int fieldId) {
        // Local field 0 is the handler's doneText LiveData, and bit 0x1 makes the next pass reset
        // the input's hint.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(LiveString viewModelContent, int fieldId) {
        // Local field 3 is the inputText LiveData, and bit 0x8 refreshes the hintText view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // generated variable ids: 1 = activity, 82 = handler
        if (1 == variableId) {
            setActivity((CommentActivity) value);
        } else if (82 == variableId) {
            setHandler((IntegrationCommentViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x40, so the next pass reads every
            // source and sets every view, including the one-time auto focus.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private CommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count of 4 matches the four LiveData registration slots; each view reaches the
        // superclass by the slot index fixed in the id table or layout tags.
        super(bindingComponent, view, 4
                , (EditText) bindings[5]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[4]
                , (View) bindings[9]
                , (ToolBarView) bindings[6]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]);
        this.commentInput.setTag(null);
        this.sendButton.setTag(null);
        this.sendText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (NImageView) bindings[1];
        this.avatar.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable CommentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x10 selects the activity reads: the text watcher, the click handler and the
            // avatar settings.
            dirtyFlags |= 0x10L;
        }
        // Id 1 is the same activity id that setVariable accepts, so observers of this binding
        // learn of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable IntegrationCommentViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x20 is in all four handler masks, so a new handler re-registers every LiveData
            // source and refreshes the hint, sendText, avatar and hintText, while the 0x50 block
            // for the watcher and click handler is skipped.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration; any other id yields
        // false and no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatar((LiveString) object, fieldId);
            case 1:
                return onChangeViewModelHint((LiveString) object, fieldId);
            case 2:
                return onChangeViewModelVisibility((LiveString) object, fieldId);
            case 3:
                return onChangeViewModelContent((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(LiveString viewModelVisibility, int fieldId) {
        // Local field 2 is the hintText LiveData; bit 0x4 re-runs the avatar load, which also
        // re-reads the activity's image settings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for a later rebind instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String handlerDoneText = null;
        String handlerEmptyText = null;
        String handlerHintText = null;
        String handlerInputText = null;
        OnClickBinding activityStretchLayout = null;
        AfterTextChangedBinding activityGetAfterTextChanged = null;
        CircleShaper activityGetAvatarShaper = null;
        ScaleType activityGetScaleType = null;
        Size activityGetAvatarResize = null;
        CommentActivity activity = this.activity;
        IntegrationCommentViewModel handler = this.handler;

        // 0x74 joins the full-rebind, handler, activity and local field 2 bits, all of which
        // reload the avatar; only the activity part, 0x50, also reads the watcher and click
        // handler.
        if ((dirtyFlags & 0x74L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                // read activity.stretchLayout
                if (activity != null) {
                    activityStretchLayout = activity.stretchLayout();
                } else {
                    activityStretchLayout = null;
                }
                // read activity.getAfterTextChanged
                if (activity != null) {
                    activityGetAfterTextChanged = activity.getAfterTextChanged();
                } else {
                    activityGetAfterTextChanged = null;
                }
            }

            // read activity.getAvatarShaper
            if (activity != null) {
                activityGetAvatarShaper = activity.getAvatarShaper();
            } else {
                activityGetAvatarShaper = null;
            }
            // read activity.getScaleType
            if (activity != null) {
                activityGetScaleType = activity.getScaleType();
            } else {
                activityGetScaleType = null;
            }
            // read activity.getAvatarResize
            if (activity != null) {
                activityGetAvatarResize = activity.getAvatarResize();
            } else {
                activityGetAvatarResize = null;
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read handler.doneText
                LiveData handlerDoneTextData = null;
                if (handler != null) {
                    handlerDoneTextData = handler.getDoneText();
                }
                // Registering slot 0 with the current LiveData, or with null when the handler is
                // null, moves the observer so later doneText changes arrive as local field 0.
                updateLiveDataRegistration(0, handlerDoneTextData);
                if (handlerDoneTextData != null) {
                    // The value is null until one is posted, and the hint is then set to null.
                    handlerDoneText = (String) handlerDoneTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read handler.emptyText
                LiveData handlerEmptyTextData = null;
                if (handler != null) {
                    handlerEmptyTextData = handler.getEmptyText();
                }
                updateLiveDataRegistration(1, handlerEmptyTextData);
                if (handlerEmptyTextData != null) {
                    handlerEmptyText = (String) handlerEmptyTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                // read handler.hintText
                LiveData handlerHintTextData = null;
                if (handler != null) {
                    handlerHintTextData = handler.getHintText();
                }
                updateLiveDataRegistration(2, handlerHintTextData);
                if (handlerHintTextData != null) {
                    handlerHintText = (String) handlerHintTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read handler.inputText
                LiveData handlerInputTextData = null;
                if (handler != null) {
                    handlerInputTextData = handler.getInputText();
                }
                updateLiveDataRegistration(3, handlerInputTextData);
                if (handlerInputTextData != null) {
                    handlerInputText = (String) handlerInputTextData.getValue();
                }
            }
        }
        // For example, a doneText change sets 0x1; 0x1 & 0x61 is nonzero, so the hint is reset,
        // while 0x1 misses 0x50, 0x62, 0x74 and 0x68, so no other view is touched.
        if ((dirtyFlags & 0x61L) != 0) {
            this.commentInput.setHint(handlerDoneText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Auto focus is applied only on a full rebind, never on later variable or LiveData
            // changes.
            ViewBindingAdapter.setAutoFocus(this.commentInput, true);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            EditTextBindingAdapter.setTextWatcher(this.commentInput, null, null, activityGetAfterTextChanged);
            ViewBindingAdapter.setOnClick(this.sendButton, activityStretchLayout);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.sendText, handlerEmptyText);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Because the activity getters run for any bit in 0x74, a change to local field 2
            // alone still supplies the scale type, shaper and size along with handlerHintText and
            // the default user drawable.
            ImageBindingAdapter.loadImage(this.avatar, handlerHintText, null, null
                    , getDrawableFromResource(this.avatar, R.drawable.default_ic_user_normal), null, null
                    , activityGetScaleType, null, activityGetAvatarShaper, activityGetAvatarResize, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, handlerInputText);
        }

    }

}
