package com.lorsatra.app.android.v3.module.card;

import static com.lorsatra.app.android.v3.module.JobSteps.logIn;
import static com.lorsatra.app.android.v3.module.JobSteps.next;
import static com.lorsatra.app.android.v3.module.JobSteps.press;
import static com.lorsatra.app.android.v3.module.JobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.BuildConfig;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.SignIn;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.testing.AppTestRunner;
import com.lorsatra.app.android.testing.StandInServer;
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail;
import com.lorsatra.app.android.v3.module.card.adapter.CardListAdapter;
import com.lorsatra.app.android.v3.module.home.HomeActivity;
import com.lorsatra.app.android.v3.module.payment.UnionWebViewActivity;
import com.lorsatra.app.android.v3.module.home.utility.CardLocalStorage;
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Menu -> Cards -> create a Visa virtual card with the PIN; it shows on the card screen, the backend holds it,
 * the PIN shows its CVV, and the card is blocked and unblocked with the PIN. Then UnionPay opens once a
 * UnionPay card is created from its "card required" dialog. Also a physical card request.
 */
@RunWith(AppTestRunner.class)
public class VirtualCardFlowTest {
    @Before
    public void logInFirst() throws Exception {
        StandInServer.ensureRunning();
        logIn();
    }

    @Test
    public void createVirtualCardFromTheMenu() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity list = createCard(home, R.string.txt_home_item_cards, "Travel");
        RecyclerView virtualCards = list.findViewById(R.id.rvVirtualCards);
        until("the new card is not listed", () -> virtualCards.getAdapter().getItemCount() == 1
                && "Travel".contentEquals(((TextView) list.findViewById(R.id.tvPrepaidCardName)).getText()));

        String held = cardsAtTheBackend(home);
        assertTrue(held, held.contains("\"cardName\":\"Travel\"") && held.contains("\"cardType\":\"visa\""));

        // Show the card's number and CVV, with the PIN.
        virtualCards.getChildAt(0).findViewById(R.id.imgHideShow).performClick();
        Intent cvvPin = next(CardPinInputActivity.class);
        Activity pin = enterPin(cvvPin);
        until("the PIN screen did not close", pin::isFinishing);
        String cvv = shadowOf(pin).getResultIntent().getStringExtra("cvc_number");
        shadowOf(list).receiveResult(cvvPin, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        until("the CVV is not shown", () -> ("\n" + SignIn.shown(virtualCards)).contains("\n" + cvv + "\n"));

        // Block the card from its actions with the PIN: the card screen then offers only the unblock, which brings
        // the actions back.
        String blockCard = list.getString(R.string.txt_block_card);
        SignIn.clickable(list.findViewById(R.id.scrollView), blockCard).performClick();
        enterPin(next(CardPinInputActivity.class));
        Robolectric.buildActivity(CardSuccessActivity.class, next(CardSuccessActivity.class)).setup().get().findViewById(R.id.btnPrimary).performClick();
        Activity blocked = Robolectric.buildActivity(CardActivity.class, next(CardActivity.class)).setup().get();
        View scroll = blocked.findViewById(R.id.scrollView);
        until("the blocked card still offers its actions", () -> blocked.findViewById(R.id.imgUnblockCard).isShown()
                && SignIn.shown(scroll).contains("SOKHA") && !SignIn.shown(scroll).contains(blockCard));
        blocked.findViewById(R.id.imgUnblockCard).performClick();
        Intent unblockPin = next(CardPinInputActivity.class);
        Activity unblock = enterPin(unblockPin);
        until("the PIN screen did not close", unblock::isFinishing);
        shadowOf(blocked).receiveResult(unblockPin, shadowOf(unblock).getResultCode(), shadowOf(unblock).getResultIntent());
        until("the unblocked card offers no actions", () -> SignIn.shown(scroll).contains(blockCard));

        // One stand-in per class, so it goes on from this Visa card: Menu -> UnionPay asks for a UnionPay
        // card; once one is created there, UnionPay opens.
        createCard(home, R.string.menu_str_union_pay, "Union");
        SignIn.drain();
        SignIn.menuItem(home, R.string.menu_str_union_pay).performClick();
        Activity union = Robolectric.buildActivity(UnionWebViewActivity.class, next(UnionWebViewActivity.class)).setup().get();
        WebView page = union.findViewById(R.id.webView);
        until("the UnionPay pages did not open", () -> shadowOf(page).getLastLoadedUrl() != null);
    }

    /** A physical card is requested for pick-up with the PIN, and Card request status then lists it. */
    @Test
    public void requestAPhysicalCardThenFollowIt() throws Exception {
        AppCompatActivity request = Robolectric.buildActivity(RequestPhysicalCardActivity.class).setup().get();
        ((EditText) request.findViewById(R.id.etAccount)).setText("012345678");
        request.findViewById(R.id.dropdownDeliveryMethod).performClick();
        SignIn.idle(300);
        sheet(request, "DeliveryMethodPickerBottomSheet").findViewById(R.id.optionPickUp).performClick();
        ((CheckBox) request.findViewById(R.id.checkAgree)).setChecked(true);
        request.findViewById(R.id.btnNext).performClick();
        SignIn.idle(300);
        sheet(request, "ConfirmPhysicalCardBottomSheet").findViewById(R.id.btnConfirm).performClick();
        enterPin(next(CardPinInputActivity.class));
        next(CardSuccessActivity.class);

        Activity status = Robolectric.buildActivity(CardRequestStatusActivity.class).setup().get();
        RecyclerView requests = status.findViewById(R.id.recyclerView);
        until("the request is not listed", () -> requests.getAdapter() != null && requests.getAdapter().getItemCount() == 1);
    }

