package myaccount.ui;

import app.vivo.care.presentation.myAccount.MyAccountFragment;

/**
 * HiltMyAccountFragment casts the result of generatedComponent() to this type before injecting.
 */
public interface MyAccountFragmentInjector {
    void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
