/*
 * Lists the decoding choices: row i shows names[i] and stands for values[i]. The current choice is
 * marked by its value, not its shown name.
 */
package menus;

import android.content.res.Resources;

import com.soltalix.utils.AppMain;

import zzl.hotvip.tv.R;

// 解码方式列表：显示 R.array.dec_name_arr，对应值 R.array.dec_val_arr（CacheType 名称）
public final class CacheMenuAdapter extends MenuAdapter {
    public final String[] names;
    public final String[] values;
    public final int count;

    public CacheMenuAdapter() {
        Resources res = AppMain.res();
        names = res.getStringArray(R.array.dec_name_arr);
        values = res.getStringArray(R.array.dec_val_arr);
        // Only index pairs that exist in both arrays become rows; any extra entries in the longer
        // array are ignored.
        count = Math.min(names.length, values.length);
    }

    // 按解码方式名称选中对应行
    public void setSelectedEncoder(String name) {
        // With values {"A","B"} and name "B" the loop stops at 1; a name not in values leaves -1,
        // and then no row is marked.
        int index = -1;
        for (int i = 0; i < count; i++) {
            if (values[i].equals(name)) {
                index = i;
                break;
            }
        }
        checkedPosition = index;
        // Rebinds every row, so the row marked earlier is cleared as well.
        refresh();
    }

    @Override
    protected String getText(int position) {
        return names[position];
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
