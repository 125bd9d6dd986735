/*
 * Holds one text line for a list binding. The text is fixed, and a null passed from Java throws at
 * construction.
 */
package texts;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of the about-us text list.
 */
public final class TextItem extends BaseViewModel {
    private final String text;

    public TextItem(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
