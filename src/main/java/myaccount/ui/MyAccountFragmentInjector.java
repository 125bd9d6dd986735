package myaccount.ui;

import app.vivo.care.presentation.myAccount.MyAccountFragment;

/**
 * HiltFragmentBase casts the result of h() to this type before injecting.
 */
public interface MyAccountFragmentInjector {
    void inject(MyAccountFragment myAccountFragment);
}
