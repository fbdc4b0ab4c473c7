/*
 * Binds the node application result screen. The presenter's pending flag, status text and setting
 * model drive the progress and action views, the status text, the node name and the avatar. The
 * activity supplies two click handlers and the avatar's corner shaper. The three LiveData slots
 * feed dirty bits 0x1, 0x2 and 0x4, while the activity, the presenter and full invalidation use
 * 0x8, 0x10 and 0x20. executeBindings writes each view only when a mask built from its inputs
 * overlaps the bits taken at the start of the pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;

import live.LiveString;
import live.LiveBool;

import lxtx.cl.design.ui.activity.node.NodeApplySuccessActivity;
import lxtx.cl.model.node.NodeSettingModel;
import app.node.manage.NodeSettingViewModel;
import lxtx.cl.view.percentcircle.CircleProportionBar;

import vector.callback.OnClickBinding;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;

public class NodeApplySuccessActivityBinding extends NodeApplySuccessBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Maps layout ids to binding indices 7 to 13 for views found only by id; indices 0 to 6
		// are the bound views whose tags the constructor clears.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(lxtx.cl.app.R.id.rl, 7);
		viewsWithIds.put(lxtx.cl.app.R.id.cd, 8);
		viewsWithIds.put(lxtx.cl.app.R.id.v_bg, 9);
		viewsWithIds.put(lxtx.cl.app.R.id.v_divident, 10);
		viewsWithIds.put(lxtx.cl.app.R.id.tv_divident_des, 11);
		viewsWithIds.put(lxtx.cl.app.R.id.cp_progress, 12);
		viewsWithIds.put(lxtx.cl.app.R.id.iv_head, 13);
	}

	private long dirtyFlags = -1;
	@NonNull
	private final ScrollView scrollView;
	@NonNull
	private final TextView nameView;
	@NonNull
	private final TextView statusView;
	@NonNull
	private final View progressView;

	public NodeApplySuccessActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 is the total number of views mapped, covering both the tagged bound views and the
		// ones found by id.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
	}

	private NodeApplySuccessActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 sets the number of observable slots used by updateLiveDataRegistration. The view
		// arguments fill fields declared in the base class, among them avatarView, messageView and
		// actionView, which are used below.
		super(bindingComponent, root, 3, (CardView)bindings[8],
				(CircleProportionBar)bindings[12],
				(ImageView)bindings[13],
				(NImageView)bindings[1],
				(RelativeLayout)bindings[7],
				(TextView)bindings[11],
				(TextView)bindings[4],
				(TextView)bindings[5],
				(View)bindings[9],
				(View)bindings[10]);
		this.scrollView = (ScrollView)bindings[0];
		this.scrollView.setTag(null);
		this.nameView = (TextView)bindings[2];
		this.nameView.setTag(null);
		this.statusView = (TextView)bindings[3];
		this.statusView.setTag(null);
		this.progressView = (View)bindings[6];
		this.progressView.setTag(null);
		this.avatarView.setTag(null);
		this.messageView.setTag(null);
		this.actionView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 is part of every mask tested in executeBindings, so this single bit forces
				// a complete rebind.
				dirtyFlags = 0x20L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (1 == variableId) {
			setActivity((NodeApplySuccessActivity) variable);
		}
		else if (82 == variableId) {
			setPresenter((NodeSettingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setActivity(@Nullable NodeApplySuccessActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable NodeSettingViewModel Presenter) {
		this.presenter = Presenter;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Case numbers match the slots passed to updateLiveDataRegistration: 0 is the pending
		// flag, 1 the status text and 2 the setting model. A mismatch would cast the wrong
		// LiveData type.
		switch (localFieldId) {
			case 0 :
				return onChangePresenterFlag((LiveBool) object, fieldId);
			case 1 :
				return onChangePresenterStatusText((LiveString) object, fieldId);
			case 2 :
				return onChangePresenterSettingModel((NLive<NodeSettingModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangePresenterFlag(LiveBool PresenterFlag, int fieldId) {
		// Only fieldId 0 sets the bit and returns true; the other two change handlers follow the
		// same pattern, each with its own bit.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePresenterStatusText(LiveString PresenterStatusText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePresenterSettingModel(NLive<NodeSettingModel> PresenterSettingModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a change posted during binding is kept for the
			// next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		NodeApplySuccessActivity activity = this.activity;
		NodeSettingViewModel presenter = this.presenter;
		String presenterSettingModelNodeName = null;
		// bits of the setting model, the activity and the presenter
		long settingModelFlags = 0x3cL & dirtyFlags;
		OnClickBinding activityReturnToHome;
		OnClickBinding activityRevoke;
		CornerShaper activityCornerShape;
		// 0x3c is 0x4|0x8|0x10|0x20. The avatar takes its URL from the model and its corner shaper
		// from the activity, so either kind of change reaches this branch.
		if (settingModelFlags != 0) {
			// This test is narrower than the outer one: the click handlers depend only on the
			// activity or a full invalidation (0x8|0x20). A model change alone leaves them null,
			// and they are not applied in that case.
			if ((dirtyFlags & 0x28L) != 0 && activity != null) {
				// read Activity.returnToHome
				activityReturnToHome = activity.getReturnToHome();
				// read Activity.revoke
				activityRevoke = activity.getRevoke();
			} else {
				activityReturnToHome = null;
				activityRevoke = null;
			}
			// read Activity.cornerShape
			activityCornerShape = activity != null ? activity.getCornerShape() : null;
		} else {
			activityReturnToHome = null;
			activityRevoke = null;
			activityCornerShape = null;
		}
		boolean presenterFlagVal = false;
		String presenterStatusTextVal;
		String presenterSettingModelAvatar;
		// 0x3f covers every input bit; when none is set, no presenter value is read and the text,
		// visibility and avatar writes below are skipped.
		if ((dirtyFlags & 0x3fL) != 0) {
			// The pending flag is re-read for its own bit, a new presenter or a full invalidation
			// (0x1|0x10|0x20).
			if ((dirtyFlags & 0x31L) != 0) {
				LiveData presenterFlag;
				if (presenter != null) {
					presenterFlag = presenter.isPending();
				} else {
					presenterFlag = null;
				}
				updateLiveDataRegistration(0, presenterFlag);
				// safeUnbox turns a missing LiveData or null value into false, so without a
				// presenter both pending-driven views receive false.
				presenterFlagVal = ViewDataBinding.safeUnbox(presenterFlag != null ? (Boolean) presenterFlag.getValue() : null);
			}
			if ((dirtyFlags & 0x32L) != 0) {
				LiveData presenterStatusText;
				if (presenter != null) {
					// read PresenterStatusText
					presenterStatusText = presenter.getStatusText();
				} else {
					presenterStatusText = null;
				}
				updateLiveDataRegistration(1, presenterStatusText);
				if (presenterStatusText != null) {
					presenterStatusTextVal = (String) presenterStatusText.getValue();
				} else {
					presenterStatusTextVal = null;
				}
			} else {
				presenterStatusTextVal = null;
			}
			// The model is re-read even when only the activity changed, because loadImage below is
			// passed the avatar URL on every call.
			if (settingModelFlags != 0) {
				LiveData PresenterSettingModel;
				if (presenter != null) {
					// read PresenterSettingModel
					PresenterSettingModel = presenter.getSettingModel();
				} else {
					PresenterSettingModel = null;
				}
				updateLiveDataRegistration(2, PresenterSettingModel);
				NodeSettingModel presenterSettingModelVal;
				if (PresenterSettingModel != null) {
					presenterSettingModelVal = (NodeSettingModel) PresenterSettingModel.getValue();
				} else {
					presenterSettingModelVal = null;
				}
				// read PresenterSettingModel.avatar
				presenterSettingModelAvatar = presenterSettingModelVal != null ? presenterSettingModelVal.getAvatar() : null;
				// The node name is read only for model, presenter or full changes (0x34);
				// otherwise it stays null and the name view is not written.
				if ((dirtyFlags & 0x34L) != 0 && presenterSettingModelVal != null) {
					// read PresenterSettingModel.nodeName
					presenterSettingModelNodeName = presenterSettingModelVal.getNodeName();
				}
			} else {
				presenterSettingModelAvatar = null;
			}
		} else {
			presenterStatusTextVal = null;
			presenterSettingModelAvatar = null;
		}
		if ((dirtyFlags & 0x34L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, presenterSettingModelNodeName);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, presenterStatusTextVal);
		}
		// The progress view and the action view receive the same pending value, so their
		// visibility always changes together.
		if ((dirtyFlags & 0x31L) != 0) {
					vector.text.ViewBindingAdapter.setVisible(this.progressView, presenterFlagVal);
					vector.text.ViewBindingAdapter.setVisible(this.actionView, presenterFlagVal);
		}
		// Loads the avatar URL, null when no model is set, and passes a drawable resource plus the
		// activity's corner shaper, which is null without an activity.
		if (settingModelFlags != 0) {
					NImageView avatarView = this.avatarView;
					vector.text.ImageBindingAdapter.loadImage(avatarView, presenterSettingModelAvatar, null, null, getDrawableFromResource(avatarView, lxtx.cl.app.R.drawable.node_apply_defalut_avatar_bg), null, null, null, null, activityCornerShape, null, null);
		}
		// The handlers are rebound only for a new activity or a full invalidation; a null activity
		// installs null handlers on both views.
		if ((dirtyFlags & 0x28L) != 0) {
			vector.text.ViewBindingAdapter.setOnClick(this.messageView, activityReturnToHome);
			vector.text.ViewBindingAdapter.setOnClick(this.actionView, activityRevoke);
		}
	}
}
