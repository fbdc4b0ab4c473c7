/*
 * Declares the data-binding class for activity_community_norms. It holds no view references and
 * only two bindable variables: a CommunityNormsActivity and a PostDetailViewModel. Every factory
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * public inflate, inflateDefault and bind methods fill in the default binding component. The
 * abstract setters are the only shown way for the variables to change.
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
import lxtx.cl.design.ui.activity.me.CommunityNormsActivity;
import lxtx.cl.comment.reply.PostDetailViewModel;

public abstract class CommunityNormsBinding extends ViewDataBinding {
    @Bindable
    protected CommunityNormsActivity mActivity;
    @Bindable
    protected PostDetailViewModel mViewModel;

    /**
     * Only the base binding state is set up here, because this layout exposes no views as fields.
     */
    protected CommunityNormsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CommunityNormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityNormsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommunityNormsActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public PostDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static CommunityNormsBinding inflateWithOptions(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the object created for activity_community_norms is a
        // CommunityNormsBinding; any other type there fails with ClassCastException.
        return (CommunityNormsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_norms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityNormsBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityNormsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // A null root with a false attach flag leaves the returned root view without a parent, so
        // the caller must attach it.
        return (CommunityNormsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_norms, null, false, bindingComponent);
    }

    @Deprecated
    public static CommunityNormsBinding bindWithComponent(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        return (CommunityNormsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_community_norms);
    }

    public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

    public abstract void setActivity(@Nullable CommunityNormsActivity activity);
}
