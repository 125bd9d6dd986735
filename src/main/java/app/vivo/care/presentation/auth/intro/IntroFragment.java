/*
 * Intro screen fragment that only hands the fragment_intro layout id and the BaseIntroBinding type
 * to its HiltFragment base.
 */
package app.vivo.care.presentation.auth.intro;

import app.vivo.care.R;

import app.di.HiltFragment;
import app.ui.binding.BaseIntroBinding;

/**
 * A layout-only screen: initViews binds nothing.
 */
public final class IntroFragment extends HiltFragment<BaseIntroBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public void initViews() {

    }
}
