/*
 * Connects the frag_emotion layout to an EmotionPresenter and keeps a direct reference to its
 * EmotionIndicatorView. Instances come from the static inflate methods, which inflate the layout,
 * or from bind, which wraps a view already inflated from it. Each short overload supplies
 * DataBindingUtil's default component and delegates to the deprecated variant taking a component.
 * The presenter is supplied through the abstract setPresenter and read back by getPresenter.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmotionFragBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final lxtx.cl.view.EmotionIndicatorView emotionIndicator;
    @androidx.databinding.Bindable
    protected lxtx.cl.design.ui.frag.EmotionPresenter mPresenter;

    /**
     * Hands component, root and field count to ViewDataBinding, then keeps the indicator view
     * passed in by the caller.
     */
    protected EmotionFragBinding(Object _bindingComponent, View _root, int _localFieldCount, lxtx.cl.view.EmotionIndicatorView emotionIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emotionIndicator = emotionIndicator;
    }

    /**
     * Implementation lives in the concrete subclass. A null presenter is accepted by the
     * annotation.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.EmotionPresenter Presenter);

    @androidx.annotation.Nullable
    public lxtx.cl.design.ui.frag.EmotionPresenter getPresenter() {
        return mPresenter;
    }

    @androidx.annotation.NonNull
    public static EmotionFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static EmotionFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must have been inflated from frag_emotion. Otherwise the cast in bindTo throws
     * ClassCastException.
     */
    public static EmotionFragBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmotionFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant below, both with the fixed
        // frag_emotion id.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_emotion, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmotionFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_emotion, null, false, component);
    }

    @Deprecated
    public static EmotionFragBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (EmotionFragBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.frag_emotion);
    }
}
