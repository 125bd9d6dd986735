/*
 * Wraps one Privacy item for a list row. The constructor rejects a null privacy with an exception,
 * so getPrivacy never returns null.
 */
package app.vivo.care.presentation.privacy;

import app.base.BaseViewModel;
import app.vivo.care.domain.privacy.Privacy;

import kotlin.jvm.internal.Intrinsics;

/**
 * One privacy-policy row.
 */
public final class PrivacyItemViewModel extends BaseViewModel {
    private final Privacy privacy;

    public PrivacyItemViewModel(Privacy privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    public final Privacy getPrivacy() {
        return this.privacy;
    }
}
