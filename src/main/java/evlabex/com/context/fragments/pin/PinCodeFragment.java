/*
 * Runs a six-digit PIN keypad in one of two layouts, picked by the compatibility setting of
 * SimfonieBase. The rest of the class tells the layouts apart by whether the pin_root_v2 view was
 * found. Once the view exists, init looks up the views, squares the keys, sets fonts, tags each
 * key with its digit or action, and attaches one shared click listener. Every key press goes
 * through onKeyClick, which edits passwordString and passwordDigitsCounter together and repaints
 * the matching slot. When the counter reaches six, onKeyClick passes the PIN to the empty
 * onPinCodeEntered hook. showError and clearPassword reset the entry from outside.
 */
package evlabex.com.context.fragments.pin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import evlabex.com.context.activities.RegistrationActivity;
import evlabex.com.context.fragments.base.SimfonieFragment;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.encryption.SimfoniePinUtilities;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;

/**
 * Pin Code Screen with a digit pad (view id - 0 to 9, ex , reset)
 * and animated underlines that is filling up when a button
 * is pressed.
 */
public class PinCodeFragment extends SimfonieFragment {

    public static final String PIN_CODE_BROADCAST = "pin-code-broadcast";
    public static final String KEY_PIN_CODE = "pin-code";

    /**
     * Each key view carries one of these tags, and onKeyClick switches on it. Any tag other than
     * reset or ex is appended to the PIN as-is, so each digit tag must stay one character long for
     * deleteNumberFromPassword to remove exactly one digit.
     */
    private static final String TAG_ONE = "1";
    private static final String TAG_TWO = "2";
    private static final String TAG_THREE = "3";
    private static final String TAG_FOUR = "4";
    private static final String TAG_FIVE = "5";
    private static final String TAG_SIX = "6";
    private static final String TAG_SEVEN = "7";
    private static final String TAG_EIGHT = "8";
    private static final String TAG_NINE = "9";
    private static final String TAG_ZERO = "0";
    private static final String TAG_RESET = "reset";
    private static final String TAG_EX = "ex";

    /**
     * Both the entry cap in addNumberOnPassword and the trigger in onKeyClick use this value, and
     * getCodeIcon and the icon fields cover exactly six slots.
     */
    private static final int PASSWORD_LENGTH = 6;              // The pin length.

    private LinearLayout passwordLayout;
    private TextView keyOne;
    private TextView keyTwo;
    private TextView keyThree;
    private TextView keyFour;
    private TextView keyFive;
    private TextView keySix;
    private TextView keySeven;
    private TextView keyEight;
    private TextView keyNine;
    private TextView keyZero;

    private View keyReset;
    private View keyEx;

    private TextView passwordHint;
    private TextView error_message;
    private TextView userMessage;
    private TextView warningMessage;

    // V2 items
    private View containerIdentifierV2;
    /**
     * The views in this group are null in the older layout, so every use of them sits behind a
     * containerIdentifierV2 null check.
     */
    private View keypad_view;
    private View mCloseButton;
    private View mBackKey;
    private View mErrorView;

    // V2 items
    private ImageView mCodeIcon1;
    private ImageView mCodeIcon2;
    private ImageView mCodeIcon3;
    private ImageView mCodeIcon4;
    private ImageView mCodeIcon5;
    private ImageView mCodeIcon6;

    /**
     * Kept equal to passwordString.length() by every add, delete and clear; it stays within 0 to
     * PASSWORD_LENGTH and picks the slot to fill or empty.
     */
    private int passwordDigitsCounter = 0;          // The current digits entered.
    private String passwordString = "";

    /**
     * The layout is chosen once, when the view is inflated. Afterwards the class checks
     * containerIdentifierV2 rather than the setting, so pin_root_v2 must exist only in the
     * VERSION2 layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (SimfonieBase.INSTANCE.getCompatibility() == Compatibility.VERSION2) {
            return inflater.inflate(R.layout.fragment_pin_code_v2, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_pin_code_simfonie, container, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * getViews must run first because every later step reads the fields it fills.
     */
    private void init() {
        getViews();
        buildKeyPadLayout();
        setupFonts();
        setTagsOnViews();
        setListeners();
    }

