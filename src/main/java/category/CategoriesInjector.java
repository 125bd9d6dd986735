/*
 * Declares the injection hook that fills in a CategoriesFragment's dependencies.
 */
package category;

import app.vivo.care.presentation.category.CategoriesFragment;

public interface CategoriesInjector {
    void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
