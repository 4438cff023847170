/*
 * Exercises helper classes through their public behaviour. Each test drives one class, and where
 * callbacks fire it records them in calls so their order can be asserted. Everything runs under
 * Robolectric with a context themed by AppTheme.
 */
package id.talmenix.dmnutriassist.library;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.snackbar.*;
import com.google.firebase.FirebaseApp;

import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.actionmode.StandaloneActionMode;
import app.invalidation.IMultiInstanceInvalidationCallback;
import app.perf.SharedPrefsStore;
import app.util.handler.HandlerCompat;
import firebase.*;
import id.talmenix.dmnutriassist.R;

@RunWith(RobolectricTestRunner.class)
public class AndroidCopiesTest {
    /**
     * Wrapped in AppTheme so views created from it can resolve the theme attributes they read.
     */
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * A new list for each test, since JUnit creates a fresh instance for every test method.
     */
    List<String> calls = new ArrayList<>();

    @Test
    public void actionMode() {
        ActionBarContextView view = new ActionBarContextView(ctx);
        StandaloneActionMode mode = new StandaloneActionMode(ctx, view, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return calls.add("prepare"); }
            public boolean onActionItemClicked(ActionMode m, MenuItem i) { return calls.add("click " + i.getTitle()); }
            public void onDestroyActionMode(ActionMode m) { calls.add("destroy"); }
        }, false);
        mode.setTitle("Judul");
        mode.setSubtitle("Sub");
        View custom = new View(ctx);
        mode.setCustomView(custom);
        // The title is read back from the context view, showing that the mode forwards it there.
        assertEquals("Judul", view.getTitle());
        assertEquals("Sub", mode.getSubtitle());
        assertSame(custom, mode.getCustomView());
        ((MenuBuilder) mode.getMenu()).performItemAction(mode.getMenu().add("Hapus"), 0);
        mode.invalidate();
        mode.finish();
        // The second finish must add nothing: the expected list holds a single destroy, and
        // onCreateActionMode never records anything.
        mode.finish();
        assertEquals(Arrays.asList("click Hapus", "prepare", "destroy"), calls);
    }

    @Test
    public void invalidationCallback() throws Exception {
        IMultiInstanceInvalidationCallback.Stub stub = new IMultiInstanceInvalidationCallback.Stub() {
            public void onInvalidation(String[] tables) { calls.addAll(Arrays.asList(tables)); }
        };
        // For a local object, asInterface returns the stub itself rather than a proxy.
        assertSame(stub, IMultiInstanceInvalidationCallback.Stub.asInterface(stub));
        // The proxy marshals the call through the stub, so the table names must arrive intact and
        // in order.
        new IMultiInstanceInvalidationCallback.Stub.Proxy(stub).onInvalidation(new String[]{"glucose", "cholesterol"});
        assertEquals(Arrays.asList("glucose", "cholesterol"), calls);
    }

    @Test
    public void sharedPrefsStore() throws Exception {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        // The executor's only thread is blocked by the gate until countDown, so the first putFloat
        // runs while that thread is busy and returns false.
        ex.execute(() -> { try { gate.await(); } catch (InterruptedException ignored) { } });
        SharedPrefsStore store = new SharedPrefsStore(ex);
        assertFalse(store.putFloat("f", 1.5f));
        gate.countDown();
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        // Once the executor has terminated, every put returns true.
        assertTrue(store.putFloat("f", 1.5f) && store.putLong("l", 7L) && store.putString("s", "x"));
        // Putting a null string removes the key, so contains reports false below.
        store.putString("s", null);
        SharedPreferences p = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        // The values are read back from the FirebasePerfSharedPrefs file of the FirebaseApp
        // context.
        assertEquals("1.5 7 false", p.getFloat("f", 0) + " " + p.getLong("l", 0) + " " + p.contains("s"));
    }

    @Test
    public void firebaseStarter() {
        new FirebaseStarter().onEvent();
        // After onEvent, a FirebaseConfig must be registered in the default FirebaseApp.
        assertNotNull(FirebaseApp.getInstance().get(FirebaseConfig.class));
    }

    @Test
    public void createHandler() {
        for (boolean async : new boolean[]{false, true}) {
            Handler h = HandlerCompat.createHandler(Looper.getMainLooper(), async);
            Message m = h.obtainMessage(1);
            // A ten-second delay keeps the message queued while its flag is checked;
            // removeMessages then drops it so it never runs.
            h.sendMessageDelayed(m, 10_000);
            assertEquals(async, m.isAsynchronous());
            h.removeMessages(1);
        }
    }

    @Test
    public void snackbarListeners() {
        Snackbar s = Snackbar.make(new FrameLayout(ctx), "Pesan", Snackbar.LENGTH_SHORT);
        s.addCallback(new Snackbar.Callback() {
            public void onShown(Snackbar sb) { calls.add("shown"); }
            public void onDismissed(Snackbar sb, int event) { calls.add("dismissed " + event); }
        });
        View message = s.getView().findViewById(R.id.snackbar_text);
        SnackbarFadeInListener in = new SnackbarFadeInListener(s);
        // Start hides the message text by setting alpha 0; the matching end reports the snackbar
        // as shown.
        in.onAnimationStart(null);
        assertEquals(0f, message.getAlpha(), 0);
        in.onAnimationEnd(null);
        // Built with event 1, the action dismiss event, which reaches onDismissed at the end; the
        // dismiss task then reports 3, the manual dismiss event.
        SnackbarFadeOutListener out = new SnackbarFadeOutListener(s, 1);
        out.onAnimationStart(null);
        assertEquals(1f, message.getAlpha(), 0);
        out.onAnimationEnd(null);
        new SnackbarDismissTask(s).run();
        assertEquals(Arrays.asList("shown", "dismissed 1", "dismissed 3"), calls);
    }
}
