/*
 * Binds a square page from a SquareViewModel set through setSquareViewModel with id 1. The model
 * supplies the pager, its fragment source, the indicator colors, and a MutableLiveData holding the
 * current page index. executeBindings pushes these into the slide indicator and the
 * NestingViewPager and moves the pager to the stored index. pageListener works the other way,
 * writing the pager's current item back into that LiveData. That LiveData is observed in slot 0,
 * so its changes set bit 0x1 and start another pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.frag.square.SquareViewModel;
import lxtx.cl.viewmodel.PostListModel;
import lxtx.cl.view.NestingViewPager;
import lxtx.cl.view.SlideIndicatorView;

import vector.text.ViewBindingAdapter2;
import vector.view.pager.ViewPager;
import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;

public class SquareFragBinding extends FragSquareBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final SlideIndicatorView indicator;
	/**
	 * Bit 0x1 is the page-index LiveData, 0x2 a new view model and 0x8 a full rebind.
	 */
	private long dirtyFlags = -1L;
	// writes the pager's current item back into the view model
	private InverseBindingListener pageListener = new InverseBindingListener() {
		@Override public void onChange() {
			int currentItem = ViewBindingAdapter2.getCurrentItem(viewPager);
			SquareViewModel model = squareViewModel;
			if (model != null) {
				androidx.lifecycle.MutableLiveData data = model.getFragmentData();
				if (data != null) {
					// Setting the value notifies the slot 0 observer, which marks 0x1 and leads to
					// setCurrentItem with that same index.
					data.setValue(Integer.valueOf(currentItem));
				}
			}
		}
	};


	public SquareFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setSquareViewModel((SquareViewModel) variable);
		} else if (82 == variableId) {
			setPostListModel((PostListModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x8 turns off scrolling and installs pageListener, so this happens after
			// construction and after each invalidateAll.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	private SquareFragBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
		// One observed slot; binds[0] is the root linear layout, [1] the indicator and [2] the
		// pager.
		super(bindingComponent, root, 1, (LinearLayout) binds[0], (NestingViewPager) binds[2]);
		this.indicator = (SlideIndicatorView) binds[1];
		this.indicator.setTag(null);
		this.linearLayout.setTag(null);
		this.viewPager.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setSquareViewModel(@Nullable SquareViewModel squareViewModel) {
		this.squareViewModel = squareViewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setPostListModel(@Nullable PostListModel postListModel) {
		// Stored without setting a dirty bit or notifying, and executeBindings never reads it.
		this.postListModel = postListModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeFragmentData((androidx.lifecycle.MutableLiveData) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeFragmentData(androidx.lifecycle.MutableLiveData fragmentData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int pagerData = 0;
		Pager pager = null;
		List<Integer> color = null;
		SquareViewModel squareViewModel = this.squareViewModel;
		LiveData fragmentData = null;
		FragPagerAdapter pagerSource = null;

		// 0xb covers the page index, the view model and a full rebind.
		if ((dirtyFlags & 0xbL) != 0) {
			if ((dirtyFlags & 0xaL) != 0) {
				if (squareViewModel != null) {
					// read squareViewModel.getPager()
					pager = squareViewModel.getPager();
					// read squareViewModel.getColor()
					color = squareViewModel.getColor();
					// read squareViewModel.getPagerSource()
					pagerSource = squareViewModel.getPagerSource();
				}
			}

			if (squareViewModel != null) {
				// read squareViewModel.getFragmentData()
				fragmentData = squareViewModel.getFragmentData();
			}

			// Registration also runs with null, so changing the view model moves the observer to
			// the new page-index LiveData.
			updateLiveDataRegistration(0, fragmentData);

			if (fragmentData != null) {
				// read squareViewModel.getFragmentData().getValue()
				Integer value = (Integer) fragmentData.getValue();
				// safeUnbox turns a null Integer into 0, so an unset index sends the pager to item
				// 0.
				pagerData = ViewDataBinding.safeUnbox(value);
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {
			// The indicator and the pager source are reset only for a view-model change or a full
			// rebind, not when only the page index moves.
			SlideIndicatorBindingAdapter.bindIndicator(this.indicator, color, R.id.square_tab_vp, 110, 22, 14, null, getColorFromResource(indicator, R.color.color_dbdde1), 360, false, getColorFromResource(indicator, R.color.color_9b9dab), getColorFromResource(indicator, R.color.color_444), null, null, true, true);
			vector.text.ViewBindingAdapter2.setPager(this.viewPager, pagerSource, pager, null, null);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			vector.text.ViewBindingAdapter2.setScrollEnabled(this.viewPager, false);
			// This second setPager call carries only pageListener and runs once per full rebind.
			vector.text.ViewBindingAdapter2.setPager(this.viewPager, null, null, null, pageListener);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			// This also runs on an index change, so a value written by pageListener or by the
			// model moves the pager; with no model, pagerData stays 0.
			ViewBindingAdapter2.setCurrentItem((ViewPager) this.viewPager, pagerData, (Boolean) null);
		}
	}
}
