package app.vivo.care.presentation.myAccount.language;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.m0_2;

import app.ui.binding.BaseLanguageBinding;
import app.vivo.care.R;
import app.vivo.care.core.MyApplication;
import app.vivo.care.presentation.activity.SplashActivity;
import app.vivo.care.presentation.settings.language.LanguageViewModel;

import ba.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

import locale.LocaleUtil;

import na.m_2;
import na.w_2;

import ui.FragmentBase;

import z1.UserLocalUseCase;

/**
 * Screen for switching between Arabic and English. On the view model's "restart" event it applies
 * and stores the chosen language, then relaunches from the splash screen.
 */
public final class LanguageFragment extends FragmentBase<BaseLanguageBinding> {
    /**
     * Emptied every time K0 runs, so no entry outlives that call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private final h_2 viewModelLazy;

    public LanguageFragment() {
        // The owner resolves lazily to this fragment itself, so the view model lives in this
        // fragment's own store, not the activity's.
        h_2 ownerLazy = ba.i_2.a(ba.l_2.NONE, new OwnerProvider(new FragmentProvider(this)));
        viewModelLazy = m0_2.b(this, w_2.b(LanguageViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new FactoryProvider(null, ownerLazy),
                new DefaultFactoryProvider(this, ownerLazy));
    }

    @Override
    public void K0() {
        super.K0();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public void bindViewModel() {
        ((BaseLanguageBinding) getBinding()).setViewModel(getViewModel());
        getViewModel().getStringEvent().h(this, it -> {
            // Apply the chosen locale, persist it and restart from the splash screen
            if (m_2.a(it, "restart")) {
                // The locale goes on three contexts so the given context, the application context
                // and that context's application context all carry the new language before the
                // restart.
                LocaleUtil.setLocale(H1(), getViewModel().getLanguage());
                LocaleUtil.setLocale(MyApplication.companion.getAppContext(), getViewModel().getLanguage());
                LocaleUtil.setLocale(MyApplication.companion.getAppContext().getApplicationContext(), getViewModel().getLanguage());
                UserLocalUseCase userLocalUseCase = getViewModel().getUserLocalUseCase();
                String language = getViewModel().getLanguage();
                m_2.d(language, "viewModel.language");
                // Stored under "language" so the choice survives the restart. The view model has
                // already saved it once through LocaleUtil.saveLanguage before firing the event.
                userLocalUseCase.putString("language", language);
                // finishAffinity closes the activities of this task, so no screen built in the old
                // locale stays behind the splash screen.
                F1().finishAffinity();
                X1(new Intent(F1(), SplashActivity.class));
            }
        });
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModelLazy.getValue();
    }
}
