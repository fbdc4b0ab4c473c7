/*
 * Binds one contribution-ranking row. A ContributionModel and a ContributionAdapter presenter
 * arrive through setVariable or the typed setters. Each setter, or an observed change in the
 * model, sets a bit in dirtyFlags and requests a rebind: 0x1 for a new or wholly changed model,
 * 0x2 for a new presenter, 0x4 and 0x8 for model fields 101 and 62, and 0x10 for invalidateAll.
 * executeBindings then reads these bits and refreshes only the views that depend on what changed.
 * A tap on the follow button goes back to the presenter through onItemClick.
 */
package lxtx.cl.binding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.binding.RankingViewBinding;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.node.ContributionModel;
import lxtx.cl.home.adapter.node.ContributionAdapter;
import lxtx.cl.view.RankingView;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class ContributionItemBinding extends LayoutItemContributionBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the avatar container is looked up by id. It lands in slot 11 of the array that
        // mapBindings fills, and the private constructor casts it to the FrameLayout passed to the
        // superclass.
        viewsWithIds.put(R.id.contribution_avatar_view, 11);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x10 before any
     * binding pass, so the first pass runs every branch.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final NImageView avatarImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final RankingView rankingView;
    @NonNull
    private final NImageView recommendImage;
    @NonNull
    private final TextView fansCountText;
    @Nullable
    private final View.OnClickListener itemClickListener;

    public ContributionItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects the row's 12 bound views into an array indexed by slot, and the
        // private constructor unpacks that array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 takes the model and id 28 the presenter. Any other id returns false,
        // telling the caller the variable was not handled here.
        boolean variableSet = true;
        if (2 == variableId) {
            setContribution((ContributionModel) variable);
        } else if (28 == variableId) {
            setPresenter((ContributionAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full invalidation refreshes
            // every view. It is also the only bit under which the click listener is attached.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ContributionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // mapBindings has already collected these views, so their tags are cleared, and setRootTag
        // then ties the root view to this binding.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.avatarImage = (NImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.rankingView = (RankingView) bindings[2];
        this.rankingView.setTag(null);
        this.recommendImage = (NImageView) bindings[3];
        this.recommendImage.setTag(null);
        this.fansCountText = (TextView) bindings[8];
        this.fansCountText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setContribution(@Nullable ContributionModel Contribution) {
        // Registering the model under local id 0 sends its later property changes back through
        // onFieldChange with that id. Passing null stops observation of the previous model.
        updateRegistration(0, Contribution);
        this.contribution = Contribution;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ContributionAdapter Presenter) {
        // The presenter is not registered as an observable, so only a call to this setter makes
        // its outputs be read again.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ContributionModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed and re-marks bit 0x1. Field 101 maps to 0x4 and
     * field 62 to 0x8. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeModel(ContributionModel Contribution, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being set then marks a fresh pass instead of being wiped out afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContributionModel contribution = this.contribution;
        ContributionAdapter presenter = this.presenter;

        String dvContent = null;
        String contributionProfiles = null;
        String contributionPicture = null;
        String nickname = null;
        String dvPicture = null;
        String attentionCountString = null;
        String fansCountString = null;
        int hasMutual = 0;
        boolean mutualSelected = false;
        // 0x1f covers all five bits, so the reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 means model, presenter or full invalidation. These three values feed presenter
            // calls later, so a new presenter makes them be read again too.
            if ((dirtyFlags & 0x13L) != 0 && contribution != null) {
                // read contribution.dvContent
                dvContent = contribution.getDvContent();
                // read contribution.profiles
                contributionProfiles = contribution.getProfiles();
                // read contribution.picture
                contributionPicture = contribution.getPicture();
            }
            // 0x19 includes bit 0x8, so a change of model field 62 refreshes only the fans count.
            // With dirty 0x8, this branch and the fansCountText update match, while 0x13, 0x11 and
            // 0x17 do not. The string is formatted even when the model is null, using a null
            // count.
            if ((dirtyFlags & 0x19L) != 0) {
                // read contribution.fansCount
                String fansCount = contribution != null ? contribution.getFansCount() : null;
                fansCountString = this.fansCountText.getResources().getString(R.string.node_homepage_fans_count, fansCount);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                String followCount = null;
                if (contribution != null) {
                    // read contribution.nickname
                    nickname = contribution.getNickname();
                    // read contribution.dvPicture
                    dvPicture = contribution.getDvPicture();
                    // read contribution.followCount
                    followCount = contribution.getFollowCount();
                }
                // Formatted whether or not the model is present, with a null follow count when it
                // is absent.
                attentionCountString = this.secondText.getResources().getString(R.string.node_homepage_attention_count, followCount);
            }
            // 0x17 includes bit 0x4, so a change of model field 101 re-reads hasMutual. A null
            // model leaves it at 0.
            if ((dirtyFlags & 0x17L) != 0) {
                if (contribution != null) {
                    // read contribution.hasMutual
                    hasMutual = contribution.getHasMutual();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // Mask 0x15 omits bit 0x2, so a presenter change recomputes the button text
                    // but not the selected state.
                    mutualSelected = hasMutual != 0;
                }
            }
        }

        long dirtyFlags1 = dirtyFlags & 0x17L;
        String attentionText = null;
        String dvContentText = null;
        String profilesText = null;
        SpannableStringBuilder nameBuilder = null;
        CircleShaper avatarShaper = null;
        ScaleType avatarScaleType = null;
        Size avatarSize = null;
        String rankingText = null;
        boolean rankingShown = false;
        int rankingPrimaryColor = 0;
        int rankingSecondaryColor = 0;
        if (dirtyFlags1 != 0) {

            // The dirtyFlags1 test already passed, and it covers bit 0x4. This inner 0x13 test
            // keeps a field-101-only change from calling these presenter methods: for dirty 0x4,
            // only the follow text and selected state below are refreshed.
            if ((dirtyFlags & 0x13L) != 0 && presenter != null) {
                nameBuilder = presenter.getContributionRanking(contribution);
                profilesText = presenter.getIntro(contributionProfiles);
                rankingShown = presenter.isShowRanking(contribution);
                avatarShaper = presenter.getShaper2();
                rankingSecondaryColor = presenter.getRankingEndColor(contribution);
                rankingText = presenter.getRankText(contribution);
                avatarSize = presenter.getAvatarResize();
                rankingPrimaryColor = presenter.getRankingStartColor(contribution);
                dvContentText = presenter.getCertification(dvContent);
                avatarScaleType = presenter.getScaleType();
            }

            // read presenter.getAttentionBtnText(contribution.hasMutual)
            if (presenter != null) {
                // Uses the hasMutual read above, or 0 when the model is null, so the button text
                // is still requested when there is no model.
                attentionText = presenter.getAttentionBtnText(hasMutual);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under the full-invalidation bit, so the listener is attached at
            // construction and again after any later invalidateAll.
            this.firstText.setOnClickListener(itemClickListener);
        }
        if (dirtyFlags1 != 0) {

            TextViewBindingAdapter.setText(this.firstText, attentionText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            vector.text.ViewBindingAdapter.setSelected(this.firstText, mutualSelected);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, attentionCountString);
            TextViewBindingAdapter.setText(this.fifthText, nickname);
            // Only the picture URL is passed; every other loading option is left null.
            ImageBindingAdapter.loadImage(this.recommendImage, dvPicture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, dvContentText);
            TextViewBindingAdapter.setText(this.fourthText, profilesText);
            // The avatar uses a local placeholder drawable and takes its scale type, circular
            // shaper and target size from the presenter. With no presenter these stay null.
            ImageBindingAdapter.loadImage(this.avatarImage, contributionPicture, null, null, ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.default_ic_square_recommend_attention), null, null, avatarScaleType, null, avatarShaper, avatarSize, null);
            TextViewBindingAdapter.setText(this.nameText, nameBuilder);
            TextViewBindingAdapter.setText(this.rankingView, rankingText);
            // rankingShown defaults to false, so with no presenter the ranking view is hidden.
            vector.text.ViewBindingAdapter.setVisible(this.rankingView, rankingShown);
            RankingViewBinding.bindRankingColors(this.rankingView, rankingPrimaryColor, rankingSecondaryColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.fansCountText, fansCountString);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The fields are copied into locals, so the null check and the call below use the same
        // presenter.
        final ContributionModel contribution = this.contribution;
        final ContributionAdapter presenter = this.presenter;

        boolean haspresenter = presenter != null;
        if (haspresenter) {
            // The model is passed even when it is null. With no presenter the tap does nothing,
            // and sourceId is never consulted.
            presenter.invokeAttentionClick(contribution);
        }
    }
}
