/*
 * Binds the withdrawal form: a title, an amount field, an "all" label, a method radio group,
 * account and name fields, a hint and a commit button. The activity supplies the click and
 * checked-change listeners. The presenter supplies five LiveData values plus the input filters,
 * hint and text watchers. Setters and LiveData callbacks OR bits into mDirtyFlags, and
 * executeBindings rereads and applies only the views whose mask matches. Bits 0x1 to 0x10 belong
 * to the five LiveData slots, 0x20 to the activity, 0x40 to the presenter and 0x80 to a full
 * invalidation.
 */
package lxtx.cl.binding2;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;

import lxtx.cl.design.ui.activity.candy.ApplyForWithdrawalActivity;
import lxtx.cl.candy.WithdrawalViewModel;
import app.util.TextUtil;
import lxtx.cl.view.LastInputEditText;

import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.databinding.callback.OnCheckedChangeBinding;
import vector.callback.OnClickBinding;

public class WithdrawalBinding extends ApplyForWithdrawalActivityBinding{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x80.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	private final TextView titleText;

	@NonNull
	private final LastInputEditText amountInput;

	@NonNull
	private final TextView allLabel;

	@NonNull
	private final RadioGroup methodGroup;

	@NonNull
	private final RadioButton methodRadio;

	@NonNull
	private final EditText accountInput;

	@NonNull
	private final EditText nameInput;

	@NonNull
	private final TextView hintText;

	@NonNull
	private final TextView commitButton;

