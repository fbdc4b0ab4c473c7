/*
 * Binds one task wall row. A TaskWallModel gives the logo, an identifier, the reward text and a
 * status code. A TaskWallAdapter presenter decides the marker visibility, the circle shape and a
 * spanned invite count. The status chooses which of five views is visible, and the other four
 * become INVISIBLE. Two click listeners, built once in the constructor, route taps on descView and
 * statusView to onItemClick, which passes the current model to the presenter's doTask or
 * fetchClick. Dirty bits are 0x1 model, 0x2 presenter, 0x4 a model field change and 0x8 a full
 * rebind.
 */
package lxtx.cl.binding2;

import android.view.View;

import lxtx.cl.app.R;

public class TaskWallItemBinding2 extends TaskWallItemBinding implements lxtx.cl.listener.PositionClickListener.ItemClickCallback {
  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
      // v_two has an id but no expression, so slot 10 exists only to hand that view to the
      // superclass.
      sViewsWithIds.put(R.id.v_two, 10);
  }

  @androidx.annotation.NonNull

  private final android.widget.RelativeLayout mRoot;

  @androidx.annotation.NonNull

  private final android.widget.ImageView mLogoView;

  @androidx.annotation.NonNull

  private final android.widget.ImageView mIconView;

  @androidx.annotation.NonNull

  private final android.widget.ImageView mStatusIconView;

  /**
   * Both callbacks are PositionClickListener instances that report back through onItemClick with
   * position 1 or 2. Their fields are final, so they stay the same for the binding's lifetime.
   */
  @androidx.annotation.Nullable

  private final android.view.View.OnClickListener mCallback1;

  @androidx.annotation.Nullable

  private final android.view.View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public TaskWallItemBinding2(@androidx.annotation.Nullable
                                  androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull android.view.View root) {

    // Eleven slots: 0 is the root, 1 to 9 are the tagged views, and 10 is the id-only v_two.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11,
        sIncludes, sViewsWithIds));
  }

  private TaskWallItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                               android.view.View root, Object[] bindings) {
    // The superclass receives image 1, title 6, reward 4, status 7, desc 5, time 2 and v_two 10 in
    // this order. The remaining slots become this class's private views.
    super(bindingComponent, root, 1
        , (vector.network.image.NImageView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.view.View) bindings[10]
        );
    this.mRoot = (android.widget.RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mLogoView = (android.widget.ImageView) bindings[3];
    this.mLogoView.setTag(null);
    this.mIconView = (android.widget.ImageView) bindings[8];
    this.mIconView.setTag(null);
    this.mStatusIconView = (android.widget.ImageView) bindings[9];
    this.mStatusIconView.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.rewardView.setTag(null);
    this.statusView.setTag(null);
    this.descView.setTag(null);
    this.timeView.setTag(null);

    // Links root to this binding, so bind on the same row view returns this instance.
    setRootTag(root);
    // listeners
    mCallback1 = new lxtx.cl.listener.PositionClickListener(this, 1);
    // The listeners are created before invalidateAll, so the first executeBindings pass can attach
    // them to statusView and descView.
    mCallback2 = new lxtx.cl.listener.PositionClickListener(this, 2);
    // force an initial full bind of all views
   invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 lies in every mask (0xb, 0x9, 0xd and the listener check), so this one bit rebinds
      // everything. It is also the only path that attaches the click listeners.
      mDirtyFlags = 0x8L;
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
    // Id 2 maps to the model and id 28 to the presenter. Other ids return false, and a wrongly
    // typed value throws ClassCastException.
    if (2 == variableId) {
      setTaskWallModel((lxtx.cl.model.taskwall.TaskWallModel) variable);
    }
    else if (28 == variableId) {
      setPresenter((lxtx.cl.adapter.taskwall.TaskWallAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskWallModel(@androidx.annotation.Nullable lxtx.cl.model.taskwall.TaskWallModel TaskWallModel) {
    // Moves observer slot 0 to the new model so its changes reach onChangeModel. A null model only
    // stops observing the old one.
    updateRegistration(0, TaskWallModel);
    this.mTaskWallModel = TaskWallModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@androidx.annotation.Nullable lxtx.cl.adapter.taskwall.TaskWallAdapter Presenter) {
    // Bit 0x2 appears only in mask 0xb. A new presenter refreshes the marker, the logo shape and
    // the time text, but not the reward (0x9) or the status views (0xd).
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((lxtx.cl.model.taskwall.TaskWallModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(lxtx.cl.model.taskwall.TaskWallModel Model, int fieldId) {
    // fieldId 0 is a whole-model change and counts like setTaskWallModel. Field 37 sets 0x4, which
    // only mask 0xd tests, so it redraws just the five status views. Other fields return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int statusStatus2ViewVISIBLEViewINVISIBLE = 0;
    int statusStatus4ViewVISIBLEViewINVISIBLE = 0;
    int statusStatus1ViewVISIBLEViewINVISIBLE = 0;
    int statusStatus3ViewVISIBLEViewINVISIBLE = 0;
    java.lang.String modelIdentifier = null;
    java.lang.String modelLogo = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock means changes made while this pass runs are kept for the next pass.
      mDirtyFlags = 0;
    }
    lxtx.cl.model.taskwall.TaskWallModel model = this.mTaskWallModel;
    java.lang.String modelUnlockClc = null;
    int statusStatus5ViewVISIBLEViewINVISIBLE = 0;
    lxtx.cl.adapter.taskwall.TaskWallAdapter presenter = this.mPresenter;
    vector.network.image.CircleShaper presenterCircleShaper = null;
    boolean presenterIsMarked = false;
    android.text.SpannableString presenterText = null;
    int modelStatus = 0;
    int presenterIsMarkedVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xb covers model, presenter or full rebind. The identifier is read here because the
        // presenter's marker check below needs it.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.identifier
                    modelIdentifier = model.getIdentifier();
                    // read model.logo
                    modelLogo = model.getLogo();
                }
        }
        // The reward depends on the model alone. Mask 0x9 leaves out 0x2, so a presenter change
        // does not reset it.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.unlockClc
                    modelUnlockClc = model.getUnlockClc();
                }
        }
        // Each flag is 0 (View.VISIBLE) when status equals its number and 4 (View.INVISIBLE)
        // otherwise. With status 3 only mIconView is visible. With a null model the status stays 0
        // and all five views are hidden.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                }
                // read (model.status) == (2)
                statusStatus2ViewVISIBLEViewINVISIBLE = ((modelStatus)==(2))?(0):(4);
                // read (model.status) == (4)
                statusStatus4ViewVISIBLEViewINVISIBLE = ((modelStatus)==(4))?(0):(4);
                // read (model.status) == (1)
                statusStatus1ViewVISIBLEViewINVISIBLE = ((modelStatus)==(1))?(0):(4);
                // read (model.status) == (3)
                statusStatus3ViewVISIBLEViewINVISIBLE = ((modelStatus)==(3))?(0):(4);
                // read (model.status) == (5)
                statusStatus5ViewVISIBLEViewINVISIBLE = ((modelStatus)==(5))?(0):(4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // A null presenter leaves presenterIsMarked false, so the marker becomes
                // INVISIBLE, and leaves both the shaper and the span null.
                if (presenter != null) {
                    // read presenter.candyVisilble(modelIdentifier)
                    presenterIsMarked = presenter.candyVisilble(modelIdentifier);
                    // read presenter.inviteUsersNumberSpan(model)
                    presenterText = presenter.inviteUsersNumberSpan(model);
                    // read presenter.getCircleShapeer()
                    presenterCircleShaper = presenter.getCircleShapeer();
                }
                // read presenter.candyVisilble(modelIdentifier) ? View.VISIBLE : View.INVISIBLE
                presenterIsMarkedVisibility = ((presenterIsMarked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    // The logo image is loaded with the presenter's circle shaper, and timeView shows the spanned
    // text. Both refresh together with the marker whenever mask 0xb matches.
    if ((dirtyFlags & 0xbL) != 0) {

            this.mLogoView.setVisibility(presenterIsMarkedVisibility);
            vector.text.ImageBindingAdapter.loadImage(this.imageView, modelLogo, null, null, null, null, null, null, null, presenterCircleShaper, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, presenterText);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // Status 1 shows statusView, 2 descView, 3 mIconView, 4 titleView and 5
            // mStatusIconView. Any status outside 1 to 5 hides all of them.
            this.mIconView.setVisibility(statusStatus3ViewVISIBLEViewINVISIBLE);
            this.mStatusIconView.setVisibility(statusStatus5ViewVISIBLEViewINVISIBLE);
            this.titleView.setVisibility(statusStatus4ViewVISIBLEViewINVISIBLE);
            this.statusView.setVisibility(statusStatus1ViewVISIBLEViewINVISIBLE);
            this.descView.setVisibility(statusStatus2ViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            // The reward text is set straight from the model and is null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, modelUnlockClc);
    }
    // Listeners are attached only on a full rebind. Because they read the model and presenter when
    // tapped, later variable changes need no re-attach.
    if ((dirtyFlags & 0x8L) != 0) {

            this.statusView.setOnClickListener(mCallback2);
            this.descView.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void onItemClick(int id, View view) {
      // Id 1 comes from descView and id 2 from statusView. Each case reads the fields at tap time,
      // so the row acts on whatever model and presenter are current then.
      switch (id) {
          case 1: {

            lxtx.cl.model.taskwall.TaskWallModel taskWallModel = this.mTaskWallModel;
            lxtx.cl.adapter.taskwall.TaskWallAdapter presenter = this.mPresenter;
            // localize variables for thread safety
            

            boolean androidxDatabindingViewDataBindingSafeUnboxPresenter = false;

            // Only a missing presenter blocks the call. doTask still receives the model even when
            // it is null.
            androidxDatabindingViewDataBindingSafeUnboxPresenter = (presenter) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxPresenter) {

                // invoke callback
                presenter.doTask(taskWallModel);
            }

            break;
        }
          case 2: {

            lxtx.cl.model.taskwall.TaskWallModel taskWallModel = this.mTaskWallModel;
            lxtx.cl.adapter.taskwall.TaskWallAdapter presenter = this.mPresenter;
            // localize variables for thread safety
            

            boolean androidxDatabindingViewDataBindingSafeUnboxPresenter = false;

            // As in case 1, a null presenter skips the call and a null model is passed through to
            // fetchClick as is.
            androidxDatabindingViewDataBindingSafeUnboxPresenter = (presenter) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxPresenter) {

                // invoke callback
                presenter.fetchClick(taskWallModel);
            }

            break;
        }
      }
  }
}
