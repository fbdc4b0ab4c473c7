/*
 * Declares the data-binding class for activity_homepage. It exposes sixteen views of the app bar,
 * collapsing toolbar, header and pager, and two bindable variables: a HomepageActivity and a
 * PersonalInfoViewModel. A subclass passes the views into the protected constructor, which stores
 * each one in a final field, so every reference stays fixed for the binding's life. The static
 * factories differ only in root, attach flag and binding component. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_homepage.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.personal.HomepageActivity;
import app.profile.edit.PersonalInfoViewModel;

import vector.network.image.NImageView;
import vector.view.pager.ViewPager;

public abstract class HomepageBinding2 extends ViewDataBinding {
    @Bindable
    protected HomepageActivity mActivity;
    /**
     * Read through getViewModel; it stays null until a subclass setter stores a model.
     */
    @Bindable
    protected PersonalInfoViewModel mViewModel;
    @NonNull
    public final CollapsingToolbarLayout mToolbarLayout;
    @NonNull
    public final ViewPager mPager;
    @NonNull
    public final AppBarLayout mAppBar;
    @NonNull
    public final NImageView mAvatarImage;
    @NonNull
    public final NImageView mCoverImage;
    @NonNull
    public final NImageView mLevelImage;
    @NonNull
    public final TextView mNicknameText;
    @NonNull
    public final View mDivider;
    @NonNull
    public final RelativeLayout mHeaderLayout;
    @NonNull
    public final TextView mFansCountText;
    @NonNull
    public final TextView mFollowCountText;
    @NonNull
    public final TextView mDvContentText;
    @NonNull
    public final TextView mProfilesText;
    @NonNull
    public final TextView mStatusText;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mTitleText;

    /**
     * Parameters map to fields by position. Eight of them are TextView and three are NImageView,
     * so swapping two of the same type still compiles but stores the wrong view in a field.
     */
    protected HomepageBinding2(Object bindingComponent, View root, int localFieldCount, CollapsingToolbarLayout toolbarLayout, ViewPager pager, AppBarLayout appBar, NImageView avatarImage, NImageView coverImage, NImageView levelImage, TextView nicknameText, View divider, RelativeLayout headerLayout, TextView fansCountText, TextView followCountText, TextView dvContentText, TextView profilesText, TextView statusText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        mToolbarLayout = toolbarLayout;
        mPager = pager;
        mAppBar = appBar;
        mAvatarImage = avatarImage;
        mCoverImage = coverImage;
        mLevelImage = levelImage;
        mNicknameText = nicknameText;
        mDivider = divider;
        mHeaderLayout = headerLayout;
        mFansCountText = fansCountText;
        mFollowCountText = followCountText;
        mDvContentText = dvContentText;
        mProfilesText = profilesText;
        mStatusText = statusText;
        mSubtitleText = subtitleText;
        mTitleText = titleText;
    }

    @NonNull
    public static HomepageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding whose root is the inflated activity_homepage view; with attachToRoot
        // true, that view is also added to root.
        return inflateWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomepageBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomepageActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static HomepageBinding2 inflateWithOptions(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which binding object inflateInternal creates, and the cast to
        // HomepageBinding2 relies on that object being a subclass of it.
        return (HomepageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomepageBinding2 inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomepageBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // A null root and a false attach flag give an unparented view, so the caller must add
        // getRoot() to a container.
        return (HomepageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_homepage, null, false, bindingComponent);
    }

    @Deprecated
    public static HomepageBinding2 bindWithComponent(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The view passed in must come from activity_homepage, because bind maps it against that
        // layout id.
        return (HomepageBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_homepage);
    }

    public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

    public abstract void setActivity(@Nullable HomepageActivity activity);
}
