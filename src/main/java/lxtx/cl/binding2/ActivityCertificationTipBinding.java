/*
 * Abstract data-binding class for the activity_certification_tip layout. It holds five TextViews
 * from that layout and one bindable TransferTipsActivity variable. Callers get an instance only
 * through the static inflate or bind methods. Each of those ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_certification_tip. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. setActivity is abstract, so a concrete
 * subclass decides how the variable is stored and applied.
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
import lxtx.cl.design.ui.activity.assets.TransferTipsActivity;

public abstract class ActivityCertificationTipBinding extends ViewDataBinding {

    /**
     * The five TextViews are handed in by the constructor and kept in final fields. They are
     * annotated non-null, so callers can use them without null checks.
     */
    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView tipMessage;

    @NonNull
    public final TextView tipPrimary;

    @NonNull
    public final TextView tipSecondary;

    @NonNull
    public final TextView tipFooter;

    /**
     * Backing field for the bindable activity variable. It is not set in the constructor, so
     * getActivity returns null until something assigns it.
     */
    @Bindable
    protected TransferTipsActivity mActivity;

    protected ActivityCertificationTipBinding(Object bindingComponent, View root, int localFieldCount
    , TextView tipTitle, TextView tipMessage, TextView tipPrimary, TextView tipSecondary, TextView tipFooter
    ) {
        // localFieldCount is passed straight to the base class. It sizes the table of observed
        // objects a concrete subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.tipTitle = tipTitle;
        this.tipMessage = tipMessage;
        this.tipPrimary = tipPrimary;
        this.tipSecondary = tipSecondary;
        this.tipFooter = tipFooter;
    }

    public abstract void setActivity(@Nullable TransferTipsActivity activity);

    @Nullable
    public TransferTipsActivity getActivity() {
        return mActivity;
    }

    /**
     * Same as the four-argument form with the default binding component. The parent and attach
     * flag are forwarded unchanged.
     */
    @NonNull
    public static ActivityCertificationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCertificationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. It is the one the three-argument form
     * delegates to.
     */
    @Deprecated
    @NonNull
    public static ActivityCertificationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification_tip, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view is detached.
     */
    @Deprecated
    @NonNull
    public static ActivityCertificationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification_tip, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ActivityCertificationTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCertificationTipBinding) ViewDataBinding.bind(component, view, R.layout.activity_certification_tip);
    }
}
