/*
 * Collects a subscriber's registration details and photos of both sides of an identity document,
 * writing every input straight into the Registration object that RegistrationActivity hands out.
 * The view is built in code: a RecyclerView whose adapter binds nine rows, eight text or picker
 * rows and one row with two photo slots, above a register button. A tap on a photo slot records
 * the wanted side in mPhotoRequest, and the camera or gallery result comes back through
 * onActivityResult, which turns the picture into bytes and stores them with their source path.
 * Image bytes are dropped when state is saved and rebuilt from the saved paths by openImages, so
 * the paths, not the bytes, are the lasting record. When the form is complete, the register button
 * shows the terms, if any, and then asks the activity for the pin-code screen.
 */
package evlabex.com.context.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import evlabex.com.context.activities.RegistrationActivity;
import evlabex.com.context.widgets.ListDialog;
import evlabex.com.enums.DocumentType;
import evlabex.com.enums.Genders;
import evlabex.com.network.request.account.Registration;
import evlabex.com.simfonie.R;
import evlabex.com.utilities.SimfonieUtilities;

public class RegistrationFragment extends SimfoniePermissionsFragment {

    private static final String REGISTRATION_OBJECT = "reg-obj";
    /**
     * Bundle keys for the pending photo request and the three photo paths, written in
     * onSaveInstanceState and read back in onViewStateRestored.
     */
    private static final String REQUESTED_PICTURE = "req-pic";
    private static final String CURRENT_PHOTO_PATH = "current-photo-path";
    private static final String FRONT_PHOTO_PATH = "front-photo-path";
    private static final String REAR_PHOTO_PATH = "rear-photo-path";

    /**
     * Bundle keys for the form fields. Gender and ID type are stored as enum ordinals with -1 for
     * none; the birth date is stored as epoch milliseconds and left out when absent, so a restored
     * 0 means no date.
     */
    private static final String SAVED_FIRST_NAME = "saved-first-name";
    private static final String SAVED_LAST_NAME = "saved-last-name";
    private static final String SAVED_PHONE = "saved-phone";
    private static final String SAVED_GENDER = "saved-gender";
    private static final String SAVED_BIRTH_SATE = "saved-birth-date";
    private static final String SAVED_ID_TYPE = "saved-id-type";

    private static final String SAVED_ID_NUMBER = "saved-id-number";
    /**
     * Marker put in front of a content URI string so a stored image path can be told from a camera
     * file path; openImages finds it with contains and removes it with replace before parsing the
     * URI.
     */
    private static final String URI_STRING = "uri-string";
    /**
     * Bundle keys for the front and rear image scale settings.
     */
    private static final String IMAGE1_SCALE = "image1-scale";
    private static final String IMAGE2_SCALE = "image2-sacle";
    /**
     * Positions of the camera and library entries in the picture-source dialog; the third entry,
     * cancel, falls to the default branch there.
     */
    private static final int TAKE_PHOTO = 0;
    private static final int PHOTO_LIBRARY = 1;
    /**
     * Values of mPhotoRequest naming the document side a result belongs to; the ZIP variants are
     * chosen when the registration asks for zipping, and handleReceivedImage routes them to the
     * same side as the plain ones.
     */
    private static final int FRONT_ID_PICTURE = 0;
    private static final int REAR_ID_PICTURE = 1;
    private static final int FRONT_ID_PICTURE_ZIP = 69;
    private static final int REAR_ID_PICTURE_ZIP = 70;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private final static int REQUEST_GALLERY_IAMGE = 6;
    private final static int REQUEST_IMAGE_CAPTURE = 5;
    private FrameLayout mRootView;
    private RecyclerView mRegistrationRecyclerView;
    /**
     * Row positions whose value came in through the fragment arguments.
     */
    private SparseBooleanArray mFieldPrefilled = new SparseBooleanArray();
    private TextView register;
    private RegistrationAdapter mAdapter;
    /**
     * Terms text from the "terms" argument; when null or empty the register button skips the terms
     * dialog.
     */
    private String terms;
    /**
     * Side last asked for, one of the four ID picture constants; it is saved in the bundle so a
     * result that arrives after the fragment is recreated still reaches the right side.
     */
    private int mPhotoRequest = 0;

    /**
     * Target size in pixels for getPicture: a camera photo is sampled by its smaller side divided
     * by this value.
     */
    private final static int IMAGE_SIZE = 600;
    /**
     * Folder in the app's cache that holds the camera photos of the identity document.
     */
    private static final String PHOTO_FOLDER = ".temp";

    /**
     * Path to picture stored on device
     */
    private String mCurrentPhotoPath;
    /**
     * Source of each document image: a camera file path, or URI_STRING followed by a gallery
     * content URI. Null or empty means no image; the rear path starts empty and the front starts
     * null, and openImages accepts both.
     */
    private String mFrontImagePath;
    private String mRearImagePath = "";
    /**
     * Set when onSaveInstanceState drops the image bytes, so onResume knows to decode them again;
     * openImages clears it.
     */
    private boolean mImagesReleased;


