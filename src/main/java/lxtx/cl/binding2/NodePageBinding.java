/*
 * Binds a node page layout to a NodeFragment and a NodeListViewModel and keeps its views in step
 * with sixteen observed live values from the view model. Each live value, the fragment and the
 * view model has its own bit in dirtyFlags. Observer callbacks and setters set those bits and ask
 * for a rebind; executeBindings then takes and clears the bits, rereads only the values whose bits
 * are set and pushes them into the views. Fragment values supply listeners, click handlers, pager
 * setup and image styling, while view model values supply texts, colours and visibility. The lower
 * pager also writes its current page back into the view model's hint value, so that value travels
 * both ways.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import live.LiveBool;
import live.LiveInt;
import live.LiveList;
import live.LiveString;
import live.mediator.MediatorLiveBool;
import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.frag.NodeFragment;
import lxtx.cl.home.adapter.node.NodeBannerAdapter;
import lxtx.cl.viewmodel.NodeListViewModel;
import lxtx.cl.model.node.NodeBanner;
import lxtx.cl.view.SlideIndicatorView;

import vector.callback.OffsetChangedListener;
import vector.callback.OnClickBinding;
import vector.util.Size;
import vector.network.image.NImageView;
import vector.network.image.CornerShaper;
import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;
import vector.view.pager.indicator.IconPageIndicator;

/**
 * Bit layout of dirtyFlags: bits 0x1 to 0x8000 belong to live value slots 0 to 15, 0x10000 to the
 * fragment, 0x20000 to the view model and 0x40000 to a full refresh. Every apply mask in
 * executeBindings combines one of these bits with the fragment, view model or full-refresh bits it
 * depends on.
 */
public class NodePageBinding extends FragNodeBinding {

    /**
     * No included sub-layouts are passed to view mapping, so the array stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps a view id with no binding expression to slot 20 of the bindings array, so the
        // constructor can reach that indicator view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_banner_indicator, 20);
    }

    @NonNull
    private final RelativeLayout bottomLayout;
    @NonNull
    private final NImageView avatarImage;
    @NonNull
    private final SlideIndicatorView indicatorView;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout contentLayout2;
    @NonNull
    private final View divider;

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final LinearLayout shareLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final ViewPager viewPager;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final ImageView rightIcon;
    @NonNull
    private final TextView titleText;
    /**
     * Pending-change bits, read and written only under the instance lock; zero means the views
     * match the bound values.
     */
    private long dirtyFlags;
    /**
     * Two-way listener handed to the lower pager in the first full bind; it is the path by which a
     * page change reaches the view model.
     */
    private InverseBindingListener listener;

