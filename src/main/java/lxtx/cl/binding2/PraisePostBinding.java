/*
 * Binds the praise post fragment layout to two variables, a PraisePostViewModel and a
 * PraisePostFrag stored as meFragment, and keeps no view fields. The inflate overloads create the
 * binding from that layout through ViewDataBinding.inflateInternal. The bind overloads attach it
 * to a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default. Both variables are set through abstract setters and read back from
 * their protected fields, independently of each other.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.PraisePostFrag;
import lxtx.cl.design.viewModel.me.PraisePostViewModel;

public abstract class PraisePostBinding extends ViewDataBinding {

    @Bindable
    protected PraisePostViewModel viewModel;

    /**
     * Holds the fragment under the name meFragment. getMeFragment returns it as stored, and it is
     * null until a fragment is set.
     */
    @Bindable
    protected PraisePostFrag meFragment;

    protected PraisePostBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @NonNull
    public static PraisePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PraisePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_praise_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PraisePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PraisePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller receives a detached layout and must
        // add its root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_praise_post, null, false, bindingComponent);
    }

    public static PraisePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PraisePostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PraisePostBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_praise_post);
    }

    /**
     * Accepts null; what the views do without a view model is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable PraisePostViewModel viewModel);

    public abstract void setMeFragment(@Nullable PraisePostFrag meFragment);

    @Nullable
    public PraisePostFrag getMeFragment() {
        return meFragment;
    }

    @Nullable
    public PraisePostViewModel getViewModel() {
        return viewModel;
    }
}
