/*
 * Binds the frag_search_new_letter layout to a SearchNewLetterFrag and a SearchNewsViewModel, with
 * no view references kept. A caller gets an instance from inflate or attaches to an existing view
 * with bind. The short overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated variants. A subclass implements both setters, and the getters return the protected
 * fields that subclass fills.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.frag.search.SearchNewLetterFrag;

public abstract class SearchNewLetterFragBinding extends ViewDataBinding {
    /**
     * Returned by getSearchFrag. It is null until setSearchFrag's implementation stores a
     * fragment.
     */
    @androidx.databinding.Bindable
    protected SearchNewLetterFrag mSearchFrag;
    /**
     * Returned by getModel. Its type is SearchNewsViewModel, and it stays null until the subclass
     * setter assigns it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.viewmodel.search.SearchNewsViewModel mModel;

    /**
     * Passes component, root and tracked field count to ViewDataBinding; nothing else is stored.
     */
    protected SearchNewLetterFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract. Null is permitted, and the subclass decides how the fragment reaches the layout.
     */
    public abstract void setSearchFrag(@androidx.annotation.Nullable SearchNewLetterFrag SearchFrag);

    @androidx.annotation.Nullable
    public SearchNewLetterFrag getSearchFrag() {
        return mSearchFrag;
    }

    public abstract void setModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.search.SearchNewsViewModel Model);

    @androidx.annotation.Nullable
    public lxtx.cl.viewmodel.search.SearchNewsViewModel getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is false, root, possibly null, only provides layout parameters for the
     * inflated view.
     */
    @androidx.annotation.NonNull
    public static SearchNewLetterFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static SearchNewLetterFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * bindTo casts the library's result, so the view must have been inflated from
     * frag_search_new_letter.
     */
    public static SearchNewLetterFragBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchNewLetterFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The fixed layout id means the component parameter never changes which layout is
        // inflated.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_search_new_letter, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchNewLetterFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_search_new_letter, null, false, component);
    }

    @Deprecated
    public static SearchNewLetterFragBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (SearchNewLetterFragBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.frag_search_new_letter);
    }
}
