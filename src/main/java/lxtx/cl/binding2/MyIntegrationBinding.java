/*
 * Binds a fragment and a view model to a scrolling screen of texts, images, six circular progress
 * bars and a task list, and keeps those views in step with the view model's live values. Setters,
 * field-change callbacks and invalidateAll only OR bits into the shared dirtyFlags mask under the
 * object's lock and then ask for a rebind. Later, executeBindings takes and clears the mask, reads
 * each dirty value from the view model, re-registers its observer and writes only the views whose
 * bits are set. Bits 0 to 38 belong to the 39 observed slots, bit 39 to the fragment, bit 40 to
 * the view model and bit 41 to a full refresh. The fragment supplies click listeners, the list
 * decoration and the task adapter, while the view model supplies the texts, image URLs, progress
 * values and visibilities.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveInt;
import live.LiveList;
import live.Live;
import live.LiveString;
import live.LiveBool;

import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.binding.CircleProgressBarBinding;
import lxtx.cl.design.ui.frag.me.MyIntegrationFrag;
import lxtx.cl.model.me.InfluenceIndex;
import lxtx.cl.model.taskwall.TaskWallModel;
import lxtx.cl.adapter.taskwall.TaskWallAdapter;
import lxtx.cl.design.viewModel.me.MyIntegrationViewModel;
import lxtx.cl.view.CircleProgressBar;
import vector.text.ImageBindingAdapter;
import vector.text.ListBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.CornerShaper;
import vector.util.Size;

import vector.network.image.NImageView;
import vector.view.scrollable.ListView;

/**
 * Adds the views the superclass does not hold, plus the dirty mask that ties observed values to
 * views. Each observed slot n, handled by onFieldChange case n, sets bit 2^n; for example slot 17
 * sets 0x20000. Slot 22 sets 0x400000. Any new slot must keep that mapping, because
 * executeBindings tests the same bits.
 */
public class MyIntegrationBinding extends FragMyIntegrationBinding  {

