/*
 * Builds and holds the app's object graph in nested Dagger and Hilt layers: one root per
 * application, then retained-activity, activity, fragment and view model components, each keeping
 * references to its parents. The root wires thirteen app-wide bindings, from preferences and the
 * user session through Gson, OkHttp and Retrofit to the home and auth services, repositories and
 * use cases. Each of these is built at most once, through a DoubleCheck-wrapped SwitchingProvider
 * chosen by an integer id. View model components build a fresh view model on every provider call,
 * passing in the root's shared use cases and a new UserLocalUseCase. Activities and fragments
 * reach those view models through a factory that pairs a set of view model keys with the
 * class-name map of a new view model component.
 */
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
import auth.AuthRemoteDataSource;
import auth.AuthServices;
import authdomain.AuthRepository;
import cart.CartViewModelKey;
import changepassword.ChangePasswordViewModelKey;
import checkout.CheckoutViewModelKey;
import contactus.ContactUsViewModelKey;
import forgetpassword.ForgetPasswordViewModelKey;
import home.HomeViewModelKey;
import home.HomeRemoteDataSource;
import home.HomeServices;
import api.ApiService;
import usecase.HomeUseCase;
import intro.IntroViewModelKey;
import language.LanguageViewModelKey;
import usersession.UserSession;
import login.LoginViewModelKey;
import solvitec.MapViewModelNameProvider;
import di.AppPreferencesProvider;
import di.AuthServicesProvider;
import di.GsonProvider;
import di.HeadersInterceptorProvider;
import di.HomeRepositoryProvider;
import di.HomeServicesProvider;
import di.HomeUseCaseProvider;
import di.UserSessionProvider;
import di.LoggingInterceptorProvider;
import di.OkHttpClientProvider;
import di.AuthRepositoryProvider;
import di.RepositoryModule;
import di.RetrofitProvider;
import di.UseCaseModule;
import di.AuthUseCaseProvider;
import myaccount.ui.MyAccountViewModelKey;
import orderdetails.OrderDetailsViewModelKey;
import orders.OrdersViewModelKey;
import preferences.AppPreferences;
import privacy.PrivacyViewModelKey;
import profile.ProfileViewModelKey;
import register.RegisterViewModelNameProvider;
import servicedetails.ServiceDetailsViewModelKey;
import services.ServicesViewModelKey;
import settings.SettingsViewModelKey;
import usecase.AuthUseCase;
import usecase.UserLocalUseCase;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component, created only through Builder, whose build() calls the private constructor. Every
 * nested component keeps a componentImpl reference back to this object to read its providers and
 * modules.
 */
public final class DaggerHiltAppComponent extends HiltAppComponent {
    /**
     * Supplies the Context used by AppPreferences (id 1) and OkHttpClient (id 7), and the
     * Application given to the view model factory; set once in the constructor.
     */
    private final ApplicationContextModule contextModule;

    /**
     * Passed into the UserSession (id 0), home repository (id 3) and auth repository (id 11)
     * providers.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Passed into the HomeUseCase (id 2) and AuthUseCase (id 10) providers.
     */
    private final UseCaseModule useCaseModule;

    /**
     * Read by the UserSession (id 0) and headers interceptor (id 8) bindings, so both share the
     * one cached AppPreferences.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Holds the UserSession (id 0), which is built from AppPreferences.
     */
    private Provider<UserSession> userSessionProvider;

    /**
     * Read only by the Retrofit binding (id 5).
     */
    private Provider<Gson> gsonProvider;

    /**
     * Built with no inputs (id 9) and read only by the OkHttpClient binding.
     */
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Read only by the Retrofit binding, which therefore carries both interceptors.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Built from the shared AppPreferences (id 8) and handed to the OkHttpClient binding.
     */
    private Provider<Interceptor> headersInterceptorProvider;

    /**
     * Built from the shared Retrofit (id 4); createHomeRemoteDataSource is its only reader.
     */
    private Provider<HomeServices> homeServicesProvider;

    /**
     * Shared by the home services (id 4) and auth services (id 12) bindings, so both service
     * interfaces come from the same Retrofit instance.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Read by the root's view model cases; the cached instance is the same one across all view
     * model components.
     */
    private Provider<HomeUseCase> homeUseCaseProvider;

    /**
     * Holds the ApiService returned by provideHomeRepository (id 3), which HomeUseCase (id 2)
     * receives.
     */
    private Provider<ApiService> homeRepositoryProvider;

