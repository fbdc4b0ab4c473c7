/*
 * Binds the node homepage layout to a NodeHomepageActivity and a NodeHomepageViewModel, turning
 * activity callbacks and view-model LiveData into header, avatar, counter, notice, indicator and
 * pager state. Setters and observer callbacks record what changed as bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits in one
 * step, recomputes only the values whose masks intersect them, and pushes those values into the
 * views. The observed slots are re-registered on each pass that reads them, so a new presenter
 * moves observation to its LiveData. Page changes in the pager flow back into the view model
 * through pageChangeCallback, making the current page two-way.
 */
package lxtx.cl.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eth.data.live.NLive;

import java.util.List;

import live.LiveInt;
import live.Live;
import live.LiveFloat;

import lxtx.cl.app.R;
import lxtx.cl.binding.ExpandTextViewBinding;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.activity.node.NodeHomepageActivity;
import lxtx.cl.model.node.Node;
import app.node.manage.NodeHomepageViewModel;
import lxtx.cl.view.ExpandTextView;
import lxtx.cl.view.SlideIndicatorView;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter2;
import vector.callback.OnClickBinding;
import vector.callback.OffsetChangedListener;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.network.image.transform.BitmapTransform;
import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;

public class ActivityNodeHomepageBinding2 extends ActivityNodeHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get slots 12 to 16 in the 17-entry array that
     * mapBindings fills, and the private constructor reads them back from those indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.node_homepage_iv_avatar, 13);
        sViewsWithIds.put(R.id.node_homepage_tv_number_of_people_label, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.node_homepage_tv_number_of_post_label, 16);
    }

    // views
    @NonNull
    private final CoordinatorLayout mCoordinator;
    @NonNull
    private final SlideIndicatorView mIndicator;
    @NonNull
    private final RelativeLayout mHeader;
    @NonNull
    private final ExpandTextView mIntro;
    // writes the pager's current item back to the presenter
    private InverseBindingListener pageChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does nothing when no presenter is bound or its current-page LiveData is null.
            // Otherwise the new value reaches the observer registered in slot 1, which sets bit
            // 0x2, so the next pass pushes the same index back through setCurrentItem.
            int realPosition = ViewBindingAdapter2.getCurrentItem(pager);
            NodeHomepageViewModel presenter = ActivityNodeHomepageBinding2.this.presenter;
            boolean defined = presenter != null;
            if (defined) {
                MutableLiveData<Integer> currentItem = presenter.getCurrentPage();
                defined = currentItem != null;
                if (defined) {
                    currentItem.setValue(realPosition);
                }
            }
        }
    };
    /**
     * Bits: 0x1 Node object, 0x2 current-page LiveData, 0x4 node LiveData, 0x8 pager LiveData,
     * 0x10 alpha LiveData, 0x20 activity, 0x40 presenter, 0x80 to 0x800 single Node properties,
     * 0x1000 full invalidation. Starting at -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ActivityNodeHomepageBinding2(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 17 is the size of the bindings array, covering indices 0 to 16 that the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 route to the activity and presenter setters; any other id leaves state
        // untouched and returns false.
        if (1 == variableId) {
            setActivity((NodeHomepageActivity) variable);
        } else if (82 == variableId) {
            setPresenter((NodeHomepageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x1000 alone is enough because every mask tested
            // in executeBindings includes it.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    private ActivityNodeHomepageBinding2(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange;
        // each cast takes a superclass view from the array index mapBindings assigned to it.
        super(bindingComponent, root, 5
                , (CollapsingToolbarLayout) bindings[12]
                , (View) bindings[15]
                , (NImageView) bindings[4]
                , (AppBarLayout) bindings[2]
                , (FrameLayout) bindings[13]
                , (NImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (ViewPager) bindings[11]);
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        // Clearing the tags on bound views drops the markers used while mapping, and setRootTag
        // then ties the root view to this binding.
        this.mCoordinator.setTag(null);
        this.mIndicator = (SlideIndicatorView) bindings[10];
        this.mIndicator.setTag(null);
        this.mHeader = (RelativeLayout) bindings[3];
        this.mHeader.setTag(null);
        this.mIntro = (ExpandTextView) bindings[9];
        this.mIntro.setTag(null);
        this.banner.setTag(null);
        this.appBar.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable NodeHomepageActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x20 appears only in the avatar mask 0x10e5 and the indicator, banner-click and
            // app-bar mask 0x1020, so an activity change does not refresh the notice or counters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable NodeHomepageViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x40 is in every presenter-dependent mask, so a new presenter re-reads all its
            // LiveData and re-registers observers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 Node, 1 current page, 2 node LiveData, 3 pager, 4 alpha. Returning
        // true asks the base class to rebind; false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeNode((Node) object, fieldId);
            case 1:
                return onChangeActivityField((LiveInt) object, fieldId);
            case 2:
                return onChangeNodeField((NLive<Node>) object, fieldId);
            case 3:
                return onChangePagerField((Live<Pager>) object, fieldId);
            case 4:
                return onChangeFloatField((LiveFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNode(Node node, int fieldId) {
        // fieldId 0 means the whole Node changed. Each other id sets one bit that only one view
        // setter tests. For example, 67 sets 0x200; among the setters, only the post-count mask
        // 0x1245 contains that bit, so only descriptionText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityField(LiveInt f, int fieldId) {
        // Only fieldId 0, the LiveData value itself, matters for the current-page slot.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNodeField(NLive<Node> notice1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePagerField(Live<Pager> i, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFloatField(LiveFloat alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // updating then set fresh bits for another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NodeHomepageActivity nodeHomepageActivity = this.activity;
        NodeHomepageViewModel nodeHomepageViewModel = this.presenter;
        // 0x10e5 covers avatar loading: full invalidation, Node property bit 0x80, presenter,
        // activity, node LiveData and Node object.
        long avatarDirtyFlags = dirtyFlags & 0x10e5L;
        List<BitmapTransform> activityAvatarBgInterceptor;
        List<Integer> activityTitles;
        OnClickBinding activityOnClickAvatar;
        CornerShaper activityAvatarBgShaper;
        CornerShaper activityAvatarShaper;
        ScaleType activityScaleType;
        OffsetChangedListener activityOnOffsetChanged;
        if (avatarDirtyFlags != 0L) {
            // The offset listener, titles and avatar click depend only on the activity, so they
            // are read for bits 0x20 or 0x1000 and not for node changes. With a null activity, all
            // three become null.
            if ((dirtyFlags & 0x1020L) != 0L && nodeHomepageActivity != null) {
                activityOnOffsetChanged = nodeHomepageActivity.getOnOffsetChanged();
                activityTitles = nodeHomepageActivity.getTitles();
                activityOnClickAvatar = nodeHomepageActivity.getOnClickAvatar();
            } else {
                activityOnOffsetChanged = null;
                activityTitles = null;
                activityOnClickAvatar = null;
            }
            // The shapers, scale type and interceptor are re-read on any avatar change because
            // both image loads below take them together with the URL.
            if (nodeHomepageActivity != null) {
                activityAvatarBgShaper = nodeHomepageActivity.getAvatarBgShaper();
                activityAvatarShaper = nodeHomepageActivity.getAvatarShaper();
                activityScaleType = nodeHomepageActivity.getScaleType();
                activityAvatarBgInterceptor = nodeHomepageActivity.getAvatarBgInterceptor();
            } else {
                activityScaleType = null;
                activityAvatarBgInterceptor = null;
                activityAvatarBgShaper = null;
                activityAvatarShaper = null;
            }
        } else {
            activityOnClickAvatar = null;
            activityOnOffsetChanged = null;
            activityScaleType = null;
            activityAvatarBgInterceptor = null;
            activityAvatarBgShaper = null;
            activityAvatarShaper = null;
            activityTitles = null;
        }
        int noticeMaxLines;
        String noticeText;
        String nodeName;
        String nodeAvatar;
        boolean alphaNull;
        String introText;
        Float alphaValue;
        String memberCountText;
        String postCountText;
        int currentItem;
        Pager presenterPager;
        // 0x1fff is the union of every change bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            long noticeDirtyFlags = dirtyFlags & 0x1045L;
            // With no presenter, or without a notice-related bit, the value becomes 0.
            noticeMaxLines = noticeDirtyFlags != 0L && nodeHomepageViewModel != null
                    ? nodeHomepageViewModel.getExpandColor() : 0;
            if ((dirtyFlags & 0x1042L) != 0L) {
                LiveData currentItemData;
                if (nodeHomepageViewModel != null) {
                    currentItemData = nodeHomepageViewModel.getCurrentPage();
                } else {
                    currentItemData = null;
                }
                // Re-registering on each pass moves the observer when the presenter or its
                // LiveData changes; a null LiveData clears slot 1.
                updateLiveDataRegistration(1, currentItemData);
                // safeUnbox turns a missing value into 0, so an unset current page selects index
                // 0.
                currentItem = ViewDataBinding.safeUnbox(
                        currentItemData != null ? (Integer) currentItemData.getValue() : null);
            } else {
                currentItem = 0;
            }
            alphaNull = false;
            // The Node is read once here and shared by every Node-derived text and the avatar URL.
            if ((dirtyFlags & 0x1fe5L) != 0L) {
                LiveData nodeData;
                if (nodeHomepageViewModel != null) {
                    nodeData = nodeHomepageViewModel.getNodeInfoNLive();
                } else {
                    nodeData = null;
                }
                updateLiveDataRegistration(2, nodeData);
                Node node;
                if (nodeData != null) {
                    node = (Node) nodeData.getValue();
                } else {
                    node = null;
                }
                // Observing the Node itself routes its property notifications to onChangeNode
                // through slot 0.
                updateRegistration(0, node);
                if ((dirtyFlags & 0x1145L) != 0L) {
                    long nodeMemberCount;
                    // A missing Node counts as 0 members before formatting; without a presenter,
                    // the text is null.
                    if (node != null) {
                        nodeMemberCount = node.getMemberCount();
                    } else {
                        nodeMemberCount = 0L;
                    }
                    if (nodeHomepageViewModel != null) {
                        memberCountText = nodeHomepageViewModel.formatCount(nodeMemberCount);
                    } else {
                        memberCountText = null;
                    }
                } else {
                    memberCountText = null;
                }
                if (noticeDirtyFlags != 0L) {
                    String nodeNotice = node != null ? node.getNotice() : null;
                    if (nodeHomepageViewModel != null) {
                        noticeText = nodeHomepageViewModel.getNotice(nodeNotice);
                    } else {
                        noticeText = null;
                    }
                } else {
                    noticeText = null;
                }
                if ((dirtyFlags & 0x1245L) != 0L) {
                    long nodePostCount;
                    if (node != null) {
                        nodePostCount = node.getPostCount();
                    } else {
                        nodePostCount = 0L;
                    }
                    if (nodeHomepageViewModel != null) {
                        postCountText = nodeHomepageViewModel.formatCount(nodePostCount);
                    } else {
                        postCountText = null;
                    }
                } else {
                    postCountText = null;
                }
                nodeName = (dirtyFlags & 0x1445L) != 0L && node != null ? node.getName() : null;
                // Reuses the avatar mask, so the URL is also re-read on activity changes and stays
                // paired with the freshly read shapers.
                if (avatarDirtyFlags != 0L && node != null) {
                    nodeAvatar = node.getAvatar();
                } else {
                    nodeAvatar = null;
                }
                if ((dirtyFlags & 0x1845L) != 0L) {
                    String nodeSynopsis = node != null ? node.getSynopsis() : null;
                    // The synopsis is formatted into the node_homepage_intro string using
                    // nameText's resources, and the result is shown in nameText below.
                    Resources resources = nameText.getResources();
                    introText = resources.getString(R.string.node_homepage_intro, nodeSynopsis);
                } else {
                    introText = null;
                }
            } else {
                introText = null;
                nodeName = null;
                noticeText = null;
                nodeAvatar = null;
                memberCountText = null;
                postCountText = null;
            }
            if ((dirtyFlags & 0x1048L) != 0L) {
                LiveData pagerData;
                if (nodeHomepageViewModel != null) {
                    pagerData = nodeHomepageViewModel.getPager();
                } else {
                    pagerData = null;
                }
                updateLiveDataRegistration(3, pagerData);
                if (pagerData != null) {
                    presenterPager = (Pager) pagerData.getValue();
                } else {
                    presenterPager = null;
                }
            } else {
                presenterPager = null;
            }
            long alphaFlags = dirtyFlags & 0x1050L;
            if (alphaFlags != 0L) {
                LiveData alphaData;
                if (nodeHomepageViewModel != null) {
                    alphaData = nodeHomepageViewModel.getLiveUserInfoAlpha();
                } else {
                    alphaData = null;
                }
                updateLiveDataRegistration(4, alphaData);
                if (alphaData != null) {
                    alphaValue = (Float) alphaData.getValue();
                } else {
                    alphaValue = null;
                }
                // alphaNull records a missing alpha value so the header falls back to opaque. A
                // present value of 0.4, for instance, leaves the header at alpha 0.4.
                if (alphaValue == null) {
                    alphaNull = true;
                }
                if (alphaFlags != 0L) {
                    dirtyFlags |= alphaNull ? 0x4000L : 0x2000L;
                }
            } else {
                alphaValue = null;
            }
        } else {
            alphaNull = false;
            introText = null;
            memberCountText = null;
            alphaValue = null;
            postCountText = null;
            nodeName = null;
            noticeText = null;
            presenterPager = null;
            currentItem = 0;
            nodeAvatar = null;
            noticeMaxLines = 0;
        }
        // Outside an alpha change, headerAlpha is 0.0, but it is then never applied, because
        // setAlpha below runs under the same mask.
        long alphaDirtyFlags = dirtyFlags & 0x1050L;
        // a missing alpha value shows the header fully opaque
        float headerAlpha = alphaDirtyFlags != 0L ? alphaNull ? 1.0F : alphaValue.floatValue() : 0.0F;
        // batch finished
        if ((dirtyFlags & 0x1020L) != 0L) {
            // The indicator titles are linked to the pager through its view id
            // R.id.node_homepage_vp, and the colors are resolved from resources on each call.
            SlideIndicatorBindingAdapter.setTitles(mIndicator, activityTitles, R.id.node_homepage_vp, 25, 2,
                    null, null, ViewDataBinding.getColorFromResource(mIndicator, R.color.white), null, null,
                    ViewDataBinding.getColorFromResource(mIndicator, R.color.color_9b9dab),
                    ViewDataBinding.getColorFromResource(mIndicator, R.color.white), null, null, null, null);
            // The banner takes the avatar click handler and the app bar takes the offset listener;
            // both are refreshed only with the activity.
            vector.text.ViewBindingAdapter.setOnClick(banner, activityOnClickAvatar);
            vector.text.OffsetBindingAdapter.setOnOffsetChanged(appBar, activityOnOffsetChanged);
        }
        // The alpha is applied only when alpha bits changed and only on SDK 11 and later.
        if (alphaDirtyFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mHeader.setAlpha(headerAlpha);
        }
        if ((dirtyFlags & 0x1045L) != 0L) {
            // The expandable intro shows the processed notice, not the synopsis, and
            // noticeMaxLines is passed as its second argument.
            ExpandTextViewBinding.bindExpandTextViewWithComment(mIntro, noticeText, noticeMaxLines, null, null);
        }
        // Both images load the same avatar URL with the same scale type. The banner also gets a
        // default avatar drawable and the avatar shaper; the avatar view gets the background
        // interceptor and background shaper.
        if ((0x10e5L & dirtyFlags) != 0L) {
            NImageView bannerView = banner;
            vector.text.ImageBindingAdapter.loadImage(bannerView, nodeAvatar, null, null,
                    ViewDataBinding.getDrawableFromResource(bannerView, R.drawable.shape_node_default_avatar), null,
                    null, activityScaleType, null, activityAvatarShaper, null, null);
            vector.text.ImageBindingAdapter.loadImage(this.avatar, nodeAvatar, null, null, null, null, null, activityScaleType,
                    activityAvatarBgInterceptor, activityAvatarBgShaper, null, null);
        }
        if ((dirtyFlags & 0x1845L) != 0L) {
            // nameText shows the formatted synopsis, titleText the node name, and the subtitle and
            // description texts the formatted member and post counts.
            TextViewBindingAdapter.setText(nameText, introText);
        }
        if ((dirtyFlags & 0x1445L) != 0L) {
            TextViewBindingAdapter.setText(titleText, nodeName);
        }
        if ((dirtyFlags & 0x1145L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, memberCountText);
        }
        if ((0x1245L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, postCountText);
        }
        if ((dirtyFlags & 0x1048L) != 0L) {
            // setPager runs before setCurrentItem in the same pass, so when both are dirty, the
            // index is applied after the view model's pager is installed.
            ViewBindingAdapter2.setPager(pager, null, presenterPager, null, null);
        }
        if ((dirtyFlags & 0x1042L) != 0L) {
            ViewBindingAdapter2.setCurrentItem(pager, currentItem, true);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The page-change listener is attached only under bit 0x1000, so once after
            // construction and again on each invalidateAll, not on ordinary updates.
            vector.text.ViewBindingAdapter2.setPager(pager, null, null, null, pageChangeCallback);
        }
    }
}
