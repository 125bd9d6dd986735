/*
 * Card-number field that accepts only digits and dashes, inserts dash separators as the user
 * types, and shows a brand icon at its end. On each edit, onTextChanged uses the brand from the
 * previous detection to choose where a dash goes, and then afterTextChanged detects the brand
 * again from the dash-free digits and swaps the icon. cardType is the state shared by these steps,
 * and getCardType reads it back.
 */
package jalvotra.editcard;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import cardicons.CardIcons;

import java.util.regex.Pattern;

public class EditCard extends EditText {
    /**
     * Starts as UNKNOWN and is replaced by updateCardType at construction and after every edit.
     */
    String cardType = "UNKNOWN";

    public EditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        updateCardType(); // Initial check, in case of default setup text present
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only single-character insertions get a separator, so deleting (count 0) or
                // pasting several characters adds no dash.
                if (count == 1) {
                    if (cardType.equals("UNKNOWN") || cardType.equals("Visa") || cardType.equals("MasterCard") || cardType.equals("Discover") || cardType.equals("JCB")) {
                        // Four groups of four. Typing the fourth digit at index 3 turns 1234 into
                        // 1234-, and later dashes follow indexes 8 and 13, giving
                        // 1234-5678-9012-3456, 19 characters.
                        if ((start == 3 || start == 8 || start == 13) && !s.toString().endsWith("-")) {
                            append("-");
                        }
                    } else if (cardType.equals("American_Express") || cardType.equals("Diners_Club")) {
                        // The 4-6-5 layout: dashes after indexes 3 and 10 give 3412-345678-90123.
                        if ((start == 3 || start == 10) && !s.toString().endsWith("-")) {
                            append("-");
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCardType();
            }
        });

        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // The whole inserted text is tested. Any character other than a digit or dash
                    // drops the entire insertion by returning an empty string, while null keeps it
                    // as typed.
                    if (!Pattern.compile("[0-9\\-]*").matcher(String.valueOf(source)).matches()) {
                        // Unacceptable character found,
                        // return empty string
                        return "";
                    }
                }

                // if here, we allow entered (replacement) string to be added to EditText
                return null;
            }
        }, new InputFilter.LengthFilter(19) // 16 digit card number + 3 separator dashes = 19 total chars
        });
    }

    /**
     * The checks run in order and the first match wins, so any number starting with 4 is Visa.
     * MasterCard and Diners are told by their prefix (lookingAt), so the brand holds while typing.
     */
    private void updateCardType() {
        String number = this.getText().toString();
        // Dashes and surrounding whitespace are removed so the patterns see only digits.
        number = number.replace("-", "").trim();
        if (number.startsWith("4") || number.matches("4[0-9]{12}(?:[0-9]{3})?")) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.visa, 0);
            cardType = "Visa";
        } else if (Pattern.compile("^(?:5[1-5]|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)").matcher(number).lookingAt()) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.mastercard, 0);
            cardType = "MasterCard";
        } else if (number.matches("^3[47][0-9]{0,13}")) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.americanExpress, 0);
            cardType = "American_Express";
        } else if (number.matches("^6(?:011|5)") || number.matches("^6(?:011|5[0-9]{1,2})[0-9]{0,12}")) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.discover, 0);
            cardType = "Discover";
        } else if (number.matches("^2131|1800") || number.matches("^(?:2131|1800|35\\d{0,3})\\d{0,11}$")) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.jcb, 0);
            cardType = "JCB";
        } else if (Pattern.compile("^3(?:0[0-5]|[68])").matcher(number).lookingAt()) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.dinersClub, 0);
            cardType = "Diners_Club";
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.unknown, 0);
            cardType = "UNKNOWN";
        }
    }

    /**
     * Unlike cardType, the number is recomputed from the current text on every call.
     */
    public String getCardNumber() {

        // strip out the separating dashes & return result
        return this.getText().toString().replace("-", "").trim();
    }

    public String getCardType() {
        return cardType;
    }

}
