/*
 * Declares the binding type for the layout_item_post_detail_nav_bar layout. It exposes six views
 * as final fields and holds a PostDetailViewModel and a PostDetailActivity as bindable variables.
 * A subclass passes the views to the constructor and implements the two setters. The static
 * inflate and bind methods resolve the layout id and fall back to the default component when none
 * is given.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PostDetailActivity;
import lxtx.cl.comment.reply.PostDetailViewModel;

import vector.network.image.NImageView;

public abstract class PostDetailNavBarBinding extends ViewDataBinding {
    /**
     * The six view fields are set once by the constructor from the views a subclass finds in the
     * layout.
     */
    @NonNull
    public final NImageView image;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RelativeLayout navRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected PostDetailViewModel viewModel;
    @Bindable
    protected PostDetailActivity activity;

    /**
     * The subclass supplies the local field count along with each view; this constructor only
     * stores them.
     */
    protected PostDetailNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NImageView image, RelativeLayout headerLayout, LinearLayout tabLayout, RelativeLayout navRoot
            , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.navRoot = navRoot;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static PostDetailNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the deprecated overload that does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostDetailNavBarBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the deprecated two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PostDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

    public abstract void setActivity(@Nullable PostDetailActivity activity);

    @Nullable
    public PostDetailActivity getActivity() {
        return activity;
    }

    @NonNull
    @Deprecated
    public static PostDetailNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns its binding, adding the view
        // to root only when attachToRoot is true.
        return ViewDataBinding.<PostDetailNavBarBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_nav_bar, root, attachToRoot, component);
    }

    @NonNull
    public static PostDetailNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params come from no parent until it
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostDetailNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PostDetailNavBarBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_nav_bar, null, false, component);
    }

    @Deprecated
    public static PostDetailNavBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind resolves to the inherited three-argument ViewDataBinding.bind,
        // because neither static bind here takes that argument list.
        return (PostDetailNavBarBinding) bind(component, view, R.layout.layout_item_post_detail_nav_bar);
    }
}
