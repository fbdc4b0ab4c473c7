/*
 * Binds one newsletter entry. The row shows title, content and time texts, texts formatted from
 * the model's good and bad numbers, their colors and a background, a date header include, a
 * divider, a bottom view and three click targets. The model is observed in slot 0. It reports
 * whole-object changes plus two single properties, each mapped to its own dirty bit. The presenter
 * is a plain field that formats the numbers, picks colors and handles clicks. executeBindings
 * takes a snapshot of the bits, computes only the values whose masks are hit and writes them under
 * the same masks, so a change to one number resets only the text that shows it. Clicks from three
 * listeners arrive in onItemClick, where the id picks the presenter call.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.home.adapter.newsletter.NewsletterAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.news.NewsletterModel;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;

public class NewsletterItemBindingImpl extends lxtx.cl.binding2.NewsletterItemBinding4 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten bound objects. The root (index 0) includes the date layout, and
        // mapBindings places its binding at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_item_newletter_date"}, new int[]{9}, new int[]{lxtx.cl.app.R.layout.layout_item_newletter_date});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final NewsletterDateBinding mIncludeDate;
    @NonNull
    private final View mViewDivider;
    @NonNull
    private final TextView mTextTitle;
    @NonNull
    private final View mViewBottom;

    // click listeners, each tagged with the id passed to onItemClick
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty bits: 1 model, 2 presenter, 4 good count, 8 bad count, 16 initial bind
    private long mDirtyFlags = -1L;

    public NewsletterItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NewsletterItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Five of the bound views go to the base class, which exposes them as the container,
        // countView, sourceView, timeView and titleView fields used below.
        super(dataBindingComponent, root, 1, (android.widget.LinearLayout) objects[7], (android.widget.TextView) objects[4], (android.widget.TextView) objects[5], (android.widget.TextView) objects[2], (android.widget.TextView) objects[3]);

        container.setTag(null);
        countView.setTag(null);
        sourceView.setTag(null);
        timeView.setTag(null);
        titleView.setTag(null);
        mRootLayout = (LinearLayout) objects[0];
        mRootLayout.setTag(null);
        mIncludeDate = (NewsletterDateBinding) objects[9];
        setContainedBinding(mIncludeDate);
        mViewDivider = (View) objects[1];
        mViewDivider.setTag(null);
        mTextTitle = (TextView) objects[6];
        mTextTitle.setTag(null);
        mViewBottom = (View) objects[8];
        mViewBottom.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on. executeBindings attaches id 3
        // to the container, id 1 to sourceView and id 2 to mTextTitle.
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 28 is the presenter and 6 the model. Other ids return false.
        if (28 == variableId) {
            setPresenter((NewsletterAdapter) value);
        } else if (6 == variableId) {
            setModel((NewsletterModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable NewsletterAdapter presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable NewsletterModel model) {
        // Moves observation in slot 0 to the new model before storing it, so its property changes
        // reach onChangeModel.
        updateRegistration(0, model);
        mNewsletterModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending date include counts, because executeBindings runs it as well.
        if (mIncludeDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside every mask in executeBindings, so the first pass computes and
            // applies every value and attaches the three listeners. The date include is
            // invalidated too.
            mDirtyFlags = 16L;
        }
        mIncludeDate.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeModel((NewsletterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(NewsletterModel model, int fieldId) {
        // Property 0 means the whole model changed (bit 1). Properties 63 and 9 map to bits 4 and
        // 8, which fall only inside the good-text mask (23) and the bad-text mask (27).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            case 63: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            case 9: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        NewsletterModel model;
        NewsletterAdapter presenter;
        String goodText = null;
        int titleColor;
        String badText;
        int backgroundRes;
        int contentColor;
        int timeColor;
        int bottomVisibility;
        boolean headViewStubVisible;
        String title;
        String content;
        int dateVisibility;
        String createdAt;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        presenter = mPresenter;
        model = mNewsletterModel;

        // 31 is the union of all stored bits, so nothing is computed when no bit is set.
        if ((31L & dirtyFlags) != 0) {
            // 17 means model or initial bind. The plain model values and the two visibilities
            // depend on nothing else.
            long modelDirty = dirtyFlags & 17L;
            if (modelDirty != 0) {
                boolean dateVisible;
                boolean viewStubVisible;
                if (model != null) {
                    dateVisible = model.getDateVisible();
                    viewStubVisible = model.getViewStubVisible();
                    headViewStubVisible = model.getHeadViewStubVisible();
                    createdAt = model.getCreatedAt();
                    title = model.getTitle();
                    content = model.getContent();
                } else {
                    createdAt = null;
                    title = null;
                    content = null;
                    dateVisible = false;
                    viewStubVisible = false;
                    headViewStubVisible = false;
                }
                if (modelDirty != 0) {
                    dirtyFlags |= dateVisible ? 64L : 32L;
                }
                if ((dirtyFlags & 17L) != 0) {
                    dirtyFlags |= viewStubVisible ? 256L : 128L;
                }
                // The bottom view stays GONE unless viewStubVisible is true, and the date include
                // is GONE unless dateVisible is true. A null model turns all three flags false, so
                // both are hidden and false goes to the divider.
                bottomVisibility = View.GONE;
                if (dateVisible) {
                    dateVisibility = View.VISIBLE;
                } else {
                    dateVisibility = View.GONE;
                }
                if (viewStubVisible) {
                    bottomVisibility = View.VISIBLE;
                }
            } else {
                createdAt = null;
                title = null;
                content = null;
                // These fallbacks are never written, because the view updates for these values use
                // the same 17 mask that was not hit.
                dateVisibility = 0;
                bottomVisibility = 0;
                headViewStubVisible = false;
            }
            // 27 covers model, presenter, the bad property and the initial bind. For example, a
            // lone bad-property change (8) recomputes only this text. A null model formats 0, and
            // a null presenter gives null.
            if ((dirtyFlags & 27L) != 0) {
                int bad = model != null ? model.getBad() : 0;
                if (presenter != null) {
                    badText = presenter.formatNegativeText(bad);
                } else {
                    badText = null;
                }
            } else {
                badText = null;
            }
            // 23 covers model, presenter, the good property and the initial bind. For example,
            // property 63 alone (4) recomputes only this text. With no presenter, goodText stays
            // null.
            if ((dirtyFlags & 23L) != 0) {
                int good = model != null ? model.getGood() : 0;
                if (presenter != null) {
                    goodText = presenter.formatGoodText(good);
                }
            }
            // 19 covers model, presenter and the initial bind. The presenter reads the four
            // styling values from the whole model. With no presenter they are 0, and those zeros
            // are still applied below when the mask is hit.
            if ((dirtyFlags & 19L) != 0 && presenter != null) {
                timeColor = presenter.getTimeColor(model);
                backgroundRes = presenter.getBackgroundRes(model);
                contentColor = presenter.getContentColor(model);
                titleColor = presenter.getTitleColor(model);
            } else {
                contentColor = 0;
                backgroundRes = 0;
                timeColor = 0;
                titleColor = 0;
            }
        } else {
            content = null;
            createdAt = null;
            title = null;
            goodText = null;
            badText = null;
            bottomVisibility = 0;
            contentColor = 0;
            dateVisibility = 0;
            headViewStubVisible = false;
            backgroundRes = 0;
            timeColor = 0;
            titleColor = 0;
        }

        // The listeners never change, so they are attached only on the initial bind.
        if ((16L & dirtyFlags) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.sourceView.setOnClickListener(mCallback2);
            this.mTextTitle.setOnClickListener(mCallback3);
        }
        if ((17L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countView, content);
            TextViewBindingAdapter.setText(this.timeView, createdAt);
            TextViewBindingAdapter.setText(this.titleView, title);
            // The include's root visibility is set here. The model goes to the include, which
            // binds it when executeBindingsOn runs at the end.
            this.mIncludeDate.getRoot().setVisibility(dateVisibility);
            this.mIncludeDate.setNewsletter(model);
            ViewBindingAdapter.setVisible(this.mViewDivider, headViewStubVisible);
            this.mViewBottom.setVisibility(bottomVisibility);
        }
        if ((19L & dirtyFlags) != 0) {
            TextBindingAdapter.setTextColor(this.countView, contentColor);
            // The background resource is applied to timeView, alongside that view's text color.
            ViewBindingAdapter.setBackgroundRes(this.timeView, backgroundRes);
            TextBindingAdapter.setTextColor(this.timeView, timeColor);
            TextBindingAdapter.setTextColor(this.titleView, titleColor);
        }
        if ((23L & dirtyFlags) != 0) {
            // Only the 23 mask writes sourceView, so a bad-number change leaves this text alone.
            TextViewBindingAdapter.setText(this.sourceView, goodText);
        }
        if ((27L & dirtyFlags) != 0) {
            // The formatted bad number goes to mTextTitle, the same view that carries callback id
            // 2.
            TextViewBindingAdapter.setText(this.mTextTitle, badText);
        }
        // Runs the date include's pending bindings in this pass, after it received the model
        // above.
        ViewDataBinding.executeBindingsOn(mIncludeDate);
    }

    @Override
    public final void onItemClick(int position, View clickView) {
        NewsletterModel model = mNewsletterModel;
        boolean modelJavaLangObjectNull = false;
        NewsletterAdapter presenter = mPresenter;

        // Each branch passes the current model, which may be null, and only when a presenter is
        // set. An id other than 1, 2 or 3 does nothing.
        switch(position) {
            case 3: {
                modelJavaLangObjectNull = (presenter) != (null);
                if (modelJavaLangObjectNull) {
                    presenter.invokeItemClick(model);
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (presenter) != (null);
                if (modelJavaLangObjectNull) {
                    presenter.invokeLongClick(model);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (presenter) != (null);
                if (modelJavaLangObjectNull) {
                    presenter.invokeMoreClick(model);
                }
                break;
            }
        }
    }
}
