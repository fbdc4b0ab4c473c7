/*
 * Fills a scroll-view screen from two sources. The activity's profession and active strings go to
 * professionView and activeView, and the view model's tipState LiveData string goes to
 * explainDetailView. The screen maps ten views: three it keeps itself, and seven handed to the
 * superclass, six of them id-only. Setters and the LiveData callback only OR bits into mDirtyFlags
 * and request a rebind. executeBindings clears the bits under the lock and rewrites only the text
 * views whose sources those bits cover.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.design.ui.activity.me.ClInfluenceExplainActivity;
import lxtx.cl.design.viewModel.me.ExplainViewModel;

/**
 * Concrete binding showing the activity's profession and active text plus the view model's
 * LiveString in explainDetailView.
 */
public class ClInfluenceExplainBinding extends ActivityClInfluenceExplainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // static views without bindings, mapped to their index in the bindings array
  static {
    sViewsWithIds.put(lxtx.cl.app.R.id.profession_cv, 4);
    sViewsWithIds.put(lxtx.cl.app.R.id.explain_tv, 5);
    sViewsWithIds.put(lxtx.cl.app.R.id.profession_explain_tv, 6);
    sViewsWithIds.put(lxtx.cl.app.R.id.profession_tv, 7);
    sViewsWithIds.put(lxtx.cl.app.R.id.profession_detail_tv, 8);
    sViewsWithIds.put(lxtx.cl.app.R.id.active_tv, 9);
  }

  @NonNull
  private final TextView activeView;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final TextView professionView;

  /* flag mapping
      flag 0 (0x1L): viewModel.tipState
      flag 1 (0x2L): activity
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ClInfluenceExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots total: 0 to 3 bound views, 4 to 9 id-only views, with one observable for
    // viewModel.tipState.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 goes to setActivity and id 82 to setViewModel; any other id returns false and changes
    // nothing.
    if (1 == variableId) {
      setActivity((ClInfluenceExplainActivity)variable);
    }
    else if (82 == variableId) {
      setViewModel((ExplainViewModel)variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1L, means a pass is pending.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x8 alone matches both the 0xa and 0xd masks, so all three bound text views are
      // rewritten.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private ClInfluenceExplainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass views are taken from their fixed slots, for example slot 3 becomes
    // explainDetailView and 9 activeLabel.
    super(bindingComponent, root, 1     , (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[5], (CardView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
    this.explainDetailView.setTag(null);
    // Slots 0 to 2 are the views this class owns; clearing their tags removes the markers
    // mapBindings used to find them.
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.professionView = (TextView) bindings[1];
    this.professionView.setTag(null);
    this.activeView = (TextView) bindings[2];
    this.activeView.setTag(null);
    setRootTag(root);
    // Called after every view field is set, so the first pass can reach them all.
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable ClInfluenceExplainActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // Flag 0x2 feeds only the 0xa mask, so changing the activity leaves explainDetailView alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ExplainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Flag 0x4 feeds the 0xd mask, so the next pass fetches and re-registers tipState from the
      // new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the tipState LiveData registered in executeBindings; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTipState((LiveString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTipState(LiveString ViewModelTipState, int fieldId) {
    // Field id 0 marks a value change, and the true result asks the base class to schedule a
    // rebind.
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
    // Read and clear together, so bits set concurrently survive to the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String activityActive = null;
    String activityProfession = null;
    ClInfluenceExplainActivity activity = this.activity;
    String viewModelTipStateGetValue = null;
    LiveData viewModelTipState = null;
    ExplainViewModel viewModel = this.viewModel;

    // 0xa is the activity flag (0x2) plus invalidate-all (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
        if (activity != null) {
            // read activity.profession
            activityProfession = activity.getProfession();
            // read activity.active
            activityActive = activity.getActive();
        }
    }
    // 0xd is tipState (0x1), viewModel (0x4) and invalidate-all (0x8). For example, a new tip
    // value gives dirtyFlags 0x1, which passes here but fails 0xa, so the profession and active
    // text are not touched.
    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
            // read viewModel.tipState
            viewModelTipState = viewModel.getTipState();
        }

        // Re-registering on each matching pass keeps slot 0 pointed at the LiveData the current
        // view model returns.
        updateLiveDataRegistration(0, viewModelTipState);


        if (viewModelTipState != null) {
            // read viewModel.tipState.getValue()
            viewModelTipStateGetValue = (String) viewModelTipState.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null view model or value sets null text on explainDetailView.
        TextViewBindingAdapter.setText(this.explainDetailView, viewModelTipStateGetValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // A null activity writes null text to both views.
        TextViewBindingAdapter.setText(this.professionView, activityProfession);
        TextViewBindingAdapter.setText(this.activeView, activityActive);
    }
  }
}
