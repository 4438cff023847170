/*
 * Copies values emitted to the registration form into RegistrationActivity, with type choosing the
 * kind: 0 for date of birth, 1 for gender and any other value for physical activity. Each branch
 * shows the readable text in its TextView and keeps the underlying value in an activity field. The
 * submit path of RegistrationClickListener later checks and parses those fields.
 */
package registration.form;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import id.talmenix.dmnutriassist.registration.RegistrationActivity;

import app.dateofbirth.DateOfBirthData;
import app.gender.Gender;
import app.physicalactivity.PhysicalActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer untuk komponen form di RegistrationActivity
 */
public final class RegistrationObserver implements Observer {

  public final int type;
  public final RegistrationActivity activity;

  public RegistrationObserver(RegistrationActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public void onChanged(final Object value) {
    switch (type) {
      case 0:
        // The cast assumes the observed value matches type; a value of another type throws
        // ClassCastException.
        final DateOfBirthData dateOfBirthData = (DateOfBirthData) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView dateOfBirthView = activity.dateOfBirth;
        if (dateOfBirthView != null) {
          dateOfBirthView.setText(dateOfBirthData.text);
          // isoDate and age are stored beside the shown text, and the submit path needs both to be
          // filled.
          activity.dateOfBirthValue = dateOfBirthData.isoDate;
          activity.age = dateOfBirthData.age;
          return;
        }
        // Reached only when the dateOfBirth view is still null; the call throws, so nothing is
        // stored.
        Intrinsics.throwUninitializedPropertyAccessException("dateOfBirth");
        throw null;

      case 1:
        final Gender gender = (Gender) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView genderView = activity.gender;
        if (genderView != null) {
          genderView.setText(gender.gender);
          activity.genderCode = gender.selectedGenderCode;
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gender");
        throw null;

      default:
        final PhysicalActivity physicalActivity = (PhysicalActivity) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView physicalActivityView = activity.physicalActivity;
        if (physicalActivityView != null) {
          physicalActivityView.setText(physicalActivity.name);
          activity.activityCode = physicalActivity.code;
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("physicalActivity");
        throw null;
    }
  }
}
