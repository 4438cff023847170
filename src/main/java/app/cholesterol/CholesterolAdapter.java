/*
 * Feeds the cholesterol diary's RecyclerView from a list of Cholesterol rows held by reference. It
 * creates a holder per card and wires each bound card to the shared view model through its click
 * listeners.
 */
package app.cholesterol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.clicks.DispatchClickListener;

import cholesterolnotify.CholesterolNotifyViewModel;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

import java.util.List;

import ui.cholesterol.CholesterolClickListener;
import ui.cholesterol.CholesterolCardBinder;

/**
 * Rows of the cholesterol diary, in the order of items. Each card is drawn by
 * CholesterolCardBinder; the header opens and closes the row (DispatchClickListener 9), and the
 * row buttons open the edit (CholesterolClickListener 1) and delete (0) dialogs.
 */
public final class CholesterolAdapter extends RecyclerView.Adapter<CholesterolViewHolder> {

    private final List<Cholesterol> items;
    private final CholesterolNotifyViewModel viewModel;

    public CholesterolAdapter(List<Cholesterol> items, CholesterolNotifyViewModel viewModel) {
        // The list is stored as given, and getItemCount() reads its size live, so whoever changes
        // the list must also call the adapter's notify methods.
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public CholesterolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_cholesterol, parent, false);
        return new CholesterolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CholesterolViewHolder holder, int position) {
        Cholesterol item = items.get(position);
        CholesterolCardBinder.bind(holder.itemView.getContext(), holder.cardViews, item);
        // Listeners are created anew on every bind and replace those left from the holder's
        // previous item, so each one captures the item at this position.
        holder.btnExpandCard.setOnClickListener(new DispatchClickListener(holder));
        holder.btnDeleteDiary.setOnClickListener(new CholesterolClickListener(holder, item, viewModel, 0));
        holder.btnUpdateDiary.setOnClickListener(new CholesterolClickListener(holder, item, viewModel, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