    /**
     * Reads the terms argument, builds the view tree and adapter, then takes over any registration
     * the activity already holds. initViews must run first because
     * getPreviousRegistrationDataIfAvailable writes to mAdapter, which initViews creates.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            terms = getArguments().getString("terms");
        }
        initViews();
        getPreviousRegistrationDataIfAvailable();
        return mRootView;
    }

    /**
     * Puts the saved form back into the object returned by the activity's getRegistration, the
     * same source the adapter took its registration from. Missing keys fall back to the getter
     * defaults; a saved -1 for gender or ID type and a birth date of 0 leave those fields
     * untouched. openImages then decodes both document images from the restored paths, which also
     * clears mImagesReleased so onResume does not decode them a second time.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default 0 is FRONT_ID_PICTURE.
            mPhotoRequest = savedInstanceState.getInt(REQUESTED_PICTURE, 0);
            mCurrentPhotoPath = savedInstanceState.getString(CURRENT_PHOTO_PATH, "");
            mFrontImagePath = savedInstanceState.getString(FRONT_PHOTO_PATH, "");
            mRearImagePath = savedInstanceState.getString(REAR_PHOTO_PATH, "");
            Registration registration = ((RegistrationActivity) getActivity()).getRegistration();
            registration.setSubscriberFirstName(savedInstanceState.getString(SAVED_FIRST_NAME, ""));
            registration.setSubscriberLastName(savedInstanceState.getString(SAVED_LAST_NAME, ""));
            registration.setSubscriberMsisdn(savedInstanceState.getString(SAVED_PHONE, ""));

            // Defaults when the keys are missing: scale 1 for the front image and 2 for the rear.
            registration.setImageScale(savedInstanceState.getInt(IMAGE1_SCALE, 1));
            registration.setImage2Scale(savedInstanceState.getInt(IMAGE2_SCALE, 2));

            if (savedInstanceState.getInt(SAVED_GENDER, 0) != -1) {
                ((RegistrationActivity) getActivity()).getRegistration().setGender(Genders.getGender(savedInstanceState.getInt(SAVED_GENDER, 0)));
            }
            if (savedInstanceState.getLong(SAVED_BIRTH_SATE, 0) != 0) {
                ((RegistrationActivity) getActivity()).getRegistration().setSubscriberDateOfBirth(new Date(savedInstanceState.getLong(SAVED_BIRTH_SATE, 0)));
            }
            if (savedInstanceState.getInt(SAVED_ID_TYPE, 0) != -1) {
                ((RegistrationActivity) getActivity()).getRegistration().setSubscriberIdType(DocumentType.getDocumentType(savedInstanceState.getInt(SAVED_ID_TYPE, 0)));
            }
            ((RegistrationActivity) getActivity()).getRegistration().setSubscriberIdNumber(savedInstanceState.getString(SAVED_ID_NUMBER, ""));
            openImages();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Image bytes are never put in the bundle; only their paths are. The live registration
        // loses them here, and openImages decodes them again from the paths on restore, on the
        // next activity result, or on resume.
        mAdapter.registration.setSubscriberDocument(null);
        mAdapter.registration.setSubscriberDocument2(null);
        mImagesReleased = true;
        outState.putInt(REQUESTED_PICTURE, mPhotoRequest);
        outState.putString(CURRENT_PHOTO_PATH, mCurrentPhotoPath);
        outState.putString(FRONT_PHOTO_PATH, mFrontImagePath);
        outState.putString(REAR_PHOTO_PATH, mRearImagePath);
        // The text fields are read from the adapter's registration, since the row text watchers
        // write every keystroke there.
        outState.putString(SAVED_FIRST_NAME, mAdapter.registration.getSubscriberFirstName());
        outState.putString(SAVED_LAST_NAME, mAdapter.registration.getSubscriberLastName());
        outState.putString(SAVED_PHONE, mAdapter.registration.getSubscriberMsisdn());
        outState.putInt(IMAGE1_SCALE, mAdapter.registration.getImageScale());
        outState.putInt(IMAGE2_SCALE, mAdapter.registration.getImage2Scale());
        // A null gender or ID type is saved as -1 so restore can tell it apart from ordinal 0.
        if (mAdapter.registration.getGender() != null) {
            outState.putInt(SAVED_GENDER, mAdapter.registration.getGender().ordinal());
        } else {
            outState.putInt(SAVED_GENDER, -1);
        }
        if (mAdapter.registration.getSubscriberDateOfBirth() != null) {
            outState.putLong(SAVED_BIRTH_SATE, mAdapter.registration.getSubscriberDateOfBirth().getTime());
        }
        if (mAdapter.registration.getSubscriberIdType() != null) {
            outState.putInt(SAVED_ID_TYPE, mAdapter.registration.getSubscriberIdType().ordinal());
        } else {
            outState.putInt(SAVED_ID_TYPE, -1);
        }
        outState.putString(SAVED_ID_NUMBER, mAdapter.registration.getSubscriberIdNumber());
        super.onSaveInstanceState(outState);
    }

    /**
     * Decodes the images again only when onSaveInstanceState dropped them and nothing has reloaded
     * them since; onActivityResult and onViewStateRestored run earlier and clear the flag through
     * openImages.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mImagesReleased) {
            openImages();
        }
    }

    @Override
    public void onDestroy() {
        // The document photos are kept only while the form may still read them again; when the
        // activity finishes, every camera file is deleted.
        if (getActivity() != null && getActivity().isFinishing()) {
            // listFiles returns null when the folder was never created, as when no photo was
            // taken, hence the null check.
            File[] photos = new File(getContext().getCacheDir(), PHOTO_FOLDER).listFiles();
            if (photos != null) {
                for (File photo : photos) {
                    photo.delete();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the registration's document bytes from the two stored paths. A path containing
     * URI_STRING is read again through the content resolver with the marker removed, and any other
     * non-empty path is a camera file that goes through getPicture, which samples and recompresses
     * it. A null or empty path leaves that side's bytes untouched. The flag is cleared first, so a
     * later onResume skips this work.
     */
    private void openImages() {
        mImagesReleased = false;
        if (mFrontImagePath != null && !mFrontImagePath.isEmpty()) {
            if (mFrontImagePath.contains(URI_STRING)) {
                ((RegistrationActivity) getActivity()).getRegistration().setSubscriberDocument(getSelectedImageFromGallery(Uri.parse(mFrontImagePath.replace(URI_STRING, ""))));
            } else {
                ((RegistrationActivity) getActivity()).getRegistration().setSubscriberDocument(getPicture(mFrontImagePath));
            }
        }
        if (mRearImagePath != null && !mRearImagePath.isEmpty()) {
            if (mRearImagePath.contains(URI_STRING)) {
                ((RegistrationActivity) getActivity()).getRegistration().setSubscriberDocument2(getSelectedImageFromGallery(Uri.parse(mRearImagePath.replace(URI_STRING, ""))));

            } else {
                ((RegistrationActivity) getActivity()).getRegistration().setSubscriberDocument2(getPicture(mRearImagePath));
            }
        }
    }


