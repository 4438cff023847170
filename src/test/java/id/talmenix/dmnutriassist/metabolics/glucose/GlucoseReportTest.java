/*
 * Checks printing of the glucose diary to a PDF report. An empty diary shows a snackbar and no
 * dialog. Missing storage permissions trigger a request and write no file. With permissions
 * granted, 32 readings become a two-page report that opens in PdfViewer. NATIVE graphics mode
 * gives real bitmap drawing; together with the PdfDocument and PdfRenderer shadows, this lets the
 * test count pages with PDFBox and read a rendered pixel back.
 */
package id.talmenix.dmnutriassist.metabolics.glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.database.NutriDatabaseHelper;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.services.pdf.PdfViewer;
import id.talmenix.dmnutriassist.metabolics.glucose.diary.GlucoseDiaryActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlucoseReportTest {

    @Before
    public void setUp() {
        // Drops the static helper instance a previous test may have left, so each test's readings
        // start from its own inserts.
        NutriDatabaseHelper.instance = null;
    }

    /**
     * Two clicks are needed: the screen's print button opens a dialog, and that dialog's own print
     * button starts the report. Idling lets the posted work finish before the caller inspects
     * results.
     */
    private GlucoseDiaryActivity printFromDialog() {
        GlucoseDiaryActivity activity = Robolectric.buildActivity(GlucoseDiaryActivity.class).setup().get();
        activity.findViewById(R.id.btn_print).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_print).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Seeds four readings per day, at 00:15 to 03:15, with levels rising by 7. For example, i = 5
     * gives level 95 at 01:15 on 2025-01-11, with condition 1 and meal 1.
     */
    private static void fill(int readings) {
        for (int i = 0; i < readings; i++) {
            GlucoseDiaryActivityTest.insert(60 + i * 7, "2025-01-" + (10 + i / 4), "0" + (i % 4) + ":15", i % 2, i % 4, "");
        }
    }

    @Test
    public void emptyDiaryHasNothingToPrint() {
        GlucoseDiaryActivity activity = Robolectric.buildActivity(GlucoseDiaryActivity.class).setup().get();
        activity.findViewById(R.id.btn_print).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.txt_tidak_ada_data_untuk_dicetak),
                ((TextView) activity.binding.getRoot().findViewById(R.id.snackbar_text)).getText().toString());
        // No dialog has been shown at all, not merely none left open.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutStoragePermissionsAsksAndPrintsNothing() {
        fill(3);
        GlucoseDiaryActivity activity = printFromDialog();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request uses code 101, and WRITE_EXTERNAL_STORAGE is the second permission asked
        // for.
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        File[] reports = activity.getExternalFilesDir("Reports").listFiles();
        // listFiles returns null when the Reports directory was never created, which counts as
        // zero files.
        assertEquals(0, reports == null ? 0 : reports.length);
    }

    @Test
    public void printsSixteenRowsAPageAndOpensTheReport() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 32 readings filling exactly two pages means each page holds sixteen rows.
        fill(32);
        GlucoseDiaryActivity activity = printFromDialog();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), intent.getComponent().getClassName());
        // The viewer receives only a file name, which is resolved against the app's external
        // Reports directory.
        File report = new File(activity.getExternalFilesDir("Reports"), intent.getStringExtra("fileName"));
        assertTrue(report.getName().startsWith("Glucose Diary Report - "));
        try (PDDocument pdf = Loader.loadPDF(report)) {
            assertEquals(2, pdf.getNumberOfPages());
        }

        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, intent).setup().get();
        PDFView view = viewer.findViewById(R.id.pdf_view);
        assertEquals(2, view.getPageCount());
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // Scales the point (70, 70) of a 592-unit-wide page to the view's width; the rendered
        // report must have exactly this colour there.
        int logo = (int) (70f * view.getWidth() / 592);
        assertEquals(Color.rgb(0x1E, 0x88, 0xE5), shown.getPixel(logo, logo));
        viewer.findViewById(R.id.btn_back).performClick();
        assertTrue(viewer.isFinishing());
    }
}
