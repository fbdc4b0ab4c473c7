/*
 * Binds a market page's layout to its hosting activity and its view model, so that prices, 24-hour
 * statistics, a trend chart, a time list and a paged section follow their LiveData sources. The
 * setters and observer callbacks only set bits in a shared dirty mask under a lock and request a
 * rebind. executeBindings later takes and clears that mask and recomputes only the values whose
 * bit groups are set. Each LiveData and Market it reads is registered under a slot number, so a
 * later change reaches onFieldChange and marks the right group. The pager also writes its current
 * item back into the activity through an inverse listener.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import eth.data.live.ListLiveData;
import eth.data.live.NLive;

import live.LiveInt;
import live.LiveList;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.binding.TrendLineBinding;
import lxtx.cl.design.ui.activity.MarketHomePageActivity;
import lxtx.cl.adapter.TrendTimeAdapter;
import lxtx.cl.viewmodel.MarketHomePageViewModel;
import lxtx.cl.model.Market;
import lxtx.cl.model.TrendTime;
import lxtx.cl.view.SlideIndicatorView;
import lxtx.cl.view.trendchart.TrendLineView;
import lxtx.cl.view.trendchart.TrendRow;

import vector.design.ui.adapter.pager.FragPagerAdapter;
import vector.view.pager.adapter.Pager;
import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter2;
import vector.callback.OnItemClickBinding;
import vector.callback.OffsetChangedListener;
import vector.view.pager.ViewPager;
import vector.view.scrollable.ListView;

/**
 * Keeps the views without binding expressions in the superclass fields and holds privately the
 * root and the four views that only this class updates.
 */
public class MarketHomePageBinding extends MarketHomePageActivityBinding {

