/*
 * Declares the binding type for a transmit item in post detail content, with a comment presenter
 * and a comment model as bindable variables and one text view exposed to callers. The short
 * inflate and bind factories add DataBindingUtil's default component and call the overloads that
 * name layout_item_post_detail_content_transmit. Both setters are abstract, so updating the text
 * from a new comment or presenter happens in a concrete subclass.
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
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

public abstract class ItemPostDetailTransmitBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CommentPresenter presenter;
    @Bindable
    protected CommentModel comment;
    // views
    @NonNull
    public final TextView text;

    /**
     * The text view is resolved from the inflated layout by the subclass; _localFieldCount tells
     * the base class how many observed field slots to reserve.
     */
    protected ItemPostDetailTransmitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ItemPostDetailTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostDetailTransmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommentModel getComment() {
        return this.comment;
    }

    @Nullable
    public CommentPresenter getPresenter() {
        return this.presenter;
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the general binding that inflateInternal returns; root and attachToRoot
        // behave as in LayoutInflater.
        return (ItemPostDetailTransmitBinding) ViewDataBinding.<ItemPostDetailTransmitBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_content_transmit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostDetailTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller owns placing the returned root view.
        return (ItemPostDetailTransmitBinding) ViewDataBinding.<ItemPostDetailTransmitBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_content_transmit, null, false, component);
    }

    @Deprecated
    public static ItemPostDetailTransmitBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view, tied to layout_item_post_detail_content_transmit.
        return (ItemPostDetailTransmitBinding) bind(component, view, R.layout.layout_item_post_detail_content_transmit);
    }

    /**
     * Abstract, so whatever change a new presenter causes is defined by the implementing subclass.
     */
    public abstract void setPresenter(@Nullable CommentPresenter presenter);

    public abstract void setComment(@Nullable CommentModel comment);
}
