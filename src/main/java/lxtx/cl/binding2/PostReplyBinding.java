/*
 * Holds three view references from the post reply item layout: a LinearLayout and two TextViews.
 * It binds no variables, so it has no getters or setters, and callers work with replyLayout,
 * replyText and replyCountText directly. The short inflate and bind overloads use
 * DataBindingUtil's default component, and the longer ones accept an explicit component.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class PostReplyBinding extends ViewDataBinding {
    @NonNull
    public static PostReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostReplyBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fields are final and filled once by the constructor, so they keep pointing at the same
     * views for the life of the binding.
     */
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView replyCountText;

    /**
     * The parameters after localFieldCount map in order onto replyLayout, replyText and
     * replyCountText.
     */
    protected PostReplyBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout replyLayout,
        TextView replyText,
        TextView replyCountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.replyLayout = replyLayout;
        this.replyText = replyText;
        this.replyCountText = replyCountText;
    }

    @Deprecated
    @NonNull
    public static PostReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the post reply layout; with attachToRoot true the view is added to root.
        return ViewDataBinding.<PostReplyBinding>inflateInternal(inflater, R.layout.layout_item_post_reply, root, attachToRoot, component);
    }

    @NonNull
    public static PostReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached, and it has no parent-derived
        // layout params until the caller attaches it.
        return ViewDataBinding.<PostReplyBinding>inflateInternal(inflater, R.layout.layout_item_post_reply, null, false, component);
    }

    @Deprecated
    public static PostReplyBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that root was inflated from the post reply layout.
        return (PostReplyBinding)bind(component, root, R.layout.layout_item_post_reply);
    }
}
