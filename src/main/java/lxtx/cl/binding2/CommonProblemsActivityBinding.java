/*
 * Binding contract for the common problems layout: it holds the list view from that layout plus
 * two bindable variables, the hosting activity and an FAQ view model. A generated subclass
 * implements the two abstract setters. Instances come from the static inflate overloads or from
 * bind on an existing view. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that name the layout resource. Both variables start null and
 * the getters return them unchanged.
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
import lxtx.cl.design.ui.activity.me.CommonProblemsActivity;
import lxtx.cl.design.viewModel.me.FaqViewModel;

import vector.view.scrollable.GroupListView;

public abstract class CommonProblemsActivityBinding extends ViewDataBinding {
    @NonNull
    public final GroupListView mListView;

    @Bindable
    protected CommonProblemsActivity mActivity;
    @Bindable
    protected FaqViewModel mViewModel;

    protected CommonProblemsActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                            GroupListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.mListView = listView;
    }

    @NonNull
    public static CommonProblemsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonProblemsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommonProblemsActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public FaqViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static CommonProblemsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_common_problems; inflateInternal's generic return lets the result be
        // typed as this class without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_problems, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonProblemsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonProblemsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with no parent view and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_problems, null, false, bindingComponent);
    }

    @Deprecated
    public static CommonProblemsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_common_problems instead of inflating a new
        // one.
        return (CommonProblemsActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_common_problems);
    }

    public abstract void setViewModel(@Nullable FaqViewModel viewModel);
    
    public abstract void setActivity(@Nullable CommonProblemsActivity activity);
}
