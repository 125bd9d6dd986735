/*
 * Holds typed references to the intro screen's views: the centre and logo images, the primary and
 * secondary buttons, and the escape, header and header-info texts. It has no bound variables. A
 * subclass only resolves the views from the inflated layout and passes them to the constructor,
 * which fixes them for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseIntroBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView introCenterImage;
	@NonNull
	public final AppCompatImageView logoImage;
	@NonNull
	public final MaterialButton primaryButton;
	@NonNull
	public final MaterialButton secondaryButton;
	@NonNull
	public final AppCompatTextView escapeText;
	@NonNull
	public final AppCompatTextView headerText;
	@NonNull
	public final AppCompatTextView headerInfoText;

	/**
	 * Views are passed by position, so swapping two arguments of the same type still compiles but
	 * wires the wrong view.
	 */
	protected BaseIntroBinding(Object bindingComponent, View root, int localFieldCount,
			AppCompatImageView introCenterImage, AppCompatImageView logoImage,
			MaterialButton primaryButton, MaterialButton secondaryButton,
			AppCompatTextView escapeText, AppCompatTextView headerText, AppCompatTextView headerInfoText) {
		super(bindingComponent, root, localFieldCount);
		this.introCenterImage = introCenterImage;
		this.logoImage = logoImage;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.escapeText = escapeText;
		this.headerText = headerText;
		this.headerInfoText = headerInfoText;
	}
}