    /**
     * Holds the result of id 11, consumed by the AuthUseCase binding (id 10).
     */
    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * Holds the result of id 10, shared by every view model that takes an AuthUseCase.
     */
    private Provider<AuthUseCase> authUseCaseProvider;

    /**
     * Holds the result of id 12; createAuthRemoteDataSource is its only reader.
     */
    private Provider<AuthServices> authServicesProvider;

    /**
     * Handed to every SwitchingProvider and nested builder so they read this root's fields when
     * they run.
     */
    private final DaggerHiltAppComponent componentImpl = this;

    /**
     * The modules are stored before initialize runs, and Builder.build() has already made sure
     * that none of the three is null.
     */
    private DaggerHiltAppComponent(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam) {
        this.contextModule=applicationContextModuleParam;
        this.repositoryModule=repositoryModuleParam;
        this.useCaseModule=useCaseModuleParam;
        // This must run inside the constructor so every provider field is set before any component
        // method or nested component can call get() on it.
        initialize(applicationContextModuleParam, repositoryModuleParam, useCaseModuleParam);

    }

    /**
     * This returns a new object on every call, but only SwitchingProvider id 11 calls it, and that
     * result is cached, so in practice it runs once per root.
     */
    private AuthRemoteDataSource createAuthRemoteDataSource() {
        return new AuthRemoteDataSource(authServicesProvider.get());
    }

    /**
     * Like createAuthRemoteDataSource, this is called only from the cached id 3 binding, so it
     * runs once per root.
     */
    private HomeRemoteDataSource createHomeRemoteDataSource() {
        return new HomeRemoteDataSource(homeServicesProvider.get());
    }

    /**
     * Returns a new UserLocalUseCase on every call, each wrapping the one UserSession from
     * userSessionProvider. The HomeUseCase and AuthUseCase bindings call this.
     */
    private UserLocalUseCase createUserLocalUseCase() {
        return new UserLocalUseCase(userSessionProvider.get());
    }

    /**
     * Each call returns a new, empty builder; setContextModule must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order does not matter, because a SwitchingProvider reads root fields only inside
     * get(), which cannot run until this method returns. DoubleCheck makes the first get() build
     * the value and every later get() return that same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {
        // Ids do not follow field order, but each must match the SwitchingProvider case that
        // builds the field's type. For example, giving this field id 0 would make
        // appPreferencesProvider.get() return a UserSession, and its callers would then fail with
        // ClassCastException.
        this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(componentImpl, 1));
        this.userSessionProvider = DoubleCheck.provider(new SwitchingProvider<UserSession>(componentImpl, 0));
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(componentImpl, 6));
        this.headersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(componentImpl, 8));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(componentImpl, 9));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(componentImpl, 7));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(componentImpl, 5));
        this.homeServicesProvider = DoubleCheck.provider(new SwitchingProvider<HomeServices>(componentImpl, 4));
        this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(componentImpl, 3));
        this.homeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HomeUseCase>(componentImpl, 2));
        this.authServicesProvider = DoubleCheck.provider(new SwitchingProvider<AuthServices>(componentImpl, 12));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(componentImpl, 11));
        this.authUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthUseCase>(componentImpl, 10));
    }

    @Override
    public void injectApplication(MyApplication myApplication) {

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns the immutable empty set, so no value is contributed for this flag.
        return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a fresh builder, and each of its build() calls makes a new retained
     * component, so that layer is never shared between calls; only the root's bindings are.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(componentImpl);
    }

    /**
     * Only the context module can be set. repositoryModule and useCaseModule have no setters, so
     * build() always fills them with fresh default instances.
     */
    public static final class Builder {
        /**
         * Stays null until setContextModule is called; build() refuses to proceed while it is
         * null.
         */
        private ApplicationContextModule contextModule;

        private RepositoryModule repositoryModule;