    /**
     * A null value here means the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no expressions to their slots in the bindings array, so mapBindings
     * can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 12 to 18 come after the slots of the views that do have expressions, which take 0
        // to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mini_price_tv, 12);
        sViewsWithIds.put(R.id.max_price_tv, 13);
        sViewsWithIds.put(R.id.volume_tv, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.trend_tv, 16);
        sViewsWithIds.put(R.id.time_lv, 17);
        sViewsWithIds.put(R.id.cl_layout, 18);
    }

    // Two-way binding: pushes the pager's current item back into activity.currentPage.
    private InverseBindingListener mCurrentPageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the pager's page changes. If the activity or its current-page LiveData is
            // null, the new index is simply dropped.
            int value = ViewBindingAdapter2.getCurrentItem(pager);
            MarketHomePageActivity activity = MarketHomePageBinding.this.activity;
            if (activity != null) {
                MutableLiveData<Integer> live = activity.getCurrentPage();
                if (live != null) {
                    live.setValue(value);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 mark observed slots 0 to 8, 0x200 marks the activity and 0x400 the
     * presenter. 0x800 marks a field-25 change on a Market, and 0x1000 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from bindings slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final CoordinatorLayout mRootLayout;
    @NonNull
    private final TextView mPriceLowTv;
    @NonNull
    private final TextView mPriceHighTv;
    @NonNull
    private final TextView mTradeTv;
    @NonNull
    private final ListView mTimeList;

    /**
     * mapBindings fills a 19-entry array, one entry per tagged or id-mapped view, and the private
     * constructor casts each entry by index.
     */
    public MarketHomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MarketHomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, matching cases 0 to 8 in onFieldChange. The
        // casts depend on the slot order set by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 9
                , (LinearLayout) bindings[18]
                , (View) bindings[15]
                , (TrendLineView) bindings[9]
                , (AppBarLayout) bindings[1]
                , (ViewPager) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (SlideIndicatorView) bindings[10]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
        );
        // Tags are cleared because mapBindings used them to locate the views.
        this.trendChart.setTag(null);
        this.appBar.setTag(null);
        this.pager.setTag(null);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPriceLowTv = (TextView) bindings[5];
        this.mPriceLowTv.setTag(null);
        this.mPriceHighTv = (TextView) bindings[6];
        this.mPriceHighTv.setTag(null);
        this.mTradeTv = (TextView) bindings[7];
        this.mTradeTv.setTag(null);
        this.mTimeList = (ListView) bindings[8];
        this.mTimeList.setTag(null);
        this.tabText3.setTag(null);
        this.tabText4.setTag(null);
        this.tabText5.setTag(null);
        this.pageIndicator.setTag(null);
        // invalidateAll must run last, after every view field is assigned, so the first bind finds
        // all of its targets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x1000 set at construction, counts as a pending bind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone is enough, because every mask tested in executeBindings contains
            // 0x1000.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration and updateLiveDataRegistration in
        // executeBindings, and the object is whatever was registered there. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onTimeListChanged((LiveList<TrendTime>) object, fieldId);
            case 1:
                return onMarketChanged((Market) object, fieldId);
            case 2:
                return onMarketLiveChanged((NLive<Market>) object, fieldId);
            case 3:
                return onMarketPriceChanged((Market) object, fieldId);
            case 4:
                return onMarketLiveDataChanged((NLive<Market>) object, fieldId);
            case 5:
                return onTrendSetChanged((LiveInt) object, fieldId);
            case 6:
                return onTrendRowsChanged((ListLiveData<TrendRow>) object, fieldId);
            case 7:
                return onCurrentPageChanged((LiveList<Integer>) object, fieldId);
            case 8:
                return onMarketBookChanged((NLive<Pager>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole observed value changed. Every other field id is ignored here and
     * returns false.
     */
    private boolean onTimeListChanged(LiveList<TrendTime> TimeList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMarketChanged(Market Market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMarketLiveChanged(NLive<Market> MarketLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onMarketPriceChanged(Market MarketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onMarketLiveDataChanged(NLive<Market> MarketLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is filled with activity.getCurrentPage() in executeBindings. Its bit 0x20 lies in
     * mask 0x1220 and so drives setCurrentItem on the pager.
     */
    private boolean onTrendSetChanged(LiveInt TrendSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTrendRowsChanged(ListLiveData<TrendRow> TrendRows, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the presenter's titles LiveData. Bit 0x80 re-runs the slide indicator setup
     * through mask 0x1480.
     */
    private boolean onCurrentPageChanged(LiveList<Integer> CurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the presenter's pager LiveData. Bit 0x100 re-runs setPager through mask 0x1700.
     */
    private boolean onMarketBookChanged(NLive<Pager> MarketBook, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable ids 1 and 82 are accepted. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MarketHomePageActivity) object);
        } else if (82 == variableId) {
            setPresenter((MarketHomePageViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MarketHomePageActivity Activity) {
        // Bit 0x200 is in masks 0x1200, 0x1220, 0x1601 and 0x1700, so a new activity refreshes
        // listeners, the current item, the time list and the pager adapter.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MarketHomePageViewModel Presenter) {
        // Bit 0x400 is in every presenter-driven mask, so replacing the presenter re-reads all of
        // its LiveData and moves their registrations to the new objects.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MarketHomePageActivity activity = this.activity;
        MarketHomePageViewModel presenter = this.presenter;
        OffsetChangedListener offsetChanged;
        OnItemClickBinding itemClick;
        int currentItem;
        FragPagerAdapter adapter;
        TrendTimeAdapter timeAdapter;
        vector.util.LayoutManagers.LayoutManagerFactory layoutManagerFactory;
        // 0x1721 is the union of the activity-dependent groups tested below. Values left null or 0
        // here are only applied when their own mask bit is set.
        if ((dirtyFlags & 0x1721L) != 0L) {
            // The listener and layout-manager values depend only on the activity, so only 0x200 or
            // 0x1000 refreshes them.
            if ((dirtyFlags & 0x1200L) != 0L && activity != null) {
                offsetChanged = activity.getOnOffsetChanged();
                itemClick = activity.getTimeItemClick();
                layoutManagerFactory = activity.getTimeLayoutManager();
            } else {
                offsetChanged = null;
                itemClick = null;
                layoutManagerFactory = null;
            }
            if ((dirtyFlags & 0x1220L) != 0L) {
                LiveData currentPage;
                if (activity != null) {
                    currentPage = activity.getCurrentPage();
                } else {
                    currentPage = null;
                }
                // The current-page LiveData is registered before it is read, so later page changes
                // set bit 0x20.
                updateLiveDataRegistration(5, currentPage);
                // safeUnbox turns a null value into 0. A missing activity or an empty LiveData
                // therefore moves the pager to page 0.
                currentItem = ViewDataBinding.safeUnbox(currentPage != null ? (Integer) currentPage.getValue() : null);
            } else {
                currentItem = 0;
            }
            // The adapter is re-read together with the pager data under 0x1700, because setPager
            // needs both at once.
            adapter = (dirtyFlags & 0x1700L) != 0L && activity != null ? activity.getAdapter() : null;
            if ((dirtyFlags & 0x1601L) != 0L && activity != null) {
                timeAdapter = activity.getTimeAdapter();
            } else {
                timeAdapter = null;
            }
        } else {
            layoutManagerFactory = null;
            offsetChanged = null;
            itemClick = null;
            currentItem = 0;
            adapter = null;
            timeAdapter = null;
        }
        String price24hChgPercent;
        String market24hPriceHigh;
        Pager listData;
        List titles;
        String price;
        int percentTextColor;
        String market24hPriceLow;
        int priceTextColor;
        List rows;
        List times;
        String market24hTrade;
        String priceCny;
        // 0x1fdf combines every presenter and observed-slot group used in this block.
        if ((dirtyFlags & 0x1fdfL) != 0L) {
            if ((dirtyFlags & 0x1601L) != 0L) {
                LiveData timesLive;
                if (presenter != null) {
                    timesLive = presenter.getTimeData();
                } else {
                    timesLive = null;
                }
                updateLiveDataRegistration(0, timesLive);
                if (timesLive != null) {
                    times = (List) timesLive.getValue();
                } else {
                    times = null;
                }
            } else {
                times = null;
            }
            // The group covers the KTop LiveData (0x4), its Market (0x8), field 25 (0x800), the
            // presenter and invalidateAll.
            long marketFlags = dirtyFlags & 0x1c0cL;
            if (marketFlags != 0L) {
                LiveData marketLive;
                if (presenter != null) {
                    marketLive = presenter.getKTopData();
                } else {
                    marketLive = null;
                }
                // The LiveData goes in slot 2 and its current Market in slot 3, so either a new
                // value or a change inside that Market marks this group.
                updateLiveDataRegistration(2, marketLive);
                Market market;
                if (marketLive != null) {
                    market = (Market) marketLive.getValue();
                } else {
                    market = null;
                }
                updateRegistration(3, market);
                // A field-25-only change leaves these three strings null. They are not written,
                // though, because the text setters check 0x140c, which excludes 0x800.
                if ((dirtyFlags & 0x140cL) != 0L && market != null) {
                    priceCny = market.getPriceCny();
                    price = market.getPrice();
                    price24hChgPercent = market.getPrice24hChgPercent();
                } else {
                    priceCny = null;
                    price = null;
                    price24hChgPercent = null;
                }
                boolean price24hChangePercentColor;
                if (market != null) {
                    price24hChangePercentColor = market.getPrice24hChangePercentColor();
                } else {
                    price24hChangePercentColor = false;
                }
                if (marketFlags != 0L) {
                    if (price24hChangePercentColor) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // With a null market the flag is false, so both colours fall back to color_09b87b.
                // As an example, a market whose flag is true gives color_eb3a3a for both tabText3
                // and tabText5.
                if (price24hChangePercentColor) {
                    percentTextColor = ViewDataBinding.getColorFromResource(tabText3, R.color.color_eb3a3a);
                } else {
                    percentTextColor = ViewDataBinding.getColorFromResource(tabText3, R.color.color_09b87b);
                }
                if (price24hChangePercentColor) {
                    priceTextColor = ViewDataBinding.getColorFromResource(tabText5, R.color.color_eb3a3a);
                } else {
                    priceTextColor = ViewDataBinding.getColorFromResource(tabText5, R.color.color_09b87b);
                }
            } else {
                percentTextColor = 0;
                priceTextColor = 0;
                priceCny = null;
                price = null;
                price24hChgPercent = null;
            }
            // The max/min LiveData goes in slot 4 and its Market in slot 1, so bits 0x10 and 0x2
            // both refresh the low, high and trade texts.
            if ((dirtyFlags & 0x1412L) != 0L) {
                LiveData marketLiveData;
                if (presenter != null) {
                    marketLiveData = presenter.getKTopMaxAndMinData();
                } else {
                    marketLiveData = null;
                }
                updateLiveDataRegistration(4, marketLiveData);
                Market market;
                if (marketLiveData != null) {
                    market = (Market) marketLiveData.getValue();
                } else {
                    market = null;
                }
                updateRegistration(1, market);
                if (market != null) {
                    market24hPriceHigh = market.getMarket24hPriceHigh();
                    market24hTrade = market.getMarket24hTrade();
                    market24hPriceLow = market.getMarket24hPriceLow();
                } else {
                    market24hPriceLow = null;
                    market24hPriceHigh = null;
                    market24hTrade = null;
                }
            } else {
                market24hPriceLow = null;
                market24hPriceHigh = null;
                market24hTrade = null;
            }
            if ((dirtyFlags & 0x1440L) != 0L) {
                LiveData rowsLive;
                if (presenter != null) {
                    rowsLive = presenter.getTrendData();
                } else {
                    rowsLive = null;
                }
                // The trend rows LiveData takes slot 6; the list read here goes straight to the
                // chart below.
                updateLiveDataRegistration(6, rowsLive);
                if (rowsLive != null) {
                    rows = (List) rowsLive.getValue();
                } else {
                    rows = null;
                }
            } else {
                rows = null;
            }
            if ((dirtyFlags & 0x1480L) != 0L) {
                LiveData titlesLive;
                if (presenter != null) {
                    titlesLive = presenter.getTitlesLive();
                } else {
                    titlesLive = null;
                }
                updateLiveDataRegistration(7, titlesLive);
                if (titlesLive != null) {
                    titles = (List) titlesLive.getValue();
                } else {
                    titles = null;
                }
            } else {
                titles = null;
            }
            if ((dirtyFlags & 0x1700L) != 0L) {
                LiveData marketBook;
                if (presenter != null) {
                    marketBook = presenter.getPager();
                } else {
                    marketBook = null;
                }
                updateLiveDataRegistration(8, marketBook);
                if (marketBook != null) {
                    listData = (Pager) marketBook.getValue();
                } else {
                    listData = null;
                }
            } else {
                listData = null;
            }
        } else {
            rows = null;
            listData = null;
            market24hPriceLow = null;
            market24hTrade = null;
            market24hPriceHigh = null;
            times = null;
            priceCny = null;
            price24hChgPercent = null;
            price = null;
            percentTextColor = 0;
            priceTextColor = 0;
            titles = null;
        }
        // The chart is redrawn only when the rows, the presenter or a full rebind is marked.
        if ((dirtyFlags & 0x1440L) != 0L) {
            TrendLineBinding.bindTrendLineData(trendChart, rows);
        }
        // The app bar offset listener and the time list's layout manager and click handler all
        // depend only on the activity.
        if ((dirtyFlags & 0x1200L) != 0L) {
            vector.text.OffsetBindingAdapter.setOnOffsetChanged(appBar, offsetChanged);
            vector.text.ListBindingAdapter.setLayoutManager(mTimeList, layoutManagerFactory);
            vector.text.ListBindingAdapter.setOnItemClick(mTimeList, itemClick, null, null);
        }
        // Only a full rebind installs the pager flag and the inverse page listener, so they are
        // set up once and kept across later partial binds.
        if ((0x1000L & dirtyFlags) != 0L) {
            ViewBindingAdapter2.setFlag(pager, true);
            ViewBindingAdapter2.setPageListeners(pager, null, null, null, mCurrentPageCallback);
        }
        if ((0x1700L & dirtyFlags) != 0L) {
            // Adapter and Pager data are passed together, so a change to either the activity or
            // the pager LiveData rebinds both.
            vector.text.ViewBindingAdapter2.setPager(pager, adapter, listData, null, null);
        }
        if ((0x1220L & dirtyFlags) != 0L) {
            // The null Boolean leaves the animation choice to the adapter.
            ViewBindingAdapter2.setCurrentItem(pager, currentItem, (Boolean) null);
        }
        // The three statistic texts follow the max/min Market; a null market clears all three.
        if ((dirtyFlags & 0x1412L) != 0L) {
            TextViewBindingAdapter.setText(mPriceLowTv, market24hPriceLow);
            TextViewBindingAdapter.setText(mPriceHighTv, market24hPriceHigh);
            TextViewBindingAdapter.setText(mTradeTv, market24hTrade);
        }
        // The items and adapter are passed together under 0x1601, so either a new activity or new
        // time data refreshes the list.
        if ((0x1601L & dirtyFlags) != 0L) {
            vector.text.ListBindingAdapter.setItems(mTimeList, timeAdapter, null, times, null, null, null);
        }
        // tabText3 shows the 24-hour change percent, tabText4 the CNY price and tabText5 the
        // price, all from the KTop Market.
        if ((dirtyFlags & 0x140cL) != 0L) {
            TextViewBindingAdapter.setText(tabText3, price24hChgPercent);
            TextViewBindingAdapter.setText(tabText4, priceCny);
            TextViewBindingAdapter.setText(tabText5, price);
        }
        // Colours use the wider mask, so a field-25 change recolours tabText3 and tabText5 without
        // rewriting their text.
        if ((dirtyFlags & 0x1c0cL) != 0L) {
            TextBindingAdapter.setTextColor(tabText3, percentTextColor);
            TextBindingAdapter.setTextColor(tabText5, priceTextColor);
        }
        if ((dirtyFlags & 0x1480L) != 0L) {
            // The indicator is tied to the view with id market_view_pager, with 16 as a size value
            // and fixed colours from resources. Only the titles list changes between calls.
            SlideIndicatorBindingAdapter.setSlideIndicator(pageIndicator, titles, R.id.market_view_pager, null, null, Integer.valueOf(16), null,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(pageIndicator, R.color.black)), null, null,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(pageIndicator, R.color.color_9b9dab)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(pageIndicator, R.color.black)), null, null, Boolean.valueOf(true),
                    null);
        }
    }
}