    /**
     * Maps the view tree into a 21-slot array, indices 0 to 20, which the private constructor then
     * casts into typed view fields.
     */
    public NodePageBinding(@Nullable DataBindingComponent b, @NonNull View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 21, NodePageBinding.includes, NodePageBinding.viewsWithIds));
    }

    /**
     * Slot 0 is the description text colour value. A change with fieldId 0 sets bit 0x1, which
     * rereads that colour and reapplies it to subtitleText; any other fieldId returns false and
     * schedules nothing.
     */
    private boolean onChangeStateFlag(final LiveInt liveInt, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 6 holds the title value, whose integer becomes the collapsing toolbar's minimum height
     * through bit 0x40.
     */
    private boolean onChangeTitleFlag(final LiveInt liveInt, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Slot 2 is the vote visibility value; bit 0x4 shows or hides subtitleText.
     */
    private boolean onChangeCountFlag(final LiveBool booleanField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 1 is the status tips text; bit 0x2 rewrites the text of nameText.
     */
    private boolean onChangeNameFlag(final LiveString liveString, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 11 is the delete visibility value; bit 0x800 toggles nameText's visibility.
     */
    private boolean onChangeBadgeFlag(final LiveBool booleanField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Id 1 sets the fragment and id 82 sets the view model; any other id returns false so the
     * caller knows this binding has no such variable. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((NodeFragment) variable);
        } else if (82 == variableId) {
            setViewModel((NodeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reports pending work while any bit is set, including the full-refresh bit set by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces every pending bit with the full-refresh bit 0x40000. Because every apply mask in
     * executeBindings includes that bit, the next pass rewrites all views and also runs the
     * one-time pager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 262144L;
        }
        requestRebind();
    }

    /**
     * Casts each slot of the bindings array to its view type. The index must match the position
     * mapBindings gave that view: slots 1, 2, 13, 19 and 20 go to the parent, and the rest are
     * stored here. The 16 passed up is the number of live value slots.
     */
    private NodePageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 16, (AppBarLayout) bindings[1], (LinearLayout) bindings[13], (IconPageIndicator) bindings[20], (ViewPager) bindings[19], (CollapsingToolbarLayout) bindings[2]);
        // Pushes the pager's current item back into the view model.
        listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the page the lower pager now shows before it checks for a view model, so
                // the value matches the pager at the moment of the change.
                final int current = vector.text.ViewBindingAdapter2.getCurrentItem(pager);
                final boolean hasViewModel = viewModel != null;
                if (!hasViewModel) {
                    return;
                }
                // Writes the page back into the same hint value that executeBindings reads for
                // slot 8. The set then fires that value's observer, which sets bit 0x100 and later
                // moves the pager to the stored page again. With no view model or no hint value,
                // the page change is dropped.
                final live.LiveInt hint = viewModel.getHintText();
                final boolean isNull = hint == null;
                if (isNull == false) {
                    hint.set(Integer.valueOf(current));
                }
            }
        };
        // invalidateAll at the end of this constructor replaces this value with the full-refresh
        // bit.
        dirtyFlags = -1L;
        appBar.setTag(null);
        contentLayout.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        titleText = (TextView) bindings[10];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[11];
        subtitleText.setTag(null);
        nameText = (TextView) bindings[12];
        nameText.setTag(null);
        countText = (TextView) bindings[14];
        countText.setTag(null);
        divider = (View) bindings[15];
        divider.setTag(null);
        indicatorView = (SlideIndicatorView) bindings[16];
        indicatorView.setTag(null);
        leftIcon = (ImageView) bindings[17];
        leftIcon.setTag(null);
        rightIcon = (ImageView) bindings[18];
        rightIcon.setTag(null);
        viewPager = (ViewPager) bindings[3];
        viewPager.setTag(null);
        contentLayout2 = (LinearLayout) bindings[4];
        contentLayout2.setTag(null);
        bottomLayout = (RelativeLayout) bindings[5];
        bottomLayout.setTag(null);
        tagText = (TextView) bindings[6];
        tagText.setTag(null);
        likeLayout = (LinearLayout) bindings[7];
        likeLayout.setTag(null);
        shareLayout = (LinearLayout) bindings[8];
        shareLayout.setTag(null);
        avatarImage = (NImageView) bindings[9];
        avatarImage.setTag(null);
        pager.setTag(null);
        collapsingToolbar.setTag(null);
        // Tags the root so the binding can be found from its view. The setTag(null) calls above
        // clear layout tags on the mapped views before the first bind.
        setRootTag(root);
        // Schedules the first full bind, which applies every view and registers every live value
        // observer.
        invalidateAll();
    }

    /**
     * Stores the fragment before setting bit 0x10000, so a rebind that runs at once already sees
     * the new reference. notifyPropertyChanged tells observers of this binding that variable 1
     * changed.
     */
    @Override
    public void setFragment(@Nullable NodeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 4 is the effective time text; bit 0x10 rewrites subtitleText.
     */
    private boolean onChangeSubtitleFlag(final LiveString liveString, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 9 is the name text; bit 0x200 rewrites titleText.
     */
    private boolean onChangeTitleTextFlag(final LiveString liveString, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Slot 7 is the range text; bit 0x80 rewrites countText.
     */
    private boolean onChangeCountTextFlag(final LiveString liveString, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Slot 3 is the join visibility value; bit 0x8 shows or hides both contentLayout and the
     * divider together.
     */
    private boolean onChangeDividerFlag(final LiveBool booleanField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 10 is the not-joined value; bit 0x400 toggles tagText.
     */
    private boolean onChangeTagFlag(final LiveBool booleanField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Slot 14 is the invite visibility value; bit 0x4000 toggles likeLayout.
     */
    private boolean onChangeLikeLayoutFlag(final LiveBool booleanField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        return true;
    }

    /**
     * Sets bit 0x20000, which is part of every live value's mask. A new view model therefore
     * rereads all sixteen values, moves each observer registration to the new objects and also
     * refetches the banner adapter, corner shaper and size from the fragment.
     */
    @Override
    public void setViewModel(@Nullable NodeListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Routes an observer callback by the slot number passed to updateLiveDataRegistration to the
     * handler that sets that slot's bit. The handler names do not all match the values they
     * observe; the slot number is what counts. A true result tells the base class to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 11: {
                return onChangeBadgeFlag((LiveBool) object, fieldId);
            }
            case 2: {
                return onChangeCountFlag((LiveBool) object, fieldId);
            }
            case 5: {
                return onChangeListFlag((MediatorLiveBool) object, fieldId);
            }
            case 9: {
                return onChangeTitleTextFlag((LiveString) object, fieldId);
            }
            case 12: {
                return onChangeBannerFlag((LiveList<NodeBanner>) object, fieldId);
            }
            case 0: {
                return onChangeStateFlag((LiveInt) object, fieldId);
            }
            case 4: {
                return onChangeSubtitleFlag((LiveString) object, fieldId);
            }
            case 6: {
                return onChangeTitleFlag((LiveInt) object, fieldId);
            }
            case 3: {
                return onChangeDividerFlag((LiveBool) object, fieldId);
            }
            case 10: {
                return onChangeTagFlag((LiveBool) object, fieldId);
            }
            case 15: {
                return onChangeLikeFlag((LiveBool) object, fieldId);
            }
            case 1: {
                return onChangeNameFlag((LiveString) object, fieldId);
            }
            case 7: {
                return onChangeCountTextFlag((LiveString) object, fieldId);
            }
            case 8: {
                return onChangeImageFlag((LiveInt) object, fieldId);
            }
            case 13: {
                return onChangeAvatarFlag((LiveString) object, fieldId);
            }
            case 14: {
                return onChangeLikeLayoutFlag((LiveBool) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Slot 5 is the tab group value; bit 0x20 toggles bottomLayout.
     */
    private boolean onChangeListFlag(final MediatorLiveBool mediatorLiveBool, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 8 is the hint value shared with the pager listener; bit 0x100 sets the lower pager's
     * current item.
     */
    private boolean onChangeImageFlag(final LiveInt liveInt, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Slot 12 is the banner list; bit 0x1000 resends the adapter and list to the banner pager.
     */
    private boolean onChangeBannerFlag(final LiveList<NodeBanner> data, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 is the avatar URL text; bit 0x2000 reloads avatarImage.
     */
    private boolean onChangeAvatarFlag(LiveString data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 is the status tips visibility value; bit 0x8000 toggles shareLayout.
     */
    private boolean onChangeLikeFlag(LiveBool data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three phases: it takes and clears the bits, reads fragment and view model values for
     * the set bits, then applies only the views whose masks match. Anything not read keeps a null,
     * false or 0 default, but it is never applied, because each apply uses the same mask as its
     * read.
     */
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NodeFragment fragment = this.fragment;
        final NodeListViewModel viewModel = this.viewModel;
        OffsetChangedListener offsetListener;
        Pager pageProvider;
        CornerShaper cornerShaper;
        long offset;
        List<Integer> indicatorTabs;
        OnClickBinding leftIconClick;
        vector.design.ui.adapter.pager.FragPagerAdapter pagerConfig;
        OnClickBinding bottomClick;
        IconPageIndicator.OnPageListener pageListener;
        OnClickBinding rightIconClick;
        Size imageSize;
        NodeBannerAdapter bannerAdapter;
        OnClickBinding layoutClick;
        // 0x73000 is the union of the fragment, view model, full-refresh, banner and avatar bits,
        // the only bits that need any fragment getter.
        if ((0x73000L & dirtyFlags) != 0L) {
            // Listeners, click handlers and pager setup depend only on the fragment or a full
            // refresh. For example, setViewModel alone gives bits 0x20000, so 0x20000 & 0x50000 is
            // 0 and these keep their defaults and are not reapplied.
            if ((dirtyFlags & 0x50000L) != 0L && fragment != null) {
                offsetListener = fragment.getOffsetListener();
                offset = fragment.getOffset();
                pageProvider = fragment.getPager();
                indicatorTabs = fragment.getIndicatorTabs();
                leftIconClick = fragment.getLeftIconClick();
                pagerConfig = fragment.getPagerConfig();
                bottomClick = fragment.getBottomClick();
                pageListener = fragment.getPageListener();
                rightIconClick = fragment.getRightIconClick();
                layoutClick = fragment.getLayoutClick();
            } else {
                offset = 0L;
                offsetListener = null;
                pageProvider = null;
                indicatorTabs = null;
                leftIconClick = null;
                pagerConfig = null;
                bottomClick = null;
                pageListener = null;
                rightIconClick = null;
                layoutClick = null;
            }
            // The banner adapter is also refetched when the view model or the banner list changes,
            // because the apply step below always sends the adapter and the list together.
            if ((dirtyFlags & 0x71000L) != 0L && fragment != null) {
                bannerAdapter = fragment.getBannerAdapter();
            } else {
                bannerAdapter = null;
            }
            // The corner shaper and image size are read with the same mask as the avatar URL,
            // because loadImage needs all three in one call.
            if ((dirtyFlags & 0x72000L) != 0L && fragment != null) {
                cornerShaper = fragment.getCornerShaper();
                imageSize = fragment.getSize();
            } else {
                imageSize = null;
                cornerShaper = null;
            }
        } else {
            offset = 0L;
            bannerAdapter = null;
            offsetListener = null;
            pageProvider = null;
            leftIconClick = null;
            imageSize = null;
            cornerShaper = null;
            indicatorTabs = null;
            pagerConfig = null;
            bottomClick = null;
            pageListener = null;
            rightIconClick = null;
            layoutClick = null;
        }
        int desTextColor;
        String statusTipsText;
        boolean voteVisible;
        boolean joinVisible;
        String effectiveTime;
        boolean invite;
        int title;
        boolean statusTipsVisible;
        boolean tabGroup;
        String rangeText;
        int hintText;
        String name;
        boolean notJoined;
        boolean deleteVisible;
        String avatar;
        List banners;
        // 0x7ffff covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDesTextColor();
                } else {
                    data = null;
                }
                // Moves the slot 0 observer to the current object, or removes it when the data is
                // null. This keeps callbacks coming only from the live values of the bound view
                // model.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing view model or an unset value into 0; the Boolean reads
                // below turn it into false in the same way.
                desTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                desTextColor = 0;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStatusTipsText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    statusTipsText = (String) data.getValue();
                } else {
                    statusTipsText = null;
                }
            } else {
                statusTipsText = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getVoteVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                voteVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                voteVisible = false;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getJoinVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                joinVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                joinVisible = false;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEffectiveTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    effectiveTime = (String) data.getValue();
                } else {
                    effectiveTime = null;
                }
            } else {
                effectiveTime = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTabGroup();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                tabGroup = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                tabGroup = false;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                title = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                title = 0;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRangeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                rangeText = String.valueOf(data != null ? (String) data.getValue() : null);
            } else {
                rangeText = null;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHintText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                hintText = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                hintText = 0;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    name = (String) data.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNotJoinedFlag();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                notJoined = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                notJoined = false;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDeleteVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                deleteVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                deleteVisible = false;
            }
            // Reads the banner list on the same mask used to fetch the adapter, so a change to
            // either one resends both.
            if ((dirtyFlags & 0x71000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBanners();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    banners = (List) data.getValue();
                } else {
                    banners = null;
                }
            } else {
                banners = null;
            }
            if ((dirtyFlags & 0x72000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAvatar();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    avatar = (String) data.getValue();
                } else {
                    avatar = null;
                }
            } else {
                avatar = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getInviteVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                invite = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                invite = false;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStatusTipsVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                statusTipsVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                statusTipsVisible = false;
            }
        } else {
            name = null;
            deleteVisible = false;
            rangeText = null;
            effectiveTime = null;
            voteVisible = false;
            statusTipsText = null;
            desTextColor = 0;
            joinVisible = false;
            banners = null;
            avatar = null;
            tabGroup = false;
            notJoined = false;
            invite = false;
            statusTipsVisible = false;
            hintText = 0;
            title = 0;
        }
        // Applied only when the fragment changes or on a full refresh. It wires the app bar offset
        // listener, indicator titles, icon and layout clicks, banner pager interval and indicator,
        // and the lower pager setup.
        if ((dirtyFlags & 0x50000L) != 0L) {
            vector.text.OffsetBindingAdapter.setOnOffsetChanged(appBar, offsetListener);
            // Passes the fragment's tab list together with fixed sizes and colours resolved from
            // resources. The id R.id.node_view_pager links the indicator to a pager in the layout.
            SlideIndicatorBindingAdapter.setTitles(indicatorView, indicatorTabs, R.id.node_view_pager, null, null, Integer.valueOf(16), null,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(indicatorView, R.color.black)), null, null,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(indicatorView, R.color.color_9b9dab)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(indicatorView, R.color.black)), Integer.valueOf(6), null,
                    Boolean.valueOf(true), null);
            vector.text.ViewBindingAdapter.setOnClick(leftIcon, leftIconClick);
            vector.text.ViewBindingAdapter.setOnClick(rightIcon, rightIconClick);
            vector.text.ViewBindingAdapter2.setInterval(viewPager, offset);
            vector.text.ViewBindingAdapter2.setIndicator(viewPager, R.id.item_banner_indicator, pageListener);
            // contentLayout2 and shareLayout get the same layoutClick handler.
            vector.text.ViewBindingAdapter.setOnClick(contentLayout2, layoutClick);
            vector.text.ViewBindingAdapter.setOnClick(bottomLayout, bottomClick);
            vector.text.ViewBindingAdapter.setOnClick(shareLayout, layoutClick);
            vector.text.ViewBindingAdapter2.setPager(pager, pagerConfig, pageProvider, null, null);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(contentLayout, joinVisible);
            vector.text.ViewBindingAdapter.setVisible(divider, joinVisible);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(titleText, name);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, effectiveTime);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            vector.text.TextBindingAdapter.setTextColor(subtitleText, desTextColor);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(subtitleText, voteVisible);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            TextViewBindingAdapter.setText(nameText, statusTipsText);
        }
        if ((0x60800L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(nameText, deleteVisible);
        }
        if ((0x60080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(countText, rangeText);
        }
        // Only a full refresh sets 0x40000, so scrolling, the banner pager's reset to page 0 and
        // the two-way page listener are set once per invalidateAll, not on each change.
        if ((0x40000L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter2.setScrollEnabled(viewPager, true);
            vector.text.ViewBindingAdapter2.setCurrentItem(viewPager, 0, Boolean.valueOf(false));
            vector.text.ViewBindingAdapter2.setScrollEnabled(pager, true);
            // Registers the listener built in the constructor, so a page the user selects is
            // copied into the view model's hint value.
            vector.text.ViewBindingAdapter2.setPageListeners(pager, null, null, null, listener);
        }
        // With no view model or no fragment, the adapter and the list arrive as null.
        if ((0x71000L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter2.setBanners(viewPager, bannerAdapter, banners);
        }
        if ((0x60020L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(bottomLayout, tabGroup);
        }
        if ((0x60400L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(tagText, notJoined);
        }
        if ((0x64000L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(likeLayout, invite);
        }
        if ((0x68000L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(shareLayout, statusTipsVisible);
        }
        // Loads the avatar with a default drawable from resources plus the fragment's corner
        // shaper and size. A null URL or a missing fragment still calls loadImage, with nulls for
        // those arguments.
        if ((0x72000L & dirtyFlags) != 0L) {
            NImageView view = avatarImage;
            vector.text.ImageBindingAdapter.loadImage(view, avatar, null, null,
                    ViewDataBinding.getDrawableFromResource(view, R.drawable.shape_node_default_avatar), null, null, null, null,
                    cornerShaper, imageSize, null);
        }
        // Takes the hint value, either set by the view model or written back by the listener, and
        // moves the lower pager to that page; a missing value moves it to page 0.
        if ((0x60100L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter2.setCurrentItem(pager, hintText, (Boolean) null);
        }
        // The title value is used as a minimum height, so 0 from a missing view model sets the
        // minimum height to 0.
        if ((dirtyFlags & 0x60040L) != 0L) {
            vector.text.ViewBindingAdapter.setMinHeight(collapsingToolbar, title);
        }
    }

}
