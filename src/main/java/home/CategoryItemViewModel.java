/*
 * Holds the values that one category row binds to, all fixed at construction. CategoryAdapter
 * builds a new instance on every bind and passes its current item height, so a changed height
 * reaches a row only when that row is bound again.
 */
package home;

import app.base.BaseViewModel;
import app.vivo.care.domain.home.entity.CategoryModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One category row: the category, its position, and the row height and width mode the list gives it (height 0 keeps the layout's height).
 */
public final class CategoryItemViewModel extends BaseViewModel {
    private final CategoryModel category;
    private final int position;
    private final int height;
    private final boolean matchWidth;

    public CategoryItemViewModel(CategoryModel category, int position, int height, boolean matchWidth) {
        // Only the category is checked, so a null category fails here rather than later during
        // binding; the other three values are primitives.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.position = position;
        this.height = height;
        this.matchWidth = matchWidth;
    }

    public final CategoryModel getCategory() {
        return this.category;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean isMatchWidth() {
        return this.matchWidth;
    }
}
