/*
 * Carries the name, phone, email and password for registration, each starting as an empty string.
 * Nothing here checks format or emptiness, so a field that is never set is sent as an empty
 * string.
 */
package app.vivo.care.domain.auth.request;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RegisterRequest {
    private String name = "";
    private String phone = "";
    private String email = "";
    private String password = "";

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setEmail(String email) {
        // This rejects null with a NullPointerException, and the other three setters do the same,
        // so every getter returns a non-null string.
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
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
