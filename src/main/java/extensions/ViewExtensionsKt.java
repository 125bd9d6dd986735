/*
 * Gives views small helpers for visibility, layout size, images, popup menus and underlined text.
 * loadImage chooses one of three paths: Glide for a valid URL, Glide with the placeholder for an
 * invalid one, and a direct setter for an empty or null URL. On every path it hides the optional
 * progress bar through hide. showPopupMenu builds its menu from a list of strings and maps a click
 * back to list positions by comparing titles. The size helpers change the view's existing layout
 * params and set them back on the view.
 */
package extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.Group;

import app.vivo.care.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ViewExtensionsKt {
    private static final String TAG ="ViewExtensions";

    /**
     * Sets the view to GONE. Returns early when it is already gone, so repeated calls do no work.
     */
    public static final void hide(View view){
        Intrinsics.checkNotNullParameter(view, "<this>");
        if((view.getVisibility()==View.GONE))
            return;
        view.setVisibility(View.GONE);
        // A ConstraintLayout Group drives the visibility of other views, so it also asks for a
        // layout pass after its own visibility changes.
        if(view instanceof Group){
            view.requestLayout();
        }
    }

    /**
     * Applies a height in pixels or a LayoutParams constant to the view's existing layout params.
     */
    public static final void setLayoutHeight(View view,Integer height){
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d(TAG, "layoutHeight: height: " + height);
        // Null and 0 are ignored, so this helper can never set a zero height. Negative constants
        // such as MATCH_PARENT (-1) still pass through.
        if(height==null||height==0){
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet fails here with an exception.
        Intrinsics.checkNotNullExpressionValue(params, "view.layoutParams");
        params.height=height;
        view.setLayoutParams(params);
    }
    public static final void setImage(ImageView imageView, Drawable drawable){
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        imageView.setImageDrawable(drawable);
    }
    /**
     * If imageUrl is not null or empty and URLUtil.isValidUrl accepts it, the image is loaded with Glide
     * and progressIndicator is hidden once loading finishes or fails.
     *
     * If imageUrl is not a valid URL, progressIndicator is hidden if it's not null, and the placeholder
     * is loaded with Glide when it is not null.
     *
     * If imageUrl is null or empty, progressIndicator is hidden if it's not null and the placeholder
     * (or bg_no_image when it is null) is set directly on the view.
     */
    public static final void loadImage(ImageView imageView, String imageUrl, ProgressBar progressIndicator, Object placeholder){
        // With a non-empty valid URL, the progress bar is hidden only from Glide's callbacks and
        // not at once.
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        // An empty string takes the same branch as null.
        if(!(imageUrl==null)&& imageUrl.length()>0){
            RequestBuilder<Drawable> imageRequestBuilder;
            if(URLUtil.isValidUrl(imageUrl)){
                imageRequestBuilder = Glide.with((imageView.getContext()))
                        .load(imageUrl)
                        .error(R.drawable.bg_no_image)
                        .listener(new RequestListener<Drawable>() {
                            // Hides the progress bar on failure. Returning false lets Glide go on
                            // and show the bg_no_image error drawable.
                            @Override
                            public boolean onLoadFailed( GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if(!(progressIndicator==null)){
                                   hide(progressIndicator);
                                }
                                return false;
                            }

                            // Returning false lets Glide place the loaded drawable into the view
                            // as usual.
                            @Override
                            public boolean onResourceReady(Drawable resource,
                                                                      Object model,
                                                                      Target<Drawable> target,
                                                                      DataSource dataSource,
                                                                      boolean isFirstResource) {
                                if(!(progressIndicator==null)){
                                    hide(progressIndicator);
                                }
                                return false;
                            }

                        })
                        ;

            }
            else{
                // An invalid URL has nothing to wait for: progressIndicator is hidden at once. With
                // no placeholder the view is left as it is.
                if(!(progressIndicator==null)){
                    hide(progressIndicator);
                }
                if(placeholder == null){
                    return;
                }
                imageRequestBuilder = Glide.with(imageView.getContext())
                        .load(placeholder)
                        .error(R.drawable.bg_no_image);
            }

            // Starts the request for either the URL or the placeholder. Glide handles the
            // placeholder as whatever model type it holds.
            imageRequestBuilder.into(imageView);

        }
        else{
            // Without a URL there is nothing to load, so the progress bar is hidden right away.
            if(!(progressIndicator==null)){
                hide(progressIndicator);
            }
            // Only Integer resource ids and Drawables are applied. A placeholder of any other type
            // leaves the image unchanged.
            if(placeholder==null){
                imageView.setImageResource(R.drawable.bg_no_image);
            }
            else if(placeholder instanceof Integer){
                imageView.setImageResource(((Number) placeholder).intValue());
            }
            else if(placeholder instanceof Drawable){
                imageView.setImageDrawable((Drawable) placeholder);
            }
        }

    }
    /**
     * Sets the view to VISIBLE, returning early when it already is. Groups request a layout pass,
     * as in hide.
     */
    public static final void show(View view){
        Intrinsics.checkNotNullParameter(view, "<this>");
        if(view.getVisibility() == View.VISIBLE)
            return;
        view.setVisibility(View.VISIBLE);
        if(view instanceof Group){
            view.requestLayout();
        }
    }

    /**
     * Shows a popup menu anchored to the view, with one item per string. On a click it calls
     * listener with the item's list position and title.
     */
    public static final void showPopupMenu(View view,List<String> list, Context context,Function2<? super Integer,? super String,Unit> listener){
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PopupMenu popupMenu = new PopupMenu(context,view);
        // menu_empty is inflated first, and the titles in list are then added in order.
        popupMenu.inflate(R.menu.menu_empty);
        for(String menuItemTitle : list){
            popupMenu.getMenu().add(menuItemTitle);
        }
        BooleanRef isMenuItemClicked = new BooleanRef();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public final boolean onMenuItemClick(MenuItem selectedItem) {
                isMenuItemClicked.element = true;
                int index = 0;

                // Matches by title rather than by item id. Duplicate titles call the listener once
                // per match, so in ["A","B","A"] a click on "A" reports positions 0 and 2.
                for(Iterator<String> iterator = list.iterator(); iterator.hasNext(); ++index) {
                    String itemText = iterator.next();
                    int position = index;
                    // The index becomes negative only if the int wraps past Integer.MAX_VALUE, and
                    // then this throws.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    if (Intrinsics.areEqual(itemText, selectedItem.getTitle())) {
                        Map map = new HashMap();
                        map.put(position, String.valueOf(selectedItem.getTitle()));
                        listener.invoke(position, String.valueOf(selectedItem.getTitle()));
                    }
                }

                // Returning false reports the click as not consumed.
                return false;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            public final void onDismiss(PopupMenu popupMenu) {
                if (!isMenuItemClicked.element) {

                }

            }
        });
        popupMenu.show();
    }


    /**
     * Sets text on the view with one underline covering the whole string, from 0 to its length.
     */
    public static final void setUnderlinedText(AppCompatTextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(text, "text");

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);

        textView.setText(spannableString);
    }

    /**
     * Switches the view's width between MATCH_PARENT and WRAP_CONTENT.
     */
    public static final void setMatchWidth(View view,boolean isMatchWidth
    ){
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params.
        params.width = isMatchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The params are set back on the view so the new width takes effect.
        view.setLayoutParams(params);
    }


}
