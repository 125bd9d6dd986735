package app.vivo.care.presentation.myAccount.language;

import androidx.fragment.app.Fragment;

import ma.a_2;

import na.n_2;

/**
 * Supplies this fragment on demand. It is the lazy source behind the view model owner.
 */
public final class FragmentProvider extends n_2<Fragment> implements a_2<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment b() {
        return fragment;
    }
}