	public WithdrawalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten view slots, bindings[0] to bindings[9], with no includes and no id-only views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 1 routes to the activity and id 82 to the presenter, matching the ids their setters
		// notify; other ids return false.
		if (1 == variableId) {
			setActivity((ApplyForWithdrawalActivity) variable);
		} else if (82 == variableId) {
			setPresenter((WithdrawalViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// There is no included binding, so only this binding's own flags count.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x80 appears in every mask tested in executeBindings, so the next pass rebinds every
			// view.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	private WithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five local field slots, one for each LiveData registered in executeBindings (0 to 4),
		// matching the cases in onFieldChange.
		super(bindingComponent, root, 5);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag the view carried so mapBindings could find it.
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.amountInput = (LastInputEditText) bindings[2];
		this.amountInput.setTag(null);
		this.allLabel = (TextView) bindings[3];
		this.allLabel.setTag(null);
		this.methodGroup = (RadioGroup) bindings[4];
		this.methodGroup.setTag(null);
		this.methodRadio = (RadioButton) bindings[5];
		this.methodRadio.setTag(null);
		this.accountInput = (EditText) bindings[6];
		this.accountInput.setTag(null);
		this.nameInput = (EditText) bindings[7];
		this.nameInput.setTag(null);
		this.hintText = (TextView) bindings[8];
		this.hintText.setTag(null);
		this.commitButton = (TextView) bindings[9];
		this.commitButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Slot 0 is registered with presenter.getCurrencyName(), so bit 0x1 refreshes titleText.
	 */
	private boolean onChangeAccount(LiveString account, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1 is presenter.getAmountInputType(); bit 0x2 reapplies the amount field's input type.
	 */
	private boolean onChangeName(LiveInt name, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2 is presenter.getWithdrawNum(); bit 0x4 rewrites the amount field's text.
	 */
	private boolean onChangeAmount(LiveString amount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3 is presenter.getExchangeChecked(); bit 0x8 drives the visibility of nameInput and
	 * hintText.
	 */
	private boolean onChangeHint(LiveBool hint, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 4 is presenter.getWalletChecked(); bit 0x10 sets methodRadio's checked state.
	 */
	private boolean onChangeMethod(LiveBool method, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case number matches the slot index passed to updateLiveDataRegistration; an unknown
		// slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeAccount((LiveString) object, fieldId);
			case 1 :
				return onChangeName((LiveInt) object, fieldId);
			case 2 :
				return onChangeAmount((LiveString) object, fieldId);
			case 3 :
				return onChangeHint((LiveBool) object, fieldId);
			case 4 :
				return onChangeMethod((LiveBool) object, fieldId);
		}
		return false;
	}

	@Override
	public void setActivity(@Nullable ApplyForWithdrawalActivity Activity) {
		this.activity = Activity;
		synchronized (this) {
			// The activity bit 0x20 is covered only by the 0xa0 mask, so a new activity rebinds
			// just the three listeners.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable WithdrawalViewModel Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			// Every presenter-side mask contains 0x40, so a new presenter re-registers all five
			// LiveData slots and reapplies the filters and watchers.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are taken and cleared under the lock, so changes arriving mid-pass set new
			// bits for the next rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ApplyForWithdrawalActivity activity = this.activity;
		WithdrawalViewModel presenter = this.presenter;
		// 0xa0 is the activity bit 0x20 plus the full bit 0x80; the listeners are read only then,
		// and a null activity leaves them null.
		long activityDirtyFlags = 0xa0L & dirtyFlags;
		OnClickBinding activityAllClick;
		OnClickBinding activityCommitClick;
		OnCheckedChangeBinding activityRadioGroupCheckedChanged;
		if (activityDirtyFlags != 0L && activity != null) {
			activityCommitClick = activity.getCommitClick();
			activityAllClick = activity.getAllClick();
			activityRadioGroupCheckedChanged = activity.getRadioGroupCheckedChanged();
		} else {
			activityRadioGroupCheckedChanged = null;
			activityCommitClick = null;
			activityAllClick = null;
		}
		String titleModelGetValue;
		AfterTextChangedBinding presenterAmountAfterTextChanged;
		String presenterAmountHintGetValue;
		String presenterAmountGetValue;
		boolean presenterIsWalletBindLiveDataGetValue;
		int presenterAmountInputTypeLiveDataGetValue;
		AfterTextChangedBinding presenterNameAfterTextChanged;
		TextUtil.Filter presenterNameFilter;
		TextUtil.Filter presenterAccountFilter;
		InputFilter presenterAmountFilter;
		AfterTextChangedBinding presenterAccountAfterTextChanged;
		boolean presenterIsRealNameSettingLiveDataGetValue;

		// 0xdf is every bit except 0x20, so an activity change alone skips all presenter reads.
		// Example: when the withdraw amount LiveData fires, dirty is 0x4. That is nonzero against
		// 0xdf, but of the inner masks only 0xc4 matches, so only getWithdrawNum is reread and
		// only amountInput's text is set.
		if ((dirtyFlags & 0xdfL) != 0) {
			if ((dirtyFlags & 0xc1L) != 0) {
				LiveData presenterTitleModel;
				if (presenter != null) {
					presenterTitleModel = presenter.getCurrencyName();
				} else {
					presenterTitleModel = null;
				}
				// Registered again whenever this branch runs, so the observer follows the current
				// presenter; a null presenter clears slot 0 and sets the title to null.
				updateLiveDataRegistration(0, presenterTitleModel);

				if (presenterTitleModel != null) {
					titleModelGetValue = (String) presenterTitleModel.getValue();
				} else {
					titleModelGetValue = null;
				}
			} else {
				titleModelGetValue = null;
			}
			// The filters, hint and watchers are plain getters, not LiveData, so they are reread
			// only on a presenter change (0x40) or a full pass (0x80).
			if ((dirtyFlags & 0xc0L) != 0 && presenter != null) {
				presenterAmountAfterTextChanged = presenter.getAmountAfterTextChanged();
				presenterAmountHintGetValue = presenter.getAmountHint();
				presenterNameAfterTextChanged = presenter.getNameAfterTextChanged();
				presenterNameFilter = presenter.getNameFilter();
				presenterAccountFilter = presenter.getAccountFilter();
				presenterAmountFilter = presenter.getAmountFilter();
				presenterAccountAfterTextChanged = presenter.getAccountAfterTextChanged();
			} else {
				presenterAmountAfterTextChanged = null;
				presenterAmountHintGetValue = null;
				presenterNameAfterTextChanged = null;
				presenterNameFilter = null;
				presenterAccountFilter = null;
				presenterAmountFilter = null;
				presenterAccountAfterTextChanged = null;
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				LiveData presenterAmountInputTypeLiveData;
				if (presenter != null) {
					presenterAmountInputTypeLiveData = presenter.getAmountInputType();
				} else {
					presenterAmountInputTypeLiveData = null;
				}
				updateLiveDataRegistration(1, presenterAmountInputTypeLiveData);

				// safeUnbox turns a missing value into 0, so a null presenter or an unset LiveData
				// gives input type 0.
				presenterAmountInputTypeLiveDataGetValue = ViewDataBinding.safeUnbox(presenterAmountInputTypeLiveData != null ? (Integer) presenterAmountInputTypeLiveData.getValue() : null);
			} else {
				presenterAmountInputTypeLiveDataGetValue = 0;
			}
			if ((dirtyFlags & 0xc4L) != 0) {
				LiveData presenterAmountLiveData;
				if (presenter != null) {
					presenterAmountLiveData = presenter.getWithdrawNum();
				} else {
					presenterAmountLiveData = null;
				}
				updateLiveDataRegistration(2, presenterAmountLiveData);

				if (presenterAmountLiveData != null) {
					presenterAmountGetValue = (String) presenterAmountLiveData.getValue();
				} else {
					presenterAmountGetValue = null;
				}
			} else {
				presenterAmountGetValue = null;
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				LiveData presenterIsRealNameSettingLiveData;
				if (presenter != null) {
					presenterIsRealNameSettingLiveData = presenter.getExchangeChecked();
				} else {
					presenterIsRealNameSettingLiveData = null;
				}
				updateLiveDataRegistration(3, presenterIsRealNameSettingLiveData);

				// A null presenter or an unset value unboxes to false here and for the wallet flag
				// below.
				presenterIsRealNameSettingLiveDataGetValue = ViewDataBinding.safeUnbox(presenterIsRealNameSettingLiveData != null ? (Boolean) presenterIsRealNameSettingLiveData.getValue() : null);
			} else {
				presenterIsRealNameSettingLiveDataGetValue = false;
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				LiveData presenterIsWalletBindLiveData;
				if (presenter != null) {
					presenterIsWalletBindLiveData = presenter.getWalletChecked();
				} else {
					presenterIsWalletBindLiveData = null;
				}
				updateLiveDataRegistration(4, presenterIsWalletBindLiveData);

				presenterIsWalletBindLiveDataGetValue = ViewDataBinding.safeUnbox(presenterIsWalletBindLiveData != null ? (Boolean) presenterIsWalletBindLiveData.getValue() : null);
			} else {
				presenterIsWalletBindLiveDataGetValue = false;
			}
		} else {
			presenterAmountFilter = null;
			presenterAccountFilter = null;
			presenterAccountAfterTextChanged = null;
			presenterAmountInputTypeLiveDataGetValue = 0;
			presenterAmountGetValue = null;
			titleModelGetValue = null;
			presenterAmountAfterTextChanged = null;
			presenterNameFilter = null;
			presenterAmountHintGetValue = null;
			presenterNameAfterTextChanged = null;
			presenterIsWalletBindLiveDataGetValue = false;
			presenterIsRealNameSettingLiveDataGetValue = false;
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, titleModelGetValue);
		}
		if ((dirtyFlags & 0x80L) != 0) {
			// Auto focus is applied only on a full invalidation, not each time the presenter
			// changes.
			vector.text.ViewBindingAdapter.setAutoFocus(this.amountInput, true);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			TextViewBindingAdapter.setText(this.amountInput, presenterAmountGetValue);
		}
		// The amount, account and name fields each get a filter and an after-text-changed watcher;
		// the before-change and on-change slots are passed as null.
		if ((dirtyFlags & 0xc0L) != 0) {
			EditTextBindingAdapter.setFilter(this.amountInput, presenterAmountFilter);
			this.amountInput.setHint(presenterAmountHintGetValue);
			vector.text.EditTextBindingAdapter.setTextWatcher(this.amountInput, null, null, presenterAmountAfterTextChanged);
			vector.text.EditTextBindingAdapter.setFilter(this.accountInput, presenterAccountFilter);
			vector.text.EditTextBindingAdapter.setTextWatcher(this.accountInput, null, null, presenterAccountAfterTextChanged);
			vector.text.EditTextBindingAdapter.setFilter(this.nameInput, presenterNameFilter);
			vector.text.EditTextBindingAdapter.setTextWatcher(this.nameInput, null, null, presenterNameAfterTextChanged);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			EditTextBindingAdapter.setInputType(this.amountInput, presenterAmountInputTypeLiveDataGetValue);
		}
		if (activityDirtyFlags != 0) {
			// These listeners are set only under the 0xa0 mask; with a null activity each one
			// receives null.
			ViewBindingAdapter.setOnClick(this.allLabel, activityAllClick);
			vector.binding.adapter.RadioGroupBindingAdapter.setCheckedIndexListener(this.methodGroup, activityRadioGroupCheckedChanged, null);
			ViewBindingAdapter.setOnClick(this.commitButton, activityCommitClick);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.methodRadio, presenterIsWalletBindLiveDataGetValue);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			// One flag drives both views, so nameInput and hintText always get the same
			// visibility.
			ViewBindingAdapter.setVisible(this.nameInput, presenterIsRealNameSettingLiveDataGetValue);
			ViewBindingAdapter.setVisible(this.hintText, presenterIsRealNameSettingLiveDataGetValue);
		}
	}
}
