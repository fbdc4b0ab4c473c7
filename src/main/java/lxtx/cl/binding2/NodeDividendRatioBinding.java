/*
 * Binds activity_node_dividend_ratio, holding a CircleProportionBar and a TextView for the ratio
 * as final view fields. The NodeDividendRatioActivity and its view model are held as bindable
 * variables. Factories without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. The setters
 * are abstract, and the getters only read back what a subclass has stored.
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
import lxtx.cl.design.ui.activity.node.NodeDividendRatioActivity;
import lxtx.cl.view.percentcircle.CircleProportionBar;
import app.node.manage.NodeDividendRatioViewModel;

public abstract class NodeDividendRatioBinding extends ViewDataBinding {
    @Bindable
    protected NodeDividendRatioActivity mActivity;
    @Bindable
    protected NodeDividendRatioViewModel mViewModel;
    @NonNull
    public final CircleProportionBar ratioBar;
    @NonNull
    public final TextView ratioText;

    /**
     * ratioBar and ratioText come from the subclass already located in the inflated tree; this
     * constructor only stores them.
     */
    protected NodeDividendRatioBinding(Object bindingComponent, View root, int localFieldCount
        , CircleProportionBar ratioBar
        , TextView ratioText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ratioBar = ratioBar;
        this.ratioText = ratioText;
    }

    @NonNull
    public static NodeDividendRatioBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NodeDividendRatioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NodeDividendRatioActivity getActivity() {
        // Null until setActivity has run.
        return mActivity;
    }

    @Nullable
    public NodeDividendRatioViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the layout-specific subclass; nothing in this class writes mViewModel.
     */
    public abstract void setViewModel(@Nullable NodeDividendRatioViewModel viewModel);

    public abstract void setActivity(@Nullable NodeDividendRatioActivity activity);

    @Deprecated
    @NonNull
    public static NodeDividendRatioBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added under root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_dividend_ratio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NodeDividendRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NodeDividendRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_dividend_ratio, null, false, bindingComponent);
    }

    @Deprecated
    public static NodeDividendRatioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding pick the binding class for the view, and the cast
        // narrows it.
        return (NodeDividendRatioBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_node_dividend_ratio);
    }
}