    private void getViews() {

        // With no root view, every field is left null.
        if (getView() == null) {
            return;
        }

        this.passwordLayout = getView().findViewById(R.id.passwordLayout);
        this.passwordHint = getView().findViewById(R.id.passwordHint);
        this.userMessage = getView().findViewById(R.id.userMessage);

        this.keyOne = getView().findViewById(R.id.keyOne);
        this.keyTwo = getView().findViewById(R.id.keyTwo);
        this.keyThree = getView().findViewById(R.id.keyThree);
        this.keyFour = getView().findViewById(R.id.keyFour);
        this.keyFive = getView().findViewById(R.id.keyFive);
        this.keySix = getView().findViewById(R.id.keySix);
        this.keySeven = getView().findViewById(R.id.keySeven);
        this.keyEight = getView().findViewById(R.id.keyEight);
        this.keyNine = getView().findViewById(R.id.keyNine);
        this.keyZero = getView().findViewById(R.id.keyZero);
        this.keyEx = getView().findViewById(R.id.keyEx);
        this.keyReset = getView().findViewById(R.id.keyReset);

        // A lookup for a view that exists in only one layout returns null in the other. A null
        // containerIdentifierV2 is what marks the older layout everywhere below.
        this.containerIdentifierV2 = getView().findViewById(R.id.pin_root_v2);
        this.keypad_view = getView().findViewById(R.id.keypad_view);
        this.mCloseButton = getView().findViewById(R.id.close);
        this.mBackKey = getView().findViewById(R.id.back_arrow);
        this.mErrorView = getView().findViewById(R.id.error_view);

        this.error_message = getView().findViewById(R.id.error_message);
        this.warningMessage = getView().findViewById(R.id.footer_message);

        this.mCodeIcon1 = getView().findViewById(R.id.code_1);
        this.mCodeIcon2 = getView().findViewById(R.id.code_2);
        this.mCodeIcon3 = getView().findViewById(R.id.code_3);
        this.mCodeIcon4 = getView().findViewById(R.id.code_4);
        this.mCodeIcon5 = getView().findViewById(R.id.code_5);
        this.mCodeIcon6 = getView().findViewById(R.id.code_6);
    }

    /**
     * Only the VERSION2 layout gets custom typefaces. They are loaded from the app assets each
     * time the view is created: medium for the two message texts, regular for the digits and the
     * footer.
     */
    private void setupFonts() {

        if (containerIdentifierV2 == null) {
            return;
        }

        Typeface medium = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Gelion-Medium.ttf");
        Typeface regular = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Gelion-Regular.ttf");

        this.error_message.setTypeface(medium);
        this.userMessage.setTypeface(medium);

        this.keyOne.setTypeface(regular);
        this.keyTwo.setTypeface(regular);
        this.keyThree.setTypeface(regular);
        this.keyFour.setTypeface(regular);
        this.keyFive.setTypeface(regular);
        this.keySix.setTypeface(regular);
        this.keySeven.setTypeface(regular);
        this.keyEight.setTypeface(regular);
        this.keyNine.setTypeface(regular);
        this.keyZero.setTypeface(regular);

        this.warningMessage.setTypeface(regular);
    }

