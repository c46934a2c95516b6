package agenda.doctors.doctors;

import agenda.doctors.database.Database;
import agenda.doctors.database.User;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ProfiloFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ProfiloFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class ProfiloFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
	public View view;
    private EditText nomeET;
    private EditText cognomeET;
    private EditText telefonoET;
	private Spinner gruppoSanguignoS;
    public User userFromDb;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private ImageButton emergencyCallIB;
    private Button salvaBTN;

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment ProfiloFragment.
     */
    public static ProfiloFragment newInstance() {
        ProfiloFragment fragment = new ProfiloFragment();
        Bundle args = new Bundle();
        // The arguments hold fixed placeholder strings, so mParam1 and mParam2 always get these
        // same values.
        args.putString(ARG_PARAM1, "param1");
        args.putString(ARG_PARAM2, "param2");
        fragment.setArguments(args);
        return fragment;
    }
    public ProfiloFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
	public void onResume() {
		// uploads user info
		super.onResume();
		// Reloads the user each time the fragment resumes, but the text fields are filled only in
		// onCreateView, so this refresh does not reach the screen.
		Database db = new Database(getActivity().getApplicationContext());
		userFromDb = db.getUser();
		db.close();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profilo, container, false);
		// uploads user info from local database
		Database db = new Database(getActivity().getApplicationContext());
		userFromDb = db.getUser();
		db.close();
		// sets refs from layout elements
		nomeET = ((EditText) view.findViewById(R.id.editText));
		cognomeET = ((EditText) view.findViewById(R.id.editText2));
		telefonoET = ((EditText) view.findViewById(R.id.phone_number));
		gruppoSanguignoS = ((Spinner) view.findViewById(R.id.spinner1));
		emergencyCallIB = ((ImageButton) view.findViewById(R.id.imageButton));
		// the blood group is stored as the spinner position
		try {
			// The stored value is normally the position saved by the save button, so "2" selects
			// the third entry; a non-numeric value falls back to position 0 here and may then be
			// matched by the string checks below.
			gruppoSanguignoS.setSelection(Integer.parseInt(userFromDb.getBloodGroup()));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			gruppoSanguignoS.setSelection(0);
		}
		nomeET.setText(userFromDb.getName());
		cognomeET.setText(userFromDb.getSurname());
		telefonoET.setText(userFromDb.getPhoneNumberEmergency());
		// Values like "A Rh+" are not numeric, so they are mapped to spinner positions here; the
		// order 0..7 must match the entries of the spinner's array.
		if (userFromDb.getBloodGroup().equals("0 Rh+")) {
			gruppoSanguignoS.setSelection(0);
		} else if (userFromDb.getBloodGroup().equals("0 Rh-")) {
			gruppoSanguignoS.setSelection(1);
		} else if (userFromDb.getBloodGroup().equals("A Rh+")) {
			gruppoSanguignoS.setSelection(2);
		} else if (userFromDb.getBloodGroup().equals("A Rh-")) {
			gruppoSanguignoS.setSelection(3);
		} else if (userFromDb.getBloodGroup().equals("B Rh+")) {
			gruppoSanguignoS.setSelection(4);
		} else if (userFromDb.getBloodGroup().equals("B Rh-")) {
			gruppoSanguignoS.setSelection(5);
		} else if (userFromDb.getBloodGroup().equals("AB Rh+")) {
			gruppoSanguignoS.setSelection(6);
		} else if (userFromDb.getBloodGroup().equals("AB Rh-")) {
			gruppoSanguignoS.setSelection(7);
		}
        // sets listener to the image button
		emergencyCallIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On devices without telephony the click does nothing and shows no message.
                if (getActivity().getBaseContext().getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The number is read from the text field at click time, so an unsaved edit is
                    // dialled too.
                    callIntent.setData(Uri.parse("tel:" + telefonoET.getText().toString()));
                    startActivity(callIntent);
                }
            }
        });
 
		salvaBTN = ((Button) view.findViewById(R.id.button));
		salvaBTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				User user = new User();
				user.setName(nomeET.getText().toString());
				user.setPhoneNumberEmergency(telefonoET.getText().toString());
				user.setSurname(cognomeET.getText().toString());
				// The blood group is saved as the spinner position, not the label, e.g. the third
				// entry is stored as "2"; reordering the spinner entries changes the meaning of
				// saved data.
				user.setBloodGroup("" + gruppoSanguignoS.getSelectedItemPosition());
				Database db = new Database(getActivity().getApplicationContext());
				db.updateUser(user);
				db.close();
                Toast.makeText(getActivity().getApplicationContext(), getResources()
                        .getString(R.string.data_saved), Toast.LENGTH_SHORT).show();
			}
		});
		
        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
		((Home) activity).onSectionAttached(2);
        try {
            // A host that does not implement the listener is reported with a clearer message than
            // the bare cast error.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detaching;
        // onButtonPressed then does nothing.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
