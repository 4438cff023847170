/*
 * Draws one page of a glucose diary into an Android PdfDocument: two logos, a centred report
 * title, a page counter, a diary heading, a print timestamp, and a table of date, time, glucose
 * level with a high/low flag, and meal condition. The caller must assign document and pageInfo
 * before calling renderDiaryPage. It passes only the rows meant for that page and handles the
 * document afterwards. Each call starts and finishes one page, replacing page and canvas.
 */
package report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Glucose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class GlucoseDiaryPdf {

    /**
     * Neither document nor pageInfo is assigned in this class, and a null value makes startPage
     * throw before anything is drawn; page and canvas only hold the page drawn by the current
     * call.
     */
    public PdfDocument document;
    public PdfDocument.PageInfo pageInfo;
    public PdfDocument.Page page;
    public Canvas canvas;
    public final Context context;

    public GlucoseDiaryPdf(Context context) {
        this.context = context;
    }

    public final void renderDiaryPage(List<Glucose> glucoseList, int currentPage, int totalPages) {
        try {

            // Mulai halaman baru
            page = document.startPage(pageInfo);
            // PdfDocument keeps one page open at a time, so this page must be finished before
            // another call starts the next one.
            canvas = page.getCanvas();

            // Logo kiri dan kanan
            Bitmap logoAppLeft = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_print_pdf_nutriassist);
            Bitmap logoAppRight = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_print_pdf_talmenix);
            canvas.drawBitmap(logoAppLeft, 32, 36, null);
            // The right logo's right edge sits 32 px from the page edge, mirroring the left logo's
            // 32 px margin; both tops are at y = 36.
            canvas.drawBitmap(logoAppRight, canvas.getWidth() - logoAppRight.getWidth() - 32, 36, null);

            // Judul laporan
            String laporanGlukosa = context.getString(R.string.txt_user_report);
            Paint paintLaporan = new Paint();
            paintLaporan.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.cuprum), Typeface.BOLD));
            paintLaporan.setTextSize(32);
            Rect bounds = new Rect();
            paintLaporan.getTextBounds(laporanGlukosa, 0, laporanGlukosa.length(), bounds);
            int x = (canvas.getWidth() / 2) - (bounds.width() / 2);
            // drawText takes a baseline, so adding half the text height to the left logo's
            // vertical midpoint roughly centres the title against it; an 80 px logo and 24 px text
            // give y = 36 + 40 + 12 = 88.
            int y = 36 + (logoAppLeft.getHeight() / 2) + (bounds.height() / 2);
            canvas.drawText(laporanGlukosa, x, y, paintLaporan);

            // Nomor halaman
            String txtPage = context.getString(R.string.txt_page) + " " + currentPage + " " + context.getString(R.string.txt_from) + " " + totalPages;
            Paint paintPage = new Paint();
            paintPage.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.cuprum), Typeface.NORMAL));
            paintPage.setTextSize(14);
            Rect boundsPage = new Rect();
            paintPage.getTextBounds(txtPage, 0, txtPage.length(), boundsPage);
            // Measuring the width first right-aligns the text so it ends 32 px from the right
            // edge, with its baseline 28 px above the bottom.
            canvas.drawText(txtPage, canvas.getWidth() - boundsPage.width() - 32, canvas.getHeight() - 28, paintPage);

            // Posisi vertikal dasar tabel (dalam pixel)
            int jarakAntarBaris = 230;

            // Judul diary glukosa
            String diaryGlukosa = context.getString(R.string.txt_glucose_diary);
            Paint paintDiary = new Paint();
            paintDiary.setTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.cuprum), Typeface.BOLD));
            paintDiary.setTextSize(32);
            Rect boundsDiary = new Rect();
            paintDiary.getTextBounds(diaryGlukosa, 0, diaryGlukosa.length(), boundsDiary);
            int xDiary = (canvas.getWidth() / 2) - (boundsDiary.width() / 2);
            canvas.drawText(diaryGlukosa, xDiary, 160f, paintDiary);

            // Waktu cetak laporan
            Paint paint = new Paint();
            Typeface cuprumFont = ResourcesCompat.getFont(context, R.font.cuprum);
            String teks = context.getString(R.string.txt_created_at) + " " + new SimpleDateFormat("d MMM yyyy", Locale.US).format(Calendar.getInstance().getTime()) + " " + context.getString(R.string.txt_time) + " " + new SimpleDateFormat("HH:mm aaa", Locale.US).format(Calendar.getInstance().getTime());
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.NORMAL));
            paint.setTextSize(16);
            canvas.drawText(teks, 32f, 230f, paint);

            // Judul Tanggal
            String tanggal = context.getString(R.string.lbl_tanggal);
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.BOLD));
            paint.setTextSize(20);
            canvas.drawText(tanggal, 32f, jarakAntarBaris + 40f, paint);

            // Data tanggal
            int rowCount = glucoseList.size();
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.NORMAL));
            paint.setTextSize(16);
            for (int i = 0; i < rowCount; i++) {
                SimpleDateFormat textFormatLaporan = new SimpleDateFormat("d MMM yyyy", Locale.US);
                String recordDate = glucoseList.get(i).getRecordDate();
                // A null date stops rendering with an exception before finishPage is reached.
                Intrinsics.checkNotNull(recordDate);
                // Stored dates must be yyyy-MM-dd and are reprinted as day without a leading zero,
                // abbreviated English month and year. A malformed string raises ParseException,
                // which the catch below rethrows.
                String tanggalLaporan = textFormatLaporan.format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(recordDate));
                canvas.drawText(tanggalLaporan, 32f, jarakAntarBaris + 70f + (i * 30), paint);
            }

            // Judul Waktu
            String waktu = context.getString(R.string.txt_time_alt);
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.BOLD));
            paint.setTextSize(20);
            canvas.drawText(waktu, 136f, jarakAntarBaris + 40f, paint);

            // Data waktu
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.NORMAL));
            paint.setTextSize(16);
            for (int i = 0; i < rowCount; i++) {
                SimpleDateFormat textFormatLaporan = new SimpleDateFormat("HH:mm aaa", Locale.US);
                // A time stored as "14:05" prints as "14:05 PM", with Locale.US fixing the AM/PM
                // marker. A null time becomes the string "null", which fails to parse.
                String waktuLaporan = textFormatLaporan.format(new SimpleDateFormat("HH:mm", Locale.US).parse(String.valueOf(glucoseList.get(i).getRecordTime())));
                canvas.drawText(waktuLaporan, 136f, jarakAntarBaris + 70f + (i * 30), paint);
            }

            // Judul Glukosa
            String glukosa = context.getString(R.string.txt_blood_glucose);
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.BOLD));
            paint.setTextSize(20);
            canvas.drawText(glukosa, 228f, jarakAntarBaris + 40f, paint);

            // Data glucosa
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.NORMAL));
            paint.setTextSize(16);
            for (int i = 0; i < rowCount; i++) {
                String data;
                // The thresholds are strict: 201 gets (H) and 69 gets (L), while exactly 200 or 70
                // print with no flag. glucoseLevelOf throws on a null level before any text is
                // built.
                if (GlucoseLevels.glucoseLevelOf(glucoseList.get(i)) > 200){
                    data = glucoseList.get(i).getGlucoseLevel() + " " + context.getString(R.string.txt_mg_dl) + " (H)";
                } else if (GlucoseLevels.glucoseLevelOf(glucoseList.get(i)) < 70) {
                    data = glucoseList.get(i).getGlucoseLevel() + " " + context.getString(R.string.txt_mg_dl) + " (L)";
                } else {
                    data = glucoseList.get(i).getGlucoseLevel() + " " + context.getString(R.string.txt_mg_dl);
                }
                canvas.drawText(data, 228f, jarakAntarBaris + 70f + (i * 30), paint);
            }

            // Judul Kondisi
            String kondisi = context.getString(R.string.kondisi_pengukuran);
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.BOLD));
            paint.setTextSize(20);
            // Columns sit at fixed x positions 32, 136, 228 and 388. The shared paint is reset
            // before each loop, with bold 20 for headers and normal 16 for rows.
            canvas.drawText(kondisi, 388f, jarakAntarBaris + 40f, paint);

            // Data kondisi
            paint.setTypeface(Typeface.create(cuprumFont, Typeface.NORMAL));
            paint.setTextSize(16);
            for (int i = 0; i < rowCount; i++) {

                String data;

                // Codes 0/1 map to before/after, and codes 0/1/2/3 map to breakfast/lunch/dinner/snack.
                // Any other code leaves that part empty. A null value throws
                // NumberFormatException, which is not caught here.
                int mealConditionCode = Integer.parseInt(String.valueOf(glucoseList.get(i).getRecordMealCondition()));
                String mealCondition = "";
                switch (mealConditionCode) {
                    case 0:
                        mealCondition = context.getString(R.string.txt_before);
                        break;
                    case 1:
                        mealCondition = context.getString(R.string.txt_after);
                        break;
                }

                int mealTimeCode = Integer.parseInt(String.valueOf(glucoseList.get(i).getRecordMealTime()));
                String mealTime = "";
                switch (mealTimeCode) {
                    case 0:
                        mealTime = context.getString(R.string.txt_breakfast);
                        break;
                    case 1:
                        mealTime = context.getString(R.string.txt_lunch);
                        break;
                    case 2:
                        mealTime = context.getString(R.string.txt_dinner);
                        break;
                    case 3:
                        mealTime = context.getString(R.string.txt_snacking_time);
                        break;
                }
                // The two parts are joined with a space even when one is empty, so condition code
                // 1 with meal code 9 yields the after-text plus a trailing space.
                data = mealCondition + " " + mealTime;
                canvas.drawText(data, 388f, jarakAntarBaris + 70f + (i * 30), paint);
            }

            // Selesaikan halaman
            document.finishPage(page);
        } catch (ParseException e) {
            // ParseException is checked and renderDiaryPage declares no throws, so it is rethrown
            // unchanged through sneakyThrow and callers see the original exception type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }

}
