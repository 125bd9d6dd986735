/*
 * Carries a phone number and a password, both starting as empty strings. Each setter throws
 * NullPointerException on null, so neither getter ever returns null.
 */
package app.vivo.care.domain.auth.request;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ForgetPasswordRequest {
    private String phone = "";
    private String password = "";

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }
}
