/*
 * Shows a category screen: a header of twelve tappable tiles and a gift icon above an expandable
 * list of categories loaded through a service. setupViews wires the header and group clicks and
 * starts the load; showCategories, reached directly or through updateCategories, builds the
 * adapter and hides the loading view. A tile tap is mapped through two parallel arrays to a
 * category id that is passed to the product list screen. expandableList, loadingView and service
 * must be assigned before setupViews runs, as MainTabOneFragment does.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.belrenex.R;
import com.belrenex.adapter.ExpandableCategoryAdapter;
import com.belrenex.module.main.logic.CategoryService;
import com.belrenex.module.product.controller.ProductListActivity_;
import com.belrenex.module.product.controller.WebViewActivity_;
import com.belrenex.widget.AnimatedExpandableListView;

import java.util.List;

public class CategoryFragment extends Fragment implements View.OnClickListener {
	public String className = "";
	/**
	 * Parallel to categoryIds: the tile id at position i opens the category id at position i, so
	 * both arrays need the same length and order.
	 */
	private int[] categoryViewIds = new int[] { R.id.category_first_layout,
			R.id.category_second_layout, R.id.category_third_layout,
			R.id.category_fourth_layout, R.id.category_fifth_layout,
			R.id.category_sixth_layout, R.id.category_seventh_layout,
			R.id.category_eighth_layout, R.id.category_ninth_layout,
			R.id.category_tenth_layout, R.id.category_eleventh_layout,
			R.id.category_twelfth_layout };
	private String[] categoryIds = new String[] { "3168", "3167", "3169",
			"3171", "3447", "3172", "3174", "3175", "3181", "3176", "3496",
			"3495" };
	private ExpandableCategoryAdapter adapter;

	RelativeLayout loadingView;
	AnimatedExpandableListView expandableList;

	CategoryService service;

	public void setupViews() {
		// Records the runtime class name, so a MainTabOneFragment instance stores
		// MainTabOneFragment rather than this base name.
		className = this.getClass().getSimpleName();

		View headerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.listview_header, null);
		headerView.findViewById(R.id.category_first_layout).setOnClickListener(
				this);
		headerView.findViewById(R.id.category_second_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_third_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_fourth_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_fifth_layout).setOnClickListener(
				this);
		headerView.findViewById(R.id.category_sixth_layout).setOnClickListener(
				this);
		headerView
				.findViewById(R.id.category_seventh_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_eighth_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_ninth_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_tenth_layout).setOnClickListener(
				this);
		headerView.findViewById(R.id.category_eleventh_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.category_twelfth_layout)
				.setOnClickListener(this);
		headerView.findViewById(R.id.give_friend_icon).setOnClickListener(this);

		// The header is added here, before showCategories sets any adapter, which older ListView
		// versions require.
		expandableList.setOnGroupClickListener(new CategoryGroupClickListener(
				this));
		expandableList.addHeaderView(headerView);
		service.loadCategories();
	}

	/**
	 * Each call replaces the adapter with a new one, so the list shows only the latest categories.
	 */
	void showCategories(List categories) {
		adapter = new ExpandableCategoryAdapter(getActivity(), categories);
		expandableList.setAdapter(adapter);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.give_friend_icon) {
			Intent i = new Intent(getActivity(), WebViewActivity_.class);
			i.putExtra("url", "http://m.shop.example/gift");
			startActivity(i);
		} else {
			// Linear search over the tile ids: a tap on category_third_layout stops at index 2 and
			// sends categoryIds[2]. An id that matches no tile leaves index at 12, and nothing
			// starts.
			int index = 0;
			while (index < categoryViewIds.length
					&& v.getId() != categoryViewIds[index]) {
				index++;
			}
			if (index != categoryViewIds.length) {
				Intent intent = new Intent(getActivity(),
						ProductListActivity_.class);
				intent.putExtra("category_id", categoryIds[index]);
				startActivity(intent);
			}
		}
	}

	public void updateCategories(List categories) {
		showCategories(categories);
	}

}