        private UseCaseModule useCaseModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once on null, so the error
         * points at this call rather than at build(); calling it again replaces the earlier
         * module.
         */
        public Builder setContextModule(ApplicationContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * Each call makes an independent root with its own cached bindings. Because the default
         * modules are stored back into the builder's fields, a second build() reuses the same
         * RepositoryModule and UseCaseModule objects.
         */
        public HiltAppComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule if setContextModule was
            // never called.
            Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }
            return new DaggerHiltAppComponent(contextModule, repositoryModule, useCaseModule);
        }
    }

    /**
     * Needs no arguments from its caller; build() only links the new retained component to the
     * root.
     */
    private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        private final DaggerHiltAppComponent componentImpl;

        private ActivityRetainedComponentBuilderImpl(DaggerHiltAppComponent componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public HiltActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(componentImpl);
        }
    }

    /**
     * Owns one ActivityRetainedLifecycle and acts as the parent of the activity and view model
     * components built from it.
     */
    private static final class ActivityRetainedComponentImpl extends HiltActivityRetainedComponent {
        /**
         * Wrapped by DoubleCheck, so one lifecycle object is made per retained component, however
         * many times the getter runs.
         */
        private Provider activityRetainedLifecycleProvider;

        /**
         * Passed to the lifecycle provider and to the activity builders so they link back to this
         * retained component.
         */
        private final ActivityRetainedComponentImpl self = this;

        private final DaggerHiltAppComponent componentImpl;

        private ActivityRetainedComponentImpl(DaggerHiltAppComponent componentImpl) {
            this.componentImpl = componentImpl;

            // Called from the constructor so the lifecycle provider exists before
            // getActivityRetainedLifecycle can be reached.
            initProvider();
        }

        private void initProvider() {
            // Id 0 is the only case RetainedSwitchingProvider handles.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider<>(componentImpl, self, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call, tied to this retained component; view models created
            // under its activities hang from this retained layer.
            return new ActivityComponentBuilderImpl(componentImpl, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast is needed because activityRetainedLifecycleProvider is a raw type.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * Selects a binding of the retained layer by id when get() runs.
         */
        private static final class RetainedSwitchingProvider<T> implements Provider<T> {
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
                    // A new lifecycle object on every call; the DoubleCheck wrapper around this
                    // provider is what keeps it to one.
                    case 0:  return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    // Any id other than 0 throws AssertionError carrying that id.
                    default:  throw new AssertionError(id);
                }

            }
        }
    }

    /**
     * activity() must be given the Activity before build(), which checks it before building.
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        /**
         * Stays null until activity() is called; build() refuses to proceed while it is null.
         */
        private Activity activity;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ActivityComponentBuilderImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // Rejects null at once with NullPointerException, so the failure shows at this call.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HiltActivityComponent build() {
            // Throws IllegalStateException naming Activity if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(componentImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Links one activity to its retained component and the root, and serves as the source of the
     * view model factory for itself and its fragments.
     */
    private static final class ActivityComponentImpl extends HiltActivityComponent {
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
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component along so each fragment component can delegate
            // getHiltInternalFactoryFactory back to it.
            return new FragmentComponentBuilderImpl(componentImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Builds a new factory on every call from three parts: the Application taken from the
         * root's context module, the key set below, and a fresh ViewModelComponentBuilderImpl.
         * That builder is tied to the retained component rather than to this activity, so view
         * models depend only on the root and retained layers.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextModule), getHiltViewModelKeys(), new ViewModelComponentBuilderImpl(componentImpl, activityRetainedCImpl));
        }

        /**
         * Builds a new set of 22 keys on each call, one for each of the 22 entries in
         * getHiltViewModelMap; SetBuilder is sized to 22 up front. Adding a view model means
         * adding an entry here and in that map, plus a provider field, an id and a switch case.
         */
        public Set<String> getHiltViewModelKeys() {
            return SetBuilder.<String>newSetBuilder(22).add(AboutViewModelKey.getViewModelKey()).add(AddAddressViewModelNameHolder.getViewModelName()).add(AddressListViewModelKey.getViewModelKey()).add(CartViewModelKey.getViewModelKey()).add(ChangePasswordViewModelKey.getViewModelKey()).add(CheckoutViewModelKey.getViewModelKey()).add(ContactUsViewModelKey.getViewModelKey()).add(ForgetPasswordViewModelKey.getViewModelKey()).add(HomeViewModelKey.getViewModelKey()).add(IntroViewModelKey.getViewModelKey()).add(LanguageViewModelKey.getViewModelKey()).add(LoginViewModelKey.getViewModelKey()).add(MapViewModelNameProvider.getViewModelKey()).add(MyAccountViewModelKey.getViewModelKey()).add(OrderDetailsViewModelKey.getViewModelKey()).add(OrdersViewModelKey.getViewModelKey()).add(PrivacyViewModelKey.getViewModelKey()).add(ProfileViewModelKey.getViewModelKey()).add(RegisterViewModelNameProvider.provideRegisterViewModelName()).add(ServiceDetailsViewModelKey.getViewModelKey()).add(ServicesViewModelKey.getViewModelKey()).add(SettingsViewModelKey.getViewModelKey()).build();
        }
    }

    /**
     * Same pattern for fragments: fragment() takes the Fragment, and build() checks it and builds.
     */
    private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        /**
         * Stays null until fragment() is called; build() refuses to proceed while it is null.
         */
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
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // Rejects null at once with NullPointerException.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public HiltFragmentComponent build() {
            // Throws IllegalStateException naming Fragment if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(componentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Links one fragment to its activity, retained and root components; its view model factory is
     * its activity's.
     */
    private static final class FragmentComponentImpl extends HiltFragmentComponent {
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
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    /**
     * View model builder. savedStateHandle() takes the SavedStateHandle, and build() checks it before building.
     */
    private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle() is called; build() refuses to proceed while it is
         * null.
         */
        private SavedStateHandle savedStateHandle;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ViewModelComponentBuilderImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
            // Rejects null at once with NullPointerException.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public HiltViewModelComponent build() {
            // Throws IllegalStateException naming SavedStateHandle if savedStateHandle() was never
            // called; each build() makes a separate view model component.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponentImpl(componentImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * Holds 22 uncached view model providers, one per map entry; each get() on any of them returns
     * a new view model.
     */
    private static final class ViewModelComponentImpl extends HiltViewModelComponent {
        private Provider<AboutViewModel> aboutViewModelProvider;

        private Provider<AddAddressViewModel> addAddressViewModelProvider;

        private Provider<AddressListViewModel> addressListViewModelProvider;

        private Provider<CartViewModel> cartViewModelProvider;

        private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        private Provider<CheckoutViewModel> checkoutViewModelProvider;

        private Provider<ContactUsViewModel> contactUsViewModelProvider;

        private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<IntroViewModel> introViewModelProvider;

        private Provider<LanguageViewModel> languageViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MapViewModel> mapViewModelProvider;

        private Provider<MyAccountViewModel> myAccountViewModelProvider;

        private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

        private Provider<OrdersViewModel> ordersViewModelProvider;

        private Provider<PrivacyViewModel> privacyViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<RegisterViewModel> registerViewModelProvider;

        private Provider<ServiceDetailsViewModel> serviceDetailsViewModelProvider;

        private Provider<ServicesViewModel> servicesViewModelProvider;

        private Provider<SettingsViewModel> settingsViewModelProvider;

        /**
         * Handed to each ViewModelSwitchingProvider so it can call this component's
         * createUserLocalUseCase.
         */
        private final ViewModelComponentImpl viewModelImpl = this;

        private final DaggerHiltAppComponent componentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ViewModelComponentImpl(DaggerHiltAppComponent componentImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            // Runs in the constructor so all 22 provider fields are set before getHiltViewModelMap
            // can hand them out.
            initialize(savedStateHandle);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // These are not wrapped by DoubleCheck.provider, unlike the app-wide providers. Each id must match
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
         * Same as the root's createUserLocalUseCase: each view model that needs one gets a fresh
         * UserLocalUseCase, all wrapping the root's single UserSession field.
         */
        private UserLocalUseCase createUserLocalUseCase() {
            return new UserLocalUseCase(componentImpl.userSessionProvider.get());
        }

        // Keys are the fully qualified view model class names.
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Builds a new map on each call; the raw Provider casts let each typed provider sit in
            // a Map of Provider<ViewModel>. Because each key string must equal the class's full
            // name, moving or renaming a view model class means changing its string here. For
            // example, the MapViewModel key leads to mapViewModelProvider (id 12), whose get()
            // builds a new MapViewModel with a fresh UserLocalUseCase.
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(22).put("app.vivo.care.presentation.settings.aboutUs.AboutViewModel", ((Provider) (aboutViewModelProvider))).put("app.vivo.care.presentation.address.add.AddAddressViewModel", ((Provider) (addAddressViewModelProvider))).put("app.vivo.care.presentation.address.list.viewModel.AddressListViewModel", ((Provider) (addressListViewModelProvider))).put("app.vivo.care.presentation.cart.CartViewModel", ((Provider) (cartViewModelProvider))).put("app.vivo.care.presentation.auth.changePassword.ChangePasswordViewModel", ((Provider) (changePasswordViewModelProvider))).put("app.vivo.care.presentation.checkout.CheckoutViewModel", ((Provider) (checkoutViewModelProvider))).put("app.vivo.care.presentation.myAccount.contact.ContactUsViewModel", ((Provider) (contactUsViewModelProvider))).put("app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordViewModel", ((Provider) (forgetPasswordViewModelProvider))).put("app.vivo.care.presentation.home.viewModel.HomeViewModel", ((Provider) (homeViewModelProvider))).put("app.vivo.care.presentation.auth.intro.IntroViewModel", ((Provider) (introViewModelProvider))).put("app.vivo.care.presentation.settings.language.LanguageViewModel", ((Provider) (languageViewModelProvider))).put("app.vivo.care.presentation.auth.login.LoginViewModel", ((Provider) (loginViewModelProvider))).put("app.vivo.care.presentation.map.MapViewModel", ((Provider) (mapViewModelProvider))).put("app.vivo.care.presentation.myAccount.MyAccountViewModel", ((Provider) (myAccountViewModelProvider))).put("app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel", ((Provider) (orderDetailsViewModelProvider))).put("app.vivo.care.presentation.orders.viewModel.OrdersViewModel", ((Provider) (ordersViewModelProvider))).put("app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel", ((Provider) (privacyViewModelProvider))).put("app.vivo.care.presentation.profile.ProfileViewModel", ((Provider) (profileViewModelProvider))).put("app.vivo.care.presentation.auth.register.RegisterViewModel", ((Provider) (registerViewModelProvider))).put("app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel", ((Provider) (serviceDetailsViewModelProvider))).put("app.vivo.care.presentation.service.viewModel.ServicesViewModel", ((Provider) (servicesViewModelProvider))).put("app.vivo.care.presentation.settings.SettingsViewModel", ((Provider) (settingsViewModelProvider))).build();
        }

        /**
         * Reaches the app-wide use cases through the root and createUserLocalUseCase through its own
         * view model component.
         */
        private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            /**
             * Provides the app-wide HomeUseCase and AuthUseCase through its cached providers.
             */
            private final DaggerHiltAppComponent componentImpl;

            private final ActivityRetainedComponentImpl activityRetainedCImpl;

            /**
             * The component whose createUserLocalUseCase supplies each fresh UserLocalUseCase.
             */
            private final ViewModelComponentImpl viewModelCImpl;

            /**
             * Fixed at construction and matched against the cases in get().
             */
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
                // Argument order follows each constructor and varies between cases; for example,
                // CheckoutViewModel takes the HomeUseCase first and the UserLocalUseCase second,
                // while CartViewModel takes them the other way round.
                switch (id) {
                    // The first view model to read homeUseCaseProvider triggers the root's whole
                    // home chain; later view models get the cached HomeUseCase.
                    case 0:  return (T) new AboutViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get());

                    case 1:  return (T) new AddAddressViewModel(componentImpl.homeUseCaseProvider.get());

                    case 2:  return (T) new AddressListViewModel(componentImpl.homeUseCaseProvider.get());

                    case 3:  return (T) new CartViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get());

                    case 4:  return (T) new ChangePasswordViewModel(componentImpl.authUseCaseProvider.get());

                    case 5:  return (T) new CheckoutViewModel(componentImpl.homeUseCaseProvider.get(), viewModelCImpl.createUserLocalUseCase());

                    case 6:  return (T) new ContactUsViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get());

                    case 7:  return (T) new ForgetPasswordViewModel(componentImpl.authUseCaseProvider.get());

                    case 8:  return (T) new HomeViewModel(componentImpl.homeUseCaseProvider.get(), viewModelCImpl.createUserLocalUseCase());

                    case 9:  return (T) new IntroViewModel(componentImpl.authUseCaseProvider.get());

                    // One of two three-argument cases, with 21: a fresh UserLocalUseCase, then the
                    // shared AuthUseCase, then the shared HomeUseCase.
                    case 10:  return (T) new LanguageViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.authUseCaseProvider.get(), componentImpl.homeUseCaseProvider.get());

                    case 11:  return (T) new LoginViewModel(componentImpl.authUseCaseProvider.get());

                    // The only case that takes nothing but a UserLocalUseCase, so it never touches
                    // the network bindings.
                    case 12:  return (T) new MapViewModel(viewModelCImpl.createUserLocalUseCase());

                    case 13:  return (T) new MyAccountViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.authUseCaseProvider.get());

                    case 14:  return (T) new OrderDetailsViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get());

                    case 15:  return (T) new OrdersViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get());

                    case 16:  return (T) new PrivacyViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get());

                    case 17:  return (T) new ProfileViewModel(componentImpl.authUseCaseProvider.get());

                    case 18:  return (T) new RegisterViewModel(componentImpl.authUseCaseProvider.get());

                    case 19:  return (T) new ServiceDetailsViewModel(componentImpl.homeUseCaseProvider.get(), viewModelCImpl.createUserLocalUseCase());

                    case 20:  return (T) new ServicesViewModel(componentImpl.homeUseCaseProvider.get());

                    case 21:  return (T) new SettingsViewModel(viewModelCImpl.createUserLocalUseCase(), componentImpl.homeUseCaseProvider.get(), componentImpl.authUseCaseProvider.get());

                    // Any id outside 0 to 21 throws AssertionError carrying that id.
                    default:  throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One class serves all thirteen root bindings, chosen by id; it reads the root's fields only
     * when get() runs, so it depends on initialize having finished.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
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
            // Worked chain for the first homeUseCaseProvider.get(): id 2 asks for id 3, which
            // calls createHomeRemoteDataSource and so needs id 4. Id 4 needs id 5, which needs id
            // 6 and id 7; id 7 needs id 8 (which needs id 1), id 9 and the Context. Back in id 2,
            // createUserLocalUseCase needs id 0, which reuses the cached id 1. DoubleCheck stores
            // each result, so every step runs once per root.
            switch (id) {
                // The UserSession is built from the RepositoryModule instance and AppPreferences.
                case 0:  return (T) UserSessionProvider.provideUserSession(componentImpl.repositoryModule, componentImpl.appPreferencesProvider.get());

                // Both UserSession (id 0) and the headers interceptor (id 8) read this through the
                // cached appPreferencesProvider.
                case 1:  return (T) AppPreferencesProvider.provideAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.contextModule));

                // The UserLocalUseCase made here is new, but since this result is cached, the
                // HomeUseCase keeps that one object for the life of the root.
                case 2:  return (T) HomeUseCaseProvider.provideHomeUseCase(componentImpl.useCaseModule, componentImpl.homeRepositoryProvider.get(), componentImpl.createUserLocalUseCase());

                // Runs once per root, since its provider is cached, so only one
                // HomeRemoteDataSource is ever made here.
                case 3:  return (T) HomeRepositoryProvider.provideHomeRepository(componentImpl.repositoryModule, componentImpl.createHomeRemoteDataSource());

                case 4:  return (T) HomeServicesProvider.provideHomeServices(componentImpl.retrofitProvider.get());

                // Reads the cached Gson and OkHttpClient, so the home and auth services share one
                // client.
                case 5:  return (T) RetrofitProvider.provideRetrofit(componentImpl.gsonProvider.get(), componentImpl.okHttpClientProvider.get());

                case 6:  return (T) GsonProvider.provideGson();

                // Combines both interceptors with the application Context from the root's context
                // module.
                case 7:  return (T) OkHttpClientProvider.provideOkHttpClient(componentImpl.headersInterceptorProvider.get(), componentImpl.loggingInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.contextModule));

                case 8:  return (T) HeadersInterceptorProvider.provideHeadersInterceptor(componentImpl.appPreferencesProvider.get());

                case 9:  return (T) LoggingInterceptorProvider.provideLoggingInterceptor();

                // Mirrors id 2: a cached AuthRepository plus a new UserLocalUseCase that the
                // cached AuthUseCase keeps.
                case 10:  return (T) AuthUseCaseProvider.provideAuthUseCase(componentImpl.useCaseModule, componentImpl.authRepositoryProvider.get(), componentImpl.createUserLocalUseCase());

                case 11:  return (T) AuthRepositoryProvider.provideAuthRepository(componentImpl.repositoryModule, componentImpl.createAuthRemoteDataSource());

                // Uses the same cached Retrofit as the home services (id 4).
                case 12:  return (T) AuthServicesProvider.provideAuthServices(componentImpl.retrofitProvider.get());

                // Any id outside 0 to 12 throws AssertionError carrying that id.
                default:  throw new AssertionError(id);
            }
        }
    }
}
