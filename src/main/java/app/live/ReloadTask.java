/*
 * Puts the selection of one of the live fragment's two menu adapters back on its checked position,
 * as a Runnable. Kind 0 acts on the cache menu and any other kind on the channel menu.
 * owner.target must be a LiveMainFragment, or the cast throws.
 */
package app.live;

import home.PageKeyListener;

import menus.CacheMenuAdapter;
import menus.ChalMenuAdapter;

public final class ReloadTask implements Runnable {
    public final PageKeyListener owner;
    public final int kind;

    public ReloadTask(PageKeyListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                CacheMenuAdapter cache = ((LiveMainFragment) owner.target).cacheMenuAdapter;
                // Selecting checkedPosition moves the adapter's selection back onto the item that
                // is checked.
                cache.setSelection(cache.checkedPosition);
                break;
            default:
                ChalMenuAdapter chal = ((LiveMainFragment) owner.target).chalMenuAdapter;
                chal.setSelection(chal.checkedPosition);
                break;
        }
    }
}
