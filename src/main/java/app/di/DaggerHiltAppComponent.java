package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.vivo.care.core.MyApplication;
import app.vivo.care.presentation.activity.AuthActivity;
import app.vivo.care.presentation.activity.HomeActivity;
import app.vivo.care.presentation.activity.SplashActivity;
import app.vivo.care.presentation.address.add.AddAddressFragment;
import app.vivo.care.presentation.address.add.AddAddressViewModel;
import app.vivo.care.presentation.address.list.AddressListFragment;
import app.vivo.care.presentation.address.list.viewModel.AddressListViewModel;
import app.vivo.care.presentation.auth.changePassword.ChangePasswordFragment;
import app.vivo.care.presentation.auth.changePassword.ChangePasswordViewModel;
import app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordFragment;
import app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordViewModel;
import app.vivo.care.presentation.auth.intro.IntroFragment;
import app.vivo.care.presentation.auth.intro.IntroViewModel;
import app.vivo.care.presentation.auth.login.LoginFragment;
import app.vivo.care.presentation.auth.login.LoginViewModel;
import app.vivo.care.presentation.auth.register.RegisterFragment;
import app.vivo.care.presentation.auth.register.RegisterViewModel;
import app.vivo.care.presentation.cart.CartFragment;
import app.vivo.care.presentation.cart.CartViewModel;
import app.vivo.care.presentation.category.CategoriesFragment;
import app.vivo.care.presentation.checkout.CheckoutFragment;
import app.vivo.care.presentation.checkout.CheckoutViewModel;
import app.vivo.care.presentation.home.HomeFragment;
import app.vivo.care.presentation.home.viewModel.HomeViewModel;
import app.vivo.care.presentation.map.MapFragment;
import app.vivo.care.presentation.map.MapViewModel;
import app.vivo.care.presentation.myAccount.MyAccountFragment;
import app.vivo.care.presentation.myAccount.MyAccountViewModel;
import app.vivo.care.presentation.myAccount.contact.ContactUsFragment;
import app.vivo.care.presentation.myAccount.contact.ContactUsViewModel;
import app.vivo.care.presentation.myAccount.language.LanguageFragment;
import app.vivo.care.presentation.orderDetails.OrderDetailsFragment;
import app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel;
import app.vivo.care.presentation.orders.OrdersFragment;
import app.vivo.care.presentation.orders.viewModel.OrdersViewModel;
import app.vivo.care.presentation.profile.ProfileFragment;
import app.vivo.care.presentation.profile.ProfileViewModel;
import app.vivo.care.presentation.service.ServicesFragment;
import app.vivo.care.presentation.service.viewModel.ServicesViewModel;
import app.vivo.care.presentation.serviceDetails.ServiceDetailsFragment;
import app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel;
import app.vivo.care.presentation.settings.SettingsViewModel;
import app.vivo.care.presentation.settings.aboutUs.AboutUsFragment;
import app.vivo.care.presentation.settings.aboutUs.AboutViewModel;
import app.vivo.care.presentation.settings.language.LanguageViewModel;
import app.vivo.care.presentation.settings.privacy.PrivacyFragment;
import app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel;
import app.vivo.care.presentation.splash.SplashFirstFragment;

import aboutus.AboutViewModelKey;
import addaddress.AddAddressViewModelNameHolder;
import addresslist.AddressListViewModelKey;
import authdata.AuthRemoteDataSource;
import authdata.AuthServices;
import authrepo.AuthRepository;
import cart.CartViewModelKey;
import j2.ChangePasswordViewModelKey;
import checkout.CheckoutViewModelKey;
import contactus.ContactUsViewModelKey;
import forgetpassword.ForgetPasswordViewModelKey;
import home.HomeViewModelKey;
import s1.HomeRemoteDataSource;
import homedata.HomeServices;
import homerepo.HomeRepository;
import usecase.HomeUseCase;
import intro.IntroViewModelKey;
import language.LanguageViewModelKey;
import localstore.LocalAuthStore;
import login.LoginViewModelKey;
import solvitec.MapViewModelNameProvider;
import di.AppPreferencesProvider;
import di.AuthServicesProvider;
import di.GsonProvider;
import di.HeadersInterceptorProvider;
import di.HomeRepositoryProvider;
import di.HomeServicesProvider;
import di.HomeUseCaseProvider;
import di.LocalAuthStoreProvider;
import di.LoggingInterceptorProvider;
import di.OkHttpClientProvider;
import di.RemoteRepositoryProvider;
import di.RepositoryModule;
import di.RetrofitProvider;
import di.UseCaseModule;
import di.UserUseCaseProvider;
import myaccount.ui.MyAccountViewModelKey;
import orderdetails.OrderDetailsViewModelKey;
import orders.OrdersViewModelKey;
import preferences.AppPreferences;
import privacy.PrivacyViewModelKey;
import j3.ProfileViewModelKey;
import register.RegisterViewModelNameProvider;
import servicedetails.ServiceDetailsViewModelKey;
import services.ServicesViewModelKey;
import settings.SettingsViewModelKey;
import z1.AuthUseCase;
import z1.UserLocalUseCase;

