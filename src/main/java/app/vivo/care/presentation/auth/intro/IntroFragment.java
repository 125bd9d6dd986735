package app.vivo.care.presentation.auth.intro;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.vivo.care.R;

import app.di.HiltFragment;
import app.ui.binding.BaseIntroBinding;

/**
 * A layout-only screen: initViews binds nothing, and the view cache is emptied each time the view
 * is destroyed.
 */
public final class IntroFragment extends HiltFragment<BaseIntroBinding> {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
