/*
 * Keeps a search-keyword history as one comma-separated string in application settings, shows it
 * in a list and hands the chosen keyword to the result screen. loadHistory splits the stored
 * string into the history array that saveHistory and containsHistory consult, so it must run
 * before a search is saved.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.adapter.OnTextSelectedListener;
import com.belrenex.adapter.TextListAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;

public class SearchProductActivity extends BaseActivity implements
		OnTextSelectedListener {

	TextView hintView;

	EditText searchInput;

	ListView historyList;

	Button clearHistoryButton;

	String[] history;
	

	/**
	 * Example: stored "shoes,bags" with keyword "hats" becomes "hats,shoes,bags"; keyword "bags"
	 * leaves it unchanged. With an empty history the keyword is stored alone.
	 */
	void saveHistory(String keyword) {

		if (history.length == 0)
			MyApplication.getInstance().settings.setSearchHistory(keyword);
		else {
			if (!containsHistory(keyword)) {
				String savedKeyword = keyword + ","
						+ MyApplication.getInstance().settings.getSearchHistory();
				MyApplication.getInstance().settings.setSearchHistory(savedKeyword);
			}
		}
	}

	boolean containsHistory(String keyword) {

		boolean result = false;

		for (String history : history) {

			if (history.equals(keyword)) {
				result = true;
				break;
			}
		}

		return result;
	}

	@Override
	public void onTextSelected(String text) {

		searchInput.setText(text);
	}

	void loadHistory() {
		
		// An empty string means no history; in that case no adapter or item listener is set and
		// only the clear button is hidden.
		if (MyApplication.getInstance().settings.getSearchHistory().equals("")) {
			clearHistoryButton.setVisibility(View.GONE);
			history = new String[] {};
		} else {
			history = MyApplication.getInstance().settings.getSearchHistory()
					.split(",");

			clearHistoryButton.setVisibility(View.VISIBLE);
			historyList
					.setAdapter(new TextListAdapter(SearchProductActivity.this,
							history, this));
			historyList
					.setOnItemClickListener(new SearchProductItemClickListener(
							this));
		}

	}

	void clearHistory() {
		MyApplication.getInstance().settings.setSearchHistory("");
		clearHistoryButton.setVisibility(View.GONE);
		historyList.setVisibility(View.GONE);
		history = new String[] {};
	}

	/**
	 * The keyword extra is what the result screen reads as its query; finishing here removes this
	 * screen from the back stack.
	 */
	void search() {
		Intent newIntent = new Intent(SearchProductActivity.this,
				SearchProductListActivity_.class);
		newIntent.putExtra("keyword", searchInput.getText().toString());
		saveHistory(searchInput.getText().toString());
		startActivity(newIntent);
		this.finish();
	}

}
