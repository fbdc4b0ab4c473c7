/*
 * Inflates or binds the activity_camp_score_rank layout and returns it typed as
 * CampScoreRankBinding, which has no view fields or bindable variables of its own. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Only those deprecated overloads call into ViewDataBinding with the layout
 * id.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class CampScoreRankBinding extends ViewDataBinding {
    

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected CampScoreRankBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    

    @NonNull
    public static CampScoreRankBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    

    public static CampScoreRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CampScoreRankBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout params to the inflated tree; the binding
        // is returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camp_score_rank, root, attachToRoot, bindingComponent);
    }
    

    @NonNull
    public static CampScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CampScoreRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CampScoreRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camp_score_rank, null, false, bindingComponent);
    }

    @Deprecated
    public static CampScoreRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_camp_score_rank, since the layout id
        // decides which binding class ViewDataBinding creates.
        return (CampScoreRankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_camp_score_rank);
    }
}