    /**
     * Builds the UI in order: root, list, button, adapter, then listeners. The list must exist
     * before its adapter is set and the button before its listener is attached; the button is
     * added after the list, so the FrameLayout draws it on top.
     */
    private void initViews() {
        if (getActivity() != null && getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).showToolbar();
        }
        createRootView();
        addRegistrationRecyclerView();
        addRegisterButton();
        setRegistrationRecyclerViewAdapter();
        setClickListeners();
    }

    private void createRootView() {
        mRootView = new FrameLayout(getContext());
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Fills the root but leaves a bottom margin for the register button and top padding above the
     * first row.
     */
    private void addRegistrationRecyclerView() {
        mRegistrationRecyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.registration_recycler_margin_bottom);
        mRegistrationRecyclerView.setLayoutParams(layoutParams);
        mRegistrationRecyclerView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.registration_recycler_padding_top), 0, 0);
        mRootView.addView(mRegistrationRecyclerView);
    }

    /**
     * The register control is a TextView styled as a button, centred at the bottom with a fixed
     * width and height from dimension resources.
     */
    private void addRegisterButton() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.max_width_simfonie), getResources().getDimensionPixelSize(R.dimen.register_button_height));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.register_button_margin_bottom);
        register = new TextView(getContext());
        register.setLayoutParams(layoutParams);
        register.setText(R.string.register);
        register.setAllCaps(true);
        register.setGravity(Gravity.CENTER);
        register.setTextColor(Color.WHITE);
        register.setBackgroundResource(R.drawable.rectangle_rounded_corners);
        mRootView.addView(register);
    }

    /**
     * The adapter is assigned to mAdapter inside the same expression, so mAdapter is set by the
     * time setClickListeners and getPreviousRegistrationDataIfAvailable use it.
     */
    private void setRegistrationRecyclerViewAdapter() {
        mRegistrationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRegistrationRecyclerView.setAdapter(mAdapter = new RegistrationAdapter());
    }

    /**
     * SparseBooleanArray.get returns false for a position never put, so rows not named in the
     * arguments count as not prefilled.
     */
    private boolean isFieldPrefilled(Integer position) {
        return mFieldPrefilled.get(position);
    }

    /**
     * If canRegister fails, a short toast asks for all fields. Otherwise, with non-empty terms, a
     * non-cancelable dialog forces a choice: accept moves the activity to the pin-code fragment,
     * decline shows a toast and leaves the form open. Without terms the switch happens at once.
     */
    private void setClickListeners() {
        register.setOnClickListener(view -> {
            if (mAdapter.registration.canRegister()) {
                if (terms != null && !terms.isEmpty()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle(R.string.terms_and_conditions);
                    alertDialog.setMessage(terms);
                    alertDialog.setPositiveButton(getContext().getString(R.string.accept), (d, i) -> {
                        ((RegistrationActivity) getActivity()).setFragment("pin-code");
                    });
                    alertDialog.setNegativeButton(getContext().getString(R.string.decline), (d, i) -> {
                        Toast.makeText(getContext(), R.string.terms_not_accepted, Toast.LENGTH_LONG).show();
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.create().show();
                } else {
                    ((RegistrationActivity) getActivity()).setFragment("pin-code");
                }
            } else {
                Toast.makeText(getContext(), R.string.please_fill_all_fields, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Points the adapter at the activity's registration when there is one and decodes its stored
     * images. Then, if there are arguments, it records the boolean arguments for first name, last
     * name and phone as prefilled flags. Only the telephone flag is read in onBindViewHolder. For
     * example, a true subscriberMsisdn locks the phone row behind its covering button and makes
     * the last-name row end with the Done action.
     */
    private void getPreviousRegistrationDataIfAvailable() {
        // check activity's registration for data
        if (((RegistrationActivity) getActivity()).getRegistration() != null) {
            mAdapter.registration = ((RegistrationActivity) getActivity()).getRegistration();
            openImages();
        }
        // check fragment's argument for data set from previous fragment
        if (getArguments() == null) {
            return;
        }
        mFieldPrefilled.put(RegistrationAdapter.POSITION_NAME, getArguments().getBoolean("subscriberFirstName", false));
        mFieldPrefilled.put(RegistrationAdapter.POSITION_LASTNAME, getArguments().getBoolean("subscriberLastName", false));
        mFieldPrefilled.put(RegistrationAdapter.POSITION_TELEPHONE, getArguments().getBoolean("subscriberMsisdn", false));
    }

    /**
     * Binds a fixed list of nine rows to the shared registration. Positions 0 to 7 are text rows,
     * either typed into directly or covered by a button that opens a picker, and position 8 is the
     * two-photo row. Each item view's tag carries its position, so the shared click listener and
     * each row's text watcher know which field they serve.
     */
    private class RegistrationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type for a text input
         */
        private static final int VIEW_TYPE_TEXT_INPUT = 0;
        /**
         * View type for id picture
         */
        private static final int VIEW_TYPE_ID_PICTURE = 1;

        /**
         * Total number of items
         */
        private static final int ITEM_COUNT = 9;

        /**
         * Ids passed to showPickerFor and getNumberPickerFor.
         */
        private static final int PICKER_GENDER = 0;
        private static final int PICKER_ID_TYPE = 1;
        private static final int PICKER_NATIONALITY = 2;
        /**
         * Row positions, which are also the tag values the listeners switch on;
         * POSITION_ID_PICTURE is the last of the ITEM_COUNT rows.
         */
        private static final int POSITION_NAME = 0;
        private static final int POSITION_LASTNAME = 1;
        private static final int POSITION_TELEPHONE = 2;
        private static final int POSITION_MAIL = -3;
        private static final int POSITION_GENDER = 3;
        private static final int POSITION_DATE_OF_BIRTH = 4;
        private static final int POSITION_NATIONALITY = 5;
        private static final int POSITION_ID_TYPE = 6;
        private static final int POSITION_ID_NUMBER = 7;
        private static final int POSITION_ID_PICTURE = 8;

        /**
         * Shows birth dates as day/month/year, e.g. 5 March 1990 as 05/03/1990; Locale.US keeps
         * Western digits whatever the device language.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Registration registration;

        /**
         * Takes the activity's registration at construction;
         * getPreviousRegistrationDataIfAvailable may reassign it afterwards.
         */
        RegistrationAdapter() {
            registration = ((RegistrationActivity) getActivity()).getRegistration();
        }

        /**
         * Handles taps on a row or its covering button, keyed by the position tag. Gender and ID
         * type are first set to the entry at index 0, which matches the picker's starting value,
         * because the picker listener fires only when the value changes; accepting the first entry
         * without scrolling still records it. Nationality opens only when its list of display
         * names exists. Tags without a case do nothing.
         */
        private View.OnClickListener onItemClickListener = v -> {
            switch ((int) v.getTag()) {
                case POSITION_GENDER:
                    registration.setGender(Genders.getGender(0));
                    showPickerFor(PICKER_GENDER);
                    break;
                case POSITION_DATE_OF_BIRTH:
                    showDatePicker();
                    break;
                case POSITION_ID_TYPE:
                    registration.setSubscriberIdType(DocumentType.getDocumentType(0));
                    showPickerFor(PICKER_ID_TYPE);
                    break;
                case POSITION_NATIONALITY:
                    if (registration != null && registration.getDisplayNationalities() != null) {
                        showPickerFor(PICKER_NATIONALITY);
                    }
                    break;
            }
        };

        /**
         * Inflates a text row or the two-photo row; getItemViewType returns only these two types,
         * so the null return is not reached.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_TEXT_INPUT: {
                    return new ViewHolderTextInput(LayoutInflater.from(getContext()).inflate(R.layout.layout_row_registration_text_input_simfonie, parent, false));
                }
                case VIEW_TYPE_ID_PICTURE: {
                    return new ViewHolderIdPicture(LayoutInflater.from(getContext()).inflate(R.layout.layout_row_registration_id_img_simfonie_new, parent, false));
                }
            }
            return null;
        }

        /**
         * The tag is set before the row is filled because setText inside setItemAttributes fires
         * the text watcher, which reads the tag to pick the field; on a recycled holder a stale
         * tag would copy this row's value into another field. Picker rows pass working false so
         * their text shows read-only under a button. The phone row is editable unless prefilled,
         * and the last-name row ends with Done when the phone is prefilled.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            switch (position) {
                case POSITION_NAME:
                    setItemAttributes(holder, R.string.first_name, registration.getSubscriberFirstName(), InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT, R.drawable.user_icon, true);
                    break;
                case POSITION_LASTNAME:
                    setItemAttributes(holder, R.string.last_name, registration.getSubscriberLastName(), InputType.TYPE_CLASS_TEXT, isFieldPrefilled(POSITION_TELEPHONE) ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT, R.drawable.user_icon, true);
                    break;
                case POSITION_TELEPHONE:
                    setItemAttributes(holder, R.string.phone_number, registration.getSubscriberMsisdn(), InputType.TYPE_CLASS_PHONE, EditorInfo.IME_ACTION_DONE, R.drawable.phone_icon_simfonie, !isFieldPrefilled(position));
                    break;
                case POSITION_MAIL:
                    setItemAttributes(holder, R.string.email_address, registration.getSubscriberEmail(), InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, EditorInfo.IME_ACTION_DONE, R.drawable.mail_icon, true);
                    break;
                case POSITION_GENDER:
                    // Picker rows show the chosen name, or no text while the value is null.
                    setItemAttributes(holder, R.string.gender, registration.getGender() == null ? null : Genders.getGenderName(registration.getGender()), InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT, R.drawable.gender_icon_simfonie, false);
                    break;
                case POSITION_DATE_OF_BIRTH:
                    setItemAttributes(holder, R.string.date_of_birth, registration.getSubscriberDateOfBirth() != null ? dateFormat.format(registration.getSubscriberDateOfBirth()) : null, InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT, R.drawable.calendar_icon_simfonie, false);
                    break;
                case POSITION_NATIONALITY:
                    setItemAttributes(holder, R.string.nationality, registration.getSelectedNationality(), InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT, R.drawable.id_icon_simfonie, false);
                    break;
                case POSITION_ID_TYPE:
                    setItemAttributes(holder, R.string.id_type, registration.getSubscriberIdType() == null ? null : DocumentType.getDocumentTypeName(registration.getSubscriberIdType()), InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_NEXT, R.drawable.id_icon_simfonie, false);
                    break;
                case POSITION_ID_NUMBER:
                    setItemAttributes(holder, R.string.id_number, registration.getSubscriberIdNumber(), InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_DONE, R.drawable.number_simfonie, true);
                    // Once an ID type is chosen, the hint becomes that type's name followed by the
                    // localized word for number.
                    if (registration.getSubscriberIdType() != null) {
                        ((ViewHolderTextInput) holder).textInput.setHint(DocumentType.getDocumentTypeName(registration.getSubscriberIdType()) + " " + getString(R.string.number));
                    }
                    break;
                case POSITION_ID_PICTURE:
                    ViewHolderIdPicture viewHolderIdPicture = ((ViewHolderIdPicture) holder);
                    // The remove buttons show only when the registration holds bytes for that
                    // side; INVISIBLE rather than GONE keeps the slot layout steady.
                    viewHolderIdPicture.removeRearImage.setVisibility(registration.getSubscriberDocument2() == null ? View.INVISIBLE : View.VISIBLE);
                    viewHolderIdPicture.removeFrontImage.setVisibility(registration.getSubscriberDocument() == null ? View.INVISIBLE : View.VISIBLE);
                    // Posting defers the load until after layout, so LoadImagesAsync can read the
                    // container's measured size for sampling.
                    viewHolderIdPicture.itemView.post(new LoadImagesAsync(viewHolderIdPicture));
                    break;
            }
        }

        /**
         * Offers camera, library or cancel in that order, matching TAKE_PHOTO and PHOTO_LIBRARY.
         * Both choices only call the base class permission requests; the intents themselves are
         * built in onCameraBundlePermissionGranted and onStoragePermissionGranted. mPhotoRequest
         * must already be set by the tapped slot so the result reaches the right side.
         */
        private void showGetPictureDialog() {
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.layout_list_dialog_simfonie);
            adapter.add(getString(R.string.take_photo));
            adapter.add(getString(R.string.photo_library));
            adapter.add(getString(R.string.cancel));
            new AlertDialog.Builder(getContext()).setAdapter(adapter, (dialog, which) -> {
                switch (which) {
                    case TAKE_PHOTO:
                        requestCameraBundlePermission();
                        break;
                    case PHOTO_LIBRARY:
                        requestPermissionStorage();
                        break;
                    default:
                        dialog.dismiss();
                        break;
                }
            }).create().show();
        }

        /**
         * Configures a text row; other holder types are ignored. With working true the field is
         * typed into directly and the covering button is gone and disabled. With false the button
         * lies over the field, so a tap reaches onItemClickListener with the row's position as tag
         * instead of opening the keyboard.
         */
        private void setItemAttributes(RecyclerView.ViewHolder holder, int hintResId, String text, int inputType, int imeOptions, int resImg, boolean working) {
            if (holder instanceof ViewHolderTextInput) {
                ((ViewHolderTextInput) holder).textInput.setHint(hintResId);
                ((ViewHolderTextInput) holder).textInput.setText(text);
                ((ViewHolderTextInput) holder).textInput.setInputType(inputType);
                ((ViewHolderTextInput) holder).textInput.setImeOptions(imeOptions);
                ((ViewHolderTextInput) holder).rowImg.setImageResource(resImg);
                ((ViewHolderTextInput) holder).invisibleButton.setTag(holder.itemView.getTag());
                ((ViewHolderTextInput) holder).invisibleButton.setOnClickListener(onItemClickListener);
                ((ViewHolderTextInput) holder).invisibleButton.setEnabled(!working);
                ((ViewHolderTextInput) holder).invisibleButton.setVisibility(working ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * Opens on today's date. The listener keeps the current time of day, because only year,
         * month and day are set on a fresh Calendar. DatePicker months are zero-based like
         * Calendar's, so they pass through unchanged, and the whole list is refreshed to show the
         * formatted date.
         */
        private void showDatePicker() {
            DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                registration.setSubscriberDateOfBirth(new Date(cal.getTime().getTime()));
                notifyDataSetChanged();
            };
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            new DatePickerDialog(getActivity(), dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        /**
         * Shows a dialog that wraps a fresh NumberPicker. The picker writes each scrolled value to
         * the registration at once; Done only applies the first-time nationality default and
         * refreshes the rows so the new text appears.
         */
        private void showPickerFor(int id) {
            int message = 0;
            switch (id) {
                case PICKER_GENDER:
                    message = R.string.select_gender;
                    break;
                case PICKER_NATIONALITY:
                    message = R.string.select_nationality;
                    break;
                case PICKER_ID_TYPE:
                    message = R.string.select_id_type;
                    break;
            }
            new AlertDialog.Builder(getContext())
                    .setTitle(message)
                    .setView(getNumberPickerFor(id))
                    .setPositiveButton(R.string.done, (dialog, which) -> {
                        dialog.dismiss();
                        checkFirstTimeNumberPicker(id);
                        notifyDataSetChanged();
                    }).create().show();
        }

        /**
         * The nationality picker writes only on a change, so if the user accepts the first entry
         * without scrolling, position 0 would never be stored; this fills it in. Gender and ID
         * type get the same default in onItemClickListener.
         */
        private void checkFirstTimeNumberPicker(int id) {
            if (id == PICKER_NATIONALITY && registration.getSelectedNationalityPosition() == 0) {
                registration.setSelectedNationality(registration.getDisplayNationalities()[0]);
            }
        }

        /**
         * Builds the picker for one list. The maximum becomes the last index of the displayed
         * names, e.g. three gender names give values 0 to 2, and each value goes straight to
         * Genders.getGender, DocumentType.getDocumentType or an index into the display
         * nationalities. Descendant focus is blocked so the wheel's inner text box cannot be
         * edited with the keyboard. For nationality the saved position is set so the wheel opens
         * on the current choice.
         */
        private NumberPicker getNumberPickerFor(int id) {
            NumberPicker numberPicker = new NumberPicker(getContext());
            switch (id) {
                case PICKER_GENDER:
                    numberPicker.setDisplayedValues(getResources().getStringArray(R.array.genders));
                    numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                        registration.setGender(Genders.getGender(newVal));
                    });
                    break;
                case PICKER_ID_TYPE:
                    numberPicker.setDisplayedValues(getResources().getStringArray(R.array.id_types));
                    numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                        registration.setSubscriberIdType(DocumentType.getDocumentType(newVal));
                    });
                    break;
                case PICKER_NATIONALITY:
                    if (registration.getDisplayNationalities() != null) {
                        numberPicker.setDisplayedValues(registration.getDisplayNationalities());
                        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                            registration.setSelectedNationality(registration.getDisplayNationalities()[newVal]);
                            registration.setSelectedNationalityPosition(newVal);
                        });
                    }
                    break;
                default:
                    numberPicker.setDisplayedValues(new String[]{});
            }
            numberPicker.setMaxValue(0);
            numberPicker.setMaxValue(numberPicker.getDisplayedValues().length - 1);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            numberPicker.setDividerDrawable(null);

            //making sure that current displayed value is correct
            if (id == PICKER_NATIONALITY) {
                numberPicker.setValue(registration.getSelectedNationalityPosition());
            }
            return numberPicker;
        }

        @Override
        public int getItemCount() {
            return ITEM_COUNT;
        }

        /**
         * Only the last row uses the picture layout; every other position is a text row.
         */
        @Override
        public int getItemViewType(int position) {
            return position == POSITION_ID_PICTURE ? VIEW_TYPE_ID_PICTURE : VIEW_TYPE_TEXT_INPUT;
        }

        /**
         * ViewHolder class for a text input
         */
        private final class ViewHolderTextInput extends RecyclerView.ViewHolder {
            ImageView rowImg;
            EditText textInput;
            /**
             * Covers the field on picker and locked rows; see setItemAttributes.
             */
            Button invisibleButton;

            ViewHolderTextInput(View itemView) {
                super(itemView);
                rowImg = itemView.findViewById(R.id.rowImg);
                textInput = itemView.findViewById(R.id.textInput);
                invisibleButton = itemView.findViewById(R.id.invisibleAnacondaButton);
                // The row itself also sends taps to the shared listener.
                itemView.setOnClickListener(onItemClickListener);
                textInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The tag is the currently bound position, so a recycled holder writes to
                        // the field of whatever row it now shows. Picker rows have no case here,
                        // so setting their text changes nothing.
                        switch ((int) itemView.getTag()) {
                            case POSITION_NAME:
                                registration.setSubscriberFirstName(s.toString());
                                break;
                            case POSITION_LASTNAME:
                                registration.setSubscriberLastName(s.toString());
                                break;
                            case POSITION_TELEPHONE:
                                registration.setSubscriberMsisdn(s.toString());
                                break;
                            case POSITION_MAIL:
                                registration.setSubscriberEmail(s.toString());
                                break;
                            case POSITION_ID_NUMBER:
                                registration.setSubscriberIdNumber(s.toString());
                                break;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        }

        /**
         * ViewHolder class for the id picture row containing two imageviews
         */
        private final class ViewHolderIdPicture extends RecyclerView.ViewHolder {
            View frontPhotoContainer;
            View rearPhotoContainer;
            ImageView frontPhoto;
            ImageView rearPhoto;
            /**
             * Bitmaps that LoadImagesAsync uses before decoding from the registration; the remove
             * buttons set them to null.
             */
            Bitmap frontImage;
            Bitmap rearImage;
            View removeFrontImage;
            View removeRearImage;

            ViewHolderIdPicture(View itemView) {
                super(itemView);
                removeFrontImage = itemView.findViewById(R.id.removeFrontPhoto);
                removeRearImage = itemView.findViewById(R.id.removeRearPhoto);
                frontPhotoContainer = itemView.findViewById(R.id.frontPhotoContainer);
                rearPhotoContainer = itemView.findViewById(R.id.rearPhotoContainer);
                frontPhoto = itemView.findViewById(R.id.frontPhoto);
                rearPhoto = itemView.findViewById(R.id.rearPhoto);
                // A tap records the side, using the ZIP variant when the registration asks for
                // zipping, before the source dialog opens.
                frontPhotoContainer.setOnClickListener(v -> {
                    mPhotoRequest = registration.getShouldZip() ? FRONT_ID_PICTURE_ZIP : FRONT_ID_PICTURE;
                    showGetPictureDialog();
                });
                rearPhotoContainer.setOnClickListener(v -> {
                    mPhotoRequest = registration.getShouldZip() ? REAR_ID_PICTURE_ZIP : REAR_ID_PICTURE;
                    showGetPictureDialog();
                });
                // Removing a side clears its bitmap, bytes and path, so neither openImages nor
                // LoadImagesAsync brings it back, and then only the picture row is rebound.
                removeFrontImage.setOnClickListener(v -> {
                    frontImage = null;
                    registration.setSubscriberDocument(null);
                    mFrontImagePath = "";
                    notifyItemChanged(POSITION_ID_PICTURE);
                });
                removeRearImage.setOnClickListener(v -> {
                    rearImage = null;
                    registration.setSubscriberDocument2(null);
                    mRearImagePath = "";
                    notifyItemChanged(POSITION_ID_PICTURE);
                });
            }
        }


        /**
         * Loads the two document bitmaps off the main thread for a bound picture row. It runs on
         * the main thread after being posted, reads the front container's size there and uses that
         * size for both sides.
         */
        private class LoadImagesAsync implements Runnable {

            ViewHolderIdPicture viewHolderIdPicture;
            int width, height;

            LoadImagesAsync(ViewHolderIdPicture viewHolderIdPicture) {
                this.viewHolderIdPicture = viewHolderIdPicture;
            }

            @Override
            public void run() {
                if (viewHolderIdPicture != null) {
                    height = viewHolderIdPicture.frontPhotoContainer.getHeight();
                    width = viewHolderIdPicture.frontPhotoContainer.getWidth();
                }
                // The decoding runs on an io thread and the result is set on the main thread;
                // errors are dropped. The Disposable is kept in disposables with the fragment's
                // other subscriptions.
                @SuppressWarnings("unchecked")
                Disposable disposable = Observable.create((ObservableOnSubscribe<Bitmap[]>) e -> {
                    Bitmap images[] = new Bitmap[2];
                    if (viewHolderIdPicture != null) {
                        images[0] = viewHolderIdPicture.frontImage;
                        images[1] = viewHolderIdPicture.rearImage;
                    }
                    // Only a side with no cached bitmap is decoded from the registration bytes,
                    // sampled to the container size; the bytes are null for a side with no image.
                    if (images[0] == null) {
                        images[0] = SimfonieUtilities.decodeSampledBitmapFromBinary(registration.getSubscriberDocument(), width, height);
                    }
                    if (images[1] == null) {
                        images[1] = SimfonieUtilities.decodeSampledBitmapFromBinary(registration.getSubscriberDocument2(), width, height);
                    }
                    e.onNext(images);
                    e.onComplete();
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(images -> {
                            if (viewHolderIdPicture != null) {
                                viewHolderIdPicture.frontPhoto.setImageBitmap(images[0]);
                                viewHolderIdPicture.rearPhoto.setImageBitmap(images[1]);
                            }
                        }, e -> {
                        });
                disposables.add(disposable);
            }
        }
    }


    /**
     * Returns the largest power-of-two sample size that keeps the decoded image at least as large
     * as the request in both dimensions. Example: a 2400 by 1600 image with a 600 by 400 request
     * halves to 1200 by 800; 800/1 and 1200/1 pass, so the size becomes 2; 800/2 = 400 and 1200/2
     * = 600 still pass, so it becomes 4; 800/4 = 200 fails, so 4 is returned and the decode is 600
     * by 400. An image that fits within the request gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * On a camera result the photo is already in the file at mCurrentPhotoPath. It is broadcast
     * for scanning, the stored images are decoded again in case state saving dropped them while
     * the camera was in front, and the new picture goes to the side in mPhotoRequest. On a gallery
     * result the bytes are read through the content resolver; a failed read shows a toast and
     * changes nothing. Other results, such as a cancelled capture, are ignored, and released
     * images wait for onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            galleryAddPic();
            openImages();
            // getPicture returns sampled, recompressed JPEG bytes, not the file's original
            // contents.
            handleReceivedImage(getPicture(mCurrentPhotoPath));
        } else if (requestCode == REQUEST_GALLERY_IAMGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            openImages();
            byte[] imageData = getSelectedImageFromGallery(selectedImage);
            if (imageData == null) {
                Toast.makeText(getContext(), R.string.image_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // The marker is added only after the read succeeds, so openImages can read this URI
            // again later and a failed pick leaves mCurrentPhotoPath as it was.
            mCurrentPhotoPath = URI_STRING + selectedImage.toString();
            handleReceivedImage(imageData);
        }
    }

    /**
     * Stores the bytes and the path they came from on the side named by mPhotoRequest, with ZIP
     * and plain requests going to the same side. Any other request value leaves the registration
     * as it is. The whole list is then refreshed, which posts a new image load for the picture
     * row.
     */
    private void handleReceivedImage(byte[] imageData) {
        switch (mPhotoRequest) {
            case FRONT_ID_PICTURE:
            case FRONT_ID_PICTURE_ZIP:
                mFrontImagePath = mCurrentPhotoPath;
                mAdapter.registration.setSubscriberDocument(imageData);
                break;
            case REAR_ID_PICTURE:
            case REAR_ID_PICTURE_ZIP:
                mRearImagePath = mCurrentPhotoPath;
                mAdapter.registration.setSubscriberDocument2(imageData);
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Works out four scaled size labels for one side off the main thread while a progress dialog
     * shows: the front bytes for FRONT_ID_PICTURE_ZIP and the rear bytes for any other request.
     * The progress dialog is dismissed on both success and error, and on success the labelled
     * sizes are offered in a list.
     */
    private void showSizesDialog(int photoRequest) {
        showProgressDialog();
        Disposable disposable = Observable.create((ObservableOnSubscribe<String[]>) e -> {
            e.onNext(formatSizes(Registration.getScaledImageSizes(photoRequest == FRONT_ID_PICTURE_ZIP ? mAdapter.registration.getSubscriberDocument() : mAdapter.registration.getSubscriberDocument2())));
            e.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(strings -> {
                    dismissAlertDialog();
                    showImageResizedSizes(strings, photoRequest);
                }, throwable -> {
                    dismissAlertDialog();
                });
        disposables.add(disposable);
    }

    /**
     * The picked index becomes a scale through getScale and is stored for the front when the
     * request is FRONT_ID_PICTURE_ZIP, and for the rear otherwise; only the picture row is
     * rebound.
     */
    private void showImageResizedSizes(String[] sizes, int photoRequest) {
        new ListDialog(getContext()).setArray(sizes, (dialog, which) -> {
            if (photoRequest == FRONT_ID_PICTURE_ZIP) {
                ((RegistrationActivity) getActivity()).getRegistration().setImageScale(getScale(which));
            } else {
                ((RegistrationActivity) getActivity()).getRegistration().setImage2Scale(getScale(which));
            }
            mAdapter.notifyItemChanged(RegistrationAdapter.POSITION_ID_PICTURE);
        }).setTitle(R.string.select_image_size).setCancelable(true).create().show();
    }


    /**
     * Maps size list indexes 0 to 3 to the small, medium, large and actual scales; any other index
     * also gives the actual scale.
     */
    private int getScale(int which) {
        switch (which) {
            case 0:
                return Registration.SMALL_IMAGE_SCALE;
            case 1:
                return Registration.MEDIUM_IMAGE_SCALE;
            case 2:
                return Registration.LARGE_IMAGE_SCALE;
            case 3:
            default:
                return Registration.ACTUAL_IMAGE_SCALE;
        }
    }

    /**
     * Labels the first four entries in place, so an entry s at index 1 becomes the localized
     * medium label followed by s in parentheses; the array must hold at least four entries.
     */
    private String[] formatSizes(String sizes[]) {
        sizes[0] = getString(R.string.small) + " (" + sizes[0] + ")";
        sizes[1] = getString(R.string.medium) + " (" + sizes[1] + ")";
        sizes[2] = getString(R.string.large) + " (" + sizes[2] + ")";
        sizes[3] = getString(R.string.actual) + " (" + sizes[3] + ")";
        return sizes;
    }


    /**
     * Reads the whole stream into memory in 1024-byte chunks and returns the bytes with no
     * resizing. Returns null when the resolver gives no stream or reading throws IOException;
     * try-with-resources closes the input stream in every case.
     */
    private byte[] getSelectedImageFromGallery(Uri uri) {
        try (InputStream inputStream = getActivity().getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            DataOutputStream out = new DataOutputStream(buffer);

            byte[] b = new byte[1024];

            for (int readNum; (readNum = inputStream.read(b)) != -1; ) {
                out.write(b, 0, readNum);
            }
            out.close();

            return buffer.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Broadcasts a media scan of the captured photo. The photo lies in the app's private cache,
     * which the media store does not index.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(mCurrentPhotoPath)));
        getContext().sendBroadcast(mediaScanIntent);
    }

    /**
     * Decodes a camera file at reduced size and recompresses it as JPEG at quality 100. A first
     * pass with inJustDecodeBounds reads only the dimensions, and the sample size is the smaller
     * of the two side-to-IMAGE_SIZE ratios. Example: 4000 by 3000 gives min(6, 5) = 5, which
     * BitmapFactory applies as the next lower power of two, 4, so the decode is 1000 by 750. A
     * photo under 600 pixels on a side gives 0, which the decoder treats as 1. A null or empty
     * path returns null.
     */
    private byte[] getPicture(String photoPath) {
        byte[] image = null;
        if (photoPath != null && !photoPath.isEmpty()) {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoPath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            // Determine how much to scale down the image
            int scaleFactor = Math.min(photoW / IMAGE_SIZE, photoH / IMAGE_SIZE);

            // Decode the image file into a Bitmap sized to fill the view
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;

            Bitmap photoBitmap = BitmapFactory.decodeFile(photoPath, bmOptions);

            ByteArrayOutputStream blob = new ByteArrayOutputStream();
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, blob);
            image = blob.toByteArray();
        }
        return image;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Files go to a ".temp" folder in the app's private cache, which other apps cannot read,
        // and onDestroy deletes them once the form is closed for good. createTempFile adds a random
        // part after the timestamped prefix, so two photos in the same second still get distinct
        // names.
        File storageDir = new File(getContext().getCacheDir(), PHOTO_FOLDER);
        if (!storageDir.exists()) storageDir.mkdirs();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path to read the picture back once the camera returns
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera so it writes a full-size photo into a new cache file. Nothing happens when
     * no app handles ACTION_IMAGE_CAPTURE or the file cannot be created; the IOException is only
     * logged. The file is shared as a content URI from FileProvider under the package name plus
     * ".fileprovider", which must match a declared provider authority or getUriForFile throws.
     */
    @Override
    public void onCameraBundlePermissionGranted() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.d(RegistrationFragment.class.getName(), ex.getMessage());
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Opens a chooser for any image type; the chosen content URI comes back to onActivityResult
     * under REQUEST_GALLERY_IAMGE.
     */
    @Override
    public void onStoragePermissionGranted() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_IAMGE);
    }
}
