/*
 * Declares the data-binding contract for the certification layout: three views from that layout as
 * final fields and one bindable activity variable, with setActivity left abstract for a generated
 * subclass to implement. Callers get an instance in one of two ways: the static inflate overloads
 * build a new view tree from activity_certification, and bind attaches to a tree that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated variants, which do the actual work.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.CertificationActivity;

public abstract class CertificationActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final LinearLayout mSubmitLayout;
    @NonNull
    public final TextView mStatusView;

    @Bindable
    protected CertificationActivity mActivity;

    protected CertificationActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                           LinearLayout contentLayout, LinearLayout submitLayout, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.mContentLayout = contentLayout;
        this.mSubmitLayout = submitLayout;
        this.mStatusView = statusView;
    }

    @NonNull
    public static CertificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Forwards to the four-argument overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CertificationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CertificationActivity getActivity() {
        return mActivity;
    }

    @Deprecated
    @NonNull
    public static CertificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_certification and the framework returns the matching generated
        // binding; with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CertificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root gets no parent layout params and is
        // not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification, null, false, bindingComponent);
    }

    @Deprecated
    public static CertificationActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_certification for this cast to hold.
        return (CertificationActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_certification);
    }

    public abstract void setActivity(@Nullable CertificationActivity activity);
}
