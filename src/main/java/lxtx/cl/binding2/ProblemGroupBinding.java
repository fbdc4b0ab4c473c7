/*
 * Binds one problem group header: the group's questions text, an expand icon whose selected state
 * follows the group's observable expanded flag, and a click that reports the group to a
 * ProblemGroupAdapter. The expanded ObservableBoolean is observed as local field 0, so toggling it
 * marks only the icon for rebinding.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.design.ui.adapter.me.ProblemGroupAdapter;
import lxtx.cl.model.me.ProblemGroup;

import vector.text.ViewBindingAdapter;

public class ProblemGroupBinding extends ProblemGroupTitleItemBinding implements
		PositionClickListener.ItemClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final LinearLayout mRoot;
	@NonNull
	private final RelativeLayout mItemRoot;
	@Nullable
	private final View.OnClickListener mToggleClick;
	@NonNull
	private final TextView mQuestionText;
	@NonNull
	private final ImageView mExpandIcon;
	/**
	 * Bits: 0x1 expanded flag changed, 0x2 presenter, 0x4 group, 0x8 full invalidation. A
	 * presenter change alone updates no view, because the presenter is read only at click time.
	 */
	private long mDirtyFlags = -1;

	public ProblemGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Uses variable ids 28 and 71; any other id returns false.
		if (28 == variableId) {
			setPresenter((ProblemGroupAdapter) variable);
		} else if (71 == variableId) {
			setGroup((ProblemGroup) variable);
		} else variableSet = false;
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	private ProblemGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the number of observed local fields, the expanded flag.
		super(bindingComponent, root, 1);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.mItemRoot = (RelativeLayout) bindings[1];
		this.mItemRoot.setTag(null);
		this.mQuestionText = (TextView) bindings[2];
		this.mQuestionText.setTag(null);
		this.mExpandIcon = (ImageView) bindings[3];
		this.mExpandIcon.setTag(null);
		setRootTag(root);
		// listeners
		mToggleClick = new PositionClickListener(this, 0x1);
		invalidateAll();
	}

	@Override
	public void setPresenter(@Nullable ProblemGroupAdapter presenter) {
		this.presenter = presenter;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public void setGroup(@Nullable ProblemGroup Group) {
		// The group itself is not observed. Only its expanded flag is registered, inside
		// executeBindings.
		this.group = Group;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(71);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeExpanded((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	/**
	 * Only field 0, the flag's value, is handled. It sets 0x1 so the icon's selected state is
	 * refreshed.
	 */
	private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String groupQuestions = null;
		ProblemGroup group = this.group;
		ObservableBoolean groupExpanded = null;
		boolean expandedGet = false;
		// 0xd covers group, flag and full invalidation, while the text mask 0xc leaves out 0x1. A
		// flag toggle therefore rereads expanded but leaves the questions text untouched.
		if ((dirtyFlags & 0xdL) != 0) {
			if ((dirtyFlags & 0xcL) != 0) {

				if (group != null) {
					// read group.questions
					groupQuestions = group.getQuestions();
				}
			}
			if (group != null) {
				// read group.expanded
				groupExpanded = group.getExpanded();
			}
			// Registers the flag from the current group on every such pass. A new group's flag
			// replaces the old one, and a null group stops observing.
			updateRegistration(0, groupExpanded);

			// A missing group or flag leaves expandedGet false, so the icon is shown unselected.
			if (groupExpanded != null) {
				// read group.expanded.get()
				expandedGet = groupExpanded.get();
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {
			this.mItemRoot.setOnClickListener(mToggleClick);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.mQuestionText, groupQuestions);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			ViewBindingAdapter.setSelected(this.mExpandIcon, expandedGet);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View view) {
		ProblemGroupAdapter presenter = this.presenter;
		ProblemGroup group = this.group;
		boolean presenterJavaLangObjectNull = (presenter) != (null);

		if (presenterJavaLangObjectNull) {
			presenter.notifyGroupClick(group);
		}
	}
}
