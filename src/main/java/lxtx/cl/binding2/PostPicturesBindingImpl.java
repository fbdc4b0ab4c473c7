/*
 * Shows the pictures attached to a comment's post: a picture row that is shown or hidden, and a
 * grid filled with items from the presenter. Three objects are observed as a chain: the comment
 * (slot 1), its post detail (slot 2), and the post from getForm_post (slot 0). executeBindings
 * registers slots 2 and 0 again on every pass, so observation follows the objects the chain
 * returns now. The row's visibility depends on that post's picture list, while the grid items
 * depend only on the comment and the presenter.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import java.util.List;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;

import vector.binding.adapter.GridItem;
import vector.text.ViewBindingAdapter;

public class PostPicturesBindingImpl extends PostDetailTransmitImagesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	private final LinearLayout mRootLayout;
	@NonNull
	private final LinearLayout mLayoutPictures;
	@NonNull
	private final GridLayout mGridPictures;
	// dirty bits: 1 forwarded post, 2 comment, 4 post detail, 8 presenter, 16 pictures, 32 initial bind
	private long mDirtyFlags = -1L;

	public PostPicturesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
		// There are three bound views: the root at index 0, the picture row at index 1 and the
		// grid at index 2.
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	/**
	 * Property 0 on the getForm_post object sets bit 1, and property 10 sets bit 16. Neither bit
	 * is in mask 42, so both reach only the visibility update.
	 */
	private boolean onChangeFormPost(PostDetailModel model, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 1L;
				}
				return true;
			}
			case 10: {
				synchronized (this) {
					mDirtyFlags |= 16L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Variable id 2 is the comment and 1 the presenter. Other ids return false.
		if (2 == variableId) {
			setCommentModel((CommentModel) value);
		} else if (1 == variableId) {
			setPresenter((CommentPresenter) value);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 32 is inside both masks in executeBindings, so the first pass sets both the
			// visibility and the grid items.
			mDirtyFlags = 32L;
		}
		requestRebind();
	}

	private PostPicturesBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
		// The 3 is the number of observable slots: 0 for the getForm_post object, 1 for the
		// comment and 2 for its post detail.
		super(dataBindingComponent, root, 3);
		mRootLayout = (LinearLayout) objects[0];
		mRootLayout.setTag(null);
		mLayoutPictures = (LinearLayout) objects[1];
		mLayoutPictures.setTag(null);
		mGridPictures = (GridLayout) objects[2];
		mGridPictures.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setCommentModel(@Nullable CommentModel model) {
		// Moves observation in slot 1 to the new comment before storing it, so its changes reach
		// onChangeComment.
		updateRegistration(1, model);
		mCommentModel = model;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable CommentPresenter presenter) {
		// The presenter is not observed. Its bit (8) lies in mask 42, so setting it refills the
		// grid.
		mPresenter = presenter;
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeFormPost((PostDetailModel) object, fieldId);
			case 1:
				return onChangeComment((CommentModel) object, fieldId);
			case 2:
				return onChangePostDetail((PostDetailModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeComment(CommentModel model, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 2L;
				}
				return true;
			}
			// Property 29 on the comment sets bit 4. Bit 4 lies only in the 63 mask, so it updates
			// the visibility but not the grid.
			case 29: {
				synchronized (this) {
					mDirtyFlags |= 4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangePostDetail(PostDetailModel model, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 4L;
				}
				return true;
			}
			// Property 110 on the post detail sets bit 1, the same bit as a whole-object change on
			// the getForm_post object.
			case 110: {
				synchronized (this) {
					mDirtyFlags |= 1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		CommentModel model;
		PostDetailModel formPost;
		PostDetailModel postDetail;
		boolean isTransmit;
		CommentPresenter presenter;
		List<GridItem> images = null;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		model = mCommentModel;
		presenter = mPresenter;

		// 63 covers every stored bit, so any change re-reads the chain and recomputes the
		// visibility.
		long allDirty = 63L & dirtyFlags;
		if (allDirty != 0) {

			if (model != null) {
				postDetail = model.getPostDetailModel();
			} else {
				postDetail = null;
			}
			// Both registrations run on every pass, so a new post detail, or a new getForm_post
			// result, replaces the old one in its slot. A null link in the chain also makes the
			// later link null.
			updateRegistration(2, postDetail);
			if (postDetail != null) {
				formPost = postDetail.getForm_post();
			} else {
				formPost = null;
			}
			updateRegistration(0, formPost);

			List pictures = formPost != null ? formPost.getPosts_pictures() : null;
			// A null presenter gives false, so false goes to the picture row's setVisible.
			isTransmit = presenter != null ? presenter.hasPictures(pictures) : false;
			// 42 covers comment, presenter and initial bind. If the presenter is null, images
			// stays null, and that null still reaches the grid below.
			if ((42L & dirtyFlags) != 0 && presenter != null) {
				images = presenter.getImageItems(model, false);
			}
		} else {
			isTransmit = false;
		}
		if (allDirty != 0) {
			ViewBindingAdapter.setVisible(this.mLayoutPictures, isTransmit);
		}
		if ((42L & dirtyFlags) != 0) {
			// The grid is reset only under mask 42. For example, a change to property 10 on the
			// getForm_post object (bit 16) updates the row's visibility but not the grid contents.
			vector.binding.adapter.GridBindingAdapter.setItems(this.mGridPictures, images, 3);
		}
	}
}
