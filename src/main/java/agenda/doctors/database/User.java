package agenda.doctors.database;

/**
 * The device's user, the one row of the users table: name, surname, emergency phone and blood
 * group (stored as the position in the blood group list).
 */
public class User {
    /**
     * Home fills every field with "" when it creates the row on first start.
     */
    private String name;
    private String surname;
    private String phoneNumberEmergency;
    /**
     * The position in the blood group list, as text: "3" selects the fourth entry. A stored label
     * such as "AB Rh+" also selects its entry.
     */
    private String bloodGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhoneNumberEmergency() {
        return phoneNumberEmergency;
    }

    public void setPhoneNumberEmergency(String phoneNumberEmergency) {
        this.phoneNumberEmergency = phoneNumberEmergency;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }
}
