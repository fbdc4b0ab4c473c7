/*
 * Connects the frag_personal_article layout to a PersonalArticleFrag and a
 * PersonalArticleViewModel, and keeps no view fields. It is obtained by inflating the layout
 * through a static inflate method or by wrapping an existing view with bind. The short overloads
 * supply DataBindingUtil's default component to the deprecated overloads taking one explicitly.
 * The two values are set through abstract setters that a subclass implements and are read back
 * from the protected fields.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PersonalArticleFragBinding extends ViewDataBinding {
    /**
     * Returned by getArticleFrag. It is null until the subclass implementation of setArticleFrag
     * writes it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.design.ui.frag.personal.PersonalArticleFrag mArticleFrag;
    /**
     * Returned by getModel. It holds a view model from the app.profile.edit package and is null
     * until set.
     */
    @androidx.databinding.Bindable
    protected app.profile.edit.PersonalArticleViewModel mModel;

    /**
     * Only the base class state is initialised here: component, root and local field count.
     */
    protected PersonalArticleFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setArticleFrag(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.personal.PersonalArticleFrag ArticleFrag);

    @androidx.annotation.Nullable
    public lxtx.cl.design.ui.frag.personal.PersonalArticleFrag getArticleFrag() {
        return mArticleFrag;
    }

    /**
     * Abstract, with null allowed. The implementing subclass decides how the model reaches the
     * views.
     */
    public abstract void setModel(@androidx.annotation.Nullable app.profile.edit.PersonalArticleViewModel Model);

    @androidx.annotation.Nullable
    public app.profile.edit.PersonalArticleViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the fragment view is added to root. Otherwise root only shapes layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static PersonalArticleFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static PersonalArticleFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast performed in bindTo requires the view to come from frag_personal_article.
     */
    public static PersonalArticleFragBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalArticleFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_personal_article, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalArticleFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, with a null parent and false, so no container layout parameters
        // apply.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_personal_article, null, false, component);
    }

    @Deprecated
    public static PersonalArticleFragBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (PersonalArticleFragBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.frag_personal_article);
    }
}
