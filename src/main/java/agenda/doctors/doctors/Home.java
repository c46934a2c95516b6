/*
 * Launcher activity. On creation it makes sure the users table holds a row, then fills a two-entry
 * section list whose taps swap DoctorsFragment or ProfiloFragment into the container. Each
 * fragment calls onSectionAttached when attached, which sets the title, and the options menu opens
 * AddDoctor.
 */
package agenda.doctors.doctors;

import agenda.doctors.database.Database;
import agenda.doctors.database.User;
import agenda.doctors.utils.StaticValue.UsersTable;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher screen: section 1 is the list of doctors, section 2 the user's profile.
 */
public class Home extends Activity implements ProfiloFragment.OnFragmentInteractionListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		// Database.getUser reads the one user row, so the first start creates it with empty
		// texts.
		Database db = new Database(getApplicationContext());
		// queryNumEntries counts the rows; only an empty table gets the blank user, so later
		// starts keep the saved profile.
		if (DatabaseUtils.queryNumEntries(db.getReadableDatabase(), UsersTable.TABLENAME) == 0) {
			User user = new User();
			user.setName("");
			user.setSurname("");
			user.setPhoneNumberEmergency("");
			user.setBloodGroup("");
			db.addUser(user);
		}
		db.close();

		ListView sections = (ListView) findViewById(R.id.navigation_drawer);
		// Entry order matters: the click adds one to the position, so entry 0 is section 1
		// (doctors) and entry 1 is section 2 (profile).
		sections.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				new String[] { getString(R.string.title_section1), getString(R.string.title_section2) }));
		sections.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the second entry gives position 1, so showSection(2) opens the profile.
				showSection(position + 1);
			}
		});
		// On a restore the fragment manager re-adds the previous fragment, so only a fresh start
		// shows section 1.
		if (savedInstanceState == null)
			showSection(1);
	}

	private void showSection(int number) {
		// Any number other than 1 opens the profile.
		Fragment fragment = number == 1 ? new DoctorsFragment() : ProfiloFragment.newInstance();
		// replace removes whatever fragment is in the container, so only one section is attached
		// at a time.
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	/**
	 * Called by the section's fragment when it is attached; sets the action bar's title.
	 */
	public void onSectionAttached(int number) {
		setTitle(number == 1 ? R.string.title_section1 : R.string.title_section2);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add_doctor) {
			startActivity(new Intent(this, AddDoctor.class));
			return true;
		}
		// Other items get the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onFragmentInteraction(Uri uri) {
		// ProfiloFragment reports nothing that Home acts on.
	}
}
