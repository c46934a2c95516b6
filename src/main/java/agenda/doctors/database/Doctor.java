/*
 * Plain mutable holder of one doctor's text fields, filled by the add and edit forms and by
 * Database and passed between them; it has no logic, so each value, the ID included, is whatever
 * the last setter stored, and null until set.
 */
package agenda.doctors.database;

/**
 * A doctor as Database reads and writes it: contact fields and the note. Reception hours and
 * the address of each weekday are read through Database's own getters.
 */
public class Doctor {
    /**
     * Kept as text; DoctorsFragment passes it as the "id" extra to the doctor's screens, and the
     * first doctor stored gets "1".
     */
    private String ID;
    /**
     * The spinner label chosen in the form, such as "Dott.", stored as its text.
     */
    private String title;
    private String name;
    private String surname;
    private String phoneNumber1;
    private String phoneNumber2;
    /**
     * With address2, this fills each weekday's address spinner on the reception screen, which
     * stores the chosen position rather than the text.
     */
    private String address1;
    private String address2;
    private String note;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
