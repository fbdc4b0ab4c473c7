/*
 * Binds frag_post_detail_collection to a CollectionFrag and a PostDetailViewModel2, and exposes
 * the layout's OuterListView as listView. The subclass constructor hands listView in, and the
 * subclass implements setFrag and setViewModel to fill the @Bindable fields returned by getFrag
 * and getViewModel. inflate creates the views from R.layout.frag_post_detail_collection and bind
 * attaches to an existing root. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.post.CollectionFrag;
import lxtx.cl.view.OuterListView;
import lxtx.cl.comment.reply.PostDetailViewModel2;

public abstract class PostDetailCollectionBinding extends ViewDataBinding {

    // frag_post_detail_collection
    @androidx.annotation.NonNull
    public final OuterListView listView;

    // frag_post_detail_collection
    @androidx.databinding.Bindable
    protected CollectionFrag frag;

    // frag_post_detail_collection
    @androidx.databinding.Bindable
    protected PostDetailViewModel2 viewModel;


    /**
     * listView follows the three base arguments, which pass straight to ViewDataBinding.
     */
    protected PostDetailCollectionBinding(Object bindingComponent, View root, int localFieldCount, OuterListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PostDetailViewModel2 viewModel);

    public abstract void setFrag(@androidx.annotation.Nullable CollectionFrag frag);

    @androidx.annotation.Nullable
    public CollectionFrag getFrag() {
        return frag;
    }

    @androidx.annotation.Nullable
    public PostDetailViewModel2 getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static PostDetailCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PostDetailCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PostDetailCollectionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PostDetailCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (PostDetailCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_post_detail_collection, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PostDetailCollectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (PostDetailCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_post_detail_collection, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PostDetailCollectionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails if the binding returned for the view is not a
        // PostDetailCollectionBinding.
        return (PostDetailCollectionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_post_detail_collection);
    }

}
