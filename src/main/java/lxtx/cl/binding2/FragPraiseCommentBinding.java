/*
 * Inflates or attaches the frag_praise_comment layout and holds a PraiseCommentFrag and a
 * PraiseCommentViewModel as layout variables, with no typed view fields. Each convenience factory
 * supplies DataBindingUtil's default binding component and delegates to an overload that passes
 * R.layout.frag_praise_comment to ViewDataBinding. The two variables are independent: each has its
 * own getter, which returns the stored value or null, and its own abstract setter.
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
import lxtx.cl.design.ui.frag.me.PraiseCommentFrag;
import lxtx.cl.design.viewModel.me.PraiseCommentViewModel;

/**
 * 点赞和评论
 */
public abstract class FragPraiseCommentBinding extends ViewDataBinding {
    @Bindable
    protected PraiseCommentFrag fragment;
    @Bindable
    protected PraiseCommentViewModel viewModel;

    protected FragPraiseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragPraiseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and with attachToRoot false the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragPraiseCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PraiseCommentFrag getFragment() {
        return fragment;
    }

    /**
     * Abstract; the concrete subclass stores the fragment and updates the dependent bindings.
     */
    public abstract void setFragment(@Nullable PraiseCommentFrag fragment);

    @Nullable
    public PraiseCommentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passing null clears the model for the layout's expressions.
     */
    public abstract void setViewModel(@Nullable PraiseCommentViewModel viewModel);

    @Deprecated
    @NonNull
    public static FragPraiseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragPraiseCommentBinding>inflateInternal(inflater, R.layout.frag_praise_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragPraiseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPraiseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<FragPraiseCommentBinding>inflateInternal(inflater, R.layout.frag_praise_comment, null, false, component);
    }

    @Deprecated
    public static FragPraiseCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a frag_praise_comment layout, otherwise the cast throws.
        return (FragPraiseCommentBinding)ViewDataBinding.bind(component, view, R.layout.frag_praise_comment);
    }
}
