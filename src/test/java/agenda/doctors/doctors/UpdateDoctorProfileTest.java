/*
 * Robolectric tests of the doctor edit form. Reached by a long press in Home's list, it shows the
 * stored values; saving returns RESULT_OK with an "ok" extra of 1, finishes, and the list shows
 * the change on resume. An emptied name writes nothing, and the menu carries a handled settings
 * item.
 */
package agenda.doctors.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.doctors.database.Database;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateDoctorProfileTest {

	@Test
	public void formShowsTheDoctorAndSaveReturnsOkAndUpdatesTheList() {
		HomeTest.addDoctor("Prof.", "Mario", "Rossi", "061234", "Via Roma 1", "");

		ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
		Home home = controller.get();
		ListView list = ((DoctorsFragment) home.getFragmentManager().findFragmentById(R.id.container)).getListView();
		// A long press on row 0 starts the form for the seeded doctor, with its ID as the "id"
		// extra.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		Intent started = shadowOf(home).getNextStartedActivity();

		// Built with that intent, so the form loads doctor "1".
		UpdateDoctorProfile update = Robolectric.buildActivity(UpdateDoctorProfile.class, started).setup().get();
		// The stored title must select its own spinner entry.
		assertEquals("Prof.", ((Spinner) update.findViewById(R.id.titoloSpinner)).getSelectedItem());
		assertEquals("Rossi", ((TextView) update.findViewById(R.id.cognome)).getText().toString());
		assertEquals("061234", ((TextView) update.findViewById(R.id.phone_number1)).getText().toString());
		assertEquals("Via Roma 1", ((TextView) update.findViewById(R.id.address1)).getText().toString());

		((TextView) update.findViewById(R.id.nome)).setText("Marco");
		update.findViewById(R.id.button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
		// "ok" is read with a default of 0, so a 1 proves the extra was set.
		assertEquals(1, shadowOf(update).getResultIntent().getIntExtra("ok", 0));
		assertTrue(update.isFinishing());
		assertEquals(update.getString(R.string.doctor_updated), ShadowToast.getTextOfLatestToast());

		// Home's resume re-reads the doctors, so row 0 must show the new name "Marco".
		controller.pause().resume();
		list = ((DoctorsFragment) home.getFragmentManager().findFragmentById(R.id.container)).getListView();
		assertEquals("Marco", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.nome)).getText());
	}

	@Test
	public void emptyNameWritesNothingAndTheMenuHasSettings() {
		HomeTest.addDoctor("Dott.", "Mario", "Rossi", "", "", "");
		// Opened directly with the id extra, without going through Home.
		Intent intent = new Intent().putExtra("id", "1");
		UpdateDoctorProfile update = Robolectric.buildActivity(UpdateDoctorProfile.class, intent).setup().get();
		((TextView) update.findViewById(R.id.nome)).setText("");
		update.findViewById(R.id.button).performClick();
		// The blocked save leaves the stored name at "Mario".
		assertEquals("Mario", new Database(update).getDoctor("1").getName());
		assertEquals(update.getString(R.string.name_surname_error), ShadowToast.getTextOfLatestToast());

		Menu menu = new RoboMenu(update);
		assertTrue(update.onCreateOptionsMenu(menu));
		assertEquals(update.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle());
		assertTrue(shadowOf(update).clickMenuItem(R.id.action_settings));
	}
}
