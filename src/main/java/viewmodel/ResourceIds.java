/*
 * Exposes the is_data_error view id as a constant in this package.
 */
package viewmodel;

import app.vivo.care.R;

public final class ResourceIds {
    public static final int resourceId = R.id.is_data_error;
}
