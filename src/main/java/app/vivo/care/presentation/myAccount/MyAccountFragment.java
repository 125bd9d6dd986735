/*
 * Shows the account menu as a list and routes taps on its rows. The constructor builds the
 * view-model lazy by hand. A FragmentSupplier wrapped in StoreOwnerSupplier gives the owner, held
 * in one unsynchronized lazy that the store, extras and factory suppliers all read, so the view
 * model lives in this fragment's own store. initViews binds the view model, attaches its adapter,
 * registers this fragment as the callback and fills four rows. onItemAction maps the tapped row's
 * id to a destination and gates most of them on a stored token.
 */
package app.vivo.care.presentation.myAccount;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import app.vivo.care.R;
import app.vivo.care.domain.home.use_case.MyAccountModel;
import app.vivo.care.presentation.activity.HomeActivity;

import app.base.ItemCallback;

import app.ui.binding.MyAccountBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import extensions.FragmentExtensionsKt;
import extensions.NavigationExtensionsKt;

import java.util.ArrayList;

import myaccount.ui.HiltMyAccountFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class MyAccountFragment extends HiltMyAccountFragment<MyAccountBinding> implements ItemCallback {
    @NotNull
    private final String tag = "MyAccountFragment";
    @NotNull
    private final Lazy<MyAccountViewModel> viewModelLazy;

    public MyAccountFragment() {
        // One owner lazy is shared by the store, extras and factory producers
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerSupplier(new FragmentSupplier(this)));
        // Nothing is resolved here; the owner, store, extras and factory are read only on the
        // first getValue, after the fragment is attached.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MyAccountViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(null, ownerLazy),
                new FactorySupplier(this, ownerLazy)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    public final MyAccountViewModel getViewModel() {
        // The lazy returns the same instance on every call after the first creation.
        return viewModelLazy.getValue();
    }

    @Override
    public void initViews() {
        getBinding().setViewModel(getViewModel());
        getBinding().servicesList.setAdapter(getViewModel().getAdapter());
        // Row taps come back to onItemAction with this fragment as the ItemCallback.
        getViewModel().getAdapter().setSubmitAction(this);

        // The ids 1 to 4 select the branch in onItemAction, which reads the id, not the position,
        // so reordering these rows does not change their behaviour.
        ArrayList<MyAccountModel> list = new ArrayList<>();
        list.add(new MyAccountModel(1, getString(R.string.my_profile), FragmentExtensionsKt.getDrawable(this, R.drawable.ic_profile)));
        list.add(new MyAccountModel(2, getString(R.string.my_addresses), FragmentExtensionsKt.getDrawable(this, R.drawable.ic_location)));
        list.add(new MyAccountModel(3, getString(R.string.change_password), FragmentExtensionsKt.getDrawable(this, R.drawable.ic_change_password)));
        list.add(new MyAccountModel(4, getString(R.string.language), FragmentExtensionsKt.getDrawable(this, R.drawable.ic_language)));
        getViewModel().getAdapter().addItems(list);
    }

    @Override
    public void onItemAction(@NotNull Object type, int position, @NotNull String constant) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(constant, "constant");

        // position indexes the adapter's current list and must be a valid index; the cast assumes
        // every entry is a MyAccountModel.
        Object item = getViewModel().getAdapter().getList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.adapter.list[position]");
        MyAccountModel myAccountModel = (MyAccountModel)item;

        // Only the "submit" constant leads to any action; every other constant is ignored.
        if (Intrinsics.areEqual(constant, "submit")) {
            // The boolean passed to checkToken is true only when the stored token is non-empty.
            // Example: tapping the row with id 3 and an empty token stops at the gate, while a
            // non-empty token can reach changePassword.
            switch (myAccountModel.getId()) {
                case 1: {
                    // When checkToken returns false, the handler returns without navigating. The
                    // same gate guards ids 2, 3 and 5.
                    if (!checkToken(!getViewModel().getUserLocalUseCase().getToken().isEmpty())) {
                        return;
                    }
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    View view = requireView();
                    Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                    // Every menu entry uses this same call shape; only the route name and the
                    // destination string differ.
                    NavigationExtensionsKt.navigateFromViewWithDefaults(context, view, "profile", "app.vivo.care.profile", null, false, 0, 56, null);
                    break;
                }

                case 2: {
                    if (!checkToken(!getViewModel().getUserLocalUseCase().getToken().isEmpty())) {
                        return;
                    }
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    View view = requireView();
                    Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                    NavigationExtensionsKt.navigateFromViewWithDefaults(context, view, "addressList", "app.vivo.care.add.address.list", null, false, 0, 56, null);
                    break;
                }

                case 3: {
                    if (!checkToken(!getViewModel().getUserLocalUseCase().getToken().isEmpty())) {
                        return;
                    }
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    View view = requireView();
                    Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                    NavigationExtensionsKt.navigateFromViewWithDefaults(context, view, "changePassword", "app.vivo.care.change.password", null, false, 0, 56, null);
                    break;
                }

                case 4: {
                    // The language entry is the only one with no checkToken gate, so it works
                    // without a stored token.
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    View view = requireView();
                    Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                    NavigationExtensionsKt.navigateFromViewWithDefaults(context, view, "language", "app.vivo.care.language", null, false, 0, 56, null);
                    break;
                }

                case 5: {
                    if (!checkToken(!getViewModel().getUserLocalUseCase().getToken().isEmpty())) {
                        return;
                    }
                    // The stored values are written and cleared first. Then every activity below
                    // in this task with the same affinity is finished, and HomeActivity is started
                    // anew.
                    getViewModel().getUserLocalUseCase().saveValue("have_cart", "false");
                    getViewModel().getUserLocalUseCase().clear();
                    requireActivity().finishAffinity();
                    startActivity(new Intent(requireContext(), HomeActivity.class));
                }
            }
        }
    }

}
