package h;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode drawn in an ActionBarContextView. Title, subtitle and custom view are forwarded to
 * that view, and menu events go to callback q.
 */
public class d_2 extends ActionMode implements MenuBuilder.Callback {

    public ActionBarContextView p;

    public Context o;

    public ActionMode.Callback q;

    public WeakReference<View> r;

    public boolean s;

    public MenuBuilder t;

    public d_2(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean unused) {
        this.o = context;
        this.p = contextView;
        this.q = callback;
        // The menu is built from the context view's context. Setting this as its callback routes
        // item selections to onMenuItemSelected() and menu changes to onMenuModeChange().
        MenuBuilder menu = new MenuBuilder(contextView.getContext());
        menu.setDefaultShowAsAction(1);
        this.t = menu;
        menu.setCallback(this);
    }

    @Override // MenuBuilder.Callback
    public void onMenuModeChange(MenuBuilder menu) {
        // Lets the callback refresh the menu first, then has the context view show its overflow
        // menu when it has a presenter.
        invalidate();
        this.p.showOverflowMenu();
    }

    @Override // ActionMode
    public boolean isTitleOptional() {
        return this.p.isTitleOptional();
    }

    @Override // ActionMode
    public void setSubtitle(int resId) {
        this.p.setSubtitle(this.o.getString(resId));
    }

    @Override // ActionMode
    public void setTitle(int resId) {
        this.p.setTitle(this.o.getString(resId));
    }

    @Override // ActionMode
    public void setTitleOptionalHint(boolean titleOptional) {
        // Keeps the flag in the inherited field as well as pushing it to the view.
        super.setTitleOptionalHint(titleOptional);
        this.p.setTitleOptional(titleOptional);
    }

    @Override // MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return this.q.onActionItemClicked(this, menuItem);
    }

    @Override // ActionMode
    public void finish() {
        // s makes finishing one-shot: later calls return early, so onDestroyActionMode runs at most once.
        if (this.s) {
            return;
        }
        this.s = true;
        this.p.sendAccessibilityEvent(32);
        this.q.onDestroyActionMode(this);
    }

    @Override // ActionMode
    public View getCustomView() {
        // The custom view is held weakly. Returns null when none was set or the view has been
        // collected.
        WeakReference<View> weakReference = this.r;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override // ActionMode
    public Menu getMenu() {
        return this.t;
    }

    @Override // ActionMode
    public MenuInflater getMenuInflater() {
        // A new inflater is created on every call, bound to the context view's context.
        return new SupportMenuInflater(this.p.getContext());
    }

    @Override // ActionMode
    public CharSequence getSubtitle() {
        return this.p.getSubtitle();
    }

    @Override // ActionMode
    public CharSequence getTitle() {
        return this.p.getTitle();
    }

    @Override // ActionMode
    public void invalidate() {
        this.q.onPrepareActionMode(this, this.t);
    }

    @Override // ActionMode
    public void setCustomView(View view) {
        this.p.setCustomView(view);
        // Clearing the custom view also drops the weak reference.
        this.r = view != null ? new WeakReference<>(view) : null;
    }

    @Override // ActionMode
    public void setSubtitle(CharSequence charSequence) {
        this.p.setSubtitle(charSequence);
    }

    @Override // ActionMode
    public void setTitle(CharSequence charSequence) {
        this.p.setTitle(charSequence);
    }
}
