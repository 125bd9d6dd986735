/*
 * Recomputes an option's area-based price each time its area field is edited. It writes the price
 * and the area back into the OptionModel, rounding with the adapter's shared DecimalFormat.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import app.vivo.care.domain.service.details.OptionModel;

public final class AreaTextWatcher implements TextWatcher {

    final  OptionModel model;
    final  ServicesAdapter adapter;

    AreaTextWatcher(OptionModel model, ServicesAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // A price of 10 and an area of "2.5" give priceM2 "25.0" and m2 "2.5". Text that is not a
        // number, such as an empty field, sets priceM2 to "0" and leaves m2 as it was.
        try {
            double areaNumber = Double.parseDouble(String.valueOf(s));
            model.getPriceM2().set(
                    String.valueOf(Double.parseDouble(adapter.getDecimalFormat().format( model.getPrice() * areaNumber)))
            );
            model.setM2(String.valueOf((areaNumber)));
        }
        catch (Exception e)
        {
            model.getPriceM2().set("0");
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