import ec.u_2;

import hb.b0_2;
import hb.y_2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root component for the application. Every nested component keeps a reference to this instance
 * (componentImpl) and reads the app-wide provider fields from it, so those fields are shared by
 * every activity, fragment and view model built from it.
 */
public final class DaggerHiltAppComponent extends HiltAppComponent {
    private final x9.a_2 contextModule;

    /**
     * The field names here and below do not follow their types, so go by the declared type.
     * appModule is a RepositoryModule and repositoryModule is a UseCaseModule.
     */
    private final RepositoryModule appModule;

    private final UseCaseModule repositoryModule;

    /**
     * Holds AppPreferences (SwitchingProvider id 1), built from the application context.
     */
    private aa.a_2<AppPreferences> userRepositoryProvider;

    /**
     * Holds LocalAuthStore (id 0), which is built from AppPreferences.
     */
    private aa.a_2<LocalAuthStore> languageRepositoryProvider;

    /**
     * Holds the GsonProvider binding (id 6), which only the Retrofit binding reads.
     */
    private aa.a_2<t8.f_2> dataStoreProvider;

    /**
     * Holds the logging interceptor binding (id 9), which only the OkHttp binding reads.
     */
    private aa.a_2<ub.a_2> sessionProvider;

    /**
     * Holds the OkHttp client binding (id 7).
     */
    private aa.a_2<b0_2> contactRepositoryProvider;

    /**
     * Holds the headers interceptor binding (id 8), which is built from AppPreferences.
     */
    private aa.a_2<y_2> orderServiceProvider;

    /**
     * Holds HomeServices (id 4), created from the Retrofit binding.
     */
    private aa.a_2<HomeServices> cartRepositoryProvider;

    /**
     * Holds the Retrofit binding (id 5). HomeServices and AuthServices are both created from this
     * one field.
     */
    private aa.a_2<u_2> retrofitProvider;

    /**
     * Holds HomeUseCase (id 2), the top of the home chain: HomeUseCase, then HomeRepository,
     * HomeRemoteDataSource, HomeServices and Retrofit.
     */
    private aa.a_2<HomeUseCase> networkServiceProvider;

    /**
     * Holds HomeRepository (id 3).
     */
    private aa.a_2<HomeRepository> addressRepositoryProvider;

    /**
     * Holds AuthRepository (id 11).
     */
    private aa.a_2<AuthRepository> tokenManagerProvider;

    /**
     * Holds AuthUseCase (id 10), the top of the auth chain: AuthUseCase, then AuthRepository,
     * AuthRemoteDataSource, AuthServices and Retrofit.
     */
    private aa.a_2<AuthUseCase> authApiProvider;

    /**
     * Holds AuthServices (id 12).
     */
    private aa.a_2<AuthServices> orderApiProvider;

    /**
     * Self reference handed to every provider and child component so they can reach the fields
     * above.
     */
    private final DaggerHiltAppComponent componentImpl = this;

    private DaggerHiltAppComponent(x9.a_2 applicationContextModuleParam,
        RepositoryModule appModuleParam, UseCaseModule repositoryModuleParam) {
        this.contextModule=applicationContextModuleParam;
        this.appModule=appModuleParam;
        this.repositoryModule=repositoryModuleParam;
        // The module fields are assigned before initialize. Providers read them, and the sibling
        // provider fields, only inside get(), so no get() may run before this constructor returns.
        initialize(applicationContextModuleParam, appModuleParam, repositoryModuleParam);

    }

