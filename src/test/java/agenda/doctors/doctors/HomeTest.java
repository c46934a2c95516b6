/*
 * Robolectric tests that start from the launcher intent and go through Home's doctor list and the
 * AddDoctor form, checking the rows shown, the intents a tap or a long press starts, the toasts
 * and what ends up in Database. The static addDoctor helper is shared by the other activity tests
 * to seed a doctor whose second phone and note are empty.
 */
package agenda.doctors.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.doctors.database.Database;
import agenda.doctors.database.Doctor;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Opens, writes and closes its own helper; IDs follow insertion order, so the first doctor
	 * seeded in a test is "1" and the second "2".
	 */
	static void addDoctor(String title, String name, String surname, String phone1, String address1, String address2) {
		Doctor doc = new Doctor();
		doc.setTitle(title);
		doc.setName(name);
		doc.setSurname(surname);
		doc.setPhoneNumber1(phone1);
		doc.setPhoneNumber2("");
		doc.setAddress1(address1);
		doc.setAddress2(address2);
		doc.setNote("");
		Database db = new Database(RuntimeEnvironment.getApplication());
		db.addDoctor(doc);
		db.close();
	}

	private static ListView list(Home home) {
		// On a fresh start the container holds DoctorsFragment, so the cast holds until the
		// profile section is shown.
		DoctorsFragment fragment = (DoctorsFragment) home.getFragmentManager().findFragmentById(R.id.container);
		return fragment.getListView();
	}

	private static String row(ListView list, int position) {
		// Builds the row view straight from the adapter, so no layout pass is needed; the result
		// joins title, name and surname with single spaces.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.titolo)).getText() + " "
				+ ((TextView) row.findViewById(R.id.nome)).getText() + " "
				+ ((TextView) row.findViewById(R.id.cognome)).getText();
	}

	@Test
	public void launcherIntentOpensHomeOnDoctorsAndCreatesTheUser() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolves the manifest's launcher entry, which must be Home.
		ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
		assertEquals(Home.class.getName(), info.name);

		// setup runs create, start and resume, so onCreate has already inserted the blank user
		// checked below.
		Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
		assertEquals(app.getString(R.string.title_section1), home.getTitle().toString());
		assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof DoctorsFragment);
		assertEquals("", new Database(app).getUser().getName());
	}

	@Test
	public void listShowsDoctorsAndOpensTheirScreens() {
		addDoctor("Dott.", "Mario", "Rossi", "", "Via Roma 1", "");
		addDoctor("Dott.", "Anna", "Bianchi", "", "", "");
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		ListView list = list(home);
		assertEquals(2, list.getAdapter().getCount());
		// Rows follow the order getDoctors returns; the second doctor inserted is at position 1.
		assertEquals("Dott. Anna Bianchi", row(list, 1));

		// A plain tap on row 1 starts RicevimentoActivity with that row's ID, "2".
		list.performItemClick(null, 1, 0);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(RicevimentoActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("2", started.getStringExtra("id"));

		// The long-press listener is called directly; row 0 opens UpdateDoctorProfile with ID "1".
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		started = shadowOf(home).getNextStartedActivity();
		assertEquals(UpdateDoctorProfile.class.getName(), started.getComponent().getClassName());
		assertEquals("1", started.getStringExtra("id"));
	}

	@Test
	public void addedDoctorShowsInTheListAndAnEmptySurnameWritesNothing() {
		ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
		Home home = controller.get();
		shadowOf(home).clickMenuItem(R.id.action_add_doctor);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(AddDoctor.class.getName(), started.getComponent().getClassName());

		// Built with the intent Home started, so the form runs as it would after the menu tap.
		AddDoctor add = Robolectric.buildActivity(AddDoctor.class, started).setup().get();
		((TextView) add.findViewById(R.id.nome)).setText("Luca");
		// Only the name is filled, so the empty surname blocks the write and shows
		// name_surname_error.
		add.findViewById(R.id.button).performClick();
		assertEquals(0, new Database(home).getDoctors().size());
		assertEquals(home.getString(R.string.name_surname_error),
				ShadowToast.getTextOfLatestToast());

		((TextView) add.findViewById(R.id.cognome)).setText("Verdi");
		((TextView) add.findViewById(R.id.phone_number1)).setText("061234");
		add.findViewById(R.id.button).performClick();
		assertTrue(add.isFinishing());
		assertEquals(home.getString(R.string.doctor_added),
				ShadowToast.getTextOfLatestToast());

		// Pausing and resuming runs DoctorsFragment.onResume again, which reloads the list from
		// Database.
		controller.pause().resume();
		// "Dott." is the title spinner's default entry, since the test never changes it.
		assertEquals("Dott. Luca Verdi", row(list(home), 0));
		assertEquals("061234", new Database(home).getDoctor("1").getPhoneNumber1());
	}
}
