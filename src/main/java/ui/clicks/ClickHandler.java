/*
 * Handles taps for several screens and dialogs through one listener class: sending damage reports
 * and suggestions to Firebase, adding and editing blood pressure, cholesterol and glucose records
 * in the local database, closing delete dialogs, and passing gender and physical-activity choices
 * to view models. Each constructor fixes an action code and stores two typed objects as plain
 * Object fields. onClick switches on that code and casts both objects back to the types that
 * constructor accepted. Add and send flows check their inputs in a fixed order and stop at the
 * first empty field with a snackbar. Edit dialogs mark the empty field with setError instead.
 * Dialog flows report their result through a view model or listener state before dismissing.
 */
package ui.clicks;

import binding.CholesterolBinding;
import app.binding.EditProfileBinding;
import app.binding.GlucoseBinding;
import binding.ReportBinding;
import app.db.crud.BloodPressureInsertTask;
import app.db.crud.BloodPressureUpdateTask;
import app.db.crud.CholesterolInsertTask;
import app.db.crud.CholesterolUpdateTask;
import app.db.crud.GlucoseInsertTask;
import app.db.crud.GlucoseUpdateTask;
import app.dialog.DialogHolder;
import app.gender.Gender;
import app.gender.GenderDialog;
import app.gender.GenderViewModel;
import app.physicalactivity.PhysicalActivity;
import app.physicalactivity.PhysicalActivityDialog;
import app.physicalactivity.PhysicalActivityItem;
import app.physicalactivity.PhysicalActivityViewModel;
import app.report.dialog.ReportDialogHolder;
import app.snackbar.SnackbarUtils;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.BloodPressure;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;
import id.talmenix.dmnutriassist.app.db.model.Glucose;
import id.talmenix.dmnutriassist.app.sync.model.LaporanKerusakan;
import id.talmenix.dmnutriassist.app.sync.model.Saran;
import id.talmenix.dmnutriassist.laporkan.LaporkanKerusakanActivity;
import id.talmenix.dmnutriassist.metabolics.bloodpressure.add.AddBloodPressureActivity;
import id.talmenix.dmnutriassist.metabolics.cholesterol.add.AddCholesterolActivity;
import id.talmenix.dmnutriassist.metabolics.glucose.add.AddBloodGlucoseActivity;
import id.talmenix.dmnutriassist.saran.KirimSaranActivity;

import java.util.ArrayList;

import kotlin.Unit;

import dialogs.DeleteDiaryDialog;
import dialogs.EditBloodPressureDialog;

import pressurenotify.BloodPressureNotifyViewModel;

import app.preferences.UserPreferences;

import database.DatabaseHelper;

import cholesterolnotify.CholesterolNotifyViewModel;

import app.storage.PreferenceStore;

import submit.SubmitCompleteListener;

import app.firebase.FirebaseDatabaseProvider;

import app.listener.DiaryActionListener;

