/*
 * Declares the data-binding class for activity_personal_data. It exposes the avatar ImageView and
 * the name and sex TextViews, plus two bindable variables: a PersonalDataViewModel and a
 * PersonalDataActivity. The protected constructor fixes the three view references in final fields.
 * Each static factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_personal_data, and the public ones supply the default binding component.
 * Subclasses implement both setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.personal.PersonalDataActivity;
import app.profile.edit.PersonalDataViewModel;

public abstract class PersonalDataBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so the reference never changes after creation.
     */
    @NonNull
    public final ImageView mAvatarImage;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mSexText;
    /**
     * Null until a subclass setter stores a model; getViewModel returns it as stored.
     */
    @Bindable
    protected PersonalDataViewModel mViewModel;
    @Bindable
    protected PersonalDataActivity mActivity;

    /**
     * nameText and sexText are both TextView, so the argument order must match or the two fields
     * hold each other's views with no compile error.
     */
    protected PersonalDataBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView nameText, TextView sexText) {
        super(bindingComponent, root, localFieldCount);
        mAvatarImage = avatarImage;
        mNameText = nameText;
        mSexText = sexText;
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalDataBinding bind(@NonNull View view) {
        // bindWithComponent casts the result to PersonalDataBinding, so the view must be the root
        // of an inflated activity_personal_data layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PersonalDataViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PersonalDataActivity getActivity() {
        return mActivity;
    }

    @Deprecated
    @NonNull
    public static PersonalDataBinding inflateWithOptions(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PersonalDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalDataBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalDataBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return (PersonalDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_data, null, false, bindingComponent);
    }

    @Deprecated
    public static PersonalDataBinding bindWithComponent(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        return (PersonalDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_personal_data);
    }

    public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

    public abstract void setActivity(@Nullable PersonalDataActivity activity);
}
