/*
 * Inflates its layout once and keeps the root view, so a recreated view reuses the same binding,
 * and runs its setup hooks only the first time a view is created. Subclasses feed request states
 * into handleAction. Depending on the state, it shows or hides a single loading dialog, shows an
 * error, or clears the stored token and id and opens AuthActivity. Pause and resume are forwarded
 * to the onPaused and onResumed hooks.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import base.Payload;
import resource.Resource;
import utils.DialogHelper;
import app.util.LoadingHelper;
import app.util.SingleLiveEvent;
import app.vivo.care.presentation.activity.AuthActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    private final SingleLiveEvent<Uri> uriHolder = new SingleLiveEvent<>();

    private Dialog loadingDialog;

    private boolean initialized = false;

    private View rootView;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private VB binding;

    private final String tag;

    public BaseFragment() {
        this.tag =   BaseFragment.class.getSimpleName();
    }
    private void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        getBinding().setLifecycleOwner(this);
        getBinding().executePendingBindings();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept after onDestroyView, so later calls return the same view and binding
        // instead of inflating again.
        if (Objects.isNull(rootView)) {
            initBinding(inflater,container);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // A loading dialog still up goes with the screen, before its window is left behind.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        onPaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialized limits the hooks to one run per fragment instance, in this order: views,
        // listeners, data, observers, then adapter. A recreated view is the same view, so it keeps
        // what the first run set up.
        if (!initialized) {
            initViews();
            initListeners();
            initData();
            initObservers();
            setupAdapter();
            initialized = true;
        }
    }

    public VB getBinding() {

        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public abstract int getLayoutId();

    public void initViews() {}
    public void initData() {}
    public void initObservers() {}
    public void initListeners() {}
    public void setupAdapter() {}
    public void onResumed() {}
    public void onPaused() {}

    /**
     * Loading first hides any LoadingHelper indicator and then shows this fragment's dialog.
     * Error, Success and InvalidToken hide the dialog. Any other state, such as Idle, hides only
     * the LoadingHelper indicator. A null error message shows as "null" because of the string
     * concatenation.
     */
    public final void handleAction(Resource<? extends Payload> resource) {
        System.out.println("handleAction " + resource);
        if (resource instanceof Resource.Loading) {
            Log.d(tag, "handleLoading: loading");
            LoadingHelper.hide(requireActivity());
            showLoading();
        }
        else if (resource instanceof Resource.Error) {
            Log.d(tag, "handleLoading: failure");
            hideLoading();
            DialogHelper.showError(requireActivity(), ((Resource.Error) resource).getMessage() + "");
        }
        else if (resource instanceof Resource.Success) {
            hideLoading();
        }
        else if (resource instanceof Resource.InvalidToken) {
            Log.d(tag, "handleLoading: invalid jwt");

            hideLoading();
            // The token is blanked to an empty string and the id set to -1 in the same "HASHKSA"
            // preferences that BaseActivity writes the Firebase token to. Only then is
            // AuthActivity started.
            SharedPreferences sharedPref = requireContext().getSharedPreferences(
                    "HASHKSA", Context.MODE_PRIVATE
            );
            sharedPref.edit().putString("token" , "").apply();
            sharedPref.edit().putInt("id" , -1).apply();
            startActivity(new Intent(requireActivity(), AuthActivity.class));
        }
        else {
            Log.d(tag, "handleLoading: hide loading else");
            LoadingHelper.hide(requireActivity());
        }
    }

    public final void hideLoading() {
        DialogHelper.dismiss(loadingDialog, requireActivity());
    }

    /**
     * Dismisses the current dialog first, so at most one loading dialog is tracked at a time.
     */
    public final void showLoading() {
        hideLoading();
        loadingDialog = DialogHelper.show(requireActivity(),null);
    }
    /**
     * Returns true when hasToken is true. Otherwise it starts AuthActivity and returns false, so
     * callers can stop their action.
     */
    public final boolean checkToken(boolean hasToken)
    {
        if (hasToken) {
            return true;
        }
        else {
            startActivity(new Intent(requireContext(), AuthActivity.class));
            return false;
        }
    }

}
