/*
 * Binds an integration detail item layout to two variables, a fragment and a view model, and
 * pushes their values into twenty mapped views. Setters and LiveData callbacks only set bits in a
 * shared dirty mask under the instance lock and then request a rebind. executeBindings later
 * snapshots and clears that mask, reads only the sources whose bits are set, re-registers each
 * LiveData under a fixed local index, and writes just the affected views. The fragment supplies
 * click handlers and tab styling derived from its current page LiveInt, while the view model
 * supplies fifteen LiveData values for texts, a line limit and visibilities.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import live.LiveInt;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;
import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFrag;

import vector.text.TextBindingAdapter;
import vector.callback.OnClickBinding;

public class IntegrationDetailBinding4 extends FragIntegrationDetailItemFreezeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views 13 to 19 have ids but no binding expressions; this table lets mapBindings find them by
	 * id and put each at the paired index of the bindings array, where the private constructor
	 * picks them up for the superclass.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.integration_detail_register_tv_title, 13);
		sViewsWithIds.put(R.id.lock_integration_detail_register_pools_tv_info, 14);
		sViewsWithIds.put(R.id.integration_detail_line_register, 15);
		sViewsWithIds.put(R.id.integration_detail_invite_tv_title, 16);
		sViewsWithIds.put(R.id.lock_integration_detail_invite_pools_tv_info, 17);
		sViewsWithIds.put(R.id.integration_detail_line_invite, 18);
		sViewsWithIds.put(R.id.integration_detail_activity_tv_title, 19);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * bindings[1]; receives both its maximum line count from the view model limit and its text
	 * from the info label, each under its own dirty bit.
	 */
	@NonNull
	private final TextView registerCountView;
	@NonNull
	private final TextView inviteTitleView;
	@NonNull
	private final TextView registerTitleView;
	@NonNull
	private final TextView registerInfoView;
	/**
	 * bindings[6]; takes its text, click handler and visibility from three separate sources, under
	 * bits 0x8, 0x10000 and 0x80 respectively, so each can be refreshed alone.
	 */
	@NonNull
	private final TextView inviteCountView;
	/**
	 * bindings[8]; one of the two tab views, styled from the fragment's current page and shown or
	 * hidden by the same tab visibility value as activityInfoView.
	 */
	@NonNull
	private final TextView inviteInfoView;
	/**
	 * bindings[9]; the other tab view, whose selected state is set to the opposite of
	 * inviteInfoView's whenever the tabs are restyled.
	 */
	@NonNull
	private final TextView activityInfoView;
	// values
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the inflated tree and fills a 20-slot array: slots 0 to 12 come from the
	 * views the layout tags for binding, slots 13 to 19 from the id table above.
	 */
	public IntegrationDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private IntegrationDetailBinding4(DataBindingComponent bindingComponent,
	                                  View root, Object[] bindings) {
		// 16 is the number of observable local fields, matching indices 0 to 15 used by
		// updateLiveDataRegistration and onFieldChange. The views are passed in the superclass
		// parameter order, so each array index here has to stay in step with the layout's tag
		// numbering.
		super(bindingComponent, root, 16
				, (TextView) bindings[19]
				, (FrameLayout) bindings[11]
				, (FrameLayout) bindings[12]
				, (TextView) bindings[16]
				, (View) bindings[18]
				, (View) bindings[15]
				, (TextView) bindings[13]
				, (TextView) bindings[17]
				, (TextView) bindings[3]
				, (TextView) bindings[14]
				, (RelativeLayout) bindings[2]
				, (LinearLayout) bindings[7]
		);
		// mapBindings located these views through tags set in the layout; clearing them removes
		// those layout tags once the views are held in fields.
		this.leftContainer.setTag(null);
		this.rightContainer.setTag(null);
		this.statusText.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.registerCountView = (TextView) bindings[1];
		this.registerCountView.setTag(null);
		this.inviteTitleView = (TextView) bindings[10];
		this.inviteTitleView.setTag(null);
		this.registerTitleView = (TextView) bindings[4];
		this.registerTitleView.setTag(null);
		this.registerInfoView = (TextView) bindings[5];
		this.registerInfoView.setTag(null);
		this.inviteCountView = (TextView) bindings[6];
		this.inviteCountView.setTag(null);
		this.inviteInfoView = (TextView) bindings[8];
		this.inviteInfoView.setTag(null);
		this.activityInfoView = (TextView) bindings[9];
		this.activityInfoView.setTag(null);
		this.itemLayout.setTag(null);
		this.contentLayout.setTag(null);
		// Stores this binding as the root view's tag so the binding can be looked up from the
		// view.
		setRootTag(root);
		// Overwrites the initial -1 mask with the full-invalidation bit and schedules the first
		// executeBindings pass, which reads every source and registers every observer.
		invalidateAll();
	}

	/**
	 * Each local field owns bit 1 << localFieldId, so field 4 sets 0x10 and field 12 sets 0x1000;
	 * above those, 0x10000 marks a new fragment, 0x20000 a new view model and 0x40000 a full
	 * invalidation. Every handler accepts only field id 0 and returns false for any other id.
	 */
	private boolean onChangeTitleMaxLines(LiveInt object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRegisterTitle(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInfoStyle(LiveInt object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRegisterCount(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x200 belongs to the fragment mask 0x50200 rather than to the view-model mask, so a page
	 * change restyles the two tabs without re-reading any view-model value.
	 */
	private boolean onChangeCurrentPage(LiveInt object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeActivityInfo(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInviteInfo(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLeftVisible(LiveBool object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRightVisible(LiveBool object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemVisible(LiveBool object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusText(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRegisterInfo(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInviteCount(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeContentStyle(LiveInt object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInviteCountVisible(LiveBool object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInviteTitle(LiveString object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * localFieldId is the index a LiveData was registered under in executeBindings, and each case
	 * casts on that assumption, so changing a registration index means changing its case here too.
	 * Unknown indices return false, so no rebind is requested for them.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeRegisterInfo((LiveString) object, fieldId);
			case 1:
				return onChangeContentStyle((LiveInt) object, fieldId);
			case 2:
				return onChangeInviteInfo((LiveString) object, fieldId);
			case 3:
				return onChangeInviteCount((LiveString) object, fieldId);
			case 4:
				return onChangeTitleMaxLines((LiveInt) object, fieldId);
			case 5:
				return onChangeLeftVisible((LiveBool) object, fieldId);
			case 6:
				return onChangeInviteTitle((LiveString) object, fieldId);
			case 7:
				return onChangeInviteCountVisible((LiveBool) object, fieldId);
			case 8:
				return onChangeRegisterTitle((LiveString) object, fieldId);
			case 9:
				return onChangeCurrentPage((LiveInt) object, fieldId);
			case 10:
				return onChangeInfoStyle((LiveInt) object, fieldId);
			case 11:
				return onChangeItemVisible((LiveBool) object, fieldId);
			case 12:
				return onChangeRegisterCount((LiveString) object, fieldId);
			case 13:
				return onChangeRightVisible((LiveBool) object, fieldId);
			case 14:
				return onChangeActivityInfo((LiveString) object, fieldId);
			case 15:
				return onChangeStatusText((LiveString) object, fieldId);
		}
		return false;
	}

	/**
	 * Variable id 1 is routed to setFragment and 82 to setViewModel; any other id changes nothing
	 * and returns false.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setFragment((IntegrationDetailItemFrag) variable);
		} else if (82 == variableId) {
			setViewModel((IntegrationDetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets only 0x10000, but that bit lies inside the 0x50200 mask, so the next pass also reloads
	 * the current page and restyles the tabs. A null fragment is accepted: the next pass writes
	 * null click handlers, null backgrounds and colour 0, and drops the observer at index 9.
	 */
	@Override
	public void setFragment(@Nullable IntegrationDetailItemFrag Fragment) {
		this.mFragment = Fragment;
		synchronized (this) {
			mDirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	/**
	 * Sets 0x20000, which every view-model mask includes, so the next pass re-reads and
	 * re-registers all fifteen view-model LiveData values while the fragment block is skipped.
	 */
	@Override
	public void setViewModel(@Nullable IntegrationDetailViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing under the lock means a change arriving during this pass sets
			// fresh bits for the next pass instead of being wiped by it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final IntegrationDetailItemFrag frag = this.mFragment;
		final IntegrationDetailViewModel model = this.mViewModel;
		// fragment or current page changed: the two info tabs need restyling
		long fragPageFlags = 0x50200L & dirtyFlags;
		OnClickBinding fragInviteCountClick;
		int fragActivityInfoTextColor;
		OnClickBinding fragInviteInfoClick;
		OnClickBinding fragActivityInfoClick;
		boolean fragActivityInfoSelected;
		boolean fragInviteInfoSelected;
		Drawable fragActivityInfoBackground;
		int fragInviteInfoTextColor;
		Drawable fragInviteInfoBackground;
		// Example: a page change alone gives dirtyFlags 0x200, which passes this test but not the
		// 0x50000 test below, so the tab styles are recomputed while the click handlers are
		// neither read nor reapplied.
		if (fragPageFlags != 0L) {
			// Click handlers change only with the fragment itself or a full invalidation; they are
			// never derived from the page.
			if ((dirtyFlags & 0x50000L) != 0L && frag != null) {
				fragInviteCountClick = frag.getOnClickSeeMore();
				fragInviteInfoClick = frag.getOnClickToday();
				fragActivityInfoClick = frag.getOnClickTotal();
			} else {
				fragInviteCountClick = null;
				fragInviteInfoClick = null;
				fragActivityInfoClick = null;
			}
			LiveInt fragCurrentPage;
			if (frag != null) {
				// read frag.getCurrentPage()
				fragCurrentPage = frag.getCurrentPage();
			} else {
				fragCurrentPage = null;
			}
			// Registering under index 9 ties this LiveInt to onChangeCurrentPage; passing null, as
			// happens with a null fragment, drops any earlier observer at that index.
			updateLiveDataRegistration(9, fragCurrentPage);
			if (frag != null) {
				// Each style getter receives the LiveInt itself rather than its value, so the
				// fragment decides how a page maps to background, colour and selection.
				fragInviteInfoBackground = frag.getTodayBg(fragCurrentPage);
				fragActivityInfoBackground = frag.getTotalBg(fragCurrentPage);
				fragInviteInfoTextColor = frag.getTodayTextColor(fragCurrentPage);
				fragInviteInfoSelected = frag.isBoleTabOne(fragCurrentPage);
				fragActivityInfoTextColor = frag.getTotalTextColor(fragCurrentPage);
			} else {
				fragActivityInfoTextColor = 0;
				fragInviteInfoBackground = null;
				fragActivityInfoBackground = null;
				fragInviteInfoTextColor = 0;
				fragInviteInfoSelected = false;
			}
			// The two tabs always get opposite selected states in this branch; with a null
			// fragment the invite tab ends up unselected and the activity tab selected.
			fragActivityInfoSelected = !fragInviteInfoSelected;
		} else {
			fragInviteInfoTextColor = 0;
			fragInviteCountClick = null;
			fragActivityInfoBackground = null;
			fragInviteInfoBackground = null;
			fragInviteInfoSelected = false;
			fragActivityInfoSelected = false;
			fragInviteInfoClick = null;
			fragActivityInfoTextColor = 0;
			fragActivityInfoClick = null;
		}
		String modelStatusTextValue;
		String modelActivityInfoValue;
		int modelContentStyleValue;
		String modelInviteInfoValue;
		boolean modelLeftVisibleValue;
		String modelInviteTitleValue;
		String modelRegisterTitleValue;
		boolean modelItemVisibleValue;
		String modelRegisterCountValue;
		String modelInviteCountValue;
		boolean modelRightVisibleValue;
		String modelRegisterInfoValue;
		int modelTitleMaxLinesValue;
		boolean modelInviteCountVisibleValue;
		int modelInfoStyleValue;
		// 0x6fdff covers full invalidation, the view-model bit and every local field bit except
		// the page bit 0x200, so fragment-only or page-only changes skip all view-model reads.
		if ((dirtyFlags & 0x6fdffL) != 0L) {
			// Each block uses its own bit plus 0x60000. Example: a title text change sets only
			// 0x1, so this block re-reads getTitleText, every other block falls to its null or 0
			// default, and only registerInfoView is rewritten.
			if ((dirtyFlags & 0x60001L) != 0L) {
				LiveData modelRegisterInfo;
				if (model != null) {
					// read model.getTitleText()
					modelRegisterInfo = model.getTitleText();
				} else {
					modelRegisterInfo = null;
				}
				updateLiveDataRegistration(0, modelRegisterInfo);
				if (modelRegisterInfo != null) {
					modelRegisterInfoValue = (String) modelRegisterInfo.getValue();
				} else {
					modelRegisterInfoValue = null;
				}
			} else {
				modelRegisterInfoValue = null;
			}
			if ((dirtyFlags & 0x60002L) != 0L) {
				LiveData modelContentStyle;
				if (model != null) {
					// read model.getActionVisibility()
					modelContentStyle = model.getActionVisibility();
				} else {
					modelContentStyle = null;
				}
				updateLiveDataRegistration(1, modelContentStyle);
				// safeUnbox turns a missing model, a missing LiveData or a null value into 0, and
				// that 0 is what contentLayout's setVisibility receives.
				modelContentStyleValue = safeUnbox(modelContentStyle != null ? (Integer) modelContentStyle.getValue() : null);
			} else {
				modelContentStyleValue = 0;
			}
			if ((dirtyFlags & 0x60004L) != 0L) {
				LiveData modelInviteInfo;
				if (model != null) {
					// read model.getTodayLabel()
					modelInviteInfo = model.getTodayLabel();
				} else {
					modelInviteInfo = null;
				}
				updateLiveDataRegistration(2, modelInviteInfo);
				if (modelInviteInfo != null) {
					modelInviteInfoValue = (String) modelInviteInfo.getValue();
				} else {
					modelInviteInfoValue = null;
				}
			} else {
				modelInviteInfoValue = null;
			}
			if ((dirtyFlags & 0x60008L) != 0L) {
				LiveData modelInviteCount;
				if (model != null) {
					// read model.getSeeMoreLabel()
					modelInviteCount = model.getSeeMoreLabel();
				} else {
					modelInviteCount = null;
				}
				updateLiveDataRegistration(3, modelInviteCount);
				if (modelInviteCount != null) {
					modelInviteCountValue = (String) modelInviteCount.getValue();
				} else {
					modelInviteCountValue = null;
				}
			} else {
				modelInviteCountValue = null;
			}
			if ((dirtyFlags & 0x60010L) != 0L) {
				LiveData modelTitleMaxLines;
				if (model != null) {
					// read model.getLimit()
					modelTitleMaxLines = model.getLimit();
				} else {
					modelTitleMaxLines = null;
				}
				updateLiveDataRegistration(4, modelTitleMaxLines);
				// A missing limit becomes 0 and goes straight to setMaxLines on registerCountView.
				modelTitleMaxLinesValue = safeUnbox(modelTitleMaxLines != null ? (Integer) modelTitleMaxLines.getValue() : null);
			} else {
				modelTitleMaxLinesValue = 0;
			}
			if ((dirtyFlags & 0x60020L) != 0L) {
				LiveData modelLeftVisible;
				if (model != null) {
					// read model.getRateVisible()
					modelLeftVisible = model.getRateVisible();
				} else {
					modelLeftVisible = null;
				}
				updateLiveDataRegistration(5, modelLeftVisible);
				// A missing model or a null value unboxes to false, which hides leftContainer on
				// the apply step.
				modelLeftVisibleValue = safeUnbox(modelLeftVisible != null ? (Boolean) modelLeftVisible.getValue() : null);
			} else {
				modelLeftVisibleValue = false;
			}
			if ((dirtyFlags & 0x60040L) != 0L) {
				LiveData modelInviteTitle;
				if (model != null) {
					// read model.getDescriptionText()
					modelInviteTitle = model.getDescriptionText();
				} else {
					modelInviteTitle = null;
				}
				updateLiveDataRegistration(6, modelInviteTitle);
				if (modelInviteTitle != null) {
					modelInviteTitleValue = (String) modelInviteTitle.getValue();
				} else {
					modelInviteTitleValue = null;
				}
			} else {
				modelInviteTitleValue = null;
			}
			if ((dirtyFlags & 0x60080L) != 0L) {
				LiveData modelInviteCountVisible;
				if (model != null) {
					// read model.getLockedVisible()
					modelInviteCountVisible = model.getLockedVisible();
				} else {
					modelInviteCountVisible = null;
				}
				updateLiveDataRegistration(7, modelInviteCountVisible);
				modelInviteCountVisibleValue = safeUnbox(modelInviteCountVisible != null ? (Boolean) modelInviteCountVisible.getValue() : null);
			} else {
				modelInviteCountVisibleValue = false;
			}
			if ((dirtyFlags & 0x60100L) != 0L) {
				LiveData modelRegisterTitle;
				if (model != null) {
					// read model.getSubtitleText()
					modelRegisterTitle = model.getSubtitleText();
				} else {
					modelRegisterTitle = null;
				}
				updateLiveDataRegistration(8, modelRegisterTitle);
				if (modelRegisterTitle != null) {
					modelRegisterTitleValue = (String) modelRegisterTitle.getValue();
				} else {
					modelRegisterTitleValue = null;
				}
			} else {
				modelRegisterTitleValue = null;
			}
			if ((dirtyFlags & 0x60400L) != 0L) {
				LiveData modelInfoStyle;
				if (model != null) {
					// read model.getTabVisibility()
					modelInfoStyle = model.getTabVisibility();
				} else {
					modelInfoStyle = null;
				}
				updateLiveDataRegistration(10, modelInfoStyle);
				// One tab visibility value is read here and later applied to both tab views.
				modelInfoStyleValue = safeUnbox(modelInfoStyle != null ? (Integer) modelInfoStyle.getValue() : null);
			} else {
				modelInfoStyleValue = 0;
			}
			if ((dirtyFlags & 0x60800L) != 0L) {
				LiveData modelItemVisible;
				if (model != null) {
					// read model.getHeaderVisible()
					modelItemVisible = model.getHeaderVisible();
				} else {
					modelItemVisible = null;
				}
				updateLiveDataRegistration(11, modelItemVisible);
				modelItemVisibleValue = safeUnbox(modelItemVisible != null ? (Boolean) modelItemVisible.getValue() : null);
			} else {
				modelItemVisibleValue = false;
			}
			if ((dirtyFlags & 0x61000L) != 0L) {
				LiveData modelRegisterCount;
				if (model != null) {
					// read model.getInfoLabel()
					modelRegisterCount = model.getInfoLabel();
				} else {
					modelRegisterCount = null;
				}
				updateLiveDataRegistration(12, modelRegisterCount);
				if (modelRegisterCount != null) {
					modelRegisterCountValue = (String) modelRegisterCount.getValue();
				} else {
					modelRegisterCountValue = null;
				}
			} else {
				modelRegisterCountValue = null;
			}
			if ((dirtyFlags & 0x62000L) != 0L) {
				LiveData modelRightVisible;
				if (model != null) {
					// read model.getTotalBadgeVisible()
					modelRightVisible = model.getTotalBadgeVisible();
				} else {
					modelRightVisible = null;
				}
				updateLiveDataRegistration(13, modelRightVisible);
				modelRightVisibleValue = safeUnbox(modelRightVisible != null ? (Boolean) modelRightVisible.getValue() : null);
			} else {
				modelRightVisibleValue = false;
			}
			if ((dirtyFlags & 0x64000L) != 0L) {
				LiveData modelActivityInfo;
				if (model != null) {
					// read model.getTotalLabel()
					modelActivityInfo = model.getTotalLabel();
				} else {
					modelActivityInfo = null;
				}
				updateLiveDataRegistration(14, modelActivityInfo);
				if (modelActivityInfo != null) {
					modelActivityInfoValue = (String) modelActivityInfo.getValue();
				} else {
					modelActivityInfoValue = null;
				}
			} else {
				modelActivityInfoValue = null;
			}
			if ((dirtyFlags & 0x68000L) != 0L) {
				LiveData modelStatusText;
				if (model != null) {
					// read model.getExtraLabel()
					modelStatusText = model.getExtraLabel();
				} else {
					modelStatusText = null;
				}
				updateLiveDataRegistration(15, modelStatusText);
				if (modelStatusText != null) {
					modelStatusTextValue = (String) modelStatusText.getValue();
				} else {
					modelStatusTextValue = null;
				}
			} else {
				modelStatusTextValue = null;
			}
		} else {
			modelInviteCountVisibleValue = false;
			modelLeftVisibleValue = false;
			modelRightVisibleValue = false;
			modelStatusTextValue = null;
			modelRegisterInfoValue = null;
			modelTitleMaxLinesValue = 0;
			modelRegisterCountValue = null;
			modelInviteTitleValue = null;
			modelInviteCountValue = null;
			modelRegisterTitleValue = null;
			modelInviteInfoValue = null;
			modelInfoStyleValue = 0;
			modelActivityInfoValue = null;
			modelItemVisibleValue = false;
			modelContentStyleValue = 0;
		}
		// Each write below is guarded by exactly the mask that recomputed its value, so views
		// whose sources did not change keep their current state.
		if ((dirtyFlags & 0x60020L) != 0L) {
			vector.text.ViewBindingAdapter.setVisible(this.leftContainer, modelLeftVisibleValue);
		}
		if ((dirtyFlags & 0x62000L) != 0L) {
			vector.text.ViewBindingAdapter.setVisible(this.rightContainer, modelRightVisibleValue);
		}
		if ((dirtyFlags & 0x68000L) != 0L) {
			TextViewBindingAdapter.setText(this.statusText, modelStatusTextValue);
		}
		// The line limit and the text of registerCountView sit under separate bits, 0x10 and
		// 0x1000, so either can change without the other.
		if ((dirtyFlags & 0x60010L) != 0L) {
			this.registerCountView.setMaxLines(modelTitleMaxLinesValue);
		}
		if ((dirtyFlags & 0x61000L) != 0L) {
			TextViewBindingAdapter.setText(this.registerCountView, modelRegisterCountValue);
		}
		if ((dirtyFlags & 0x60040L) != 0L) {
			this.inviteTitleView.setText(modelInviteTitleValue);
		}
		if ((dirtyFlags & 0x60100L) != 0L) {
			TextViewBindingAdapter.setText(this.registerTitleView, modelRegisterTitleValue);
		}
		if ((dirtyFlags & 0x60001L) != 0L) {
			TextViewBindingAdapter.setText(this.registerInfoView, modelRegisterInfoValue);
		}
		if ((dirtyFlags & 0x60008L) != 0L) {
			TextViewBindingAdapter.setText(this.inviteCountView, modelInviteCountValue);
		}
		// 0x50000 can only be set when fragPageFlags is nonzero, so these three handlers really
		// were read from the fragment, or nulled for a null fragment.
		if ((dirtyFlags & 0x50000L) != 0L) {
			vector.text.ViewBindingAdapter.setOnClick(this.inviteCountView, fragInviteCountClick);
			vector.text.ViewBindingAdapter.setOnClick(this.inviteInfoView, fragInviteInfoClick);
			vector.text.ViewBindingAdapter.setOnClick(this.activityInfoView, fragActivityInfoClick);
		}
		if ((dirtyFlags & 0x60080L) != 0L) {
			vector.text.ViewBindingAdapter.setVisible(this.inviteCountView, modelInviteCountVisibleValue);
		}
		// Background, text colour and selected state of both tabs are rewritten together on any
		// fragment, page or full refresh.
		if (fragPageFlags != 0L) {
			ViewBindingAdapter.setBackground(this.inviteInfoView, fragInviteInfoBackground);
			TextBindingAdapter.setTextColor(this.inviteInfoView, fragInviteInfoTextColor);
			vector.text.ViewBindingAdapter.setSelected(this.inviteInfoView, fragInviteInfoSelected);
			ViewBindingAdapter.setBackground(this.activityInfoView, fragActivityInfoBackground);
			TextBindingAdapter.setTextColor(this.activityInfoView, fragActivityInfoTextColor);
			vector.text.ViewBindingAdapter.setSelected(this.activityInfoView, fragActivityInfoSelected);
		}
		if ((dirtyFlags & 0x60004L) != 0L) {
			TextViewBindingAdapter.setText(this.inviteInfoView, modelInviteInfoValue);
		}
		// One value shows or hides both tabs together.
		if ((dirtyFlags & 0x60400L) != 0L) {
			vector.text.ViewBindingAdapter.setVisibility(this.inviteInfoView, modelInfoStyleValue);
			vector.text.ViewBindingAdapter.setVisibility(this.activityInfoView, modelInfoStyleValue);
		}
		if ((dirtyFlags & 0x64000L) != 0L) {
			TextViewBindingAdapter.setText(this.activityInfoView, modelActivityInfoValue);
		}
		// itemLayout visibility follows the header flag; a missing value hides it.
		if ((dirtyFlags & 0x60800L) != 0L) {
			vector.text.ViewBindingAdapter.setVisible(this.itemLayout, modelItemVisibleValue);
		}
		if ((dirtyFlags & 0x60002L) != 0L) {
			vector.text.ViewBindingAdapter.setVisibility(this.contentLayout, modelContentStyleValue);
		}
	}

	/**
	 * Reports true while any dirty bit is set; only the snapshot at the start of executeBindings
	 * clears them.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Assigns rather than ORs 0x40000. That bit is in every mask executeBindings tests, so no
	 * earlier pending bit is lost: the next pass rewrites every view and re-registers all sixteen
	 * observers.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x40000L;
		}
		requestRebind();
	}
}
