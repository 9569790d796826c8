/*
 * Favorites screen that shows entries in a SwipeListView backed by a FavoriteAdapter. It asks
 * FavoriteListLogic to load, update the count of, or remove entries. initViews sets up the list
 * and starts the first load, and showFavorites and onLoadComplete end the loading state when
 * results come back.
 */
package com.belrenex.module.product.controller;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.adapter.FavoriteAdapter;
import com.belrenex.adapter.FavoriteListView;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.logic.FavoriteListLogic;
import com.belrenex.widget.SwipeListView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteListActivity extends BaseActivity implements FavoriteListView {

    SwipeListView listView;

    RelativeLayout emptyLayout;

    TextView emptyText;

    FavoriteListLogic presenter;

    FavoriteAdapter adapter;

    private boolean firstLoad = true;

    /**
     * Clears the loading state, then replaces the adapter's contents with the new list.
     */
    public void showFavorites(List favorites) {
        hideLoading();
        adapter.updateData(favorites);
    }

    @Override
    public void onFavoriteCountUpdate(String count) {
        // The dialog is shown before the request and is not dismissed in this method.
        loadingDialog.show();
        presenter.updateFavoriteCount(count, "1");
    }

    public void onLoadComplete(boolean more) {
        hideLoading();
    }

    @Override
    public void onFavoriteRemove(String remove) {
        loadingDialog.show();
        presenter.removeFavorite(remove);
    }

    public void loadData() {
        presenter.loadFavorites();
    }

    public void initViews() {
        titleText.setText("收藏列表");
        adapter = new FavoriteAdapter(this, new ArrayList<>(), this);
        listView.setAdapter(adapter);
        listView.setSwipeListViewListener(new FavoriteListAdapter(this));
        // Three quarters of the screen width in integer math, multiplied before dividing: a width
        // of 1080 gives 3240 / 4 = 810.
        listView.setOffsetLeft(MyApplication.getInstance().settings.getScreenWidth() * 3 / 4);
        listView.setSwipeMode(3);
        // Starts the first load after the adapter and listener are set, so returned data has a
        // list to fill.
        presenter.loadFavorites();
    }

}
