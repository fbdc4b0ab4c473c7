/*
 * Binds the search result layout for a post with text and multiple images to a SearchPostPresenter
 * handler and a SearchPostModel, without exposing any views as fields. A binding is made by
 * inflating the layout or by binding an existing view, and the short overloads pass the default
 * component from DataBindingUtil. The getters read protected fields. The setters are abstract, so
 * a concrete subclass must write searchHandler and searchPost for those getters to return them.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.search.SearchPostModel;
import lxtx.cl.adapter.search.SearchPostPresenter;

public abstract class SearchPostTextAndMultipleImgBinding extends ViewDataBinding {
    @NonNull
    public static SearchPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchPostTextAndMultipleImgBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** The bind SearchPostPresenter. */
    @Bindable
    protected SearchPostPresenter searchHandler;
    /** The bind SearchPostModel. */
    @Bindable
    protected SearchPostModel searchPost;

    /**
     * There are no view arguments, since this binding keeps no view fields and only forwards to
     * ViewDataBinding.
     */
    protected SearchPostTextAndMultipleImgBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);

    }

    /** The bind SearchPostPresenter. */
    @Nullable
    public SearchPostPresenter getSearchHandler() {
        return searchHandler;
    }
    /** The bind SearchPostModel. */
    @Nullable
    public SearchPostModel getSearchPost() {
        return searchPost;
    }

    /** The bind SearchPostPresenter. */
    public abstract void setSearchHandler(@Nullable SearchPostPresenter searchHandler);
    /** The bind SearchPostModel. */
    public abstract void setSearchPost(@Nullable SearchPostModel searchPost);

    @Deprecated
    @NonNull
    public static SearchPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the search post layout through inflateInternal; root receives the view only
        // when attachToRoot is true.
        return ViewDataBinding.<SearchPostTextAndMultipleImgBinding>inflateInternal(inflater, R.layout.layout_item_search_post_text_and_multiple_img, root, attachToRoot, component);
    }

    @NonNull
    public static SearchPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the view detached, so the caller is responsible for
        // adding it to a hierarchy.
        return ViewDataBinding.<SearchPostTextAndMultipleImgBinding>inflateInternal(inflater, R.layout.layout_item_search_post_text_and_multiple_img, null, false, component);
    }

    @Deprecated
    public static SearchPostTextAndMultipleImgBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on the view having been inflated from the search post text and multiple
        // image layout.
        return (SearchPostTextAndMultipleImgBinding)bind(component, root, R.layout.layout_item_search_post_text_and_multiple_img);
    }
}
