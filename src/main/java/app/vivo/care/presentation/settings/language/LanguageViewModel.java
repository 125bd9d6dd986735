/*
 * Keeps the language picked on the language screen as a code, "ar" or "en", plus arabicState, an
 * observable flag the layout can bind to. selectLanguage updates both from the user's choice.
 * onRestartClicked saves the code and posts "restart" on the string event, which LanguageFragment
 * observes to apply the locale and restart. The use cases are only stored, and only
 * userLocalUseCase is exposed.
 */
package app.vivo.care.presentation.settings.language;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.base.BaseViewModel;

import locale.LocaleUtil;

import kotlin.jvm.internal.Intrinsics;

import usecase.HomeUseCase;

import usecase.AuthUseCase;
import usecase.UserLocalUseCase;

public final class LanguageViewModel extends BaseViewModel {
    private final ObservableBoolean arabicState;
    private String language;
    private final HomeUseCase homeUseCase;
    private final AuthUseCase useCase;
    private final UserLocalUseCase userLocalUseCase;

    public LanguageViewModel(UserLocalUseCase userLocalUseCase, AuthUseCase useCase, HomeUseCase homeUseCase) {
        super();
        Intrinsics.checkNotNullParameter(userLocalUseCase, "userLocalUseCase");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(homeUseCase, "homeUseCase");
        this.userLocalUseCase = userLocalUseCase;
        this.useCase = useCase;
        this.homeUseCase = homeUseCase;
        this.language = LocaleUtil.getLanguage();
        // Starts from the current locale. Only "ar" sets the flag; any other code, such as "fr",
        // leaves it false while language still holds that code.
        this.arabicState = new ObservableBoolean(this.language.equals("ar"));
    }

    public final void selectLanguage(View v, String languageSelect) {
        ObservableBoolean state;
        boolean isArabic;
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(languageSelect, "languageSelect");
        // Any other value, such as "english" or "french", selects "en" and clears the flag.
        if (Intrinsics.areEqual(languageSelect, "arabic")) {
            this.language = "ar";
            state = this.arabicState;
            isArabic = true;
        } else {
            this.language = "en";
            state = this.arabicState;
            isArabic = false;
        }
        state.set(isArabic);
    }

    public final ObservableBoolean getArabicState() {
        return this.arabicState;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final UserLocalUseCase getUserLocalUseCase() {
        return this.userLocalUseCase;
    }

    public final void onRestartClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        LocaleUtil.saveLanguage(this.language);
        getStringEvent().setValue("restart");
    }
}
