/*
 * Binds a featured recommendation item. A FeaturedRecommendModel supplies the texts and image
 * URLs, and a FeaturedRecommendAdapter supplies the image shaping, sizing and scaling plus the
 * click targets. Setters mark bit 0x1 for the model, 0x2 for the handler and 0x4 for a full
 * invalidation, then request a rebind. executeBindings loads the images on any bit, sets the texts
 * and advert visibility on model changes, and attaches the three click listeners only on full
 * invalidation. Clicks come back through onItemClick, which reads the current handler and model
 * when the click fires.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.featured.FeaturedRecommendAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.featured.FeaturedRecommendModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class FeaturedItemBinding extends FeaturedRecommendItemBinding implements PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The info layout carries only an id, not a binding expression, so it is mapped by id into
        // slot 9 of the 10-slot array.
        sViewsWithIds.put(R.id.item_featured_layout_info, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final NImageView avatarView;
    @androidx.annotation.NonNull
    private final TextView nicknameView;
    @androidx.annotation.NonNull
    private final ImageView likeIconView;
    @androidx.annotation.NonNull
    private final NImageView coverView;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;

    public FeaturedItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeaturedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives five views from the binding array, and the remaining views are
        // kept as private fields here. Zero local observable fields are registered.
        super(bindingComponent, root, 0
                , (NImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        image.setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        tagView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (NImageView) bindings[3];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.likeIconView = (ImageView) bindings[6];
        this.likeIconView.setTag(null);
        this.coverView = (NImageView) bindings[7];
        this.coverView.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that onItemClick switches on: 1 goes on image, 2 on
        // nicknameView and 3 on likeIconView.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 routes to setFeaturedModel and id 28 to setHandler. Other ids return
        // false.
        if (5 == variableId) {
            setFeaturedModel((FeaturedRecommendModel) variable);
        } else if (28 == variableId) {
            setHandler((FeaturedRecommendAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x4 alone suffices because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model are not seen. Callers
        // must pass the model again through setFeaturedModel to refresh the row.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setFeaturedModel(@androidx.annotation.Nullable FeaturedRecommendModel featuredModel) {
        this.featuredModel = featuredModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable FeaturedRecommendAdapter handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeaturedRecommendModel featuredModel = this.featuredModel;
        FeaturedRecommendAdapter handler = this.handler;
        java.lang.String featuredModelDvPicture = null;
        Size handlerAvatarResize = null;
        int featuredModelAdvertInt1GONEVISIBLE = 0;
        ScaleType handlerImgScaleType = null;
        java.lang.String featuredModelCreated_desc = null;
        CircleShaper handlerAvatarShaper4 = null;
        java.lang.String featuredModelTitle = null;
        java.lang.String featuredModelNickname = null;
        Integer featuredModelAdvert = null;
        java.lang.String featuredModelPicture = null;
        boolean featuredModelAdvertInt1 = false;
        Size handlerImgResize = null;
        java.lang.String featuredModelCoverMap = null;

        // The image loads depend on both the model and the handler, so mask 0x7 recomputes them on
        // any change. A null handler leaves the scale type, shaper and sizes null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (featuredModel != null) {
                // read featuredModel.getCover_map()
                featuredModelCoverMap = featuredModel.getCover_map();
                // read featuredModel.getPicture()
                featuredModelPicture = featuredModel.getPicture();
            }
            if (handler != null) {
                // read handler.imgScaleType
                handlerImgScaleType = handler.getImgScaleType();
                // read handler.avatarShaper4
                handlerAvatarShaper4 = handler.getAvatarShaper();
                // read handler.avatarResize
                handlerAvatarResize = handler.getAvatarResize();
                // read handler.imgResize
                handlerImgResize = handler.getImgResize();
            }

            // The texts, the avatarView URL and the advert flag come from the model alone, so a
            // handler-only change (0x2) skips them.
            if (((dirtyFlags & 0x5L) != 0)) {

                if (featuredModel != null) {
                    // read featuredModel.getDv_picture()
                    featuredModelDvPicture = featuredModel.getDv_picture();
                    // read featuredModel.getTitle()
                    featuredModelTitle = featuredModel.getTitle();
                    // read featuredModel.getCreated_desc()
                    featuredModelCreated_desc = featuredModel.getCreated_desc();
                    featuredModelAdvert = featuredModel.is_advert();
                    // read featuredModel.getNickname()
                    featuredModelNickname = featuredModel.getNickname();
                }
                // safeUnbox turns a null is_advert() into 0, so a missing value or a null model
                // counts as not an advert. Only exactly 1 hides the nickname: a value of 1 gives
                // GONE, while 0 or 2 gives VISIBLE.
                featuredModelAdvertInt1 = ViewDataBinding.safeUnbox(featuredModelAdvert) == 1;
                if (featuredModelAdvertInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // adverts hide the nickname view
                featuredModelAdvertInt1GONEVISIBLE = featuredModelAdvertInt1 ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners are attached only on a full invalidation, from the constructor or
        // invalidateAll. Later setter calls need not reattach them, because each click reads the
        // handler and model when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback1);
            this.nicknameView.setOnClickListener(mCallback2);
            this.likeIconView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            NImageView avatarImage = this.image;
            // The model picture goes into image with the default user drawable from resources and
            // the handler's shaper and resize. Each of these is null when its source object is
            // null.
            ImageBindingAdapter.loadImage(avatarImage, featuredModelPicture, null, null,
                    ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.default_ic_user_normal), null,
                    null, null, null, handlerAvatarShaper4, handlerAvatarResize, null);
            NImageView coverImage = this.coverView;
            // The cover takes the big square default drawable and the handler's scale type and
            // resize, but no shaper.
            ImageBindingAdapter.loadImage(coverImage, featuredModelCoverMap, null, null,
                    ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.default_ic_square_big_img), null,
                    null, handlerImgScaleType, null, null, handlerImgResize, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, featuredModelTitle);
            TextViewBindingAdapter.setText(this.descriptionView, featuredModelNickname);
            TextViewBindingAdapter.setText(this.tagView, featuredModelCreated_desc);
            // avatarView receives only the URL, with no drawable and none of the handler's shaping
            // or sizing, and it is reloaded only on model changes.
            ImageBindingAdapter.loadImage(this.avatarView, featuredModelDvPicture, null, null, null, null, null,
                    null, null, null, null, null);
            // Applied together with the texts, so the visibility is recomputed only when the model
            // bit or a full invalidation is set.
            this.nicknameView.setVisibility(featuredModelAdvertInt1GONEVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The source ids match the PositionClickListeners built in the constructor. Any other id
        // does nothing.
        switch (sourceId) {
            case 1: {
                // handler
                FeaturedRecommendAdapter handler = this.handler;
                // model
                FeaturedRecommendModel model = this.featuredModel;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                // Clicks arriving before a handler is set are dropped. The model is passed as it
                // stands, which may be null.
                if (handlerJavaLangObjectNull) {
                    handler.onClickAvatar(model);
                }
                break;
            }
            case 2: {
                // handler
                FeaturedRecommendAdapter handler = this.handler;
                // model
                FeaturedRecommendModel model = this.featuredModel;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    // A click on nicknameView is forwarded to onClickBidding with the current
                    // model.
                    handler.onClickBidding(model);
                }
                break;
            }
            case 3: {
                // handler
                FeaturedRecommendAdapter handler = this.handler;
                // model
                FeaturedRecommendModel model = this.featuredModel;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    // A click on likeIconView is forwarded to onClickMore with the current model.
                    handler.onClickMore(model);
                }
                break;
            }
        }
    }
}