    /**
     * Is null because this layout passes no included layouts to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have ids but no bound expression to binding-array
     * indices 56 to 62. These indices sit after the 56 tagged views (0 to 55), so together they
     * fill the 63-slot array that the public constructor asks mapBindings for.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Is filled once in the static initializer, before any constructor runs, so mapBindings
        // always receives the complete table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_integration_avatar_layout, 56);
        sViewsWithIds.put(R.id.energy_icon_iv, 57);
        sViewsWithIds.put(R.id.energy_value_tv, 58);
        sViewsWithIds.put(R.id.influence_icon_iv, 59);
        sViewsWithIds.put(R.id.influence_index_tv, 60);
        sViewsWithIds.put(R.id.available_clc_tip_tv, 61);
        sViewsWithIds.put(R.id.my_integration_tv_today_clc, 62);
    }
    // views
    @androidx.annotation.NonNull
    private final ScrollView scrollView;
    /**
     * The view fields below are read from fixed indices of the bindings array in the private
     * constructor. Each index must match the slot that mapBindings gives that view, or the cast
     * there fails.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout2;
    @androidx.annotation.NonNull
    private final TextView nameTextView;
    @androidx.annotation.NonNull
    private final RelativeLayout avatarLayout;
    @androidx.annotation.NonNull
    private final ImageView avatarImageView;
    @androidx.annotation.NonNull
    private final RelativeLayout levelLayout;
    @androidx.annotation.NonNull
    private final ImageView levelIconImageView;
    @androidx.annotation.NonNull
    private final RelativeLayout energyLayout;
    @androidx.annotation.NonNull
    private final ImageView energyIconImageView;
    @androidx.annotation.NonNull
    private final RelativeLayout influenceLayout;
    @androidx.annotation.NonNull
    private final RelativeLayout influenceIndexLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout energyCardLayout;
    @androidx.annotation.NonNull
    private final TextView energyPercentTextView;
    @androidx.annotation.NonNull
    private final ConstraintLayout influenceCardLayout;
    @androidx.annotation.NonNull
    private final TextView influenceIndexTextView;
    @androidx.annotation.NonNull
    private final TextView influenceTitleTextView;
    @androidx.annotation.NonNull
    private final LinearLayout clcTipLayout;
    @androidx.annotation.NonNull
    private final TextView clcTipTextView;
    @androidx.annotation.NonNull
    private final LinearLayout shareLayout;
    /**
     * Shows the node avatar read through observed slot 29, loaded with no placeholder or shaper.
     */
    @androidx.annotation.NonNull
    private final NImageView shareImageView;
    @androidx.annotation.NonNull
    private final LinearLayout replyLayout;
    /**
     * Shows the same node avatar read through slot 22, with a default drawable and the view
     * model's node shaper.
     */
    @androidx.annotation.NonNull
    private final NImageView replyAvatarImageView;
    @androidx.annotation.NonNull
    private final TextView replyNameTextView;
    @androidx.annotation.NonNull
    private final TextView replyTimeTextView;
    @androidx.annotation.NonNull
    private final TextView replyContentTextView;
    @androidx.annotation.NonNull
    private final TextView replyCountTextView;
    @androidx.annotation.NonNull
    private final ImageView replyIconImageView;
    @androidx.annotation.NonNull
    private final LinearLayout praiseLayout;
    /**
     * The six CircleProgressBar fields share the maximum from getMaxProgress and each gets its own
     * background drawable on a full refresh.
     */
    @androidx.annotation.NonNull
    private final CircleProgressBar commentProgressBar;
    @androidx.annotation.NonNull
    private final TextView commentCountTextView;
    @androidx.annotation.NonNull
    private final CircleProgressBar replyProgressBar;
    @androidx.annotation.NonNull
    private final TextView replyCountValueTextView;
    @androidx.annotation.NonNull
    private final CircleProgressBar shareProgressBar;
    @androidx.annotation.NonNull
    private final TextView shareCountTextView;
    @androidx.annotation.NonNull
    private final CircleProgressBar praiseProgressBar;
    @androidx.annotation.NonNull
    private final TextView praiseCountTextView;
    @androidx.annotation.NonNull
    private final CircleProgressBar commentPraiseProgressBar;
    @androidx.annotation.NonNull
    private final TextView commentPraiseCountTextView;
    @androidx.annotation.NonNull
    private final CircleProgressBar readProgressBar;
    @androidx.annotation.NonNull
    private final TextView readCountTextView;
    /**
     * Receives a height from slot 32, a decoration from the fragment and items from slot 17
     * together with the fragment's adapter.
     */
    @androidx.annotation.NonNull
    private final ListView taskListView;
    @androidx.annotation.NonNull
    private final ImageView emptyIconImageView;
    @androidx.annotation.NonNull
    private final LinearLayout taskLayout;
    @androidx.annotation.NonNull
    private final LinearLayout headerLayout2;
    @androidx.annotation.NonNull
    private final TextView headerNameTextView;
    @androidx.annotation.NonNull
    private final LinearLayout footerLayout2;
    @androidx.annotation.NonNull
    private final TextView footerTextView;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Routes a variable by id: 1 goes to setFragment and 82 to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id is ignored and reported as false, so a
     * caller can tell the variable does not belong to this layout. A value of the wrong type for
     * id 1 or 82 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((MyIntegrationFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((MyIntegrationViewModel) variable);
        }
        else {
            // Unknown ids leave both fields untouched.
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the parameter named MeViewModel as the fragment and marks bit 39. Only the listener
     * block in executeBindings, under mask 0x28000000000, and the task-adapter block, under
     * 0x38000020000, test that bit. Replacing the fragment therefore rewires clicks, the
     * decoration and the adapter without rereading any view-model value.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable MyIntegrationFrag MeViewModel) {
        this.fragment = MeViewModel;
        // Takes the same lock that executeBindings holds while it copies and clears the mask, so a
        // bit set here cannot be lost between that copy and the clear.
        synchronized(this) {
            dirtyFlags |= 0x8000000000L;
        }
        // Notifies observers of property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the view model and marks bit 40. Every view-model read block in executeBindings
     * includes bit 40 in its mask, so a new view model reregisters all 39 observers and rewrites
     * every bound view. The listener block stays skipped unless bit 39 or 41 is also set.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable MyIntegrationViewModel TaskWallModel) {
        this.viewModel = TaskWallModel;
        synchronized(this) {
            // 0x10000000000 is 2^40, one bit above the fragment's 2^39.
            dirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Builds the binding from an inflated root by asking mapBindings for 63 view slots. It fills
     * them from tagged views and from the sViewsWithIds table.
     */
    public MyIntegrationBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, hands 16 views to the superclass and keeps the rest in this
     * class's fields. It clears the binding tags and finishes with a full invalidation, so the
     * first executeBindings writes every view.
     */
    private MyIntegrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 39 as the count of observed local fields, matching slots 0 through 38 handled in
        // onFieldChange. A slot number of 39 or higher would fall outside that range.
        super(bindingComponent, root, 39
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[56]
                , (vector.network.image.NImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[37]
                );
        // Each tagged view's tag is set back to null after it has been found, so the tag strings
        // used by mapBindings do not stay on the views.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        // Index 0 is the root ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[10];
        this.rootLayout2.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[11];
        this.nameTextView.setTag(null);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[12];
        this.avatarLayout.setTag(null);
        this.avatarImageView = (android.widget.ImageView) bindings[13];
        this.avatarImageView.setTag(null);
        this.levelLayout = (android.widget.RelativeLayout) bindings[14];
        this.levelLayout.setTag(null);
        this.levelIconImageView = (android.widget.ImageView) bindings[15];
        this.levelIconImageView.setTag(null);
        this.energyLayout = (android.widget.RelativeLayout) bindings[16];
        this.energyLayout.setTag(null);
        this.energyIconImageView = (android.widget.ImageView) bindings[17];
        this.energyIconImageView.setTag(null);
        this.influenceLayout = (android.widget.RelativeLayout) bindings[18];
        this.influenceLayout.setTag(null);
        this.influenceIndexLayout = (android.widget.RelativeLayout) bindings[19];
        this.influenceIndexLayout.setTag(null);
        this.energyCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.energyCardLayout.setTag(null);
        this.energyPercentTextView = (android.widget.TextView) bindings[21];
        this.energyPercentTextView.setTag(null);
        this.influenceCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.influenceCardLayout.setTag(null);
        this.influenceIndexTextView = (android.widget.TextView) bindings[23];
        this.influenceIndexTextView.setTag(null);
        this.influenceTitleTextView = (android.widget.TextView) bindings[24];
        this.influenceTitleTextView.setTag(null);
        this.clcTipLayout = (android.widget.LinearLayout) bindings[27];
        this.clcTipLayout.setTag(null);
        this.clcTipTextView = (android.widget.TextView) bindings[28];
        this.clcTipTextView.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[29];
        this.shareLayout.setTag(null);
        this.shareImageView = (vector.network.image.NImageView) bindings[3];
        this.shareImageView.setTag(null);
        this.replyLayout = (android.widget.LinearLayout) bindings[30];
        this.replyLayout.setTag(null);
        this.replyAvatarImageView = (vector.network.image.NImageView) bindings[31];
        this.replyAvatarImageView.setTag(null);
        this.replyNameTextView = (android.widget.TextView) bindings[32];
        this.replyNameTextView.setTag(null);
        this.replyTimeTextView = (android.widget.TextView) bindings[33];
        this.replyTimeTextView.setTag(null);
        this.replyContentTextView = (android.widget.TextView) bindings[34];
        this.replyContentTextView.setTag(null);
        this.replyCountTextView = (android.widget.TextView) bindings[35];
        this.replyCountTextView.setTag(null);
        this.replyIconImageView = (android.widget.ImageView) bindings[36];
        this.replyIconImageView.setTag(null);
        this.praiseLayout = (android.widget.LinearLayout) bindings[38];
        this.praiseLayout.setTag(null);
        this.commentProgressBar = (lxtx.cl.view.CircleProgressBar) bindings[39];
        this.commentProgressBar.setTag(null);
        this.commentCountTextView = (android.widget.TextView) bindings[40];
        this.commentCountTextView.setTag(null);
        this.replyProgressBar = (lxtx.cl.view.CircleProgressBar) bindings[41];
        this.replyProgressBar.setTag(null);
        this.replyCountValueTextView = (android.widget.TextView) bindings[42];
        this.replyCountValueTextView.setTag(null);
        this.shareProgressBar = (lxtx.cl.view.CircleProgressBar) bindings[43];
        this.shareProgressBar.setTag(null);
        this.shareCountTextView = (android.widget.TextView) bindings[44];
        this.shareCountTextView.setTag(null);
        this.praiseProgressBar = (lxtx.cl.view.CircleProgressBar) bindings[45];
        this.praiseProgressBar.setTag(null);
        this.praiseCountTextView = (android.widget.TextView) bindings[46];
        this.praiseCountTextView.setTag(null);
        this.commentPraiseProgressBar = (lxtx.cl.view.CircleProgressBar) bindings[47];
        this.commentPraiseProgressBar.setTag(null);
        this.commentPraiseCountTextView = (android.widget.TextView) bindings[48];
        this.commentPraiseCountTextView.setTag(null);
        this.readProgressBar = (lxtx.cl.view.CircleProgressBar) bindings[49];
        this.readProgressBar.setTag(null);
        this.readCountTextView = (android.widget.TextView) bindings[50];
        this.readCountTextView.setTag(null);
        this.taskListView = (vector.view.scrollable.ListView) bindings[51];
        this.taskListView.setTag(null);
        this.emptyIconImageView = (android.widget.ImageView) bindings[53];
        this.emptyIconImageView.setTag(null);
        this.taskLayout = (android.widget.LinearLayout) bindings[55];
        this.taskLayout.setTag(null);
        this.headerLayout2 = (android.widget.LinearLayout) bindings[6];
        this.headerLayout2.setTag(null);
        this.headerNameTextView = (android.widget.TextView) bindings[7];
        this.headerNameTextView.setTag(null);
        this.footerLayout2 = (android.widget.LinearLayout) bindings[8];
        this.footerLayout2.setTag(null);
        this.footerTextView = (android.widget.TextView) bindings[9];
        this.footerTextView.setTag(null);
        this.unitText.setTag(null);
        this.avatarImage.setTag(null);
        this.footerLayout.setTag(null);
        this.hintText.setTag(null);
        this.noteText.setTag(null);
        this.actionText.setTag(null);
        // Links this binding to the root view, so later lookups from that root return this object.
        setRootTag(root);
        // Sets the full-refresh bit. The first executeBindings then runs every read block and
        // every write block, including the constant background drawables that only bit 41
        // triggers.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any bit of the mask is set, including bits for values that may
     * not have changed. The check runs under the lock so it cannot see a half-updated mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns bit 41 alone rather than ORing it in. Any other pending bits are dropped, which
     * loses nothing because every write test in executeBindings includes bit 41, so a full refresh
     * rewrites every view regardless.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20000000000 is 2^41, one bit above the view-model bit.
                dirtyFlags = 0x20000000000L;
        }
        // Schedules executeBindings. A second invalidation before it runs just rewrites the same
        // bit.
        requestRebind();
    }

    /**
     * Receives change callbacks from registered observers, keyed by the slot they were registered
     * in, and forwards each to a handler that sets that slot's bit. The handler returns true when
     * it marked something, which lets the base class schedule a rebind. A slot number with no case
     * returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Live holding an InfluenceIndex; a change there sets bit 0 so
                // executeBindings rereads the object and reregisters slot 6.
                return onChangeField((Live<InfluenceIndex>) object, fieldId);
            case 1 :
                return onChangeField7((LiveBool) object, fieldId);
            case 2 :
                return onChangeField12((LiveString) object, fieldId);
            case 3 :
                return onChangeField((LiveInt) object, fieldId);
            case 4 :
                return onChangeField3((LiveString) object, fieldId);
            case 5 :
                return onChangeField4((LiveBool) object, fieldId);
            case 6 :
                // Slot 6 watches the InfluenceIndex object itself, not a LiveData, and is
                // registered with updateRegistration instead of updateLiveDataRegistration.
                return onChangeField((InfluenceIndex) object, fieldId);
            case 7 :
                return onChangeField3((LiveBool) object, fieldId);
            case 8 :
                return onChangeField5((LiveBool) object, fieldId);
            case 9 :
                return onChangeField21((LiveString) object, fieldId);
            case 10 :
                return onChangeField7((LiveString) object, fieldId);
            case 11 :
                return onChangeField5((LiveString) object, fieldId);
            case 12 :
                return onChangeField5((LiveInt) object, fieldId);
            case 13 :
                return onChangeField16((LiveString) object, fieldId);
            case 14 :
                return onChangeField13((LiveString) object, fieldId);
            case 15 :
                return onChangeField18((LiveString) object, fieldId);
            case 16 :
                return onChangeField4((LiveString) object, fieldId);
            case 17 :
                // Slot 17 is the task list. Its bit 17 is part of mask 0x38000020000, so a list
                // change also refetches the fragment's adapter before setItems runs.
                return onChangeField((LiveList<TaskWallModel>) object, fieldId);
            case 18 :
                return onChangeField8((LiveString) object, fieldId);
            case 19 :
                return onChangeField11((LiveString) object, fieldId);
            case 20 :
                return onChangeField23((LiveBool) object, fieldId);
            case 21 :
                return onChangeField6((LiveString) object, fieldId);
            case 22 :
                return onChangeField9((LiveString) object, fieldId);
            case 23 :
                return onChangeField2((LiveBool) object, fieldId);
            case 24 :
                return onChangeField6((LiveInt) object, fieldId);
            case 25 :
                return onChangeField19((LiveString) object, fieldId);
            case 26 :
                return onChangeField17((LiveString) object, fieldId);
            case 27 :
                return onChangeField((LiveBool) object, fieldId);
            case 28 :
                return onChangeField20((LiveBool) object, fieldId);
            case 29 :
                return onChangeField2((LiveString) object, fieldId);
            case 30 :
                return onChangeField14((LiveString) object, fieldId);
            case 31 :
                return onChangeField22((LiveString) object, fieldId);
            case 32 :
                return onChangeField3((LiveInt) object, fieldId);
            case 33 :
                return onChangeField2((LiveInt) object, fieldId);
            case 34 :
                return onChangeField10((LiveString) object, fieldId);
            case 35 :
                return onChangeField4((LiveInt) object, fieldId);
            case 36 :
                return onChangeField((LiveString) object, fieldId);
            case 37 :
                return onChangeField15((LiveString) object, fieldId);
            case 38 :
                return onChangeField7((LiveInt) object, fieldId);
        }
        // Reached for any slot number outside 0 to 38.
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, which a whole-value change reports,
     * marks the bit. Any other field id returns false and requests nothing.
     */
    private boolean onChangeField(Live<InfluenceIndex> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the battle-report flag; bit 0x2 drives shareLayout visibility.
     */
    private boolean onChangeField7(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler for the intro string shown in replyTimeTextView.
     */
    private boolean onChangeField12(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler for the comment-praise progress integer.
     */
    private boolean onChangeField(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler; bit 0x10 rewrites praiseCountTextView.
     */
    private boolean onChangeField3(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler; bit 0x20 makes executeBindings recompute levelIconImageView visibility.
     */
    private boolean onChangeField4(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 when the InfluenceIndex object itself notifies. This way energy percent and index
     * refresh even when the Live still holds the same instance.
     */
    private boolean onChangeField(InfluenceIndex Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 handler; bit 0x80 controls energyIconImageView visibility from the pending-task flag.
     */
    private boolean onChangeField3(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 handler; bit 0x100 toggles replyLayout visibility from the have-node flag.
     */
    private boolean onChangeField5(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField21(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 handler for the nickname; bit 0x400 updates only nameTextView.
     */
    private boolean onChangeField7(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField16(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField13(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField18(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 handler; bit 0x20000 is the only observed bit inside mask 0x38000020000 besides the
     * fragment, view-model and full-refresh bits.
     */
    private boolean onChangeField(LiveList<TaskWallModel> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField8(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField11(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 handler; bit 0x100000 toggles clcTipLayout visibility.
     */
    private boolean onChangeField23(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField9(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 handler; bit 0x800000 drives emptyIconImageView visibility.
     */
    private boolean onChangeField2(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField19(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField17(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 handler for login state; bit 0x8000000 drives avatarImageView visibility.
     */
    private boolean onChangeField(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField20(LiveBool Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 handler, second observer of the node avatar, feeding shareImageView.
     */
    private boolean onChangeField2(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField14(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField22(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 handler for list height; bit 0x100000000 resizes taskListView.
     */
    private boolean onChangeField3(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField10(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField15(LiveString Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 handler, the highest slot; bit 0x4000000000 (2^38) sits just below the fragment bit
     * 2^39.
     */
    private boolean onChangeField7(LiveInt Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first phase computes a local value for each dirty
     * group, reregistering that group's observer on the current view model. The second phase
     * writes each view whose mask matches. For example, if only the nickname changes, the mask is
     * 0x400: only the 0x30000000400 read block and the nameTextView write run. All other locals
     * keep defaults that no write block uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so changes that arrive during binding set
        // fresh bits and schedule another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the fragment and view model once into locals, so a setter running mid-pass cannot
        // mix two objects within one bind.
        MyIntegrationFrag fragment = this.fragment;
        MyIntegrationViewModel viewModel = this.viewModel;
        OnClickBinding shareLayoutClick;
        OnClickBinding unitTextClick;
        OnClickBinding taskLayoutClick;
        OnClickBinding influenceIndexLayoutClick;
        OnClickBinding replyIconClick;
        OnClickBinding energyCardClick;
        OnClickBinding footerLayout2Click;
        OnClickBinding influenceCardClick;
        LinearLayoutDecoration taskListDivider;
        OnClickBinding levelLayoutClick;
        OnClickBinding headerLayout2Click;
        OnClickBinding praiseLayoutClick;
        OnClickBinding rootLayout2Click;
        OnClickBinding avatarLayoutClick;
        OnClickBinding replyLayoutClick;
        OnClickBinding avatarImageClick;
        OnClickBinding influenceLayoutClick;
        OnClickBinding clcTipClick;
        OnClickBinding hintTextClick;
        OnClickBinding energyLayoutClick;
        OnClickBinding footerLayoutClick;
        TaskWallAdapter taskWallAdapter;
        OnClickBinding rootLayoutClick;
        // Runs when the fragment, view model, full-refresh or task-list bit is set. Both write
        // blocks that use these locals are tested with masks inside this one, so nothing below
        // reads them when this block is skipped.
        if ((dirtyFlags & 0x38000020000L) != 0L) {
            // Fetches listeners and the decoration only when the fragment changed or a full
            // refresh runs, and only if a fragment is present. With a null fragment every listener
            // and the decoration become null.
            if ((dirtyFlags & 0x28000000000L) != 0L && fragment != null) {
                shareLayoutClick = fragment.getOnClickCollect();
                unitTextClick = fragment.getOnConchTransfer();
                taskLayoutClick = fragment.getOnClickMoreTask();
                influenceIndexLayoutClick = fragment.getOnClickPost();
                rootLayoutClick = fragment.getOnClickAvailable();
                replyIconClick = fragment.getOnClickComment();
                energyCardClick = fragment.getOnEnergyClick();
                footerLayout2Click = fragment.getBattleReport();
                influenceCardClick = fragment.getOnInfluenceIndexClick();
                taskListDivider = fragment.getTaskWallDecoration();
                levelLayoutClick = fragment.getOnLookMyCandy();
                headerLayout2Click = fragment.getOnClickNodeDetail();
                praiseLayoutClick = fragment.getOnClickPraise();
                rootLayout2Click = fragment.getOnClickTodayMiningDetail();
                avatarLayoutClick = fragment.getOnClickSwitch();
                replyLayoutClick = fragment.getOnClickReply();
                avatarImageClick = fragment.getOnClickAvatar();
                influenceLayoutClick = fragment.getOnClickSystemMessage();
                clcTipClick = fragment.getOnClickQuestion();
                hintTextClick = fragment.getOnClickRegisterWinCLC();
                energyLayoutClick = fragment.getOnClickInviteFriend();
                footerLayoutClick = fragment.getOnClickJoinOrCreateNode();
            } else {
                // Reached when the fragment is null or only the task list or view model changed.
                // In the second case the nulls are not applied, because the listener write block
                // needs bit 39 or 41.
                shareLayoutClick = null;
                unitTextClick = null;
                taskLayoutClick = null;
                influenceIndexLayoutClick = null;
                rootLayoutClick = null;
                replyIconClick = null;
                energyCardClick = null;
                footerLayout2Click = null;
                influenceCardClick = null;
                taskListDivider = null;
                levelLayoutClick = null;
                headerLayout2Click = null;
                praiseLayoutClick = null;
                rootLayout2Click = null;
                avatarLayoutClick = null;
                replyLayoutClick = null;
                avatarImageClick = null;
                influenceLayoutClick = null;
                clcTipClick = null;
                hintTextClick = null;
                energyLayoutClick = null;
                footerLayoutClick = null;
            }
            // Fetches the adapter whenever this outer block runs. A task-list or view-model change
            // then gets the fragment's current adapter, not a stale one.
            if (fragment != null) {
                taskWallAdapter = fragment.getTaskWallAdapter();
            } else {
                taskWallAdapter = null;
            }
        } else {
            // No relevant bit set: these defaults stay unused because both write blocks fail their
            // masks.
            rootLayoutClick = null;
            shareLayoutClick = null;
            unitTextClick = null;
            replyIconClick = null;
            taskLayoutClick = null;
            influenceIndexLayoutClick = null;
            taskWallAdapter = null;
            energyCardClick = null;
            footerLayout2Click = null;
            influenceCardClick = null;
            taskListDivider = null;
            levelLayoutClick = null;
            headerLayout2Click = null;
            praiseLayoutClick = null;
            rootLayout2Click = null;
            avatarLayoutClick = null;
            replyLayoutClick = null;
            avatarImageClick = null;
            influenceLayoutClick = null;
            clcTipClick = null;
            hintTextClick = null;
            energyLayoutClick = null;
            footerLayoutClick = null;
        }
        CornerShaper nodeShaper;
        String nodeAvatarUrl;
        int maxProgress;
        String actionTextValue;
        Integer shareProgress;
        boolean shareVisible;
        String influenceIndex;
        int listHeight;
        boolean clcTipTextVisible;
        Integer commentPraiseProgress;
        int avatarVisibility;
        String praiseCount;
        int levelIconVisibility;
        String replyTime;
        int energyIconVisibility;
        String commentCount;
        CircleShaper avatarShaper;
        String name;
        String avatarUrl;
        String replyCount;
        Integer readProgress;
        boolean replyVisible;
        String subtitle;
        String replyContent;
        String influenceTitle;
        String readCount;
        List taskWallData;
        String noteTextValue;
        String replyName;
        boolean clcTipVisible;
        String shareCount;
        int emptyIconVisibility;
        Integer replyProgress;
        String headerName;
        String commentPraiseCount;
        Integer commentProgress;
        String replyCountText;
        Integer praiseProgress;
        String footerText;
        String shareIconUrl;
        Size avatarSize;
        String labelTextValue;
        String energyPercent;
        // Skips all reads when no known bit is set. Because every write mask lies within
        // 0x3ffffffffff, no view is touched in that case.
        if ((dirtyFlags & 0x3ffffffffffL) != 0L) {
            // 0x30000000041 is view model, "all", bit 0 (the Live) and bit 6 (the inner
            // InfluenceIndex).
            if ((dirtyFlags & 0x30000000041L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getInfluenceNLive();
                } else {
                    data = null;
                }
                // Registers the current LiveData in slot 0 so its changes arrive through
                // onFieldChange case 0. Passing null removes the old registration, so a replaced
                // or missing view model stops driving rebinds.
                updateLiveDataRegistration(0, data);
                InfluenceIndex index;
                if (data != null) {
                    // Yields null when the Live holds no value, which leads to null texts below.
                    index = (InfluenceIndex) data.getValue();
                } else {
                    index = null;
                }
                // The inner InfluenceIndex is watched in slot 6. It is replaced whenever the
                // Live's value changes, so an old value stops driving rebinds.
                updateRegistration(6, index);
                // Both texts come from the same object, so they are cleared together when it is
                // null.
                if (index != null) {
                    influenceIndex = index.getIndex();
                    energyPercent = index.getEnergyPercent();
                } else {
                    influenceIndex = null;
                    energyPercent = null;
                }
            } else {
                influenceIndex = null;
                energyPercent = null;
            }
            // Runs on the battle-report bit, the view-model bit or a full refresh.
            if ((dirtyFlags & 0x30000000002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowBattleReport();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // A missing LiveData or a null value unboxes to false, so shareLayout is hidden
                // without a view model.
                shareVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                shareVisible = false;
            }
            // Reads the node shaper from a plain getter inside the observed block. The shaper is
            // refreshed only when the node avatar, the view model or a full refresh is dirty.
            if ((dirtyFlags & 0x30000400000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    nodeShaper = viewModel.getNodeShaper();
                    data = viewModel.getNodeAvatar();
                } else {
                    data = null;
                    nodeShaper = null;
                }
                // Slot 22 is one of two observers on getNodeAvatar; slot 29 at the second read
                // holds the other, and each feeds a different image view.
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    nodeAvatarUrl = (String) data.getValue();
                } else {
                    nodeAvatarUrl = null;
                }
            } else {
                nodeAvatarUrl = null;
                nodeShaper = null;
            }
            // The intro value is shown in replyTimeTextView.
            if ((dirtyFlags & 0x30000000004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getIntroLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    replyTime = (String) data.getValue();
                } else {
                    replyTime = null;
                }
            } else {
                replyTime = null;
            }
            // Progress integers stay boxed and may be null; bindProgress receives them as is.
            if ((dirtyFlags & 0x30000000008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCommentPraiseProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    commentPraiseProgress = (Integer) data.getValue();
                } else {
                    commentPraiseProgress = null;
                }
            } else {
                commentPraiseProgress = null;
            }
            if ((dirtyFlags & 0x30000000010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEveryPraiseGetCLCNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    praiseCount = (String) data.getValue();
                } else {
                    praiseCount = null;
                }
            } else {
                praiseCount = null;
            }
            // Keeps the masked bits so the result can be reused when choosing the visibility.
            long levelIconDirty = dirtyFlags & 0x30000000020L;
            if (levelIconDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowMyNodeInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                int visible;
                // A null LiveData or null Boolean counts as false here.
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    visible = 1;
                } else {
                    visible = 0;
                }
                if (levelIconDirty != 0L) {
                    dirtyFlags |= visible != 0 ? 35184372088832L : 17592186044416L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: false hides the level icon and true shows
                // it.
                if (visible == 0) {
                    levelIconVisibility = 8;
                } else {
                    levelIconVisibility = 0;
                }
            } else {
                // Not applied: the write at levelIconImageView uses the same mask that was just
                // false.
                levelIconVisibility = 0;
            }
            // Same visibility pattern for the pending-task flag: for example, a null value gives
            // GONE (8), and true gives VISIBLE (0).
            long energyIconDirty = dirtyFlags & 0x30000000080L;
            if (energyIconDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHavePendingTask();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                int visible;
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    visible = 1;
                } else {
                    visible = 0;
                }
                if (energyIconDirty != 0L) {
                    dirtyFlags |= visible != 0 ? 8796093022208L : 4398046511104L;
                }
                if (visible == 0) {
                    energyIconVisibility = 8;
                } else {
                    energyIconVisibility = 0;
                }
            } else {
                energyIconVisibility = 0;
            }
            // The have-node flag controls replyLayout; a null value hides it.
            if ((dirtyFlags & 0x30000000100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHaveNode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                replyVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                replyVisible = false;
            }
            if ((dirtyFlags & 0x30000000200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEveryCommentGetCLCNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    commentCount = (String) data.getValue();
                } else {
                    commentCount = null;
                }
            } else {
                commentCount = null;
            }
            if ((dirtyFlags & 0x30000000400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNicknameLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    name = (String) data.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // The avatar URL is observed, but the shaper and size stay null on every path, so the
            // avatar load always receives null for both.
            if ((dirtyFlags & 0x30004000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    avatarShaper = null;
                    avatarSize = null;
                    data = viewModel.getAvatarLive();
                } else {
                    data = null;
                    avatarShaper = null;
                    avatarSize = null;
                }
                // Slot 26 tracks the avatar URL; its bit is 0x4000000.
                updateLiveDataRegistration(26, data);
                if (data != null) {
                    avatarUrl = (String) data.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
                avatarShaper = null;
                avatarSize = null;
            }
            if ((dirtyFlags & 0x30000000800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEveryReplyGetCLCNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    replyCount = (String) data.getValue();
                } else {
                    replyCount = null;
                }
            } else {
                replyCount = null;
            }
            if ((dirtyFlags & 0x30000001000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getReadProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    readProgress = (Integer) data.getValue();
                } else {
                    readProgress = null;
                }
            } else {
                readProgress = null;
            }
            // getMaxProgress is a plain getter with no observer, so it is reread only when the
            // view model changes or a full refresh runs.
            if ((dirtyFlags & 0x30000000000L) != 0L && viewModel != null) {
                maxProgress = viewModel.getMaxProgress();
            } else {
                // With a null view model this 0 is applied, so all six bars get a maximum of 0.
                maxProgress = 0;
            }
            if ((dirtyFlags & 0x30000002000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNodeRanking();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    subtitle = (String) data.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x30000004000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFans();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    replyContent = (String) data.getValue();
                } else {
                    replyContent = null;
                }
            } else {
                replyContent = null;
            }
            if ((dirtyFlags & 0x30000008000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTotalAssets();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    influenceTitle = (String) data.getValue();
                } else {
                    influenceTitle = null;
                }
            } else {
                influenceTitle = null;
            }
            if ((dirtyFlags & 0x30000010000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEveryReadGetCLCNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    readCount = (String) data.getValue();
                } else {
                    readCount = null;
                }
            } else {
                readCount = null;
            }
            // Uses the same mask as the adapter fetch, so list data and adapter are always
            // refreshed in the same pass.
            if ((dirtyFlags & 0x38000020000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTaskWallData();
                } else {
                    data = null;
                }
                // Slot 17 must be a LiveData-compatible list; its changes report through
                // onChangeField with LiveList.
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    // Cast to a raw List and passed to setItems unchanged, nulls included.
                    taskWallData = (List) data.getValue();
                } else {
                    taskWallData = null;
                }
            } else {
                taskWallData = null;
            }
            if ((dirtyFlags & 0x30000040000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNodeYesterdayCLC();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    noteTextValue = (String) data.getValue();
                } else {
                    noteTextValue = null;
                }
            } else {
                noteTextValue = null;
            }
            if ((dirtyFlags & 0x30000080000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNodeName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    replyName = (String) data.getValue();
                } else {
                    replyName = null;
                }
            } else {
                replyName = null;
            }
            if ((dirtyFlags & 0x30000100000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowNodeInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                clcTipVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                clcTipVisible = false;
            }
            if ((dirtyFlags & 0x30000200000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEveryShareGetCLCNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    shareCount = (String) data.getValue();
                } else {
                    shareCount = null;
                }
            } else {
                shareCount = null;
            }
            // Same visibility pattern: true shows emptyIconImageView (0), and false or null hides
            // it (8).
            long emptyIconDirty = dirtyFlags & 0x30000800000L;
            if (emptyIconDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowNoNodeLayout();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                int visible;
                if (ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)) {
                    visible = 1;
                } else {
                    visible = 0;
                }
                if (emptyIconDirty != 0L) {
                    dirtyFlags |= visible != 0 ? 562949953421312L : 281474976710656L;
                }
                if (visible == 0) {
                    emptyIconVisibility = 8;
                } else {
                    emptyIconVisibility = 0;
                }
            } else {
                emptyIconVisibility = 0;
            }
            if ((dirtyFlags & 0x30001000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getReplyProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (data != null) {
                    replyProgress = (Integer) data.getValue();
                } else {
                    replyProgress = null;
                }
            } else {
                replyProgress = null;
            }
            if ((dirtyFlags & 0x30002000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCLCAvailableNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                if (data != null) {
                    labelTextValue = (String) data.getValue();
                } else {
                    labelTextValue = null;
                }
            } else {
                labelTextValue = null;
            }
            // Login state drives the avatar image visibility.
            long avatarDirty = dirtyFlags & 0x30008000000L;
            if (avatarDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.loginState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                boolean avatarVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                // Starts visible and drops to 0 when the unboxed state is false, matching the
                // pattern of the other flags.
                int visible = 1;
                if (!avatarVisible) {
                    visible = 0;
                }
                if (avatarDirty != 0L) {
                    dirtyFlags |= visible != 0 ? 140737488355328L : 70368744177664L;
                }
                if (visible == 0) {
                    avatarVisibility = 8;
                } else {
                    avatarVisibility = 0;
                }
            } else {
                avatarVisibility = 0;
            }
            if ((0x30010000000L & dirtyFlags) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSystemMessageNew();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                clcTipTextVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                clcTipTextVisible = false;
            }
            // Second read of getNodeAvatar, registered in slot 29, feeding shareImageView rather
            // than the reply avatar.
            if ((dirtyFlags & 0x30020000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNodeAvatar();
                } else {
                    data = null;
                }
                // Registering the same LiveData in two slots means one change sets both bit 22 and
                // bit 29.
                updateLiveDataRegistration(29, data);
                if (data != null) {
                    shareIconUrl = (String) data.getValue();
                } else {
                    shareIconUrl = null;
                }
            } else {
                shareIconUrl = null;
            }
            // Second read of getNodeName in slot 30 for headerNameTextView; slot 19 feeds
            // replyNameTextView.
            if ((dirtyFlags & 0x30040000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNodeName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(30, data);
                if (data != null) {
                    headerName = (String) data.getValue();
                } else {
                    headerName = null;
                }
            } else {
                headerName = null;
            }
            if ((dirtyFlags & 0x30080000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getEveryCommentPraiseGetCLCNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(31, data);
                if (data != null) {
                    commentPraiseCount = (String) data.getValue();
                } else {
                    commentPraiseCount = null;
                }
            } else {
                commentPraiseCount = null;
            }
            // The list height is unboxed, so a null or missing value becomes a height of 0.
            if ((dirtyFlags & 0x30100000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getListHeight();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(32, data);
                listHeight = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                listHeight = 0;
            }
            if ((dirtyFlags & 0x30200000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCommentProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(33, data);
                if (data != null) {
                    commentProgress = (Integer) data.getValue();
                } else {
                    commentProgress = null;
                }
            } else {
                commentProgress = null;
            }
            if ((dirtyFlags & 0x30400000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTodayIncome();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(34, data);
                if (data != null) {
                    replyCountText = (String) data.getValue();
                } else {
                    replyCountText = null;
                }
            } else {
                replyCountText = null;
            }
            if ((dirtyFlags & 0x30800000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPraiseProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(35, data);
                if (data != null) {
                    praiseProgress = (Integer) data.getValue();
                } else {
                    praiseProgress = null;
                }
            } else {
                praiseProgress = null;
            }
            if ((dirtyFlags & 0x31000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNodeHistoryCLC();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(36, data);
                if (data != null) {
                    footerText = (String) data.getValue();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            if ((dirtyFlags & 0x32000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCLCLockedNum();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(37, data);
                if (data != null) {
                    actionTextValue = (String) data.getValue();
                } else {
                    actionTextValue = null;
                }
            } else {
                actionTextValue = null;
            }
            if ((dirtyFlags & 0x34000000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShareProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(38, data);
                if (data != null) {
                    shareProgress = (Integer) data.getValue();
                } else {
                    shareProgress = null;
                }
            } else {
                shareProgress = null;
            }
        } else {
            // Only reached when no bit up to 41 is set; every write block then fails, so these
            // defaults are never applied.
            subtitle = null;
            labelTextValue = null;
            name = null;
            avatarVisibility = 0;
            levelIconVisibility = 0;
            energyIconVisibility = 0;
            energyPercent = null;
            taskWallData = null;
            avatarUrl = null;
            avatarShaper = null;
            nodeShaper = null;
            nodeAvatarUrl = null;
            shareIconUrl = null;
            avatarSize = null;
            maxProgress = 0;
            influenceIndex = null;
            influenceTitle = null;
            clcTipVisible = false;
            clcTipTextVisible = false;
            shareVisible = false;
            replyVisible = false;
            replyName = null;
            replyTime = null;
            replyContent = null;
            replyCountText = null;
            commentProgress = null;
            commentCount = null;
            replyProgress = null;
            replyCount = null;
            shareProgress = null;
            shareCount = null;
            praiseProgress = null;
            praiseCount = null;
            commentPraiseProgress = null;
            commentPraiseCount = null;
            readProgress = null;
            readCount = null;
            listHeight = 0;
            emptyIconVisibility = 0;
            headerName = null;
            footerText = null;
            noteTextValue = null;
            actionTextValue = null;
        }
        // Applies the listeners when the fragment changed or a full refresh runs; with a null
        // fragment each is passed as null.
        if ((dirtyFlags & 0x28000000000L) != 0L) {
            vector.text.ViewBindingAdapter.setOnClick(this.rootLayout, rootLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.rootLayout2, rootLayout2Click);
            vector.text.ViewBindingAdapter.setOnClick(this.avatarLayout, avatarLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.levelLayout, levelLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.energyLayout, energyLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.influenceLayout, influenceLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.influenceIndexLayout, influenceIndexLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.energyCardLayout, energyCardClick);
            vector.text.ViewBindingAdapter.setOnClick(this.influenceCardLayout, influenceCardClick);
            vector.text.ViewBindingAdapter.setOnClick(this.clcTipTextView, clcTipClick);
            vector.text.ViewBindingAdapter.setOnClick(this.shareLayout, shareLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.replyLayout, replyLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.replyIconImageView, replyIconClick);
            vector.text.ViewBindingAdapter.setOnClick(this.praiseLayout, praiseLayoutClick);
            // Sets the decoration from the fragment alongside the click wiring, under the same
            // mask.
            vector.text.ListBindingAdapter.setDecoration(this.taskListView, taskListDivider);
            vector.text.ViewBindingAdapter.setOnClick(this.taskLayout, taskLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.headerLayout2, headerLayout2Click);
            vector.text.ViewBindingAdapter.setOnClick(this.footerLayout2, footerLayout2Click);
            // unitText, avatarImage, footerLayout and hintText are superclass views wired here
            // like the local ones.
            vector.text.ViewBindingAdapter.setOnClick(this.unitText, unitTextClick);
            vector.text.ViewBindingAdapter.setOnClick(this.avatarImage, avatarImageClick);
            vector.text.ViewBindingAdapter.setOnClick(this.footerLayout, footerLayoutClick);
            vector.text.ViewBindingAdapter.setOnClick(this.hintText, hintTextClick);
        }
        // Each write block below reuses exactly the mask of the block that computed its value.
        if ((dirtyFlags & 0x30000002000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x30002000000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, labelTextValue);
        }
        if ((dirtyFlags & 0x30000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }
        if ((dirtyFlags & 0x30008000000L) != 0L) {
            // Applies 0 or 8 computed from login state.
            this.avatarImageView.setVisibility(avatarVisibility);
        }
        if ((0x30000000020L & dirtyFlags) != 0L) {
            this.levelIconImageView.setVisibility(levelIconVisibility);
        }
        if ((0x30000000080L & dirtyFlags) != 0L) {
            this.energyIconImageView.setVisibility(energyIconVisibility);
        }
        if ((dirtyFlags & 0x30000000041L) != 0L) {
            // Each write uses the value computed under the same mask, so a null InfluenceIndex
            // clears both texts together.
            TextViewBindingAdapter.setText(this.energyPercentTextView, energyPercent);
            TextViewBindingAdapter.setText(this.influenceIndexTextView, influenceIndex);
        }
        if ((0x30000008000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.influenceTitleTextView, influenceTitle);
        }
        if ((0x30000100000L & dirtyFlags) != 0L) {
            // A missing flag hides clcTipLayout, since the value was unboxed to false.
            vector.text.ViewBindingAdapter.setVisible(this.clcTipLayout, clcTipVisible);
        }
        if ((0x30010000000L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(this.clcTipTextView, clcTipTextVisible);
        }
        if ((dirtyFlags & 0x30000000002L) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(this.shareLayout, shareVisible);
        }
        if ((0x30020000000L & dirtyFlags) != 0L) {
            // Loads the node avatar with every optional argument null: no placeholder, no shaper,
            // no size.
            vector.text.ImageBindingAdapter.loadImage(this.shareImageView, shareIconUrl, null, null, null, null, null, null, null, null, null, null);
        }
        if ((0x30000000100L & dirtyFlags) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(this.replyLayout, replyVisible);
        }
        // Uses the node avatar URL and shaper read under mask 0x30000400000.
        if ((dirtyFlags & 0x30000400000L) != 0L) {
            NImageView imageView = this.replyAvatarImageView;
            // Passes the node default avatar drawable and the view model's node shaper; all other
            // optional arguments are null.
            vector.text.ImageBindingAdapter.loadImage(imageView, nodeAvatarUrl, null, null,
                    ViewDataBinding.getDrawableFromResource(imageView, R.drawable.shape_node_default_avatar), null, null, null, null,
                    nodeShaper, null, null);
        }
        if ((0x30000080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.replyNameTextView, replyName);
        }
        if ((dirtyFlags & 0x30000000004L) != 0L) {
            TextViewBindingAdapter.setText(this.replyTimeTextView, replyTime);
        }
        if ((0x30000004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.replyContentTextView, replyContent);
        }
        if ((0x30400000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.replyCountTextView, replyCountText);
        }
        // Sets the shared maximum before any bindProgress call in the same pass, so new progress
        // values are applied after the new maximum.
        if ((0x30000000000L & dirtyFlags) != 0L) {
            this.commentProgressBar.setMax(maxProgress);
            this.replyProgressBar.setMax(maxProgress);
            this.shareProgressBar.setMax(maxProgress);
            this.praiseProgressBar.setMax(maxProgress);
            this.commentPraiseProgressBar.setMax(maxProgress);
            this.readProgressBar.setMax(maxProgress);
        }
        // The background drawables are constant resources, so they are set only on a full refresh,
        // such as the first bind after construction.
        if ((0x20000000000L & dirtyFlags) != 0L) {
            CircleProgressBarBinding.bindBgSrc(this.commentProgressBar, ViewDataBinding.getDrawableFromResource(this.commentProgressBar, R.drawable.my_integration_ic_comment));
            CircleProgressBarBinding.bindBgSrc(this.replyProgressBar, ViewDataBinding.getDrawableFromResource(this.replyProgressBar, R.drawable.my_integration_ic_reply));
            CircleProgressBarBinding.bindBgSrc(this.shareProgressBar, ViewDataBinding.getDrawableFromResource(this.shareProgressBar, R.drawable.my_integration_ic_share));
            CircleProgressBarBinding.bindBgSrc(this.praiseProgressBar, ViewDataBinding.getDrawableFromResource(this.praiseProgressBar, R.drawable.my_integration_ic_praise));
            CircleProgressBarBinding.bindBgSrc(this.commentPraiseProgressBar, ViewDataBinding.getDrawableFromResource(this.commentPraiseProgressBar, R.drawable.my_integration_ic_comment_praise));
            CircleProgressBarBinding.bindBgSrc(this.readProgressBar, ViewDataBinding.getDrawableFromResource(this.readProgressBar, R.drawable.my_integration_ic_read));
        }
        if ((0x30200000000L & dirtyFlags) != 0L) {
            // Each bar's progress has its own slot and mask, so one counter change touches only
            // its own bar.
            CircleProgressBarBinding.bindProgress(this.commentProgressBar, commentProgress);
        }
        if ((0x30000000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.commentCountTextView, commentCount);
        }
        if ((0x30001000000L & dirtyFlags) != 0L) {
            CircleProgressBarBinding.bindProgress(this.replyProgressBar, replyProgress);
        }
        if ((0x30000000800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.replyCountValueTextView, replyCount);
        }
        if ((0x34000000000L & dirtyFlags) != 0L) {
            // Share progress uses slot 38, whose bit 0x4000000000 is part of mask 0x34000000000.
            CircleProgressBarBinding.bindProgress(this.shareProgressBar, shareProgress);
        }
        if ((0x30000200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.shareCountTextView, shareCount);
        }
        if ((0x30800000000L & dirtyFlags) != 0L) {
            CircleProgressBarBinding.bindProgress(this.praiseProgressBar, praiseProgress);
        }
        if ((0x30000000010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.praiseCountTextView, praiseCount);
        }
        if ((0x30000000008L & dirtyFlags) != 0L) {
            CircleProgressBarBinding.bindProgress(this.commentPraiseProgressBar, commentPraiseProgress);
        }
        if ((0x30080000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.commentPraiseCountTextView, commentPraiseCount);
        }
        if ((0x30000001000L & dirtyFlags) != 0L) {
            CircleProgressBarBinding.bindProgress(this.readProgressBar, readProgress);
        }
        if ((0x30000010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.readCountTextView, readCount);
        }
        if ((0x30100000000L & dirtyFlags) != 0L) {
            // Applies the observed height, 0 when the value is missing.
            vector.text.ViewBindingAdapter.setHeight(this.taskListView, listHeight);
        }
        // Runs on task-list, fragment, view-model or full-refresh changes, and passes the adapter
        // fetched in the same pass.
        if ((0x38000020000L & dirtyFlags) != 0L) {
            // Passes the adapter, the list data and the empty-view layout resource; the other
            // arguments are null.
            vector.text.ListBindingAdapter.setItems(this.taskListView, taskWallAdapter, null, taskWallData, null, null,
                    Integer.valueOf(R.layout.layout_list_empty_view));
        }
        if ((0x30000800000L & dirtyFlags) != 0L) {
            // Applies the visibility from the no-node flag.
            this.emptyIconImageView.setVisibility(emptyIconVisibility);
        }
        if ((0x30040000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.headerNameTextView, headerName);
        }
        if ((0x31000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerTextView, footerText);
        }
        // Loads the user avatar with the default header drawable; the shaper and size passed here
        // are null on every path.
        if ((0x30004000000L & dirtyFlags) != 0L) {
            NImageView imageView = this.avatarImage;
            vector.text.ImageBindingAdapter.loadImage(imageView, avatarUrl, null, null,
                    ViewDataBinding.getDrawableFromResource(imageView, R.drawable.default_ic_user_header), null, null, null, null, avatarShaper,
                    avatarSize, null);
        }
        if ((0x30000040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, noteTextValue);
        }
        // Last write: the locked count text, under the slot-37 mask.
        if ((dirtyFlags & 0x32000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
        }
    }
}
