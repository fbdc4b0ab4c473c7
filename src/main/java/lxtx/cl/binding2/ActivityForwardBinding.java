/*
 * Binding for the activity_forward layout. It holds a ToolBarView, an EditText for content input
 * and an NImageView. It also has two bindable variables, a ForwardViewModel and a ForwardActivity.
 * The static inflate and bind methods are the ways to get an instance. The short overloads add
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_forward. The
 * setters are abstract, so storing and applying the variables is left to a subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.ForwardActivity;
import lxtx.cl.comment.reply.ForwardViewModel;
import lxtx.cl.view.ToolBarView;

import vector.network.image.NImageView;

public abstract class ActivityForwardBinding extends ViewDataBinding {

    /**
     * The three views come from the inflated layout through the constructor and are final and
     * annotated non-null.
     */
    @NonNull
    public final ToolBarView toolBar;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final NImageView image;

    /**
     * Protected backing fields for the two bindable variables; they stay null until assigned.
     */
    @Bindable
    protected ForwardViewModel mViewModel;

    @Bindable
    protected ForwardActivity mActivity;

    protected ActivityForwardBinding(Object bindingComponent, View root, int localFieldCount
    , ToolBarView toolBar, EditText contentInput, NImageView image
    ) {
        // The base class receives localFieldCount, the number of observable objects a subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
        this.contentInput = contentInput;
        this.image = image;
    }

    /**
     * Abstract, so a subclass decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ForwardViewModel viewModel);

    public abstract void setActivity(@Nullable ForwardActivity activity);

    @Nullable
    public ForwardViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ForwardActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent and attachToRoot flag are passed
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forward, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent and attachToRoot false, so the caller must add the root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forward, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than creating one.
     */
    public static ActivityForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the activity_forward layout
        // id.
        return (ActivityForwardBinding) ViewDataBinding.bind(component, view, R.layout.activity_forward);
    }
}
