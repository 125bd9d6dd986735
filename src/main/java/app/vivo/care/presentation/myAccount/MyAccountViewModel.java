/*
 * Backs the account menu. It owns a single MyAccountAdapter and exposes UserLocalUseCase, which
 * the fragment uses for the token check, the cart flag and clearing stored values. AuthUseCase is
 * null-checked and kept.
 */
package app.vivo.care.presentation.myAccount;

import myaccount.ui.MyAccountAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import usecase.UserLocalUseCase;
import usecase.AuthUseCase;

public final class MyAccountViewModel extends BaseViewModel {
    @NotNull
    private final MyAccountAdapter adapter;
    @NotNull
    private final String tag = "MyAccountViewModel";
    private final UserLocalUseCase userLocalUseCase;
    private final AuthUseCase useCase;

    public MyAccountViewModel(@NotNull UserLocalUseCase userLocalUseCase, @NotNull AuthUseCase useCase) {
        super();
        Intrinsics.checkNotNullParameter(userLocalUseCase, "userLocalUseCase");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.userLocalUseCase = userLocalUseCase;
        this.useCase = useCase;
        // Built in the constructor, so the adapter and its items live as long as the view model
        // rather than the fragment's view.
        this.adapter = new MyAccountAdapter();
    }

    @NotNull
    public final MyAccountAdapter getAdapter() {
        return adapter;
    }

    @NotNull
    public final UserLocalUseCase getUserLocalUseCase() {
        return userLocalUseCase;
    }
}
