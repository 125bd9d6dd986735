/*
 * View model for the intro step that takes an AuthUseCase, rejects null for it at construction,
 * and keeps it alongside a fixed tag string.
 */
package app.vivo.care.presentation.auth.intro;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import usecase.AuthUseCase;

public final class IntroViewModel extends BaseViewModel {

    @NotNull
    private final String tag = "IntroViewModel";
    private final AuthUseCase useCase;

    public IntroViewModel(@NotNull AuthUseCase useCase) {
        // checkNotNullParameter throws if a Java caller passes null, so the @NotNull contract
        // holds even outside Kotlin.
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        this.useCase = useCase;
    }
}
