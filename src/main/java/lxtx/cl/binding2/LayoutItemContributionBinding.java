/*
 * Binds one item of the layout_item_contribution layout to a ContributionAdapter presenter and a
 * ContributionModel. It also exposes a FrameLayout and five TextViews as final, non-null fields
 * for direct access. The static inflate methods create a new tree from the layout and the bind
 * methods wrap an existing item view. The short forms supply DataBindingUtil's default component
 * and pass to the deprecated overloads holding the layout id. The presenter and contribution start
 * null and change only through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.node.ContributionModel;
import lxtx.cl.home.adapter.node.ContributionAdapter;

/**
 * 贡献列表项
 */
public abstract class LayoutItemContributionBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; gives callers direct access to the container without an id
     * lookup.
     */
    @NonNull public final FrameLayout layout;

    /**
     * Five text views declared in one statement. The order first through fifth matches the
     * constructor parameters that fill them.
     */
    @NonNull public final TextView firstText, secondText, thirdText, fourthText, fifthText;

    /**
     * Null until setPresenter is called.
     */
    @Bindable protected ContributionAdapter presenter;

    /**
     * Null until setContribution is called, so getContribution can return null on a new binding.
     */
    @Bindable protected ContributionModel contribution;

    /**
     * Each trailing argument goes to the field of the same position. All five share the TextView
     * type, so passing two of them in the wrong order compiles but swaps which view each field
     * refers to.
     */
    protected LayoutItemContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @NonNull
    public static LayoutItemContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemContributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ContributionAdapter getPresenter() {
        return presenter;
    }

    @Nullable
    public ContributionModel getContribution() {
        return contribution;
    }

    @Deprecated
    @NonNull
    public static LayoutItemContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the tree is added to root. Otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_contribution, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_contribution, null, false, component);
    }

    @Deprecated
    public static LayoutItemContributionBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not a LayoutItemContributionBinding.
        return (LayoutItemContributionBinding)bind(component, view, R.layout.layout_item_contribution);
    }

    public abstract void setPresenter(@Nullable ContributionAdapter presenter);

    public abstract void setContribution(@Nullable ContributionModel contribution);

}
