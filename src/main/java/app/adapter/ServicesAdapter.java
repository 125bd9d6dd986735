/*
 * Shows a list of OptionModel rows in one of three layouts, chosen by viewMode: a plain row, an
 * area row where one typed value times the price gives a total, or a row that multiplies two typed
 * values by the price and a stepper quantity. viewMode is read when each holder is created, bound,
 * attached and detached. It must therefore be set before the list first lays out and left alone
 * afterwards. onBindViewHolder wires watchers and click listeners only once actionListener is set.
 * Those listeners write their results into the row's OptionModel through calculateArea or
 * AreaTextWatcher, formatted by the shared decimalFormat.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import option.OptionItem;
import app.ui.binding.ItemOptionNormalBinding;
import app.ui.binding.ItemOptionLWBinding;
import app.ui.binding.ItemOptionM2Binding;
import app.vivo.care.R;
import app.vivo.care.core.MyApplication;
import app.vivo.care.domain.service.details.OptionModel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    /**
     * These are the three viewMode values. Each switch below handles only these, so any other
     * value leaves the holders without a binding.
     */
    public static final  String M2 = "m2";
    public static final  String NORMAL = "normal";
    public static final  String L_W_CALCULATE_M2 = "l_w_calculate_m2";
    public Context context;
    private String viewMode;
    public ItemCallback actionListener;
    private ArrayList<OptionModel> items;
    /**
     * Shared by every row and by AreaTextWatcher. The pattern "#.##" with English symbols gives at
     * most two decimals, a '.' separator and no grouping, so its output can be parsed back with
     * Double.parseDouble.
     */
    private final DecimalFormat decimalFormat;
    private final String tag;

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ItemOptionNormalBinding itemLayoutBinding ;

        public ItemOptionM2Binding itemLayoutM2Binding ;

        public ItemOptionLWBinding itemLayoutLWBinding ;

        // The watchers of the item bound last, taken off the fields before the next item's go on.
        TextWatcher quantityWatcher;

        TextWatcher priceWatcher;
        /**
         * Binds the inflated view once, into the one binding field that matches the current
         * viewMode. The other two fields stay null, so this holder must not use their getters.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            switch (viewMode) {

                case NORMAL -> {   bindNormalLayout(); }

                case M2 ->  {  bindM2Layout(); }

                case L_W_CALCULATE_M2 ->  {  bindLwLayout(); }

            }
        }


        public final void bindLwLayout() {
            setItemLayoutLWBinding(Objects.requireNonNull(DataBindingUtil.bind(itemView)));
        }

        public final void bindM2Layout() {
            setItemLayoutM2Binding(Objects.requireNonNull(DataBindingUtil.bind(itemView)));
        }

        public final void bindNormalLayout() {
            setItemLayoutBinding(Objects.requireNonNull(DataBindingUtil.bind(itemView)));
        }

        public final ItemOptionNormalBinding getItemLayoutBinding() {
            return this.itemLayoutBinding;
        }

        public final ItemOptionLWBinding getItemLayoutLWBinding() {
            return this.itemLayoutLWBinding;
        }

        public final ItemOptionM2Binding getItemLayoutM2Binding() {
            return this.itemLayoutM2Binding;
        }

        public final void setItemLayoutBinding(ItemOptionNormalBinding binding) {
            this.itemLayoutBinding = binding;
        }

        public final void setItemLayoutLWBinding(ItemOptionLWBinding binding) {
            this.itemLayoutLWBinding = binding;
        }

        public final void setItemLayoutM2Binding(ItemOptionM2Binding binding) {
            this.itemLayoutM2Binding = binding;
        }

        /**
         * If viewMode changed after this holder was created, the matching binding field is null
         * and setItem throws a NullPointerException.
         */
        public final void bindViewModel(OptionItem itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            switch (viewMode) {

                case NORMAL -> {   getItemLayoutBinding().setItem(itemViewModel); }

                case M2 ->  {   getItemLayoutM2Binding().setItem(itemViewModel); }

                case L_W_CALCULATE_M2 ->  {    getItemLayoutLWBinding().setItem(itemViewModel); }

            }
        }

        /**
         * Called from onViewDetachedFromWindow. onViewAttachedToWindow binds the view again before
         * it is shown.
         */
        public final void unbindLwLayout() {
            getItemLayoutLWBinding().unbind();
        }

        public final void unbindM2Layout() {
            getItemLayoutM2Binding().unbind();

        }

        public final void unbindNormalLayout() {
            getItemLayoutBinding().unbind();
        }
    }

    /**
     * Gives the M2 row its cart handler and swaps its area watcher for one tied to this row's
     * data. The old watcher is removed first because a recycled holder keeps its EditText. Without
     * that, the stale watcher would keep writing into the model of the row it showed before.
     */
    private void watchM2(OptionModel data, ViewHolder holder)
    {
        holder.getItemLayoutM2Binding().setCartHandler(getActionListener());
        holder.getItemLayoutM2Binding().quantityInput.removeTextChangedListener(holder.quantityWatcher);
        holder.getItemLayoutM2Binding().quantityInput.addTextChangedListener(holder.quantityWatcher = new AreaTextWatcher(data,this));
    }


    /**
     * Recalculates on every edit of the quantity field, reading the price field's current text as
     * the second factor. The quantity field is passed as the length and the price field as the
     * width.
     */
    private void listenLWQuantityDefaultValue(OptionModel data,ViewHolder holder)
    {
        holder.getItemLayoutLWBinding().quantityInput.removeTextChangedListener(holder.quantityWatcher);
        holder.getItemLayoutLWBinding().quantityInput.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateArea(data, String.valueOf(s), String.valueOf(holder.getItemLayoutLWBinding().priceInput.getText()));


            }
        });
    }


    /**
     * Mirrors the quantity listener: the edited text is the width and the quantity field's text is
     * the length, so an edit in either field recomputes from both.
     */
    private void listenLWPriceDefaultValue(OptionModel data,ViewHolder holder)
    {
        holder.getItemLayoutLWBinding().priceInput.removeTextChangedListener(holder.priceWatcher);
        holder.getItemLayoutLWBinding().priceInput.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateArea(data, String.valueOf( holder.getItemLayoutLWBinding().quantityInput.getText()), String.valueOf(s));
            }
        });
    }


    /**
     * setOnClickListener replaces the previous listener, so nothing needs removing when the holder
     * is reused. qtyLW is parsed as an int, so it must hold a whole number; for example, "3"
     * becomes "4" before the totals are recomputed.
     */
    private void addQuantity(OptionModel data,ViewHolder holder)
    {
        holder.getItemLayoutLWBinding().addIcon.setOnClickListener(view -> {

            var q = Integer.parseInt( String.valueOf( data.getQtyLW().get() ) ) + 1;

            data.getQtyLW().set( String.valueOf( q  ));

            calculateArea(data, String.valueOf(holder.getItemLayoutLWBinding().quantityInput.getText()), String.valueOf( holder.getItemLayoutLWBinding().priceInput.getText() ));

        });
    }


    private void decreaseQuantity(OptionModel data,ViewHolder holder)
    {
        holder.getItemLayoutLWBinding().minusIcon.setOnClickListener(view -> {
            // A quantity of exactly 1 is the floor and the tap is ignored, so from 1 or more the
            // stepper never drops below 1. From "3" the value becomes "2" and the totals are
            // recomputed.
            boolean atOne = Double.parseDouble( String.valueOf( data.getQtyLW().get() ) ) == 1.0;
            if(!atOne) {
                // stored as a whole number so that addQuantity can parse it as an int
                var q = (int) Double.parseDouble(String.valueOf(data.getQtyLW().get())) - 1;
                data.getQtyLW().set(String.valueOf(q));
                calculateArea(data, String.valueOf( holder.getItemLayoutLWBinding().quantityInput.getText() ), String.valueOf( holder.getItemLayoutLWBinding().priceInput.getText() ));
            }
        });

    }


    /**
     * Returns null without writing anything when either text is not a number or is not above zero.
     * Otherwise it fills the row's area, length, width and total and returns the same data object.
     * Example: l "2", w "3", price 10 and qtyLW "2" give LW "6.0 " followed by the m2 string, L
     * "2.0", W "3.0" and TotalLW "120.0".
     */
    public final OptionModel calculateArea( OptionModel data,String l, String w) {
        try {
            double length = Double.parseDouble(l);
            double width = Double.parseDouble(w);

            if ((length > 0) && (width > 0)) {
                Log.d(tag, "calculateLW: " + length + " , " + width + " , " + data.getPrice() + " , " + data.getQtyLW().get());

                data.getLW().set( Double.parseDouble( decimalFormat.format( length * width ) )  +" "+ MyApplication.companion.getAppContext().getString(R.string.m2) );
                data.setL(String.valueOf(length));
                data.setW(String.valueOf(width));
                data.getTotalLW().set(String.valueOf(Double.parseDouble(decimalFormat.format( length * width * data.getPrice() *Double.parseDouble( String.valueOf(data.getQtyLW().get()) ))) )) ;
                return data;
            } else {
                // Handle invalid input (one or both numbers are not positive)
                return null;
            }
        } catch (Exception e) {
            // Handle invalid input (one or both numbers are not valid)
            e.printStackTrace();
            return null;
        }
    }

    public final DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }


    public final String getViewMode() {
        return viewMode;
    }

    public final ItemCallback getActionListener() {
        return actionListener;
    }


    /**
     * Starts in NORMAL mode with an empty list. The rounding mode of decimalFormat is only set
     * later, in onCreateViewHolder.
     */
    public ServicesAdapter() {
        this.viewMode = NORMAL;
        items = new ArrayList<>();
        decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.ENGLISH));
        this.tag =   ServicesAdapter.class.getSimpleName();
    }

    /**
     * Appends to the existing rows rather than replacing them, then redraws the whole list.
     */
    public final void addItems(ArrayList<OptionModel> list)
    {
        items.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * The row model is set in every case, but listeners are wired only when actionListener is set.
     * setActionListener must therefore come before binding for the inputs to respond. OptionItem
     * carries the position the row was bound at.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final var data = items.get(position);

        var dataViewModel = new OptionItem(data,  position );


        if (Objects.nonNull(actionListener)) {
            switch (viewMode) {

                case NORMAL -> {

                    holder.getItemLayoutBinding().setPresenter(getActionListener());

                }

                case M2 -> {
                    watchM2(data,holder);
                }

                case L_W_CALCULATE_M2 ->  {

                    holder.getItemLayoutLWBinding().setCartHandler(getActionListener());
                    listenLWQuantityDefaultValue(data, holder);
                    listenLWPriceDefaultValue(data, holder);
                    addQuantity(data, holder);
                    decreaseQuantity(data, holder);

                }

            }

        }
        holder.bindViewModel(dataViewModel);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // CEILING rounds toward positive infinity, so a product of 12.341 is shown as 12.35.
        // Because it is set here, it applies from the first created row onward, including in
        // AreaTextWatcher.
        decimalFormat.setRoundingMode( RoundingMode.CEILING );

        View view;

        // Any mode other than NORMAL or M2 inflates the length-and-width layout.
        if (Intrinsics.areEqual(viewMode, NORMAL)) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_normal, parent, false);

        } else if (Intrinsics.areEqual(viewMode, M2)) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_m2, parent, false);

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_l_w, parent, false);
        }



        // context ends up holding the context of the last parent.
        setContext(parent.getContext());

        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }


    /**
     * Binds the view again on each attach, pairing with the unbind done on detach, and overwrites
     * the holder's binding field for the current mode.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);

        switch (viewMode) {

            case NORMAL -> {    holder.bindNormalLayout(); }

            case M2 -> {    holder.bindM2Layout(); }

            case L_W_CALCULATE_M2 ->  {  holder.bindLwLayout(); }

        }
    }


    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);


        switch (viewMode) {

            case NORMAL -> {    holder.unbindNormalLayout(); }

            case M2 ->  {    holder.unbindM2Layout(); }

            case L_W_CALCULATE_M2 ->  {  holder.unbindLwLayout(); }

        }


    }


    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setViewMode(String viewMode) {

        Intrinsics.checkNotNullParameter(viewMode, "<set-?>");
        this.viewMode = viewMode;
    }

    public final void setActionListener(ItemCallback callback) {

        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.actionListener = callback;
    }

    /**
     * Puts one row back to its empty state for the current mode and redraws it. NORMAL takes the
     * given quantity. M2 clears the area and shows a zero price with the currency text. The
     * length-and-width mode clears both sides, sets the stepper back to "1" and zeroes both
     * totals.
     */
    public final void resetItem(int position, int q) {
        Log.d(tag, "update: " + position);

        switch (viewMode) {

            case NORMAL -> {    items.get(position).setQty(q); }

            case M2 ->  {

                items.get(position).setM2(null);
                items.get(position).getPriceM2().set("0 " + MyApplication.companion.getAppContext().getString(R.string.currency) );

            }

            case L_W_CALCULATE_M2 ->  {

                items.get(position).setL("");
                items.get(position).setW("");
                items.get(position).getQtyLW().set("1");
                items.get(position).getTotalLW().set("0 " + MyApplication.companion.getAppContext().getString(R.string.currency) );
                items.get(position).getLW().set("0 " + MyApplication.companion.getAppContext().getString(R.string.m2) );

            }

        }
        notifyItemChanged(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Stores the new quantity and recomputes from the row's saved length and width. When those are
     * empty, as after resetItem, calculateArea returns null and the row is neither replaced nor
     * redrawn.
     */
    public final void updateItemQuantity(@NonNull int position,@NonNull  int quantity) {
        items.get(position).setQty(quantity);
        var data = calculateArea( items.get(position),items.get(position).getL(),items.get(position).getW() );
        if (data != null)
        {
            items.set(position, data);
            notifyItemChanged(position);
        }
    }

}
