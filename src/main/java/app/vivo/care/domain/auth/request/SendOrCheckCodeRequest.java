/*
 * Carries a phone and an optional code. phone starts empty and its setter rejects null, while code
 * starts null and setCode accepts null.
 */
package app.vivo.care.domain.auth.request;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SendOrCheckCodeRequest {
    private String code;
    private String phone = "";

    public final String getCode() {
        return this.code;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }
}
