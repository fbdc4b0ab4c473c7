/*
 * Binds the topic selection screen. The activity supplies the list adapter, decoration, paging and
 * item callbacks, the search field's listeners, two click handlers, and a check that hides the
 * topic container and the tip view. The view model supplies four LiveData values that drive the
 * title text, the topic list items and two visibilities. Bits 0x1, 0x2, 0x4 and 0x8 mark changes
 * to the empty-search flag, hint text, topic list and selection flag, while 0x10, 0x20 and 0x40
 * mark the activity, the view model and full invalidation. executeBindings computes values for the
 * dirty inputs, then writes each view group whose mask overlaps them.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;

import lib.cl.view.list.LinearLayoutDecoration;

import live.Live;
import live.LiveBool;

import lxtx.cl.design.ui.activity.post.SelectTopicActivity;
import lxtx.cl.model.post.Topic;
import lxtx.cl.design.ui.adapter.post.SelectTopicAdapter;
import lxtx.cl.comment.reply.SelectTopicViewModel;

import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.callback.EditorActionListener;
import vector.databinding.onBind.OnFocusChangedBinding;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.view.scrollable.ListView;

public class SelectTopicActivityBinding extends SelectTopicBinding2 {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Indices 8 to 10 are views found only by id; indices 0 to 7 are the bound views whose
		// tags the constructor clears.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(lxtx.cl.app.R.id.topic_container, 8);
		viewsWithIds.put(lxtx.cl.app.R.id.tip_tv, 9);
		viewsWithIds.put(lxtx.cl.app.R.id.hot_topic_tv, 10);
	}

	private long dirtyFlags = -1;
	@NonNull
	private final CoordinatorLayout coordinatorLayout;
	@NonNull
	private final LinearLayout topicContainer2;
	@NonNull
	private final TextView cancelView;
	@NonNull
	private final ConstraintLayout tipContainer;
	@NonNull
	private final TextView tipView;

	public SelectTopicActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the total number of views mapped, bound and id-only together.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
	}

	private SelectTopicActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 requests four observable slots: 0 for the empty-search flag, 1 for the hint text,
		// 2 for the topic list and 3 for the selection flag, matching onFieldChange's cases.
		super(bindingComponent, root, 4, (TextView) bindings[6],(TextView) bindings[10],(EditText) bindings[2],(TextView) bindings[9],(LinearLayout) bindings[8],(ListView) bindings[7]);
		this.titleView.setTag(null);
		this.coordinatorLayout = (CoordinatorLayout)bindings[0];
		this.coordinatorLayout.setTag(null);
		this.topicContainer2 = (LinearLayout)bindings[1];
		this.topicContainer2.setTag(null);
		this.cancelView = (TextView)bindings[3];
		this.cancelView.setTag(null);
		this.tipContainer = (ConstraintLayout)bindings[4];
		this.tipContainer.setTag(null);
		this.tipView = (TextView)bindings[5];
		this.tipView.setTag(null);
		this.contentInput.setTag(null);
		this.topicList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x40 is part of every mask tested in executeBindings and is the only bit that
				// writes the list's load-more state.
				dirtyFlags = 0x40L;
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
			setActivity((SelectTopicActivity) variable);
		}
		else if (82 == variableId) {
			setViewModel((SelectTopicViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setActivity(@Nullable SelectTopicActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable SelectTopicViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case casts to the type registered in that slot; any other slot reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelEmptyFlag((LiveBool) object, fieldId);
			case 1 :
				return onChangeViewModelHintText((Live<SpannableString>) object, fieldId);
			case 2 :
				return onChangeViewModelTopics((ListLiveData<Topic>) object, fieldId);
			case 3 :
				return onChangeViewModelFlag((LiveBool) object, fieldId);
		}
		return false;
	}
	/**
	 * Each change handler sets its own bit only for fieldId 0 and returns true, which lets a
	 * rebind follow.
	 */
	private boolean onChangeViewModelEmptyFlag(LiveBool PresenterEmptyFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelHintText(Live<SpannableString> PresenterHintText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTopics(ListLiveData<Topic> PresenterTopics, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFlag(LiveBool PresenterFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so changes arriving during binding are kept for the
		// next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SelectTopicActivity activity = this.activity;
		SelectTopicViewModel viewModel = this.viewModel;
		LinearLayoutDecoration activityDecoration;
		int activityCheckCurrencyIdVisibility;
		AfterTextChangedBinding activitySearchEtAfterTextChange;
		OnItemClickBinding activityOnItemClick;
		EditorActionListener activitySearchTopic;
		OnClickBinding activityCancelTopicClick;
		OnClickBinding activityClearTopicClick;
		OnFocusChangedBinding activitySearchEtFocusChange;
		SelectTopicAdapter activityAdapter;
		OnLoadMoreBinding activityOnLoadMore;
		// 0x74 combines the topic list, activity, view model and full invalidation bits. It is the
		// same mask setItems uses below, because the adapter must be re-read whenever the items
		// are rebound.
		if ((dirtyFlags & 0x74L) != 0) {
			long activityFlags = dirtyFlags & 0x50L;
			// Listeners, decoration and the container visibility depend only on the activity or a
			// full invalidation (0x10|0x40). A list or view model change alone leaves them null,
			// and they are not applied in that case.
			if (activityFlags != 0) {
				boolean activityCheckCurrencyIdNotNullVal;
				if (activity != null) {
					activityDecoration = activity.getDecoration();
					activityCheckCurrencyIdNotNullVal = activity.checkCurrencyIdNotNull();
					activityOnLoadMore = activity.getOnLoadMore();
					activitySearchEtAfterTextChange = activity.getSearchEtAfterTextChange();
					activityOnItemClick = activity.getOnItemClick();
					activitySearchTopic = activity.getSearchTopic();
					activityCancelTopicClick = activity.getCancelTopicClick();
					activityClearTopicClick = activity.getClearTopicClick();
					activitySearchEtFocusChange = activity.getSearchEtFocusChange();
				} else {
					activityDecoration = null;
					activityCheckCurrencyIdNotNullVal = false;
					activityOnLoadMore = null;
					activitySearchEtAfterTextChange = null;
					activityOnItemClick = null;
					activitySearchTopic = null;
					activityCancelTopicClick = null;
					activityClearTopicClick = null;
					activitySearchEtFocusChange = null;
				}
				// Example: if checkCurrencyIdNotNull returns true, both the topic container and
				// the tip view get GONE; if it returns false, or there is no activity, they get
				// VISIBLE.
				if (activityFlags != 0) {
					dirtyFlags |= activityCheckCurrencyIdNotNullVal ? 0x1000L : 0x800L;
				}
				// read activityCheckCurrencyIdNotNull ? View.GONE : View.VISIBLE
				activityCheckCurrencyIdVisibility = activityCheckCurrencyIdNotNullVal ? View.GONE : View.VISIBLE;
			} else {
				activityDecoration = null;
				activityCheckCurrencyIdVisibility = 0;
				activityOnLoadMore = null;
				activitySearchEtAfterTextChange = null;
				activityOnItemClick = null;
				activitySearchTopic = null;
				activityCancelTopicClick = null;
				activityClearTopicClick = null;
				activitySearchEtFocusChange = null;
			}
			// The adapter is read outside the 0x50 check, so a topic list or view model change
			// still hands setItems the current adapter.
			if (activity != null) {
				// read Activity.adapter
				activityAdapter = activity.getAdapter();
			} else {
				activityAdapter = null;
			}
		} else {
			activityOnLoadMore = null;
			activityDecoration = null;
			activityCheckCurrencyIdVisibility = 0;
			activitySearchEtAfterTextChange = null;
			activitySearchTopic = null;
			activityAdapter = null;
			activityOnItemClick = null;
			activityCancelTopicClick = null;
			activityClearTopicClick = null;
			activitySearchEtFocusChange = null;
		}
		int viewModelEmptyFlagVisibility;
		SpannableString viewModelHintTextVal;
		List viewModelTopicsVal;
		int viewModelFlagVisibility;
		// 0x7f covers all seven input bits; when none is set, every view-model value stays null or
		// 0 and the views they drive are skipped.
		if ((dirtyFlags & 0x7fL) != 0) {
			long emptyFlagFlags = dirtyFlags & 0x61L;
			// 0x61 means the empty-search flag, a new view model or a full invalidation.
			if (emptyFlagFlags != 0) {
				LiveData viewModelEmptyFlag;
				if (viewModel != null) {
					viewModelEmptyFlag = viewModel.getSearchEtIsEmpty();
				} else {
					viewModelEmptyFlag = null;
				}
				updateLiveDataRegistration(0, viewModelEmptyFlag);
				// A missing view model or null value unboxes to false, which makes the cancel view
				// VISIBLE.
				boolean viewModelEmptyFlagVal = ViewDataBinding.safeUnbox(viewModelEmptyFlag != null ? (Boolean) viewModelEmptyFlag.getValue() : null);
				if (emptyFlagFlags != 0) {
					dirtyFlags |= viewModelEmptyFlagVal ? 0x100L : 0x80L;
				}
				// read presenterEmptyFlag ? View.GONE : View.VISIBLE
				viewModelEmptyFlagVisibility = viewModelEmptyFlagVal ? View.GONE : View.VISIBLE;
			} else {
				viewModelEmptyFlagVisibility = 0;
			}
			// 0x62 means the hint text, a new view model or a full invalidation.
			if ((dirtyFlags & 0x62L) != 0) {
				LiveData viewModelHintText;
				if (viewModel != null) {
					// The hint text comes from getTopicSpan and the topic list from getTopicData.
					// The slot numbers must stay paired with the casts in onFieldChange.
					viewModelHintText = viewModel.getTopicSpan();
				} else {
					viewModelHintText = null;
				}
				updateLiveDataRegistration(1, viewModelHintText);
				if (viewModelHintText != null) {
					viewModelHintTextVal = (SpannableString) viewModelHintText.getValue();
				} else {
					viewModelHintTextVal = null;
				}
			} else {
				viewModelHintTextVal = null;
			}
			if ((dirtyFlags & 0x74L) != 0) {
				LiveData viewModelTopics;
				if (viewModel != null) {
					viewModelTopics = viewModel.getTopicData();
				} else {
					viewModelTopics = null;
				}
				// Registering slot 2 routes any later change of this LiveData to
				// onChangeViewModelTopics, which sets 0x4.
				updateLiveDataRegistration(2, viewModelTopics);
				if (viewModelTopics != null) {
					viewModelTopicsVal = (List) viewModelTopics.getValue();
				} else {
					viewModelTopicsVal = null;
				}
			} else {
				viewModelTopicsVal = null;
			}
			long flagFlags = dirtyFlags & 0x68L;
			// 0x68 means the selection flag, a new view model or a full invalidation. A true value
			// shows the tip container, while false or null hides it.
			if (flagFlags != 0) {
				LiveData viewModelFlag;
				if (viewModel != null) {
					viewModelFlag = viewModel.getTopicIsSelect();
				} else {
					viewModelFlag = null;
				}
				updateLiveDataRegistration(3, viewModelFlag);
				boolean viewModelFlagVal = ViewDataBinding.safeUnbox(viewModelFlag != null ? (Boolean) viewModelFlag.getValue() : null);
				if (flagFlags != 0) {
					dirtyFlags |= viewModelFlagVal ? 0x400L : 0x200L;
				}
				// read presenterFlag ? View.VISIBLE : View.GONE
				viewModelFlagVisibility = viewModelFlagVal ? View.VISIBLE : View.GONE;
			} else {
				viewModelFlagVisibility = 0;
			}
		} else {
			viewModelTopicsVal = null;
			viewModelEmptyFlagVisibility = 0;
			viewModelHintTextVal = null;
			viewModelFlagVisibility = 0;
		}
		if ((dirtyFlags & 0x62L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelHintTextVal);
		}
		// The activity-provided listeners, decoration and visibility are applied together. A null
		// activity installs null listeners and sets both views VISIBLE.
		if ((dirtyFlags & 0x50L) != 0) {
					this.topicContainer2.setVisibility(activityCheckCurrencyIdVisibility);
					vector.text.ViewBindingAdapter.setOnClick(this.cancelView, activityCancelTopicClick);
					vector.text.ViewBindingAdapter.setOnClick(this.tipView, activityClearTopicClick);
					this.tipView.setVisibility(activityCheckCurrencyIdVisibility);
					vector.text.EditTextBindingAdapter.setOnEditorAction(this.contentInput, activitySearchTopic);
					vector.text.ViewBindingAdapter.setOnFocusChange(this.contentInput, activitySearchEtFocusChange);
					// The text watcher receives only the after-change callback; its two other
					// slots are passed null.
					vector.text.EditTextBindingAdapter.setTextWatcher(this.contentInput, null, null, activitySearchEtAfterTextChange);
					vector.text.ListBindingAdapter.setDecoration(this.topicList, activityDecoration);
					vector.text.ListBindingAdapter.setOnLoadMore(this.topicList, activityOnLoadMore);
					vector.text.ListBindingAdapter.setOnItemClick(this.topicList, activityOnItemClick, null, null);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			this.cancelView.setVisibility(viewModelEmptyFlagVisibility);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			this.tipContainer.setVisibility(viewModelFlagVisibility);
		}
		// Load-more is switched off only on a full invalidation, so this binding never writes that
		// state again unless invalidateAll is called.
		if ((dirtyFlags & 0x40L) != 0) {
					vector.text.ListBindingAdapter.setLoadMoreEnabled(this.topicList, false);
		}
		if ((dirtyFlags & 0x74L) != 0) {
					// Items are rebound from the current adapter and topic list with
					// layout_list_empty_view passed in; without a view model the list passed is
					// null.
					vector.text.ListBindingAdapter.setItems(this.topicList, activityAdapter, null, viewModelTopicsVal, null, null, lxtx.cl.app.R.layout.layout_list_empty_view);
		}
	}
}
