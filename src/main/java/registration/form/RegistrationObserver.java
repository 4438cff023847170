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

  /**
   * Selects what onChanged expects. 0 takes DateOfBirthData, 1 takes Gender, any other value takes
   * PhysicalActivity. A value of a different type throws ClassCastException.
   */
  public final int type;
  public final RegistrationActivity activity;

  public RegistrationObserver(RegistrationActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public void onChanged(final Object t) {
    switch (type) {
      case 0:
        RegistrationActivity activity = this.activity;
        final DateOfBirthData it = (DateOfBirthData) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.dateOfBirth;
        if (textView != null) {
          textView.setText(it.text);
          // The save in RegistrationClickListener reads these fields. The text view only shows the
          // choice.
          activity.dateOfBirthValue = it.isoDate;
          activity.age = it.age;
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateOfBirth");
        throw null;

      case 1:
        RegistrationActivity activity2 = this.activity;
        final Gender it2 = (Gender) t;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        TextView textView2 = activity2.gender;
        if (textView2 != null) {
          textView2.setText(it2.gender);
          // genderCode, not the shown text, is what gets parsed and saved as the gender.
          activity2.genderCode = it2.selectedGenderCode;
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gender");
        throw null;

      default:
        RegistrationActivity activity3 = this.activity;
        final PhysicalActivity it3 = (PhysicalActivity) t;
        Intrinsics.checkNotNullParameter(activity3, "this$0");
        TextView textView3 = activity3.physicalActivity;
        if (textView3 != null) {
          textView3.setText(it3.name);
          // activityCode is parsed as the activity level when the form is saved.
          activity3.activityCode = it3.code;
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("physicalActivity");
        throw null;
    }
  }
}
