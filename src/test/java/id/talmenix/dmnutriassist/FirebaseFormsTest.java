/*
 * Tests the KirimSaranActivity and LaporkanKerusakanActivity forms end to end. Each test fills
 * both inputs and taps send, then reads the database node back through the provider. A complete
 * form must add exactly one record with the right fields. A form with an empty field must show a
 * snackbar and store nothing. The helpers compare the stored children before and after each send,
 * so records left by earlier runs do not matter.
 */
package id.talmenix.dmnutriassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.firebase.FirebaseDatabaseProvider;
import binding.ReportBinding;
import id.talmenix.dmnutriassist.laporkan.LaporkanKerusakanActivity;
import id.talmenix.dmnutriassist.saran.KirimSaranActivity;

@RunWith(RobolectricTestRunner.class)
public class FirebaseFormsTest {

    /**
     * Returns a mutable copy of the children under node, or an empty map when nothing is stored
     * yet; working on a copy lets callers remove keys without touching the value read from the
     * reference.
     */
    private static Map<String, Object> stored(String node) {
        Object value = new FirebaseDatabaseProvider().getReference().child(node).getValue();
        return value == null ? new HashMap<>() : new HashMap<>((Map<String, Object>) value);
    }

    private static Activity send(Class<? extends Activity> type, String first, String second) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Both activities expose the same binding type, so one helper fills either form; what
        // firstInput and secondInput mean differs between the forms.
        ReportBinding binding = activity instanceof KirimSaranActivity
                ? ((KirimSaranActivity) activity).binding : ((LaporkanKerusakanActivity) activity).binding;
        binding.firstInput.setText(first);
        binding.secondInput.setText(second);
        activity.findViewById(R.id.btn_send).performClick();
        // Runs whatever the click posted to the main looper before the caller checks any results.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Map<String, Object> sendAndReadBack(Class<? extends Activity> type, String node, String first,
            String second, int thanks) {
        Map<String, Object> before = stored(node);
        long start = System.currentTimeMillis();
        Activity activity = send(type, first, second);
        Map<String, Object> added = stored(node);
        // The set difference leaves only the child added by this send; asserting size 1 catches
        // both a missing write and a duplicate one.
        added.keySet().removeAll(before.keySet());
        assertEquals(1, added.size());
        Map<String, Object> item = (Map<String, Object>) added.values().iterator().next();
        long timestamp = (Long) item.get("timestamp");
        // The timestamp must fall between the moment before sending and now, so it was taken at
        // send time.
        assertTrue(timestamp >= start && timestamp <= System.currentTimeMillis());
        // A new record starts with response set to false.
        assertEquals(false, item.get("response"));
        assertEquals(activity.getString(thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        return item;
    }

    private static void assertRefused(Class<? extends Activity> type, String node, String first, String second,
            int message) {
        int count = stored(node).size();
        Activity activity = send(type, first, second);
        // The refusal text is read from the snackbar message view that send left in the activity.
        assertEquals(activity.getString(message), ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(count, stored(node).size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sendsSuggestion() {
        Map<String, Object> saran = sendAndReadBack(KirimSaranActivity.class, "saran", "Ani", "Tambah menu", R.string.txt_saran_terkirim);
        assertEquals("Ani", saran.get("nama"));
        assertEquals("Tambah menu", saran.get("saran"));
    }

    @Test
    public void reportsProblem() {
        // On this form the first input is stored as deskripsiKerusakan and the second as
        // judulKerusakan.
        Map<String, Object> laporan = sendAndReadBack(LaporkanKerusakanActivity.class, "laporanKerusakan", "Tombol macet",
                "Simpan", R.string.txt_laporan_kerusakan_terkirim);
        assertEquals("Simpan", laporan.get("judulKerusakan"));
        assertEquals("Tombol macet", laporan.get("deskripsiKerusakan"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        // Each case empties one field and expects that field's own message; on the report form an
        // empty second input gives the judul message and an empty first input the deskripsi
        // message.
        assertRefused(KirimSaranActivity.class, "saran", "", "Tambah menu", R.string.txt_nama_perlu_diisi);
        assertRefused(KirimSaranActivity.class, "saran", "Ani", "", R.string.txt_saran_dan_kritik_perlu_diisi);
        assertRefused(LaporkanKerusakanActivity.class, "laporanKerusakan", "Tombol macet", "", R.string.txt_judul_kerusakan_perlu_diisi);
        assertRefused(LaporkanKerusakanActivity.class, "laporanKerusakan", "", "Simpan", R.string.txt_deskripsi_kerusakan_perlu_diisi);
    }

    @Test
    public void backClosesBothForms() {
        // A fresh form with nothing typed must finish when back is tapped.
        for (Class<? extends Activity> type : new Class[] {KirimSaranActivity.class, LaporkanKerusakanActivity.class}) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            activity.findViewById(R.id.btn_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
