/*
 * Binds the ID certification screen's views to its activity and view model. The activity supplies
 * a click handler for the photo container. The view model's local ID card path feeds both the
 * avatar image and the photo icon's visibility. Setters and the LiveData observer only OR bits
 * into dirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * writes only the views whose inputs changed. Bit 0x1 marks a path change, 0x2 the activity, 0x4
 * the view model and 0x8 a full invalidation, so the first pass writes every view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveString;

import lxtx.cl.design.ui.activity.me.IdCertificationActivity;
import lxtx.cl.design.viewModel.me.IdCertificationViewModel;

import vector.callback.OnClickBinding;
import vector.network.image.NImageView;

public class IdCertificationActivityBinding extends VerifiedIdBinding {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	/**
	 * Starts with every bit set; the constructor's invalidateAll call replaces this with the
	 * full-invalidation bit before any binding runs.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final ScrollView scrollView;
	@NonNull
	private final RelativeLayout photoContainer;
	@NonNull
	private final NImageView avatarView;
	@NonNull
	private final ImageView photoIconView;

	public IdCertificationActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers the layout's four bound views into an array in the order the private
		// constructor reads them; no extra views are resolved by id here.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	private IdCertificationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable slots; slot 0 holds the photo path LiveData.
		super(bindingComponent, root, 1);
		this.scrollView = (ScrollView)bindings[0];
		// Clearing each view's tag removes the layout's binding marker once the view has been
		// captured.
		this.scrollView.setTag(null);
		this.photoContainer = (RelativeLayout)bindings[1];
		this.photoContainer.setTag(null);
		this.avatarView = (NImageView)bindings[2];
		this.avatarView.setTag(null);
		this.photoIconView = (ImageView)bindings[3];
		this.photoIconView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, because 0x8 alone is part of every mask tested in
				// executeBindings and so forces every view to be rewritten.
				dirtyFlags = 0x8L;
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
		// Ids other than the two handled return false, telling the caller this binding has no such
		// variable.
		if (1 == variableId) {
			setActivity((IdCertificationActivity) variable);
		}
		else if (82 == variableId) {
			setViewModel((IdCertificationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setActivity(@Nullable IdCertificationActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable IdCertificationViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelPhotoPath((LiveString) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelPhotoPath(LiveString PresenterPhotoPath, int fieldId) {
		// Only fieldId 0 marks the path dirty and returns true, which lets the base class schedule
		// a rebind; other ids are reported as unhandled.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the bits under the lock, so a change arriving while views are being
		// written sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		IdCertificationActivity activity = this.activity;
		IdCertificationViewModel viewModel = this.viewModel;
		String presenterPhotoPathString = null;
		// read Activity.onClickPhoto
		OnClickBinding activityOnClickPhoto = (dirtyFlags & 0xaL) != 0 && activity != null ? activity.getOnClickPhoto() : null;
		// A new path, a new view model or a full invalidation (0x1|0x4|0x8) all require the path
		// to be read again.
		long photoPathFlags = dirtyFlags & 0xdL;
		int viewModelPhotoPathVisibility;
		String presenterPhotoPathStringVal;
		if (photoPathFlags != 0) {
			LiveData presenterPhotoPath;
			if (viewModel != null) {
				// read PresenterPhotoPath
				presenterPhotoPath = viewModel.getLocalIdCard();
			} else {
				presenterPhotoPath = null;
			}
			// Moves observer slot 0 to the current LiveData, or clears it when there is no view
			// model, so later path changes reach onFieldChange.
			updateLiveDataRegistration(0, presenterPhotoPath);
			if (presenterPhotoPath != null) {
				presenterPhotoPathStringVal = (String) presenterPhotoPath.getValue();
			} else {
				presenterPhotoPathStringVal = null;
			}
			// A null value leaves the string null, which the empty test treats as length 0.
			// Example: no path or "" shows the photo icon, while a path such as "a.jpg" hides it.
			if (presenterPhotoPathStringVal != null) {
				// read PresenterPhotoPath.toString()
				presenterPhotoPathString = presenterPhotoPathStringVal.toString();
			}
			// read PresenterPhotoPath.toString().length() == 0
			boolean viewModelPhotoPathEmpty = (presenterPhotoPathString != null ? presenterPhotoPathString.length() : 0) == 0;
			if (photoPathFlags != 0) {
				dirtyFlags |= viewModelPhotoPathEmpty ? 0x20L : 0x10L;
			}
			// read PresenterPhotoPath.toString().length() == 0 ? View.VISIBLE : View.GONE
			viewModelPhotoPathVisibility = viewModelPhotoPathEmpty ? View.VISIBLE : View.GONE;
		} else {
			presenterPhotoPathStringVal = null;
			viewModelPhotoPathVisibility = 0;
		}
		// Only a new activity or a full invalidation (0x2|0x8) resets the click handler; a null
		// activity installs a null handler.
		if ((dirtyFlags & 0xaL) != 0) {
					vector.text.ViewBindingAdapter.setOnClick(this.photoContainer, activityOnClickPhoto);
		}
		// The image is reloaded from the raw path, null when unset, and the icon visibility is
		// applied in the same pass, so both always reflect the same path.
		if ((dirtyFlags & 0xdL) != 0) {
					vector.text.ImageBindingAdapter.loadImage(this.avatarView, presenterPhotoPathStringVal, null, null, null, null, null, null, null, null, null, false);
					this.photoIconView.setVisibility(viewModelPhotoPathVisibility);
		}
	}
}
