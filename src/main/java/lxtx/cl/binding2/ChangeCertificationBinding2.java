/*
 * Keeps a single list view in step with a certification screen: the activity supplies a decoration
 * and a footer, and the view model supplies the adapter, a LiveData list, a LiveData scroll
 * position and an item click handler. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * reapplies only the view properties whose inputs changed. Two LiveData slots are observed, slot 0
 * for the list and slot 1 for the position, and every mask below includes the "all" bit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;

import lib.cl.view.list.LinearLayoutDecoration;

import lxtx.cl.design.ui.adapter.me.CertificationAdapter;
import lxtx.cl.design.viewModel.me.ChangeCertificationViewModel;
import lxtx.cl.design.ui.activity.me.ChangeCertificationActivity;
import lxtx.cl.model.me.CertificationModel;

import live.LiveInt;

import vector.callback.OnItemClickBinding;
import vector.view.scrollable.ListView;

public class ChangeCertificationBinding2 extends ChangeCertificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: certification list, bit 1: status, bit 2: activity, bit 3: view model, bit 4: all
  private long mDirtyFlags = -1l;

  public ChangeCertificationBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 is the number of views mapped from the layout; index 0 becomes the list view
    // that the private constructor passes on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 82 are the same ids these setters pass to notifyPropertyChanged; any other id is
    // reported as not handled.
    if (1 == variableId) {
      setActivity((ChangeCertificationActivity) variable);
    }
    else if (82 == variableId) {
      setViewModel((ChangeCertificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them: the "all" bit alone is enough because
      // every mask in executeBindings contains it, and it overwrites the starting value of -1 when
      // the constructor calls this.
      mDirtyFlags = 0b10000l;
    }
    requestRebind();
  }

  private ChangeCertificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the two LiveData observer slots used by updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (ListView) bindings[0]
        );
    // Clears the tag that mapBindings used to find the view.
    this.mListView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable ChangeCertificationActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0b100l;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ChangeCertificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0b1000l;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCertificationList((ListLiveData<CertificationModel>) object, fieldId);
      case 1 :
        return onChangeViewModelStatus((LiveInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCertificationList(ListLiveData<CertificationModel> CertificationList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0b1l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(LiveInt ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0b10l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while bindings run sets its
      // bit again and is picked up by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeCertificationActivity activity = mActivity;
    ChangeCertificationViewModel viewModel = mViewModel;
    // Every bit except the status bit, so a position change alone does not re-fetch or resubmit
    // the list.
    long listDirtyFlags = dirtyFlags & 0b11101l;
    LinearLayoutDecoration activityDecoration = null;
    View activityFooter = null;
    CertificationAdapter viewModelAdapter2 = null;
    List viewModelCertificationList = null;
    OnItemClickBinding viewModelItemClick = null;
    int viewModelStatusValue = 0;

    if (listDirtyFlags != 0) {
      // The decoration is read only when the activity changed or on a full refresh, the same mask
      // as the setDecoration call below. For a list-only change (0b1) it stays null, but
      // setDecoration is skipped as well.
      activityDecoration = ((dirtyFlags & 0b10100l) != 0 && activity != null) ? (activity.getDecoration()) : (null);
      activityFooter = (activity != null) ? (activity.getFooter()) : (null);
    }

    if ((dirtyFlags & 0b11111l) != 0) {
      if (listDirtyFlags != 0) {
        LiveData viewModelCertificationList1 = null;
        if (viewModel != null) {
          viewModelAdapter2 = viewModel.getAdapter();
          viewModelCertificationList1 = viewModel.getData();
        }
        // Registering on each pass moves the observer to the view model's current LiveData; a null
        // view model passes null and drops the old observer.
        updateLiveDataRegistration(0, viewModelCertificationList1);

        if (viewModelCertificationList1 != null) {
          viewModelCertificationList = (List) viewModelCertificationList1.getValue();
        }
      }
      // Trace for setActivity only (0b100): 0b100 & 0b11010 is 0, so the position is not read and
      // no scroll happens.
      if ((dirtyFlags & 0b11010l) != 0) {
        LiveData viewModelStatus = null;
        if (viewModel != null) {
          viewModelStatus = viewModel.getPosLive();
        }
        updateLiveDataRegistration(1, viewModelStatus);
        // safeUnbox turns a missing view model or a null value into 0, so the list then scrolls to
        // the top.
        viewModelStatusValue = ViewDataBinding.safeUnbox(viewModelStatus != null ? (Integer) viewModelStatus.getValue() : null);
      }
      if ((dirtyFlags & 0b11000l) != 0 && viewModel != null) {
        viewModelItemClick = viewModel.getItemClick();
      }
    }

    if ((dirtyFlags & 0b10100l) != 0) {
      vector.text.ListBindingAdapter.setDecoration(this.mListView, activityDecoration);
    }
    if ((dirtyFlags & 0b10000l) != 0) {
      // Load-more is switched on only on a full invalidation, not by later changes.
      vector.text.ListBindingAdapter.setLoadMoreEnabled(this.mListView, true);
    }
    if ((dirtyFlags & 0b11010l) != 0) {
      this.mListView.getScrollable().scrollToPosition(viewModelStatusValue);
    }
    if (listDirtyFlags != 0) {
      // The footer comes from the activity and the adapter and items from the view model; any of
      // them is null while its source is unset.
      vector.text.ListBindingAdapter.setItems(this.mListView, viewModelAdapter2, null, viewModelCertificationList, null, activityFooter, null);
    }
    if ((dirtyFlags & 0b11000l) != 0) {
      vector.text.ListBindingAdapter.setOnItemClick(this.mListView, viewModelItemClick, null, null);
    }
  }
}
