/*
 * Carries a phone, a new password and its confirmation, all starting as empty strings. Each setter
 * throws NullPointerException on null, so the getters never return null.
 */
package app.vivo.care.domain.auth.request;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UpdatePasswordRequest{
    private String phone = "";
    private String password = "";
    /**
     * Nothing in this class compares this field with password, so a mismatch is sent as it is.
     */
    private String password_confirmation = "";

    public final String getPassword() {
        return this.password;
    }

    public final String getPassword_confirmation() {
        return this.password_confirmation;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setPassword_confirmation(String password_confirmation) {
        Intrinsics.checkNotNullParameter(password_confirmation, "<set-?>");
        this.password_confirmation = password_confirmation;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }
}