    /**
     * Simple view resize
     */
    private void buildKeyPadLayout() {

        if (containerIdentifierV2 == null) {
            return;
        }

        // Each key becomes a square as tall as its parent row. For example, a row 90px tall gives
        // every key 90 by 90. The listener stays attached, so the size is checked again before
        // each draw.
        View mKeyPadLayout = (View) keyOne.getParent();
        mKeyPadLayout.getViewTreeObserver().addOnPreDrawListener(() -> {
            final int buttonSize = mKeyPadLayout.getHeight();

            // All twelve keys share this one LayoutParams object, so they always change size
            // together. The cast requires each key to sit inside a FrameLayout.
            FrameLayout.LayoutParams kbLayoutParams = (FrameLayout.LayoutParams) keyOne.getLayoutParams();
            // Keys already of that size: setting them again would ask for a new layout on every frame.
            if (kbLayoutParams.height == buttonSize && kbLayoutParams.width == buttonSize) return true;
            kbLayoutParams.height = buttonSize;
            kbLayoutParams.width = buttonSize;
            keyOne.setLayoutParams(kbLayoutParams);

            keyTwo.setLayoutParams(kbLayoutParams);
            keyThree.setLayoutParams(kbLayoutParams);
            keyFour.setLayoutParams(kbLayoutParams);
            keyFive.setLayoutParams(kbLayoutParams);
            keySix.setLayoutParams(kbLayoutParams);
            keySeven.setLayoutParams(kbLayoutParams);
            keyEight.setLayoutParams(kbLayoutParams);
            keyNine.setLayoutParams(kbLayoutParams);
            keyZero.setLayoutParams(kbLayoutParams);
            keyEx.setLayoutParams(kbLayoutParams);
            keyReset.setLayoutParams(kbLayoutParams);

            // Returning true lets the current frame draw; the new size applies on the next layout
            // pass.
            return true;
        });
    }

    /**
     * The close and back-arrow views are wired only when they were found. They share the key
     * listener, which handles them by id.
     */
    private void setListeners() {
        // Sets a listener to the keys.
        keyOne.setOnClickListener(onKeyClickListener);
        keyTwo.setOnClickListener(onKeyClickListener);
        keyThree.setOnClickListener(onKeyClickListener);
        keyFour.setOnClickListener(onKeyClickListener);
        keyFive.setOnClickListener(onKeyClickListener);
        keySix.setOnClickListener(onKeyClickListener);
        keySeven.setOnClickListener(onKeyClickListener);
        keyEight.setOnClickListener(onKeyClickListener);
        keyNine.setOnClickListener(onKeyClickListener);
        keyZero.setOnClickListener(onKeyClickListener);
        keyReset.setOnClickListener(onKeyClickListener);
        keyEx.setOnClickListener(onKeyClickListener);
        if (mCloseButton != null) {
            mCloseButton.setOnClickListener(onKeyClickListener);
        }
        if (mBackKey != null) {
            mBackKey.setOnClickListener(onKeyClickListener);
        }
    }

    /**
     * The close and back views get no tag, because the listener handles them by id before it reads
     * any tag.
     */
    private void setTagsOnViews() {
        keyOne.setTag(TAG_ONE);
        keyTwo.setTag(TAG_TWO);
        keyThree.setTag(TAG_THREE);
        keyFour.setTag(TAG_FOUR);
        keyFive.setTag(TAG_FIVE);
        keySix.setTag(TAG_SIX);
        keySeven.setTag(TAG_SEVEN);
        keyEight.setTag(TAG_EIGHT);
        keyNine.setTag(TAG_NINE);
        keyZero.setTag(TAG_ZERO);
        keyReset.setTag(TAG_RESET);
        keyEx.setTag(TAG_EX);
    }

