/*
 * Inflates or attaches the frag_my_integration layout and gives typed, final references to sixteen
 * of its views (layouts, text views, image views and an NImageView). It also holds a
 * MyIntegrationFrag and a MyIntegrationViewModel that the layout's expressions can read. The
 * public factories without a component add DataBindingUtil's default component and forward to
 * overloads that pass R.layout.frag_my_integration to ViewDataBinding. The constructor stores each
 * view argument in the field of the same name, in order, so the views are fixed for the binding's
 * lifetime, while the two variables can be replaced through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.MyIntegrationFrag;
import lxtx.cl.design.viewModel.me.MyIntegrationViewModel;

import vector.network.image.NImageView;

public abstract class FragMyIntegrationBinding extends ViewDataBinding {
    @Bindable
    protected MyIntegrationFrag fragment;
    @Bindable
    protected MyIntegrationViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final NImageView avatarImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView actionText;

    /**
     * Every argument is assigned by position, and many share the type TextView, so a caller that
     * swaps two TextView arguments still compiles but attaches the wrong views to the named
     * fields.
     */
    protected FragMyIntegrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText, TextView labelText, ImageView arrowImage, TextView amountText, TextView unitText, RelativeLayout headerLayout, NImageView avatarImage, LinearLayout footerLayout, TextView hintText, TextView noteText, TextView detailText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
        this.amountText = amountText;
        this.unitText = unitText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @NonNull
    public static FragMyIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the same path as the deprecated four-argument overload, with the default component
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragMyIntegrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyIntegrationFrag getFragment() {
        return fragment;
    }

    public abstract void setFragment(@Nullable MyIntegrationFrag fragment);

    @Nullable
    public MyIntegrationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete subclass stores the model and re-runs the bound expressions that depend on it;
     * null clears it.
     */
    public abstract void setViewModel(@Nullable MyIntegrationViewModel viewModel);

    @Deprecated
    @NonNull
    public static FragMyIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragMyIntegrationBinding>inflateInternal(inflater, R.layout.frag_my_integration, root, attachToRoot, component);
    }

    @NonNull
    public static FragMyIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragMyIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot false, so the fragment code must attach the returned view
        // itself.
        return ViewDataBinding.<FragMyIntegrationBinding>inflateInternal(inflater, R.layout.frag_my_integration, null, false, component);
    }

    @Deprecated
    public static FragMyIntegrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view's binding is a FragMyIntegrationBinding from
        // frag_my_integration.
        return (FragMyIntegrationBinding)ViewDataBinding.bind(component, view, R.layout.frag_my_integration);
    }
}