    /** The PIN hint of the physical card's form opens on a phone narrower than its 320 dp bubble (Robolectric's 320 dp). */
    @Test
    public void pinHintOpensOnANarrowScreen() throws Exception {
        Activity physical = Robolectric.buildActivity(PhysicalCardActivity.class).setup().get();
        physical.findViewById(R.id.btnHelp).performClick();
        SignIn.idle(300);
        assertTrue("no PIN hint", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A card's row reused for a blocked card while the first card's background still loads keeps the blocked card's look. */
    @Test
    public void aRowReusedForABlockedCardKeepsItsLook() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        CardListAdapter adapter = new CardListAdapter();
        adapter.updateData(Arrays.asList(card("1", "ACTIVE", BuildConfig.SERVER_URL + "/static/card-travel.png"),
                card("2", "INACTIVE", null)));
        CardListAdapter.CardListViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);   // reused before the first card's background has come
        SignIn.idle(2000);
        assertEquals("the first card's background shows", R.drawable.v3_bg_virtual_card_primary,
                shadowOf(row.getRootLayout().getBackground()).getCreatedFromResId());
    }

    private static CardDetail card(String id, String status, String backgroundUrl) {
        return new CardDetail("4111111111111111", "2030-12", status, "visa", "SOKHA CHAN", "1", "Sokha Chan", "1", "0", "",
                "", "Y", "Y", "Y", "1", "2026-01-01", backgroundUrl, 1, "SOKHA CHAN", "virtual", "Travel", id, 1, null,
                "***", "XXXX XXXX XXXX 1111", false);
    }

    private static View sheet(AppCompatActivity activity, String tag) {
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, sheet);
        return sheet.requireView();
    }

    /**
     * Creates a virtual card from a menu item (a Visa card from Cards; from UnionPay's "card required" dialog, the
     * UnionPay card that the type screen then preselects) with Sokha's PIN; the card screen that then lists the cards.
     */
    private static Activity createCard(Activity home, int item, String name) throws Exception {
        until("the account's KYC status was not stored", () -> CardLocalStorage.INSTANCE.loadKycStatus(home) != null);
        View entry = SignIn.menuItem(home, item);
        SignIn.drain();
        entry.performClick();
        if (item == R.string.txt_home_item_cards) {
            // No card yet: the card screen sends the customer to pick the kind of card.
            Robolectric.buildActivity(CardActivity.class, next(CardActivity.class)).setup();
        } else {
            SignIn.idle(300);
            DialogFragment required = (DialogFragment) ((HomeActivity) home).getSupportFragmentManager().findFragmentByTag("dialog");
            assertNotNull("no UnionPay card dialog", required);
            required.requireView().findViewById(R.id.btnPositive).performClick();
            Robolectric.buildActivity(CardActivity.class, next(CardActivity.class)).setup();
        }
        Activity pick = Robolectric.buildActivity(PickCardTypeActivity.class, next(PickCardTypeActivity.class)).setup().get();
        pick.findViewById(R.id.cardCreateVirtual).performClick();
        Activity choose = Robolectric.buildActivity(ChooseCardTypeActivity.class, next(ChooseCardTypeActivity.class)).setup().get();
        if (item == R.string.txt_home_item_cards) choose.findViewById(R.id.imgVisa).performClick();
        choose.findViewById(R.id.btnNext).performClick();

        Activity create = Robolectric.buildActivity(CreateCardActivity.class, next(CreateCardActivity.class)).setup().get();
        ((EditText) create.findViewById(R.id.edVirtualCardName)).setText(name);
        ((CheckBox) create.findViewById(R.id.checkBoxTermConditon)).setChecked(true);
        create.findViewById(R.id.btnPrimary).performClick();

        Activity background = Robolectric.buildActivity(CardBackgroundActivity.class, next(CardBackgroundActivity.class)).setup().get();
        RecyclerView backgrounds = background.findViewById(R.id.rvBgList);
        until("no card backgrounds", () -> backgrounds.getChildCount() > 0);
        backgrounds.getChildAt(0).performClick();
        background.findViewById(R.id.btnPrimary).performClick();

        enterPin(next(CardPinInputActivity.class));

        Activity success = Robolectric.buildActivity(CardSuccessActivity.class, next(CardSuccessActivity.class)).setup().get();
        success.findViewById(R.id.btnPrimary).performClick();
        return Robolectric.buildActivity(CardActivity.class, next(CardActivity.class)).setup().get();
    }

    /** Opens the card PIN screen and presses Sokha's PIN on its key pad. */
    private static Activity enterPin(Intent intent) {
        Activity pin = Robolectric.buildActivity(CardPinInputActivity.class, intent).setup().get();
        TableLayout keys = pin.findViewById(R.id.tblKeys);
        press(keys, "123456");
        return pin;
    }

    /** The customer's cards as the mobile backend holds them. */
    private static String cardsAtTheBackend(Activity context) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(BuildConfig.SERVER_URL + "/mobile-backend/api/v1/cards").openConnection();
        http.setRequestProperty("Authorization-IH", Utils.getToken(context));
        assertEquals(200, http.getResponseCode());
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
