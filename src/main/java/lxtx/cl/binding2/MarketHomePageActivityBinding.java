/*
 * Declares the binding type for the activity_market_homepage layout. It exposes fourteen final
 * view references, including an app bar, a pager, a trend chart, a slide indicator and several
 * text views, plus two bindable variables: a MarketHomePageViewModel and a MarketHomePageActivity.
 * The constructor takes the views in a fixed positional order and stores each one. The static
 * inflate and bind methods all resolve to that single layout id. The setters are left to a
 * concrete subclass, which also locates the views and feeds them into the constructor.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.MarketHomePageActivity;
import lxtx.cl.viewmodel.MarketHomePageViewModel;
import lxtx.cl.view.SlideIndicatorView;
import lxtx.cl.view.trendchart.TrendLineView;

import vector.view.pager.ViewPager;

public abstract class MarketHomePageActivityBinding extends ViewDataBinding {
    /**
     * Each view field below is final and marked non-null, so it must be resolved before
     * construction and never changes afterwards.
     */
    @NonNull
    public final LinearLayout sectionContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TrendLineView trendChart;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ViewPager pager;
    /**
     * tabText1 through tabText5 share a type, so only argument position in the constructor tells
     * them apart.
     */
    @NonNull
    public final TextView tabText1;
    @NonNull
    public final TextView tabText2;
    @NonNull
    public final TextView tabText3;
    @NonNull
    public final TextView tabText4;
    @NonNull
    public final TextView tabText5;
    @NonNull
    public final SlideIndicatorView pageIndicator;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected MarketHomePageViewModel presenter;
    @Bindable
    protected MarketHomePageActivity activity;

    /**
     * The arguments are positional: seven of them are TextView, so passing them in the wrong order
     * would compile and wire the wrong views without any error.
     */
    protected MarketHomePageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sectionContainer, View divider, TrendLineView trendChart, AppBarLayout appBar, ViewPager pager, TextView tabText1, TextView tabText2, TextView tabText3, TextView tabText4, TextView tabText5, SlideIndicatorView pageIndicator, RelativeLayout headerLayout, TextView titleText, TextView subtitleText) {
        // Base state is set up first; the field assignments that follow only copy the references
        // handed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.divider = divider;
        this.trendChart = trendChart;
        this.appBar = appBar;
        this.pager = pager;
        this.tabText1 = tabText1;
        this.tabText2 = tabText2;
        this.tabText3 = tabText3;
        this.tabText4 = tabText4;
        this.tabText5 = tabText5;
        this.pageIndicator = pageIndicator;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static MarketHomePageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so any global binding adapters reach the trend chart and
        // indicator bindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MarketHomePageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MarketHomePageActivity getActivity() {
        return activity;
    }

    @Nullable
    public MarketHomePageViewModel getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static MarketHomePageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping activity_market_homepage to this class or a
        // subclass of it.
        return (MarketHomePageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketHomePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketHomePageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the header, pager and app bar come back detached until the caller
        // attaches the root.
        return (MarketHomePageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_homepage, null, false, bindingComponent);
    }

    /**
     * The concrete subclass stores the view model and schedules the rebind that pushes its data
     * into these views.
     */
    public abstract void setPresenter(@Nullable MarketHomePageViewModel presenter);

    public abstract void setActivity(@Nullable MarketHomePageActivity activity);

    @Deprecated
    public static MarketHomePageActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must come from activity_market_homepage for the cast to hold.
        return (MarketHomePageActivityBinding) bind(bindingComponent, view, R.layout.activity_market_homepage);
    }
}
