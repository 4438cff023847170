/*
 * Wraps one private SharedPreferences file, with a typed setter and getter for each key. Each
 * setter opens its own editor and calls apply, so getters see the new value at once while the disk
 * write happens in the background. Several setters in a row are separate commits. Getters fall
 * back to 0, 0f, false or "" when a key has never been written.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's profile, the registered flag and the latest glucose and cholesterol levels, one
 * SharedPreferences key each. Setters apply at once; getters return 0 or "" for a value never set.
 */
public final class PreferenceStore {

    /**
     * Name of the SharedPreferences file; changing it starts from an empty store, because existing
     * values stay under the old name.
     */
    private static final String PREFERENCES_NAME = "DMNutriAssistPrefs";

    /**
     * These key strings are what is stored on disk; renaming one loses the value stored for that
     * field.
     */
    public final String fullNameKey = "FULL_NAME";
    public final String nicknameKey = "NICKNAME";
    public final String dateOfBirthKey = "DATE_OF_BIRTH";
    public final String ageKey = "AGE";
    public final String genderKey = "GENDER";
    public final String bodyHeightKey = "BODY_HEIGHT";
    public final String bodyWeightKey = "BODY_WEIGHT";
    public final String physicalActivityKey = "PHYSICAL_ACTIVITY";
    public final String bmiKey = "BMI";
    public final String idealBodyWeightKey = "IDEAL_BODY_WEIGHT";
    public final String calorieNeedsKey = "CALORIE_NEEDS";
    public final String isRegisteredKey = "IS_REGISTERED";
    public final String glucoseKey = "LATEST_GLUCOSE_LEVEL";
    public final String cholesterolKey = "LATEST_CHOLESTEROL_LEVEL";

    /**
     * Every getter and setter reads this field at call time.
     */
    public SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setFullName(String fullName) {
        sharedPreferences.edit().putString(fullNameKey, fullName).apply();
    }

    public String getFullName() {
        return sharedPreferences.getString(fullNameKey, "");
    }

    public void setNickname(String nickname) {
        sharedPreferences.edit().putString(nicknameKey, nickname).apply();
    }

    public String getNickname() {
        return sharedPreferences.getString(nicknameKey, "");
    }

    /** Date of birth as yyyy-MM-dd. */
    public void setDateOfBirth(String dateOfBirth) {
        sharedPreferences.edit().putString(dateOfBirthKey, dateOfBirth).apply();
    }

    public String getDateOfBirth() {
        return sharedPreferences.getString(dateOfBirthKey, "");
    }

    public void setAge(int age) {
        // The value type must match the getter: a key written with putInt and read with getFloat
        // throws ClassCastException.
        sharedPreferences.edit().putInt(ageKey, age).apply();
    }

    public int getAge() {
        // 0 also means never set, so an age of 0 cannot be told apart from a missing one.
        return sharedPreferences.getInt(ageKey, 0);
    }

    /** 0 = male, 1 = female. */
    public void setGender(int gender) {
        sharedPreferences.edit().putInt(genderKey, gender).apply();
    }

    public int getGender() {
        // A gender that was never stored reads as 0, the same as male.
        return sharedPreferences.getInt(genderKey, 0);
    }

    /** Height in cm. */
    public void setBodyHeight(float bodyHeight) {
        sharedPreferences.edit().putFloat(bodyHeightKey, bodyHeight).apply();
    }

    public float getBodyHeight() {
        return sharedPreferences.getFloat(bodyHeightKey, 0f);
    }

    /** Weight in kg. */
    public void setBodyWeight(float bodyWeight) {
        sharedPreferences.edit().putFloat(bodyWeightKey, bodyWeight).apply();
    }

    public float getBodyWeight() {
        return sharedPreferences.getFloat(bodyWeightKey, 0f);
    }

    /** 0 = light, 1 = moderate, 2 = heavy, 3 = very heavy. */
    public void setPhysicalActivity(int physicalActivity) {
        sharedPreferences.edit().putInt(physicalActivityKey, physicalActivity).apply();
    }

    public int getPhysicalActivity() {
        // A level that was never stored reads as 0, the light level.
        return sharedPreferences.getInt(physicalActivityKey, 0);
    }

    public void setBmi(float bmi) {
        sharedPreferences.edit().putFloat(bmiKey, bmi).apply();
    }

    public float getBmi() {
        return sharedPreferences.getFloat(bmiKey, 0f);
    }

    public void setIdealBodyWeight(float idealBodyWeight) {
        sharedPreferences.edit().putFloat(idealBodyWeightKey, idealBodyWeight).apply();
    }

    public float getIdealBodyWeight() {
        return sharedPreferences.getFloat(idealBodyWeightKey, 0f);
    }

    public void setCalorieNeeds(int calorieNeeds) {
        sharedPreferences.edit().putInt(calorieNeedsKey, calorieNeeds).apply();
    }

    public int getCalorieNeeds() {
        return sharedPreferences.getInt(calorieNeedsKey, 0);
    }

    public boolean isRegistered() {
        // Reads false when the flag was never written.
        return sharedPreferences.getBoolean(isRegisteredKey, false);
    }

    /**
     * Levels are stored as int, and 0 means no reading has been stored.
     */
    public int getLatestGlucoseLevel() {
        return sharedPreferences.getInt(glucoseKey, 0);
    }

    public int getLatestCholesterolLevel() {
        return sharedPreferences.getInt(cholesterolKey, 0);
    }
}
