/*
 * Binds the market home page middle section layout to three variables, a MarketHomePageActivity, a
 * Coin and a MarketHomePageViewModel, and exposes four of its views as final fields. A binding is
 * made by inflating the layout or by binding a view that already exists, and the short overloads
 * fill in the default component from DataBindingUtil. The constructor captures the view references
 * once, so they stay fixed for the life of the binding. The getters only read protected fields.
 * The setters are abstract, so a concrete subclass must write those fields before the getters can
 * see the values.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.MarketHomePageActivity;
import lxtx.cl.model.market.Coin;
import lxtx.cl.viewmodel.MarketHomePageViewModel;

import vector.network.image.NImageView;

public abstract class MarketHomepageMidBinding extends ViewDataBinding {
    @NonNull
    public static MarketHomepageMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MarketHomepageMidBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view handles are final and marked non-null, and only the constructor fills them. This
     * field named root is separate from the root view that is handed to the superclass.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final NImageView coinImage;
    /** The bind MarketHomePageActivity. */
    @Bindable
    protected MarketHomePageActivity marketHomePage;
    /** The bind Coin. */
    @Bindable
    protected Coin coin;
    /** The bind MarketHomePageViewModel. */
    @Bindable
    protected MarketHomePageViewModel marketHandler;

    /**
     * The superclass receives the layout's root view as root. The ConstraintLayout arrives as
     * root1 so that the parameter does not shadow the field root it is stored in.
     */
    protected MarketHomepageMidBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout root1,
        LinearLayout headerLayout,
        TextView priceText,
        NImageView coinImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.headerLayout = headerLayout;
        this.priceText = priceText;
        this.coinImage = coinImage;
    }

    /** The bind Coin. */
    @Nullable
    public Coin getCoin() {
        return coin;
    }
    /** The bind MarketHomePageActivity. */
    @Nullable
    public MarketHomePageActivity getMarketHomePage() {
        return marketHomePage;
    }
    /** The bind MarketHomePageViewModel. */
    @Nullable
    public MarketHomePageViewModel getMarketHandler() {
        return marketHandler;
    }

    /** The bind MarketHomePageViewModel. */
    public abstract void setMarketHandler(@Nullable MarketHomePageViewModel marketHandler);
    /** The bind MarketHomePageActivity. */
    public abstract void setMarketHomePage(@Nullable MarketHomePageActivity marketHomePage);
    /** The bind Coin. */
    public abstract void setCoin(@Nullable Coin coin);

    @Deprecated
    @NonNull
    public static MarketHomepageMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the market mid layout through inflateInternal. With attachToRoot true the view
        // is added to root; otherwise root only supplies layout params.
        return ViewDataBinding.<MarketHomepageMidBinding>inflateInternal(inflater, R.layout.layout_market_homepage_mid, root, attachToRoot, component);
    }

    @NonNull
    public static MarketHomepageMidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketHomepageMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the result detached, so the caller must attach it.
        return ViewDataBinding.<MarketHomepageMidBinding>inflateInternal(inflater, R.layout.layout_market_homepage_mid, null, false, component);
    }

    @Deprecated
    public static MarketHomepageMidBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on the view having been inflated from the market mid layout.
        return (MarketHomepageMidBinding)bind(component, root, R.layout.layout_market_homepage_mid);
    }
}
