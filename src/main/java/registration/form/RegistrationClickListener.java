package registration.form;

import app.binding.RegistrationBinding;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.dateofbirth.DatePickerContext;
import app.dateofbirth.DatePickerDismissListener;
import app.dateofbirth.DatePickerListener;
import app.dateofbirth.DateOfBirthViewModel;

import app.gender.GenderDialog;
import app.gender.GenderViewModel;
import app.physicalactivity.PhysicalActivityDialog;
import app.physicalactivity.PhysicalActivityViewModel;
import app.snackbar.SnackbarUtils;

import app.preferences.UserPreferences;
import app.calculation.HealthCalculator;
import app.storage.PreferenceStore;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.main.MainActivity;
import id.talmenix.dmnutriassist.registration.RegistrationActivity;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener untuk komponen form di RegistrationActivity
 */
public final class RegistrationClickListener implements View.OnClickListener {

  /**
   * Selects the action in onClick. 0 opens the date picker, 1 the gender dialog, 2 the physical
   * activity dialog. Any other value validates and saves the form.
   */
  public final int type;
  public final RegistrationActivity activity;


  public RegistrationClickListener(RegistrationActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }


  @Override
  public void onClick(View v) {
    switch (type) {

      // In every branch, a required field that is still null ends in a thrown exception rather
      // than a silent no-op.
      case 0:
        RegistrationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DateOfBirthViewModel dateOfBirthVM = activity.dateOfBirthVM;
        if (dateOfBirthVM == null) {
          Intrinsics.throwUninitializedPropertyAccessException("dateOfBirthVM");
          throw null;
        }
        DatePickerContext ctx = new DatePickerContext(activity);
        // The picker opens on today's date.
        Calendar newCalendar = Calendar.getInstance();

        DatePickerDialog dp = new DatePickerDialog(ctx.context, new DatePickerListener(newCalendar, Calendar.getInstance(), ctx), newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Capping at the current time keeps future birth dates from being picked.
        dp.getDatePicker().setMaxDate(new Date().getTime());
        // The view model goes to the dismiss listener, not the date listener.
        dp.setOnDismissListener(new DatePickerDismissListener(ctx, dateOfBirthVM));
        dp.show();
        return;


      case 1:
        RegistrationActivity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        GenderViewModel genderVM = activity2.genderVM;
        if (genderVM != null) {
          GenderDialog.show(activity2, genderVM);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("genderVM");
          throw null;
        }


      case 2:
        RegistrationActivity activity3 = this.activity;
        Intrinsics.checkNotNullParameter(activity3, "this$0");
        PhysicalActivityViewModel physicalActivityVM = activity3.physicalActivityVM;
        if (physicalActivityVM != null) {
          PhysicalActivityDialog.show(activity3, physicalActivityVM);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("physicalActivityVM");
          throw null;
        }


      // Fields are checked in form order. The first empty one, or a null code behind a filled text
      // view, falls through to the generic "cannot be empty" snackbar at the end. Only an
      // unchecked agreement box gets its own message.
      default:
        RegistrationActivity activity4 = this.activity;
        Intrinsics.checkNotNullParameter(activity4, "this$0");
        EditText editText = activity4.fullName;
        if (editText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("fullName");
          throw null;
        } else if (editText.getText().toString().length() != 0) {
          EditText editText2 = activity4.nickName;
          if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nickName");
            throw null;
          } else if (editText2.getText().toString().length() != 0) {
            TextView textView = activity4.dateOfBirth;
            if (textView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dateOfBirth");
              throw null;
            } else if (textView.getText().toString().length() != 0 && activity4.dateOfBirthValue != null && activity4.dateOfBirthValue.length() != 0 && String.valueOf(activity4.age).length() != 0) {
              TextView textView2 = activity4.gender;
              if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gender");
                throw null;
              } else if (textView2.getText().toString().length() != 0 && String.valueOf(activity4.genderCode).length() != 0) {
                EditText editText3 = activity4.bodyHeight;
                if (editText3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("bodyHeight");
                  throw null;
                } else if (editText3.getText().toString().length() != 0) {
                  EditText editText4 = activity4.bodyWeight;
                  if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyWeight");
                    throw null;
                  } else if (editText4.getText().toString().length() != 0) {
                    TextView textView3 = activity4.physicalActivity;
                    if (textView3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("physicalActivity");
                      throw null;
                    } else if (textView3.getText().toString().length() != 0 && String.valueOf(activity4.activityCode).length() != 0) {
                      CheckBox checkBox = activity4.agreement;
                      if (checkBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agreement");
                        throw null;
                      } else if (checkBox.isChecked()) {
                        EditText editText5 = activity4.fullName;
                        if (editText5 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("fullName");
                          throw null;
                        }
                        String fullName = editText5.getText().toString();
                        EditText editText6 = activity4.nickName;
                        if (editText6 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("nickName");
                          throw null;
                        }
                        String nickName = editText6.getText().toString();
                        // Saved values come from the observer-set fields (dateOfBirthValue, age,
                        // genderCode, activityCode), not from the text views.
                        String dateOfBirth = String.valueOf(activity4.dateOfBirthValue);
                        int age = Integer.parseInt(String.valueOf(activity4.age));
                        int gender = Integer.parseInt(String.valueOf(activity4.genderCode));
                        EditText editText7 = activity4.bodyHeight;
                        if (editText7 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("bodyHeight");
                          throw null;
                        }
                        EditText editText8 = activity4.bodyWeight;
                        if (editText8 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("bodyWeight");
                          throw null;
                        }
                        // Height and weight were only checked for being non-empty. Text that
                        // parseFloat cannot read, e.g. "1,7" or ".", shows a snackbar and stores
                        // nothing.
                        float bodyHeight;
                        float bodyWeight;
                        try {
                          bodyHeight = Float.parseFloat(editText7.getText().toString());
                          bodyWeight = Float.parseFloat(editText8.getText().toString());
                        } catch (NumberFormatException e) {
                          RegistrationBinding registrationBinding = activity4.binding;
                          if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                          SnackbarUtils.Companion.showWithDefaults(SnackbarUtils.Companion, activity4, registrationBinding.root, activity4.getString(R.string.txt_height_weight_must_be_numbers), 0, 0, 24);
                          return;
                        }
                        int activityLevel = Integer.parseInt(String.valueOf(activity4.activityCode));
                        Intrinsics.checkNotNullParameter(fullName, "fullName");
                        Intrinsics.checkNotNullParameter(nickName, "nickname");
                        // Each step feeds the next: BMI from height and weight, then its category,
                        // then the ideal body weight from gender, height and BMI. Calorie needs then
                        // use the ideal weight, gender, age, activity level and the BMI category.
                        float bmi = HealthCalculator.calculateBmi(bodyHeight, bodyWeight);
                        int bmiCategory = HealthCalculator.bmiCategory(bmi);
                        float idealWeight = HealthCalculator.idealBodyWeight(gender, bodyHeight, bmi);
                        int calorieNeeds = HealthCalculator.calorieNeeds(idealWeight, gender, age, activityLevel, bmiCategory);

                        // Every profile value is written before the registered flag below.
                        UserPreferences.getInstance().setFullName(fullName);
                        UserPreferences.getInstance().setNickname(nickName);
                        UserPreferences.getInstance().setDateOfBirth(dateOfBirth);
                        UserPreferences.getInstance().setAge(age);
                        UserPreferences.getInstance().setGender(gender);
                        UserPreferences.getInstance().setBodyHeight(bodyHeight);
                        UserPreferences.getInstance().setBodyWeight(bodyWeight);
                        UserPreferences.getInstance().setPhysicalActivity(activityLevel);
                        UserPreferences.getInstance().setBmi(bmi);
                        UserPreferences.getInstance().setIdealBodyWeight(idealWeight);
                        UserPreferences.getInstance().setCalorieNeeds(calorieNeeds);

                        // menyimpan penanda boolean ke SharedPreferences
                        PreferenceStore preferenceStore = UserPreferences.getInstance();
                        // putBoolean stores the literal true; isRegistered is only passed to
                        // Intrinsics.checkNotNull.
                        Boolean isRegistered = Boolean.TRUE;
                        SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
                        // This is Unit.INSTANCE only when the preferences, the editor and the putBoolean
                        // result are all non-null; otherwise it is null.
                        Unit saveResult;
                        if (sharedPreferences != null) {
                          SharedPreferences.Editor editor = sharedPreferences.edit();
                          if (editor != null) {
                            String key = preferenceStore.isRegisteredKey;
                            Intrinsics.checkNotNull(isRegistered);
                            SharedPreferences.Editor editor1 = editor.putBoolean(key, true);
                            if (editor1 != null) {
                              // apply updates the in-memory preferences at once and writes to disk
                              // in the background.
                              editor1.apply();
                              saveResult = Unit.INSTANCE;
                            } else {
                              saveResult = null;
                            }
                          } else {
                            saveResult = null;
                          }
                        } else {
                          saveResult = null;
                        }
                        Intrinsics.checkNotNull(saveResult);

                        // menavigasikan ke halaman utama
                        String tt = activity4.getResources().getString(R.string.txt_data_record_success);
                        Intrinsics.checkNotNullExpressionValue(tt, "ctx.resources.getString(\u2026.txt_data_record_success)");
                        Toast.makeText(activity4, tt, Toast.LENGTH_SHORT).show();
                        // Finishing after starting MainActivity means Back does not return to the
                        // registration form.
                        activity4.startActivity(new Intent(activity4, MainActivity.class));
                        activity4.finish();
                        return;
                      } else {
                        SnackbarUtils.Companion companion = SnackbarUtils.Companion;
                        RegistrationBinding registrationBinding = activity4.binding;
                        if (registrationBinding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(registrationBinding.root, "binding.root");
                        String string = activity4.getString(R.string.silakan_centang_kolom_persetujuan);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.silak\u2026entang_kolom_persetujuan)");
                        SnackbarUtils.Companion.showWithDefaults(companion, activity4, registrationBinding.root, string, 0, 0, 24);
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached whenever any field check short of the agreement box fails.
        SnackbarUtils.Companion companion = SnackbarUtils.Companion;
        RegistrationBinding registrationBinding = activity4.binding;
        if (registrationBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(registrationBinding.root, "binding.root");
        String string2 = activity4.getString(R.string.txt_data_cannot_be_empty);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.txt_data_cannot_be_empty)");
        SnackbarUtils.Companion.showWithDefaults(companion, activity4, registrationBinding.root, string2, 0, 0, 24);
        return;
    }
  }

}
