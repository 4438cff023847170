package h;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.e_2;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.c_2;

import java.lang.ref.WeakReference;

/**
 * Action mode drawn in an ActionBarContextView. Title, subtitle and custom view are forwarded to
 * that view, and menu events go to callback q.
 */
public class d_2 extends a_2 implements e_2.a_2 {

    public ActionBarContextView p;

    public Context o;

    public a_2.a_3 q;

    public WeakReference<View> r;

    public boolean s;

    public e_2 t;

    public d_2(Context context, ActionBarContextView contextView, a_2.a_3 callback, boolean unused) {
        this.o = context;
        this.p = contextView;
        this.q = callback;
        // The menu is built from the context view's context. Setting menu.e to this routes item
        // selections to a() and menu changes to b().
        e_2 menu = new e_2(contextView.getContext());
        menu.l = 1;
        this.t = menu;
        menu.e = this;
    }

    @Override // androidx.appcompat.view.menu.e_2.a_2
    public void b(e_2 menu) {
        // Lets the callback refresh the menu first, then notifies the context view's presenter
        // when one exists.
        i();
        c_2 presenter = this.p.p;
        if (presenter != null) {
            presenter.q();
        }
    }

    @Override // h.a_2
    public boolean j() {
        return this.p.E;
    }

    @Override // h.a_2
    public void l(int resId) {
        this.p.setSubtitle(this.o.getString(resId));
    }

    @Override // h.a_2
    public void n(int resId) {
        this.p.setTitle(this.o.getString(resId));
    }

    @Override // h.a_2
    public void p(boolean titleOptional) {
        // Keeps the flag in the inherited field as well as pushing it to the view.
        this.n = titleOptional;
        this.p.setTitleOptional(titleOptional);
    }

    @Override // androidx.appcompat.view.menu.e_2.a_2
    public boolean a(e_2 menu, MenuItem menuItem) {
        return this.q.a(this, menuItem);
    }

    @Override // h.a_2
    public void c() {
        // s makes finishing one-shot: later calls return early, so callback d runs at most once.
        if (this.s) {
            return;
        }
        this.s = true;
        this.p.sendAccessibilityEvent(32);
        this.q.d(this);
    }

    @Override // h.a_2
    public View d() {
        // The custom view is held weakly. Returns null when none was set or the view has been
        // collected.
        WeakReference<View> weakReference = this.r;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override // h.a_2
    public Menu e() {
        return this.t;
    }

    @Override // h.a_2
    public MenuInflater f() {
        // A new inflater is created on every call, bound to the context view's context.
        return new f_2(this.p.getContext());
    }

    @Override // h.a_2
    public CharSequence g() {
        return this.p.getSubtitle();
    }

    @Override // h.a_2
    public CharSequence h() {
        return this.p.getTitle();
    }

    @Override // h.a_2
    public void i() {
        this.q.c(this, this.t);
    }

    @Override // h.a_2
    public void k(View view) {
        this.p.setCustomView(view);
        // Clearing the custom view also drops the weak reference.
        this.r = view != null ? new WeakReference<>(view) : null;
    }

    @Override // h.a_2
    public void m(CharSequence charSequence) {
        this.p.setSubtitle(charSequence);
    }

    @Override // h.a_2
    public void o(CharSequence charSequence) {
        this.p.setTitle(charSequence);
    }
}
