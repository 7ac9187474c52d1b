/*
 * Holds the common part of the live menu lists: a subclass supplies each row's text and the row
 * count, this class inflates and binds the rows and marks the checked one, and each row's Holder
 * passes clicks, focus and key presses on to the registered ItemClickListeners. After release, no
 * further events are sent.
 */
package menus;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

import zzl.hotvip.tv.R;

// 直播菜单左侧列表（解码方式 / 播放线路）的公共部分：文字行、选中行、焦点与按键事件
public abstract class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {
    /**
     * Set by the owner; it is needed only by setSelection and is cleared on release.
     */
    public RecyclerView recyclerView;
    /**
     * Index of the row drawn as selected; -1 means no row is checked.
     */
    public int checkedPosition = -1;
    /**
     * Becomes null on release, which stops all events and any further registration.
     */
    private List<ItemClickListener> listeners = new ArrayList<>();

    protected abstract String getText(int position);

    public void addOnAdapterItemListener(ItemClickListener listener) {
        // A duplicate listener is ignored, so each event reaches each listener once; adding after
        // release has no effect.
        if (listener != null && listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // 标记/取消选中行
    public void setChecked(int position, boolean checked) {
        // Unchecking a row that is not the checked one leaves checkedPosition as it is.
        if (checked) {
            checkedPosition = position;
        } else if (checkedPosition == position) {
            checkedPosition = -1;
        }
        // Only this row is redrawn, and only when the position is inside the list.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    // 让某一行获得焦点（不可见时先滚动到该行）
    public void setSelection(int position) {
        if (recyclerView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        // The holder is null when the row is not laid out, for example when it is scrolled off
        // screen.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            recyclerView.scrollToPosition(position);
            // The post runs after the scroll has laid the row out; the adapter may have been
            // released by then, hence the null check.
            recyclerView.post(() -> {
                if (recyclerView != null) {
                    RecyclerView.ViewHolder h = recyclerView.findViewHolderForAdapterPosition(position);
                    if (h != null) {
                        h.itemView.requestFocus();
                    }
                }
            });
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Call this when the menu goes away, so the listeners and the RecyclerView are no longer held.
     */
    public void release() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        recyclerView = null;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_rv_item, parent, false);
        return new Holder(this, view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.textV.setText(getText(position));
        // The selected state lets the row's background show the checked row.
        holder.itemView.setSelected(position == checkedPosition);
    }

    public static final class Holder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
        private final MenuAdapter adapter;
        final TextView textV;

        Holder(MenuAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            View v = itemView.findViewById(R.id.menu_rv_item);
            // Without a menu_rv_item child, the layout's root view itself must be a TextView for
            // this cast to work.
            this.textV = (TextView) (v != null ? v : itemView);
            itemView.setFocusable(true);
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnKeyListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION appears while adapter updates are still pending; events are dropped then
            // instead of naming a wrong row.
            int pos = getBindingAdapterPosition();
            if (adapter.listeners != null && pos != RecyclerView.NO_POSITION) {
                // The loop works on a copy, so a listener may add or remove listeners during the
                // callback without breaking it.
                for (ItemClickListener l : new ArrayList<>(adapter.listeners)) {
                    l.onItemClick(v, pos);
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int pos = getBindingAdapterPosition();
            // Only gaining focus is reported, so moving the focus between rows produces one event
            // for the new row.
            if (hasFocus && adapter.listeners != null && pos != RecyclerView.NO_POSITION) {
                for (ItemClickListener l : new ArrayList<>(adapter.listeners)) {
                    l.onItemSelected(v, pos);
                }
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            int pos = getBindingAdapterPosition();
            // Only ACTION_DOWN is passed on, so a press is reported once and not again on release;
            // a held key repeats its down events.
            if (event.getAction() == KeyEvent.ACTION_DOWN && adapter.listeners != null && pos != RecyclerView.NO_POSITION) {
                for (ItemClickListener l : new ArrayList<>(adapter.listeners)) {
                    l.onItemKeyCode(v, keyCode, event, pos);
                }
            }
            // Returning false leaves the key to default handling, so focus navigation between rows
            // still works.
            return false;
        }
    }
}
