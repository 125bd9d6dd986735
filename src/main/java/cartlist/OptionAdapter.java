/*
 * Shows the options of one cart row; CartItemViewModel creates it and CartAdapter configures it.
 * The option type ("normal", "m2", "l_w_calculate_m2") and the editable flag together pick the row
 * layout in onCreateViewHolder and the binding class in the holder's initBinding. Both must be set
 * before rows are created, and the two choices must stay in step. When a QuantityCallback is set,
 * binding a row passes it that callback and, for the m2 types, writes a computed total into the
 * option's totalLW field.
 */
package cartlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.core.MyApplication;
import app.vivo.care.domain.service.details.OptionModel;
import app.base.QuantityCallback;
import app.ui.binding.ItemOrderDetailsCartOptionLWBinding;
import app.ui.binding.ItemOrderDetailsCartOptionNormalBinding;
import app.ui.binding.ItemOrderDetailsCartOptionM2Binding;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import option.OptionItem;

public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    /**
     * Index of the parent cart row; it is given to every OptionItem.
     */
    private int parentPosition;

    /**
     * The empty default matches none of the three names, so rows fall back to the m2 layout and
     * binding.
     */
    private String optionType = "";

    private final String TAG = "OrderDetailsCartOptionAdapter";

    /**
     * Null until setSubmitAction is called; while it is null, onBindViewHolder sets only the
     * option item.
     */
    public QuantityCallback iSubmitAction;

    private String label = "";

    private int selectedPosition = -1;

    // Set by CartAdapter for the cart screen: its rows are item_cart_option_*, with quantity and
    // delete buttons, bound through ViewDataBinding.setVariable (13 the option, 4 the callback).
    private boolean editable;

    /**
     * Filled only through addOptions, which appends.
     */
    private ArrayList<OptionModel> options = new ArrayList<>();

    /**
     * Formats with at most two decimals and English symbols, so the decimal separator is a dot
     * whatever the device locale; onCreateViewHolder sets its rounding to CEILING.
     */
    private final DecimalFormat decimalFormat;

    /**
     * parentPosition is passed to each OptionItem as an Integer.
     */
    public OptionAdapter(int parentPosition) {
        super();
        this.parentPosition = parentPosition;

        this.decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.ENGLISH));
    }

    public final String getOptionType() {
        return this.optionType;
    }

    @Override
    public void onBindViewHolder(OptionAdapter.OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OptionModel optionModel = this.options.get(position);
        Intrinsics.checkNotNullExpressionValue(optionModel, "list[position]");
        // Each row model gets the option, its index in this list and the parent row index.
        OptionItem optionItem = new OptionItem(optionModel, position, Integer.valueOf(this.parentPosition));
        if (this.iSubmitAction != null) {
            String type = this.optionType;
            int hashCode = type.hashCode();
            // The string's hash code picks a branch, and equals then confirms the exact string,
            // since different strings can share a hash. A type that matches none of the three gets
            // no callback and no total, even though its row uses m2's layout.
            if (hashCode != -1039745817) {
                ObservableField<String> totalLW;
                double cost;
                String currency;
                StringBuilder builder;
                if (hashCode != 3429) {
                    if (hashCode == 1134434265 && type.equals("l_w_calculate_m2")) {
                        holder.setViewModel(this.getSubmitAction());
                        totalLW = optionModel.getTotalLW();
                        String m2 = optionModel.getM2();
                        // A null m2 throws here, and a non-numeric m2 makes parseDouble throw
                        // NumberFormatException.
                        Intrinsics.checkNotNull(m2);
                        // The cost is m2 × price × qty. For example, m2 "2.5", price 10 and qty 2
                        // give 50.0, which StringBuilder appends as "50.0", followed by a space
                        // and the currency string.
                        cost = Double.parseDouble(m2) * optionModel.getPrice() * optionModel.getQty();
                        // The currency string comes from the application context's resources, not
                        // from the adapter's context field.
                        currency = MyApplication.companion.getAppContext().getString(R.string.currency);
                        builder = new StringBuilder();
                        totalLW.set(builder.append(cost).append(" ").append(currency).toString());
                    }
                } else if (type.equals("m2")) {
                    // The m2 branch does the same steps as l_w_calculate_m2: it passes the
                    // callback and writes the same cost string into totalLW.
                    holder.setViewModel(this.getSubmitAction());
                    totalLW = optionModel.getTotalLW();
                    String m2 = optionModel.getM2();
                    Intrinsics.checkNotNull(m2);
                    cost = Double.parseDouble(m2) * optionModel.getPrice() * optionModel.getQty();
                    currency = MyApplication.companion.getAppContext().getString(R.string.currency);
                    builder = new StringBuilder();
                    totalLW.set(builder.append(cost).append(" ").append(currency).toString());
                }
            } else if (type.equals("normal")) {
                // Normal options get only the callback; no total is computed for them.
                holder.setViewModel(this.getSubmitAction());
            }
        }

        holder.bindViewModel(optionItem);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The rounding mode is set again each time a row is created.
        this.decimalFormat.setRoundingMode(RoundingMode.CEILING);
        View view;
        // The layout chosen here must agree with initBinding: "normal", "m2" and
        // "l_w_calculate_m2" each need their own layout and binding, and any other type takes m2's.
        if (Intrinsics.areEqual(this.optionType, "normal")) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // In editable mode the cart-screen layouts are used; initBinding then keeps the
            // binding in the generic cartOptionBinding field.
            view = inflater.inflate(this.editable ? R.layout.item_cart_option_normal : R.layout.item_order_details_cart_option_normal, parent, false);
        } else if (Intrinsics.areEqual(this.optionType, "l_w_calculate_m2")) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(this.editable ? R.layout.item_cart_option_l_w : R.layout.item_order_details_cart_option_l_w, parent, false);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(this.editable ? R.layout.item_cart_option_m2 : R.layout.item_order_details_cart_option_m2, parent, false);
        }

        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        // Each new row sets the adapter's context to its parent's context.
        this.setContext(parentContext);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new OptionViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(OptionAdapter.OptionViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // After super.onViewAttachedToWindow, the binding is read again using the current optionType.
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(OptionAdapter.OptionViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Pairs with onViewAttachedToWindow, which reads the binding again when the row comes
        // back.
        holder.unbind();
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setSubmitAction(QuantityCallback submitAction) {
        Intrinsics.checkNotNullParameter(submitAction, "<set-?>");
        this.iSubmitAction = submitAction;
    }

    /**
     * Must be called before rows are created, because both the layout choice and initBinding read
     * it.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Must be set before rows are created. The holders read the type again on every bind and
     * unbind, so a later change sends them to a binding field they never filled, and that throws.
     */
    public final void setOptionType(String optionType) {
        Intrinsics.checkNotNullParameter(optionType, "<set-?>");
        this.optionType = optionType;
    }

    public Context context;

    public final void addOptions(ArrayList<OptionModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Appends without clearing, so repeated calls on the same adapter repeat options.
        this.options.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public final QuantityCallback getSubmitAction() {
        QuantityCallback action = this.iSubmitAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iSubmitAction");
        }
        return action;
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public ItemOrderDetailsCartOptionNormalBinding itemLayoutNormalBinding;
        public ItemOrderDetailsCartOptionM2Binding itemLayoutM2Binding;
        public ItemOrderDetailsCartOptionLWBinding itemLayoutLWBinding;
        /**
         * Used only in editable mode; while it is set, the type-specific fields stay null and are
         * not consulted.
         */
        public ViewDataBinding cartOptionBinding;

        public OptionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            initBinding();
        }

        public final void initBinding() {
            String type = OptionAdapter.this.getOptionType();
            ViewDataBinding binding;
            // In editable mode the binding is kept as a plain ViewDataBinding whatever the type,
            // and the type checks below are skipped.
            if (OptionAdapter.this.editable) {
                this.cartOptionBinding = DataBindingUtil.bind(itemView);
                Intrinsics.checkNotNull(this.cartOptionBinding);
                return;
            }
            if (Intrinsics.areEqual(type, "normal")) {
                binding = DataBindingUtil.bind(itemView);
                Intrinsics.checkNotNull(binding);
                // The casts must match the layout picked in onCreateViewHolder for the same type
                // and editable flag, or they throw ClassCastException.
                this.setNormalBinding((ItemOrderDetailsCartOptionNormalBinding) binding);
            } else if (Intrinsics.areEqual(type, "l_w_calculate_m2")) {
                binding = DataBindingUtil.bind(itemView);
                Intrinsics.checkNotNull(binding);
                this.setLwBinding((ItemOrderDetailsCartOptionLWBinding) binding);
            } else {
                binding = DataBindingUtil.bind(itemView);
                Intrinsics.checkNotNull(binding);
                this.setM2Binding((ItemOrderDetailsCartOptionM2Binding) binding);
            }

        }

        public final void bindViewModel(OptionItem itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            String type = OptionAdapter.this.getOptionType();
            if (this.cartOptionBinding != null) {
                // setVariable's boolean result is ignored, so a layout that lacks this variable id
                // goes unnoticed.
                this.cartOptionBinding.setVariable(13, itemViewModel);
            } else if (Intrinsics.areEqual(type, "normal")) {
                // Each generated binding names its variables differently: optionItem for normal
                // and item for the other two.
                this.getNormalBinding().setOptionItem(itemViewModel);
            } else if (Intrinsics.areEqual(type, "l_w_calculate_m2")) {
                this.getLwBinding().setItem(itemViewModel);
            } else {
                this.getM2Binding().setItem(itemViewModel);
            }

        }

        /**
         * Hands the callback to whichever binding this holder has.
         */
        public final void setViewModel(QuantityCallback callback) {
            String type = OptionAdapter.this.getOptionType();
            if (this.cartOptionBinding != null) {
                this.cartOptionBinding.setVariable(4, callback);
            } else if (Intrinsics.areEqual(type, "normal")) {
                // The normal binding takes the callback as cartOptions; the other two take it as
                // viewModel.
                this.getNormalBinding().setCartOptions(callback);
            } else if (Intrinsics.areEqual(type, "l_w_calculate_m2")) {
                this.getLwBinding().setViewModel(callback);
            } else {
                this.getM2Binding().setViewModel(callback);
            }
        }

        /**
         * The getter and setter pairs below throw UninitializedPropertyAccessException when read
         * before the matching setter has run.
         */
        public final ItemOrderDetailsCartOptionNormalBinding getNormalBinding() {
            ItemOrderDetailsCartOptionNormalBinding binding = this.itemLayoutNormalBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemLayoutNormalBinding");
            }
            return binding;
        }

        public final void setLwBinding(ItemOrderDetailsCartOptionLWBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.itemLayoutLWBinding = binding;
        }

        public final ItemOrderDetailsCartOptionM2Binding getM2Binding() {
            ItemOrderDetailsCartOptionM2Binding binding = this.itemLayoutM2Binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemLayoutM2Binding");
            }
            return binding;
        }

        public final void setM2Binding(ItemOrderDetailsCartOptionM2Binding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.itemLayoutM2Binding = binding;
        }

        public final void setNormalBinding(ItemOrderDetailsCartOptionNormalBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.itemLayoutNormalBinding = binding;
        }

        public final ItemOrderDetailsCartOptionLWBinding getLwBinding() {
            ItemOrderDetailsCartOptionLWBinding binding = this.itemLayoutLWBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemLayoutLWBinding");
            }
            return binding;
        }

        public final void unbind() {
            String type = OptionAdapter.this.getOptionType();
            // Checks in the same order as bindViewModel, so it unbinds the binding that
            // initBinding stored for this type.
            ViewDataBinding binding = this.cartOptionBinding != null ? this.cartOptionBinding : Intrinsics.areEqual(type, "normal") ? this.getNormalBinding() : (Intrinsics.areEqual(type, "l_w_calculate_m2") ? this.getLwBinding() : this.getM2Binding());
            binding.unbind();
        }
    }
}
