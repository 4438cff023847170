/*
 * Handles the clicks of the edit-profile screen, with one listener per clickable view and an
 * action code, fixed at construction, choosing the handler. Actions 0 to 2 open the date-of-birth,
 * gender and physical-activity pickers, handing each its view model from the activity. Action 3
 * validates the four text inputs and reads the dateOfBirth, age, gender and activityLevel fields
 * that EditProfileObserver fills. It then derives BMI, ideal weight and calorie needs through
 * HealthCalculator, writes all of it to UserPreferences and reports with a snackbar. Any other
 * code closes the activity.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.ActivityEditProfileBinding;
import app.calculation.HealthCalculator;
import app.dateofbirth.DateOfBirthViewModel;
import app.dateofbirth.DatePickerContext;
import app.dateofbirth.DatePickerDismissListener;
import app.dateofbirth.DatePickerListener;
import app.gender.GenderDialog;
import app.gender.GenderViewModel;
import app.physicalactivity.PhysicalActivityDialog;
import app.physicalactivity.PhysicalActivityViewModel;
import app.preferences.UserPreferences;
import app.snackbar.SnackbarUtils;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.profile.EditProfileActivity;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is created per clickable view; the same class serves every button, and instances
 * differ only by action.
 */
public final class EditProfileClickListener implements View.OnClickListener {
    public EditProfileClickListener(EditProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity editProfileActivity = this.activity;
        // 0 is date of birth, 1 gender, 2 physical activity, 3 save and any other value finish;
        // every path in each case returns or throws, so none falls through to the next.
        switch (this.action) {
            case 0:
                // Throws if the listener was built with a null activity, before any activity field
                // is read.
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                DateOfBirthViewModel dateOfBirthViewModel = editProfileActivity.dateOfBirthVM;
                // Each view model, input and binding must be assigned on the activity before a
                // click. A missing one throws UninitializedPropertyAccessException, and the throw
                // null after it is never reached because that helper always throws.
                if (dateOfBirthViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateOfBirthVM");
                    throw null;
                }
                DatePickerContext datePickerContext = new DatePickerContext(editProfileActivity);
                Calendar today = Calendar.getInstance();
                // today positions the dialog on the current date; pickedDate is a separate
                // Calendar handed to the date listener alongside it.
                Calendar pickedDate = Calendar.getInstance();
                DatePickerListener datePickerListener = new DatePickerListener(today, pickedDate, datePickerContext);
                DatePickerDialog dialog = new DatePickerDialog(datePickerContext.context, datePickerListener,
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so no future birth date can be chosen.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                // The dismiss listener shares datePickerContext with the date listener and is the
                // only one of the two given the view model.
                dialog.setOnDismissListener(new DatePickerDismissListener(datePickerContext, dateOfBirthViewModel));
                dialog.show();
                return;

            case 1:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                GenderViewModel genderViewModel = editProfileActivity.genderVM;
                if (genderViewModel != null) {
                    // Only opens the dialog with the view model; nothing on the activity changes
                    // in this call.
                    GenderDialog.show(editProfileActivity, genderViewModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("genderVM");
                    throw null;
                }

            case 2:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                PhysicalActivityViewModel physicalActivityViewModel = editProfileActivity.physicalActivityVM;
                if (physicalActivityViewModel != null) {
                    PhysicalActivityDialog.show(editProfileActivity, physicalActivityViewModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("physicalActivityVM");
                    throw null;
                }

            case 3:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // Inputs are checked in a fixed order: full name, nickname, height, then weight.
                // The first empty one shows the data-cannot-be-empty snackbar and returns with
                // nothing saved.
                EditText fullNameInput = editProfileActivity.etFullName;
                if (fullNameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etFullName");
                    throw null;
                } else if (fullNameInput.getText().toString().length() <= 0) {
                    // The same empty-field snackbar is built in each of the four empty cases; a
                    // missing binding throws instead of showing it.
                    SnackbarUtils.Companion snackbarCompanion = SnackbarUtils.Companion;
                    ActivityEditProfileBinding binding = editProfileActivity.binding;
                    if (binding != null) {
                        CoordinatorLayout rootLayout = binding.root;
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                        String message = editProfileActivity.getString(R.string.txt_data_cannot_be_empty);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_data_cannot_be_empty)");
                        SnackbarUtils.Companion.showWithDefaults(snackbarCompanion, editProfileActivity, rootLayout, message, 0, 0, 24);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                } else {
                    EditText nicknameInput = editProfileActivity.etNickname;
                    if (nicknameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNickname");
                        throw null;
                    } else if (nicknameInput.getText().toString().length() <= 0) {
                        SnackbarUtils.Companion snackbarCompanion = SnackbarUtils.Companion;
                        ActivityEditProfileBinding binding = editProfileActivity.binding;
                        if (binding != null) {
                            CoordinatorLayout rootLayout = binding.root;
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                            String message = editProfileActivity.getString(R.string.txt_data_cannot_be_empty);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_data_cannot_be_empty)");
                            SnackbarUtils.Companion.showWithDefaults(snackbarCompanion, editProfileActivity, rootLayout, message, 0, 0, 24);
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;

                    } else {
                        EditText heightInput = editProfileActivity.etBodyHeight;
                        if (heightInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etBodyHeight");
                            throw null;
                        } else if (heightInput.getText().toString().length() <= 0) {
                            SnackbarUtils.Companion snackbarCompanion = SnackbarUtils.Companion;
                            ActivityEditProfileBinding binding = editProfileActivity.binding;
                            if (binding != null) {
                                CoordinatorLayout rootLayout = binding.root;
                                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                String message = editProfileActivity.getString(R.string.txt_data_cannot_be_empty);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_data_cannot_be_empty)");
                                SnackbarUtils.Companion.showWithDefaults(snackbarCompanion, editProfileActivity, rootLayout, message, 0, 0, 24);
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;

                        } else {
                            EditText weightInput = editProfileActivity.etBodyWeight;
                            if (weightInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etBodyWeight");
                                throw null;
                            }

                            // Saving goes on only when weight is non-empty; the empty case drops
                            // to the snackbar after this block.
                            if (weightInput.getText().toString().length() > 0) {
                                EditText fullNameField = editProfileActivity.etFullName;
                                if (fullNameField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("etFullName");
                                    throw null;
                                }

                                String fullName = fullNameField.getText().toString();
                                EditText nicknameField = editProfileActivity.etNickname;
                                if (nicknameField != null) {
                                    String nickname = nicknameField.getText().toString();
                                    String dateOfBirth = String.valueOf(editProfileActivity.dateOfBirth);
                                    // age and gender are converted to text and parsed as int, so
                                    // both must already hold integer values, which
                                    // EditProfileObserver stores from the picked birth date and
                                    // gender.
                                    int age = Integer.parseInt(String.valueOf(editProfileActivity.age));
                                    int gender = Integer.parseInt(String.valueOf(editProfileActivity.gender));
                                    EditText heightField = editProfileActivity.etBodyHeight;
                                    if (heightField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("etBodyHeight");
                                        throw null;
                                    }
                                    EditText weightField = editProfileActivity.etBodyWeight;
                                    if (weightField != null) {
                                        // Text such as "170" parses to 170.0f. Text that is not a
                                        // float, for example "1,7" or ".", shows a snackbar and
                                        // nothing is stored.
                                        float bodyHeight;
                                        float bodyWeight;
                                        // Both parses sit in one try, so a bad weight discards an
                                        // already parsed height too.
                                        try {
                                            bodyHeight = Float.parseFloat(heightField.getText().toString());
                                            bodyWeight = Float.parseFloat(weightField.getText().toString());
                                        } catch (NumberFormatException e) {
                                            // The error snackbar needs binding as well; without it
                                            // the catch throws instead of reporting.
                                            ActivityEditProfileBinding binding = editProfileActivity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            SnackbarUtils.Companion.showWithDefaults(SnackbarUtils.Companion, editProfileActivity, binding.root, editProfileActivity.getString(R.string.txt_height_weight_must_be_numbers), 0, 0, 24);
                                            return;
                                        }
                                        // Parsed only after both floats succeed; activityLevel
                                        // must hold an integer value just as age and gender do.
                                        int activityLevel = Integer.parseInt(String.valueOf(editProfileActivity.activityLevel));
                                        Intrinsics.checkNotNullParameter(fullName, "fullName");
                                        Intrinsics.checkNotNullParameter(nickname, "nickname");
                                        // Each result feeds the next, so the order is fixed: BMI
                                        // from height and weight, its category from BMI, ideal
                                        // weight from gender, height and BMI, and calorie needs
                                        // from ideal weight, gender, age, activity level and the
                                        // category.
                                        float bmi = HealthCalculator.calculateBmi(bodyHeight, bodyWeight);
                                        int bmiCategory = HealthCalculator.bmiCategory(bmi);
                                        float idealWeight = HealthCalculator.idealBodyWeight(gender, bodyHeight, bmi);
                                        int calorieNeeds = HealthCalculator.calorieNeeds(idealWeight, gender, age, activityLevel, bmiCategory);
                                        // All parsing and calculation finish before the first of
                                        // the eleven writes, so texts that fail to parse leave the
                                        // stored profile unchanged.
                                        UserPreferences.getInstance().setFullName(fullName);
                                        UserPreferences.getInstance().setNickname(nickname);
                                        UserPreferences.getInstance().setDateOfBirth(dateOfBirth);
                                        UserPreferences.getInstance().setAge(age);
                                        UserPreferences.getInstance().setGender(gender);
                                        UserPreferences.getInstance().setBodyHeight(bodyHeight);
                                        UserPreferences.getInstance().setBodyWeight(bodyWeight);
                                        UserPreferences.getInstance().setPhysicalActivity(activityLevel);
                                        UserPreferences.getInstance().setBmi(bmi);
                                        UserPreferences.getInstance().setIdealBodyWeight(idealWeight);
                                        UserPreferences.getInstance().setCalorieNeeds(calorieNeeds);
                                        // After a successful save the screen stays open; only the
                                        // success snackbar is shown.
                                        SnackbarUtils.Companion snackbarCompanion = SnackbarUtils.Companion;
                                        ActivityEditProfileBinding binding = editProfileActivity.binding;
                                        if (binding != null) {
                                            CoordinatorLayout rootLayout = binding.root;
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                            String message = editProfileActivity.getString(R.string.txt_data_record_success);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_data_record_success)");
                                            SnackbarUtils.Companion.showWithDefaults(snackbarCompanion, editProfileActivity, rootLayout, message, 0, 0, 24);
                                            return;
                                        }

                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;

                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("etBodyWeight");
                                    throw null;

                                }
                                Intrinsics.throwUninitializedPropertyAccessException("etNickname");
                                throw null;

                            }

                            // Reached only when the weight input is empty.
                            SnackbarUtils.Companion snackbarCompanion = SnackbarUtils.Companion;
                            ActivityEditProfileBinding binding = editProfileActivity.binding;
                            if (binding != null) {
                                CoordinatorLayout rootLayout = binding.root;
                                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                String message = editProfileActivity.getString(R.string.txt_data_cannot_be_empty);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_data_cannot_be_empty)");
                                SnackbarUtils.Companion.showWithDefaults(snackbarCompanion, editProfileActivity, rootLayout, message, 0, 0, 24);
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;

                        }
                    }
                }

            // Any action code other than 0 to 3 closes the activity.
            default:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                editProfileActivity.finish();
                return;
        }
    }

    /**
     * The activity whose views, view models and picked values every case reads.
     */
    public final EditProfileActivity activity;
    /**
     * Fixed at construction and compared in onClick to pick one handler per listener instance.
     */
    public final int action;
}
