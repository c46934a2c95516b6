package agenda.doctors.doctors;

import agenda.doctors.database.Database;
import agenda.doctors.database.Doctor;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home's section 1: the stored doctors, one line_listview row each. A tap opens the reception
 * hours, a long press the doctor's form.
 */
public class DoctorsFragment extends ListFragment {

	/**
	 * Kept in the adapter's order, so a list position indexes it directly. It is replaced on every
	 * resume.
	 */
	private ArrayList<Doctor> doctors;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		((Home) activity).onSectionAttached(1);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), UpdateDoctorProfile.class);
				// Maps the tapped position to the stored ID, sent as the String extra "id".
				intent.putExtra("id", doctors.get(position).getID());
				startActivityForResult(intent, 1);
				// Returning true consumes the long press, so onListItemClick does not also open
				// the reception hours.
				return true;
			}
		});
	}

	/**
	 * The list is read on every resume, so a doctor added or changed on another screen shows
	 * once the user comes back.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Database db = new Database(getActivity().getApplicationContext());
		doctors = db.getDoctors();
		db.close();
		// The keys here must match the "from" array below, or the row's TextViews stay blank.
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (Doctor doc : doctors) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("titolo", doc.getTitle());
			row.put("nome", doc.getName());
			row.put("cognome", doc.getSurname());
			rows.add(row);
		}
		setListAdapter(new SimpleAdapter(getActivity(), rows, R.layout.line_listview,
				new String[] { "titolo", "nome", "cognome" },
				new int[] { R.id.titolo, R.id.nome, R.id.cognome }));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), RicevimentoActivity.class);
		intent.putExtra("id", doctors.get(position).getID());
		startActivity(intent);
	}
}
