/*
 * Binds a MarketFrag and a MarketViewModel to a market screen: summary texts, a wave view, a slide
 * indicator and a paged content area. Seven LiveData sources are watched in slots 0 to 6, each
 * marking one bit from 0x1 to 0x40. The fragment and model setters mark 0x80 and 0x100, and
 * invalidateAll sets 0x200. executeBindings takes a snapshot of the mask, re-reads and
 * re-registers only the dirty sources, then updates the views in groups chosen by mask tests. The
 * pager is bound both ways: pagerChangeCallback writes the shown page into fragment.currentPage,
 * which is watched in slot 2 and feeds back into setCurrentItem.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import eth.data.live.NLive;
import live.LiveInt;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.binding.WaveViewBinding;
import lxtx.cl.design.ui.frag.MarketFrag;
import lxtx.cl.viewmodel.MarketViewModel;
import lxtx.cl.model.market.Summary;
import lxtx.cl.view.SlideIndicatorView;
import lxtx.cl.view.WaveView;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.binding.callback.OnPageSelectedBinding;
import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;
import vector.view.pager.ViewPager;

/**
 * 行情数据机制
 */
public class MarketFragBindingImpl extends FragMarketBinding {

    // writes the pager's current item back into fragment.currentPage
    private InverseBindingListener pagerChangeCallback=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the page the pager now shows. Setting it into currentPage fires the slot-2
            // observer, which marks 0x4, and the next pass calls setCurrentItem with that same
            // value.
            int currentItem = vector.text.ViewBindingAdapter2.getCurrentItem(MarketFragBindingImpl.this.contentPager);
            MarketFrag fragment = MarketFragBindingImpl.this.fragment;
            if (fragment != null) {
                MutableLiveData<Integer> fragmentCurrentPage = fragment.getCurrentPage();
                if (fragmentCurrentPage != null) {
                    fragmentCurrentPage.setValue(Integer.valueOf(currentItem));
                }
            }
        }
    };
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    private static final SparseIntArray sparseIds=new SparseIntArray();

    static {
        // Views that have an id only are placed at indexes 13 to 22. The array size 23 passed
        // below covers indexes 0 to 22.
        sparseIds.put(R.id.market_top_layout, 13);
        sparseIds.put(R.id.divider_v, 14);
        sparseIds.put(R.id.divider_layout, 15);
        sparseIds.put(R.id.total_value_tv, 16);
        sparseIds.put(R.id.center_divider_v, 17);
        sparseIds.put(R.id.volume_of_ransaction_tv, 18);
        sparseIds.put(R.id.divider_rise_fall_v, 19);
        sparseIds.put(R.id.cl_layout, 20);
        sparseIds.put(R.id.nest_scroll, 21);
        sparseIds.put(R.id.coin_des_tv, 22);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final TextView totalValueView;
    @NonNull
    private final TextView volumeView;

    public MarketFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, sparseIds));
    }

    @Override
    public void setFragment(@Nullable MarketFrag fragment) {
        this.fragment=fragment;
        synchronized (this) {
            // Fragment bit 0x80 drives the click, title, listener, page and adapter groups.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MarketViewModel model) {
        this.model=model;
        synchronized (this) {
            // Model bit 0x100 appears in every model group mask, so a new model re-reads all of
            // its sources.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 82 match the notifyPropertyChanged ids used by the two setters. Any other id
        // returns false.
        boolean variableSet=true;
        if (1 == variableId) {
            setFragment(((MarketFrag) variable));
        } else if (82 == variableId) {
            setModel(((MarketViewModel) variable));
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
            // The mask is replaced with 0x200. Every group mask in executeBindings includes 0x200,
            // so this rebinds everything, including the one-time setScrollEnabled.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    private MarketFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 7 is the count of observed LiveData slots, numbered 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (TextView) bindings[10]
                , (View) bindings[17]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[15]
                , (View) bindings[19]
                , (View) bindings[14]
                , (TextView) bindings[1]
                , (SlideIndicatorView) bindings[7]
                , (AppBarLayout) bindings[13]
                , (ViewPager) bindings[12]
                , (NestedScrollView) bindings[21]
                , (WaveView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
        );
        this.titleText.setTag(null);
        this.tabLeftText.setTag(null);
        this.tabRightText.setTag(null);
        this.tabCenterText.setTag(null);
        this.emptyText.setTag(null);
        this.slideIndicator.setTag(null);
        this.contentPager.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[11];
        this.dividerView.setTag(null);
        this.totalValueView = (TextView) bindings[8];
        this.totalValueView.setTag(null);
        this.volumeView = (TextView) bindings[9];
        this.volumeView.setTag(null);
        this.waveView.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is waveLifeStatus, 1 is
        // getCenterTitle, 2 is currentPage, 3 is getGreedIndexColor, 4 is getLeftTitle, 5 is
        // wavePercent and 6 is summary.
        switch (localFieldId) {
            case 0:
                return onChangeWaveLifeStatus((LiveInt) object, fieldId);
            case 1:
                return onChangeVolumeText((LiveString) object, fieldId);
            case 2:
                return onChangeCurrentPage((LiveInt) object, fieldId);
            case 3:
                return onChangeFearGreedColor((LiveInt) object, fieldId);
            case 4:
                return onChangeTotalValueText((LiveString) object, fieldId);
            case 5:
                return onChangeWavePercent((LiveInt) object, fieldId);
            case 6:
                return onChangeSummary((NLive<Summary>) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Each handler marks its own bit only for fieldId 0 and returns false otherwise, so no rebind
     * follows.
     */
    private boolean onChangeWaveLifeStatus(LiveInt waveLifeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolumeText(LiveString volumeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPage(LiveInt currentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFearGreedColor(LiveInt fearGreedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalValueText(LiveString totalValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWavePercent(LiveInt wavePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(NLive<Summary> summary, int fieldId) {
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
        // The mask is copied and cleared under the lock, so bits set by observers while this pass
        // runs schedule another pass.
        long dirtyFlags=0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarketFrag fragment=this.fragment;
        MarketViewModel model=this.model;
        OnClickBinding onClickAdd=null;
        List<Integer> titles=null;
        FragPagerAdapter adapter=null;
        OnPageSelectedBinding onPageSelected=null;
        int currentPage=0;
        // 0x384 is currentPage (0x4), fragment (0x80), model (0x100) or invalidate (0x200). For
        // example, a page swipe gives 0x4, which passes this test and the 0x284 test but fails
        // 0x280 and 0x380, so only currentPage is read again.
        if ((dirtyFlags & 0x384L) != 0) {
            // 0x280 is fragment or invalidate. A null fragment leaves onClickAdd, titles and
            // onPageSelected null.
            if ((dirtyFlags & 0x280L) != 0 && fragment != null) {
                // read fragment.onClickAdd
                onClickAdd = fragment.getOnClickAdd();
                // read fragment.titles
                titles = fragment.getTitles();
                // read fragment.onPageSelected
                onPageSelected = fragment.getOnPageSelected();
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // read fragment.currentPage
                LiveData fragmentCurrentPage=null;
                if (fragment != null) {
                    fragmentCurrentPage = fragment.getCurrentPage();
                }
                updateLiveDataRegistration(2, fragmentCurrentPage);
                // A missing fragment or an unset value unboxes to 0, which moves the pager to the
                // first page.
                currentPage = ViewDataBinding.safeUnbox(fragmentCurrentPage != null ? (Integer) fragmentCurrentPage.getValue() : null);
            }
            // 0x380 includes the model bit because setPager below takes both the fragment's
            // adapter and the model's pager, so a change to either re-reads the adapter.
            if ((dirtyFlags & 0x380L) != 0 && fragment != null) {
                // read fragment.adapter
                adapter = fragment.getAdapter();
            }
        }
        // batch finished
        String marketTotalValue=null;
        String market24hTrade=null;
        String market24hTradeCny=null;
        String marketTotalValueCny=null;
        String fearGreedClassification=null;
        Integer wavePercent=null;
        Integer waveLifeStatus=null;
        int wavePercentSize=0;
        int waveOuterStrokeWidth=0;
        int waveInnerRadius=0;
        int waveGreedSize=0;
        String volumeText=null;
        int fearGreedColor=0;
        String totalValueText=null;
        Pager pager=null;
        // 0x3fb is every bit except 0x4, so a page change alone reads nothing from the model.
        if ((dirtyFlags & 0x3fbL) != 0) {
            // 0x321 is waveLifeStatus (0x1), wavePercent (0x20), model or invalidate. All wave
            // inputs are read together because they are applied in one call.
            if ((dirtyFlags & 0x321L) != 0) {
                LiveData modelWaveLifeStatus=null;
                LiveData modelWavePercent=null;
                if (model != null) {
                    // read model.wavePercentSize
                    wavePercentSize =model.getWavePercentSize();
                    // read model.waveLifeStatus
                    modelWaveLifeStatus =model.getWaveLifeStatus();
                    // read model.waveOuterStrokeWidth
                    waveOuterStrokeWidth =model.getWaveOuterStrokeWidth();
                    // read model.waveInnerRadius
                    waveInnerRadius =model.getWaveInnerRadius();
                    // read model.waveGreedSize
                    waveGreedSize =model.getWaveGreedSize();
                    // read model.wavePercent
                    modelWavePercent =model.getWavePercent();
                }
                updateLiveDataRegistration(0, modelWaveLifeStatus);
                updateLiveDataRegistration(5, modelWavePercent);
                // waveLifeStatus and wavePercent stay boxed and may be null when passed to
                // bindWaveViewAttrs. The plain int sizes stay 0 when the model is null.
                waveLifeStatus = modelWaveLifeStatus != null ? (Integer) modelWaveLifeStatus.getValue() : null;
                if (modelWavePercent != null) {
                    wavePercent = (Integer) modelWavePercent.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read model.volumeText
                LiveData modelVolumeText=null;
                if (model != null) {
                    modelVolumeText = model.getCenterTitle();
                }
                updateLiveDataRegistration(1, modelVolumeText);
                if (modelVolumeText != null) {
                    volumeText = (String) modelVolumeText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read model.fearGreedColor
                LiveData modelFearGreedColor=null;
                if (model != null) {
                    modelFearGreedColor = model.getGreedIndexColor();
                }
                updateLiveDataRegistration(3, modelFearGreedColor);
                // safeUnbox turns a null color into 0, and that value is still passed to
                // setTextColor.
                fearGreedColor = ViewDataBinding.safeUnbox(modelFearGreedColor != null ? (Integer) modelFearGreedColor.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read model.totalValueText
                LiveData modelTotalValueText=null;
                if (model != null) {
                    modelTotalValueText = model.getLeftTitle();
                }
                updateLiveDataRegistration(4, modelTotalValueText);
                if (modelTotalValueText != null) {
                    totalValueText = (String) modelTotalValueText.getValue();
                }
            }
            // The pager is read under 0x380, the same mask as the adapter, so setPager always gets
            // a matching pair from the same pass.
            if ((dirtyFlags & 0x380L) != 0 && model != null) {
                // read model.pager
                pager = model.getPager();
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read model.summary
                LiveData modelSummary=null;
                if (model != null) {
                    modelSummary = model.getSummary();
                }
                updateLiveDataRegistration(6, modelSummary);
                Summary summary=null;
                if (modelSummary != null) {
                    summary = (Summary) modelSummary.getValue();
                }
                // A null summary leaves all five strings null, so the five summary texts are set
                // to null together.
                if (summary != null) {
                    marketTotalValue = summary.getMarketTotalValue();
                    market24hTradeCny = summary.getMarket24hTradeCny();
                    market24hTrade = summary.getMarket24hTrade();
                    marketTotalValueCny = summary.getMarketTotalValueCny();
                    fearGreedClassification = summary.getFearGreedClassification();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapter.setOnClick(this.titleText, onClickAdd);
            // The indicator is tied to R.id.market_view_pager and receives the fragment's titles
            // with fixed sizes and colors. It is rebuilt only on fragment or invalidate passes.
            SlideIndicatorBindingAdapter.setSlideIndicator(this.slideIndicator, titles, R.id.market_view_pager, Integer.valueOf(25), null,
                    Integer.valueOf(16), null, Integer.valueOf(ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.black)), null,
                    null, Integer.valueOf(ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.color_9b9dab)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.black)), null, Integer.valueOf(12),
                    Boolean.valueOf(false), null);
            // pagerChangeCallback is registered here along with onPageSelected, so page changes
            // reach fragment.currentPage only after a fragment pass has run.
            vector.text.ViewBindingAdapter2.setPageListeners(this.contentPager, null, null, onPageSelected, pagerChangeCallback);
            ViewBindingAdapter.setOnClick(this.dividerView, onClickAdd);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // All five summary texts are updated together under 0x340 (summary, model or
            // invalidate).
            TextViewBindingAdapter.setText(this.tabLeftText, marketTotalValueCny);
            TextViewBindingAdapter.setText(this.tabRightText, market24hTrade);
            TextViewBindingAdapter.setText(this.tabCenterText, market24hTradeCny);
            TextViewBindingAdapter.setText(this.emptyText, fearGreedClassification);
            TextViewBindingAdapter.setText(this.priceText, marketTotalValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // fearGreedColor is resolved to an int above, so a missing value reaches setTextColor
            // as 0.
            TextBindingAdapter.setTextColor(this.emptyText, fearGreedColor);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only when bit 0x200 is set, because the value is fixed at true.
            vector.text.ViewBindingAdapter2.setScrollEnabled(this.contentPager, true);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Comes before setCurrentItem in this method, so in a pass where both run, the page
            // index is applied after the adapter and pager are set.
            vector.text.ViewBindingAdapter2.setPager(this.contentPager, adapter, pager, null, null);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // 0x284 re-applies the page on currentPage, fragment or invalidate changes. A null
            // Boolean is passed for the third argument.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.contentPager, currentPage, (Boolean) null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The left-title LiveData feeds totalValueView, and a null value sets null text.
            TextViewBindingAdapter.setText(this.totalValueView, totalValueText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The center-title LiveData feeds volumeView under 0x302, its own bit 0x2 plus model
            // or invalidate.
            TextViewBindingAdapter.setText(this.volumeView, volumeText);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            // The stroke color is read from the color_444 resource on each wave pass. The other
            // inputs come from the model values read under 0x321.
            WaveViewBinding.bindWaveViewAttrs(this.waveView, wavePercent, wavePercentSize, waveGreedSize,
                    ViewDataBinding.getColorFromResource(this.waveView, R.color.color_444), waveOuterStrokeWidth, waveInnerRadius, waveLifeStatus);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.waveLifeStatus
        flag 1 (0x2L): model.volumeText
        flag 2 (0x4L): fragment.currentPage
        flag 3 (0x8L): model.fearGreedColor
        flag 4 (0x10L): model.totalValueText
        flag 5 (0x20L): model.wavePercent
        flag 6 (0x40L): model.summary
        flag 7 (0x80L): fragment
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
