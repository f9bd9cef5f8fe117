/*
 * Drives MainActivity under Robolectric to check the subscription screen's states: its default and
 * fetched price in the title, the timed swap from spinner to status icon, billing-flow errors, and
 * how given purchases are reported. Each test gets a fresh activity and database from setUp.
 * tearDown restores the static state the tests touch, namely the SKU details handed to
 * BillingClient and several MainActivity static fields, so one test cannot affect the next.
 * Screens are reached through the app's real navigation. Results are read by polling with waitFor,
 * either on view state or on a text anywhere in the activity window.
 */
package app.brarario.settings;

import static app.brarario.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.SubscriptionFragment;
import app.brarario.TrainingDatabase;
import app.brarario.history.HistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The subscription screen on the billing stand-in, opened from Settings and from History's menu. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Depth-first search of the view tree that returns true at the first TextView whose text
     * equals the given string exactly; views that are neither a TextView nor a ViewGroup count as
     * no match.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Searches the whole decor view, so a message matches wherever it appears in the activity
     * window, not only inside the fragment.
     */
    private void waitForText(String text) throws InterruptedException {
        waitFor(() -> showsText(activity.getWindow().getDecorView(), text));
    }

    /**
     * Formats R.string.subscription_title with the given price, so the expected title follows the
     * resource's wording rather than a hard-coded text.
     */
    private String title(String price) {
        return activity.getString(R.string.subscription_title, price);
    }

    /** History and its shown page, whose menu leads non-subscribers to the subscription screen. */
    private boolean historyPageShown() {
        // SettingsTest.current gives the fragment treated as current; the check needs History plus
        // at least one child page that is resumed and attached, so menu clicks reach a page really
        // on screen.
        Fragment history = SettingsTest.current(activity);
        return history instanceof HistoryFragment && history.getChildFragmentManager().getFragments().stream()
                .anyMatch(page -> page.isResumed() && page.getView() != null && page.getView().isAttachedToWindow());
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Dropping the singleton makes the activity create a new database instead of reusing the
        // one an earlier tearDown closed.
        TrainingDatabase.INSTANCE = null;
        // Both preference files are committed synchronously before the activity is built, so the
        // values are already stored when it starts.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putBoolean("firstUse", false).commit();
        app.getSharedPreferences("mainFragment", Context.MODE_PRIVATE).edit().putInt("lastAppVersionCode", 66).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the database is closed, so its shutdown runs while the
        // database is still open.
        controller.pause().stop().destroy();
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
        // Static fields outlive the test instance, so they are put back to what the next test
        // expects: no product details, no sUserName, sHasSeenIntro false and sMetricEnabled true.
        BillingClient.giveSkuDetails(Collections.emptyList());
        MainActivity.sUserName = null;
        MainActivity.sHasSeenIntro = false;
        MainActivity.sMetricEnabled = true;
    }

    private SubscriptionFragment openFromSettings() throws InterruptedException {
        // workoutStreakLayout appearing is taken as the sign that the start screen has loaded
        // before Settings is opened.
        waitFor(() -> activity.findViewById(R.id.workoutStreakLayout) != null);
        SettingsTest.openSettings(activity).findPreference("subscription").performClick();
        waitFor(() -> SettingsTest.current(activity) instanceof SubscriptionFragment);
        SubscriptionFragment fragment = (SubscriptionFragment) SettingsTest.current(activity);
        // Returning only once the fragment's billing client is ready lets callers press buy or
        // hand in purchases without racing the connection.
        waitFor(() -> fragment.billingClient.isReady());
        return fragment;
    }

    @Test
    public void settingsOpensTheScreenInTheUnsubscribedState() throws Exception {
        SubscriptionFragment fragment = openFromSettings();
        // tearDown left the SKU details empty, so the title carries the default price string.
        assertEquals(title(activity.getString(R.string.subscription_default_price)), fragment.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.loadingIndicator.getVisibility());

        // Three seconds after the screen shows, the status icon replaces the spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, fragment.binding.loadingIndicator.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.iconImage.getVisibility());
        // The drawable is identified by the resource it was created from, read through the
        // Robolectric shadow.
        assertEquals(R.drawable.ic_premium_off, shadowOf(fragment.binding.iconImage.getDrawable()).getCreatedFromResId());
        assertFalse(MainActivity.sHasSeenIntro);
    }

    @Test
    public void historysMenuOpensTheScreenThatShowsThePriceOfTheProduct() throws Exception {
        // The SKU details are given before the screen opens, so its first product query already
        // gets the price.
        BillingClient.giveSkuDetails(List.of(new SkuDetails("{\"productId\":\"sub1\",\"type\":\"subs\",\"price\":\"2,99 €\"}")));
        waitFor(() -> activity.findViewById(R.id.workoutStreakLayout) != null);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.historyFragment, 0);
        waitFor(this::historyPageShown);
        shadowOf(activity).clickMenuItem(R.id.create_action);
        waitFor(() -> Navigation.findNavController(activity, R.id.container).getCurrentDestination().getId() == R.id.subscriptionFragment);

        // The product details answer the price; the title shows it from the next time on.
        waitFor(() -> "2,99 €".equals(MainActivity.sUserName));
        // Back returns to History; the second visit is the one whose title must carry the fetched
        // price.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(this::historyPageShown);
        shadowOf(activity).clickMenuItem(R.id.create_action);
        waitForText(title("2,99 €"));
    }

    @Test
    public void buyingLaunchesTheBillingFlowWhichIsUnavailable() throws Exception {
        SubscriptionFragment fragment = openFromSettings();
        // With no SKU details the first buy reports the item as unavailable; once details are
        // given, the second buy passes the product lookup and fails in the billing flow instead.
        fragment.binding.actionButton.performClick();
        waitForText(activity.getString(R.string.subscription_billing_error, "Item is not available."));

        BillingClient.giveSkuDetails(List.of(new SkuDetails("{\"productId\":\"sub1\",\"type\":\"subs\",\"price\":\"2,99 €\"}")));
        fragment.binding.actionButton.performClick();
        waitForText(activity.getString(R.string.subscription_billing_error, "Billing is unavailable on this device."));
        assertFalse(MainActivity.sHasSeenIntro);
    }

    @Test
    public void aPurchaseIsNotVerifiedWithoutAKeyAndAPendingOneWaits() throws Exception {
        SubscriptionFragment fragment = openFromSettings();
        // A purchase in state 0 with a token and a signature is reported as an invalid signature,
        // and sHasSeenIntro stays false.
        fragment.billingClient.givePurchases(List.of(new Purchase(
                "{\"productId\":\"sub1\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":false}", "c2lnbmF0dXJl")));
        waitForText(activity.getString(R.string.subscription_invalid_signature));
        assertFalse(MainActivity.sHasSeenIntro);

        // A purchase in state 4 with no token brings up the pending message and still leaves
        // sHasSeenIntro false.
        fragment.billingClient.givePurchases(List.of(new Purchase("{\"productId\":\"sub1\",\"purchaseState\":4}", "c2lnbmF0dXJl")));
        waitForText(activity.getString(R.string.subscription_pending));
        assertFalse(MainActivity.sHasSeenIntro);
    }
}
