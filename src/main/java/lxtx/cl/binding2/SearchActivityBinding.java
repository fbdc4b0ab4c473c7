/*
 * Binds the search header of a SearchActivity. The activity supplies editor-action, text-changed,
 * clear and cancel callbacks plus a LiveData hint, which are wired into the search input, the
 * clear button and the cancel view. Bit 0x2 marks a new activity, 0x1 a change of the observed
 * hint LiveData, and 0x4 a full rebind. executeBindings clears these bits under the lock and
 * updates only the groups whose masks match. Observation of the hint starts inside
 * executeBindings, not in setActivity.
 */
package lxtx.cl.binding2;

import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;

public class SearchActivityBinding extends SearchHeaderBinding {
  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
      // iv_search has an id but no expression, so it takes slot 4 only so that the view can be
      // passed to the superclass.
      sViewsWithIds.put(R.id.iv_search, 4);
  }

  @androidx.annotation.NonNull

  private final android.widget.RelativeLayout mRoot;

  private long mDirtyFlags = -1L;

  public SearchActivityBinding(@androidx.annotation.Nullable
                                  androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull android.view.View root) {

    // Five slots: 0 is the root, 1 to 3 are the bound views, and 4 is the id-only search icon.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  private SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                android.view.View root, Object[] bindings) {
    // The superclass takes the views in a fixed order: slot 4 icon, slot 2 input, slot 1 clear
    // button, slot 3 cancel text.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4], (android.widget.EditText) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]
        );
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    this.searchInput.setTag(null);
    this.clearButton.setTag(null);
    this.cancelView.setTag(null);

    setRootTag(root);
    // force an initial full bind of all views
   invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies in every mask (0x6, 0x7 and the autofocus check), so one full pass refreshes
      // the listeners, the hint and the focus.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this layout takes. Every other id returns false.
    if (1 == variableId) {
      setActivity((lxtx.cl.design.ui.activity.square.SearchActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.square.SearchActivity Activity) {
    // The activity is not observed itself. Its getters are read again only when a new activity is
    // set or on a full rebind.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHintText((live.LiveString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHintText(live.LiveString HintText, int fieldId) {
    // fieldId 0 is a change of the LiveData value. Bit 0x1 refreshes the hint through mask 0x7 but
    // not the listeners, since 0x1 & 0x6 = 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags together keeps a concurrent setActivity from being cleared
      // before it is bound.
      mDirtyFlags = 0;
    }
    lxtx.cl.design.ui.activity.square.SearchActivity activity = this.mActivity;
    vector.callback.AfterTextChangedBinding activityNodeNameAfterTextChanged = null;
    vector.callback.OnClickBinding activityClearInputTxt = null;
    vector.callback.EditorActionListener activityOnEditorAction = null;
    LiveData activityHintText = null;
    java.lang.String activityHintTextValue = null;
    vector.callback.OnClickBinding activityCancelSearch = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity.nodeNameAfterTextChanged
                    activityNodeNameAfterTextChanged = activity.getNodeNameAfterTextChanged();
                    // read activity.clearInputTxt
                    activityClearInputTxt = activity.getClearInputTxt();
                    // read activity.onEditorAction
                    activityOnEditorAction = activity.getOnEditorAction();
                    // read activity.cancelSearch
                    activityCancelSearch = activity.getCancelSearch();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.hintText
                    activityHintText = activity.getHintText();
                }
                // Points observer slot 0 at the current hint LiveData. When activity is null this
                // passes null, which drops the earlier observation so hint changes stop arriving.
                updateLiveDataRegistration(0, activityHintText);


                if (activityHintText != null) {
                    // read activity.hintText.value
                    activityHintTextValue = (java.lang.String) activityHintText.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // All four listeners are set again together whenever the activity changes or a full rebind
        // runs. With a null activity, each adapter receives null.
        vector.text.EditTextBindingAdapter.setOnEditorAction(this.searchInput, activityOnEditorAction);
        vector.text.EditTextBindingAdapter.setTextWatcher(this.searchInput, null, null, activityNodeNameAfterTextChanged);
        vector.text.ViewBindingAdapter.setOnClick(this.clearButton, activityClearInputTxt);
        vector.text.ViewBindingAdapter.setOnClick(this.cancelView, activityCancelSearch);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // setHint gets null when the activity, its LiveData or the LiveData's value is null.
        this.searchInput.setHint(activityHintTextValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Bit 0x4 is set only by invalidateAll, so auto focus is applied on the first pass and on
        // full rebinds, but not when only the activity changes.
        vector.text.ViewBindingAdapter.setAutoFocus(this.searchInput, true);
    }
  }
}
