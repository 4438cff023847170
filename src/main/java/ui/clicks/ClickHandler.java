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
 * One listener serves several screens and dialogs. Each constructor overload sets action, and
 * onClick casts receiver and argument back to the types that overload took. Pairing an action code
 * with any other types ends in a ClassCastException on the first click.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Codes 0 to 11 each have their own case. Code 12, and any other value, runs the default
     * branch.
     */
    public final int action;
    public final Object receiver;
    public final Object argument;

    @Override
    public final void onClick(View view) {

        // Set to Unit.INSTANCE only once a preference value has been handed to apply(). The
        // cholesterol and glucose inserts throw NullPointerException if it is still null.
        Unit unit = null;
        // Every new record is built with this id; the insert cases never pass another value.
        Long newId = 0L;

        switch (action) {
            case 0:
                ReportBinding binding0 = (ReportBinding) receiver;
                LaporkanKerusakanActivity this0 = (LaporkanKerusakanActivity) argument;
                int requestCode = this0.REQUEST_CODE;

                // the last argument is the mask of defaulted parameters (24: colour and text colour)
                if (TextUtils.isEmpty(binding0.secondInput.getText().toString())) {
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            this0,
                            binding0.getRoot(),
                            this0.getString(R.string.txt_judul_kerusakan_perlu_diisi),
                            0,
                            0,
                            24);
                } else {
                    // The title (secondInput) is checked before the description, so an empty title
                    // hides a missing description until the title is filled.
                    if (!TextUtils.isEmpty(binding0.firstInput.getText().toString())) {

                        // The send button is disabled and hidden before the push, so a second tap
                        // cannot queue another report; SubmitCompleteListener receives the
                        // activity to act on the outcome.
                        this0.binding.sendButton.setEnabled(false);
                        this0.binding.progressBar.setVisibility(View.VISIBLE);
                        this0.binding.sendButton.setVisibility(View.GONE);

                        String title = this0.binding.secondInput.getText().toString();
                        String desc = this0.binding.firstInput.getText().toString();

                        LaporanKerusakan item = new LaporanKerusakan(title, desc);
                        // push() adds a child with a freshly generated key under
                        // "laporanKerusakan", so each report becomes its own entry instead of
                        // overwriting an earlier one.
                        new FirebaseDatabaseProvider()
                                .getReference()
                                .child("laporanKerusakan")
                                .push()
                                .setValue(item)
                                .addOnCompleteListener(new SubmitCompleteListener(this0));
                    } else {
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                this0,
                                binding0.getRoot(),
                                this0.getString(R.string.txt_deskripsi_kerusakan_perlu_diisi),
                                0,
                                0,
                                24);
                    }
                }
                break;

            case 1:
                EditProfileBinding binding1 = (EditProfileBinding) receiver;
                AddBloodPressureActivity this1 = (AddBloodPressureActivity) argument;
                int requestCode1 = this1.REQUEST_CODE;

                // the last argument is the mask of defaulted parameters (16: text colour)
                if (((EditText) binding1.thirdView).getText().toString().length() == 0) {
                    // Checks run systolic, diastolic, date, then time. Only the first missing
                    // field is reported, and nothing is stored until all four pass.
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            this1,
                            (CoordinatorLayout) binding1.outerLayout,
                            this1.getString(R.string.txt_data_tekanan_darah_sistol_harus_diisi),
                            R.color.colorResource10,
                            0,
                            16);
                } else {
                    if (binding1.firstEditText.getText().toString().length() == 0) {
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                this1,
                                (CoordinatorLayout) binding1.outerLayout,
                                this1.getString(R.string.txt_data_tekanan_darah_diastol_harus_diisi),
                                R.color.colorResource10,
                                0,
                                16);
                    } else {
                        // recordDate and recordTime are fields set outside this click; null and
                        // empty both count as missing.
                        if (this1.recordDate == null || this1.recordDate.length() == 0) {
                            SnackbarUtils.Companion.showWithDefaults(
                                    SnackbarUtils.Companion,
                                    this1,
                                    (CoordinatorLayout) binding1.outerLayout,
                                    this1.getString(R.string.txt_tanggal_pemeriksaan_harus_diisi),
                                    R.color.colorResource10,
                                    0,
                                    16);
                        } else {
                            if (this1.recordTime == null || this1.recordTime.length() == 0) {
                                SnackbarUtils.Companion.showWithDefaults(
                                        SnackbarUtils.Companion,
                                        this1,
                                        (CoordinatorLayout) binding1.outerLayout,
                                        this1.getString(R.string.txt_waktu_pemeriksaan_harus_diisi),
                                        R.color.colorResource10, 0, 16);
                            } else {
                                // Only emptiness was checked. Text that does not parse as an int,
                                // or is outside the int range, throws NumberFormatException out of
                                // onClick before anything is stored.
                                Integer systolic = Integer.parseInt(((EditText) this1.binding.thirdView).getText().toString());
                                Integer diastolic = Integer.parseInt(this1.binding.firstEditText.getText().toString());
                                // recordDate is non-null at this point, so String.valueOf never
                                // yields the text "null".
                                String recDate = String.valueOf(this1.recordDate);
                                String recTime = String.valueOf(this1.recordTime);
                                // Date and time are joined by a single space: date "D" and time
                                // "T" give "D T".
                                String recDatetime = recDate + " " + recTime;
                                String note = this1.binding.secondEditText.getText().toString();

                                BloodPressure item = new BloodPressure(newId, systolic, diastolic, recDate, recTime, recDatetime, note);
                                // A constraint violation is only logged; the activity still
                                // finishes below, and the entered values are dropped.
                                try {
                                    DatabaseHelper.getDatabase(this1).execute(new BloodPressureInsertTask(item));
                                } catch (SQLiteConstraintException ex) {
                                    String msg = ex.getMessage();
                                    if (msg != null) {
                                        Log.e("SQLiteConstraintException", msg);
                                    }
                                }
                                this1.finish();
                            }
                        }
                    }
                }

                break;

            case 2:
                BloodPressureNotifyViewModel itemVM = (BloodPressureNotifyViewModel) receiver;
                DeleteDiaryDialog this2 = (DeleteDiaryDialog) argument;

                // Closing the notify dialog resets the flag that the edit dialog (case 3) sets to
                // true after saving.
                itemVM.getNotifyState().setValue(false);
                this2.dialog.dismiss();
                break;

            case 3:
                EditBloodPressureDialog this3 = (EditBloodPressureDialog) receiver;
                BloodPressure item = (BloodPressure) argument;

                // Errors are shown on the dialog's own fields instead of in a snackbar. The dialog
                // stays open until both pressures are present.
                if (TextUtils.isEmpty(this3.etSistolInput.getText().toString())) {
                    ((EditText) this3.binding.etSistolInput).setError(this3.context.getString(R.string.txt_data_tekanan_darah_sistol_harus_diisi));
                } else {
                    if (TextUtils.isEmpty(this3.etDiastolInput.getText().toString())) {
                        ((EditText) this3.binding.etDiastolInput).setError(this3.context.getString(R.string.txt_data_tekanan_darah_diastol_harus_diisi));
                    } else {
                        // The edit keeps id, date, time and combined datetime from the stored
                        // item; only the two pressures and the note come from the dialog.
                        Long id = item.getId();
                        Integer sistol = Integer.parseInt(((EditText) this3.binding.etSistolInput).getText().toString());
                        Integer diastol = Integer.parseInt(((EditText) this3.binding.etDiastolInput).getText().toString());
                        String date = item.getRecordDate();
                        String time = item.getRecordTime();
                        String datetime = item.getRecordDateTime();
                        String note = this3.etNote.getText().toString();

                        BloodPressure newItem = new BloodPressure(id, sistol, diastol, date, time, datetime, note);
                        // A constraint failure is logged, and the state is still set to true and
                        // the dialog closed below.
                        try {
                            DatabaseHelper.getDatabase(this3.context)
                                    .execute(new BloodPressureUpdateTask(newItem));
                        } catch (SQLiteConstraintException ex) {
                            String msg = ex.getMessage();
                            if (msg != null) {
                                Log.e("SQLiteConstraintException", msg);
                            }
                        }

                        // True signals that an edit was saved; case 2 sets it back to false.
                        this3.model.getNotifyState().setValue(true);
                        this3.dialog.dismiss();
                    }
                }

                break;

            case 4:
                CholesterolBinding binding4 = (CholesterolBinding) receiver;
                AddCholesterolActivity this4 = (AddCholesterolActivity) argument;
                int requestCode4 = this4.REQUEST_CODE;

                // Same order as blood pressure: level, then date, then time, with the same 16 mask
                // as case 1.
                if (binding4.cholesterolInput.getText().toString().length() == 0) {
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            this4,
                            binding4.root,
                            this4.getString(R.string.txt_data_kolesterol_harus_diisi),
                            R.color.colorResource8,
                            0,
                            16);
                } else {
                    if (this4.recordDate == null || this4.recordDate.length() == 0) {
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                this4,
                                binding4.root,
                                this4.getString(R.string.txt_tanggal_pengukuran_kolesterol_harus_diisi),
                                R.color.colorResource8,
                                0,
                                16);
                    } else {
                        if (this4.recordTime == null || this4.recordTime.length() == 0) {
                            SnackbarUtils.Companion.showWithDefaults(
                                    SnackbarUtils.Companion,
                                    this4,
                                    binding4.root,
                                    this4.getString(R.string.txt_waktu_pengukuran_kolesterol_harus_diisi),
                                    R.color.colorResource8,
                                    0,
                                    16);
                        } else {
                            Integer cholesterolLevel =
                                    Integer.parseInt(this4.binding.cholesterolInput.getText().toString());
                            String recordDate = String.valueOf(this4.recordDate);
                            String recordTime = String.valueOf(this4.recordTime);
                            String recordDateTime = recordDate + " " + recordTime;
                            String note = this4.binding.noteInput.getText().toString();

                            Cholesterol item4 =
                                    new Cholesterol(newId, cholesterolLevel, recordDate, recordTime, recordDateTime, note);
                            try {
                                DatabaseHelper.getDatabase(this4).execute(new CholesterolInsertTask(item4));

                                // The latest cholesterol level is written to preferences only
                                // after execute returns without a constraint exception, so a
                                // failed insert leaves the stored value unchanged.
                                PreferenceStore instance = UserPreferences.getInstance();
                                Integer valueKey = item4.getCholesterolLevel();
                                SharedPreferences sp = instance.sharedPreferences;
                                if (sp != null) {
                                    SharedPreferences.Editor editor = sp.edit();
                                    if (editor != null) {
                                        String key = instance.cholesterolKey;
                                        // putInt takes an int, so a null level has to be stopped
                                        // here before unboxing.
                                        if (valueKey == null) {
                                            throw new NullPointerException();
                                        }
                                        SharedPreferences.Editor putIntEditor = editor.putInt(key, valueKey);
                                        if (putIntEditor != null) {
                                            putIntEditor.apply();
                                            unit = Unit.INSTANCE;
                                        }
                                    }
                                }

                                // Reached when the preferences or the editor is missing. This
                                // NullPointerException is not a SQLiteConstraintException, so it
                                // leaves onClick and finish() below is skipped.
                                if (unit == null) {
                                    throw new NullPointerException();
                                }
                            } catch (SQLiteConstraintException ex) {
                                Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                            }
                            this4.finish();
                        }
                    }
                }

                break;

            case 5:
                CholesterolNotifyViewModel itemVM5 = (CholesterolNotifyViewModel) receiver;
                DialogHolder this5 = (DialogHolder) argument;

                itemVM5.getNotifyState().setValue(false);
                this5.dialog.dismiss();
                break;

            case 6:
                app.dialog.InputDialogHolder this6 = (app.dialog.InputDialogHolder) receiver;
                Cholesterol item6 = (Cholesterol) argument;

                // Only the level is required; an empty note is saved as an empty string.
                if (TextUtils.isEmpty(this6.secondInput.getText().toString())) {
                    this6.callback.firstEditText
                            .setError(this6.context.getString(R.string.txt_data_kolesterol_harus_diisi));
                } else {
                    // Only level and note change; the id and all timestamps come from the item
                    // being edited.
                    Long id = item6.getId();
                    Integer cholesterolLevel = Integer.parseInt(this6.secondInput.getText().toString());
                    String recordDate = item6.getRecordDate();
                    String recordTime = item6.getRecordTime();
                    String recordDateTime = item6.getRecordDateTime();
                    String note = this6.firstInput.getText().toString();

                    Cholesterol newItem = new Cholesterol(id, cholesterolLevel, recordDate, recordTime, recordDateTime, note);
                    try {
                        DatabaseHelper.getDatabase(this6.context).execute(new CholesterolUpdateTask(newItem));
                    } catch (SQLiteConstraintException ex) {
                        Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                    }

                    this6.model.getNotifyState().setValue(true);
                    this6.dialog.dismiss();
                }

                break;

            case 7:
                GlucoseBinding binding7 = (GlucoseBinding) receiver;
                AddBloodGlucoseActivity this7 = (AddBloodGlucoseActivity) argument;
                int requestCode7 = this7.REQUEST_CODE;

                // This screen uses show() with explicit background and text colours instead of
                // showWithDefaults.
                if (binding7.glucoseInput.getText().toString().length() == 0) {
                    SnackbarUtils.Companion.show(
                            this7,
                            this7.binding.root,
                            this7.getString(R.string.txt_data_gula_darah_harus_diisi),
                            R.color.colorResource7,
                            android.R.color.black);
                } else {
                    if (this7.recordDate == null || this7.recordDate.length() == 0) {
                        SnackbarUtils.Companion.show(
                                this7,
                                this7.binding.root,
                                this7.getString(R.string.txt_tanggal_pengukuran_gula_darah_harus_diisi),
                                R.color.colorResource7,
                                android.R.color.black);
                    } else {
                        if (this7.recordTime == null || this7.recordTime.length() == 0) {
                            SnackbarUtils.Companion.show(
                                    this7,
                                    this7.binding.root,
                                    this7.getString(R.string.txt_waktu_pengukuran_gula_darah_harus_diisi),
                                    R.color.colorResource7,
                                    android.R.color.black);
                        } else {
                            // Meal condition and meal time share one message, and both must be set
                            // before saving.
                            if ((this7.recordMealCondition == null) || (this7.recordMealTime == null)) {

                                SnackbarUtils.Companion.show(
                                        this7,
                                        this7.binding.root,
                                        this7.getString(R.string.txt_kondisi_pengukuran_gula_darah_harus_diisi),
                                        R.color.colorResource7,
                                        android.R.color.black
                                );
                            } else {
                                // The same int-parsing precondition as the blood pressure inputs
                                // applies to the glucose level.
                                Integer glucoseLevel =
                                        Integer.parseInt(this7.binding.glucoseInput.getText().toString());
                                String recordDate = String.valueOf(this7.recordDate);
                                String recordTime = String.valueOf(this7.recordTime);
                                String recordDateTime = recordDate + " " + recordTime;
                                Integer mealCondition = this7.recordMealCondition;
                                Integer mealTime = this7.recordMealTime;
                                String note = this7.binding.noteInput.getText().toString();

                                Glucose item7 = new Glucose(newId, glucoseLevel, recordDate, recordTime, recordDateTime, mealCondition, mealTime, note);
                                try {
                                    DatabaseHelper.getDatabase(this7).execute(new GlucoseInsertTask(item7));

                                    // Mirrors the cholesterol path with glucoseKey: the stored
                                    // level follows the last insert that did not throw.
                                    PreferenceStore instance = UserPreferences.getInstance();
                                    Integer valueKey = item7.getGlucoseLevel();
                                    SharedPreferences sharedPreferences = instance.sharedPreferences;
                                    if (sharedPreferences != null) {
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        if (editor != null) {
                                            String key = instance.glucoseKey;
                                            if (valueKey == null) {
                                                throw new NullPointerException();
                                            }
                                            SharedPreferences.Editor putInt = editor.putInt(key, valueKey);
                                            if (putInt != null) {
                                                putInt.apply();
                                                unit = Unit.INSTANCE;
                                            }
                                        }
                                    }

                                    // As with cholesterol, missing preferences throw past
                                    // finish().
                                    if (unit == null) {
                                        throw new NullPointerException();
                                    }
                                } catch (SQLiteConstraintException ex) {
                                    Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                                }
                                this7.finish();
                            }
                        }
                    }
                }

                break;

            case 8:
                DiaryActionListener state = (DiaryActionListener) receiver;
                ReportDialogHolder this8 = (ReportDialogHolder) argument;

                // Resets the flag that case 9 sets to true after an edit.
                state.getNotifyState().setValue(false);
                this8.dialog.dismiss();
                break;

            case 9:
                app.report.dialog.InputDialogHolder dialogHolder = (app.report.dialog.InputDialogHolder) receiver;
                Glucose glucose = (Glucose) argument;

                if (TextUtils.isEmpty(dialogHolder.secondaryInput.getText().toString())) {
                    dialogHolder.controller.firstEditText
                            .setError(dialogHolder.context.getString(R.string.txt_data_gula_darah_harus_diisi));
                } else {
                    // Id, timestamps and both meal fields are kept from the stored record; only
                    // level and note come from the dialog.
                    Long id = glucose.getId();
                    Integer level = Integer.parseInt(dialogHolder.secondaryInput.getText().toString());
                    String recordDate = glucose.getRecordDate();
                    String recordTime = glucose.getRecordTime();
                    String recordDateTime = glucose.getRecordDateTime();
                    Integer mealCondition = glucose.getRecordMealCondition();
                    Integer mealTime = glucose.getRecordMealTime();
                    String note = dialogHolder.primaryInput.getText().toString();

                    Glucose newItem = new Glucose(id, level, recordDate, recordTime, recordDateTime, mealCondition, mealTime, note);
                    try {
                        DatabaseHelper.getDatabase(dialogHolder.context)
                                .execute(new GlucoseUpdateTask(newItem));
                    } catch (SQLiteConstraintException ex) {
                        Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                    }

                    // True tells observers an edit was saved; case 8 resets it.
                    dialogHolder.listener.getNotifyState().setValue(true);
                    dialogHolder.dialog.dismiss();
                }

                break;


            case 10:
                GenderDialog dialog10 = (GenderDialog) receiver;
                GenderViewModel model10 = (GenderViewModel) argument;

                // Needs a checked button. With none, getCheckedRadioButtonId returns -1
                // (View.NO_ID), the lookup yields null and getText() throws.
                RadioButton rbSelectedGender =
                        dialog10.dialog.findViewById(dialog10.radioGender.getCheckedRadioButtonId());
                // The value is 0 when radioMale is checked and 1 for any other choice.
                int isMale = dialog10.radioMale.isChecked() ? 0 : 1;
                model10.getGenderState().setValue(new Gender(rbSelectedGender.getText().toString(),
                        rbSelectedGender.getId(),
                        isMale));

                // The dialog closes only after the new Gender has been posted to the view model.
                dialog10.dialog.dismiss();
                break;

            case 11:
                PhysicalActivityDialog dialog11 = (PhysicalActivityDialog) receiver;
                PhysicalActivityViewModel model11 = (PhysicalActivityViewModel) argument;

                ArrayList<PhysicalActivityItem> items11 = dialog11.items;
                // The spinner position indexes items directly, so the list order must match
                // the spinner's. With no selection the position is -1 and get() throws.
                String selectedActivity = items11.get(dialog11.spinner.getSelectedItemPosition()).name;
                model11.getActivity().setValue(new PhysicalActivity(selectedActivity,
                        dialog11.spinner.getSelectedItemPosition()));

                dialog11.dialog.dismiss();
                break;

            // Reached for action 12 (KirimSaranActivity). The name is checked before the message.
            default:
                ReportBinding binding12 = (ReportBinding) receiver;
                KirimSaranActivity this12 = (KirimSaranActivity) argument;
                int requestCode12 = this12.REQUEST_CODE;

                if (TextUtils.isEmpty(binding12.firstInput.getText().toString())) {
                    SnackbarUtils.Companion.showWithDefaults(
                            SnackbarUtils.Companion,
                            this12,
                            binding12.getRoot(),
                            this12.getString(R.string.txt_nama_perlu_diisi),
                            0,
                            0,
                            24);
                } else {
                    if (!TextUtils.isEmpty(binding12.secondInput.getText().toString())) {

                        // Same double-submit guard as the damage report; the Saran is written
                        // under its own generated key in "saran".
                        this12.binding.sendButton.setEnabled(false);
                        this12.binding.progressBar.setVisibility(View.VISIBLE);
                        this12.binding.sendButton.setVisibility(View.GONE);

                        String name = this12.binding.firstInput.getText().toString();
                        String message = this12.binding.secondInput.getText().toString();
                        Saran item12 = new Saran(name, message);

                        new FirebaseDatabaseProvider()
                                .getReference()
                                .child("saran")
                                .push()
                                .setValue(item12)
                                .addOnCompleteListener(new SubmitCompleteListener(this12));
                    } else {
                        SnackbarUtils.Companion.showWithDefaults(
                                SnackbarUtils.Companion,
                                this12,
                                binding12.getRoot(),
                                this12.getString(R.string.txt_saran_dan_kritik_perlu_diisi),
                                0,
                                0,
                                24);
                    }
                }
                break;
        }
    }

    /**
     * Each overload sets the action code of its matching case in onClick.
     */
    public ClickHandler(ReportBinding receiver, LaporkanKerusakanActivity argument) {
        this.action = 0;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * There is no case 12, so this code is handled by the default branch.
     */
    public ClickHandler(ReportBinding receiver, KirimSaranActivity argument) {
        this.action = 12;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(GlucoseBinding receiver, AddBloodGlucoseActivity argument) {
        this.action = 7;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(CholesterolBinding receiver, AddCholesterolActivity argument) {
        this.action = 4;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(EditProfileBinding receiver, AddBloodPressureActivity argument) {
        this.action = 1;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(GenderDialog receiver, GenderViewModel argument) {
        this.action = 10;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(PhysicalActivityDialog receiver, PhysicalActivityViewModel argument) {
        this.action = 11;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(EditBloodPressureDialog receiver, BloodPressure argument) {
        this.action = 3;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(BloodPressureNotifyViewModel receiver, DeleteDiaryDialog argument) {
        this.action = 2;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(app.dialog.InputDialogHolder receiver, Cholesterol argument) {
        this.action = 6;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(CholesterolNotifyViewModel receiver, DialogHolder argument) {
        this.action = 5;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(app.report.dialog.InputDialogHolder receiver, Glucose argument) {
        this.action = 9;
        this.receiver = receiver;
        this.argument = argument;
    }

    public ClickHandler(DiaryActionListener receiver, ReportDialogHolder argument) {
        this.action = 8;
        this.receiver = receiver;
        this.argument = argument;
    }

}
