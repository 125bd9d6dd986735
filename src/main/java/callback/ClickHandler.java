/*
 * Adapts a two-argument callback to View.OnClickListener by fixing a source id when the listener
 * is built. One callback can then serve many views and still tell them apart by id.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: a click on the view is handed to the binding's
 * onClick with the source id the listener was made with.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    /**
     * Set once in the constructor and passed unchanged on every click.
     */
    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
