/*
 * Binds activity_edit_intro, exposing the intro EditText and the clear ImageView as final fields
 * and holding an EditIntroActivity and a NodeEditViewModel as bindable variables. Static factories
 * inflate the layout or bind an existing view. The ones without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that reach
 * ViewDataBinding. The setters are abstract, so only a layout-specific subclass fills mActivity
 * and mViewModel, and the getters read them back.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import app.profile.edit.NodeEditViewModel;
import lxtx.cl.design.ui.activity.personal.EditIntroActivity;

public abstract class EditIntroBinding extends ViewDataBinding {
    @Bindable
    protected EditIntroActivity mActivity;
    @Bindable
    protected NodeEditViewModel mViewModel;
    @NonNull
    public final EditText introEdit;
    @NonNull
    public final ImageView clearButton;


    /**
     * The views arrive already located by the subclass in the inflated tree; this constructor only
     * stores them and passes localFieldCount on to ViewDataBinding.
     */
    protected EditIntroBinding(Object bindingComponent, View root, int localFieldCount
        , EditText introEdit
        , ImageView clearButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.introEdit = introEdit;
        this.clearButton = clearButton;
    }


    @NonNull
    public static EditIntroBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static EditIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public EditIntroActivity getActivity() {
        // Null until setActivity has stored an activity.
        return mActivity;
    }


    @Nullable
    public NodeEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the layout-specific subclass, as is setActivity.
     */
    public abstract void setViewModel(@Nullable NodeEditViewModel viewModel);

    public abstract void setActivity(@Nullable EditIntroActivity activity);

    @Deprecated
    @NonNull
    public static EditIntroBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added under root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_intro, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static EditIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is neither attached nor given parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_intro, null, false, bindingComponent);
    }

    @Deprecated
    public static EditIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (EditIntroBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_intro);
    }
}
