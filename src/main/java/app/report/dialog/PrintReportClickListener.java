/*
 * Handles clicks in the print-report dialog held by a PrintDialogHolder. Action 0 checks the
 * storage read and write permissions. When both are granted and the settings spinner is at
 * position 0, it runs a GlucoseLoadTask on DatabaseHelper's database with a list and renders that
 * list with GlucoseDiaryPdf, sixteen rows per page. It then writes the PDF under the app's
 * external Reports directory and opens PdfViewer with the file name; afterwards the dialog is
 * dismissed. Without the permissions it requests them and leaves the dialog open. Any other action
 * value only dismisses the dialog.
 */
package app.report.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteConstraintException;
import android.graphics.pdf.PdfDocument;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import report.GlucoseDiaryPdf;
import app.db.crud.GlucoseLoadTask;
import database.DatabaseHelper;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.services.pdf.PdfViewer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PrintReportClickListener implements View.OnClickListener {

    /**
     * 0 selects printing; any other value closes the dialog.
     */
    public final int action;
    public final PrintDialogHolder owner;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int permissionRead = ContextCompat.checkSelfPermission(owner.context, "android.permission.READ_EXTERNAL_STORAGE");
                int permissionWrite = ContextCompat.checkSelfPermission(owner.context, "android.permission.WRITE_EXTERNAL_STORAGE");
                // Both checks must be PERMISSION_GRANTED before anything is generated. Otherwise the
                // permissions are requested and nothing is printed.
                if (permissionRead == PackageManager.PERMISSION_GRANTED && permissionWrite == PackageManager.PERMISSION_GRANTED) {
                    Spinner printSettingsSpinner = owner.spinnerPrintSettings;
                    // An unset spinner throws UninitializedPropertyAccessException, so the holder
                    // must be fully set up before a click.
                    if (printSettingsSpinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerPrintSettings");
                        throw null;
                    }
                    // Only position 0 generates a report. Other selections skip straight to
                    // dismissing the dialog.
                    if (printSettingsSpinner.getSelectedItemPosition() == 0) {
                        ArrayList result = new ArrayList<>();
                        Context context = owner.context;
                        Intrinsics.checkNotNullParameter(context, "ctx");
                        try {
                            // A constraint exception is only logged, so rendering continues with
                            // whatever the list holds, possibly nothing.
                            DatabaseHelper.getDatabase(context).execute(new GlucoseLoadTask(0, result));
                        } catch (SQLiteConstraintException e) {
                            String message = e.getMessage();
                            if (message != null) {
                                Log.e("SQLiteConstraintException", message);
                            }
                        }
                        Context reportContext = owner.context;
                        Intrinsics.checkNotNullParameter(reportContext, "context");
                        GlucoseDiaryPdf report = new GlucoseDiaryPdf(reportContext);
                        report.document = new PdfDocument();
                        // Every page reuses this 592 by 842 PageInfo.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(592, 842, 1).create();
                        Intrinsics.checkNotNullExpressionValue(pageInfo, "Builder(592, 842, 1).create()");
                        report.pageInfo = pageInfo;
                        // One buffer is reused for each page and cleared after it is rendered.
                        ArrayList listPages = new ArrayList();
                        // Entries are printed 16 rows per page.
                        if (result.size() > 16) {
                            // For 37 entries: lastPageRow = 5 and loop = 2. Pages 1 and 2 hold 16
                            // rows each, page 3 holds 5, and every page is numbered out of loop +
                            // 1 = 3. For 32 entries there is no partial page: 2 pages, out of 2.
                            int lastPageRow = result.size() % 16;
                            // Full pages only; for 37 entries (37 - 5) / 16 gives 2.
                            int loop = (result.size() - lastPageRow) / 16;
                            if (loop > 0) {
                                int printPage = 0;
                                do {
                                    printPage++;
                                    // Page printPage takes rows (printPage - 1) * 16 up to
                                    // printPage * 16 - 1; page 2 takes rows 16 to 31.
                                    for (int j = (printPage - 1) * 16; j < printPage * 16; j++) {
                                        listPages.add(result.get(j));
                                    }
                                    report.renderDiaryPage(listPages, printPage, lastPageRow > 0 ? loop + 1 : loop);
                                    listPages.clear();
                                } while (printPage < loop);
                            }
                            if (lastPageRow > 0) {
                                int row = 0;
                                do {
                                    // The remainder starts right after the full pages; for 37
                                    // entries it takes rows 32 to 36.
                                    listPages.add(result.get(loop * 16 + row++));
                                } while (row < lastPageRow);
                                report.renderDiaryPage(listPages, loop + 1, loop + 1);
                                listPages.clear();
                            }
                        } else {
                            // Sixteen or fewer entries, including none, go on one page numbered 1
                            // of 1.
                            report.renderDiaryPage(result, 1, 1);
                        }
                        // The name carries the current time to the minute. A second report in the
                        // same minute gets the same name, and FileOutputStream replaces the
                        // earlier file.
                        String pdfName = "Glucose Diary Report - " + new SimpleDateFormat("d MMM yyyy HH:mm aaa", Locale.US).format(Calendar.getInstance().getTime()) + ".pdf";
                        File externalFilesDir = report.context.getExternalFilesDir("Reports");
                        File file = new File((externalFilesDir == null ? null : externalFilesDir.getPath()) + '/' + pdfName);
                        try {
                            PdfDocument document = report.document;
                            if (document == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("document");
                                throw null;
                            }
                            // try-with-resources closes the stream even if writeTo throws.
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                document.writeTo(out);
                            }
                            Toast.makeText(report.context, report.context.getString(R.string.txt_report_successfully_generated), Toast.LENGTH_SHORT).show();
                            // The viewer receives only the file name, not the full path.
                            report.context.startActivity(new Intent(report.context, PdfViewer.class).putExtra("fileName", pdfName));
                        } catch (IOException e) {
                            // A write failure is shown as a toast, and the viewer is not opened.
                            Toast.makeText(report.context, e.toString(), Toast.LENGTH_SHORT).show();
                        } finally {
                            // The document is closed whether writing succeeded or not.
                            PdfDocument document = report.document;
                            if (document == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("document");
                                throw null;
                            }
                            document.close();
                        }
                    }
                    // The dialog is dismissed whether or not a report was generated.
                    Dialog dialog = owner.dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                } else {
                    // The context must be an Activity, or this cast throws ClassCastException.
                    Activity activity = (Activity) owner.context;
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    // Both names are fixed non-empty strings, so this check does not throw here.
                    for (int i = 0; i < 2; i++) {
                        if (TextUtils.isEmpty(permissions[i])) {
                            throw new IllegalArgumentException("Permission request for permissions "
                                    + Arrays.toString(permissions) + " must not contain null or empty values");
                        }
                    }
                    if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                        ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(101);
                    }
                    // The outcome is delivered to the activity under request code 101. Nothing is
                    // printed by this click, and the dialog stays open.
                    activity.requestPermissions(permissions, 101);
                }
                return;
            }
            default: {
                // An unset dialog throws UninitializedPropertyAccessException instead of
                // dismissing.
                Dialog dialog = owner.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
        }
    }

    public PrintReportClickListener(PrintDialogHolder owner, int action) {
        super();
        this.action = action;
        this.owner = owner;
    }
}
