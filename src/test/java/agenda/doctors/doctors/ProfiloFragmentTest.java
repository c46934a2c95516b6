/*
 * Robolectric tests of the profile section: opening it from Home's section list, saving the form
 * into the users row and reading it back, selecting the blood group entry from either a stored
 * position or a stored label, and the emergency call button.
 */
package agenda.doctors.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.doctors.database.Database;
import agenda.doctors.database.User;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfiloFragmentTest {

	private static Home openProfile() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		((ListView) home.findViewById(R.id.navigation_drawer)).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof ProfiloFragment);
		assertEquals(home.getString(R.string.title_section2), home.getTitle().toString());
		return home;
	}

	@Test
	public void saveStoresTheProfileAndItShowsAgain() {
		Home home = openProfile();
		((TextView) home.findViewById(R.id.editText)).setText("Anna");
		((TextView) home.findViewById(R.id.editText2)).setText("Bianchi");
		((TextView) home.findViewById(R.id.phone_number)).setText("3331234");
		((Spinner) home.findViewById(R.id.spinner1)).setSelection(3);
		home.findViewById(R.id.button).performClick();
		assertEquals(home.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast());
		User user = new Database(home).getUser();
		assertEquals("Bianchi", user.getSurname());
		assertEquals("3", user.getBloodGroup());

		// A new Home must read the saved row back into the form.
		home = openProfile();
		assertEquals("Anna", ((TextView) home.findViewById(R.id.editText)).getText().toString());
		assertEquals("3331234", ((TextView) home.findViewById(R.id.phone_number)).getText().toString());
		assertEquals("A Rh-", ((Spinner) home.findViewById(R.id.spinner1)).getSelectedItem());
	}

	@Test
	public void storedBloodGroupLabelSelectsItsEntry() {
		User user = new User();
		user.setName("");
		user.setSurname("");
		user.setPhoneNumberEmergency("");
		// A label rather than a position; the spinner must still select the matching entry.
		user.setBloodGroup("AB Rh+");
		Database db = new Database(RuntimeEnvironment.getApplication());
		// Added before Home starts, so Home's onCreate finds a row and adds no blank one.
		db.addUser(user);
		db.close();
		Home home = openProfile();
		assertEquals("AB Rh+", ((Spinner) home.findViewById(R.id.spinner1)).getSelectedItem());

		user.setBloodGroup("AB Rh-");
		// Changed through updateUser, the new label must select its own entry on the next open.
		db.updateUser(user);
		db.close();
		home = openProfile();
		assertEquals("AB Rh-", ((Spinner) home.findViewById(R.id.spinner1)).getSelectedItem());
	}

	@Test
	public void emergencyButtonCallsTheNumberInTheField() {
		Home home = openProfile();
		// Telephony is switched on so the call goes ahead; the number comes from the field at
		// click time, as "112" was never saved.
		shadowOf(home.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		((TextView) home.findViewById(R.id.phone_number)).setText("112");
		home.findViewById(R.id.imageButton).performClick();
		Intent call = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:112"), call.getData());
	}
}
