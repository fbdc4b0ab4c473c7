/*
 * Typed data-binding handle for activity_draftbox with no view fields and two bindable variables,
 * a DraftBoxActivity and a DraftBoxViewModel presenter. Creation goes through inflate or bind,
 * which pass the default binding component on to the deprecated *WithComponent methods that name
 * the layout. Subclasses implement setActivity and setPresenter, and the getters return whatever
 * those stored, or null.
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
import lxtx.cl.design.ui.activity.me.DraftBoxActivity;
import lxtx.cl.design.viewModel.me.DraftBoxViewModel;

public abstract class DraftBoxBinding extends ViewDataBinding {
    @Bindable
    protected DraftBoxActivity activity;

    @Bindable
    protected DraftBoxViewModel presenter;

    protected DraftBoxBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static DraftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DraftBoxBinding bind(@NonNull View view) {
        // Uses the default binding component; the layout id is fixed inside bindWithComponent.
        return (DraftBoxBinding)bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DraftBoxActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable DraftBoxActivity activity);

    @Nullable
    public DraftBoxViewModel getPresenter() {
        return this.presenter;
    }

    @Deprecated
    @NonNull
    public static DraftBoxBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared by the three-argument inflate; attachToRoot decides whether the inflated root is
        // added to root or only sized by its layout params.
        return (DraftBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_draftbox, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftBoxBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to a null root with attachToRoot false.
        return (DraftBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_draftbox, null, false, bindingComponent);
    }

    @Deprecated
    public static DraftBoxBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DraftBoxBinding)bind(bindingComponent, view, R.layout.activity_draftbox);
    }

    public abstract void setPresenter(@Nullable DraftBoxViewModel presenter);
}
