/*
 * One click listener serves the OK button of three delete dialogs. Each constructor stores the
 * dialog holder, the record and the diary's notify model together with a fixed action code.
 * onClick casts them back by that code and hands a delete task for the record to the database's
 * execute. It logs a constraint failure instead of failing, then posts true to the notify model
 * and dismisses the dialog. The steps are the same in every branch; only the types differ.
 */
package app.listener;

import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;
import android.view.View;

import app.db.crud.BloodPressureDeleteTask;
import app.db.crud.CholesterolDeleteTask;
import app.db.crud.GlucoseDeleteTask;
import app.dialog.DialogHolder;
import app.report.dialog.ReportDialogHolder;

import database.DatabaseHelper;

import dialogs.DeleteDiaryDialog;

import pressurenotify.BloodPressureNotifyViewModel;

import cholesterolnotify.CholesterolNotifyViewModel;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;
import id.talmenix.dmnutriassist.app.db.model.Glucose;

/**
 * The OK button of a diary's delete confirmation. Like ClickHandler, each constructor sets the
 * action code its diary uses (0 blood pressure, 1 cholesterol, 2 glucose); onClick deletes the
 * record, tells the diary to reload and closes the dialog.
 */
public final class DeleteDiaryOkListener implements View.OnClickListener {

    /**
     * Only the constructors set action, so it always matches the runtime types of holder, item and
     * model that onClick casts to.
     */
    public final int action;
    public final Object holder;
    public final Object item;
    public final Object model;

    public DeleteDiaryOkListener(DeleteDiaryDialog holder, BloodPressure item, BloodPressureNotifyViewModel model) {
        this.action = 0;
        this.holder = holder;
        this.item = item;
        this.model = model;
    }

    public DeleteDiaryOkListener(DialogHolder holder, Cholesterol item, CholesterolNotifyViewModel model) {
        this.action = 1;
        this.holder = holder;
        this.item = item;
        this.model = model;
    }

    public DeleteDiaryOkListener(ReportDialogHolder holder, Glucose item, DiaryActionListener model) {
        this.action = 2;
        this.holder = holder;
        this.item = item;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Any code other than 0 to 2 would match no case and do nothing, but the constructors
        // never produce one.
        switch (action) {
            case 0:
                DeleteDiaryDialog pressureDialog = (DeleteDiaryDialog) holder;
                try {
                    // Only SQLiteConstraintException is caught; any other exception from the
                    // delete leaves the dialog open and the diary unnotified.
                    DatabaseHelper.getDatabase(pressureDialog.context).execute(new BloodPressureDeleteTask((BloodPressure) item));
                } catch (SQLiteConstraintException ex) {
                    Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                }
                ((BloodPressureNotifyViewModel) model).getNotifyState().setValue(true);
                pressureDialog.dialog.dismiss();
                break;
            case 1:
                DialogHolder cholesterolDialog = (DialogHolder) holder;
                try {
                    DatabaseHelper.getDatabase(cholesterolDialog.context).execute(new CholesterolDeleteTask((Cholesterol) item));
                } catch (SQLiteConstraintException ex) {
                    Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                }
                ((CholesterolNotifyViewModel) model).getNotifyState().setValue(true);
                cholesterolDialog.dialog.dismiss();
                break;
            case 2:
                ReportDialogHolder glucoseDialog = (ReportDialogHolder) holder;
                try {
                    DatabaseHelper.getDatabase(glucoseDialog.context).execute(new GlucoseDeleteTask((Glucose) item));
                } catch (SQLiteConstraintException ex) {
                    Log.e("SQLiteConstraintException", String.valueOf(ex.getMessage()));
                }
                ((DiaryActionListener) model).getNotifyState().setValue(true);
                glucoseDialog.dialog.dismiss();
                break;
        }
    }
}
