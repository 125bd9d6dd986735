package app.vivo.care.presentation.settings.language;

import android.view.View;

import androidx.databinding.j_2;

import app.base.BaseViewModel;

import locale.LocaleUtil;

import na.m_2;

import usecase.HomeUseCase;

import z1.AuthUseCase;
import z1.UserLocalUseCase;

/**
 * Holds the chosen language code and the arabicState flag bound to the screen. Once selectLanguage
 * has run, the code is only "ar" or "en".
 */
public final class LanguageViewModel extends BaseViewModel {
    private final j_2 arabicState;
    private String language;
    private final HomeUseCase homeUseCase;
    private final AuthUseCase useCase;
    private final UserLocalUseCase userLocalUseCase;

    public LanguageViewModel(UserLocalUseCase userLocalUseCase, AuthUseCase useCase, HomeUseCase homeUseCase) {
        super();
        m_2.e(userLocalUseCase, "userLocalUseCase");
        m_2.e(useCase, "useCase");
        m_2.e(homeUseCase, "homeUseCase");
        this.userLocalUseCase = userLocalUseCase;
        this.useCase = useCase;
        this.homeUseCase = homeUseCase;
        this.language = LocaleUtil.getLanguage();
        // The flag starts true only when the current language is exactly "ar".
        this.arabicState = new j_2(this.language.equals("ar"));
    }

    public final void selectLanguage(View v, String languageSelect) {
        j_2 state;
        boolean isArabic;
        m_2.e(v, "v");
        m_2.e(languageSelect, "languageSelect");
        // Any value other than "arabic" selects English, unknown strings included.
        if (m_2.a(languageSelect, "arabic")) {
            this.language = "ar";
            state = this.arabicState;
            isArabic = true;
        } else {
            this.language = "en";
            state = this.arabicState;
            isArabic = false;
        }
        state.h(isArabic);
    }

    public final j_2 getArabicState() {
        return this.arabicState;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final UserLocalUseCase getUserLocalUseCase() {
        return this.userLocalUseCase;
    }

    public final void onRestartClicked(View v) {
        m_2.e(v, "v");
        // Saved here before the event fires. The fragment then stores it again through
        // userLocalUseCase.
        LocaleUtil.saveLanguage(this.language);
        // The fragment reacts only to the literal "restart", so both strings must stay in step.
        getStringEvent().n("restart");
    }
}
