/*
 * Binds an order card. The card item's title and its order's id, date, subtotal and delivery
 * status are written into five text views, and a tap on the card reports the order to the
 * presenter. setItem registers the card item as observed local field 0 and sets bit 1,
 * setPresenter sets bit 2, and invalidateAll sets setup bit 4. executeBindings reads and clears
 * this mask under the lock. The card view, presenter and card item fields are inherited.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.orders.Order;

import app.base.ItemCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import itemviewmodel.CardItem;

public class OrderSummaryBindingImpl extends BaseCardBinding implements ClickHandler.ClickCallback {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The gradient layout in slot 8 and the content layout in slot 9 are found by id; the
        // other eight slots come from the layout's binding tags.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.rl_gradient, 8);
        _sViewsWithIds.put(R.id.item_privacy_content, 9);
        sViewsWithIds = _sViewsWithIds;
    }

    /**
     * Bit 1 means the card item changed, bit 2 the presenter changed and bit 4 setup; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout contentLayout2;
    private final AppCompatTextView orderIdText;
    private final AppCompatTextView orderDateText;
    private final AppCompatTextView subtotalLabel;
    private final AppCompatTextView subtotalText;
    private final AppCompatTextView statusText;
    private final AppCompatTextView cardTitleText;
    // listeners
    private final View.OnClickListener submitClickListener;

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the card item. Slots 1, 9 and 8 are passed to the base class
        // in that order.
        super(bindingComponent, root, 1,
                (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
        );
        // Every bit is set while fields are assigned; invalidateAll below narrows it to the setup
        // bit 4.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.orderIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.orderIdText.setTag(null);
        this.orderDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.orderDateText.setTag(null);
        this.subtotalLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.subtotalLabel.setTag(null);
        this.subtotalText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.subtotalText.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.statusText.setTag(null);
        this.cardTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.cardTitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickHandler(this, 1);
        // Runs last so submitClickListener already exists when the setup bit makes executeBindings() attach it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setItem((CardItem) variable);
        } else if (4 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Overwrites the mask instead of adding to it, so pending bits 1 and 2 are replaced by 4. Mask
     * 5 still covers 4, so the texts are rebound as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrder((CardItem) object, fieldId
                );
        }
        return false;
    }

    /**
     * fieldId 0 marks the card item dirty; other property ids are ignored.
     */
    private boolean onChangeOrder(CardItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItem(CardItem order) {
        // Registration is updated before the field, so change notifications follow the new item.
        updateRegistration(0, order);
        this.cardItem = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem order = this.cardItem;

        String ordString = null;
        String dateSubtotal = null;
        String subtotal = null;
        String status = null;

        Order ord = null;
        String ttl = null;

        if ((dirtyFlags & 5) != 0) {
            if (order != null) {
                // The title is built with a Context taken from the root view.
                ttl = order.getTitle(getRoot().getContext());
                ord = order.getOrder();
            }

            // without an order, id and subtotal are shown as 0
            int orderId = 0;
            int subTotalValue = 0;
            if (ord != null) {
                orderId = ord.getId();
                status = ord.getLocalDeliveryStatus();
                dateSubtotal = ord.getDate();
                subTotalValue = ord.getSubTotal();
            }
            // String concatenation gives the decimal text, so an order with id 42 and subtotal 150
            // produces "42" and "150". Date and status are copied unchanged.
            ordString = "" + orderId;
            subtotal = "" + subTotalValue;

        }

        // Bit 4 is only set by invalidateAll, so the listener and the fixed label are applied
        // once.
        if (
                (dirtyFlags & 4) != 0
        ) {
            this.cardView.setOnClickListener(this.submitClickListener);

            TextViewBindingAdapter.setText(this.subtotalLabel, this.subtotalLabel.getResources().getString(R.string.subtotal));
        }

        // Mask 5 covers item changes (1) and setup (4). After setItem the mask is 1 and 1 & 5 = 1,
        // so all five texts are rewritten. After setPresenter alone it is 2 and 2 & 5 = 0, so none
        // are rewritten.
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, ordString);
            TextViewBindingAdapter.setText(this.orderDateText, dateSubtotal);
            TextViewBindingAdapter.setText(this.subtotalText, subtotal);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.cardTitleText, ttl);

        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // cardItem
        final CardItem cardItem = this.cardItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemCallback presenter = this.presenter;
        // cardItem != null
        boolean cardItemJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        cardItemJavaLangObjectNull = (cardItem) != (null);
        if (presenterJavaLangObjectNull) {
            if (cardItemJavaLangObjectNull) {

                presenter.onItemAction(cardItem.getOrder(), cardItem.getPosition(), "submit");
            }
        }
    }
}
