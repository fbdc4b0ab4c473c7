/*
 * Concrete binding that shows a node's name in a TextView and sets that view's alpha from a float
 * live value of the view model. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags and re-reads only the values
 * whose mask is hit. Bit 1 marks the float LiveData, 2 the node LiveData, 4 the Node object, 16 a
 * new view model, 32 a Node field change with id 81, and 64 invalidateAll. The float path tests
 * mask 0x51 (1|16|64); the name path tests mask 0x76 (2|4|16|32|64).
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;
import live.LiveFloat;
import lxtx.cl.design.ui.activity.node.NodeHomepageActivity;
import lxtx.cl.model.node.Node;
import app.node.manage.NodeHomepageViewModel;

public class NodeHomepageBinding extends NodeHomepagerNavBarBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects two views from the root, the RelativeLayout at index 0 and the TextView
     * at index 1, for the private constructor.
     */
    public NodeHomepageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is routed to setActivity and id 82 to setViewModel; any other id leaves
        // the binding unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NodeHomepageActivity) variable);
        } else if (82 == variableId) {
            setViewModel((NodeHomepageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set only by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of both the 0x51 and 0x76 masks, so the next pass refreshes both the
            // alpha and the text.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private NodeHomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: index 0 for the float LiveData, 1 for the node LiveData and
        // 2 for the Node itself.
        super(bindingComponent, root, 3);
        // initialize components
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees all views assigned and binds everything.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable NodeHomepageActivity activity) {
        // Only stores the reference; no dirty bit is set, and executeBindings never reads the
        // activity.
        this.activity = activity;
    }

    @Override
    public void setViewModel(@Nullable NodeHomepageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 matches both masks, so a new view model re-registers both LiveData sources
            // and refreshes the alpha and the text.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the index used in updateLiveDataRegistration or
        // updateRegistration. A return of true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeScrollPercent((LiveFloat) object, fieldId);
            case 1:
                return onChangeViewModelNodeData((NLive<Node>) object, fieldId);
            case 2:
                return onChangeViewModelNode((Node) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScrollPercent(LiveFloat ScrollPercent, int fieldId) {
        // A change with field id 0 sets bit 1. 1 & 0x76 is 0, so only the alpha is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNodeData(NLive<Node> ViewModelNodeData, int fieldId) {
        // Bit 2 re-reads the Node from the LiveData and re-registers it, then refreshes the name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNode(Node ViewModelNode, int fieldId) {
        // Field id 0 sets bit 4 and field id 81 sets bit 32. Both fall only in mask 0x76, so
        // either one reloads the name without touching alpha.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float scrollPercentBoolean = 0;
        NodeHomepageViewModel viewModel = this.viewModel;
        String viewModelNodeName = null;
        LiveData viewModelScrollPercent = null;
        LiveData viewModelNodeData = null;
        Node viewModelNodeDataGet = null;
        Float scrollPercent1Get = null;
        boolean scrollPercent1GetJavaLangObjectNul = false;

        // 0x77 is the union of every bit that feeds either output, so a pass with none of them
        // skips all reads.
        if ((dirtyFlags & 0x77) != 0) {


            if ((dirtyFlags & 0x51) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollPercent
                    viewModelScrollPercent = viewModel.getLiveUserNameAlpha();
                }
                // Registration happens even when the LiveData is null. This replaces any earlier
                // observer for slot 0, so a swapped view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelScrollPercent);

                if (viewModelScrollPercent != null) {
                    // read viewModel.scrollPercent.getValue()
                    scrollPercent1Get = (Float) viewModelScrollPercent.getValue();
                }

                // The null test is kept because a null Float cannot be unboxed into the primitive
                // alpha value.
                scrollPercent1GetJavaLangObjectNul = (scrollPercent1Get) == (null);
                if ((dirtyFlags & 0x51) != 0) {
                    if (scrollPercent1GetJavaLangObjectNul) {
                        // These extra bits exist only in the local copy and record whether the
                        // value was null (0x100) or present (0x80).
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x76) != 0) {

                if (viewModel != null) {
                    // read viewModel.nodeData
                    viewModelNodeData = viewModel.getNodeInfoNLive();
                }
                updateLiveDataRegistration(1, viewModelNodeData);

                if (viewModelNodeData != null) {
                    // read viewModel.nodeData.getValue()
                    viewModelNodeDataGet = (Node) viewModelNodeData.getValue();
                }
                // Registers the Node itself as slot 2, so its own property changes reach
                // onChangeViewModelNode. Passing null when the LiveData is empty removes that
                // observer.
                updateRegistration(2, viewModelNodeDataGet);

                if (viewModelNodeDataGet != null) {
                    // read viewModel.node.name
                    viewModelNodeName = viewModelNodeDataGet.getName();
                }
            }
        }
        // read !(viewModel.scrollPercent == null) ? viewModel.scrollPercent.getValue() : 0
        if ((dirtyFlags & 0x51) != 0 && !scrollPercent1GetJavaLangObjectNul) {
            // The float defaults to 0, so a missing value gives alpha 0; a value of 0.5f gives
            // alpha 0.5.
            scrollPercentBoolean = scrollPercent1Get;
        }
        // batch finished
        if ((dirtyFlags & 0x51) != 0) {
            // api target 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // setAlpha needs API 11, hence the runtime version check.
                this.mboundView1.setAlpha(scrollPercentBoolean);
            }
        }
        if ((dirtyFlags & 0x76) != 0) {
            // A null node leaves viewModelNodeName null, which is passed on as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNodeName);
        }
    }
}
