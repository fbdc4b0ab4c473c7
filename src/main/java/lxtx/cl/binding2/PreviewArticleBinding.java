/*
 * Binds activity_preview_article, which has no view fields, only a PreviewArticleActivity and a
 * PublishArticleViewModel as bindable variables. Factories that omit the component use
 * DataBindingUtil's default component and forward to deprecated overloads, which hand the layout
 * id to ViewDataBinding. The abstract setters leave storing values to the subclass, and the
 * getters return the stored fields.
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
import lxtx.cl.comment.reply.PublishArticleViewModel;
import lxtx.cl.design.ui.activity.post.PreviewArticleActivity;

public abstract class PreviewArticleBinding extends ViewDataBinding {
    @Bindable
    protected PreviewArticleActivity mActivity;
    @Bindable
    protected PublishArticleViewModel mViewModel;

    /**
     * The subclass supplies localFieldCount, the number of observable fields it tracks.
     */
    protected PreviewArticleBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static PreviewArticleBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PreviewArticleActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public PublishArticleViewModel getViewModel() {
        // Null until setViewModel has stored one.
        return mViewModel;
    }

    /**
     * Implemented by the layout-specific subclass; nothing in this class writes mViewModel or
     * mActivity.
     */
    public abstract void setViewModel(@Nullable PublishArticleViewModel viewModel);

    public abstract void setActivity(@Nullable PreviewArticleActivity activity);

    @Deprecated
    @NonNull
    public static PreviewArticleBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is generic, so its result is returned without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PreviewArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreviewArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root is not attached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_article, null, false, bindingComponent);
    }

    @Deprecated
    public static PreviewArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for the view, and the
        // cast narrows it.
        return (PreviewArticleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_preview_article);
    }
}
