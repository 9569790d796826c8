/*
 * Product detail screen. initViews builds the banner, the related-product carousel and the spec
 * popup, then asks the presenter for the detail of the SKU in the launching intent and for the
 * cart count. Public methods such as showProductDetail, setCollected, onFreightLoaded,
 * showSkuDialog and goToSubmitOrder fill or advance the page with results, while onClick passes
 * user actions to the presenter. sku, productId, buyCount, stockCount and the chosen province and
 * city are state that several of these methods share. Choosing another SKU reloads the whole page
 * through the same path, and the quantity is kept between 1 and 30.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.adapter.BannerClickCallback;
import com.belrenex.adapter.BannerPagerAdapter;
import com.belrenex.adapter.CommentListAdapter;
import com.belrenex.adapter.OnSkuClickListener;
import com.belrenex.adapter.ProductCarouselAdapter;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.ItemGroup;
import com.belrenex.common.MyApplication;
import com.belrenex.common.StringPair;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.order.controller.SubmitOrderActivity_;
import com.belrenex.module.product.logic.ProductDetailLogic;
import com.belrenex.module.product.model.AttributeGroup;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.network.KeyValuePair;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.BadgeView;
import com.belrenex.widget.CityPickCallback;
import com.belrenex.widget.CityPickerDialog;
import com.belrenex.widget.EndlessViewPager;
import com.belrenex.widget.EndlessViewPagerCircleIndicator;
import com.belrenex.widget.FlowLayout;
import com.belrenex.widget.LineTextview;
import com.belrenex.widget.ListViewForScrollView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductDetailActivity extends BaseActivity implements
        OnSkuClickListener, BannerClickCallback, CityPickCallback {

    ScrollView scrollView;
    EndlessViewPager bannerPager;
    EndlessViewPagerCircleIndicator bannerIndicator;
    Button collectButton;
    public CommentListAdapter commentAdapter;
    TextView titleText3;
    TextView subtitleText;
    TextView priceText;
    TextView feibiText;
    LineTextview originalPriceText;
    ImageView minusButton;
    ImageView plusButton;
    EditText quantityEdit;
    TextView quantityLimitText;
    TextView stockStatusText;
    LinearLayout extraInfoLayout;
    LinearLayout commentLayout;
    TextView extraInfoText;
    LinearLayout saleRulesRow;
    TextView contactText;
    RelativeLayout phoneRow;
    LinearLayout detailLayout;
    TextView guaranteeText;
    LinearLayout promotionLayout;
    TextView addressText;
    TextView freightText;
    ListViewForScrollView commentList;


    LinearLayout skuContainer;
    RelativeLayout specRow;
    TextView specTitleText;
    WebView webView;
    LinearLayout relatedLayout;
    EndlessViewPager relatedPager;
    Button addToCartButton;
    Button buyNowButton;
    RelativeLayout dialogLayout;

    private ProductCarouselAdapter relatedAdapter;

    // 轮播图图片集合
    private ArrayList imageUrlList;

    // 地址
    private ItemGroup selectedProvince;
    private StringPair selectedCity;

    ProductDetailLogic presenter;

    private BadgeView badgeView;

    private Drawable collectedIcon;
    private Drawable uncollectedIcon;

    // 地址选择器
    private CityPickerDialog skuDialog;

    // Sku弹窗
    PopupWindow skuPopup;
    private View popupView;
    private LinearLayout popupSpecContainer;
    private ImageView popupCloseButton;
    private LinearLayout specItemLayout;

    /**
     * Shared by every spec row, label and flow built in showProductDetail; their margins are set
     * only in initViews, so it must run before any detail is shown.
     */
    private LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private LinearLayout.LayoutParams flowParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private BannerPagerAdapter bannerAdapter;
    /**
     * Banner height is a quarter of the screen height read at construction; a 1920 px screen gives
     * 480 px.
     */
    private RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, MyApplication.getInstance().settings
            .getScreenHeight() / 4);
    private LinearLayout.LayoutParams relatedPagerParams;
    /**
     * Current SKU code; it comes from the intent, is replaced by onSkuClick and is sent with
     * region requests.
     */
    private String sku = "";
    private String productId = "";
    /**
     * Mirrors the number in quantityEdit and is sent as the quantity for cart and buy-now
     * requests.
     */
    private int buyCount = 1;
    /**
     * Stock from the last detail load; onCitySelected sends it with the region request.
     */
    private int stockCount = 0;
    /**
     * Stays empty until a detail load supplies a phone, and while empty the phone row does
     * nothing.
     */
    private String servicePhone = "";
    private String detailHtml = "";
    /**
     * Chooses between removing and adding a favourite when the collect button is pressed.
     */
    private boolean collected = false;
    private boolean hasSpec = true;

    ProgressBar progressBar;
    ImageView badgeTarget;

    /**
     * Needs views and presenter already bound, since it uses both and ends by starting the loads.
     */
    void initViews() {
        showLoading();
        titleText.setText("商品详情");
        badgeTarget.setVisibility(View.VISIBLE);
        badgeView = new BadgeView(this, badgeTarget);
        badgeView.setTextSize(12);
        badgeView.show();
        // Shows 0 until the count is updated.
        badgeView.setText("0");

        commentLayout.setVisibility(View.GONE);

        // setCompoundDrawables draws with each drawable's own bounds, so both icons get their
        // minimum size here; without bounds they would draw at zero size.
        collectedIcon = getResources().getDrawable(R.drawable.btn_like_p);
        uncollectedIcon = getResources().getDrawable(R.drawable.btn_like_n);
        collectedIcon.setBounds(0, 0, collectedIcon.getMinimumWidth(),
                collectedIcon.getMinimumHeight());
        uncollectedIcon.setBounds(0, 0, uncollectedIcon.getMinimumWidth(),
                uncollectedIcon.getMinimumHeight());

        bannerPager.setLayoutParams(bannerParams);
        // Starts empty; showProductDetail replaces it with the loaded images.
        bannerAdapter = new BannerPagerAdapter(this, new ArrayList(), this);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setPageTransformer(true, new com.a.a.a.b_2());
        bannerPager.setInterval(2000);
        bannerIndicator
                .setRadius(MyApplication.getInstance().settings.getScreenWidth() / 96);
        bannerIndicator.setViewPager(bannerPager);

        // Margins are given in dp and converted to pixels for the shared row, label and flow
        // params.
        rowParams.setMargins(0, NetUtils.dpToPx(this, 4), 0, 0);
        labelParams.setMargins(0, NetUtils.dpToPx(this, 4), 0, 0);
        flowParams.setMargins(NetUtils.dpToPx(this, 12), 0, 0, 0);

        relatedAdapter = new ProductCarouselAdapter(this, new ArrayList(), this);
        relatedPager.setAdapter(relatedAdapter);
        relatedPager.setPageTransformer(true, new com.a.a.a.b_2());

        popupView = LayoutInflater.from(this).inflate(
                R.layout.popup_product_specs, null);
        popupCloseButton = (ImageView) popupView
                .findViewById(R.id.closeButton);
        popupCloseButton.setOnClickListener(new ProductDetailDismissListener(this));
        popupSpecContainer = (LinearLayout) popupView
                .findViewById(R.id.specContainer);

        // Full width, half the screen height, and focusable.
        skuPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.FILL_PARENT,
                MyApplication.getInstance().settings.getScreenHeight() / 2, true);
        skuPopup.setOutsideTouchable(true);
        skuPopup.setAnimationStyle(R.style.BottomPopupWindow);
        // A background drawable is set so that, with outside touch enabled, taps outside the popup
        // can dismiss it.
        skuPopup.setBackgroundDrawable(new BitmapDrawable());
        skuPopup.setOnDismissListener(new ProductDetailPopupDismissListener(this));

        // 读取传入的sku，加载商品详情与购物车数量
        sku = getIntent().getStringExtra("sku");
        presenter.loadProductDetail(sku);
        presenter.loadCartCount();
    }

    public BadgeView getBadgeView() {
        return badgeView;
    }

    public void onClick(View v) {
        switch (v.getId()) {

            // 联系商家
            case R.id.phone:
                // Dials only when the last detail load stored a service phone.
                if (!servicePhone.equals("")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + servicePhone)));
                }
                break;

            // 底部购物车入口
            case R.id.badge_target:
                // Stores tab index 3 in the shared settings before opening the main activity.
                MyApplication.getInstance().settings.setCurrentTab(3);
                startActivity(new Intent(this, MainActivity_.class));
                break;

            // 收藏
            case R.id.collect_button:
                // loadingDialog stays up until setCollected runs, which hides it.
                if (MyApplication.getInstance().settings.isLoggedIn()) {
                    loadingDialog.show();
                    if (collected)
                        presenter.removeFavorite(productId);
                    else
                        presenter.addFavorite(productId);
                } else {
                    NetUtils.showToastWithBackground("请先登录您的账号");
                }
                break;

            // 选择地址
            case R.id.address:
                // When the cached region list is empty it is requested first; otherwise the picker
                // opens at once with the cached list.
                if (MyApplication.getInstance().settings.getRegions().size() == 0) {
                    loadingDialog.show();
                    presenter.loadRegions();
                } else {
                    showSkuDialog();
                }
                break;

            // 减少
            case R.id.minus_button:
                // Parses the current text, steps down and clamps to 1..30: text 1 becomes 0 and
                // shows 1, and text 45 becomes 44 and shows 30.
                buyCount = Integer.parseInt(quantityEdit.getText().toString());
                buyCount--;
                quantityEdit
                        .setText("" + (buyCount > 0 ? (buyCount < 31 ? buyCount : 30) : 1));
                break;

            // 增加
            case R.id.plus_button:
                // Clamps only upward: text 30 becomes 31 and shows 30.
                buyCount = Integer.parseInt(quantityEdit.getText().toString());
                buyCount++;
                quantityEdit
                        .setText("" + (buyCount < 31 ? buyCount : 30));
                break;

            // 规格参数
            case R.id.spec_layout:
                // The popup is anchored to the bottom of the scroll view's window, and
                // dialogLayout fades in behind it.
                skuPopup.showAtLocation(findViewById(R.id.scrollView),
                        Gravity.BOTTOM, 0, 0);
                dialogLayout.startAnimation(fadeInAnimation);
                dialogLayout.setVisibility(View.VISIBLE);
                break;

            // 展开详情
            case R.id.promotion_layout:
                // Toggles the HTML detail and the label of the switch together.
                if (webView.getVisibility() == View.VISIBLE) {
                    webView.setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.detailSwitchText)).setText("点击展开");
                } else {
                    ((TextView) findViewById(R.id.detailSwitchText)).setText("点击收起");
                    webView.setVisibility(View.VISIBLE);
                }
                break;

            // 查看全部评价
            case R.id.view_all_related:
                Intent intent = new Intent(this, ProductAssessDetailActivity_.class);
                intent.putExtra("sku", sku);
                startActivity(intent);
                break;

            // 加入购物车
            case R.id.add_to_cart_button:
                // Unlike buy now, adding to the cart does not check login here.
                loadingDialog.show();
                presenter.addToCart(productId, "" + buyCount);
                break;

            // 马上购买
            case R.id.buy_now_button:
                if (MyApplication.getInstance().settings.isLoggedIn()) {
                    loadingDialog.show();
                    // Buy now first sets the cart quantity through the presenter; goToSubmitOrder
                    // hides the loading dialog and opens the order page.
                    presenter.updateCartQuantity(productId, "" + buyCount);
                } else
                    startActivity(new Intent(this, LoginActivity_.class));
                break;
        }
    }

    public void onQuantityTextChanged(CharSequence s, TextView tv, int start,
                                      int before, int count) {
        // Empty text or only zeros, such as 0 or 000, disables all four buttons and leaves
        // buyCount unchanged.
        if (s.toString().equals("") || s.toString().matches("^0+$")) {
            minusButton.setEnabled(false);
            plusButton.setEnabled(false);
            buyNowButton.setEnabled(false);
            addToCartButton.setEnabled(false);
        } else {
            // The limit notice is hidden first, so only the branch for more than 30 shows it.
            quantityLimitText.setVisibility(View.INVISIBLE);
            buyCount = Integer.parseInt(s.toString());
            buyNowButton.setEnabled(true);
            addToCartButton.setEnabled(true);
            // For example, 1 disables minus, 30 disables plus, 45 shows the limit and disables
            // both purchase buttons, and 12 enables both steppers.
            if (Integer.parseInt(s.toString()) <= 1) {
                minusButton.setEnabled(false);
                plusButton.setEnabled(true);
            } else if (Integer.parseInt(s.toString()) == 30) {
                minusButton.setEnabled(true);
                plusButton.setEnabled(false);
            } else  if (Integer.parseInt(s.toString()) > 30) {
                minusButton.setEnabled(true);
                plusButton.setEnabled(false);
                quantityLimitText.setVisibility(View.VISIBLE);
                buyNowButton.setEnabled(false);
                addToCartButton.setEnabled(false);
            } else {
                minusButton.setEnabled(true);
                plusButton.setEnabled(true);
            }
        }
    }

    public boolean onQuantityTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Selecting everything on touch lets typed digits replace the old number; returning
            // false lets the field handle the touch as usual.
            quantityEdit.selectAll();
            quantityEdit.setSelectAllOnFocus(true);
        }
        return false;
    }

    // 根据后台返回的商品数据填充页面
    public void showProductDetail(String productId, boolean isCollected, List bannerImages,
                    String title, String subtitle, String price, String originalPrice,
                    String contact, String phone,
                    List comments,
                    String extraInfos,
                    List attributeGroups, int stock,
                    List relatedProducts, HashMap specs,
                    String detailHtml,
                    String feibi, String contactPerson, String freight,
                    boolean isGuangHuo)
    {

        // When a province and city were picked earlier, the region request is sent again with this
        // load's sku and stock.
        if (selectedProvince != null && selectedCity!=null){
            List list = new ArrayList();
            list.add(new KeyValuePair("province_id", selectedProvince.title));
            list.add(new KeyValuePair("city_id", selectedCity.first));
            list.add(new KeyValuePair("sku", sku));
            list.add(new KeyValuePair("quantity", ""+stock));
            presenter.submitOrder(list);
        }

        this.productId = productId;

        // 轮播图
        imageUrlList = new ArrayList(bannerImages);
        bannerAdapter = new BannerPagerAdapter(this, bannerImages, this);
        bannerPager.setAdapter(bannerAdapter);
        // A single image neither loops nor shows the indicator; any other count, zero included,
        // loops.
        if (bannerImages.size() == 1) {
            bannerIndicator.setVisibility(View.INVISIBLE);
            bannerAdapter.setLoop(false);
        } else {
            bannerIndicator.setVisibility(View.VISIBLE);
            bannerAdapter.setLoop(true);
        }

        // 收藏
        collected = isCollected;
        if (isCollected) {
            collectButton.setCompoundDrawables(null, collectedIcon, null, null);
        } else {
            collectButton
                    .setCompoundDrawables(null, uncollectedIcon, null, null);
        }

        // 标题副标题
        titleText3.setText(title);

        // 标记广货
        if (isGuangHuo) {
            // The tag [广货] is four characters long, so span 0..4 colours only the tag in front of
            // the title.
            SpannableString ss;
            ss = new SpannableString("[广货]" + title);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c3)), 0, 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText3.setText(ss);
        }

        subtitleText.setText(subtitle);
        // An empty subtitle hides its view.
        if (subtitle.equals(""))
            subtitleText.setVisibility(View.GONE);
        else
            subtitleText.setVisibility(View.VISIBLE);

        priceText.setText(getString(R.string.stringRMB) + price);
        originalPriceText.setText(getString(R.string.stringRMB) + originalPrice);

        // 库存
        if (selectedProvince != null && selectedCity!=null){
            List list = new ArrayList();
            list.add(new KeyValuePair("province_id", selectedProvince.title));
            list.add(new KeyValuePair("city_id", selectedCity.first));
            list.add(new KeyValuePair("sku", sku));
            list.add(new KeyValuePair("quantity", ""+stock));
            presenter.submitOrder(list);
        }

        // Each load resets the quantity to 1 with minus disabled.
        minusButton.setEnabled(false);
        quantityEdit.setText("1");
        stockCount = stock;
        Log.w("quantity", "" + stockCount);

        stockStatusText.setText(stockCount > 0 ? "现货，下单马上发货"
                : "已卖光，正在努力补货中");

        // Set after the quantity reset, so stock decides the final state: zero stock disables buy,
        // cart, plus and the field.
        buyNowButton.setEnabled(stockCount > 0);
        addToCartButton.setEnabled(stockCount > 0);
        plusButton.setEnabled(stockCount > 0);
        quantityEdit.setEnabled(stockCount > 0);

        // 送飞币
        SpannableString ss = new SpannableString("送" + feibi + "飞币");
        // Colours only the number: feibi 120 gives the text 送120飞币 and span 1..4.
        ss.setSpan(new ForegroundColorSpan(0xFFFFBB33), 1, feibi.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        feibiText.setText(ss);

        // 销售规则
        if (contact.equals(""))
            saleRulesRow.setVisibility(View.GONE);
        else {
            phoneRow.setVisibility(phone.equals("") ? View.GONE : View.VISIBLE);
            servicePhone = phone;
            saleRulesRow.setVisibility(View.VISIBLE);
            contactText.setText(contactPerson);
            saleRulesRow.setOnClickListener(new SaleRulesClickListener(this));
        }

        // 服务保障
        guaranteeText.setTextColor(0xFF555555);
        // The two spans colour the digits 48 (indices 5..7) and 7 (index 13) of this fixed text.
        ss = new SpannableString("支付完成后48小时内发货，7天无理由退换货");
        ss.setSpan(new ForegroundColorSpan(0xFF5EB633), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(0xFF5EB633), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guaranteeText.setText(ss);

        commentLayout.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);

        commentAdapter = new CommentListAdapter(
                this, comments);
        commentList.setAdapter(commentAdapter);

        // 额外信息
        extraInfoLayout.setVisibility(extraInfos.length() == 0 ? View.GONE
                : View.VISIBLE);
        extraInfoText.setText(extraInfos);

        // 配置sku控件
        skuContainer.removeAllViews();
        for (int i = 0; i < attributeGroups.size(); i++) {
            final AttributeGroup group = (AttributeGroup) attributeGroups.get(i);

            // 行容器
            final LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(rowParams);

            // 标签
            final TextView label = new TextView(this);
            label.setLayoutParams(labelParams);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(16);
            label.setText(group.getName());
            row.addView(label);

            // 规格容器
            final FlowLayout flow = new FlowLayout(this, NetUtils.dpToPx(this, 8),
                    NetUtils.dpToPx(this, 8));
            flow.setLayoutParams(flowParams);
            flow.removeAllViews();

            // 规格
            for (int j = 0; j < group.getValues().size(); j++) {
                // Each value is a map with isSet, value and sku entries; a value is pre-checked
                // when isSet equals 2, and its listener receives the flow, the button and that SKU
                // code.
                RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(
                        R.layout.item_spec, null);
                radioButton.setChecked(((String) ((HashMap) group.getValues().get(j)).get("isSet"))
                        .equals("2"));
                radioButton.setText((CharSequence) ((HashMap) group.getValues().get(j)).get("value"));
                final String skuCode = (String) ((HashMap) group.getValues().get(j)).get("sku");
                radioButton.setOnClickListener(new SpecChoiceClickListener(this, flow, radioButton, skuCode));
                flow.addView(radioButton);
            }

            row.addView(flow);
            skuContainer.addView(row);
        }

        // 关联商品
        if (relatedProducts.size() > 0) {
            relatedLayout.setVisibility(View.VISIBLE);
            // The first item is measured with spec 0, which means unspecified, and its natural
            // height becomes the pager height.
            relatedPager.setAdapter(new ProductCarouselAdapter(this,
                    relatedProducts, this));
            View v = ((ProductCarouselAdapter) relatedPager.getAdapter())
                    .getItemView(0, null, null);
            v.measure(0, 0);
            relatedPagerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, v.getMeasuredHeight());
            relatedPager.setLayoutParams(relatedPagerParams);
        } else {
            relatedLayout.setVisibility(View.GONE);
        }

        // 创建规格参数列表
        this.detailHtml = detailHtml;
        showSpecs(specs);

        // 图文
        loadDetailHtml();

        hideProgress();
        hideLoading();
    }

    public void showFreight(String freight) {
        // The prefix 运费 plus a space is three characters, so freight 12 is coloured over 3..5.
        SpannableString ss = new SpannableString("运费 " + freight + " 元");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c3)), 3, freight.length()+3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        freightText.setText(ss);
    }

    /**
     * Also ends the loading that the collect button started.
     */
    public void setCollected(boolean collected) {
        hideLoading();
        this.collected = collected;
        if (collected)
            collectButton.setCompoundDrawables(null, collectedIcon, null, null);
        else
            collectButton
                    .setCompoundDrawables(null, uncollectedIcon, null, null);
    }

    public void onFreightLoaded(String freight) {
        hideLoading();
        showFreight(freight);
    }

    @Override
    public void onBannerClick(int position) {
        Intent intent = new Intent(this, ProductBigPicActivity_.class);
        // The keys image and position are the ones ProductBigPicActivity.initView reads.
        intent.putStringArrayListExtra("image", imageUrlList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onSkuClick(String sku) {
        // Collapses the detail, scrolls to the top and shows loading, then reloads;
        // showProductDetail rebuilds the page for the new SKU.
        webView.setVisibility(View.GONE);
        scrollView.smoothScrollTo(0, 0);
        showLoading();
        this.sku = sku;
        presenter.loadProductDetail(sku);
    }

    @Override
    public void onCitySelected(ItemGroup province, StringPair city) {
        // Province title and city first are sent as ids, while subtitle and second are shown; the
        // quantity sent is the stock from the last load.
        selectedProvince = province;
        selectedCity = city;
        loadingDialog.show();
        addressText.setText(selectedProvince.subtitle + "-" + selectedCity.second);
        List list = new ArrayList();
        list.add(new KeyValuePair("province_id", selectedProvince.title));
        list.add(new KeyValuePair("city_id", selectedCity.first));
        list.add(new KeyValuePair("sku", sku));
        list.add(new KeyValuePair("quantity", ""+stockCount));
        presenter.submitOrder(list);
    }

    public void showSkuDialog() {
        hideLoading();
        // Built once and reused, so it keeps the region list that was present when it first
        // opened.
        if (skuDialog == null) {
            skuDialog = new CityPickerDialog(this,
                    MyApplication.getInstance().settings.getRegions(), this);
        }
        skuDialog.show();
    }

    /**
     * The progress bar and the cart badge take turns: showLoading and hideProgress each make one
     * visible and hide the other.
     */
    void showLoading() {
        badgeTarget.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        badgeTarget.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks the cart as changed in settings, refreshes the badge count and shows the added-to-cart
     * toast.
     */
    public void onLoginStateChanged() {
        MyApplication.getInstance().settings.setCartChanged(true);
        hideLoading();
        presenter.loadCartCount();
        NetUtils.showToast("已成功添加到购物车");
    }

    private void showSpecs(HashMap specs) {
        // With no specs the spec row is disabled and its title marks that there are none.
        hasSpec = specs.size() > 0;
        popupSpecContainer.removeAllViews();
        specRow.setEnabled(hasSpec);
        specTitleText.setText(hasSpec ? "规格参数" : "规格参数（暂无）");
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        Set entries = specs.entrySet();
        // HashMap order is unspecified, so the rows appear in no fixed order; each entry adds a
        // key and value item followed by a 1 px divider.
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            specItemLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.item_product_detail_spec, null);
            TextView keyText = (TextView) specItemLayout.findViewById(R.id.key);
            TextView valueText = (TextView) specItemLayout
                    .findViewById(R.id.value);
            Map.Entry mapEntry = (Map.Entry) it.next();
            keyText.setText(mapEntry.getKey().toString());
            valueText.setText(mapEntry.getValue().toString());

            popupSpecContainer.addView(specItemLayout);
            ImageView lineView = new ImageView(this);
            lineView.setLayoutParams(lineParams);
            lineView.setBackgroundResource(R.drawable.line_bottom_dark);
            popupSpecContainer.addView(lineView);
        }

    }

    private void loadDetailHtml() {
        // 修改网页图片尺寸，适应导出尺寸
        String detailContent = "<html><head><meta id=\"viewport\" name=\"viewport\"  content=\"user-scalable=yes, width=device-width\"/><style>body{ color: #000000;}img{max-width: 200%;}p{margin:0px 0}</style></head><body>"
                + detailHtml.replace(".jpg", "_cache_800_0_80.jpg") + "</body></html>";
        // URLEncoder writes spaces as +, which loadData would not turn back into spaces, so they
        // are replaced; literal plus signs were already encoded as %2B and stay intact.
        String postData = URLEncoder.encode(detailContent).replaceAll("\\+", " ");
        webView.loadData(postData, "text/html", "utf-8");
        webView.getSettings().setJavaScriptEnabled(true);// 设置支持javascript
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // setDisplayZoomControls exists from Honeycomb on and hides the on-screen zoom buttons
        // while pinch zoom stays enabled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(false);
        }
    }

    /**
     * Hides loadingDialog, then opens order submission.
     */
    public void goToSubmitOrder(){
        loadingDialog.hide();
        startActivity(new Intent(this, SubmitOrderActivity_.class));
    }

}
