/*
 * Mirrors values delivered to an androidx lifecycle Observer onto the edit-profile screen. A label
 * receives the display text, and an activity field receives the value the save click later reads.
 * The action code fixed at construction decides the expected value type: 0 date of birth, 1
 * gender, anything else physical activity.
 */
package app.profile;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.dateofbirth.DateOfBirthData;
import app.gender.Gender;
import app.physicalactivity.PhysicalActivity;

import id.talmenix.dmnutriassist.profile.EditProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer, so each case casts value; a value of another type for the action
 * throws ClassCastException.
 */
public final class EditProfileObserver implements Observer {
    public EditProfileObserver(EditProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        EditProfileActivity editProfileActivity = this.activity;
        switch (this.action) {
            case 0:
                DateOfBirthData dateOfBirthData = (DateOfBirthData) value;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                TextView dateOfBirthView = editProfileActivity.tvDateOfBirth;
                // The label is checked before any assignment, so when tvDateOfBirth is missing the
                // method throws and dateOfBirth and age keep their previous values.
                if (dateOfBirthView != null) {
                    dateOfBirthView.setText(dateOfBirthData.text);
                    // Stores the ISO form and the age separately from the shown text; the save
                    // click reads both fields.
                    editProfileActivity.dateOfBirth = dateOfBirthData.isoDate;
                    editProfileActivity.age = dateOfBirthData.age;
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("tvDateOfBirth");
                throw null;

            case 1:
                Gender gender = (Gender) value;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                TextView genderView = editProfileActivity.tvGender;
                if (genderView != null) {
                    genderView.setText(gender.gender);
                    // Keeps the code, not the shown name, because the save click parses gender as
                    // an int.
                    editProfileActivity.gender = gender.selectedGenderCode;
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("tvGender");
                throw null;

            default:
                PhysicalActivity physicalActivity = (PhysicalActivity) value;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                TextView physicalActivityView = editProfileActivity.tvPhysicalActivity;
                if (physicalActivityView != null) {
                    physicalActivityView.setText(physicalActivity.name);
                    // Likewise, the activity code is what the save click parses into
                    // activityLevel.
                    editProfileActivity.activityLevel = physicalActivity.code;
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("tvPhysicalActivity");
                throw null;

        }
    }

    public final EditProfileActivity activity;
    public final int action;
}
