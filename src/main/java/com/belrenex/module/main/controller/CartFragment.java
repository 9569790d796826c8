/*
 * Shows the shopping cart tab: it asks cartPresenter to load the cart and gets the grouped
 * products back through loadCart, applyStockLimits and renderCart, which rebuilds one
 * GoodsSelectLayout per ShippingGroup. Each product is a HashMap of strings, and its "select"
 * entry drives both the total shown and which product_id values go to the presenter on select,
 * checkout or batch delete. The needsReload flag decides whether renderCart rebuilds the list or
 * only updates badge and total. The label text on editButton and checkoutButton doubles as the
 * edit-mode state.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseViewFragment;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.CartService;
import com.belrenex.module.main.model.ShippingGroup;
import com.belrenex.module.order.controller.SubmitOrderActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.CartActionListener;
import com.belrenex.widget.GoodsSelectLayout;
import com.belrenex.widget.ItemViewHolder;
import com.belrenex.widget.RiseNumberTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CartFragment extends BaseViewFragment implements CartActionListener,PullToRefreshBase.OnRefreshListener2{

	LinearLayout itemContainer;
	RelativeLayout emptyView;
	RelativeLayout bottomBar;
	RiseNumberTextView totalPriceView;
	TextView editButton;
	Button checkoutButton;
	ProgressBar progressBar;
	PullToRefreshScrollView scrollView;
	LinearLayout notLoggedInView;

	/**
	 * Presenter that every load, sync, select, delete and quantity request goes through.
	 */
	CartService cartPresenter;
	/**
	 * When true, the next renderCart rebuilds the item views; refreshCart and pull-down set it,
	 * setLoading(false) clears it before reloading.
	 */
	private boolean needsReload=true;
	/**
	 * Last received list of ShippingGroup objects; group and item indexes from the item views
	 * index into it, so it must match the views on screen.
	 */
	private List productGroups;
	/**
	 * Badge count and total kept from loadCart so applyStockLimits can pass them on to renderCart.
	 */
	private int badgeNum;
	private float totalPrice;


	/**
	 * After the base class restores the page, the content layout is forced visible and the cart is
	 * fetched again.
	 */
	@Override
	public void restoreContent() {
		super.restoreContent();
		contentLayout.setVisibility(View.VISIBLE);
		cartPresenter.loadCart();
	}

	/**
	 * Hides the back button, titles the page and sets the pull-to-refresh labels; this fragment is
	 * the refresh listener, so pull-down reaches onPullDownToRefresh.
	 */
	void setupViews(){
		backButton.setVisibility(View.GONE);
		titleView.setText(getResources().getString(R.string.tab_main_cart));

		editButton.setVisibility(View.VISIBLE);
		editButton.setText("编辑");

		scrollView.setOnRefreshListener(this);
		scrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新购物车");
		scrollView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新购物车");
		scrollView.getLoadingLayoutProxy().setReleaseLabel("释放刷新购物车");		
	}
	
	/**
	 * For a logged-in user it syncs only when settings flag a cart refresh; otherwise it shows the
	 * not-logged-in view. Any exception is logged and shown as a "refresh cart failed" toast
	 * instead of propagating.
	 */
	public void refreshCart(){
		try {
			if(MyApplication.getInstance().settings.isLoggedIn()){
				editButton.setVisibility(View.VISIBLE);
				notLoggedInView.setVisibility(View.GONE);
				
				if(MyApplication.getInstance().settings.needsCartRefresh()){
					// An earlier empty cart left emptyView over the content; it is hidden so the
					// reloaded list can show.
					if(emptyView.getVisibility()==View.VISIBLE){
						contentLayout.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
					}
					needsReload=true;
					// The loading dialog appears only when there are pending cart items to sync.
					if(MyApplication.getInstance().settings.getPendingCartItems().size()>0){
						loadingDialog.show();
					}
					cartPresenter.syncPending();
				}
			}else{
				editButton.setVisibility(View.GONE);
				notLoggedInView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			Log.e("refreshCart", "refresh cart failed", e);
			NetUtils.showToast("刷新购物车失败");
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Every resume leaves edit mode by restoring the Edit and Submit order labels and the pay
		// background.
		editButton.setText("编辑");
		checkoutButton.setText("提交订单");
		checkoutButton.setBackgroundResource(R.drawable.main_local_bottom_pay_bg);
		
		if(MyApplication.getInstance().settings.isLoggedIn()){
			editButton.setVisibility(View.VISIBLE);
			notLoggedInView.setVisibility(View.GONE);
		}
	}
	/**
	 * First stage of a load: stores groups, badge and total, then collects the sku of every
	 * product in group order for the stock check; groups of two and three products give five skus.
	 * An empty list skips the check and shows emptyView.
	 */
	public void loadCart(List groups, int badgeNum, float totalPrice) {
		((MainActivity)getActivity()).getCartBadge().setBadgeNumDynamic(badgeNum);
		this.productGroups=groups;
		this.badgeNum=badgeNum;
		this.totalPrice=totalPrice;
		if(productGroups.size()==0){
			hideLoading();
			emptyView.setVisibility(View.VISIBLE);
		}else{
			//检查库存
			List skuList=new ArrayList();
			for(int i=0;i < productGroups.size();i++){
				for(int j=0;j < ((ShippingGroup)productGroups.get(i)).getProducts().size();j++){
					skuList.add(((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("sku"));
				}
			}
			cartPresenter.addSkus(skuList);
		}
	}
	

	
	/**
	 * Leaves batch-delete mode by restoring the normal labels and background, then refreshes the
	 * scroll view.
	 */
	public void resetEditState() {
		hideLoading();
		editButton.setText("编辑");
		checkoutButton.setText("提交订单");
		checkoutButton.setBackgroundResource(R.drawable.main_local_bottom_pay_bg);
		
		scrollView.refresh();
		
	}



	public void openSubmitOrder() {
		startActivity(new Intent(getActivity(),SubmitOrderActivity_.class));
	}


	/**
	 * Checkout stays disabled during a refresh; renderCart or setLoading(false) enable it again.
	 */
	@Override
	public void onRefresh() {
		checkoutButton.setEnabled(false);
	}
	
	/**
	 * Writes the new "true"/"false" select value, then recomputes total and submit state over
	 * every product, adding each selected product's price string once: selected prices "12.5" and
	 * "3" show 15.5. Every product map must hold "select", and a selected one a parseable "price".
	 */
	@Override
	public void onItemChecked(int groupIndex, int itemIndex, boolean isChecked) {
		((HashMap)((ShippingGroup)productGroups.get(groupIndex)).getProducts().get(itemIndex)).put("select", isChecked+"");
		Log.e("checkChange", isChecked+"");
		float total=0;
		boolean canSubmit=false;
		for(int i = 0;i < productGroups.size();i++){
			for(int j = 0;j < ((ShippingGroup)productGroups.get(i)).getProducts().size();j++){
				if(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("select")).equals("true")){
					canSubmit=true;
					total+=Float.parseFloat((String) ((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("price"));
				}
			}
		}
		totalPriceView.withNumber(total).start();
		// Checkout is enabled only when at least one product is selected.
		checkoutButton.setEnabled(canSubmit);
		
		loadingDialog.show();
		
		// The selected product_id list goes to selectItems while the loading dialog is shown.
		List selectedIds=new ArrayList();
		for(int i = 0;i < productGroups.size();i++){
			for(int j = 0;j < ((ShippingGroup)productGroups.get(i)).getProducts().size();j++){
				if(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("select")).equals("true")){
					selectedIds.add(((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("product_id"));
				}
			}
		}
		
		cartPresenter.selectItems(selectedIds);
	}

	/**
	 * Updates only the stored select value; unlike onItemChecked, no total, button state or
	 * presenter request follows.
	 */
	@Override
	public void onItemCheckedSilently(int groupIndex, int itemIndex, boolean isChecked, boolean changedAll) {
		((HashMap)((ShippingGroup)productGroups.get(groupIndex)).getProducts().get(itemIndex)).put("select", isChecked+"");
	}

	/**
	 * The title menu button toggles edit mode, tracked only by its own label: Edit switches to
	 * Done with a red Batch delete button, Done switches back to Edit and Submit order.
	 */
	void handleClick(View view) {
		switch(view.getId()){
			case R.id.title_menu_btn:
				if(editButton.getText().toString().equals("编辑")){
					editButton.setText("完成");
					checkoutButton.setText("批量删除");
					checkoutButton.setBackgroundResource(R.drawable.main_local_bottom_red_bg);
				}else{
					editButton.setText("编辑");
					checkoutButton.setText("提交订单");
					checkoutButton.setBackgroundResource(R.drawable.main_local_bottom_pay_bg);
				}
				break;
			case R.id.checkout_btn:
				// Checkout does nothing while the empty cart view is shown.
				if(emptyView.getVisibility()!=View.VISIBLE){
					// A logged-out user gets a please-log-in toast and the login screen instead of
					// a request.
					if(!MyApplication.getInstance().settings.isLoggedIn()){
                        NetUtils.showToast("请先登录");
						Intent intent=new Intent(getActivity(),LoginActivity_.class);
						getActivity().startActivity(intent);
					}else{
						loadingDialog.show();
						List selectedIds=new ArrayList();
						
						for(int i = 0;i < productGroups.size();i++){
							for(int j = 0;j < ((ShippingGroup)productGroups.get(i)).getProducts().size();j++){
								if(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("select")).equals("true")){
									selectedIds.add(((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("product_id"));
								}
							}
						}
						
						// The checkout label picks the request: under Submit order the selected
						// ids go to deselectItems, in edit mode they go to removeProducts.
						if(checkoutButton.getText().toString().equals("提交订单")){
							loadingDialog.show();
							cartPresenter.deselectItems(selectedIds);
						}else{
							cartPresenter.removeProducts(selectedIds);
						}
					}
				}
				break;
			case R.id.goto_shopping_btn:
				Intent intent=new Intent(getActivity(),LoginActivity_.class);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Sends a quantity change for the product at these indexes, with the holder to update. Indexes
	 * from a view that no longer matches productGroups throw IndexOutOfBoundsException, answered
	 * with a scroll view refresh instead of a crash.
	 */
	@Override
	public void onBindView(ItemViewHolder holder, int groupIndex, int itemIndex, int changedCount) {
		try {
			cartPresenter.updateQuantity(holder, (String) ((HashMap)((ShippingGroup) productGroups.get(groupIndex)).getProducts().get(itemIndex)).get("product_id"), changedCount);
		} catch (IndexOutOfBoundsException e) {
			scrollView.refresh();
		}
	}

	/**
	 * True disables checkout; false re-enables it, clears needsReload, shows the progress bar and
	 * reloads, so the following renderCart updates badge, total and progress bar without
	 * rebuilding item views.
	 */
	public void setLoading(boolean isLoading) {
		if(isLoading){
			checkoutButton.setEnabled(false);
		}else{
			checkoutButton.setEnabled(true);
			needsReload=false;
			//更新购物车
			cartPresenter.loadCart();
			progressBar.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Sets needsReload so the resulting renderCart rebuilds the list.
	 */
	@Override
	public void onPullDownToRefresh(
			com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
		needsReload=true;
		cartPresenter.loadCart();
		
	}
	
	/**
	 * Pull-up has no action.
	 */
	@Override
	public void onPullUpToRefresh(
			com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
	}
	
	/**
	 * The loading dialog stays up until a later callback hides it, such as renderCart when
	 * needsReload is set.
	 */
	@Override
	public void onDelete(String productId) {
		loadingDialog.show();
		cartPresenter.removeProduct(productId);
	}
	@Override
	public void onFavorite(String productId) {
		cartPresenter.addFavorite(productId);
	}
	public void setLoadingVisible(boolean isLoading) {
		setLoading(isLoading);
	}
	
	/**
	 * Final stage of a load. With needsReload set it hides loading, rebuilds the list, ends the
	 * pull-to-refresh and enables checkout if any product has select "true". In every case it
	 * hides the progress bar, clears the settings refresh flag, updates the badge and animates the
	 * total over 1000 ms.
	 */
	public void renderCart(List groups, int badgeNum, float totalPrice){
		this.productGroups=groups;
		if(needsReload){
			hideLoading();
			boolean canSubmit=false;
			if(productGroups.size()==0){
				emptyView.setVisibility(View.VISIBLE);
			}else{
				// Old group views are removed first so repeated loads do not stack duplicates.
				itemContainer.removeAllViews();
				for(int i = 0;i < productGroups.size();i++){
					GoodsSelectLayout goodsSelectLayout = new GoodsSelectLayout(getActivity(), i, (ShippingGroup) productGroups.get(i), CartFragment.this);
					itemContainer.addView(goodsSelectLayout);
					for(int j = 0;j < ((ShippingGroup)productGroups.get(i)).getProducts().size();j++){
						if(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("select")).equals("true")){
							canSubmit=true;
						}
					}
				}
			}
			scrollView.onRefreshComplete();
			totalPriceView.withNumber(totalPrice).start();
			checkoutButton.setEnabled(canSubmit);
			
			bottomBar.setVisibility(View.VISIBLE);
		}
		progressBar.setVisibility(View.INVISIBLE);
		MyApplication.getInstance().settings.setCartRefreshNeeded(false);
		((MainActivity)getActivity()).getCartBadge().setBadgeNumDynamic(badgeNum);
		totalPriceView.withNumber(totalPrice).setDuration(1000).start();
	}
	/**
	 * Copies each product's remaining stock from remainNumberMap, keyed by sku, into
	 * "feifei_quantity" and deselects a product whose "quantity" exceeds it: quantity "5" with
	 * remaining "3" sets select to "false", while "3" with "3" keeps it. Map values must be
	 * integer strings.
	 */
	public void applyStockLimits(HashMap remainNumberMap) {
		for(int i = 0;i < productGroups.size();i++){
			for(int j = 0;j < ((ShippingGroup)productGroups.get(i)).getProducts().size();j++){
				for(String key:(Set<String>)remainNumberMap.keySet()){
					if(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("sku")).equals(key)){
						((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).put("feifei_quantity", remainNumberMap.get(key));
						if(Integer.parseInt(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("quantity")))
								> Integer.parseInt(((String)((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).get("feifei_quantity")))
								){
							((HashMap)((ShippingGroup)productGroups.get(i)).getProducts().get(j)).put("select", "false");
						}
						// Keys in a map are unique, so scanning stops at the first match.
						break;
					}
				}
			}
		}
		// Renders with the badge and total stored by loadCart.
		renderCart(productGroups, badgeNum, totalPrice);
	}
	/**
	 * Opens product detail, passing the received value as the "sku" extra.
	 */
	@Override
	public void onItemClick(String productName) {
		Intent intent=new Intent(getActivity(),ProductDetailActivity_.class);
		intent.putExtra("sku", productName);
		startActivity(intent);
	}
	/**
	 * The bottom bar is hidden so no total or checkout shows over the error view.
	 */
	@Override
	public void showErrorView(String message) {
		bottomBar.setVisibility(View.INVISIBLE);
		super.showErrorView(message);
	}
	/**
	 * Reloads the cart in both the success and failure case.
	 */
	public void reloadCart(boolean isSuccess){
		cartPresenter.loadCart();
	}



}
