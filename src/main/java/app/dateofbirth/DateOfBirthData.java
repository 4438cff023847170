/*
 * Immutable result of one date-of-birth pick, passed from the picker listeners to the view model;
 * all three values come from the same picked day.
 */
package app.dateofbirth;

/**
 * A picked date of birth: text is what the form shows (dd/MM/yyyy), isoDate what is stored
 * (yyyy-MM-dd), age the whole years up to the day it was picked.
 */
public final class DateOfBirthData {
    public final String text;
    public final String isoDate;
    public final int age;

    public DateOfBirthData(String text, String isoDate, int age) {
        this.text = text;
        this.isoDate = isoDate;
        this.age = age;
    }
}