/**
 * The constructor chosen decides the action, and so the branch onClick takes. receiver and
 * argument keep their original runtime types, so the casts in each branch succeed only because
 * every constructor pairs a code with exactly the two types that branch expects.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector for onClick. Codes 0 to 11 have their own case; the send-suggestion
     * constructor stores 12, which no case names, so it lands in the default branch.
     */
    public final int action;
    /**
     * First object of the pair: a view binding, dialog, view model or listener, depending on
     * action. It is cast back inside the matching case.
     */
    public final Object receiver;
    /**
     * Second object of the pair: usually the activity, the stored record being edited, the dialog
     * to dismiss, or the view model that receives a choice.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {

        // Only the cholesterol and glucose add branches use this. It stays null unless the
        // preference write ran, and those branches throw when it is still null afterwards.
        Unit unit = null;
        // Id given to every record built by the add branches (cases 1, 4 and 7). The edit branches
        // reuse the stored record's id instead.
        Long newId = 0L;

        // Exactly one branch runs per tap. Each branch ends with break, so no branch falls into
        // the next.
        switch (action) {
            case 0:
                // Fields are checked on this binding, while the values sent below are read through
                // reportActivity.binding.
                ReportBinding reportBinding = (ReportBinding) receiver;
                LaporkanKerusakanActivity reportActivity = (LaporkanKerusakanActivity) argument;

                // the last argument is the mask of defaulted parameters (24: colour and text colour)
                if (TextUtils.isEmpty(reportBinding.secondInput.getText().toString())) {
                    // The title field is checked before the description, so a form with both
                    // fields empty only reports the missing title. Both colour arguments are 0
                    // because the mask marks them as defaulted.
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            reportActivity,
                            reportBinding.getRoot(),
                            reportActivity.getString(R.string.txt_judul_kerusakan_perlu_diisi),
                            0,
                            0,
                            24);
                } else {
                    // The report is sent only when both fields hold text. An empty description
                    // shows the snackbar in the else branch.
                    if (!TextUtils.isEmpty(reportBinding.firstInput.getText().toString())) {

                        // The button is disabled and hidden, and the progress bar shown, before
                        // the write starts, so further taps cannot start a second push while this
                        // one is pending. Restoring the form is left to the completion listener.
                        reportActivity.binding.sendButton.setEnabled(false);
                        reportActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        reportActivity.binding.sendButton.setVisibility(View.GONE);

                        String title = reportActivity.binding.secondInput.getText().toString();
                        String desc = reportActivity.binding.firstInput.getText().toString();

                        // The title comes from secondInput and the description from firstInput,
                        // the same field order used by the checks above.
                        LaporanKerusakan item = new LaporanKerusakan(title, desc);
                        // push() creates a new, uniquely keyed child under laporanKerusakan, so
                        // each report is added next to earlier ones instead of replacing them.
                        // SubmitCompleteListener receives the activity so it can react when the
                        // write completes.
                        new FirebaseDatabaseProvider()
                                .getReference()
                                .child("laporanKerusakan")
                                .push()
                                .setValue(item)
                                .addOnCompleteListener(new SubmitCompleteListener(reportActivity));
                    } else {
                        // Reached only when the title is present but the description is empty.
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                reportActivity,
                                reportBinding.getRoot(),
                                reportActivity.getString(R.string.txt_deskripsi_kerusakan_perlu_diisi),
                                0,
                                0,
                                24);
                    }
                }
                break;

            case 1:
                // The systolic value is read from thirdView, which must be an EditText for the
                // casts below to succeed.
                EditProfileBinding pressureBinding = (EditProfileBinding) receiver;
                AddBloodPressureActivity pressureActivity = (AddBloodPressureActivity) argument;

                // the last argument is the mask of defaulted parameters (16: text colour)
                if (((EditText) pressureBinding.thirdView).getText().toString().length() == 0) {
                    // The checks run in the order systolic, diastolic, date, time, and only the
                    // first failure is shown. Each snackbar passes colorResource10 as the colour
                    // and leaves only the text colour defaulted.
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            pressureActivity,
                            (CoordinatorLayout) pressureBinding.outerLayout,
                            pressureActivity.getString(R.string.txt_data_tekanan_darah_sistol_harus_diisi),
                            R.color.colorResource10,
                            0,
                            16);
                } else {
                    // Diastolic is checked only after systolic is present.
                    if (pressureBinding.firstEditText.getText().toString().length() == 0) {
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                pressureActivity,
                                (CoordinatorLayout) pressureBinding.outerLayout,
                                pressureActivity.getString(R.string.txt_data_tekanan_darah_diastol_harus_diisi),
                                R.color.colorResource10,
                                0,
                                16);
                    } else {
                        // Date and time are activity fields rather than text inputs, so null and
                        // empty string are both treated as missing.
                        if (pressureActivity.recordDate == null || pressureActivity.recordDate.length() == 0) {
                            SnackbarUtils.Companion.showWithDefaults(
                                    SnackbarUtils.Companion,
                                    pressureActivity,
                                    (CoordinatorLayout) pressureBinding.outerLayout,
                                    pressureActivity.getString(R.string.txt_tanggal_pemeriksaan_harus_diisi),
                                    R.color.colorResource10,
                                    0,
                                    16);
                        } else {
                            if (pressureActivity.recordTime == null || pressureActivity.recordTime.length() == 0) {
                                SnackbarUtils.Companion.showWithDefaults(
                                        SnackbarUtils.Companion,
                                        pressureActivity,
                                        (CoordinatorLayout) pressureBinding.outerLayout,
                                        pressureActivity.getString(R.string.txt_waktu_pemeriksaan_harus_diisi),
                                        R.color.colorResource10, 0, 16);
                            } else {
                                // The earlier emptiness checks ensure parseInt never receives an
                                // empty string. The text must still be a decimal integer that fits
                                // in an int, or parseInt throws NumberFormatException.
                                Integer systolic = Integer.parseInt(((EditText) pressureActivity.binding.thirdView).getText().toString());
                                Integer diastolic = Integer.parseInt(pressureActivity.binding.firstEditText.getText().toString());
                                String recDate = String.valueOf(pressureActivity.recordDate);
                                String recTime = String.valueOf(pressureActivity.recordTime);
                                // The combined value joins date and time with one space. For
                                // example, date "D" and time "T" give "D T".
                                String recDatetime = recDate + " " + recTime;
                                String note = pressureActivity.binding.secondEditText.getText().toString();

                                // The note may be an empty string. Only the two pressures, the
                                // date and the time are required.
                                BloodPressure item = new BloodPressure(newId, systolic, diastolic, recDate, recTime, recDatetime, note);
                                try {
                                    // A SQLiteConstraintException thrown by this call is caught
                                    // and logged, and the flow continues.
                                    DatabaseHelper.getDatabase(pressureActivity).execute(new BloodPressureInsertTask(item));
                                } catch (SQLiteConstraintException ex) {
                                    // getMessage can return null, so the message is logged only
                                    // when one exists.
                                    String msg = ex.getMessage();
                                    if (msg != null) {
                                        Log.e("SQLiteConstraintException", msg);
                                    }
                                }
                                // The activity closes whether the insert succeeded or was caught
                                // as a constraint failure. It stays open only when a validation
                                // check failed.
                                pressureActivity.finish();
                            }
                        }
                    }
                }

                break;

            case 2:
                // The delete dialog's cancel path: the model's notify state is set to false and
                // the dialog closes, with nothing written to the database.
                BloodPressureNotifyViewModel pressureNotifyModel = (BloodPressureNotifyViewModel) receiver;
                DeleteDiaryDialog pressureDeleteDialog = (DeleteDiaryDialog) argument;

                // false here, and true in the edit branch, lets observers of this state tell a
                // dismissed dialog from a saved edit.
                pressureNotifyModel.getNotifyState().setValue(false);
                pressureDeleteDialog.dialog.dismiss();
                break;

            case 3:
                // Edits an existing pressure record. argument is the stored row whose id and
                // timestamps are kept.
                EditBloodPressureDialog pressureEditDialog = (EditBloodPressureDialog) receiver;
                BloodPressure storedPressure = (BloodPressure) argument;

                // Unlike the add screens, the dialog marks the field with setError and stays open.
                // Systolic is checked first, so only one error appears at a time.
                if (TextUtils.isEmpty(pressureEditDialog.etSistolInput.getText().toString())) {
                    pressureEditDialog.binding.etSistolInput.setError(pressureEditDialog.context.getString(R.string.txt_data_tekanan_darah_sistol_harus_diisi));
                } else {
                    if (TextUtils.isEmpty(pressureEditDialog.etDiastolInput.getText().toString())) {
                        pressureEditDialog.binding.etDiastolInput.setError(pressureEditDialog.context.getString(R.string.txt_data_tekanan_darah_diastol_harus_diisi));
                    } else {
                        // Only the two pressures and the note come from the dialog. The id, date,
                        // time and datetime are copied from the stored record, so an edit never
                        // moves a record in time.
                        Long id = storedPressure.getId();
                        Integer sistol = Integer.parseInt(pressureEditDialog.binding.etSistolInput.getText().toString());
                        Integer diastol = Integer.parseInt(pressureEditDialog.binding.etDiastolInput.getText().toString());
                        String date = storedPressure.getRecordDate();
                        String time = storedPressure.getRecordTime();
                        String datetime = storedPressure.getRecordDateTime();
                        String note = pressureEditDialog.etNote.getText().toString();

                        // Built with the stored id, so the update task targets the existing row
                        // rather than creating a new one.
                        BloodPressure newItem = new BloodPressure(id, sistol, diastol, date, time, datetime, note);
                        try {
                            DatabaseHelper.getDatabase(pressureEditDialog.context)
                                    .execute(new BloodPressureUpdateTask(newItem));
                        } catch (SQLiteConstraintException ex) {
                            String msg = ex.getMessage();
                            if (msg != null) {
                                Log.e("SQLiteConstraintException", msg);
                            }
                        }

                        // Observers are told that a save happened before the dialog closes. The
                        // update result is not checked first, so this also runs after a logged
                        // constraint failure.
                        pressureEditDialog.model.getNotifyState().setValue(true);
                        pressureEditDialog.dialog.dismiss();
                    }
                }

                break;

            case 4:
                // Adds a cholesterol reading, then stores its level in shared preferences.
                CholesterolBinding cholesterolBinding = (CholesterolBinding) receiver;
                AddCholesterolActivity cholesterolActivity = (AddCholesterolActivity) argument;

                if (cholesterolBinding.cholesterolInput.getText().toString().length() == 0) {
                    // Same order of checks as the blood-pressure screen: level, then date, then
                    // time. Colour colorResource8 is passed, and mask 16 leaves only the text
                    // colour defaulted.
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            cholesterolActivity,
                            cholesterolBinding.root,
                            cholesterolActivity.getString(R.string.txt_data_kolesterol_harus_diisi),
                            R.color.colorResource8,
                            0,
                            16);
                } else {
                    if (cholesterolActivity.recordDate == null || cholesterolActivity.recordDate.length() == 0) {
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                cholesterolActivity,
                                cholesterolBinding.root,
                                cholesterolActivity.getString(R.string.txt_tanggal_pengukuran_kolesterol_harus_diisi),
                                R.color.colorResource8,
                                0,
                                16);
                    } else {
                        if (cholesterolActivity.recordTime == null || cholesterolActivity.recordTime.length() == 0) {
                            SnackbarUtils.Companion.showWithDefaults(
                                    SnackbarUtils.Companion,
                                    cholesterolActivity,
                                    cholesterolBinding.root,
                                    cholesterolActivity.getString(R.string.txt_waktu_pengukuran_kolesterol_harus_diisi),
                                    R.color.colorResource8,
                                    0,
                                    16);
                        } else {
                            // Runs only after all three checks pass, so the input is non-empty
                            // here.
                            Integer cholesterolLevel =
                                    Integer.parseInt(cholesterolActivity.binding.cholesterolInput.getText().toString());
                            String recordDate = String.valueOf(cholesterolActivity.recordDate);
                            String recordTime = String.valueOf(cholesterolActivity.recordTime);
                            String recordDateTime = recordDate + " " + recordTime;
                            String note = cholesterolActivity.binding.noteInput.getText().toString();

                            // recordDateTime follows the same "date time" form with one space as
                            // the blood-pressure branch.
                            Cholesterol newCholesterol =
                                    new Cholesterol(newId, cholesterolLevel, recordDate, recordTime, recordDateTime, note);
                            try {
                                // The preference write below sits inside the same try block, so it
                                // is skipped when this insert throws SQLiteConstraintException.
                                DatabaseHelper.getDatabase(cholesterolActivity).execute(new CholesterolInsertTask(newCholesterol));

                                // The latest cholesterol level is stored under cholesterolKey,
                                // which keeps only the most recent value.
                                PreferenceStore preferences = UserPreferences.getInstance();
                                Integer level = newCholesterol.getCholesterolLevel();
                                SharedPreferences sharedPreferences = preferences.sharedPreferences;
                                // Each step is null-checked, and unit is set only when the whole
                                // chain reaches apply().
                                if (sharedPreferences != null) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    if (editor != null) {
                                        String key = preferences.cholesterolKey;
                                        // A null level throws here instead of reaching putInt,
                                        // whose int parameter would need unboxing.
                                        if (level == null) {
                                            throw new NullPointerException();
                                        }
                                        SharedPreferences.Editor updatedEditor = editor.putInt(key, level);
                                        if (updatedEditor != null) {
                                            // apply() updates the in-memory preferences at once
                                            // and writes to disk in the background, so the
                                            // activity can finish without waiting.
                                            updatedEditor.apply();
                                            unit = Unit.INSTANCE;
                                        }
                                    }
                                }

                                // When preferences or an editor were unavailable, this
                                // NullPointerException is not caught by the
                                // SQLiteConstraintException handler. It leaves onClick, so
                                // finish() below does not run.
                                if (unit == null) {
                                    throw new NullPointerException();
                                }
                            } catch (SQLiteConstraintException ex) {
                                Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                            }
                            // Reached after a successful write, or after a constraint failure that
                            // was caught and logged.
                            cholesterolActivity.finish();
                        }
                    }
                }

                break;

            case 5:
                // Cholesterol version of the delete-dialog cancel path: notify state false, then
                // dismiss.
                CholesterolNotifyViewModel cholesterolNotifyModel = (CholesterolNotifyViewModel) receiver;
                DialogHolder cholesterolDeleteDialog = (DialogHolder) argument;

                cholesterolNotifyModel.getNotifyState().setValue(false);
                cholesterolDeleteDialog.dialog.dismiss();
                break;

            case 6:
                // Fully qualified because two different InputDialogHolder types are used, one for
                // cholesterol here and one for glucose in case 9.
                app.dialog.InputDialogHolder cholesterolEditDialog = (app.dialog.InputDialogHolder) receiver;
                Cholesterol storedCholesterol = (Cholesterol) argument;

                // The emptiness check reads etCholesterolInput, while the error is set on
                // binding.firstEditText.
                if (TextUtils.isEmpty(cholesterolEditDialog.etCholesterolInput.getText().toString())) {
                    cholesterolEditDialog.binding.firstEditText
                            .setError(cholesterolEditDialog.context.getString(R.string.txt_data_kolesterol_harus_diisi));
                } else {
                    // As in case 3, the id and all time fields are copied from the stored record.
                    // Only the level and the note change.
                    Long id = storedCholesterol.getId();
                    Integer cholesterolLevel = Integer.parseInt(cholesterolEditDialog.etCholesterolInput.getText().toString());
                    String recordDate = storedCholesterol.getRecordDate();
                    String recordTime = storedCholesterol.getRecordTime();
                    String recordDateTime = storedCholesterol.getRecordDateTime();
                    String note = cholesterolEditDialog.etNote.getText().toString();

                    Cholesterol newItem = new Cholesterol(id, cholesterolLevel, recordDate, recordTime, recordDateTime, note);
                    try {
                        DatabaseHelper.getDatabase(cholesterolEditDialog.context).execute(new CholesterolUpdateTask(newItem));
                    } catch (SQLiteConstraintException ex) {
                        Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                    }

                    // Observers are notified with true before the dialog closes, whatever the
                    // update outcome was.
                    cholesterolEditDialog.model.getNotifyState().setValue(true);
                    cholesterolEditDialog.dialog.dismiss();
                }

                break;

            case 7:
                // Adds a glucose reading. Compared with the cholesterol screen, it also requires a
                // meal condition and a meal time.
                GlucoseBinding glucoseBinding = (GlucoseBinding) receiver;
                AddBloodGlucoseActivity glucoseActivity = (AddBloodGlucoseActivity) argument;

                if (glucoseBinding.glucoseInput.getText().toString().length() == 0) {
                    // This screen calls show with explicit colours (colorResource7 on
                    // android.R.color.black) instead of showWithDefaults with a mask.
                    SnackbarUtils.Companion.show(
                            glucoseActivity,
                            glucoseActivity.binding.root,
                            glucoseActivity.getString(R.string.txt_data_gula_darah_harus_diisi),
                            R.color.colorResource7,
                            android.R.color.black);
                } else {
                    if (glucoseActivity.recordDate == null || glucoseActivity.recordDate.length() == 0) {
                        SnackbarUtils.Companion.show(
                                glucoseActivity,
                                glucoseActivity.binding.root,
                                glucoseActivity.getString(R.string.txt_tanggal_pengukuran_gula_darah_harus_diisi),
                                R.color.colorResource7,
                                android.R.color.black);
                    } else {
                        if (glucoseActivity.recordTime == null || glucoseActivity.recordTime.length() == 0) {
                            SnackbarUtils.Companion.show(
                                    glucoseActivity,
                                    glucoseActivity.binding.root,
                                    glucoseActivity.getString(R.string.txt_waktu_pengukuran_gula_darah_harus_diisi),
                                    R.color.colorResource7,
                                    android.R.color.black);
                        } else {
                            // Either value being null blocks the save. The two are passed through
                            // unchanged to the Glucose record.
                            if ((glucoseActivity.recordMealCondition == null) || (glucoseActivity.recordMealTime == null)) {

                                SnackbarUtils.Companion.show(
                                        glucoseActivity,
                                        glucoseActivity.binding.root,
                                        glucoseActivity.getString(R.string.txt_kondisi_pengukuran_gula_darah_harus_diisi),
                                        R.color.colorResource7,
                                        android.R.color.black
                                );
                            } else {
                                // Reached only when the level, date, time, meal condition and meal
                                // time are all present.
                                Integer glucoseLevel =
                                        Integer.parseInt(glucoseActivity.binding.glucoseInput.getText().toString());
                                String recordDate = String.valueOf(glucoseActivity.recordDate);
                                String recordTime = String.valueOf(glucoseActivity.recordTime);
                                String recordDateTime = recordDate + " " + recordTime;
                                Integer mealCondition = glucoseActivity.recordMealCondition;
                                Integer mealTime = glucoseActivity.recordMealTime;
                                String note = glucoseActivity.binding.noteInput.getText().toString();

                                // The record carries the meal condition and meal time in addition
                                // to the fields a cholesterol record has.
                                Glucose newGlucose = new Glucose(newId, glucoseLevel, recordDate, recordTime, recordDateTime, mealCondition, mealTime, note);
                                try {
                                    DatabaseHelper.getDatabase(glucoseActivity).execute(new GlucoseInsertTask(newGlucose));

                                    // Same preference write as the cholesterol branch, stored
                                    // under glucoseKey. An unavailable store again throws past the
                                    // constraint handler and skips finish().
                                    PreferenceStore preferences = UserPreferences.getInstance();
                                    Integer level = newGlucose.getGlucoseLevel();
                                    SharedPreferences sharedPreferences = preferences.sharedPreferences;
                                    if (sharedPreferences != null) {
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        if (editor != null) {
                                            String key = preferences.glucoseKey;
                                            if (level == null) {
                                                throw new NullPointerException();
                                            }
                                            SharedPreferences.Editor updatedEditor = editor.putInt(key, level);
                                            if (updatedEditor != null) {
                                                updatedEditor.apply();
                                                unit = Unit.INSTANCE;
                                            }
                                        }
                                    }

                                    if (unit == null) {
                                        throw new NullPointerException();
                                    }
                                } catch (SQLiteConstraintException ex) {
                                    Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                                }
                                // Closes the screen after the insert, and also after a constraint
                                // failure that was caught.
                                glucoseActivity.finish();
                            }
                        }
                    }
                }

                break;

            case 8:
                // Glucose version of the delete-dialog cancel path. The state here comes from a
                // DiaryActionListener rather than a view model.
                DiaryActionListener diaryListener = (DiaryActionListener) receiver;
                ReportDialogHolder glucoseDeleteDialog = (ReportDialogHolder) argument;

                diaryListener.getNotifyState().setValue(false);
                glucoseDeleteDialog.dialog.dismiss();
                break;

            case 9:
                // Glucose edit dialog, a different InputDialogHolder class from the cholesterol
                // one in case 6.
                app.report.dialog.InputDialogHolder dialogHolder = (app.report.dialog.InputDialogHolder) receiver;
                Glucose glucose = (Glucose) argument;

                // An empty level marks the field with setError and leaves the dialog open.
                if (TextUtils.isEmpty(dialogHolder.etGlucoseLevel.getText().toString())) {
                    dialogHolder.binding.firstEditText
                            .setError(dialogHolder.context.getString(R.string.txt_data_gula_darah_harus_diisi));
                } else {
                    Long id = glucose.getId();
                    Integer level = Integer.parseInt(dialogHolder.etGlucoseLevel.getText().toString());
                    String recordDate = glucose.getRecordDate();
                    String recordTime = glucose.getRecordTime();
                    String recordDateTime = glucose.getRecordDateTime();
                    // The meal condition and meal time are copied from the stored record along
                    // with the id and timestamps. Only the level and the note can change here.
                    Integer mealCondition = glucose.getRecordMealCondition();
                    Integer mealTime = glucose.getRecordMealTime();
                    String note = dialogHolder.etNote.getText().toString();

                    Glucose newItem = new Glucose(id, level, recordDate, recordTime, recordDateTime, mealCondition, mealTime, note);
                    try {
                        DatabaseHelper.getDatabase(dialogHolder.context)
                                .execute(new GlucoseUpdateTask(newItem));
                    } catch (SQLiteConstraintException ex) {
                        Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                    }

                    // The save is reported through the dialog's listener, then the dialog closes.
                    dialogHolder.listener.getNotifyState().setValue(true);
                    dialogHolder.dialog.dismiss();
                }

                break;


            case 10:
                GenderDialog genderDialog = (GenderDialog) receiver;
                // The chosen gender is passed to the view model as a Gender built from the checked
                // radio button.
                GenderViewModel genderModel = (GenderViewModel) argument;

                // The checked button is looked up by id inside the dialog so its label can be
                // read.
                RadioButton rbSelectedGender =
                        genderDialog.dialog.findViewById(genderDialog.radioGender.getCheckedRadioButtonId());
                // The value is 0 when radioMale is checked and 1 for any other choice.
                int isMale = genderDialog.radioMale.isChecked() ? 0 : 1;
                // The Gender holds the button's label, its view id and the 0 or 1 flag computed
                // above.
                genderModel.getGenderState().setValue(new Gender(rbSelectedGender.getText().toString(),
                        rbSelectedGender.getId(),
                        isMale));

                genderDialog.dialog.dismiss();
                break;

            case 11:
                PhysicalActivityDialog activityDialog = (PhysicalActivityDialog) receiver;
                // The selection is passed to the view model as a PhysicalActivity holding the item
                // name and its spinner position.
                PhysicalActivityViewModel activityModel = (PhysicalActivityViewModel) argument;

                ArrayList<PhysicalActivityItem> activityItems = activityDialog.items;
                // The spinner position indexes items directly, so the list order must match
                // the spinner's. With no selection the position is -1 and get() throws.
                String selectedActivity = activityItems.get(activityDialog.spinner.getSelectedItemPosition()).name;
                // The position is stored along with the name, for example position 2 with the name
                // of items[2].
                activityModel.getActivity().setValue(new PhysicalActivity(selectedActivity,
                        activityDialog.spinner.getSelectedItemPosition()));

                // The dialog closes after the value is set, so observers have already received it.
                activityDialog.dialog.dismiss();
                break;

            default:
                // Suggestion form, reached through action 12. It uses the same binding type as the
                // damage report.
                ReportBinding saranBinding = (ReportBinding) receiver;
                KirimSaranActivity saranActivity = (KirimSaranActivity) argument;

                // The name is checked first and the message second. Only the first empty field is
                // reported.
                if (TextUtils.isEmpty(saranBinding.firstInput.getText().toString())) {
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            saranActivity,
                            saranBinding.getRoot(),
                            saranActivity.getString(R.string.txt_nama_perlu_diisi),
                            0,
                            0,
                            24);
                } else {
                    if (!TextUtils.isEmpty(saranBinding.secondInput.getText().toString())) {

                        // As in the report branch, sending is blocked and progress is shown before
                        // the write starts.
                        saranActivity.binding.sendButton.setEnabled(false);
                        saranActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        saranActivity.binding.sendButton.setVisibility(View.GONE);

                        String name = saranActivity.binding.firstInput.getText().toString();
                        String message = saranActivity.binding.secondInput.getText().toString();
                        // The Saran is built from the name in firstInput and the message in
                        // secondInput.
                        Saran saran = new Saran(name, message);

                        // Each suggestion is pushed under a new unique key in the saran node, and
                        // the completion listener gets the activity.
                        new FirebaseDatabaseProvider()
                                .getReference()
                                .child("saran")
                                .push()
                                .setValue(saran)
                                .addOnCompleteListener(new SubmitCompleteListener(saranActivity));
                    } else {
                        // Reached when the name is present but the message is empty.
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                saranActivity,
                                saranBinding.getRoot(),
                                saranActivity.getString(R.string.txt_saran_dan_kritik_perlu_diisi),
                                0,
                                0,
                                24);
                    }
                }
                break;
        }
    }

    /**
     * Damage report screen, action 0. Both fields are checked and the report is sent to Firebase.
     */
    public ClickHandler(ReportBinding receiver, LaporkanKerusakanActivity argument) {
        this.action = 0;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Suggestion screen. Code 12 has no case of its own, so onClick handles it in the default
     * branch.
     */
    public ClickHandler(ReportBinding receiver, KirimSaranActivity argument) {
        this.action = 12;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Glucose add screen, action 7.
     */
    public ClickHandler(GlucoseBinding receiver, AddBloodGlucoseActivity argument) {
        this.action = 7;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Cholesterol add screen, action 4.
     */
    public ClickHandler(CholesterolBinding receiver, AddCholesterolActivity argument) {
        this.action = 4;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Blood-pressure add screen, action 1. The binding type passed here is EditProfileBinding.
     */
    public ClickHandler(EditProfileBinding receiver, AddBloodPressureActivity argument) {
        this.action = 1;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Gender dialog, action 10. The dialog is read and the view model is written.
     */
    public ClickHandler(GenderDialog receiver, GenderViewModel argument) {
        this.action = 10;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Physical-activity dialog, action 11. The spinner position indexes the dialog's item list.
     */
    public ClickHandler(PhysicalActivityDialog receiver, PhysicalActivityViewModel argument) {
        this.action = 11;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Blood-pressure edit, action 3. The BloodPressure is the stored row that supplies the id and
     * timestamps.
     */
    public ClickHandler(EditBloodPressureDialog receiver, BloodPressure argument) {
        this.action = 3;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Blood-pressure delete dialog cancel, action 2. Only the notify state changes.
     */
    public ClickHandler(BloodPressureNotifyViewModel receiver, DeleteDiaryDialog argument) {
        this.action = 2;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Cholesterol edit, action 6, using the app.dialog InputDialogHolder.
     */
    public ClickHandler(app.dialog.InputDialogHolder receiver, Cholesterol argument) {
        this.action = 6;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Cholesterol delete dialog cancel, action 5.
     */
    public ClickHandler(CholesterolNotifyViewModel receiver, DialogHolder argument) {
        this.action = 5;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Glucose edit, action 9, using the app.report.dialog InputDialogHolder.
     */
    public ClickHandler(app.report.dialog.InputDialogHolder receiver, Glucose argument) {
        this.action = 9;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Glucose delete dialog cancel, action 8. The state is set on the listener and the holder is
     * dismissed.
     */
    public ClickHandler(DiaryActionListener receiver, ReportDialogHolder argument) {
        this.action = 8;
        this.receiver = receiver;
        this.argument = argument;
    }

}
