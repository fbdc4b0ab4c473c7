/*
 * Binds the attention list item layout to its views and to two variables, an AttentionAdapter and
 * a FanModel. Each static inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id. The bind overloads wrap a view that already holds that layout. The overloads without
 * a component argument fill in DataBindingUtil's default component. The nine view fields are fixed
 * at construction, while the two variables are set through abstract setters that a concrete
 * subclass implements to store the value and refresh the bound views.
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
import lxtx.cl.model.me.FanModel;
import lxtx.cl.design.ui.adapter.me.AttentionAdapter;

import vector.network.image.NImageView;

public abstract class AttentionItemBinding extends ViewDataBinding {

    @Bindable
    protected AttentionAdapter attentionItem;

    @Bindable
    protected FanModel fanModel;

    @NonNull
    public final NImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView actionText;

    /**
     * Each view argument is stored in a final field, so the binding keeps pointing at the views
     * found when the layout was inflated or bound. rootView and localFieldCount are forwarded
     * unchanged to ViewDataBinding.
     */
    protected AttentionItemBinding(Object bindingComponent, View rootView, int localFieldCount, NImageView avatarView, TextView nameText, TextView countText, TextView timeText, TextView contentText, TextView statusText, TextView priceText, TextView changeText, TextView actionText) {
        super(bindingComponent, rootView, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.actionText = actionText;
    }

    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, a non-null root
        // only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_attention, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the layout is inflated detached and
        // without layout parameters from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_attention, null, false, bindingComponent);
    }

    public static AttentionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AttentionItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_attention);
    }

    /**
     * Accepts null; how the new value is stored and pushed into the views is left to the concrete
     * binding.
     */
    public abstract void setAttentionItem(@Nullable AttentionAdapter attentionItem);

    public abstract void setFanModel(@Nullable FanModel fanModel);

    @Nullable
    public AttentionAdapter getAttentionItem() {
        return attentionItem;
    }

    @Nullable
    public FanModel getFanModel() {
        return fanModel;
    }
}
