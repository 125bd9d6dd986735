/*
 * Shows the language picker and binds LanguageViewModel to the layout. When the view model posts a
 * "restart" string event, the fragment applies the chosen locale, stores it and relaunches the app
 * from the splash screen. The view model is created lazily. ownerLazy resolves to this fragment
 * itself through FragmentProvider and OwnerProvider. That one lazy feeds the store, creation
 * extras and factory providers, so all three read the same owner.
 */
package app.vivo.care.presentation.myAccount.language;

import android.content.Intent;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.binding.BaseLanguageBinding;
import app.vivo.care.R;
import app.vivo.care.core.MyApplication;
import app.vivo.care.presentation.activity.SplashActivity;
import app.vivo.care.presentation.settings.language.LanguageViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import locale.LocaleUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.di.HiltFragment;

import usecase.UserLocalUseCase;

public final class LanguageFragment extends HiltFragment<BaseLanguageBinding> {
    private final Lazy viewModelLazy;

    public LanguageFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so ownerLazy must only be read from one
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new DefaultFactoryProvider(this, ownerLazy));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public void initViews() {
        getBinding().setViewModel(getViewModel());
        getViewModel().getStringEvent().observe(this, it -> {
            // Apply the chosen locale, persist it and restart from the splash screen
            if (Intrinsics.areEqual(it, "restart")) {
                // The locale is set on both the fragment context and the application context, so
                // views and app-level lookups both pick up the new language.
                LocaleUtil.setLocale(requireContext(), getViewModel().getLanguage());
                LocaleUtil.setLocale(MyApplication.companion.getAppContext(), getViewModel().getLanguage());
                LocaleUtil.setLocale(MyApplication.companion.getAppContext().getApplicationContext(), getViewModel().getLanguage());
                UserLocalUseCase userLocalUseCase = getViewModel().getUserLocalUseCase();
                String language = getViewModel().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "viewModel.language");
                userLocalUseCase.putString("language", language);
                // finishAffinity closes every activity in this task before the splash activity
                // starts, so no open screen keeps the old locale.
                requireActivity().finishAffinity();
                startActivity(new Intent(requireActivity(), SplashActivity.class));
            }
        });
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModelLazy.getValue();
    }
}
