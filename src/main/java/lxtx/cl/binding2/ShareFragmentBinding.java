/*
 * Binds a share dialog builder to a frame holding a share list, an empty-state panel, two included
 * layouts and two more lists, and keeps them current as the builder's observable values change.
 * The builder arrives through setVariable or setViewModel. executeBindings reads its getters,
 * registers an observer for each of ten local field slots, and pushes the values into the views
 * and into the two contained bindings. Each observed change reaches onFieldChange, which sets one
 * dirty bit and returns true. The next pass recomputes only the blocks whose mask holds that bit,
 * plus every block when the builder is replaced or invalidateAll runs.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.adapter.ShareAdapter;
import lxtx.cl.dialog.ShareDialogBuilder;
import lxtx.cl.model.ShareData;
import lxtx.cl.model.news.NewsletterModel;
import lxtx.cl.model.node.ShareNode;

import vector.view.scrollable.ListView;

public class ShareFragmentBinding extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in all; slot 1, the LinearLayout, holds two included layouts whose bindings
        // are placed in slots 8 and 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1,
                new String[]{"dialog_share_newletter", "dialog_share_invite"},
                new int[]{8, 9},
                new int[]{R.layout.dialog_share_newletter,
                        R.layout.dialog_share_invite});
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id, in slot 10; the other slots come from view tags or
        // from the includes.
        sViewsWithIds.put(R.id.share_scroll, 10);
    }

    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Bits 0x1 to 0x200 match local field slots 0 to 9 in the order of onFieldChange, 0x400 a new
     * builder and 0x800 a full invalidation; -1 marks all work as pending before the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout linearLayout;
    @Nullable
    private final ShareNewsletterDialogBinding newsletterBinding;
    @Nullable
    private final DialogShareInviteBinding inviteBinding;
    @NonNull
    private final ListView shareListView;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final ListView newsletterListView;
    @NonNull
    private final ListView inviteListView;
    @NonNull
    private final View divider;

    public ShareFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    /**
     * Slot 2, registered from getNewsletterVisible: bit 0x4 reruns the visibility of the
     * newsletter include (mask 0xc04). Only fieldId 0 sets the bit; any other id returns false.
     */
    private boolean onChangeShareLoading(live.LiveBool shareLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered from getEmptyState: bit 0x2 reruns the visibility of emptyLayout (mask
     * 0xc02).
     */
    private boolean onChangeShareState(live.LiveBool shareState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered from getInviteVisible: bit 0x10 reruns the visibility of the invite
     * include (mask 0xc10).
     */
    private boolean onChangeShareEmpty(live.LiveBool shareEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered from getShareVisible: bit 0x80 reruns the visibility of shareListView
     * (mask 0xc80).
     */
    private boolean onChangeShareError(live.LiveBool shareError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. A value of another type fails the cast with
     * ClassCastException, and false tells the caller that the id is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ShareDialogBuilder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask has any bit set or if either included binding still has its
        // own pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (newsletterBinding.hasPendingBindings()) {
            return true;
        }
        if (inviteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed because 0x800 alone already satisfies every
            // mask tested in executeBindings, for example 0xd00 = 0x800 + 0x400 + 0x100.
            dirtyFlags = 0x800L;
        }
        // The children are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        newsletterBinding.invalidateAll();
        inviteBinding.invalidateAll();
        requestRebind();
    }

    private ShareFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local field slots, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (ScrollView) bindings[10]
                , (TextView) bindings[7]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.newsletterBinding = (ShareNewsletterDialogBinding) bindings[8];
        // The included bindings come from slots 8 and 9, filled by mapBindings through INCLUDES;
        // each is registered as contained in this binding.
        setContainedBinding(this.newsletterBinding);
        this.inviteBinding = (DialogShareInviteBinding) bindings[9];
        setContainedBinding(this.inviteBinding);
        this.shareListView = (ListView) bindings[2];
        this.shareListView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.newsletterListView = (ListView) bindings[4];
        this.newsletterListView.setTag(null);
        this.inviteListView = (ListView) bindings[5];
        this.inviteListView.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.shareContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ShareDialogBuilder ViewModel) {
        // Bit 0x400 is in every mask, so a new builder makes executeBindings reread every getter
        // and move each observer registration to the new builder's values.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 8, registered from getInviteData: bit 0x100 reruns the items of inviteListView (mask
     * 0xd00).
     */
    private boolean onChangeShareDataList(live.LiveList<ShareData> shareDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, registered from getShareEmptyRes: bit 0x200 reruns the padding of shareListView
     * (mask 0xe00).
     */
    private boolean onChangeShareListState(live.LiveInt shareListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData bound inside the included layouts be observed under
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.newsletterBinding.setLifecycleOwner(lifecycleOwner);
        this.inviteBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. For example, slot 6 was registered from
        // getPaddingRes, so its change goes to onChangeShareStatus and sets 0x40. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeShareData((live.LiveList) object, fieldId);
            case 1:
                return onChangeShareState((live.LiveBool) object, fieldId);
            case 2:
                return onChangeShareLoading((live.LiveBool) object, fieldId);
            case 3:
                return onChangeNewsletter((NewsletterModel) object, fieldId);
            case 4:
                return onChangeShareEmpty((live.LiveBool) object, fieldId);
            case 5:
                return onChangeShareSelection((live.LiveBool) object, fieldId);
            case 6:
                return onChangeShareStatus((live.LiveInt) object, fieldId);
            case 7:
                return onChangeShareError((live.LiveBool) object, fieldId);
            case 8:
                return onChangeShareDataList((live.LiveList) object, fieldId);
            case 9:
                return onChangeShareListState((live.LiveInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, registered from getShareData: bit 0x1 reruns the items of both the share list and
     * the newsletter list (mask 0xc01).
     */
    private boolean onChangeShareData(live.LiveList<ShareData> shareData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the NewsletterModel: bit 0x8 pushes it into the newsletter include again (mask
     * 0xc08).
     */
    private boolean onChangeNewsletter(NewsletterModel newsletter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered from getSwipeEnabled: bit 0x20 reruns the enabled state of inviteListView
     * and divider (mask 0xc20).
     */
    private boolean onChangeShareSelection(live.LiveBool shareSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered from getPaddingRes: bit 0x40 reruns the padding of the frame (mask
     * 0xc40).
     */
    private boolean onChangeShareStatus(live.LiveInt shareStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask under the lock means a change flagged while the views
        // update sets bits on the cleared field and waits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareDialogBuilder viewModel = this.viewModel;
        int viewModelNewsletterVisibleVisibility;
        Boolean viewModelSwipeEnabledGetValue;
        boolean viewModelSwipeEnabledNull;
        int viewModelPaddingRes;
        int viewModelShareVisibleVisibility;
        List viewModelInviteDataGetValue;
        List viewModelShareDataGetValue;
        int viewModelEmptyStateVisibility;
        ShareAdapter viewModelInviteAdapter;
        ShareAdapter viewModelNewsletterAdapter;
        vector.util.LayoutManagers.LayoutManagerFactory viewModelNewsletterItemAdapter;
        vector.util.LayoutManagers.LayoutManagerFactory viewModelInviteItemAdapter;
        vector.callback.OnClickBinding viewModelOnClick;
        int viewModelShareEmptyRes;
        int viewModelInviteVisibleVisibility;
        vector.callback.OnItemClickBinding viewModelOnInviteItemClick;
        NewsletterModel viewModelNewsletter;
        vector.callback.OnItemClickBinding viewModelOnItemClick;
        ShareAdapter viewModelShareAdapter;
        ShareNode viewModelShareNode;

        // 0xfff covers bits 0x1 to 0x800. With none of them set, every value keeps its null or
        // zero default and no view is touched, since each apply step below tests its own mask.
        if (((dirtyFlags & 0xfffL) != 0)) {
            // Each mask is 0xc00 plus one field bit. For example, 0xc01 runs when the builder
            // changed (0x400), on a full invalidation (0x800) or when slot 0 fired (0x1).
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData viewModelShareData;
                if (viewModel != null) {
                    // read viewModel.shareData
                    viewModelShareData = viewModel.getShareData();
                    // read viewModel.shareAdapter
                    viewModelShareAdapter = viewModel.getShareAdapter();
                    // read viewModel.newsletterAdapter
                    viewModelNewsletterAdapter = viewModel.getNewsletterAdapter();
                } else {
                    viewModelShareData = null;
                    viewModelShareAdapter = null;
                    viewModelNewsletterAdapter = null;
                }
                // Registering slot 0 observes this LiveData so later changes arrive as
                // onFieldChange(0, ...); when the builder is null, null is registered instead.
                updateLiveDataRegistration(0, viewModelShareData);

                if (viewModelShareData != null) {
                    // read viewModel.shareData.getValue()
                    viewModelShareDataGetValue = (List) viewModelShareData.getValue();
                } else {
                    viewModelShareDataGetValue = null;
                }
            } else {
                viewModelShareDataGetValue = null;
                viewModelShareAdapter = null;
                viewModelNewsletterAdapter = null;
            }
            // These getters are not observed, so they are reread only when the builder changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.shareNode
                viewModelShareNode = viewModel.getShareNode();
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.getOnItemClick();
                // read viewModel.newsletterItemAdapter
                viewModelNewsletterItemAdapter = viewModel.getNewsletterItemAdapter();
                // read viewModel.inviteItemAdapter
                viewModelInviteItemAdapter = viewModel.getInviteItemAdapter();
                // read viewModel.onClick
                viewModelOnClick = viewModel.getOnClick();
                // read viewModel.onInviteItemClick
                viewModelOnInviteItemClick = viewModel.getOnInviteItemClick();
            } else {
                viewModelShareNode = null;
                viewModelOnItemClick = null;
                viewModelNewsletterItemAdapter = null;
                viewModelInviteItemAdapter = null;
                viewModelOnClick = null;
                viewModelOnInviteItemClick = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewModelEmptyState;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                } else {
                    viewModelEmptyState = null;
                }
                // Slot 1 observes emptyState. Its value is then unboxed with safeUnbox, which
                // gives false for null, so a missing or unset value hides emptyLayout with
                // View.GONE.
                updateLiveDataRegistration(1, viewModelEmptyState);

                // read viewModel.emptyState.getValue()
                boolean viewModelEmptyStateGetValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelEmptyStateGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.emptyState.getValue() ? View.VISIBLE : View.GONE
                viewModelEmptyStateVisibility = viewModelEmptyStateGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelEmptyStateVisibility = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelNewsletterVisible;
                if (viewModel != null) {
                    // read viewModel.newsletterVisible
                    viewModelNewsletterVisible = viewModel.getNewsletterVisible();
                } else {
                    viewModelNewsletterVisible = null;
                }
                updateLiveDataRegistration(2, viewModelNewsletterVisible);

                // read viewModel.newsletterVisible.getValue()
                boolean viewModelNewsletterVisibleGetValue = ViewDataBinding.safeUnbox(viewModelNewsletterVisible != null ? (Boolean) viewModelNewsletterVisible.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelNewsletterVisibleGetValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.newsletterVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelNewsletterVisibleVisibility = viewModelNewsletterVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelNewsletterVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newsletter
                    viewModelNewsletter = viewModel.getNewsletter();
                } else {
                    viewModelNewsletter = null;
                }
                // The newsletter model is registered with updateRegistration rather than as
                // LiveData, so slot 3 reports its property changes.
                updateRegistration(3, viewModelNewsletter);
            } else {
                viewModelNewsletter = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData viewModelInviteVisible;
                if (viewModel != null) {
                    // read viewModel.inviteVisible
                    viewModelInviteVisible = viewModel.getInviteVisible();
                } else {
                    viewModelInviteVisible = null;
                }
                updateLiveDataRegistration(4, viewModelInviteVisible);

                // read viewModel.inviteVisible.getValue()
                boolean viewModelInviteVisibleGetValue = ViewDataBinding.safeUnbox(viewModelInviteVisible != null ? (Boolean) viewModelInviteVisible.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelInviteVisibleGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.inviteVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelInviteVisibleVisibility = viewModelInviteVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelInviteVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData viewModelSwipeEnabled;
                if (viewModel != null) {
                    // read viewModel.swipeEnabled
                    viewModelSwipeEnabled = viewModel.getSwipeEnabled();
                } else {
                    viewModelSwipeEnabled = null;
                }
                updateLiveDataRegistration(5, viewModelSwipeEnabled);

                // The value is kept boxed so that null can be tested; a null value later gives an
                // enabled state of false.
                if (viewModelSwipeEnabled != null) {
                    // read viewModel.swipeEnabled.getValue()
                    viewModelSwipeEnabledGetValue = (Boolean) viewModelSwipeEnabled.getValue();
                } else {
                    viewModelSwipeEnabledGetValue = null;
                }

                // read viewModel.swipeEnabled.getValue() == null
                viewModelSwipeEnabledNull = viewModelSwipeEnabledGetValue == null;
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelSwipeEnabledNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelSwipeEnabledGetValue = null;
                viewModelSwipeEnabledNull = false;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData viewModelPaddingResData;
                if (viewModel != null) {
                    // read viewModel.paddingRes
                    viewModelPaddingResData = viewModel.getPaddingRes();
                } else {
                    viewModelPaddingResData = null;
                }
                // Slot 6 observes paddingRes; a null Integer unboxes to 0, and that 0 is what
                // setPaddingRes receives.
                updateLiveDataRegistration(6, viewModelPaddingResData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paddingRes.getValue())
                viewModelPaddingRes = ViewDataBinding.safeUnbox(viewModelPaddingResData != null ? (Integer) viewModelPaddingResData.getValue() : null);
            } else {
                viewModelPaddingRes = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelShareVisible;
                if (viewModel != null) {
                    // read viewModel.shareVisible
                    viewModelShareVisible = viewModel.getShareVisible();
                } else {
                    viewModelShareVisible = null;
                }
                updateLiveDataRegistration(7, viewModelShareVisible);

                // read viewModel.shareVisible.getValue()
                boolean viewModelShareVisibleGetValue = ViewDataBinding.safeUnbox(viewModelShareVisible != null ? (Boolean) viewModelShareVisible.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModelShareVisibleGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.shareVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelShareVisibleVisibility = viewModelShareVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelShareVisibleVisibility = 0;
            }
            // 0xd00 pairs the invite list with bit 0x100, so apart from builder changes and full
            // invalidation, only inviteData changes rebind its items.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData viewModelInviteData;
                if (viewModel != null) {
                    // read viewModel.inviteData
                    viewModelInviteData = viewModel.getInviteData();
                    // read viewModel.inviteAdapter
                    viewModelInviteAdapter = viewModel.getInviteAdapter();
                } else {
                    viewModelInviteData = null;
                    viewModelInviteAdapter = null;
                }
                updateLiveDataRegistration(8, viewModelInviteData);

                if (viewModelInviteData != null) {
                    // read viewModel.inviteData.getValue()
                    viewModelInviteDataGetValue = (List) viewModelInviteData.getValue();
                } else {
                    viewModelInviteDataGetValue = null;
                }
            } else {
                viewModelInviteDataGetValue = null;
                viewModelInviteAdapter = null;
            }
            // 0xe00 pairs shareEmptyRes with bit 0x200; as with paddingRes, a null value unboxes
            // to 0 before it is applied as padding.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData viewModelShareEmptyResData;
                if (viewModel != null) {
                    // read viewModel.shareEmptyRes
                    viewModelShareEmptyResData = viewModel.getShareEmptyRes();
                } else {
                    viewModelShareEmptyResData = null;
                }
                updateLiveDataRegistration(9, viewModelShareEmptyResData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareEmptyRes.getValue())
                viewModelShareEmptyRes = ViewDataBinding.safeUnbox(viewModelShareEmptyResData != null ? (Integer) viewModelShareEmptyResData.getValue() : null);
            } else {
                viewModelShareEmptyRes = 0;
            }
        } else {
            viewModelOnInviteItemClick = null;
            viewModelNewsletterItemAdapter = null;
            viewModelInviteItemAdapter = null;
            viewModelOnClick = null;
            viewModelShareNode = null;
            viewModelOnItemClick = null;
            viewModelNewsletter = null;
            viewModelNewsletterVisibleVisibility = 0;
            viewModelInviteVisibleVisibility = 0;
            viewModelSwipeEnabledGetValue = null;
            viewModelPaddingRes = 0;
            viewModelShareEmptyRes = 0;
            viewModelShareVisibleVisibility = 0;
            viewModelShareAdapter = null;
            viewModelShareDataGetValue = null;
            viewModelNewsletterAdapter = null;
            viewModelSwipeEnabledNull = false;
            viewModelEmptyStateVisibility = 0;
            viewModelInviteAdapter = null;
            viewModelInviteDataGetValue = null;
        }

        // read !(viewModel.swipeEnabled.getValue() == null) ? viewModel.swipeEnabled.getValue() : false
        boolean viewModelSwipeEnabledValue = ((dirtyFlags & 0xc20L) != 0) && !viewModelSwipeEnabledNull ? viewModelSwipeEnabledGetValue.booleanValue() : false;

        if ((dirtyFlags & 0xc40L) != 0) {
            vector.text.ViewBindingAdapter.setPaddingRes(this.frameLayout, viewModelPaddingRes);
        }
        // These are the unobserved builder values. The same onItemClick goes to both the share
        // list and the newsletter list, the invite list gets its own handler, and the frame and
        // shareContent share one onClick.
        if ((dirtyFlags & 0xc00L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.frameLayout, viewModelOnClick);
            // This only hands the node to the included binding; that binding applies it when
            // executeBindingsOn runs at the end of this pass.
            this.inviteBinding.setShareNode(viewModelShareNode);
            vector.text.ListBindingAdapter.setOnItemClick(this.shareListView, viewModelOnItemClick, null, null);
            vector.text.ListBindingAdapter.setLayoutManager(this.newsletterListView, viewModelNewsletterItemAdapter);
            vector.text.ListBindingAdapter.setOnItemClick(this.newsletterListView, viewModelOnItemClick, null, null);
            vector.text.ListBindingAdapter.setLayoutManager(this.inviteListView, viewModelInviteItemAdapter);
            vector.text.ListBindingAdapter.setOnItemClick(this.inviteListView, viewModelOnInviteItemClick, null, null);
            vector.text.ViewBindingAdapter.setOnClick(this.shareContent, viewModelOnClick);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.newsletterBinding.getRoot().setVisibility(viewModelNewsletterVisibleVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.newsletterBinding.setNewsletter(viewModelNewsletter);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.inviteBinding.getRoot().setVisibility(viewModelInviteVisibleVisibility);
        }
        // Only a full invalidation sets 0x800, so scrolling is switched off on each invalidateAll,
        // including the one in the constructor, but not when the builder is replaced.
        if ((dirtyFlags & 0x800L) != 0) {
            vector.text.ListBindingAdapter.setScrollable(this.shareListView, false);
            vector.text.ListBindingAdapter.setScrollable(this.newsletterListView, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            vector.text.ViewBindingAdapter.setPaddingRes(this.shareListView, viewModelShareEmptyRes);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.shareListView.setVisibility(viewModelShareVisibleVisibility);
        }
        // Both lists receive the same shareData list, each through its own adapter; only the share
        // list is given an empty-view layout.
        if ((dirtyFlags & 0xc01L) != 0) {
            vector.text.ListBindingAdapter.setItems(this.shareListView, viewModelShareAdapter, viewModelShareDataGetValue, null, null, null, R.layout.layout_list_empty_view);
            vector.text.ListBindingAdapter.setItems(this.newsletterListView, viewModelNewsletterAdapter, viewModelShareDataGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.emptyLayout.setVisibility(viewModelEmptyStateVisibility);
        }
        // The enabled state uses the value computed before the apply steps: a null LiveData, a
        // null value or a skipped 0xc20 block all give false.
        if ((dirtyFlags & 0xc20L) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.inviteListView, viewModelSwipeEnabledValue);
            vector.text.ViewBindingAdapter.setEnabled(this.divider, viewModelSwipeEnabledValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            vector.text.ListBindingAdapter.setItems(this.inviteListView, viewModelInviteAdapter, viewModelInviteDataGetValue, null, null, null, null);
        }
        // The included bindings are flushed last so that they bind the newsletter and share node
        // pushed into them earlier in this same pass.
        ViewDataBinding.executeBindingsOn(this.newsletterBinding);
        ViewDataBinding.executeBindingsOn(this.inviteBinding);
    }
}
