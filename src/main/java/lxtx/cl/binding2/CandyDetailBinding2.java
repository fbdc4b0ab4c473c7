/*
 * Fills a candy detail screen from two variables: a CandyDetailModel that supplies raw values, and
 * a CandyDetailAdapter that derives status text, colours and a remark flag from that model.
 * setCandyDetail marks bit 0x1, setCandyInfo marks 0x2 and invalidateAll marks 0x4.
 * executeBindings drains the bits, reads what they require, then writes texts, colours and
 * visibilities. Values drawn only from the model refresh under mask 0x5. Adapter results refresh
 * under 0x7, because each adapter call takes the model as its argument.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.model.candy.CandyDetailModel;
import lxtx.cl.adapter.candy.CandyDetailAdapter;
import vector.text.TextBindingAdapter;

public class CandyDetailBinding2 extends ApplyCashBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.address_tv, 12);
    }
    /**
     * Dirty bits: 0x1 means the model changed, 0x2 means the adapter changed and 0x4 means rebind
     * everything. The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView reviewFailText;
    @androidx.annotation.NonNull
    private final View divider;
    @androidx.annotation.NonNull
    private final ConstraintLayout contentLayout;

    public CandyDetailBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private CandyDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        // Clears the tag that mapBindings used to find each tag-located view, both the parent's
        // text views and the four kept locally.
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewFailText = (TextView) bindings[11];
        this.reviewFailText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to the model setter and id 28 to the adapter setter. Any other id returns
        // false.
        if (2 == variableId) {
            setCandyDetail((CandyDetailModel) variable);
        }
        else if (28 == variableId) {
            setCandyInfo((CandyDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCandyDetail(@androidx.annotation.Nullable CandyDetailModel CandyDetail) {
        this.candyDetail = CandyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCandyInfo(@androidx.annotation.Nullable CandyDetailAdapter CandyInfo) {
        this.candyInfo = CandyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String candyDetailTransferAddress = null;
        java.lang.String candyDetailRemarkCode = null;
        java.lang.String candyDetailCurrencyName = null;
        // These primitive defaults stand when candyDetail is null: address type 0 and review
        // status 0, which fail the ==2 and ==3 tests below.
        int candyDetailReviewStatus = 0;
        int candyDetailAddressType = 0;
        java.lang.String candyDetailCreatedAt = null;
        java.lang.String candyDetailReviewFailRemarks = null;
        int addressVisibility = 0;
        int reviewFailVisibility = 0;
        int candyInfoStatusColor = 0;
        int candyInfoTextColor = 0;
        java.lang.String candyInfoStatusText = null;
        java.lang.String candyInfoRemarkText = null;
        boolean candyInfoRemarkShown = false;
        int dividerVisibility = 0;
        int contentVisibility = 0;

        CandyDetailModel candyDetail = this.candyDetail;
        CandyDetailAdapter candyInfo = this.candyInfo;

        if ((dirtyFlags & 0x7L) != 0) {


            // An adapter-only change (0x2) skips this block. That leaves these locals at their
            // defaults, which does no harm because the 0x5 writes further down are skipped too.
            if ((dirtyFlags & 0x5L) != 0) {


                if (candyDetail != null) {
                    candyDetailCurrencyName = candyDetail.getCurrencyName();
                    candyDetailAddressType = candyDetail.getAddressType();
                    candyDetailCreatedAt = candyDetail.getCreatedAt();
                    candyDetailReviewStatus = candyDetail.getReviewStatus();
                    candyDetailReviewFailRemarks = candyDetail.getReviewFailRemarks();
                    candyDetailTransferAddress = candyDetail.getTransferAddress();
                    candyDetailRemarkCode = candyDetail.getRemarkCode();
                }


                // Example: address type 2 makes eighthText and ninthText VISIBLE, while type 1 or
                // a null model gives GONE. Review status 3 in the same way shows reviewFailText
                // and seventhText.
                boolean candyDetailAddressTypeEquals = candyDetailAddressType == 2;
                boolean candyDetailReviewStatusEquals = candyDetailReviewStatus == 3;
                if((dirtyFlags & 0x5L) != 0) {
                    if(candyDetailAddressTypeEquals) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(candyDetailReviewStatusEquals) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read candyDetail.getAddressType() == 2 ? View.VISIBLE : View.GONE
                addressVisibility = candyDetailAddressTypeEquals ? View.VISIBLE : View.GONE;


                // read candyDetail.getReviewStatus() == 3 ? View.VISIBLE : View.GONE
                reviewFailVisibility = candyDetailReviewStatusEquals ? View.VISIBLE : View.GONE;
            }

                    // Runs for any dirty bit, because the adapter's results depend on the model.
                    // candyDetail is passed as is and may be null.
                    if (candyInfo != null) {
                        candyInfoStatusColor = candyInfo.getCoinsColor(candyDetail);
                        candyInfoRemarkShown = candyInfo.getActivityType(candyDetail);
                        candyInfoRemarkText = candyInfo.getAmountDes(candyDetail);
                        candyInfoTextColor = candyInfo.getDepositType(candyDetail);
                        candyInfoStatusText = candyInfo.getCheckStatus(candyDetail);
                    }
            if ((dirtyFlags & 0x7L) != 0) {
                if (candyInfoRemarkShown) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // The remark flag picks one of two layouts: true shows contentLayout and hides the
            // divider, and false does the reverse. A null adapter leaves the flag false.
            dividerVisibility = candyInfoRemarkShown ? View.GONE : View.VISIBLE;
            contentVisibility = candyInfoRemarkShown ? View.VISIBLE : View.GONE;
        }

        // Model-only writes: the transfer address, currency name, creation time, review-fail
        // remarks, remark code and the two visibility pairs.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, candyDetailTransferAddress);
            TextViewBindingAdapter.setText(this.fourthText, candyDetailCurrencyName);
            TextViewBindingAdapter.setText(this.fifthText, candyDetailCreatedAt);
            TextViewBindingAdapter.setText(this.reviewFailText, candyDetailReviewFailRemarks);
            this.reviewFailText.setVisibility(reviewFailVisibility);
            this.seventhText.setVisibility(reviewFailVisibility);
            this.eighthText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.ninthText, candyDetailRemarkCode);
            this.ninthText.setVisibility(addressVisibility);
        }
        // Adapter-derived writes. fourthText takes its text from the model above but its colour
        // from here, and sixthText shares that same colour.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, candyInfoStatusText);
            vector.text.TextBindingAdapter.setTextColor(this.thirdText, candyInfoStatusColor);
            vector.text.TextBindingAdapter.setTextColor(this.fourthText, candyInfoTextColor);
            this.divider.setVisibility(dividerVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.sixthText, candyInfoRemarkText);
            vector.text.TextBindingAdapter.setTextColor(this.sixthText, candyInfoTextColor);
        }
    }
}
