/*
 * Tests parts that run without the app's screens or server, each through its own API on the
 * Robolectric application context. The constraint tests build trackers and controllers with a task
 * executor that runs each task at once, so callbacks have fired by the time the triggering call
 * returns. The user-agent test assembles a component runtime from version components. The card
 * test types a number one key at a time. The saved-state test round-trips through a Parcel.
 */
package app.vivo.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.KotlinVersion;

import app.savedstate.ExtendableSavedState;
import constraints.ConstraintController;
import constraints.NetworkUnmeteredController;
import jalvotra.editcard.EditCard;
import platforminfo.DefaultUserAgentPublisher;
import platforminfo.KotlinDetector;
import platforminfo.LibraryVersionComponent;
import platforminfo.UserAgentPublisher;
import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;

/** The stand-alone parts: work-constraint tracking, user-agent string, card field, saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandalonePartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runnable::run runs every task on the calling thread. A callback has therefore already fired
     * when the call that caused it returns.
     */
    private final WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    @Before
    public void freshTrackers() {
        // Clears the shared Trackers instance before each test, so no tracker state from an
        // earlier test is kept.
        Trackers.setInstance(null);
    }

    private static WorkSpec spec(String id, Constraints constraints) {
        // A WorkSpec for a worker class named "Worker". Only its id and constraints matter to the
        // trackers.
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.constraints = constraints;
        return spec;
    }

    @Test
    public void chargingSpecIsMetOnceChargingStarts() {
        // A sticky broadcast with a discharging status sets the starting battery state that the
        // tracker reads.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        List<String> met = new ArrayList<>();
        List<String> notMet = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, executor, new WorkConstraintsCallback() {
            @Override public void onAllConstraintsMet(List<String> ids) { met.addAll(ids); }
            @Override public void onAllConstraintsNotMet(List<String> ids) { notMet.addAll(ids); }
        });
        tracker.replaceWorkSpecs(Arrays.asList(
                spec("w1", new Constraints.Builder().setRequiresCharging(true).build()),
                spec("w2", new Constraints.Builder().build())));
        // Only the spec that requires charging is reported as not met. The spec with no
        // constraints counts as met from the start.
        assertEquals(Collections.singletonList("w1"), notMet);
        assertFalse(tracker.areConstraintsMet("w1"));
        assertTrue(tracker.areConstraintsMet("w2"));

        context.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        // The charging broadcast reaches its receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("w1"), met);
        assertTrue(tracker.areConstraintsMet("w1"));
    }

    @Test
    public void unmeteredSpecWaitsForUnmeteredNetwork() {
        List<String> events = new ArrayList<>();
        NetworkUnmeteredController controller = new NetworkUnmeteredController(context, executor);
        // The work specs are set before the callback, so the callback is called only for changes
        // after that point.
        controller.replaceWorkSpecs(Collections.singletonList(
                spec("w", new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build())));
        controller.setCallback(new ConstraintController.ConstraintCallback() {
            @Override public void onConstraintMet(List<String> ids) { events.add("met " + ids); }
            @Override public void onConstraintNotMet(List<String> ids) { events.add("not met " + ids); }
        });
        // The third NetworkState argument is the metered flag. A connected but metered network
        // holds the unmetered spec back.
        controller.onConstraintChanged(new NetworkState(true, true, true, true));
        assertTrue(controller.isConstrained("w"));
        assertEquals("not met [w]", events.get(events.size() - 1));
        // The same network without the metered flag lets the spec run, and "met" is the latest
        // event.
        controller.onConstraintChanged(new NetworkState(true, true, false, true));
        assertFalse(controller.isConstrained("w"));
        assertEquals("met [w]", events.get(events.size() - 1));
    }

    @Test
    public void userAgentJoinsRegisteredVersions() {
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(LibraryVersionComponent.create("fire-core", "20.3.1"))
                .addComponent(LibraryVersionComponent.create("kotlin", KotlinDetector.detectVersion()))
                .addComponent(DefaultUserAgentPublisher.component())
                .build();
        // The user agent is name/version pairs separated by spaces. They are compared as sets, so
        // the order is not tested.
        String userAgent = runtime.get(UserAgentPublisher.class).getUserAgent();
        assertEquals(new HashSet<>(Arrays.asList("fire-core/20.3.1", "kotlin/" + KotlinVersion.CURRENT)),
                new HashSet<>(Arrays.asList(userAgent.split(" "))));
    }

    private static EditCard typed(Context context, String keys) {
        EditCard card = new EditCard(context, null);
        for (char key : keys.toCharArray()) {
            // One key at a time, as a user types, so the field's grouping runs after each
            // character.
            card.append(String.valueOf(key));
        }
        return card;
    }

    @Test
    public void cardFieldGroupsDigitsAndTellsBrand() {
        EditCard visa = typed(context, "4111111111111111");
        // A 16-digit number is grouped 4-4-4-4. getCardNumber returns the digits without dashes.
        assertEquals("4111-1111-1111-1111", visa.getText().toString());
        assertEquals("Visa", visa.getCardType());
        assertEquals("4111111111111111", visa.getCardNumber());
        // A drawable is set on the right of the field once the brand is known.
        assertNotNull(visa.getCompoundDrawables()[2]);

        EditCard amex = typed(context, "378282246310005a"); // the letter is refused
        // A 15-digit number is grouped 4-6-5, and the typed letter does not appear.
        assertEquals("3782-822463-10005", amex.getText().toString());
        assertEquals("American_Express", amex.getCardType());
        assertEquals("378282246310005", amex.getCardNumber());

        EditCard diners = typed(context, "30569309025904");
        // A 14-digit number is grouped 4-6-4.
        assertEquals("3056-930902-5904", diners.getText().toString());
        assertEquals("Diners_Club", diners.getCardType());
    }

    @Test
    public void savedStateKeepsNamedBundlesThroughParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle fab = new Bundle();
        fab.putInt("x", 1);
        state.extendableStates.put("fab", fab);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The read position is rewound to the start before reading back what was just written.
        parcel.setDataPosition(0);
        // Reading through the class-loader creator passes a loader for the Bundle values.
        ExtendableSavedState restored = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        assertEquals(1, restored.extendableStates.size());
        // The named bundle survives the round trip, together with its int value.
        assertEquals(1, restored.extendableStates.get("fab").getInt("x"));
        // The parcel is returned to the pool once the checks are done.
        parcel.recycle();
    }
}
