/*
 * Holds references to three text views of one item layout and a single bindable BiddingViewModel2.
 * Static factories inflate or bind that layout through ViewDataBinding, with either the default
 * component or one the caller passes in. The abstract setViewModel is where a subclass stores the
 * model and updates the views, and getViewModel only reads back the field.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import app.bidding.BiddingViewModel2;

public abstract class MyBiddingMaxItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView maxPriceView;

    @NonNull
    public final TextView bidView;

    @NonNull
    public final TextView timeView;

    @Bindable
    protected BiddingViewModel2 viewModel;

    /**
     * The three views arrive in the order maxPriceView, bidView, timeView. Because all share the
     * type TextView, swapping arguments would silently point the fields at the wrong views.
     */
    protected MyBiddingMaxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView maxPriceView, TextView bidView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxPriceView = maxPriceView;
        this.bidView = bidView;
        this.timeView = timeView;
    }

    public abstract void setViewModel(@Nullable BiddingViewModel2 viewModel);

    @Nullable
    public BiddingViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyBiddingMaxItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves DataBindingUtil's default component at call time, then defers to the deprecated
        // overload that takes it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyBiddingMaxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyBiddingMaxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyBiddingMaxItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<MyBiddingMaxItemBinding>inflateInternal(inflater, R.layout.layout_item_my_bidding_max, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyBiddingMaxItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Parent null and attach false are hard-coded, so this yields a detached root view.
        return ViewDataBinding.<MyBiddingMaxItemBinding>inflateInternal(inflater, R.layout.layout_item_my_bidding_max, null, false, component);
    }

    @Deprecated
    public static MyBiddingMaxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this same layout; the result is cast because the inherited
        // bind returns ViewDataBinding.
        return (MyBiddingMaxItemBinding)bind(component, view, R.layout.layout_item_my_bidding_max);
    }
}
