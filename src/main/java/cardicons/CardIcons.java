/*
 * Holds one icon id per card brand, plus one for an unknown brand, as static final ints that can
 * be used wherever an icon id is expected.
 */
package cardicons;

import app.vivo.care.R;

/**
 * The brand icons EditCard shows at the right of the card number.
 */
public final class CardIcons {
    public static final int visa = R.drawable.ic_card_visa;
    public static final int mastercard = R.drawable.ic_card_mastercard;
    public static final int americanExpress = R.drawable.ic_card_american_express;
    public static final int discover = R.drawable.ic_card_discover;
    public static final int jcb = R.drawable.ic_card_jcb;
    public static final int dinersClub = R.drawable.ic_card_diners_club;
    public static final int unknown = R.drawable.ic_card_unknown;
}