    /**
     * Builds a new AuthRemoteDataSource on each call; only the AuthServices inside it comes from
     * the shared field. The AuthRepository binding (id 11) calls this.
     */
    private AuthRemoteDataSource createOrderApi() {
        return new AuthRemoteDataSource(orderApiProvider.get());
    }

    /**
     * Builds a new HomeRemoteDataSource on each call around the shared HomeServices. The
     * HomeRepository binding (id 3) calls this.
     */
    private HomeRemoteDataSource createCartApi() {
        return new HomeRemoteDataSource(cartRepositoryProvider.get());
    }

    /**
     * Returns a new UserLocalUseCase on every call, each wrapping the one LocalAuthStore from
     * languageRepositoryProvider. The HomeUseCase and AuthUseCase bindings call this.
     */
    private UserLocalUseCase createTokenManager() {
        return new UserLocalUseCase(languageRepositoryProvider.get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final x9.a_2 applicationContextModuleParam,
        final RepositoryModule appModuleParam, final UseCaseModule repositoryModuleParam) {
        // Each field's id must match the case in SwitchingProvider.get() that builds its type. The
        // cast there is unchecked, so a wrong id shows up as a ClassCastException where the value
        // is used. Assignment order here does not matter, because get() reads sibling fields only
        // when called.
        this.userRepositoryProvider = z9.b_2.a(new SwitchingProvider<AppPreferences>(componentImpl, 1));
        this.languageRepositoryProvider = z9.b_2.a(new SwitchingProvider<LocalAuthStore>(componentImpl, 0));
        this.dataStoreProvider = z9.b_2.a(new SwitchingProvider<t8.f_2>(componentImpl, 6));
        this.orderServiceProvider = z9.b_2.a(new SwitchingProvider<y_2>(componentImpl, 8));
        this.sessionProvider = z9.b_2.a(new SwitchingProvider<ub.a_2>(componentImpl, 9));
        this.contactRepositoryProvider = z9.b_2.a(new SwitchingProvider<b0_2>(componentImpl, 7));
        this.retrofitProvider = z9.b_2.a(new SwitchingProvider<u_2>(componentImpl, 5));
        this.cartRepositoryProvider = z9.b_2.a(new SwitchingProvider<HomeServices>(componentImpl, 4));
        this.addressRepositoryProvider = z9.b_2.a(new SwitchingProvider<HomeRepository>(componentImpl, 3));
        this.networkServiceProvider = z9.b_2.a(new SwitchingProvider<HomeUseCase>(componentImpl, 2));
        this.orderApiProvider = z9.b_2.a(new SwitchingProvider<AuthServices>(componentImpl, 12));
        this.tokenManagerProvider = z9.b_2.a(new SwitchingProvider<AuthRepository>(componentImpl, 11));
        this.authApiProvider = z9.b_2.a(new SwitchingProvider<AuthUseCase>(componentImpl, 10));
    }

    /**
     * Nothing is injected into MyApplication. The call from HiltBaseApplication.onCreate only has
     * to return.
     */
    @Override
    public void injectApplication(MyApplication myApplication) {

    }

    /**
     * No feature is disabled, and the set is always empty.
     */
    @Override
    public Set<Boolean> getDisabledFeatures() {
        return Collections.<Boolean>emptySet();
    }

    @Override
    public v9.b_2 createActivityRetainedBuilder() {
        // Each call returns a new builder, and each build of it makes a new retained component.
        return new ActivityRetainedComponentBuilderImpl(componentImpl);
    }

    /**
     * Only the context module can be set. appModule and repositoryModule have no setters, so
     * build() always fills them with fresh default instances.
     */
    public static final class Builder {
        private x9.a_2 contextModule;

        private RepositoryModule appModule;

        private UseCaseModule repositoryModule;

        private Builder() {
        }

        public Builder setContextModule(x9.a_2 contextModule) {
            this.contextModule = z9.d_2.b(contextModule);
            return this;
        }

        public HiltAppComponent build() {
            // The context module is checked first because it is the only input build() cannot
            // create itself.
            z9.d_2.a(contextModule, x9.a_2.class);
            if (appModule == null) {
                this.appModule = new RepositoryModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new UseCaseModule();
            }
            return new DaggerHiltAppComponent(contextModule, appModule, repositoryModule);
        }
    }

    /**
     * Builder for a retained component. It carries only the root component.
     */
    private static final class ActivityRetainedComponentBuilderImpl implements v9.b_2 {
        private final DaggerHiltAppComponent componentImpl;

        private ActivityRetainedComponentBuilderImpl(DaggerHiltAppComponent componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public HiltActivityRetainedBase a() {
            return new ActivityRetainedComponentImpl(componentImpl);
        }
    }

    /**
     * Activity-retained component, sitting between the root and the activity components. It passes
     * itself to every ActivityComponentBuilderImpl it creates, so activities built from it share
     * this instance.
     */
    private static final class ActivityRetainedComponentImpl extends HiltActivityRetainedBase {
        private aa.a_2 activityRetainedProvider;

        private final ActivityRetainedComponentImpl self = this;

        private final DaggerHiltAppComponent componentImpl;

        private ActivityRetainedComponentImpl(DaggerHiltAppComponent componentImpl) {
            this.componentImpl = componentImpl;

            initProvider();
        }

        private void initProvider() {
            // The only retained binding is the lifecycle object returned by
            // getActivityRetainedLifecycle (id 0).
            this.activityRetainedProvider = z9.b_2.a(new RetainedSwitchingProvider<>(componentImpl, self, 0));
        }

        @Override
        public v9.a_2 createActivityBuilder() {
            return new ActivityComponentBuilderImpl(componentImpl, self);
        }

        @Override
        public r9.a_2 getActivityRetainedLifecycle() {
            // The cast is needed because activityRetainedProvider is a raw type.
            return (r9.a_2) activityRetainedProvider.get();
        }

        /**
         * Only id 0 is handled. Any other id throws AssertionError carrying the id.
         */
        private static final class RetainedSwitchingProvider<T> implements aa.a_2<T> {
            private final DaggerHiltAppComponent componentImpl;

            private final ActivityRetainedComponentImpl activityRetainedCImpl;

            private final int id;

            RetainedSwitchingProvider(DaggerHiltAppComponent componentImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
                this.componentImpl = componentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:  return (T) dagger.hilt.android.internal.managers.c_2.a();

                    default:  throw new AssertionError(id);
                }

            }
        }
    }

    /**
     * b() must be given the Activity before a(), which checks it before building.
     */
    private static final class ActivityComponentBuilderImpl implements v9.a_2 {
        private Activity activity;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ActivityComponentBuilderImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilderImpl b(Activity activity) {
            this.activity = z9.d_2.b(activity);
            return this;
        }

        @Override
        public HiltActivityBase a() {
            z9.d_2.a(activity, Activity.class);
            return new ActivityComponentImpl(componentImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Activity component. The three inject methods have empty bodies, so activities get no field
     * injection from here.
     */
    private static final class ActivityComponentImpl extends HiltActivityBase {
        private final ActivityComponentImpl activityCImpl = this;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ActivityComponentImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

        }

        @Override
        public void inject(SplashActivity splashActivity) {

        }

        @Override
        public void inject(AuthActivity authActivity) {

        }

        @Override
        public void inject(HomeActivity homeActivity) {

        }

        @Override
        public v9.c_2 e() {
            // Fragment builders receive this activity component, so fragments reach the same view
            // model factory as their activity.
            return new FragmentComponentBuilderImpl(componentImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public w9.a_2.c_2 a() {
            // Combines the application context, the allowed key set and a new
            // ViewModelComponentBuilderImpl. A new set and a new builder are made on every call.
            return w9.b_2.a(x9.b_2.a(componentImpl.contextModule), getHiltViewModelKeys(), new ViewModelComponentBuilderImpl(componentImpl, activityRetainedCImpl));
        }

        public Set<String> getHiltViewModelKeys() {
            // Key set for the 22 view models; the capacity 22 equals the number of entries added.
            // Each view model here also needs a class-name entry in getViewModelFactories and a
            // case in ViewModelSwitchingProvider, kept in step with this list.
            return z9.e_2.<String>c(22).a(AboutViewModelKey.getViewModelKey()).a(AddAddressViewModelNameHolder.getViewModelName()).a(AddressListViewModelKey.getViewModelKey()).a(CartViewModelKey.getViewModelKey()).a(ChangePasswordViewModelKey.getViewModelKey()).a(CheckoutViewModelKey.getViewModelKey()).a(ContactUsViewModelKey.getViewModelKey()).a(ForgetPasswordViewModelKey.getViewModelKey()).a(HomeViewModelKey.getViewModelKey()).a(IntroViewModelKey.getViewModelKey()).a(LanguageViewModelKey.getViewModelKey()).a(LoginViewModelKey.getViewModelKey()).a(MapViewModelNameProvider.getEncodedViewModelClassName()).a(MyAccountViewModelKey.getViewModelKey()).a(OrderDetailsViewModelKey.getViewModelKey()).a(OrdersViewModelKey.getViewModelKey()).a(PrivacyViewModelKey.getViewModelKey()).a(ProfileViewModelKey.getViewModelKey()).a(RegisterViewModelNameProvider.provideRegisterViewModelName()).a(ServiceDetailsViewModelKey.getViewModelKey()).a(ServicesViewModelKey.getViewModelKey()).a(SettingsViewModelKey.getViewModelKey()).b();
        }
    }

    /**
     * Same pattern for fragments: b() takes the Fragment, and a() checks it and builds.
     */
    private static final class FragmentComponentBuilderImpl implements v9.c_2 {
        private Fragment fragment;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private FragmentComponentBuilderImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
        @Override
        public FragmentComponentBuilderImpl b(Fragment fragment) {
            this.fragment = z9.d_2.b(fragment);
            return this;
        }

        @Override
        public HiltFragmentBase a() {
            z9.d_2.a(fragment, Fragment.class);
            return new FragmentComponentImpl(componentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment component. Every fragment inject method has an empty body.
     */
    private static final class FragmentComponentImpl extends HiltFragmentBase {
        private final FragmentComponentImpl fragmentCImpl = this;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private FragmentComponentImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
            Fragment fragmentParam) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

        }

        @Override
        public void injectSplashFirstFragment(SplashFirstFragment splashFirstFragment) {

        }

        @Override
        public void injectIntroFragment(IntroFragment introFragment) {

        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {

        }

        @Override
        public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {

        }

        @Override
        public void injectRegisterFragment(RegisterFragment registerFragment) {

        }

        @Override
        public void injectServiceDetailsFragment(ServiceDetailsFragment serviceDetailsFragment) {

        }

        @Override
        public void injectAddressListFragment(AddressListFragment addressListFragment) {

        }

        @Override
        public void injectAddAddressFragment(AddAddressFragment addAddressFragment) {

        }

        @Override
        public void injectMapFragment(MapFragment mapFragment) {

        }

        @Override
        public void injectServicesFragment(ServicesFragment servicesFragment) {

        }

        @Override
        public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {

        }

        @Override
        public void injectOrdersFragment(OrdersFragment ordersFragment) {

        }

        @Override
        public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {

        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {

        }

        @Override
        public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {

        }

        @Override
        public void injectLanguageFragment(LanguageFragment languageFragment) {

        }

        @Override
        public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {

        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {

        }

        @Override
        public void injectContactUsFragment(ContactUsFragment contactUsFragment) {

        }

        @Override
        public void injectPrivacyFragment(PrivacyFragment privacyFragment) {

        }

        @Override
        public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {

        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {

        }

        @Override
        public void injectCartFragment(CartFragment cartFragment) {

        }
        // Fragments share the view model factory of their activity.
        @Override
        public w9.a_2.c_2 getViewModelFactoryBuilder() {
            return activityCImpl.a();
        }
    }

    /**
     * View model builder. b() takes the SavedStateHandle, and a() checks it before building.
     */
    private static final class ViewModelComponentBuilderImpl implements v9.d_2 {
        private SavedStateHandle savedStateHandle;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ViewModelComponentBuilderImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl b(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = z9.d_2.b(savedStateHandle);
            return this;
        }

        @Override
        public HiltViewModelBase a() {
            z9.d_2.a(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(componentImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * View model component. It holds one provider per view model, numbered 0 to 21 in alphabetical
     * order of class name.
     */
    private static final class ViewModelComponentImpl extends HiltViewModelBase {
        private aa.a_2<AboutViewModel> aboutViewModelProvider;

        private aa.a_2<AddAddressViewModel> addAddressViewModelProvider;

        private aa.a_2<AddressListViewModel> addressListViewModelProvider;

        private aa.a_2<CartViewModel> cartViewModelProvider;

        private aa.a_2<ChangePasswordViewModel> changePasswordViewModelProvider;

        private aa.a_2<CheckoutViewModel> checkoutViewModelProvider;

        private aa.a_2<ContactUsViewModel> contactUsViewModelProvider;

        private aa.a_2<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

        private aa.a_2<HomeViewModel> homeViewModelProvider;

        private aa.a_2<IntroViewModel> introViewModelProvider;

        private aa.a_2<LanguageViewModel> languageViewModelProvider;

        private aa.a_2<LoginViewModel> loginViewModelProvider;

        private aa.a_2<MapViewModel> mapViewModelProvider;

        private aa.a_2<MyAccountViewModel> myAccountViewModelProvider;

        private aa.a_2<OrderDetailsViewModel> orderDetailsViewModelProvider;

        private aa.a_2<OrdersViewModel> ordersViewModelProvider;

        private aa.a_2<PrivacyViewModel> privacyViewModelProvider;

        private aa.a_2<ProfileViewModel> profileViewModelProvider;

        private aa.a_2<RegisterViewModel> registerViewModelProvider;

        private aa.a_2<ServiceDetailsViewModel> serviceDetailsViewModelProvider;

        private aa.a_2<ServicesViewModel> servicesViewModelProvider;

        private aa.a_2<SettingsViewModel> settingsViewModelProvider;

        private final ViewModelComponentImpl viewModelImpl = this;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ViewModelComponentImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandle);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // These are not wrapped by z9.b_2.a, unlike the app-wide providers. Each id must match
            // the case in ViewModelSwitchingProvider.get() that builds the field's class, since
            // that cast is unchecked.
            this.aboutViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 0);
            this.addAddressViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 1);
            this.addressListViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 2);
            this.cartViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 3);
            this.changePasswordViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 4);
            this.checkoutViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 5);
            this.contactUsViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 6);
            this.forgetPasswordViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 7);
            this.homeViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 8);
            this.introViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 9);
            this.languageViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 10);
            this.loginViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 11);
            this.mapViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 12);
            this.myAccountViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 13);
            this.orderDetailsViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 14);
            this.ordersViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 15);
            this.privacyViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 16);
            this.profileViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 17);
            this.registerViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 18);
            this.serviceDetailsViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 19);
            this.servicesViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 20);
            this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(componentImpl, activityRetainedCImpl, viewModelImpl, 21);
        }

        /**
         * Same as the root's createTokenManager: each view model that needs one gets a fresh
         * UserLocalUseCase, all wrapping the root's single LocalAuthStore field.
         */
        private UserLocalUseCase createTokenManager() {
            return new UserLocalUseCase(componentImpl.languageRepositoryProvider.get());
        }

        // Keys are the fully qualified view model class names.
        @Override
        public Map<String, aa.a_2<ViewModel>> getViewModelFactories() {
            // The capacity 22 equals the entry count. Each key must match the view model's fully
            // qualified class name exactly, and the compiler does not catch a mismatch in these
            // strings.
            return z9.c_2.<String, aa.a_2<ViewModel>>b(22).c("app.vivo.care.presentation.settings.aboutUs.AboutViewModel", ((aa.a_2) (aboutViewModelProvider))).c("app.vivo.care.presentation.address.add.AddAddressViewModel", ((aa.a_2) (addAddressViewModelProvider))).c("app.vivo.care.presentation.address.list.viewModel.AddressListViewModel", ((aa.a_2) (addressListViewModelProvider))).c("app.vivo.care.presentation.cart.CartViewModel", ((aa.a_2) (cartViewModelProvider))).c("app.vivo.care.presentation.auth.changePassword.ChangePasswordViewModel", ((aa.a_2) (changePasswordViewModelProvider))).c("app.vivo.care.presentation.checkout.CheckoutViewModel", ((aa.a_2) (checkoutViewModelProvider))).c("app.vivo.care.presentation.myAccount.contact.ContactUsViewModel", ((aa.a_2) (contactUsViewModelProvider))).c("app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordViewModel", ((aa.a_2) (forgetPasswordViewModelProvider))).c("app.vivo.care.presentation.home.viewModel.HomeViewModel", ((aa.a_2) (homeViewModelProvider))).c("app.vivo.care.presentation.auth.intro.IntroViewModel", ((aa.a_2) (introViewModelProvider))).c("app.vivo.care.presentation.settings.language.LanguageViewModel", ((aa.a_2) (languageViewModelProvider))).c("app.vivo.care.presentation.auth.login.LoginViewModel", ((aa.a_2) (loginViewModelProvider))).c("app.vivo.care.presentation.map.MapViewModel", ((aa.a_2) (mapViewModelProvider))).c("app.vivo.care.presentation.myAccount.MyAccountViewModel", ((aa.a_2) (myAccountViewModelProvider))).c("app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel", ((aa.a_2) (orderDetailsViewModelProvider))).c("app.vivo.care.presentation.orders.viewModel.OrdersViewModel", ((aa.a_2) (ordersViewModelProvider))).c("app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel", ((aa.a_2) (privacyViewModelProvider))).c("app.vivo.care.presentation.profile.ProfileViewModel", ((aa.a_2) (profileViewModelProvider))).c("app.vivo.care.presentation.auth.register.RegisterViewModel", ((aa.a_2) (registerViewModelProvider))).c("app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel", ((aa.a_2) (serviceDetailsViewModelProvider))).c("app.vivo.care.presentation.service.viewModel.ServicesViewModel", ((aa.a_2) (servicesViewModelProvider))).c("app.vivo.care.presentation.settings.SettingsViewModel", ((aa.a_2) (settingsViewModelProvider))).a();
        }

        /**
         * Reaches the app-wide use cases through the root and createTokenManager through its own
         * view model component.
         */
        private static final class ViewModelSwitchingProvider<T> implements aa.a_2<T> {
            private final DaggerHiltAppComponent componentImpl;

            private final ActivityRetainedComponentImpl activityRetainedCImpl;

            private final ViewModelComponentImpl viewModelCImpl;

            private final int id;

            ViewModelSwitchingProvider(DaggerHiltAppComponent componentImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl,
                ViewModelComponentImpl viewModelCImpl, int id) {
                this.componentImpl = componentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            // Creates a new instance of the view model selected by id.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Argument order differs between view models and must follow each constructor.
                    // For example, HomeViewModel takes HomeUseCase first, while AboutViewModel
                    // takes UserLocalUseCase first.
                    case 0:  return (T) new AboutViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get());

                    case 1:  return (T) new AddAddressViewModel(componentImpl.networkServiceProvider.get());

                    case 2:  return (T) new AddressListViewModel(componentImpl.networkServiceProvider.get());

                    case 3:  return (T) new CartViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get());

                    case 4:  return (T) new ChangePasswordViewModel(componentImpl.authApiProvider.get());

                    case 5:  return (T) new CheckoutViewModel(componentImpl.networkServiceProvider.get(), viewModelCImpl.createTokenManager());

                    case 6:  return (T) new ContactUsViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get());

                    case 7:  return (T) new ForgetPasswordViewModel(componentImpl.authApiProvider.get());

                    case 8:  return (T) new HomeViewModel(componentImpl.networkServiceProvider.get(), viewModelCImpl.createTokenManager());

                    case 9:  return (T) new IntroViewModel(componentImpl.authApiProvider.get());

                    case 10:  return (T) new LanguageViewModel(viewModelCImpl.createTokenManager(), componentImpl.authApiProvider.get(), componentImpl.networkServiceProvider.get());

                    case 11:  return (T) new LoginViewModel(componentImpl.authApiProvider.get());

                    case 12:  return (T) new MapViewModel(viewModelCImpl.createTokenManager());

                    case 13:  return (T) new MyAccountViewModel(viewModelCImpl.createTokenManager(), componentImpl.authApiProvider.get());

                    case 14:  return (T) new OrderDetailsViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get());

                    case 15:  return (T) new OrdersViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get());

                    case 16:  return (T) new PrivacyViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get());

                    case 17:  return (T) new ProfileViewModel(componentImpl.authApiProvider.get());

                    case 18:  return (T) new RegisterViewModel(componentImpl.authApiProvider.get());

                    case 19:  return (T) new ServiceDetailsViewModel(componentImpl.networkServiceProvider.get(), viewModelCImpl.createTokenManager());

                    case 20:  return (T) new ServicesViewModel(componentImpl.networkServiceProvider.get());

                    case 21:  return (T) new SettingsViewModel(viewModelCImpl.createTokenManager(), componentImpl.networkServiceProvider.get(), componentImpl.authApiProvider.get());

                    // initialize only assigns ids 0 to 21. Reaching this means a provider was
                    // built with an id that has no case.
                    default:  throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * App-wide provider. The ids 0 to 12 assigned in the root's initialize are the cases below.
     */
    private static final class SwitchingProvider<T> implements aa.a_2<T> {
        private final DaggerHiltAppComponent componentImpl;

        private final int id;

        SwitchingProvider(DaggerHiltAppComponent componentImpl, int id) {
            this.componentImpl = componentImpl;
            this.id = id;
        }

        // Creates the application-wide binding selected by id.
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                // LocalAuthStore is built from the RepositoryModule instance and AppPreferences.
                case 0:  return (T) LocalAuthStoreProvider.provideLocalAuthStore(componentImpl.appModule, componentImpl.userRepositoryProvider.get());

                case 1:  return (T) AppPreferencesProvider.provideAppPreferences(x9.c_2.a(componentImpl.contextModule));

                // Building HomeUseCase (id 2) pulls in ids 3, 4 and 5, and through Retrofit also
                // 6, 7, 8, 9 and 1.
                case 2:  return (T) HomeUseCaseProvider.provideHomeUseCase(componentImpl.repositoryModule, componentImpl.addressRepositoryProvider.get(), componentImpl.createTokenManager());

                case 3:  return (T) HomeRepositoryProvider.provideHomeRepository(componentImpl.appModule, componentImpl.createCartApi());

                case 4:  return (T) HomeServicesProvider.provideHomeServices(componentImpl.retrofitProvider.get());

                // Retrofit takes the Gson binding (id 6) and the OkHttp client (id 7).
                case 5:  return (T) RetrofitProvider.provideRetrofit(componentImpl.dataStoreProvider.get(), componentImpl.contactRepositoryProvider.get());

                case 6:  return (T) GsonProvider.provideGson();

                // The OkHttp client takes the headers interceptor (id 8), the logging interceptor
                // (id 9) and the application context.
                case 7:  return (T) OkHttpClientProvider.provideOkHttpClient(componentImpl.orderServiceProvider.get(), componentImpl.sessionProvider.get(), x9.c_2.a(componentImpl.contextModule));

                case 8:  return (T) HeadersInterceptorProvider.provideHeadersInterceptor(componentImpl.userRepositoryProvider.get());

                case 9:  return (T) LoggingInterceptorProvider.provideLoggingInterceptor();

                // AuthUseCase (id 10) pulls in ids 11 and 12, then the shared Retrofit chain.
                case 10:  return (T) UserUseCaseProvider.provideUserUseCase(componentImpl.repositoryModule, componentImpl.tokenManagerProvider.get(), componentImpl.createTokenManager());

                case 11:  return (T) RemoteRepositoryProvider.provideRemoteRepository(componentImpl.appModule, componentImpl.createOrderApi());

                case 12:  return (T) AuthServicesProvider.provideAuthServices(componentImpl.retrofitProvider.get());

                // Reaching here means an id assigned in initialize has no case.
                default:  throw new AssertionError(id);
            }
        }
    }
}
