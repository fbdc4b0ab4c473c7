/*
 * Binds the activitiy_test layout to a TestModel and a TestActivity and holds no view references.
 * Instances come from a static inflate method or from bind on a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component into the
 * deprecated overloads. The abstract setModel and setActivity are implemented in a subclass, and
 * the getters return the fields it writes.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.TestActivity;

public abstract class TestActivityBinding extends ViewDataBinding {
    /**
     * Returned by getModel. It is null until setModel's implementation assigns it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.viewmodel.TestModel mModel;
    /**
     * Returned by getActivity. It stays null until a subclass setActivity stores a value.
     */
    @androidx.databinding.Bindable
    protected TestActivity mActivity;

    /**
     * Only the ViewDataBinding state is passed on: component, root view and local field count.
     */
    protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.TestModel Model);

    @androidx.annotation.Nullable
    public lxtx.cl.viewmodel.TestModel getModel() {
        return mModel;
    }

    /**
     * Abstract, with null allowed. The concrete subclass controls how the activity is made
     * available to the layout.
     */
    public abstract void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.TestActivity Activity);

    @androidx.annotation.Nullable
    public TestActivity getActivity() {
        return mActivity;
    }

    /**
     * Follows LayoutInflater rules: the view joins root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast in bindTo throws ClassCastException if the view was not inflated from
     * activitiy_test.
     */
    public static TestActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.activitiy_test, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no container layout
        // parameters.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.activitiy_test, null, false, component);
    }

    @Deprecated
    public static TestActivityBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (TestActivityBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.activitiy_test);
    }
}
