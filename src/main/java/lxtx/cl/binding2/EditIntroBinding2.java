/*
 * Ties an intro-editing form (an EditText, a clear button, a label, a subtitle and their
 * container) to an EditIntroActivity and a NodeEditViewModel in both directions. The view model's
 * count text, intro label, intro input and visibility LiveData are observed in slots 0 to 3. Their
 * changes, like the two setters, only set dirtyFlags bits and request a rebind, and
 * executeBindings then updates only the views whose masks those bits hit. Edits typed into the
 * EditText travel back through textAttrChanged into the view model's intro input, while the
 * activity supplies the after-text-changed and clear-button callbacks.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.profile.edit.NodeEditViewModel;
import lxtx.cl.design.ui.activity.personal.EditIntroActivity;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;

public class EditIntroBinding2 extends EditIntroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView labelText;

  @NonNull
  private final TextView subtitleText;

  /**
   * Bits: 0x1 count text, 0x2 intro label, 0x4 intro input, 0x8 visibility, 0x10 activity, 0x20
   * view model, 0x40 full refresh; -1 keeps every bit set until invalidateAll leaves only 0x40.
   */
  private long dirtyFlags = -1L;

  public EditIntroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private EditIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots; the EditText (view 2) and the clear button (view 1) go to the base
    // class, which exposes them as the introEdit and clearButton fields used below.
    super(bindingComponent, root, 4
        , (EditText) bindings[2]
        , (ImageView) bindings[1]
        );
    this.introEdit.setTag(null);
    this.clearButton.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only 0x40 is set: it is in every view model mask and is the sole bit that installs
            // the inverse text watcher, so a full refresh rewires it.
            dirtyFlags = 0x40l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the count text, 1 the intro label, 2 the intro input and 3 the visibility; each
    // goes to a handler that sets the matching bit, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLabelText((LiveString) object, fieldId);
      case 1 :
        return onChangeSubtitleText((LiveString) object, fieldId);
      case 2 :
        return onChangeInputText((LiveString) object, fieldId);
      case 3 :
        return onChangeVisibility((LiveInt) object, fieldId);
    }
    return false;
  }

  /**
   * Slot 0 is registered with viewModel.getCountText(); its bit 0x1 leads to labelText's text
   * being set again.
   */
  private boolean onChangeLabelText(LiveString countText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1l;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSubtitleText(LiveString introLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2l;
        return true;
      }
    }
    return false;
  }

  /**
   * Also fires when textAttrChanged writes the user's edit into the intro input, since that is the
   * LiveData registered in slot 2.
   */
  private boolean onChangeInputText(LiveString introInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4l;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVisibility(LiveInt visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8l;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1 and 82 match the ids passed to notifyPropertyChanged by the two setters; any other id
    // reports false.
    switch(variableId) {
        case 1 :
            setActivity((EditIntroActivity) variable);
            break;

        case 82 :
            setViewModel((NodeEditViewModel) variable);
            break;
        default:
        {
            variableSet = false;
        }
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable EditIntroActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x10 is only in mask 0x50, so a new activity rewires the text watcher and the
      // clear-button click but leaves texts and visibility untouched.
      dirtyFlags |= 0x10l;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable NodeEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every view model mask (0x61, 0x62, 0x64, 0x68), so a new view model reads and
      // registers all four LiveData again.
      dirtyFlags |= 0x20l;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared together under the lock, so a change arriving mid-pass starts
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EditIntroActivity activity = mActivity;
    AfterTextChangedBinding activityAfterTextChanged = null;
    LiveData viewModelVisibility = null;
    OnClickBinding activityOnClickDel = null;
    String viewModelGetCountText = null;
    String viewModelGetIntroInput = null;
    String viewModelGetIntroLabel = null;
    NodeEditViewModel viewModel = mViewModel;
    Integer viewModelVisibilityGetValue = null;
    LiveData viewModelGetCountText1 = null;
    LiveData viewModelGetIntroInput1 = null;
    int viewModelVisibilityValue = 0;
    LiveData viewModelGetIntroLabel1 = null;
    boolean viewModelVisibilityGetValueNull = false;

    // 0x50 = activity 0x10 + full refresh 0x40; with a null activity both callbacks stay null and
    // are passed on as null.
    if ((dirtyFlags & 0x50l) != 0) {
                if (activity != null) {
                    // read activity.afterTextChanged
                    activityAfterTextChanged = activity.getAfterTextChanged();
                    // read activity.onClickDel
                    activityOnClickDel = activity.getOnClickDel();
                }
    }
    // 0x6f covers the four LiveData bits plus view model and full refresh; each inner mask is its
    // source bit + 0x20 + 0x40, for example 0x68 = visibility 0x8 + 0x20 + 0x40.
    if ((dirtyFlags & 0x6fl) != 0) {
        // A null view model, null LiveData or null value all fall back to View.INVISIBLE, so the
        // clear button and label stay hidden until a visibility value arrives; a value such as
        // View.VISIBLE passes straight through.
        if ((dirtyFlags & 0x68l) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateLiveDataRegistration(3, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGetValue = (Integer) viewModelVisibility.getValue();
                }


                // read viewModel.visibility.getValue() == null
                viewModelVisibilityGetValueNull = (viewModelVisibilityGetValue) == (null);
            if((dirtyFlags & 0x68l) != 0) {
                if(viewModelVisibilityGetValueNull) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }

                // read viewModel.visibility.getValue() == null ? View.INVISIBLE : viewModel.visibility.getValue()
                viewModelVisibilityValue = ((viewModelVisibilityGetValueNull) ? (android.view.View.INVISIBLE) : (viewModelVisibilityGetValue));
        }
        if ((dirtyFlags & 0x61l) != 0) {

                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelGetCountText1 = viewModel.getCountText();
                }
                // Registration runs even with null, so a LiveData from an earlier view model stops
                // marking bit 0x1.
                updateLiveDataRegistration(0, viewModelGetCountText1);


                if (viewModelGetCountText1 != null) {
                    // read viewModel.countText.getValue()
                    viewModelGetCountText = (String) viewModelGetCountText1.getValue();
                }
        }
        if ((dirtyFlags & 0x64l) != 0) {

                if (viewModel != null) {
                    // read viewModel.introInput
                    viewModelGetIntroInput1 = viewModel.getIntroInput();
                }
                updateLiveDataRegistration(2, viewModelGetIntroInput1);


                if (viewModelGetIntroInput1 != null) {
                    // read viewModel.introInput.getValue()
                    viewModelGetIntroInput = (String) viewModelGetIntroInput1.getValue();
                }
        }
        if ((dirtyFlags & 0x62l) != 0) {

                if (viewModel != null) {
                    // read viewModel.introLabel
                    viewModelGetIntroLabel1 = viewModel.getIntroLabel();
                }
                updateLiveDataRegistration(1, viewModelGetIntroLabel1);


                if (viewModelGetIntroLabel1 != null) {
                    // read viewModel.introLabel.getValue()
                    viewModelGetIntroLabel = (String) viewModelGetIntroLabel1.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x64l) != 0) {
        TextViewBindingAdapter.setText(this.introEdit, viewModelGetIntroInput);
    }
    // Bit 0x40 is only set by invalidateAll, so the inverse listener is attached on the first pass
    // and on each full refresh, not on every text change.
    if ((dirtyFlags & 0x40l) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.introEdit, null, null, null, textAttrChanged);
    }
    if ((dirtyFlags & 0x50l) != 0) {
        vector.text.EditTextBindingAdapter.setTextWatcher(this.introEdit, null, null, activityAfterTextChanged);
        ViewBindingAdapter.setOnClick(this.clearButton, activityOnClickDel);
    }
    if ((dirtyFlags & 0x68l) != 0) {
        // One visibility value drives both the clear button and the label, so they show and hide
        // together.
        this.clearButton.setVisibility(viewModelVisibilityValue);
        this.labelText.setVisibility(viewModelVisibilityValue);
    }
    if ((dirtyFlags & 0x61l) != 0) {
        TextViewBindingAdapter.setText(this.labelText, viewModelGetCountText);
    }
    if ((dirtyFlags & 0x62l) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelGetIntroLabel);
    }
  }

  /**
   * Runs when the EditText's text changes and copies it into viewModel.getIntroInput() only when
   * the view model and that LiveData both exist; otherwise the edit is not stored. setValue is
   * LiveData's main-thread setter, so this must run on the main thread.
   */
  private InverseBindingListener textAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.introInput: writes the edited text back into it
      java.lang.String localIntroInputValue = TextViewBindingAdapter.getTextString(introEdit);
      NodeEditViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelNotNull = (viewModel) != (null);
        if(viewModelNotNull) {
          androidx.lifecycle.MutableLiveData<String> viewModelIntroInput = viewModel.getIntroInput();
            // viewModel.introInput != null
            if((viewModelIntroInput) != (null)) {
                viewModelIntroInput.setValue(localIntroInputValue);
            }
        }
      }
  };
}
