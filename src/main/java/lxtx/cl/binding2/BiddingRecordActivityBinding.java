/*
 * Binds the activity_bidding_record layout to a bidding view model and to the hosting record
 * activity, and provides static factories that inflate that layout or attach to a view already
 * inflated from it. Subclasses implement the two abstract setters and store the values in the
 * protected bindable fields, which the getters return as they are. The short factory overloads
 * supply DataBindingUtil's default component and delegate to the overloads that take a component
 * explicitly.
 */
package lxtx.cl.binding2;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class BiddingRecordActivityBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected app.bidding.BiddingViewModel mModel;
    /**
     * Current activity value, null until setActivity has been called; getActivity returns it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.design.ui.activity.bidding.BiddingRecordActivity mActivity;
    protected BiddingRecordActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@androidx.annotation.Nullable app.bidding.BiddingViewModel Model);
    @androidx.annotation.Nullable public app.bidding.BiddingViewModel getModel() { return mModel; }
    public abstract void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.bidding.BiddingRecordActivity Activity);
    @androidx.annotation.Nullable public lxtx.cl.design.ui.activity.bidding.BiddingRecordActivity getActivity() { return mActivity; }
    @androidx.annotation.NonNull
    public static BiddingRecordActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BiddingRecordActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BiddingRecordActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // The cast assumes inflateInternal builds a binding of this class for this layout id; any
        // other result fails here with a ClassCastException.
        return (BiddingRecordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_record, root, attachToRoot, _bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BiddingRecordActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // parent.
        return (BiddingRecordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_record, null, false, _bindingComponent);
    }
    public static BiddingRecordActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BiddingRecordActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object _bindingComponent) {
        // Uses the same layout id as inflate, so the view must come from activity_bidding_record
        // or the cast can fail.
        return (BiddingRecordActivityBinding)bind(_bindingComponent, view, R.layout.activity_bidding_record);
    }
}
