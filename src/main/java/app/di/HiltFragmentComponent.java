/*
 * Declares one abstract inject method for each fragment built on HiltFragment, and inherits the
 * injector interfaces of the fragments that have their own Hilt base. A single component therefore
 * serves both kinds. Fragments with their own base, such as the add-address and address-list ones,
 * cast the component to their injector and never pass through injectFragment. injectFragment turns
 * a plain Fragment into the right typed call by testing its class in a fixed order. Because it is
 * final, the routing cannot be changed by the class that implements the abstract methods.
 */
package app.di;

import androidx.fragment.app.Fragment;

import addaddress.AddAddressInjector;
import addresslist.AddressListInjector;
import app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordFragment;
import app.vivo.care.presentation.auth.intro.IntroFragment;
import app.vivo.care.presentation.auth.login.LoginFragment;
import app.vivo.care.presentation.cart.CartFragment;
import app.vivo.care.presentation.checkout.CheckoutFragment;
import app.vivo.care.presentation.home.HomeFragment;
import app.vivo.care.presentation.myAccount.contact.ContactUsFragment;
import app.vivo.care.presentation.myAccount.language.LanguageFragment;
import app.vivo.care.presentation.orderDetails.OrderDetailsFragment;
import app.vivo.care.presentation.service.ServicesFragment;
import app.vivo.care.presentation.serviceDetails.ServiceDetailsFragment;
import app.vivo.care.presentation.settings.aboutUs.AboutUsFragment;
import app.vivo.care.presentation.settings.privacy.PrivacyFragment;
import app.vivo.care.presentation.splash.SplashFirstFragment;
import category.CategoriesInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import changepassword.ChangePasswordInjector;
import profile.ProfileInjector;
import myaccount.ui.MyAccountFragmentInjector;
import orders.OrdersFragmentInjector;
import register.RegisterFragmentInjector;
import solvitec.MapFragmentInjector;

/**
 * Base of the fragment component. The per-fragment Hilt bases cast it to their injector; the
 * fragments on HiltFragment are injected through injectFragment; DefaultViewModelFactories reads
 * getHiltInternalFactoryFactory.
 */
public abstract class HiltFragmentComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, AddAddressInjector, AddressListInjector,
        CategoriesInjector, ChangePasswordInjector, ProfileInjector, MyAccountFragmentInjector,
        OrdersFragmentInjector, RegisterFragmentInjector, MapFragmentInjector {

    /**
     * Each abstract method takes one concrete fragment class and is reached only through the
     * matching branch in injectFragment. Adding a fragment built on HiltFragment needs both a
     * method here and a branch there; otherwise it attaches without being injected.
     */
    public abstract void injectSplashFirstFragment(SplashFirstFragment splashFirstFragment);

    public abstract void injectIntroFragment(IntroFragment introFragment);

    public abstract void injectLoginFragment(LoginFragment loginFragment);

    public abstract void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);

    public abstract void injectServiceDetailsFragment(ServiceDetailsFragment serviceDetailsFragment);

    public abstract void injectServicesFragment(ServicesFragment servicesFragment);

    public abstract void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);

    public abstract void injectCheckoutFragment(CheckoutFragment checkoutFragment);

    public abstract void injectLanguageFragment(LanguageFragment languageFragment);

    public abstract void injectAboutUsFragment(AboutUsFragment aboutUsFragment);

    public abstract void injectContactUsFragment(ContactUsFragment contactUsFragment);

    public abstract void injectPrivacyFragment(PrivacyFragment privacyFragment);

    public abstract void injectHomeFragment(HomeFragment homeFragment);

    public abstract void injectCartFragment(CartFragment cartFragment);

    /**
     * Called once by HiltFragment on the first attach: injects the fragment through the method of
     * its class.
     */
    public final void injectFragment(Fragment fragment) {
        // The first matching instanceof wins. If one listed class extended another, the subclass
        // would have to be tested first or it would get the parent's injection. Example: a
        // LoginFragment fails the SplashFirstFragment and IntroFragment tests and goes to
        // injectLoginFragment on the third. A null fragment, or one of an unlisted class, matches
        // nothing and returns without injecting or failing.
        if (fragment instanceof SplashFirstFragment) injectSplashFirstFragment((SplashFirstFragment) fragment);
        else if (fragment instanceof IntroFragment) injectIntroFragment((IntroFragment) fragment);
        else if (fragment instanceof LoginFragment) injectLoginFragment((LoginFragment) fragment);
        else if (fragment instanceof ForgetPasswordFragment) injectForgetPasswordFragment((ForgetPasswordFragment) fragment);
        else if (fragment instanceof ServiceDetailsFragment) injectServiceDetailsFragment((ServiceDetailsFragment) fragment);
        else if (fragment instanceof ServicesFragment) injectServicesFragment((ServicesFragment) fragment);
        else if (fragment instanceof OrderDetailsFragment) injectOrderDetailsFragment((OrderDetailsFragment) fragment);
        else if (fragment instanceof CheckoutFragment) injectCheckoutFragment((CheckoutFragment) fragment);
        else if (fragment instanceof LanguageFragment) injectLanguageFragment((LanguageFragment) fragment);
        else if (fragment instanceof AboutUsFragment) injectAboutUsFragment((AboutUsFragment) fragment);
        else if (fragment instanceof ContactUsFragment) injectContactUsFragment((ContactUsFragment) fragment);
        else if (fragment instanceof PrivacyFragment) injectPrivacyFragment((PrivacyFragment) fragment);
        else if (fragment instanceof HomeFragment) injectHomeFragment((HomeFragment) fragment);
        else if (fragment instanceof CartFragment) injectCartFragment((CartFragment) fragment);
    }
}
