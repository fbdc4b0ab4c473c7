/*
 * Binds a camp item that shows up to five reached camps, each drawn by an included rank binding,
 * and shows or hides rows and items by how many camps were reached. setCamp and setPresenter store
 * a variable, mark a dirty bit and request a rebind. executeBindings then takes and clears the
 * bits under the lock and derives visibility from the reached-camp count. It asks the presenter
 * for the camp at each of five slots, pushes camp and presenter into the child bindings and runs
 * their bindings straight away. The dirty bits are the shared state: 0x8 is the camp, 0x10 the
 * presenter and 0x20 a full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.model.camp.MyCamp;
import lxtx.cl.adapter.CampHomeAdapter;

public class CampBinding2
        extends LayoutItemCampReachedBinding {
    /**
     * Nine binding slots; the include entries below tell mapBindings which slots hold included
     * rank layouts and which parent slot each sits in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds two included rank layouts bound into slots 4 and 5, slot 2 holds slots 6
        // and 7, and slot 3 holds slot 8, so five rank bindings are created in all.
        INCLUDES.setIncludes(1, new String[]{"layout_item_camp_reached_rank", "layout_item_camp_reached_rank"}, new int[]{4, 5}, new int[]{R.layout.layout_item_camp_reached_rank, R.layout.layout_item_camp_reached_rank});

        INCLUDES.setIncludes(2, new String[]{"layout_item_camp_reached_rank", "layout_item_camp_reached_rank"}, new int[]{6, 7}, new int[]{R.layout.layout_item_camp_reached_rank, R.layout.layout_item_camp_reached_rank});

        INCLUDES.setIncludes(3, new String[]{"layout_item_camp_reached_rank"}, new int[]{8}, new int[]{R.layout.layout_item_camp_reached_rank});
        // No view is found by id, so mapping relies only on the layout's binding tags and the
        // includes above.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRoot;

    @Nullable
    private final LayoutItemCampReachedRankBinding mRankTop;

    @Nullable
    private final LayoutItemCampReachedRankBinding mRankBottom;

    public CampBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the view tree, with index 0 as the root
        // layout; the private constructor casts each slot to its view or child binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private CampBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed-field slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (LinearLayout) bindings[1], (LayoutItemCampReachedRankBinding) bindings[8], (LayoutItemCampReachedRankBinding) bindings[7], (LayoutItemCampReachedRankBinding) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        // The binding tags have served their purpose once mapBindings has read them, so they are
        // cleared on each mapped view.
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRankTop = (LayoutItemCampReachedRankBinding) bindings[4];
        // Links the included rank binding to this binding as its container.
        setContainedBinding(this.mRankTop);
        this.mRankBottom = (LayoutItemCampReachedRankBinding) bindings[6];
        setContainedBinding(this.mRankBottom);
        this.rowBottom.setTag(null);
        this.rowTop.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void setCamp(@Nullable MyCamp camp) {

        // The field is written before the dirty bit is set, so executeBindings, which reads
        // this.camp after taking the bits, sees the new value.
        this.camp = camp;
        synchronized (this) {

            // 0x8 drives the camp-dependent work: the reached list, the visibility values and the
            // per-slot camps.
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CampHomeAdapter presenter) {

        this.presenter = presenter;
        synchronized (this) {

            // 0x10 alone reapplies the per-slot camps and the presenter on every child but leaves
            // visibility untouched.
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each of the five child bindings, since each observes on its own.
        this.mRankTop.setLifecycleOwner(lifecycleOwner);
        this.itemThird.setLifecycleOwner(lifecycleOwner);
        this.mRankBottom.setLifecycleOwner(lifecycleOwner);
        this.itemSecond.setLifecycleOwner(lifecycleOwner);
        this.itemFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 belong to three included rank bindings; any other id reports no
        // change.
        switch (localFieldId) {

            case 0:
                return onChangeRankTop((LayoutItemCampReachedRankBinding) object, fieldId);
            case 1:
                return onChangeRankMiddle((LayoutItemCampReachedRankBinding) object, fieldId);
            case 2:
                return onChangeRankBottom((LayoutItemCampReachedRankBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRankTop(LayoutItemCampReachedRankBinding ItemRankTop, int fieldId) {
        // Only field id 0, the whole child object, counts as a change; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankMiddle(LayoutItemCampReachedRankBinding ItemRankMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankBottom(LayoutItemCampReachedRankBinding ItemRankBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the camp and 1 the presenter; any other id returns false so the caller
        // knows it was not consumed.
        boolean variableSet = true;
        if (2 == variableId) {
            setCamp((MyCamp) variable);
        } else if (1 == variableId) {
            setPresenter((CampHomeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a setter running during the bind
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<MyCamp> camp2Reached = null;
        MyCamp camp = this.camp;
        MyCamp campRankTop = null;
        CampHomeAdapter presenter = this.presenter;
        MyCamp campSecond = null;
        MyCamp campFirst = null;
        int secondItemVisibleOrGone = 0;
        int camp2ReachedSize = 0;
        boolean camp2ReachedSizeGre3 = false;
        int thirdItemVisibleOrGone = 0;
        MyCamp campThird = null;
        int rowTopVisibleOrGone = 0;
        MyCamp campRankBottom = null;
        int rowBottomVisibleOrGone = 0;
        boolean camp2ReachedSizeEq5 = false;
        boolean camp2ReachedSizeEq1 = false;
        boolean camp2ReachedSizeGre2 = false;

        // 0x38 is camp, presenter or full invalidation; any of these requires recomputing the slot
        // camps.
        if ((dirtyFlags & 0x38) != 0) {

            // 0x28 (camp or full invalidation) recomputes the count; with only the presenter dirty
            // the visibility locals keep their defaults and are not applied below.
            if ((dirtyFlags & 0x28) != 0) {

                if (camp != null) {

                    camp2Reached = camp.getReachedCamp();
                }

                // A null camp or a null list counts as zero reached camps.
                camp2ReachedSize = camp2Reached != null ? camp2Reached.size() : 0;
                camp2ReachedSizeGre3 = camp2ReachedSize > 3;
                camp2ReachedSizeGre2 = camp2ReachedSize > 2;
                camp2ReachedSizeEq1 = camp2ReachedSize == 1;
                camp2ReachedSizeEq5 = camp2ReachedSize == 5;
                if ((dirtyFlags & 0x28) != 0) {
                    if (camp2ReachedSizeGre3) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }
                if ((dirtyFlags & 0x28) != 0) {
                    if (camp2ReachedSizeGre2) {
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x100;
                    }
                }
                if ((dirtyFlags & 0x28) != 0) {
                    if (camp2ReachedSizeEq1) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
                if ((dirtyFlags & 0x28) != 0) {
                    if (camp2ReachedSizeEq5) {
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x400;
                    }
                }
            }

            // Example with 4 reached camps: second item visible (4 > 3), bottom row gone (not 5),
            // third item visible (not 1), top row visible (4 > 2). With 0, all of them are gone
            // except the third item.
            secondItemVisibleOrGone = camp2ReachedSizeGre3 ? android.view.View.VISIBLE : android.view.View.GONE;
            rowBottomVisibleOrGone = camp2ReachedSizeEq5 ? android.view.View.VISIBLE : android.view.View.GONE;
            thirdItemVisibleOrGone = camp2ReachedSizeEq1 ? android.view.View.GONE : android.view.View.VISIBLE;
            rowTopVisibleOrGone = camp2ReachedSizeGre2 ? android.view.View.VISIBLE : android.view.View.GONE;

            // Without a presenter every slot camp stays null, so all five children are handed
            // null.
            if (presenter != null) {

                // Slot indexes 4, 3, 2, 0 and 1 go to the first item, second item, bottom rank,
                // top rank and third item respectively.
                campFirst = presenter.getReachedCampAt(4, camp);
                campSecond = presenter.getReachedCampAt(3, camp);
                campRankBottom = presenter.getReachedCampAt(2, camp);
                campRankTop = presenter.getReachedCampAt(0, camp);
                campThird = presenter.getReachedCampAt(1, camp);
            }
        }


        if ((dirtyFlags & 0x38) != 0) {

            this.mRankTop.setCamp(campRankTop);
            this.mRankBottom.setCamp(campRankBottom);
            this.itemFirst.setCamp(campFirst);
            this.itemSecond.setCamp(campSecond);
            this.itemThird.setCamp(campThird);
        }
        // 0x30 is presenter or full invalidation; a camp-only change leaves the children's
        // presenter as it was.
        if ((dirtyFlags & 0x30) != 0) {

            this.mRankTop.setCampRankModel(presenter);
            this.mRankBottom.setCampRankModel(presenter);
            this.itemFirst.setCampRankModel(presenter);
            this.itemSecond.setCampRankModel(presenter);
            this.itemThird.setCampRankModel(presenter);
        }
        // Applied only under the same 0x28 condition that filled these visibility locals.
        if ((dirtyFlags & 0x28) != 0) {

            this.itemSecond.getRoot().setVisibility(secondItemVisibleOrGone);
            this.itemThird.getRoot().setVisibility(thirdItemVisibleOrGone);
            this.rowBottom.setVisibility(rowBottomVisibleOrGone);
            this.rowTop.setVisibility(rowTopVisibleOrGone);
        }
        // Runs each child's pending bindings now, so the values just set on them reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.mRankTop);
        ViewDataBinding.executeBindingsOn(this.itemThird);
        ViewDataBinding.executeBindingsOn(this.mRankBottom);
        ViewDataBinding.executeBindingsOn(this.itemSecond);
        ViewDataBinding.executeBindingsOn(this.itemFirst);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed: every mask tested in executeBindings (0x38, 0x28, 0x30)
            // includes 0x20, so this one bit rebinds everything.
            this.mDirtyFlags = 0x20;
        }
        // The children are invalidated too, so their views are rebuilt together with this one.
        this.mRankTop.invalidateAll();
        this.itemThird.invalidateAll();
        this.mRankBottom.invalidateAll();
        this.itemSecond.invalidateAll();
        this.itemFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the five children still has dirty
            // bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mRankTop.hasPendingBindings()) {
            return true;
        }
        if (this.itemThird.hasPendingBindings()) {
            return true;
        }
        if (this.mRankBottom.hasPendingBindings()) {
            return true;
        }
        if (this.itemSecond.hasPendingBindings()) {
            return true;
        }
        if (this.itemFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
