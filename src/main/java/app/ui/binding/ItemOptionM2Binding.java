/*
 * Declares the abstract binding for the m2 option row and holds its two caller-visible views,
 * quantityInput and priceHeader. Storing the item and cart handler, watching them and rebinding
 * the views are left to the concrete subclass, which maps the views and passes them to this
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import option.OptionItem;

/**
 * Base binding for an m2 option row of the service detail screen. Subclasses keep the item and the cart handler in the
 * protected fields.
 */
public abstract class ItemOptionM2Binding extends ViewDataBinding {

	/**
	 * Null until setItem runs; the subclass reads it when binding texts and again when the add
	 * button is clicked.
	 */
	protected OptionItem item;

	/**
	 * Null until setCartHandler runs; while it is null, clicks do nothing.
	 */
	protected ItemCallback cartHandler;

	public final AppCompatEditText quantityInput;

	public final AppCompatTextView priceHeader;


	/**
	 * quantityInput and priceHeader are fixed at construction. localFieldCount counts the observable
	 * slots the subclass registers.
	 */
	protected ItemOptionM2Binding(
		Object bindingComponent,        // Data Binding Component
		View root,                      // Root View
		int localFieldCount,
		AppCompatEditText quantityInput,
		AppCompatTextView priceHeader
	) {
		super(bindingComponent, root, localFieldCount);
		this.quantityInput = quantityInput;
		this.priceHeader = priceHeader;
	}

	/**
	 * Implementations store the item, start watching it for changes and schedule a rebind.
	 */
	public abstract void setItem(OptionItem item);

	/**
	 * Property setter for 'cartHandler' to set a custom
	 * callback to deal with item card events.
	 */
	public abstract void setCartHandler(ItemCallback cartHandler);
}
