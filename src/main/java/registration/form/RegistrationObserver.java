package registration.form;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import id.talmenix.dmnutriassist.registration.RegistrationActivity;

import app.dateofbirth.DateOfBirthData;
import app.gender.Gender;
import app.physicalactivity.PhysicalActivity;

import t.d_2;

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
        d_2.f(activity, "this$0");
        TextView textView = activity.dateOfBirth;
        if (textView != null) {
          textView.setText(it.text);
          // The save in RegistrationClickListener reads these fields. The text view only shows the
          // choice.
          activity.dateOfBirthValue = it.isoDate;
          activity.age = it.age;
          return;
        }
        d_2.l("dateOfBirth");
        throw null;

      case 1:
        RegistrationActivity activity2 = this.activity;
        final Gender it2 = (Gender) t;
        d_2.f(activity2, "this$0");
        TextView textView2 = activity2.gender;
        if (textView2 != null) {
          textView2.setText(it2.gender);
          // genderCode, not the shown text, is what gets parsed and saved as the gender.
          activity2.genderCode = it2.selectedGenderCode;
          return;
        }
        d_2.l("gender");
        throw null;

      default:
        RegistrationActivity activity3 = this.activity;
        final PhysicalActivity it3 = (PhysicalActivity) t;
        d_2.f(activity3, "this$0");
        TextView textView3 = activity3.physicalActivity;
        if (textView3 != null) {
          textView3.setText(it3.name);
          // activityCode is parsed as the activity level when the form is saved.
          activity3.activityCode = it3.code;
          return;
        }
        d_2.l("physicalActivity");
        throw null;
    }
  }
}
