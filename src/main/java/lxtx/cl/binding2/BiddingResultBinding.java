/*
 * Typed data-binding handle for the activity_bidding_result layout, holding six of its views in
 * final fields plus two bindable variables, a BiddingResultActivity and a BiddingResultViewModel
 * presenter. The inflate overloads build a fresh hierarchy from that layout and bind wraps an
 * existing one; both route through the deprecated *WithComponent methods, passing
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass must store
 * the variables and schedule rebinding, and both getters return null until it does.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingResultActivity;
import app.bidding.BiddingResultViewModel;

public abstract class BiddingResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @Bindable
    protected BiddingResultActivity activity;

    @Bindable
    protected BiddingResultViewModel presenter;

    /**
     * Receives views the subclass already located under root and keeps each reference in a final
     * field, so these fields stay fixed for the life of the binding.
     */
    protected BiddingResultBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imageView, ConstraintLayout layoutContainer, TextView titleView, TextView subtitleView, ImageView iconView, ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static BiddingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // With attachToRoot false a non-null root only supplies layout parameters for the inflated
        // root view; with true the hierarchy is also added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BiddingResultBinding bind(@NonNull View view) {
        // Always binds against the activity_bidding_result layout id, so view is expected to be
        // the root of that layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BiddingResultActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable BiddingResultActivity activity);

    @Nullable
    public BiddingResultViewModel getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static BiddingResultBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BiddingResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BiddingResultBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_result, null, false, bindingComponent);
    }

    @Deprecated
    public static BiddingResultBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (BiddingResultBinding) bind(bindingComponent, view, R.layout.activity_bidding_result);
    }

    public abstract void setPresenter(@Nullable BiddingResultViewModel presenter);
}
