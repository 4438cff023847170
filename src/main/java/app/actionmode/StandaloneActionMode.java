/*
 * Implements an appcompat ActionMode whose visible state lives in an ActionBarContextView and
 * whose behaviour lives in a supplied ActionMode.Callback. The title, subtitle and title-optional
 * getters and setters read and write the view directly, so the mode keeps no copy of them. The
 * MenuBuilder created in the constructor reports item clicks and menu changes back here. This
 * class passes them on to the callback as onActionItemClicked and onPrepareActionMode. finish() is
 * the single exit: it announces the state change for accessibility and then calls
 * onDestroyActionMode.
 */
package app.actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode drawn in an ActionBarContextView. Title, subtitle and custom view are forwarded to
 * that view, and menu events go to the callback.
 */
public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {

    /**
     * Target of every title, subtitle, custom-view and overflow call; the getters read their
     * values back from it.
     */
    public ActionBarContextView contextView;

    /**
     * Used only to resolve string resource ids in setTitle(int) and setSubtitle(int); the menu and
     * the inflater use the context view's context instead.
     */
    public Context context;

    public ActionMode.Callback callback;

    public WeakReference<View> customView;

    /**
     * Starts false and is only ever set to true, by finish().
     */
    public boolean finished;

    /**
     * Passed to onPrepareActionMode by invalidate() and returned by getMenu(), so the callback
     * fills and edits this same instance.
     */
    public MenuBuilder menu;

    public StandaloneActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean unused) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // The menu is built from the context view's context. Setting this as its callback routes
        // item selections to onMenuItemSelected() and menu changes to onMenuModeChange().
        MenuBuilder menu = new MenuBuilder(contextView.getContext());
        menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = menu;
        menu.setCallback(this);
    }

    @Override // MenuBuilder.Callback
    public void onMenuModeChange(MenuBuilder menu) {
        // Lets the callback refresh the menu first, then has the context view show its overflow
        // menu when it has a presenter.
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override // ActionMode
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override // ActionMode
    public void setSubtitle(int resId) {
        this.contextView.setSubtitle(this.context.getString(resId));
    }

    @Override // ActionMode
    public void setTitle(int resId) {
        this.contextView.setTitle(this.context.getString(resId));
    }

    @Override // ActionMode
    public void setTitleOptionalHint(boolean titleOptional) {
        // Keeps the flag in the inherited field as well as pushing it to the view.
        super.setTitleOptionalHint(titleOptional);
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override // MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // The callback's return value tells the menu whether the click was handled.
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override // ActionMode
    public void finish() {
        // finished makes finishing one-shot: later calls return early, so onDestroyActionMode runs at most once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        this.callback.onDestroyActionMode(this);
    }

    @Override // ActionMode
    public View getCustomView() {
        // The custom view is held weakly. Returns null when none was set or the view has been
        // collected.
        if (this.customView != null) {
            return this.customView.get();
        }
        return null;
    }

    @Override // ActionMode
    public Menu getMenu() {
        // Not null after construction, since the constructor creates the menu and this class never
        // reassigns the field.
        return this.menu;
    }

    @Override // ActionMode
    public MenuInflater getMenuInflater() {
        // A new inflater is created on every call, bound to the context view's context.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override // ActionMode
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override // ActionMode
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override // ActionMode
    public void invalidate() {
        // Called by onMenuModeChange() as well as by clients; the callback's boolean result is
        // ignored here.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override // ActionMode
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Clearing the custom view also drops the weak reference.
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override // ActionMode
    public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override // ActionMode
    public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }
}