    View.OnClickListener onKeyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Dismiss the modal if the user tapped the close button or back arrow
            if ((view.getId() == R.id.close || view.getId() == R.id.back_arrow) && getActivity() != null) {
                // Inside RegistrationActivity this screen is one entry on the back stack, so
                // popping it returns to the previous step. Any other host activity is closed
                // entirely.
                if (getActivity() instanceof RegistrationActivity) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
            } else {
                // Hide any visible errors
                if (containerIdentifierV2 != null) {
                    // On VERSION2, any key press first takes down a visible error, so the banner
                    // goes away as the user retypes.
                    hideError();
                }
                onKeyClick((String) view.getTag());
            }
        }
    };

    /**
     * The length is checked after every key press, so the callback fires on the press that adds
     * the sixth digit; ex and reset only shrink the PIN. A digit pressed while six are already
     * entered is not added, but the callback runs again with the same PIN.
     */
    private void onKeyClick(String tag) {
        switch (tag) {
            case TAG_EX:
                deleteNumberFromPassword();
                break;
            case TAG_RESET:
                clearPassword();
                break;
            default:
                addNumberOnPassword(tag);
                break;
        }
        if (passwordDigitsCounter == PASSWORD_LENGTH) {
            // GetRegisterPinCodeFragment receives the value returned by pinToMD5WithSalt.
            // CreateNewPinCodeFragment and any other subclass receive the raw digit string, for
            // example "123456".
            if (this instanceof GetRegisterPinCodeFragment) {
                onPinCodeEntered(SimfoniePinUtilities.INSTANCE.pinToMD5WithSalt(passwordString));
            } else if (this instanceof CreateNewPinCodeFragment) {
                onPinCodeEntered(passwordString);
            } else {
                onPinCodeEntered(passwordString);
            }
        }
    }

    /**
     * This touches passwordHint only. The footer message that showPasswordHint reveals on VERSION2
     * is not hidden here.
     */
    protected void hidePasswordHint() {
        if (this.passwordHint != null) {
            this.passwordHint.setVisibility(View.INVISIBLE);
        }
    }

    protected void setUserMessage(String message) {
        this.userMessage.setText(message);
    }

    /**
     * Returns without effect when there is no context. Otherwise it shows the message for the
     * compatibility setting read at call time.
     */
    protected void setUserMessage(String version1Message, String version2Message) {

        if (getContext() == null) {
            return;
        }
        if (SimfonieBase.INSTANCE.getCompatibility() == Compatibility.VERSION2) {
            setUserMessage(version2Message);
        } else {
            setUserMessage(version1Message);
        }
    }

    /**
     * On VERSION2 the hint is the footer text; the older layout uses passwordHint, when that view
     * exists.
     */
    protected void showPasswordHint() {
        if (containerIdentifierV2 != null) {
            this.warningMessage.setVisibility(View.VISIBLE);
        } else {
            if (this.passwordHint != null) {
                this.passwordHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows exactly one of the close and back views; both lead to the same dismissal in
     * onKeyClickListener.
     */
    protected void enableDismissalModallyIcon() {

        if (containerIdentifierV2 == null) {
            return;
        }

        mCloseButton.setVisibility(View.VISIBLE);
        mBackKey.setVisibility(View.GONE);
    }

    /**
     * This is the mirror of enableDismissalModallyIcon, and it also does nothing in the older
     * layout.
     */
    protected void enableDismissalBackKey() {

        if (containerIdentifierV2 == null) {
            return;
        }

        mBackKey.setVisibility(View.VISIBLE);
        mCloseButton.setVisibility(View.GONE);
    }

    private void clearAllCodeIcons() {

        if (containerIdentifierV2 == null) {
            return;
        }

        // Sets all six dots back to the empty oval.
        mCodeIcon1.setImageResource(R.drawable.oval);
        mCodeIcon2.setImageResource(R.drawable.oval);
        mCodeIcon3.setImageResource(R.drawable.oval);
        mCodeIcon4.setImageResource(R.drawable.oval);
        mCodeIcon5.setImageResource(R.drawable.oval);
        mCodeIcon6.setImageResource(R.drawable.oval);
    }

    /**
     * Adds a number to the password and current password length.
     *
     * @param value the value of the button
     */
    private void addNumberOnPassword(String value) {

        // Entry is capped at six digits, and further digit presses leave the PIN unchanged.
        if (passwordDigitsCounter == PASSWORD_LENGTH) {
            return;
        }

        if (containerIdentifierV2 == null) {
            // Only the child at index passwordDigitsCounter, the next empty slot, is changed: its
            // digit mark is shown and its underline is colored. With two digits entered, child 2,
            // the third slot, lights up.
            for (int i = 0; i < passwordLayout.getChildCount(); i++) {
                if (i == passwordDigitsCounter) {
                    passwordLayout.getChildAt(i).findViewById(R.id.passwordDigit).setVisibility(View.VISIBLE);
                    passwordLayout.getChildAt(i).findViewById(R.id.passwordUnderLine).setBackgroundColor(
                            ContextCompat.getColor(getContext(), R.color.simfonieColorAccent));
                }
            }
        } else {
            // Painting uses the counter before it is incremented, so counter 0 fills the first
            // dot.
            getCodeIcon((passwordDigitsCounter)).setImageResource(R.drawable.oval_pressed);
        }
        passwordDigitsCounter++;
        passwordString += value;
    }

    /**
     * Deletes a number from the password and current password length.
     */
    private void deleteNumberFromPassword() {

        // With an empty PIN there is nothing to remove, and the counter stays at 0, so the slot
        // index below never becomes -1.
        if (passwordString.isEmpty()) {
            return;
        }

        if (containerIdentifierV2 == null) {
            for (int i = 0; i < passwordLayout.getChildCount(); i++) {
                // The last filled slot is counter minus one; with three digits entered, slot 2
                // goes back to grey.
                if (i == passwordDigitsCounter - 1) {
                    passwordLayout.getChildAt(i).findViewById(R.id.passwordDigit).setVisibility(View.INVISIBLE);
                    passwordLayout.getChildAt(i).findViewById(R.id.passwordUnderLine).setBackgroundColor(Color.GRAY);
                }
            }
        } else {
            getCodeIcon((passwordDigitsCounter - 1)).setImageResource(R.drawable.oval);
        }
        passwordDigitsCounter--;
        // Drops the final character, which is exactly one digit because each digit tag is one
        // character long.
        passwordString = passwordString.substring(0, passwordString.length() - 1);
    }

    /**
     * Clears the entire password, setting the screen to it's original state.
     */
    public void clearPassword() {
        // Resets every slot in both layouts and empties the PIN; it is used by the reset key and
        // by showError.
        if (containerIdentifierV2 == null) {
            for (int i = 0; i < passwordLayout.getChildCount(); i++) {
                passwordLayout.getChildAt(i).findViewById(R.id.passwordDigit).setVisibility(View.INVISIBLE);
                passwordLayout.getChildAt(i).findViewById(R.id.passwordUnderLine).setBackgroundColor(Color.GRAY);
            }
        } else {
            clearAllCodeIcons();
        }

        passwordDigitsCounter = 0;
        passwordString = "";
    }

    public void showError(String message) {
        // The entry is cleared in both layouts, but only VERSION2 then shows the message. There,
        // the keypad turns the error color and the error view slides up. hideError undoes this on
        // the next key press.
        clearPassword();

        if (containerIdentifierV2 == null) {
            return;
        }

        error_message.setText(message);

        keypad_view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.keypad_error));
        Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);
        mErrorView.setAnimation(slideUp);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {

        if (containerIdentifierV2 == null) {
            return;
        }

        // The keypad background is reset on every call, but the slide-out runs only when the error
        // view is on screen.
        keypad_view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.keypad));

        if (mErrorView.isShown()) {
            Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_down);
            mErrorView.setAnimation(slideDown);
            mErrorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Retrieves the corresponding code icon.
     *
     * @param counter the position of the icon
     *
     * @return -> the correspondent icon
     */
    private ImageView getCodeIcon(int counter) {

        // Maps a zero-based slot to its icon. Callers pass only 0 to 5; any other value falls back
        // to the first icon.
        switch (counter) {

            case 0:
                return mCodeIcon1;
            case 1:
                return mCodeIcon2;
            case 2:
                return mCodeIcon3;
            case 3:
                return mCodeIcon4;
            case 4:
                return mCodeIcon5;
            case 5:
                return mCodeIcon6;

        }

        return mCodeIcon1;
    }

    /**
     * Called with the PIN, hashed or raw as chosen in onKeyClick; the base class does nothing with
     * it.
     */
    protected void onPinCodeEntered(String pinValue) {

    }
}
