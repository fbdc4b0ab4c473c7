/*
 * Binds a SearchPostModel and a SearchPostPresenter handler to a search result row: a LinearLayout
 * root, an included header and content layout with their own bindings, and an NImageView.
 * setSearchPostModel sets bit 0x1, setHandler sets 0x2 and invalidateAll sets 0x4. executeBindings
 * hands the handler and model down to both nested bindings, loads the image for the model's first
 * picture at the handler's size and attaches a click listener. A click on the image goes through
 * PositionClickListener to onItemClick, which calls the handler's onPostClick; pending state,
 * invalidation and the lifecycle owner are also forwarded to the nested bindings.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.adapter.search.SearchPostPresenter;
import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.search.SearchPostModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.util.Size;

public class SearchPostItemBinding4 extends SearchPostItemBinding3 implements PositionClickListener.ItemClickCallback  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots. The root at index 0 holds two includes, the header at index 2 and
        // the content at index 3, with their layout resources listed in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"layout_item_search_post_header", "layout_item_search_post_content"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_item_search_post_header, R.layout.layout_item_search_post_content});
    }
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final ItemSearchPostHeaderBinding headerLayout;
    @androidx.annotation.Nullable
    private final SearchPostContentBinding contentLayout;
    @androidx.annotation.NonNull
    private final NImageView imageView;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback5;

    public SearchPostItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps four entries: 0 is the root layout, 1 the image view, and 2 and 3 the nested
        // bindings of the includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model and id 28 the handler; other ids return false.
        if (2 == variableId) {
            setSearchPostModel((SearchPostModel) variable);
        }
        else if (28 == variableId) {
            setHandler((SearchPostPresenter) variable);
        }
        else {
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
        // A pending nested binding also counts, so the row reports work left even when its own
        // flags are 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full rebind also refreshes the header and
        // content.
        headerLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    private SearchPostItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.headerLayout = (ItemSearchPostHeaderBinding) bindings[2];
        // Registers each include as a child of this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (SearchPostContentBinding) bindings[3];
        setContainedBinding(this.contentLayout);
        this.imageView = (vector.network.image.NImageView) bindings[1];
        this.imageView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // mCallback5 was created just above with this row as callback and id 1. The 0x4 bit set
        // here makes the first pass attach it to the image.
        invalidateAll();
    }

    @Override
    public void setSearchPostModel(@androidx.annotation.Nullable lxtx.cl.model.search.SearchPostModel SearchPostModel) {
        this.searchPostModel = SearchPostModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable lxtx.cl.adapter.search.SearchPostPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change causes a rebind; only the setters and
        // invalidateAll set bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            dirtyFlag  = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPostsPicturesGetValueViewBindingValue1 = null;
        Size handlerGetImageSizeValue = null;
        List<String> searchPostModelPostsPictures = null;
        lxtx.cl.model.search.SearchPostModel searchPostModel = this.searchPostModel;
        SearchPostPresenter handler = this.handler;
        java.lang.String handlerGetImageUrlAndroidxDatabindingViewDataBindingSafeUnboxPostsPicturesGetValueViewBindingValue1 = null;

        // Mask 0x7 is any of the three bits, because the image URL depends on both the model and
        // the handler.
        if ((dirtyFlag & 0x7L) != 0) {

                if (searchPostModel != null) {
                    // read SearchPostModel.postsPictures
                    searchPostModelPostsPictures = searchPostModel.getPosts_pictures();
                }
                if (handler != null) {
                    // read handler.getImageSize()
                    handlerGetImageSizeValue = handler.getImageSize();
                }
                // getFromList returns null for an empty list, so a post with no pictures gives a
                // null path.
                if (searchPostModelPostsPictures != null) {
                    // read androidx.databinding.ViewDataBinding.getFromList(SearchPostModel.postsPictures, 0)
                    androidxDatabindingViewDataBindingSafeUnboxPostsPicturesGetValueViewBindingValue1 = androidx.databinding.ViewDataBinding.getFromList(searchPostModelPostsPictures, 0);
                }
                // The handler turns the first picture path, possibly null, into the URL; with no
                // handler the URL stays null.
                if (handler != null) {
                    // read handler.getImageUrl(androidx.databinding.ViewDataBinding.getFromList(SearchPostModel.postsPictures, 0))
                    handlerGetImageUrlAndroidxDatabindingViewDataBindingSafeUnboxPostsPicturesGetValueViewBindingValue1 = handler.getImageUrl(androidxDatabindingViewDataBindingSafeUnboxPostsPicturesGetValueViewBindingValue1);
                }
        }
        // Bit mask 0x6 is the handler bit or the invalidate bit.
        if ((dirtyFlag & 0x6L) != 0) {
            this.headerLayout.setPresenter(handler);
            this.contentLayout.setPresenter(handler);
        }
        // Mask 0x5 is the model bit or the invalidate bit; the header takes it through setModel
        // and the content through setPost.
        if ((dirtyFlag & 0x5L) != 0) {
            this.headerLayout.setModel(searchPostModel);
            this.contentLayout.setPost(searchPostModel);
        }
        if ((dirtyFlag & 0x4L) != 0) {
            // The listener is attached only on bit 0x4, that is, on the first pass and after each
            // invalidateAll.
            this.imageView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlag & 0x7L) != 0) {
            // Passes default_ic_square_big_img as a drawable argument and the handler's image
            // size; the other arguments are null.
            vector.text.ImageBindingAdapter.loadImage(this.imageView, handlerGetImageUrlAndroidxDatabindingViewDataBindingSafeUnboxPostsPicturesGetValueViewBindingValue1, null, null, getDrawableFromResource(imageView, R.drawable.default_ic_square_big_img), null, null, null, null, null, handlerGetImageSizeValue, null);
        }
        // The nested bindings run after their variables were set in this pass, so they see the new
        // model and handler.
        executeBindingsOn(headerLayout);
        executeBindingsOn(contentLayout);
    }

    @Override
    public final void onItemClick(int position, View view){
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // searchPostModel
        lxtx.cl.model.search.SearchPostModel searchPostModel = this.searchPostModel;
        // handler
        SearchPostPresenter handler = this.handler;

        // A click with no handler does nothing; otherwise onPostClick receives the model and 0.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onPostClick(searchPostModel, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
