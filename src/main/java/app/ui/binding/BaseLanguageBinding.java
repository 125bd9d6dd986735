/*
 * Holds typed references to the language-picker views (app icon, Arabic and English flags, confirm
 * button, the two radio buttons and the prompt text) plus a LanguageViewModel variable. Views are
 * fixed at construction. The view model is stored by a subclass's setViewModel and read back by
 * getViewModel, which yields null until one is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.settings.language.LanguageViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BaseLanguageBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView appIcon;
	@NonNull
	public final AppCompatImageView arabicFlag;
	@NonNull
	public final AppCompatImageView englishFlag;
	@NonNull
	public final MaterialButton confirmButton;
	@NonNull
	public final AppCompatRadioButton arabicRadio;
	@NonNull
	public final AppCompatRadioButton englishRadio;
	@NonNull
	public final AppCompatTextView chooseLanguageText;

	/**
	 * LanguageBinding reads this field both for click handling and for the radios' checked states.
	 * While it is null, clicks do nothing and the English radio ends up checked.
	 */
	@Nullable
	protected LanguageViewModel viewModel;

	protected BaseLanguageBinding(Object bindingComponent, View root, int localFieldCount,
			AppCompatImageView appIcon, AppCompatImageView arabicFlag, AppCompatImageView englishFlag,
			MaterialButton confirmButton, AppCompatRadioButton arabicRadio, AppCompatRadioButton englishRadio,
			AppCompatTextView chooseLanguageText) {
		super(bindingComponent, root, localFieldCount);
		this.appIcon = appIcon;
		this.arabicFlag = arabicFlag;
		this.englishFlag = englishFlag;
		this.confirmButton = confirmButton;
		this.arabicRadio = arabicRadio;
		this.englishRadio = englishRadio;
		this.chooseLanguageText = chooseLanguageText;
	}

	public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

	@Nullable
	public LanguageViewModel getViewModel() {
		return viewModel;
	}
}
