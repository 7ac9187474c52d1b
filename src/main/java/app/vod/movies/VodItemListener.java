/*
 * Handles clicks, selection and D-pad keys for two lists of KindListFragment: mode 0 serves the
 * movie grid, any other mode the list behind rightAdapter and contentRecycler. Grid keys load the
 * previous or next web page, open the page dialog from the last column and move focus out from the
 * first column or first row; the other list moves focus into the grid or to the left, middle and
 * right focus views. Nothing happens with a null fragment, and unlisted keys pass through.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;

import focus.FocusUtils;
import listeners.ItemClickListener;
import movies.KindAdapter2;
import movies.UrlUpdater;
import zzl.hotvip.tv.R;

public final class VodItemListener implements ItemClickListener {
    public KindListFragment fragment;
    public final int mode;

    public VodItemListener(int mode) {
        this.mode = mode;
    }

    private final void onHoverEnter(View v, int position) {

    }

    private final void onHoverExit(View v, int position) {

    }

    @Override
    public final void onItemClick(View v, int position) {
        switch (mode) {
            case 0: {
                final KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    // The adapter's current position is copied into selectedPosition before
                    // leaving, and the detail page gets the movie at the clicked position.
                    fragment.movieAdapter.selectedPosition = fragment.movieAdapter.position;
                    ((MainActivity) fragment.getHostActivity()).changeFragment(new MovieDetailFragment(this.fragment.kindId, this.fragment.paramsHelper, this.fragment.movieAdapter.getMovie(position)));
                }
                break;
            }
            default: {
                // On the other list a click acts the same as a selection.
                onItemSelected(v, position);
                break;
            }
        }


    }

    @Override
    public final void onItemKeyCode(View v, int keyCode, KeyEvent event, int position) {
        switch (mode) {
            case 0: {
                final KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    switch (keyCode) {
                        case 19: { // 上
                            // The movie comes from the view's tag under R.id.vh_data; a view
                            // without one makes the key do nothing.
                            VodMovie vodMovie = (VodMovie) v.getTag(R.id.vh_data);
                            if (vodMovie != null) {
                                int webPageIndex = vodMovie.getWebPageIndex();
                                // Any page other than 1 loads the page before it, e.g. index 3
                                // loads 2; on page 1 only the first row reacts.
                                if (webPageIndex != 1) {
                                    fragment.loadPage(false, false, false, webPageIndex - 1);
                                    break;
                                } else {
                                    // position < spanCount means the first row, e.g. positions 0
                                    // to 4 with 5 columns; focus then leaves the grid for the
                                    // right panel, and a UrlUpdater with flag 1 is posted for the
                                    // selected row when the adapter has a view.
                                    if (position < fragment.gridHelper.spanCount) {
                                        KindListFragment.resetFocus(this.fragment, this.fragment.leftRoot, this.fragment.leftRecycler, this.fragment.movieAdapter);
                                        KindListFragment kindListFragment = this.fragment;
                                        KindListFragment.focusPanel(kindListFragment, kindListFragment.contentRoot, kindListFragment.rightAdapter);
                                        KindAdapter2 rightAdapter = this.fragment.rightAdapter;
                                        final int selected = rightAdapter.selectedPosition;
                                        final View view = rightAdapter.view;
                                        if (view == null) {
                                            break;
                                        }
                                        view.post(new UrlUpdater(rightAdapter, selected, 1));
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        case 20: { // 下
                            VodMovie vodMovie = (VodMovie) v.getTag(R.id.vh_data);
                            if (vodMovie != null) {
                                // Down asks for the next web page, e.g. index 3 loads 4.
                                fragment.loadPage(false, false, false, vodMovie.getWebPageIndex() + 1);
                                break;
                            }
                            break;
                        }
                        case 22: { // 右
                            // (position + 1) % spanCount == 0 means the last column; with 5
                            // columns, positions 4, 9, 14 and so on open the page dialog.
                            if ((position + 1) % fragment.gridHelper.spanCount == 0) {
                                MoviesPagePageDialog.show(fragment.getHostContext());
                            }
                            break;
                        }
                        case 21: { // 左
                            // position % spanCount == 0 means the first column, e.g. 0, 5, 10 with
                            // 5 columns; the border is hidden, grid focus reset, and the left
                            // focus view is enabled with its last flag true while middle and right
                            // get false.
                            if (position % fragment.gridHelper.spanCount == 0) {
                                FocusBorderUtils focusBorder = fragment.focusBorder;
                                if (focusBorder != null) {
                                    focusBorder.setVisibility(false);
                                }

                                KindListFragment kindListFragment = this.fragment;
                                KindListFragment.resetFocus(kindListFragment, kindListFragment.leftRoot, kindListFragment.leftRecycler, kindListFragment.movieAdapter);
                                FocusUtils.setFocusEnabled((View) fragment.leftFocusView, true, true);
                                FocusUtils.setFocusEnabled((View) fragment.middleFocusView, true, false);
                                FocusUtils.setFocusEnabled((View) fragment.rightFocusView, true, false);
                            }
                            break;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                final KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    switch (keyCode) {
                        case 20: //下
                            // Down moves into the grid only when it has items: the border is
                            // hidden, this list's focus is reset, a UrlUpdater with flag 0 is
                            // posted for its selected row, and the grid panel gets focus.
                            if (fragment.movieAdapter.getItemCount() > 0) {
                                FocusBorderUtils focusBorder = this.fragment.focusBorder;
                                if (focusBorder != null) {
                                    focusBorder.setVisibility(false);
                                }

                                KindListFragment kindListFragment = this.fragment;
                                KindListFragment.resetFocus(kindListFragment, kindListFragment.contentRoot, kindListFragment.contentRecycler, kindListFragment.rightAdapter);
                                KindAdapter2 rightAdapter = this.fragment.rightAdapter;
                                final int selected = rightAdapter.selectedPosition;
                                final View view = rightAdapter.view;
                                if (view != null) {
                                    view.post(new UrlUpdater(rightAdapter, selected, 0));
                                }

                                KindListFragment kindListFragment1 = this.fragment;
                                KindListFragment.focusPanel(kindListFragment1, kindListFragment1.leftRoot, kindListFragment1.movieAdapter);
                                break;
                            }
                            break;
                        case 21: // 左
                            // Left acts only at position 0: selectedPosition takes the adapter's
                            // position, a UrlUpdater with flag 0 is posted for position 0, this
                            // list's focus is reset and the focus views are enabled as from the
                            // grid's first column.
                            if (position == 0) {

                                FocusBorderUtils focusBorder = fragment.focusBorder;
                                if (focusBorder != null) {
                                    focusBorder.setVisibility(false);
                                }

                                KindAdapter2 rightAdapter = this.fragment.rightAdapter;
                                rightAdapter.selectedPosition = rightAdapter.position;
                                View view = rightAdapter.view;
                                if (view != null) {
                                    view.post(new UrlUpdater(rightAdapter, position, 0));
                                }


                                KindListFragment kindListFragment = this.fragment;
                                KindListFragment.resetFocus(kindListFragment, kindListFragment.contentRoot, kindListFragment.contentRecycler, kindListFragment.rightAdapter);
                                FocusUtils.setFocusEnabled((View) this.fragment.leftFocusView, true, true);
                                FocusUtils.setFocusEnabled((View) this.fragment.middleFocusView, true, false);
                                FocusUtils.setFocusEnabled((View) this.fragment.rightFocusView, true, false);
                            }
                            break;
                    }
                    return;
                }
                break;
            }

        }

    }

    @Override
    public final void onItemLongClick(View v, int position) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }

    }

    @Override
    public final void onItemSelected(View v, int position) {
        switch (mode) {
            case 0: {
                KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    // Selecting a grid cell shows the movie stored in its tag.
                    KindListFragment.selectMovie(fragment, (VodMovie) v.getTag(R.id.vh_data));
                }
                break;
            }
            default: {
                KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    FocusBorderUtils focusBorder = fragment.focusBorder;
                    if (focusBorder != null) {
                        // The focus border follows the selected view when a border exists.
                        focusBorder.exec(v);
                    }
                    KindListFragment fragment2 = this.fragment;
                    // When the selection reaches a new position, selectedPosition takes the
                    // adapter's position and focus on hoverView is scheduled after 100 ms with
                    // argument 2.
                    if (fragment2.rightAdapter.selectedPosition != position) {
                        fragment2.rightAdapter.selectedPosition = fragment2.rightAdapter.position;
                        FocusUtils.scheduleFocus((View) fragment2.hoverView, 2, 100L);
                    }
                }
                break;
            }
        }

    }
}
