/*
 * Holds the one text view of a menu item, looked up once when the holder is created so that binds
 * need not search the view again.
 */
package movies;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zzl.hotvip.tv.R;

/** An item of LanguageAdapter (layout language_menu_item). */
public class LanguageViewHolder extends RecyclerView.ViewHolder {
    final TextView text;

    public LanguageViewHolder(View view) {
        super(view);
        text = view.findViewById(R.id.language_menu_item_v);
    }
}
