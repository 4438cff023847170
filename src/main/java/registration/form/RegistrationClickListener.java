/*
 * Handles every click on the registration form with one listener class, where type picks the
 * action: 0 opens a date picker for the date of birth, 1 and 2 open the gender and
 * physical-activity dialogs with the activity's view models, and any other value checks the whole
 * form. When the form passes, it computes BMI, ideal weight and calorie needs, stores them with
 * the profile in UserPreferences, saves the registered flag and moves to MainActivity. Each branch
 * reads late-initialized fields of RegistrationActivity, so the activity must have set them before
 * a click.
 */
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
   * Selects the branch in onClick; every value other than 0, 1 and 2 means the submit action.
   */
  public final int type;
  /**
   * Source of every view, view model and selected value that onClick reads; the listener keeps no
   * state of its own.
   */
  public final RegistrationActivity activity;


  /**
   * Neither argument is checked here; a null activity is only caught when onClick runs.
   */
  public RegistrationClickListener(RegistrationActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }


  /**
   * Every branch returns or throws, and only the default branch can fall out of its nested checks
   * to the shared empty-data snackbar.
   */
  @Override
  public void onClick(View v) {
    switch (type) {

      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DateOfBirthViewModel dateOfBirthVM = activity.dateOfBirthVM;
        if (dateOfBirthVM == null) {
          // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
          // after each such call is never reached and only lets Java see that the branch ends.
          Intrinsics.throwUninitializedPropertyAccessException("dateOfBirthVM");
          throw null;
        }
        // The picker opens on today's date, built from a fresh Calendar, and the date listener
        // gets its own second Calendar instance.
        DatePickerContext datePickerContext = new DatePickerContext(activity);
        Calendar today = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(datePickerContext.context, new DatePickerListener(today, Calendar.getInstance(), datePickerContext), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Caps the selectable date at the current moment, so a future date of birth cannot be
        // picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        // The date-of-birth view model goes only to the dismiss listener, which runs whenever the
        // dialog is dismissed, whether or not a date was set.
        dialog.setOnDismissListener(new DatePickerDismissListener(datePickerContext, dateOfBirthVM));
        dialog.show();
        return;


      case 1:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null genderVM means the activity has not assigned it yet, and the click throws instead
        // of opening the dialog.
        GenderViewModel genderVM = activity.genderVM;
        if (genderVM != null) {
          GenderDialog.show(activity, genderVM);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("genderVM");
          throw null;
        }


      case 2:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Follows the same pattern as the gender branch, using the physical-activity view model
        // and dialog.
        PhysicalActivityViewModel physicalActivityVM = activity.physicalActivityVM;
        if (physicalActivityVM != null) {
          PhysicalActivityDialog.show(activity, physicalActivityVM);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("physicalActivityVM");
          throw null;
        }


      // Submit path. Every required input is checked in a fixed order, and the first empty one
      // drops out of the nested ifs to the shared empty-data snackbar, so the message never names
      // the field that failed.
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditText fullNameInput = activity.fullName;
        if (fullNameInput == null) {
          Intrinsics.throwUninitializedPropertyAccessException("fullName");
          throw null;
        } else if (fullNameInput.getText().toString().length() != 0) {
          EditText nickNameInput = activity.nickName;
          if (nickNameInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nickName");
            throw null;
          } else if (nickNameInput.getText().toString().length() != 0) {
            TextView dateOfBirthView = activity.dateOfBirth;
            if (dateOfBirthView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("dateOfBirth");
              throw null;
            } else if (dateOfBirthView.getText().toString().length() != 0 && activity.dateOfBirthValue != null && activity.dateOfBirthValue.length() != 0 && String.valueOf(activity.age).length() != 0) {
              TextView genderView = activity.gender;
              if (genderView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gender");
                throw null;
              } else if (genderView.getText().toString().length() != 0 && String.valueOf(activity.genderCode).length() != 0) {
                EditText heightInput = activity.bodyHeight;
                if (heightInput == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("bodyHeight");
                  throw null;
                } else if (heightInput.getText().toString().length() != 0) {
                  EditText weightInput = activity.bodyWeight;
                  if (weightInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bodyWeight");
                    throw null;
                  } else if (weightInput.getText().toString().length() != 0) {
                    TextView physicalActivityView = activity.physicalActivity;
                    if (physicalActivityView == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("physicalActivity");
                      throw null;
                    } else if (physicalActivityView.getText().toString().length() != 0 && String.valueOf(activity.activityCode).length() != 0) {
                      CheckBox agreementBox = activity.agreement;
                      if (agreementBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agreement");
                        throw null;
                      } else if (agreementBox.isChecked()) {
                        // The views are read again after the checks, and their text is taken as it
                        // is, without trimming.
                        EditText fullNameField = activity.fullName;
                        if (fullNameField == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("fullName");
                          throw null;
                        }
                        String fullName = fullNameField.getText().toString();
                        EditText nickNameField = activity.nickName;
                        if (nickNameField == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("nickName");
                          throw null;
                        }
                        String nickName = nickNameField.getText().toString();
                        String dateOfBirth = String.valueOf(activity.dateOfBirthValue);
                        // Age and gender code are parsed from their string forms, so they must
                        // hold whole numbers; Integer.parseInt throws on anything else.
                        int age = Integer.parseInt(String.valueOf(activity.age));
                        int gender = Integer.parseInt(String.valueOf(activity.genderCode));
                        EditText heightField = activity.bodyHeight;
                        if (heightField == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("bodyHeight");
                          throw null;
                        }
                        EditText weightField = activity.bodyWeight;
                        if (weightField == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("bodyWeight");
                          throw null;
                        }
                        // Height and weight were only checked for being non-empty. Text that
                        // parseFloat cannot read, e.g. "1,7" or ".", shows a snackbar and stores
                        // nothing.
                        float bodyHeight;
                        float bodyWeight;
                        try {
                          bodyHeight = Float.parseFloat(heightField.getText().toString());
                          bodyWeight = Float.parseFloat(weightField.getText().toString());
                        } catch (NumberFormatException e) {
                          // The snackbar is anchored to the binding's root view, as in the other
                          // two error paths.
                          RegistrationBinding registrationBinding = activity.binding;
                          if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                          SnackbarUtils.Companion.showWithDefaults(SnackbarUtils.Companion, activity, registrationBinding.root, activity.getString(R.string.txt_height_weight_must_be_numbers), 0, 0, 24);
                          return;
                        }
                        // The activity code is parsed only after height and weight, so a bad
                        // height or weight returns before it is read.
                        int activityLevel = Integer.parseInt(String.valueOf(activity.activityCode));
                        Intrinsics.checkNotNullParameter(fullName, "fullName");
                        Intrinsics.checkNotNullParameter(nickName, "nickname");
                        // Each step feeds the next: BMI from height and weight, then its category,
                        // then the ideal body weight from gender, height and BMI. Calorie needs then
                        // use the ideal weight, gender, age, activity level and the BMI category.
                        float bmi = HealthCalculator.calculateBmi(bodyHeight, bodyWeight);
                        int bmiCategory = HealthCalculator.bmiCategory(bmi);
                        float idealWeight = HealthCalculator.idealBodyWeight(gender, bodyHeight, bmi);
                        int calorieNeeds = HealthCalculator.calorieNeeds(idealWeight, gender, age, activityLevel, bmiCategory);

                        // All eleven profile values are written only after every parse and
                        // calculation has finished, so a failure in any of them leaves the stored
                        // profile untouched.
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
                        // The registered flag goes straight into this SharedPreferences under
                        // preferenceStore.isRegisteredKey, not through a setter.
                        SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
                        // This is Unit.INSTANCE only when the preferences, the editor and the putBoolean
                        // result are all non-null; otherwise it is null.
                        Unit saveResult;
                        // Each null check guards one step of the edit chain, and a missing step
                        // leaves saveResult null.
                        if (sharedPreferences != null) {
                          SharedPreferences.Editor editor = sharedPreferences.edit();
                          if (editor != null) {
                            Intrinsics.checkNotNull(isRegistered);
                            SharedPreferences.Editor updatedEditor = editor.putBoolean(preferenceStore.isRegisteredKey, true);
                            if (updatedEditor != null) {
                              // apply updates the in-memory preferences at once and writes to disk
                              // in the background, so navigation does not wait for the write.
                              updatedEditor.apply();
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
                        // Throws when any step of the chain was null, so the toast and navigation
                        // run only after the flag was queued for saving.
                        Intrinsics.checkNotNull(saveResult);

                        // menavigasikan ke halaman utama
                        String message = activity.getResources().getString(R.string.txt_data_record_success);
                        // The second argument is only the text of the error raised if getString
                        // returned null.
                        Intrinsics.checkNotNullExpressionValue(message, "ctx.resources.getString(\u2026.txt_data_record_success)");
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        // finish follows startActivity so the registration screen leaves the back
                        // stack, and Back from MainActivity does not return to the form.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                      } else {
                        // When the agreement is unchecked, its own message is shown and nothing is
                        // stored.
                        SnackbarUtils.Companion companion = SnackbarUtils.Companion;
                        RegistrationBinding registrationBinding = activity.binding;
                        if (registrationBinding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(registrationBinding.root, "binding.root");
                        String message = activity.getString(R.string.silakan_centang_kolom_persetujuan);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.silak\u2026entang_kolom_persetujuan)");
                        SnackbarUtils.Companion.showWithDefaults(companion, activity, registrationBinding.root, message, 0, 0, 24);
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached by falling out of the nested checks whenever a required field is empty.
        SnackbarUtils.Companion companion = SnackbarUtils.Companion;
        RegistrationBinding registrationBinding = activity.binding;
        if (registrationBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(registrationBinding.root, "binding.root");
        String message = activity.getString(R.string.txt_data_cannot_be_empty);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_data_cannot_be_empty)");
        SnackbarUtils.Companion.showWithDefaults(companion, activity, registrationBinding.root, message, 0, 0, 24);
        return;
    }
  }

}
