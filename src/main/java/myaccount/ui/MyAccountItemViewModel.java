/*
 * Holds one account row's model and its list position for the item layout. MyAccountAdapter builds
 * a new one on every bind, so both values stay fixed for that binding.
 */
package myaccount.ui;

import app.base.BaseViewModel;
import app.vivo.care.domain.home.use_case.MyAccountModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccountItemViewModel extends BaseViewModel {
    private final MyAccountModel model;
    private final int position;

    public MyAccountItemViewModel(MyAccountModel model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.position = position;
    }

    public final MyAccountModel getModel() {
        return this.model;
    }

    public final int getPosition() {
        return this.position;
    }
}
